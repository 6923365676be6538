// Stand-in for Google Mobile Ads: reaches no ad network, loads no ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}
}
