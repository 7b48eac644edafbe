/*
 * Builds ViewPager pages from a list of drawable IDs. The page count is the list size. For each
 * position it inflates item_pager, binds that page's ZoomageView through ButterKnife, loads the
 * image at that index and attaches the page to the container. destroyItem detaches the page again.
 * The page view itself is the key the pager keeps for each position, so isViewFromObject compares
 * by identity.
 */
package com.ixrirel.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrirel.bestkurtidesigns.R;
import com.jsibbold.zoomage.ZoomageView;

import java.util.ArrayList;

/**
 * One zoomable page per drawable resource ID in photosList.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private Activity activity;
    private ArrayList<Integer> photosList;
    @BindView(R.id.zv_photo)
    ZoomageView zv_photo;

    public ViewPagerAdapter(Activity activity, ArrayList<Integer> photosList) {
        this.activity = activity;
        this.photosList = photosList;
    }

    @Override
    public int getCount() {
        return photosList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(activity).inflate(R.layout.item_pager, container, false);
        // Fills zv_photo from this page; it then points at the page made last.
        ButterKnife.bind(this, page);
        // position indexes photosList directly, so with the 78 sketch IDs, position 5 shows the
        // sixth entry. The pager must not ask for anything past getCount() - 1.
        zv_photo.setImageResource(photosList.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
