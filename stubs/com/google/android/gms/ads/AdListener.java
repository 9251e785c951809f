/*
 * Only two of the real AdListener's callbacks exist here. The SDK's class has more, such as
 * onAdFailedToLoad.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: told of an AdView's ad events. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
