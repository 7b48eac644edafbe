/*
 * Robolectric tests of PhotoActivity, the single-sketch screen, opened by tapping a grid cell
 * reached from the main menu. They cover the shown image and pager position, flings that wrap at
 * both ends, the favorite icons and their database rows, and the mapping from pager index to
 * stored position in favorites mode. They also cover the wallpaper dialogs, saving to Download,
 * sharing through a content URI, and the ad calls as read from the Ads log tag.
 */
package com.ixrirel.bestkurtidesigns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PhotoActivityTest extends AppTest {
    /**
     * Both storage permissions. The save test expects a request for exactly these two.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Before
    public void mountStorage() throws Exception {
        // Each test starts with storage mounted. Tests that need a missing card switch to
        // MEDIA_REMOVED themselves.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider keeps the storage root it has read in a static cache, while the host gives
        // each test a new storage folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so reflection with setAccessible and a null receiver
        // reaches it.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Taps a cell of the grid that a main menu row opens, and gives what it starts. */
    static Intent tapCell(int row, Class<? extends Activity> grid, int cell) {
        Activity gridActivity = fromMenu(row, grid);
        // findViewHolderForAdapterPosition returns null for a cell that is not laid out, so cell
        // must fall within the first screenful of the grid.
        tap(((RecyclerView) gridActivity.findViewById(R.id.recycleView)).findViewHolderForAdapterPosition(cell).itemView);
        return shadowOf(gridActivity).getNextStartedActivity();
    }

    static PhotoActivity open(int cell) {
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class,
                tapCell(R.id.rlAllPhotos, PhotoGridActivity.class, cell)).setup().get();
        // Runs what setup posted to the main looper before the test reads the screen.
        idle();
        return photo;
    }

    /**
     * Sends a down, a move and an up 20 ms apart along y = 200. From 300 to 100 is 200 px to the
     * left in 20 ms, and the tests treat it as a move to the next sketch. From 100 to 300 moves to
     * the previous one.
     */
    static void fling(PhotoActivity photo, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        photo.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        photo.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        photo.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    static boolean favorite(int position) {
        // A sketch counts as a favorite when at least one row holds its position.
        return new SketchDatabase(RuntimeEnvironment.getApplication()).getFavouriteSketch(position).getCount() > 0;
    }

    static File[] saved() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "Download").listFiles();
        // listFiles gives null when Download does not exist yet, which counts as nothing saved.
        return files == null ? new File[0] : files;
    }

    @Test
    public void openShowsTheSketchAndPagingAndFlingsMove() throws Exception {
        PhotoActivity photo = open(5);
        // Cell 5 is sketch a06.
        assertShows(R.drawable.a06, photo.img.getDrawable());
        assertEquals(5, photo.viewPager.getCurrentItem());
        int pagesShowingIt = 0;
        // Counts the live pager pages whose corner pixel matches the shown image. Exactly one
        // means only the current page carries this sketch.
        for (int i = 0; i < photo.viewPager.getChildCount(); i++) {
            Bitmap page = ((BitmapDrawable) ((ImageView) photo.viewPager.getChildAt(i)).getDrawable()).getBitmap();
            if (page.getPixel(0, 0) == ((BitmapDrawable) photo.img.getDrawable()).getBitmap().getPixel(0, 0))
                pagesShowingIt++;
        }
        assertEquals(1, pagesShowingIt);

        // Position 6 becomes a favorite before paging to it, so the favorite icon must show on
        // arrival.
        GridTest.addFavorite(6);
        List<Cursor> lookups = new ArrayList<>();
        Field dbHelper = PhotoActivity.class.getDeclaredField("dbHelper");
        dbHelper.setAccessible(true);
        // Swaps in a database whose getFavouriteSketch records every cursor it hands out. This
        // lets the test check that PhotoActivity closes each lookup.
        dbHelper.set(photo, new SketchDatabase(photo) {
            @Override
            public Cursor getFavouriteSketch(int position) {
                Cursor cursor = super.getFavouriteSketch(position);
                lookups.add(cursor);
                return cursor;
            }
        });
        // With smooth scrolling off, page 6 (sketch a07) becomes current at once. idle then runs
        // what the change posted.
        photo.viewPager.setCurrentItem(6, false);
        idle();
        assertShows(R.drawable.a07, photo.img.getDrawable());
        assertEquals(View.VISIBLE, photo.ivFavorite.getVisibility());
        assertFalse(lookups.isEmpty());
        assertTrue(lookups.stream().allMatch(Cursor::isClosed));

        // A leftward fling moves to the next sketch, a08, and a rightward one returns to a07.
        fling(photo, 300, 100);
        assertShows(R.drawable.a08, photo.img.getDrawable());
        fling(photo, 100, 300);
        assertShows(R.drawable.a07, photo.img.getDrawable());
    }

    @Test
    public void flingsWrapAtBothEnds() {
        PhotoActivity photo = open(0);
        // A rightward fling from index 0 wraps to the last index, 77 (a78). A leftward fling from
        // there wraps back to 0.
        fling(photo, 100, 300);
        assertEquals(77, photo.mPosition);
        assertShows(R.drawable.a78, photo.img.getDrawable());
        fling(photo, 300, 100);
        assertEquals(0, photo.mPosition);
    }

    @Test
    public void favoriteIconsAddAndRemoveTheSketch() {
        PhotoActivity photo = open(4);
        // Position 4 is not a favorite yet, so the unfavorite icon is the one showing.
        assertEquals(View.VISIBLE, photo.ivUnFavorite.getVisibility());
        tap(photo.ivUnFavorite);
        assertTrue(favorite(4));
        assertEquals("Added into favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, photo.ivFavorite.getVisibility());
        assertEquals(View.GONE, photo.ivUnFavorite.getVisibility());

        // Tapping the filled icon deletes the row and swaps the icons back.
        tap(photo.ivFavorite);
        assertFalse(favorite(4));
        assertEquals("Favorite removed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, photo.ivUnFavorite.getVisibility());
    }

    @Test
    public void favoritesModeMapsThePagerIndexToTheStoredPosition() {
        // Added in the order 20, then 7, so item 1 of the favorites list is position 7.
        GridTest.addFavorite(20);
        GridTest.addFavorite(7);
        // created only, so the icons are still those of onCreate's own lookup, before any paging
        ActivityController<PhotoActivity> controller = Robolectric.buildActivity(PhotoActivity.class,
                tapCell(R.id.rlFavorite, FavoriteActivity.class, 1)).create();
        PhotoActivity photo = controller.get();
        // Pager index 1 in favorites mode maps to stored position 7, which is sketch a08.
        assertShows(R.drawable.a08, photo.img.getDrawable());
        assertEquals(View.VISIBLE, photo.ivFavorite.getVisibility());
        assertEquals(View.GONE, photo.ivUnFavorite.getVisibility());
        controller.start().resume().visible();
        idle();
        // Removing deletes position 7 and leaves 20. Adding again stores 7, never the pager index
        // 1.
        tap(photo.ivFavorite);
        assertFalse(favorite(7));
        assertTrue(favorite(20));
        tap(photo.ivUnFavorite);
        assertTrue(favorite(7));
        assertFalse(favorite(1));
    }

    static Bitmap wallpaper(int which) throws InterruptedException {
        WallpaperManager manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        // Polls for the bitmap up to 100 times with 20 ms sleeps, about two seconds, idling the
        // main looper each time. It returns null if none arrives.
        for (int i = 0; i < 100 && shadowOf(manager).getBitmap(which) == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return shadowOf(manager).getBitmap(which);
    }

    static void tapInWallpaperDialog(PhotoActivity photo, int label) {
        tap(photo.ivSetWallpaper);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        tap(dialog.findViewById(label));
        // Every label, Cancel included, must dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void wallpaperDialogSetsHomeOrLockScreenAndCancelSetsNone() throws Exception {
        PhotoActivity photo = open(2);
        Bitmap shown = ((BitmapDrawable) photo.img.getDrawable()).getBitmap();
        tapInWallpaperDialog(photo, R.id.tvCancel);
        tapInWallpaperDialog(photo, R.id.tvScreenpaper);
        // The very bitmap on screen, the same object, goes to the lock screen only. Cancel set
        // nothing before it.
        assertSame(shown, wallpaper(WallpaperManager.FLAG_LOCK));
        assertNull(shadowOf(WallpaperManager.getInstance(photo)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        tapInWallpaperDialog(photo, R.id.tvWallpaper);
        assertSame(shown, wallpaper(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void wallDialogOffersHomeAndLockScreen() throws Exception {
        PhotoActivity photo = open(1);
        // The negative button of this dialog sets the lock screen and the positive button sets the
        // home screen.
        photo.wallDialog();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(photo.getString(R.string.liked_the_image), shadowOf(dialog).getMessage().toString());
        tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertSame(((BitmapDrawable) photo.img.getDrawable()).getBitmap(), wallpaper(WallpaperManager.FLAG_LOCK));
        photo.wallDialog();
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertSame(((BitmapDrawable) photo.img.getDrawable()).getBitmap(), wallpaper(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void saveWritesTheImageOnceStorageIsGranted() {
        // Granting before opening lets a tap save at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        PhotoActivity photo = open(3);
        tap(photo.ivSave);
        assertEquals(1, saved().length);
        // The file is written under Download and named Hair, then digits, then .jpg.
        assertTrue(saved()[0].getName().matches("Hair\\d+\\.jpg"));
        assertTrue(saved()[0].length() > 0);
    }

    @Test
    public void saveShowsTheDialogWithoutStorageAndDoesNothingWhenDenied() {
        PhotoActivity photo = open(3);
        tap(photo.ivSave);
        // Without permission, the tap only requests both storage permissions.
        assertEquals(STORAGE.length, shadowOf(photo).getLastRequestedPermission().requestedPermissions.length);
        photo.onRequestPermissionsResult(shadowOf(photo).getLastRequestedPermission().requestCode, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(0, saved().length);
        // A denial leaves no file and shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // With permission but storage removed, a save shows the no-card dialog and writes nothing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        tap(photo.ivSave);
        assertEquals("There is no sd card inserted. Please insert sd card.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, saved().length);
    }

    /** Asserts that the chosen app may read the shared stream, and that it is the file written. */
    static void assertOffersTheWrittenFile(PhotoActivity photo, Intent send) throws Exception {
        // The share must grant read access on its content URI, or the chosen app cannot open it.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File written = new File(Environment.getExternalStorageDirectory(), "temporary_file.jpg");
        assertTrue(written.length() > 0);
        // The bytes read through the content resolver must equal those of temporary_file.jpg at
        // the storage root, so the URI points at that file.
        assertArrayEquals(Files.readAllBytes(written.toPath()),
                photo.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)).readAllBytes());
    }

    @Test
    public void shareWritesTheFileAndOffersItWithTheStoreLink() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        PhotoActivity photo = open(3);
        tap(photo.ivShare);
        // The started intent is a chooser, and the send intent sits inside it.
        Intent send = shadowOf(photo).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.ixrirel.bestkurtidesigns"));
        assertOffersTheWrittenFile(photo, send);
    }

    @Test
    public void saveAndShareButtonsSaveAndShareWithoutText() throws Exception {
        PhotoActivity photo = open(3);
        // No permission was granted in this test, yet btn_save writes a file, unlike ivSave.
        tap(photo.btn_save);
        assertEquals(1, saved().length);
        tap(photo.btn_share);
        Intent send = shadowOf(photo).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Unlike ivShare, btn_share attaches no text.
        assertNull(send.getStringExtra(Intent.EXTRA_TEXT));
        assertOffersTheWrittenFile(photo, send);

        // With storage removed, btn_share shows a dialog and starts nothing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        tap(photo.btn_share);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(photo).getNextStartedActivity());
    }

    @Test
    public void adsGetTheBannerRequestAndTheInterstitialCalls() {
        PhotoActivity photo = open(3);
        // The banner load must appear under the Ads tag together with that ID string.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(log -> log.msg.contains("banner loadAd") && log.msg.contains("B3EEABB8EE11C2BE770B684D95219ECB")));
        // Counts interstitial log lines before the tap, since adding a favorite must add exactly
        // one more.
        long interstitialCalls = ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("interstitial")).count();
        tap(photo.ivUnFavorite);
        assertEquals(interstitialCalls + 1,
                ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("interstitial")).count());
    }
}
