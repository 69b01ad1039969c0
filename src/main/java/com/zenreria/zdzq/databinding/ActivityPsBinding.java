/*
 * Gives typed, non-null references to the views of the activity_ps layout, including a PhotoView,
 * three QMUIAlphaImageButtons, a RecyclerView and a topBar held as a LayTopbarBinding. An inflate
 * overload inflates the layout and passes its root to bind, which can also be used alone. bind
 * checks each of the nine ids in order and wraps the topBar child after its check. It calls the
 * private constructor only when every view was found.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.shinichi.library.view.photoview.PhotoView;

import com.jlardwif.xkvevef.ugdicxl.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityPsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view given to bind, cast to QMUIWindowInsetLayout2.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final ImageView imageOriginal;

  @NonNull
  public final PhotoView imageUpdate;

  @NonNull
  public final QMUIAlphaImageButton qibContrast;

  @NonNull
  public final QMUIAlphaImageButton qibRedo;

  @NonNull
  public final QMUIAlphaImageButton qibUndo;

  @NonNull
  public final RecyclerView recyclerPs;

  /**
   * A nested binding, not a View: bind turns the topBar child into it through
   * LayTopbarBinding.bind.
   */
  @NonNull
  public final LayTopbarBinding topBar;

  private ActivityPsBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull ImageView imageOriginal, @NonNull PhotoView imageUpdate,
      @NonNull QMUIAlphaImageButton qibContrast, @NonNull QMUIAlphaImageButton qibRedo,
      @NonNull QMUIAlphaImageButton qibUndo, @NonNull RecyclerView recyclerPs,
      @NonNull LayTopbarBinding topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.imageOriginal = imageOriginal;
    this.imageUpdate = imageUpdate;
    this.qibContrast = qibContrast;
    this.qibRedo = qibRedo;
    this.qibUndo = qibUndo;
    this.recyclerPs = recyclerPs;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent without attaching, so no parent supplies the root's layout parameters.
   */
  @NonNull
  public static ActivityPsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind sees the layout root and not the parent. With attachToParent
   * true the root is added afterward, and a null parent then throws a NullPointerException.
   */
  @NonNull
  public static ActivityPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a QMUIWindowInsetLayout2, or the final cast throws a
   * ClassCastException. The first id that does not resolve ends the lookups and is the only one
   * reported.
   */
  @NonNull
  public static ActivityPsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Any failed check breaks out to the error path, with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.image_original;
      ImageView imageOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imageOriginal == null) {
        break missingId;
      }

      id = R.id.image_update;
      PhotoView imageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imageUpdate == null) {
        break missingId;
      }

      id = R.id.qib_contrast;
      QMUIAlphaImageButton qibContrast = ViewBindings.findChildViewById(rootView, id);
      if (qibContrast == null) {
        break missingId;
      }

      id = R.id.qib_redo;
      QMUIAlphaImageButton qibRedo = ViewBindings.findChildViewById(rootView, id);
      if (qibRedo == null) {
        break missingId;
      }

      id = R.id.qib_undo;
      QMUIAlphaImageButton qibUndo = ViewBindings.findChildViewById(rootView, id);
      if (qibUndo == null) {
        break missingId;
      }

      id = R.id.recycler_ps;
      RecyclerView recyclerPs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPs == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Converted after the null check, so LayTopbarBinding.bind never receives null.
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      return new ActivityPsBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          imageOriginal, imageUpdate, qibContrast, qibRedo, qibUndo, recyclerPs, binding_topBar);
    }
    // For example, if image_update is missing while both banners and image_original resolved, id
    // is R.id.image_update and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
