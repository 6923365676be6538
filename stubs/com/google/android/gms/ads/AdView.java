// Stand-in for Google Mobile Ads: reaches no ad network, loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty banner. */
public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }
    public void setAdSize(AdSize adSize) {}
    public void setAdUnitId(String adUnitId) {}
    public void loadAd(AdRequest request) {}
}
