/*
 * Tests of the launcher menu. They check that its toolbar is the action bar and that all six rows
 * are visible. They also check what the about, refer, rate and more-apps rows produce: a dialog, a
 * share chooser, and two store intents built from the package name. The last test checks that
 * destroying the activity clears its bindings.
 */
package com.ixrirel.bestkurtidesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends AppTest {
    private static final int[] ROWS = {R.id.rlAllPhotos, R.id.rlFavorite, R.id.rlAboutUs,
            R.id.rlReferApp, R.id.rlRateApp, R.id.rlMoreApps};

    @Test
    public void startShowsToolbarAndSixRows() {
        MainActivity main = main();
        // Setting the title through the action bar and reading it back from the toolbar shows that
        // setSupportActionBar received this toolbar.
        main.getSupportActionBar().setTitle("menu");
        assertEquals("menu", main.toolbar.getTitle());
        for (int row : ROWS) assertEquals(View.VISIBLE, main.findViewById(row).getVisibility());
    }

    @Test
    public void aboutUsShowsTheMaker() {
        MainActivity main = main();
        tap(main.findViewById(R.id.rlAboutUs));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.companyname), shadowOf(dialog).getTitle().toString());
        assertEquals(main.getString(R.string.about_app), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void referRateAndMoreAppsUseTheStore() {
        MainActivity main = main();
        tap(main.findViewById(R.id.rlReferApp));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // createChooser wraps the send intent as EXTRA_INTENT of an ACTION_CHOOSER intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.ixrirel.bestkurtidesigns"));

        tap(main.findViewById(R.id.rlRateApp));
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.ixrirel.bestkurtidesigns", rate.getDataString());

        tap(main.findViewById(R.id.rlMoreApps));
        // The search query is the publisher name from R.string.companyname, passed through
        // Uri.encode.
        assertEquals("market://search?q=pub:Ixrirel", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void destroyUnbindsTheViews() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View row = main.findViewById(R.id.rlAboutUs);
        // Going through pause and stop to destroy reaches BaseActivity.onDestroy. Its unbind nulls
        // the bound fields and removes the rows' click listeners.
        controller.pause().stop().destroy();
        assertNull(main.toolbar);
        assertFalse(row.hasOnClickListeners());
    }
}
