// Stand-in for Audience Network: reaches no ad network, loads no ad.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
