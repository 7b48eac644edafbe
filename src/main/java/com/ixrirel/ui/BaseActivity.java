/*
 * Base of every screen. setContentView binds the subclass's ButterKnife views straight away, so
 * they can be used on the next line, and onDestroy unbinds them. It also holds the interstitial ad
 * that showInterstitial shows, and inherits askCompactPermissions from the permission helper.
 */
package com.ixrirel.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.thebrownarrow.permissionhelper.ActivityManagePermission;

/**
 * Object: Common setup of all activities
 */

public class BaseActivity extends ActivityManagePermission {
    private Unbinder unbinder;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
    }

    // display interstitial ad, or load the next one when none is ready
    public void showInterstitial() {
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        else
            interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    // back icon of the sub screens
    void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
