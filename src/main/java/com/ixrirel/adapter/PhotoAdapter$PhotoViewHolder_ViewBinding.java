/*
 * Connects a PhotoAdapter.PhotoViewHolder to its layout. The constructor finds the iv_sketch view
 * inside source and stores it in the holder's ivSketch field, and unbind later drops that
 * reference.
 */
package com.ixrirel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrirel.bestkurtidesigns.R;

public class PhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private PhotoAdapter.PhotoViewHolder target;

  @UiThread
  public PhotoAdapter$PhotoViewHolder_ViewBinding(PhotoAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    target.ivSketch = Utils.findRequiredViewAsType(source, R.id.iv_sketch, "field 'ivSketch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapter.PhotoViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSketch = null;
  }
}
