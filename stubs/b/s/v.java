package b.s;

import android.content.Context;

/**
 * Stand-in for the ad SDK's start-up (MobileAds.initialize): with no network there is nothing to start.
 */
public class v {

    public static void a(Context context, String appId) {
    }
}
