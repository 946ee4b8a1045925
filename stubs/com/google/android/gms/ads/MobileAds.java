package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's start-up: with no network there is nothing to start.
 */
public class MobileAds {

    /**
     * Empty here, while the SDK starts itself up.
     */
    public static void initialize(Context context, String appId) {
    }
}
