// Stand-in for the Google Mobile Ads listener: an ad service, not rebuilt. Its callbacks are
// empty for the app to override.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
