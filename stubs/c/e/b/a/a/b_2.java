package c.e.b.a.a;

/**
 * Stand-in for the ad SDK's AdListener.
 */
public abstract class b_2 {

    /** onAdLoaded. */
    public void d() {
    }
}
