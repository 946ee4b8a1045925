package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdListener.
 */
public abstract class AdListener {

    /**
     * Only onAdLoaded exists, unlike the SDK's fuller callback set.
     */
    public void onAdLoaded() {
    }
}
