// Stand-in for Google Mobile Ads: reaches no ad network, loads no ad.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
