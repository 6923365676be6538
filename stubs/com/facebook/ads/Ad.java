// Stand-in for Audience Network: reaches no ad network, loads no ad.
package com.facebook.ads;

public interface Ad {}
