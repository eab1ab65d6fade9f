// Stand-in for the ad network's AdRequest: it carries nothing; the stand-in ads need no targeting.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
