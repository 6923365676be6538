// Stand-in for Audience Network: reaches no ad network, loads no ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {}
    public LoadAdConfig buildLoadAdConfig() { return new LoadAdConfig(); }
    public void loadAd() {}
    public void loadAd(LoadAdConfig config) {}
    /**
     * Always false here, so no show path runs; the real one turns true after a load.
     */
    public boolean isAdLoaded() { return false; }
    public boolean isAdInvalidated() { return false; }
    public void show() {}
    public void destroy() {}

    /** Carries a load's listener, which no load ever calls. */
    public static class LoadAdConfig {
        public LoadAdConfig withAdListener(InterstitialAdListener listener) { return this; }
        public LoadAdConfig build() { return this; }
    }
}
