/*
 * Binds what every BaseActivity shares. If the layout has an ivBack view, a debouncing click
 * listener on it calls target.back(). unbind removes that listener and may run only once. Subclass
 * bindings call this constructor first and this unbind last.
 */
package com.ixrirel.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixrirel.bestkurtidesigns.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  /**
   * The optional back icon; null on screens whose layout has none.
   */
  private View ivBackView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view = source.findViewById(R.id.ivBack);
    // A plain findViewById rather than a required lookup, so a layout without a back icon still
    // binds and ivBackView stays null.
    if (view != null) {
      ivBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (ivBackView != null) {
      ivBackView.setOnClickListener(null);
      ivBackView = null;
    }
  }
}
