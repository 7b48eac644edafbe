/*
 * Binds MainActivity's toolbar and wires six menu rows to its action methods. The constructor
 * looks up each view under the source root and stores the toolbar on the activity. It keeps each
 * row so that unbind can later detach its click listener. unbind then clears everything and may
 * run only once.
 */
package com.ixrirel.bestkurtidesigns;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrirel.ui.BaseActivity_ViewBinding;

/**
 * Object: To bind the views and click handlers of MainActivity.java
 */

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind; this doubles as the flag that the bindings are still live.
     */
    private MainActivity target;

    /**
     * Row views are kept only so unbind can remove the listeners set on them.
     */
    private View rlAllPhotosView;
    private View rlFavoriteView;
    private View rlAboutUsView;
    private View rlReferAppView;
    private View rlRateAppView;
    private View rlMoreAppsView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // With no root given, the activity's whole window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view is not a Toolbar, so a
        // layout mismatch fails at bind time rather than on a later click.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view = Utils.findRequiredView(source, R.id.rlAllPhotos, "method 'sketch'");
        rlAllPhotosView = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // first, so a quick double tap calls sketch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sketch();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlFavorite, "method 'favoriteSketch'");
        rlFavoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.favoriteSketch();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlAboutUs, "method 'aboutUs'");
        rlAboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.aboutUs();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlReferApp, "method 'referApp'");
        rlReferAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.referApp();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlRateApp, "method 'rateApp'");
        rlRateAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rateApp();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlMoreApps, "method 'moreApps'");
        rlMoreAppsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.moreApps();
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        // Removing the listeners breaks the link from the views back to the activity, which each
        // anonymous listener holds through target.
        rlAllPhotosView.setOnClickListener(null);
        rlAllPhotosView = null;
        rlFavoriteView.setOnClickListener(null);
        rlFavoriteView = null;
        rlAboutUsView.setOnClickListener(null);
        rlAboutUsView = null;
        rlReferAppView.setOnClickListener(null);
        rlReferAppView = null;
        rlRateAppView.setOnClickListener(null);
        rlRateAppView = null;
        rlMoreAppsView.setOnClickListener(null);
        rlMoreAppsView = null;

        // The base class unbinds its own views last, after this subclass has cleared its fields.
        super.unbind();
    }
}
