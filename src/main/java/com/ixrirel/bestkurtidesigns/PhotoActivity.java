/*
 * Shows one image at a time from a list of drawable resource IDs and lets the user page through
 * it, mark it as a favorite, set it as wallpaper, save it or share it. onCreate builds arlist from
 * PhotoGridActivity.fillImage(). When MainActivity.isFavorite is set, it keeps only the entries
 * whose positions are stored in the favorites table. mPosition is the shared state: the pager
 * listener and the fling gesture move it, and the favorite handlers read it, mapping it back to a
 * full-list position through sketchArrayList in favorites mode. Save, share and wallpaper each
 * read the bitmap currently shown in img; save and share first ask for storage permission.
 */
package com.ixrirel.bestkurtidesigns;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jsibbold.zoomage.ZoomageView;
import com.ixrirel.adapter.ViewPagerAdapter;
import com.ixrirel.ui.BaseActivity;
import com.thebrownarrow.permissionhelper.PermissionResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class PhotoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Receives the touch events that onTouchEvent passes to gd; only its onFling changes state.
     */
    GestureSet gs;
    GestureDetector gd;
    Button btn_save;
    /**
     * Bitmap last taken from img. It is re-read from the drawable before each save, share and
     * fling, so it follows the image on screen.
     */
    Bitmap bm;
    Button btn_share;
    /**
     * Drawable resource IDs in display order; both the pager pages and img are indexed into this
     * list.
     */
    ArrayList<Integer> arlist = new ArrayList<Integer>();
    Intent shareIntent;
    int i = 0;
    /**
     * Index into arlist of the image on screen. It starts from the "index" extra and is moved by
     * paging and flings.
     */
    int mPosition;
    /**
     * Registered with the ad request as a test device, together with the literal ID beside it.
     */
    private static final String TEST_DEVICE_ID = "192.168.56.101";
    @BindView(R.id.zv_photo)
    ZoomageView img;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivSave)
    ImageView ivSave;
    @BindView(R.id.ivFav)
    ImageView ivFavorite;
    @BindView(R.id.iv_unFav)
    ImageView ivUnFavorite;
    @BindView(R.id.ivSetWallpaper)
    ImageView ivSetWallpaper;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * Field helper, created in setContent. The pager listener, the favorite-icon check and both
     * favorite handlers use it, and it is never closed here.
     */
    private SketchDatabase dbHelper;
    /**
     * Filled only in favorites mode: entry j is the full-list position of favorite j, which is the
     * value the database stores.
     */
    private ArrayList<Integer> sketchArrayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // Must run before the pager listener or the favorite check at the end of onCreate touch
        // the dbHelper field.
        setContent();
        btn_save = findViewById(R.id.btn_save);
        btn_share = findViewById(R.id.btn_share);
        btn_save.setOnClickListener(this);
        btn_share.setOnClickListener(this);

        ivShare.setVisibility(View.VISIBLE);
        ivSetWallpaper.setVisibility(View.VISIBLE);
        ivSave.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);

        // getExtras() must be non-null. A missing "index" key yields 0, the default of
        // Bundle.getInt.
        mPosition = getIntent().getExtras().getInt("index");

        System.out.println("mPosition " + mPosition);
        // Built only to call fillImage() for the full image list; this instance is never started
        // as an activity.
        PhotoGridActivity photoGrid = new PhotoGridActivity();

        if (MainActivity.isFavorite) {
            sketchArrayList = new ArrayList<>();
            // This local helper shadows the field. It is closed once the cursor is read, and the
            // field stays open for later queries.
            SketchDatabase dbHelper = new SketchDatabase(this);

            Cursor cursor = dbHelper.getAllFavoriteSketches();
            // The loop begins reading without moving the cursor first, so it expects
            // getAllFavoriteSketches to return a cursor already placed on its first row.
            while (!cursor.isAfterLast()) {
                sketchArrayList.add(cursor.getInt(cursor.getColumnIndex("sketch_position")));
                Log.e("Position", "favorite------------" + cursor.getInt(cursor.getColumnIndex("sketch_position")));
                cursor.moveToNext();
            }
            cursor.close();
            dbHelper.close();

            // Example: stored positions 3 and 7 give sketchArrayList [3, 7] and arlist [full[3],
            // full[7]], so mPosition 1 shows full[7]. fillImage() is called again on each pass.
            for (int j = 0; j < sketchArrayList.size(); j++) {
                arlist.add(photoGrid.fillImage().get(sketchArrayList.get(j)));
            }

        } else
            arlist = photoGrid.fillImage();

        // mPosition must be a valid index into arlist. In favorites mode it counts within the
        // favorites list, not the full list.
        img.setImageResource(arlist.get(mPosition));
        viewPager.setAdapter(new ViewPagerAdapter(PhotoActivity.this, arlist));
        viewPager.setCurrentItem(mPosition);

        // onPageScrolled fires many times during a drag, with the position of the leftmost visible
        // page. mPosition, img and the heart icons therefore track that page while it moves.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mPosition = position;
                img.setImageResource(arlist.get(position));

                Cursor cursor;
                // In favorites mode the pager index is mapped to the full-list position, because
                // the table stores full-list positions.
                if (MainActivity.isFavorite)
                    cursor = dbHelper.getFavouriteSketch(sketchArrayList.get(position));
                else
                    cursor = dbHelper.getFavouriteSketch(position);

                // No row means the image is not a favorite, so the add icon (ivUnFavorite) shows.
                // Any row shows the remove icon (ivFavorite).
                if (cursor.getCount() == 0) {
                    ivFavorite.setVisibility(View.GONE);
                    ivUnFavorite.setVisibility(View.VISIBLE);
                } else {
                    ivFavorite.setVisibility(View.VISIBLE);
                    ivUnFavorite.setVisibility(View.GONE);
                }
                cursor.close();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Assumes the resource decodes to a BitmapDrawable; any other drawable type throws
        // ClassCastException here.
        BitmapDrawable drawable = (BitmapDrawable) img.getDrawable();
        bm = drawable.getBitmap();

        gs = new GestureSet();
        // gd has no source of events except onTouchEvent, which forwards each touch to it.
        gd = new GestureDetector(gs);

        AdView adView = findViewById(R.id.adView);
        // Both test-device IDs are added before build(), so the request carries the two of them.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(TEST_DEVICE_ID)
                .build();
        adView.loadAd(adRequest);

        // The database stores full-list positions, so in favorites mode mPosition is mapped
        // through sketchArrayList, as in onPageScrolled.
        Cursor cursor = dbHelper.getFavouriteSketch(MainActivity.isFavorite ? sketchArrayList.get(mPosition) : mPosition);

        if (cursor.getCount() == 0) {
            ivFavorite.setVisibility(View.GONE);
            ivUnFavorite.setVisibility(View.VISIBLE);
        } else {
            ivFavorite.setVisibility(View.VISIBLE);
            ivUnFavorite.setVisibility(View.GONE);
        }
        cursor.close();
    }

    private void setContent() {
        dbHelper = new SketchDatabase(this);
    }

    /**
     * Removes the shown image from favorites and swaps the icons. In favorites mode the image
     * stays in arlist and the pager, because arlist is built only in onCreate.
     */
    @OnClick(R.id.ivFav)
    void setFav() {

        showInterstitial();
        // With no wildcard in the argument, LIKE matches the whole stored text. For example, pos 5
        // gives "5", which matches rows holding 5 but not 15.
        String selection = "sketch_position" + " LIKE ?";
        // Maps the pager index to the full-list position stored in the table; outside favorites
        // mode the two are equal.
        Integer pos = MainActivity.isFavorite ? sketchArrayList.get(mPosition) : mPosition;
        String[] selectionArgs = {String.valueOf(pos)};

        Log.e("Position", "Delete from favorite------------" + mPosition);
        dbHelper.deleteRowData("favorite_sketch_master", selection, selectionArgs);

        Toast.makeText(this, "Favorite removed", Toast.LENGTH_SHORT).show();
        ivFavorite.setVisibility(View.GONE);
        ivUnFavorite.setVisibility(View.VISIBLE);
    }

    /**
     * Adds one favorites row for the shown image. Hiding ivUnFavorite afterwards keeps this screen
     * from inserting the same position twice in a row.
     */
    @OnClick(R.id.iv_unFav)
    void setUnFav() {
        showInterstitial();
        ContentValues values = new ContentValues();

        // Same mapping as in setFav, so an insert and a later delete refer to the same stored
        // position.
        Integer pos = MainActivity.isFavorite ? sketchArrayList.get(mPosition) : mPosition;
        values.put("sketch_position", pos);
        Log.e("values", "Add to favorite------------" + values);
        dbHelper.insertData("favorite_sketch_master", values);

        Toast.makeText(this, "Added into favorite", Toast.LENGTH_SHORT).show();
        ivFavorite.setVisibility(View.VISIBLE);
        ivUnFavorite.setVisibility(View.GONE);
    }

    /**
     * Opens a custom dialog. Its first two entries set the home or lock-screen wallpaper, and
     * every entry dismisses the dialog.
     */
    @OnClick(R.id.ivSetWallpaper)
    void setWallpaper() {
        showInterstitial();

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        // Inflated with a null parent, so the layout's root layout params are not applied inside
        // the dialog.
        View dialogView = inflater.inflate(R.layout.alert_wallpaper, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();
        TextView tvWallpaper = dialogView.findViewById(R.id.tvWallpaper);
        tvWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setWall("wall");
                alertDialog.dismiss();
            }
        });

        TextView tvScreenpaper = dialogView.findViewById(R.id.tvScreenpaper);
        tvScreenpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setWall("screenlock");
                alertDialog.dismiss();
            }
        });

        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Offers the same home and lock-screen choices through a standard titled dialog. The neutral
     * button does nothing beyond the dialog's own dismissal.
     */
    public void wallDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.companyname)
                .setMessage(R.string.liked_the_image)
                .setPositiveButton(R.string.wallpaper, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        setWall("wall");
                    }
                })
                .setNegativeButton(R.string.lockscreenwallpaer, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        setWall("screenlock");
                    }
                })

                .setNeutralButton("No,Thank's", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        // show alert
        alertDialog.show();
    }

    /**
     * "wall" sets the home wallpaper. Any other value sets only the lock screen, and only on API
     * 24 (N) and above. Below that nothing is set and an error toast shows.
     */
    private void setWall(final String wall) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only reading the bitmap happens on the worker thread. setBitmap and every toast
                // run in the Runnable posted to the UI thread through ivSetWallpaper.
                final Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
                ivSetWallpaper.post(new Runnable() {
                    @Override
                    public void run() {

                        try {


                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getBaseContext());
                            if (wall.equals("wall")) {
                                wallpaperManager.setBitmap(bitmap);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // A null crop hint applies the whole bitmap; true allows the
                                // wallpaper to be backed up; FLAG_LOCK targets only the lock
                                // screen.
                                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                            } else {
                                Toast.makeText(PhotoActivity.this, "error", Toast.LENGTH_SHORT).show();
                                // Returning here skips the "WallPaper Set" toast, so only the
                                // error toast shows.
                                return;
                            }


                            Toast.makeText(PhotoActivity.this, "WallPaper Set", Toast.LENGTH_SHORT).show();

                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(PhotoActivity.this, "error", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        }).start();
    }


    /**
     * Requests both storage permissions. After they are granted it writes the image only if
     * external storage is mounted, and otherwise shows a dialog. A denial does nothing.
     */
    @OnClick(R.id.ivSave)
    void saveImage() {
        // display interstitial ad
        showInterstitial();

        String permissions[] = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        askCompactPermissions(permissions, new PermissionResult() {
            @Override
            public void permissionGranted() {
                if (checkSdcard()) {
                    downloadImage();
                } else {
                    // build alert dialog
                    AlertDialog.Builder builder = new AlertDialog.Builder(PhotoActivity.this);
                    builder.setMessage("There is no sd card inserted. Please insert sd card.");
                    builder.setCancelable(false);

                    builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

                    // create alert dialog
                    AlertDialog alertDialog = builder.create();
                    // show alert dialog
                    alertDialog.show();
                }
            }

            @Override
            public void permissionDenied() {

            }

            @Override
            public void permissionForeverDenied() {

            }
        });

    }

    /**
     * Saves the shown bitmap as a JPEG at quality 90 to the Download folder under external
     * storage. The two branches are the same, except that the second first creates the folder.
     */
    private void downloadImage() {
        File myDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Download");

        if (myDir.exists()) {
            Random generator = new Random();
            // nextInt(10000) gives 0 to 9999, so n = 42 makes Hair42.jpg; only 10000 distinct
            // names are possible.
            int n = generator.nextInt(10000);
            String fname = "Hair" + n + ".jpg";
            File file = new File(myDir, fname);
            // A name collision deletes the older file, so the new save replaces it.
            if (file.exists())
                file.delete();
            try {
                // Re-reads the drawable so the saved image is the one on screen now, not the one
                // from an earlier page.
                BitmapDrawable drawable = (BitmapDrawable) img.getDrawable();
                bm = drawable.getBitmap();
                FileOutputStream out = new FileOutputStream(file);
                bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
                // Registers the file with the media scanner so gallery apps can list it.
                MediaScannerConnection.scanFile(this, new String[]{file.getPath()},
                        new String[]{"image/jpeg"}, null);
                out.flush();
                out.close();
                Toast.makeText(this, "Image Saved", 6000).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "error", 6000).show();
            }
        } else {
            // The result of mkdirs is not checked; a failure shows up as an exception from
            // FileOutputStream below.
            myDir.mkdirs();

            Random generator = new Random();
            int n = generator.nextInt(10000);
            String fname = "Hair" + n + ".jpg";
            File file = new File(myDir, fname);
            if (file.exists())
                file.delete();
            try {
                BitmapDrawable drawable = (BitmapDrawable) img.getDrawable();
                bm = drawable.getBitmap();
                FileOutputStream out = new FileOutputStream(file);
                bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
                MediaScannerConnection.scanFile(this, new String[]{file.getPath()},
                        new String[]{"image/jpeg"}, null);
                out.flush();
                out.close();
                Toast.makeText(this, "Image Saved", 6000).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "error", 6000).show();
            }
        }

    }


    /**
     * Requests the same storage permissions as saveImage. Only a grant goes on to shareContent,
     * and a denial does nothing.
     */
    @OnClick(R.id.ivShare)
    void shareImage() {
        // display interstitial ad
        showInterstitial();

        String permissions[] = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        askCompactPermissions(permissions, new PermissionResult() {
            @Override
            public void permissionGranted() {
                shareContent();
            }

            @Override
            public void permissionDenied() {

            }

            @Override
            public void permissionForeverDenied() {

            }
        });
    }

    /**
     * Builds an ACTION_SEND intent that carries the shown image plus a recommendation text with a
     * store link built from this app's package name.
     */
    private void shareContent() {
        BitmapDrawable drawable = (BitmapDrawable) img.getDrawable();
        bm = drawable.getBitmap();
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        String sAux = "\nLet me recommend you this application\n\n";
        sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName();
        i.putExtra(Intent.EXTRA_TEXT, sAux);


        // saveing image in external storage
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Compresses at full quality into memory first, so only the finished bytes are written to
        // the file.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Every share uses this same fixed file at the storage root, so each share overwrites the
        // previous image.
        File f = new File(Environment.getExternalStorageDirectory()
                + File.separator + "temporary_file.jpg");
        try {
            f.createNewFile();
            // A write error stops the share, with an error toast.
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.flush();
            fo.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "error", 6000).show();
            return;
        }
        // The file goes out through the app's FileProvider, as a content URI that the chosen app
        // may read.
        i.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f));
        // Without this flag the receiving app could not open the content URI.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(i, "Share via"));
    }

    /**
     * Handles btn_save and btn_share. Any view other than btn_save takes the share path. Unlike
     * saveImage and shareImage, it requests no permission first and adds no text to the share.
     */
    @Override
    public void onClick(View v) {
        if (checkSdcard()) {
            if (btn_save == v) {
                // Repeats the downloadImage steps: a random Hair name in the Download folder, JPEG
                // at quality 90, then a media scan.
                File myDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Download");

                if (myDir.exists()) {
                    Random generator = new Random();
                    int n = generator.nextInt(10000);
                    String fname = "Hair" + n + ".jpg";
                    File file = new File(myDir, fname);
                    if (file.exists())
                        file.delete();
                    try {
                        BitmapDrawable drawable = (BitmapDrawable) img.getDrawable();
                        bm = drawable.getBitmap();
                        FileOutputStream out = new FileOutputStream(file);
                        bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        MediaScannerConnection.scanFile(this, new String[]{file.getPath()},
                                new String[]{"image/jpeg"}, null);
                        out.flush();
                        out.close();
                        Toast.makeText(this, "Image Saved", 6000).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "error", 6000).show();
                    }
                } else {
                    myDir.mkdirs();

                    Random generator = new Random();
                    int n = generator.nextInt(10000);
                    String fname = "Hair" + n + ".jpg";
                    File file = new File(myDir, fname);
                    if (file.exists())
                        file.delete();
                    try {
                        BitmapDrawable drawable = (BitmapDrawable) img.getDrawable();
                        bm = drawable.getBitmap();
                        FileOutputStream out = new FileOutputStream(file);
                        bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        MediaScannerConnection.scanFile(this, new String[]{file.getPath()},
                                new String[]{"image/jpeg"}, null);
                        out.flush();
                        out.close();
                        Toast.makeText(this, "Image Saved", 6000).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "error", 6000).show();
                    }
                }

            } else {
                // Repeats the shareContent steps, but without the EXTRA_TEXT recommendation.
                BitmapDrawable drawable = (BitmapDrawable) img.getDrawable();
                bm = drawable.getBitmap();
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("image/*");

                // saveing image in external storage
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                File f = new File(Environment.getExternalStorageDirectory()
                        + File.separator + "temporary_file.jpg");
                try {
                    f.createNewFile();
                    FileOutputStream fo = new FileOutputStream(f);
                    fo.write(bytes.toByteArray());
                    fo.flush();
                    fo.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "error", 6000).show();
                    return;
                }
                i.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f));
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(i, "Share via"));
            }
        } else {
            // build alert dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("There is no sd card inserted. Please insert sd card.");
            builder.setCancelable(false);

            builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            // create alert dialog
            AlertDialog alertDialog = builder.create();
            // show alert dialog
            alertDialog.show();
        }
    }

    /**
     * Touches not consumed by child views reach this method, so only flings outside the pager and
     * image reach GestureSet.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gd.onTouchEvent(event);
    }

    /**
     * True only when the external storage state equals MEDIA_MOUNTED; a read-only mount counts as
     * not mounted.
     */
    public boolean checkSdcard() {
        boolean mounted = true;
        // check SD card
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            mounted = true;
            Log.d("Here", "True");
        } else {
            mounted = false;
            Log.d("Here", "False");
        }
        return mounted;
    }

    /**
     * Of its callbacks only onFling does anything; every boolean callback returns false.
     */
    public class GestureSet implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {

            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            return false;
        }

        // e1 - the touch as it went down on the screen
        // e2 - the touch as it left the screen
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {

            // A fling toward the right (end x greater than start x) steps back, and any other
            // fling steps forward. i moves the opposite way to mPosition.
            if ((e1.getX()) < (e2.getX())) {

                mPosition--;

                i++;
            } else {
                mPosition++;

                i--;
            }
            // Wraps around: with 5 images, forward from 4 gives 0 and back from 0 gives 4. An
            // empty arlist would make the get below throw.
            if (mPosition >= arlist.size()) {
                mPosition = 0;
            }

            if (mPosition < 0) {
                mPosition = arlist.size() - 1;
            }

            // Only img changes here. The pager page and the favorite icons are not updated by a
            // fling.
            img.setImageResource(arlist.get(mPosition));

            BitmapDrawable drawable = (BitmapDrawable) img.getDrawable();
            bm = drawable.getBitmap();
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {

            return false;
        }


    }


}
