package c.e.b.a.a;

/**
 * Stand-in for the ad SDK's AdRequest: it carries nothing.
 */
public class d {

    /** The request's builder. */
    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
