/*
 * Gives typed access to the eight views of activity_image_gallery under its CoordinatorLayout
 * root. The inflate overloads build the tree, attach it to a parent only on request, and pass the
 * root to bind. bind finds each view by id in a fixed order and constructs the binding only when
 * every lookup succeeds. A failed lookup ends in a NullPointerException carrying the resource name
 * of the first id not found, so no instance ever holds a null field.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jlardwif.xkvevef.ugdicxl.R;

/**
 * Holds the views of activity_image_gallery, whose root is a CoordinatorLayout.
 */
public final class ActivityImageGalleryBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a CoordinatorLayout so callers need
   * no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FloatingActionButton fabTop;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, once every view has been found.
   */
  private ActivityImageGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView emptyView,
      @NonNull FloatingActionButton fabTop, @NonNull ImageView ivHeader,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView rvImages,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.fabTop = fabTop;
    this.ivHeader = ivHeader;
    this.loadingView = loadingView;
    this.rvImages = rvImages;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the XML root's layout_* params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added to parent at most once, by
    // the addView below.
    View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, from collapsing_toolbar to toolbar, which decides
      // which name appears when several are absent.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab_top;
      FloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_images;
      // The lookup only checks that the id exists and casts; it does not check where the view sits
      // in the tree.
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, even when every child was
      // found.
      return new ActivityImageGalleryBinding((CoordinatorLayout) rootView, collapsingToolbar,
          emptyView, fabTop, ivHeader, loadingView, rvImages, swipeRefresh, toolbar);
    }
    // Maps the integer id left by the break back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout lacking a required view fails at bind time, not
    // later at a field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
