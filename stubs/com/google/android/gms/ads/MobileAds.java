// Stand-in for the Google Mobile Ads SDK (not served here; an ad service is not rebuilt). Not the product.
package com.google.android.gms.ads;

import android.content.Context;

/** There is no ad service to initialise: nothing happens. */
public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
