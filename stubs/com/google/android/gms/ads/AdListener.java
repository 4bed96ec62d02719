/*
 * Has only three callbacks; the library's listener has more, such as onAdOpened.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener: an ad screen overrides the calls it needs.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
