/*
 * Stand-in for the ads SDK's banner view. The ads SDK is not served here; this view takes the
 * app's AdRequest, logs it and serves no ad, so it stays empty. It opens no connection.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "banner loadAd " + adRequest + ": no ad served");
    }
}
