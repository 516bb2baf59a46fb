// Stand-in for the Google Mobile Ads SDK (not served here; an ad service is not rebuilt). Not the product.
package com.google.android.gms.ads;

/** Ad events; no ad ever loads here, so none is reported. */
public class AdListener {

    public void onAdClosed() {
    }
}
