// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdListener.
// Here it only has the empty callbacks that the app overrides; InterstitialAd calls them.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
