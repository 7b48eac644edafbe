/*
 * Binds PhotoActivity's annotated views for the Butter Knife library. The constructor finds each
 * view in source, stores it in the activity's field and, for the five action icons, attaches a
 * click listener that calls the matching handler. References to those five views are kept so
 * unbind can detach their listeners. unbind then clears every field this class set and hands off
 * to the base binding.
 */
package com.ixrirel.bestkurtidesigns;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;
import com.ixrirel.ui.BaseActivity_ViewBinding;

public class PhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhotoActivity target;

  private View ivShareView;

  private View ivSaveView;

  private View ivFavView;

  private View ivUnFavView;

  private View ivSetWallpaperView;

  /**
   * Uses the window's decor view as the root, so any view in the activity layout can be found.
   */
  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    // The base binding runs first, so the base activity's views are bound before this class's own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequired* throws if the ID is missing or has the wrong type, and the description string
    // names the field in that message.
    target.img = Utils.findRequiredViewAsType(source, R.id.zv_photo, "field 'img'", ZoomageView.class);
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'shareImage'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // A debouncing listener ignores a second click that arrives before the first one's reset runs
    // on the main thread, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSave, "field 'ivSave' and method 'saveImage'");
    target.ivSave = Utils.castView(view, R.id.ivSave, "field 'ivSave'", ImageView.class);
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFav, "field 'ivFavorite' and method 'setFav'");
    target.ivFavorite = Utils.castView(view, R.id.ivFav, "field 'ivFavorite'", ImageView.class);
    ivFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFav();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unFav, "field 'ivUnFavorite' and method 'setUnFav'");
    target.ivUnFavorite = Utils.castView(view, R.id.iv_unFav, "field 'ivUnFavorite'", ImageView.class);
    ivUnFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUnFav();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetWallpaper, "field 'ivSetWallpaper' and method 'setWallpaper'");
    target.ivSetWallpaper = Utils.castView(view, R.id.ivSetWallpaper, "field 'ivSetWallpaper'", ImageView.class);
    ivSetWallpaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWallpaper();
      }
    });
    // ivBack and viewPager are bound as fields only, with no click handlers.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.ivShare = null;
    target.ivSave = null;
    target.ivFavorite = null;
    target.ivUnFavorite = null;
    target.ivSetWallpaper = null;
    target.ivBack = null;
    target.viewPager = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    ivFavView.setOnClickListener(null);
    ivFavView = null;
    ivUnFavView.setOnClickListener(null);
    ivUnFavView = null;
    ivSetWallpaperView.setOnClickListener(null);
    ivSetWallpaperView = null;

    // The base class is unbound last, after this class has cleared its own state.
    super.unbind();
  }
}
