/*
 * Starts loading an interstitial with a fresh request built with no options, leaving the ad's
 * listener and display to the caller.
 */
package com.melvinex.emui.fonts.manager.fontmanager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the interstitial ad.
 */
public class InterstitialLoader {

    /** Loads a fresh request into the interstitial. */
    public static void load(InterstitialAd interstitialAd) {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
