// Stand-in for Google Mobile Ads: reaches no ad network, loads no ad.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
