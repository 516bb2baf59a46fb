// Stand-in for the Google Mobile Ads SDK (not served here; an ad service is not rebuilt). Not the product.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that never loads here: isLoaded() is false, show() has nothing to show and the
 * listener is never called.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false here; in the SDK it is true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
