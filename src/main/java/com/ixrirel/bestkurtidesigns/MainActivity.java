/*
 * The main menu, and the app's launcher screen. Its toolbar is the action bar, and each of the
 * six rows is bound in MainActivity_ViewBinding to one of the methods below. isFavorite tells the
 * grid and photo screens whether they show all sketches or only the favorites.
 */
package com.ixrirel.bestkurtidesigns;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrirel.ui.BaseActivity;

/**
 * Object: Main menu of the app
 */

public class MainActivity extends BaseActivity {
    public static boolean isFavorite;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(toolbar);
    }

    @OnClick(R.id.rlAllPhotos)
    void sketch() {
        isFavorite = false;
        startActivity(new Intent(this, PhotoGridActivity.class));
    }

    @OnClick(R.id.rlFavorite)
    void favoriteSketch() {
        isFavorite = true;
        startActivity(new Intent(this, FavoriteActivity.class));
    }

    @OnClick(R.id.rlAboutUs)
    void aboutUs() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.companyname)
                .setMessage(R.string.about_app)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @OnClick(R.id.rlReferApp)
    void referApp() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        String sAux = "\nLet me recommend you this application\n\n";
        sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName();
        i.putExtra(Intent.EXTRA_TEXT, sAux);
        startActivity(Intent.createChooser(i, "Share via"));
    }

    @OnClick(R.id.rlRateApp)
    void rateApp() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    @OnClick(R.id.rlMoreApps)
    void moreApps() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Uri.encode(getString(R.string.companyname)))));
    }
}
