package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdRequest: it carries nothing.
 */
public class AdRequest {

    /**
     * Has only build(); the SDK builder's keyword and extras setters are absent.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
