/*
 * Gives typed, non-null references to the views of the activity_jigsaw_model layout: two
 * FrameLayouts, a RecyclerView and a topBar wrapped as a LayTopbarBinding. Inflation goes through
 * an inflate overload into bind. bind checks each view in order and throws before construction if
 * one is missing.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jlardwif.xkvevef.ugdicxl.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityJigsawModelBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final RecyclerView recyclerJigsaw;

  /**
   * Stored as a nested binding; bind passes the topBar child through LayTopbarBinding.bind after
   * checking it for null.
   */
  @NonNull
  public final LayTopbarBinding topBar;

  private ActivityJigsawModelBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull RecyclerView recyclerJigsaw, @NonNull LayTopbarBinding topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.recyclerJigsaw = recyclerJigsaw;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJigsawModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and adds the root itself, so bind gets the layout root and
   * not the parent. Passing attachToParent true needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityJigsawModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jigsaw_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four ids are checked in the order written, and the first missing one ends the lookups. The
   * cast at construction needs a QMUIWindowInsetLayout2 root, or it throws a ClassCastException.
   */
  @NonNull
  public static ActivityJigsawModelBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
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

      id = R.id.recycler_jigsaw;
      RecyclerView recyclerJigsaw = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJigsaw == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      return new ActivityJigsawModelBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          bannerView2, recyclerJigsaw, binding_topBar);
    }
    // For example, if only recycler_jigsaw is absent, both banner lookups pass and the message
    // names recycler_jigsaw's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
