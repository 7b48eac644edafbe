/*
 * Connects a ViewPagerAdapter to its layout. The constructor finds the zv_photo view in source as
 * a ZoomageView and stores it in the zv_photo field, and unbind later drops that reference.
 */
package com.ixrirel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;
import com.ixrirel.bestkurtidesigns.R;

public class ViewPagerAdapter_ViewBinding implements Unbinder {
  private ViewPagerAdapter target;

  @UiThread
  public ViewPagerAdapter_ViewBinding(ViewPagerAdapter target, View source) {
    this.target = target;

    target.zv_photo = Utils.findRequiredViewAsType(source, R.id.zv_photo, "field 'zv_photo'", ZoomageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerAdapter target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zv_photo = null;
  }
}
