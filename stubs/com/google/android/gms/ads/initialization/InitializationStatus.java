package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK: the status that MobileAds hands its listener. */
public class InitializationStatus {
}
