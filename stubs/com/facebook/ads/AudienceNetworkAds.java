// Stand-in for the ad SDK: no ad network exists here, so every load reports an error and no ad is ever shown.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Empty here, while the SDK begins its own setup on this call.
     */
    public static void initialize(Context context) {
    }
}
