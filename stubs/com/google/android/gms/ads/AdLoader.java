package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: loads native ads, of which
 * it has none, so the listener is never called.
 */
public class AdLoader {
    private AdLoader() {
    }

    public void loadAd(AdRequest adRequest) {
        // No ad to deliver.
    }

    public static class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
