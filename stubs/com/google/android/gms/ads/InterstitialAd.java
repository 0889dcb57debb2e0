// Stand-in for the Google Mobile Ads interstitial: an ad service, not rebuilt. The app never
// asks an ad to load, so none is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Always false here, unlike the library, where it turns true once an ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }
}
