/*
 * Stand-in for the ads SDK's full-screen interstitial. The ads SDK is not served here; a load
 * is logged and never completes, so there is never an ad to show. It opens no connection.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "interstitial loadAd " + adRequest + ": no ad served");
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.i("Ads", "interstitial show: no ad loaded");
    }
}
