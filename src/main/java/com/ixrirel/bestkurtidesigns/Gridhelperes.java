/*
 * Adapter that supplies one ImageView per drawable ID for a grid. getView reuses a recycled view
 * or builds one sized from the width and height dimension resources. It then decodes the drawable
 * for that position, subsampled, and sets it on the view.
 */
package com.ixrirel.bestkurtidesigns;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Object: To set sketch in gridView.
 */

public class Gridhelperes extends BaseAdapter {

    private ImageView img;

    private Context con;
    Bitmap bitmap;

    ArrayList<Integer> arlist = new ArrayList<Integer>();

    public Gridhelperes(Context context,
                        ArrayList<Integer> arrImg) {
        this.con = context;
        // The caller's list is kept as is, not copied, so getCount and getView see later changes
        // made to it.
        this.arlist = arrImg;
    }

    /**
     * android.widget.Adapter#getCount() check sketch count
     */
    @Override
    public int getCount() {
        return arlist.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Builds the image view for the sketch at the given position, decoded at a quarter size.
     */
    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        if (convertView == null) {
            img = new ImageView(con);
            // The cell size comes from dimension resources, so every sketch is center-cropped into
            // the same box with 8px padding.
            img.setLayoutParams(new AbsListView.LayoutParams((int) con.getResources().getDimension(R.dimen.width), (int) con.getResources().getDimension(R.dimen.height)));
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setPadding(8, 8, 8, 8);

        } else {
            img = (ImageView) convertView;
        }
        Resources res = con.getResources();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: BitmapFactory reads the image size into options without allocating
        // pixels, and returns null.
        options.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeResource(res, arlist
                .get(pos), options);

        // A sample size of 4 keeps every fourth pixel in each direction, so an 800x1200 image
        // decodes as 200x300, one sixteenth of the memory.
        options.inSampleSize = 4;
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeResource(res, arlist
                .get(pos), options);
        img.setImageBitmap(bitmap);
        return img;
    }

}
