package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK: told when MobileAds is ready. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
