package c.e.b.a.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's InterstitialAd: no network and no ad content. A load makes an ad
 * ready; a show displays nothing and uses the ad up.
 */
public class h {

    private String adUnitId;
    private boolean loaded;

    public h(Context context) {
    }

    /** setAdUnitId. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** loadAd. */
    public void a(d request) {
        loaded = true;
    }

    /** isLoaded. */
    public boolean a() {
        return loaded;
    }

    /** show. */
    public void b() {
        loaded = false;
    }
}
