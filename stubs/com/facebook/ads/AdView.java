// Stand-in for Audience Network: reaches no ad network, loads no ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty banner. */
public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize adSize) { super(context); }
    public void loadAd() {}
}
