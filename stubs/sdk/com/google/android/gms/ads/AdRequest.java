// Stand-in for the Google Mobile Ads 19.x SDK's AdRequest (no ads are served).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
