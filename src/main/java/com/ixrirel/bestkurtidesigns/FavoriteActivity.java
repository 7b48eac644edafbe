/*
 * Shows the sketches marked as favorite in a two-column grid. onCreate inflates the layout and
 * sets up the title, back icon and grid. Every onResume then rebuilds the data: fillImage appends
 * the 78 drawable IDs, and the stored sketch_position values are read from SketchDatabase into
 * sketchArrayList. Both lists are then handed to a new PhotoAdapter.
 */
package com.ixrirel.bestkurtidesigns;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrirel.adapter.PhotoAdapter;
import com.ixrirel.ui.BaseActivity;

import java.util.ArrayList;

/**
 * Object: To show favorite sketches in a grid
 */

public class FavoriteActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    /**
     * Drawable IDs in order a01 to a78, filled by fillImage and passed whole to the adapter
     * alongside the favorite positions.
     */
    private ArrayList<Integer> imageArrayList = new ArrayList<Integer>();
    /**
     * Values of the sketch_position column, one per database row in cursor order; replaced with a
     * new list on each load.
     */
    public ArrayList<Integer> sketchArrayList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav);
        // Must come after setContentView, because setContent writes to the bound views straight
        // away.
        setContent();
    }

    // set UI
    private void setContent() {
        tvTitle.setText(R.string.all_photos);
        ivBack.setVisibility(View.VISIBLE);
        // Overwrites the text set two lines above, so the title shown is the favorite string.
        tvTitle.setText(R.string.favorite);
        // A span count of 2 gives two columns; no adapter is attached until onResume runs
        // getFavoriteSketch.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    // get Favorite sketch from data base
    private void getFavoriteSketch() {
        fillImage();
        // A fresh list on each load means favorites removed since the last load are no longer
        // shown.
        sketchArrayList = new ArrayList<>();
        SketchDatabase dbHelper = new SketchDatabase(this);
        Cursor cursor = dbHelper.getAllFavoriteSketches();
        // Reads sketch_position from the current row, then advances, stopping once the cursor has
        // moved past the last row.
        while (!cursor.isAfterLast()) {
            sketchArrayList.add(cursor.getInt(cursor.getColumnIndex("sketch_position")));
            Log.e("Position", "favorite------------" + cursor.getInt(cursor.getColumnIndex("sketch_position")));
            cursor.moveToNext();
        }
        cursor.close();
        dbHelper.close();
        // A new adapter is set on every load rather than updating the old one, so the grid always
        // reflects the latest query.
        recyclerView.setAdapter(new PhotoAdapter(this, imageArrayList, sketchArrayList));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate makes favorites changed on another screen show
        // when the user comes back.
        getFavoriteSketch();
    }

    // List sketch
    public void fillImage() {
        // The order of these calls fixes each ID's index in the list, a01 at index 0 through a78
        // at index 77.
        imageArrayList.add(R.drawable.a01);
        imageArrayList.add(R.drawable.a02);
        imageArrayList.add(R.drawable.a03);
        imageArrayList.add(R.drawable.a04);
        imageArrayList.add(R.drawable.a05);
        imageArrayList.add(R.drawable.a06);
        imageArrayList.add(R.drawable.a07);
        imageArrayList.add(R.drawable.a08);
        imageArrayList.add(R.drawable.a09);
        imageArrayList.add(R.drawable.a10);
        imageArrayList.add(R.drawable.a11);
        imageArrayList.add(R.drawable.a12);
        imageArrayList.add(R.drawable.a13);
        imageArrayList.add(R.drawable.a14);
        imageArrayList.add(R.drawable.a15);
        imageArrayList.add(R.drawable.a16);
        imageArrayList.add(R.drawable.a17);
        imageArrayList.add(R.drawable.a18);
        imageArrayList.add(R.drawable.a19);
        imageArrayList.add(R.drawable.a20);
        imageArrayList.add(R.drawable.a21);
        imageArrayList.add(R.drawable.a22);
        imageArrayList.add(R.drawable.a23);
        imageArrayList.add(R.drawable.a24);
        imageArrayList.add(R.drawable.a25);
        imageArrayList.add(R.drawable.a26);
        imageArrayList.add(R.drawable.a27);
        imageArrayList.add(R.drawable.a28);
        imageArrayList.add(R.drawable.a29);
        imageArrayList.add(R.drawable.a30);
        imageArrayList.add(R.drawable.a31);
        imageArrayList.add(R.drawable.a32);
        imageArrayList.add(R.drawable.a33);
        imageArrayList.add(R.drawable.a34);
        imageArrayList.add(R.drawable.a35);
        imageArrayList.add(R.drawable.a36);
        imageArrayList.add(R.drawable.a37);
        imageArrayList.add(R.drawable.a38);
        imageArrayList.add(R.drawable.a39);
        imageArrayList.add(R.drawable.a40);
        imageArrayList.add(R.drawable.a41);
        imageArrayList.add(R.drawable.a42);
        imageArrayList.add(R.drawable.a43);
        imageArrayList.add(R.drawable.a44);
        imageArrayList.add(R.drawable.a45);
        imageArrayList.add(R.drawable.a46);
        imageArrayList.add(R.drawable.a47);
        imageArrayList.add(R.drawable.a48);
        imageArrayList.add(R.drawable.a49);
        imageArrayList.add(R.drawable.a50);
        imageArrayList.add(R.drawable.a51);
        imageArrayList.add(R.drawable.a52);
        imageArrayList.add(R.drawable.a53);
        imageArrayList.add(R.drawable.a54);
        imageArrayList.add(R.drawable.a55);
        imageArrayList.add(R.drawable.a56);
        imageArrayList.add(R.drawable.a57);
        imageArrayList.add(R.drawable.a58);
        imageArrayList.add(R.drawable.a59);
        imageArrayList.add(R.drawable.a60);
        imageArrayList.add(R.drawable.a61);
        imageArrayList.add(R.drawable.a62);
        imageArrayList.add(R.drawable.a63);
        imageArrayList.add(R.drawable.a64);
        imageArrayList.add(R.drawable.a65);
        imageArrayList.add(R.drawable.a66);
        imageArrayList.add(R.drawable.a67);
        imageArrayList.add(R.drawable.a68);
        imageArrayList.add(R.drawable.a69);
        imageArrayList.add(R.drawable.a70);
        imageArrayList.add(R.drawable.a71);
        imageArrayList.add(R.drawable.a72);
        imageArrayList.add(R.drawable.a73);
        imageArrayList.add(R.drawable.a74);
        imageArrayList.add(R.drawable.a75);
        imageArrayList.add(R.drawable.a76);
        imageArrayList.add(R.drawable.a77);
        imageArrayList.add(R.drawable.a78);
    }
}
