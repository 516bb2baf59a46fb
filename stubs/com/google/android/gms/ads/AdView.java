// Stand-in for the Google Mobile Ads SDK (not served here; an ad service is not rebuilt). Not the product.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner's place in a layout: a plain strip, since no ad loads here. */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the SDK's loadAd fetches a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
