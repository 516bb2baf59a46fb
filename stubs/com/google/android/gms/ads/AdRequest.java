// Stand-in for the Google Mobile Ads SDK (not served here; an ad service is not rebuilt). Not the product.
package com.google.android.gms.ads;

/** A request for an ad; with no ad service here it asks for nothing. */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
