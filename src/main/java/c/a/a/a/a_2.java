package c.a.a.a;

import c.e.b.a.a.d;
import c.e.b.a.a.h;

/**
 * Loads the interstitial ad.
 */
public class a_2 {

    /** Loads a fresh request into the interstitial. */
    public static void a(h interstitialAd) {
        interstitialAd.a(new d.a_2().a());
    }
}
