package com.zenridor.minecraftsupermods;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Entry screen that tries to show one interstitial ad and then always hands off to MainActivity.
 * Every load, show, dismiss or failure path ends in showInterstitialAd, which navigates once
 * mInterstitialAd is null.
 */
public class SplashActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Инициализация Mobile Ads SDK
        MobileAds.initialize(this, initializationStatus -> {
            // После инициализации загружаем полноэкранную рекламу
            loadInterstitialAd();
        });
    }

    // Загрузка полноэкранной рекламы
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous. Only the splash layout is visible until one of the two load
        // callbacks below runs.
        InterstitialAd.load(this, getString(R.string.ads_interstitial_key), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The content callback is attached before show is called, so dismissal and
                        // show failure are both routed back to navigation.
                        mInterstitialAd = interstitialAd;

                        // Устанавливаем коллбэк для обработки событий полноэкранной рекламы
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The field must be cleared before calling showInterstitialAd
                                // again. Otherwise that call would show the same ad a second time
                                // instead of leaving the splash.
                                mInterstitialAd = null;
                                // Перехожу в основную активирити после показа рекламы
                                showInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Cleared so the following call navigates rather than retrying
                                // show.
                                mInterstitialAd = null;
                                // Переходим в основную активирити, если не удалось показать рекламу
                                showInterstitialAd();
                            }

                            @Override
                            public void onAdImpression() {
                                // Вызывается при записи показа полноэкранной рекламы
                            }

                            @Override
                            public void onAdClicked() {
                                // Вызывается при записи клика по полноэкранной рекламе
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Вызывается при открытии полноэкранной рекламы
                            }
                        });
                        // После загрузки полноэкранной рекламы показываем её
                        showInterstitialAd();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // With no ad loaded, the field stays null and showInterstitialAd goes
                        // straight to MainActivity.
                        mInterstitialAd = null;
                        // Перехожу в основную активирити, если не удалось загрузить рекламу
                        showInterstitialAd();
                    }
                });
    }

    // Показ полноэкранной рекламы
    private void showInterstitialAd() {
        if (mInterstitialAd != null) {
            // show returns at once. Navigation happens later, from the dismiss or failure
            // callback.
            mInterstitialAd.show(SplashActivity.this);
        } else {
            // Переходим в основную активирити, если рекламы нет
            goToMainActivity();
        }
    }

    // Переход на основную активирити
    private void goToMainActivity() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
