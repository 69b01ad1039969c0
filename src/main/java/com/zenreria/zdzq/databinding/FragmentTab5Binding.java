/*
 * Binds a layout rooted in a QMUIWindowInsetLayout and exposes eleven required children, among
 * them two RecyclerViews, a StrokeTextView, a QMUITopBarLayout and a plain View. Several field
 * names do not follow their ids: frameLayout comes from fl, imageView1 to imageView3 from img1 to
 * img3, strokeText from img4, imageView6 from img6, divider from line2, and recyclerView and
 * recyclerView1 from rv and rv1. bind resolves the ids in that order and throws on the first
 * missing one, so every instance has all fields set.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jlardwif.xkvevef.ugdicxl.R;
import com.zenreria.zdzq.view.StrokeTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FragmentTab5Binding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final StrokeTextView strokeText;

  @NonNull
  public final ImageView imageView6;

  /**
   * Declared as a plain View, so any view type under line2 is accepted without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView tv5;

  /**
   * Bound directly as a QMUITopBarLayout found by id, not through a nested binding object.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Private; only bind constructs it, after all eleven lookups succeed.
   */
  private FragmentTab5Binding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull StrokeTextView strokeText, @NonNull ImageView imageView6, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull TextView tv5, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.strokeText = strokeText;
    this.imageView6 = imageView6;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.tv5 = tv5;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached below only when asked, so a given parent
    // still supplies layout params. Asking to attach with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_tab5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab5Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error; the
    // value left in id is the lookup that returned null.
    missingId: {
      id = R.id.fl;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img4;
      // The id img4 must resolve to a StrokeTextView; if the layout puts an ImageView there, this
      // assignment throws ClassCastException instead of the missing-view error.
      StrokeTextView strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.line2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a QMUIWindowInsetLayout.
      return new FragmentTab5Binding((QMUIWindowInsetLayout) rootView, frameLayout, imageView1,
          imageView2, imageView3, strokeText, imageView6, divider, recyclerView, recyclerView1,
          tv5, topBar);
    }
    // Example: if rv1 is absent, the lookups for fl through rv succeed, the rv1 check breaks out,
    // and the message names rv1 rather than tv5 or topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
