/*
 * Fills a RecyclerView with drawable resource images, kept as integer IDs in photosList. The
 * static MainActivity.isFavorite flag switches both getItemCount and onBindViewHolder into
 * favorites mode. In that mode an adapter position picks an entry of favoriteList, and that
 * entry's value is itself an index into photosList. Each bind decodes a downsampled bitmap, sets
 * the row height to half the screen width, and makes a tap open PhotoActivity.
 */
package com.ixrirel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrirel.bestkurtidesigns.MainActivity;
import com.ixrirel.bestkurtidesigns.PhotoActivity;
import com.ixrirel.bestkurtidesigns.R;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    private Activity activity;
    private ArrayList<Integer> photosList;
    private ArrayList<Integer> favoriteList;

    public PhotoAdapter(Activity activity, ArrayList<Integer> photosList, ArrayList<Integer> favoriteList) {
        this.activity = activity;
        this.photosList = photosList;
        this.favoriteList = favoriteList;
    }

    @Override
    public int getItemCount() {
        // In favorites mode the row count is the number of favourites rather than photos, and an
        // empty favoriteList shows no rows.
        if (MainActivity.isFavorite)
            return favoriteList.size();
        else
            return photosList.size();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder photoViewHolder, final int position) {

        Resources res = activity.getResources();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A sample size of 4 decodes a quarter of the width and height, so a 2000x1600 image
        // becomes a 500x400 bitmap with one sixteenth of the pixels.
        options.inSampleSize = 4;
        // Bounds-only decoding ends switched off, so decodeResource below returns the actual
        // bitmap rather than just its dimensions.
        options.inJustDecodeBounds = false;

        Bitmap bitmap;
        // Favorites mode maps through two lists: position 0 with favoriteList [3, 7] decodes
        // photosList.get(3).
        if (MainActivity.isFavorite)
            bitmap = BitmapFactory.decodeResource(res, photosList.get(favoriteList.get(position)), options);
        else
            bitmap = BitmapFactory.decodeResource(res, photosList.get(position), options);
        photoViewHolder.ivSketch.setImageBitmap(bitmap);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int deviceWidth = displayMetrics.widthPixels;

        ViewGroup.LayoutParams layoutParams = photoViewHolder.ivSketch.getLayoutParams();
        // The height is half the screen width, for example 540 pixels on a 1080-pixel-wide
        // display.
        layoutParams.height = (int) (deviceWidth * 0.5);
        photoViewHolder.ivSketch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(activity, PhotoActivity.class);
                // The extra carries the adapter position that was captured when this row was
                // bound.
                in.putExtra("index", position);
                activity.startActivity(in);
            }
        });
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_photo, viewGroup, false);

        return new PhotoViewHolder(itemView);
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sketch)
        ImageView ivSketch;

        PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(itemView);
        }

    }
}
