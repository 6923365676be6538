// Stand-in for Audience Network: reaches no ad network, loads no ad.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {}
}
