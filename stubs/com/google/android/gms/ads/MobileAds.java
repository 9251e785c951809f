package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves: no ad service is reached.
 * Initialising only tells the listener that the SDK is ready.
 */
public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener at once on the caller's thread. The real SDK completes initialisation
        // asynchronously.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
