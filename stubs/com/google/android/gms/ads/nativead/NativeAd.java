package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: a loaded native ad.
 */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
