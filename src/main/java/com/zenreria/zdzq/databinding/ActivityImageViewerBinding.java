/*
 * Binds the seven child views of activity_image_viewer, under a FrameLayout root, to final fields.
 * inflate creates the view tree, optionally adds it to a parent, then defers to bind. bind
 * resolves each id beneath the root and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. The binding only references the
 * views, so its lifetime follows the tree it was made from.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jlardwif.xkvevef.ugdicxl.R;

/**
 * Holds the views of activity_image_viewer, whose root is a FrameLayout. The top controls hold
 * the overlay, back button, title and counter.
 */
public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView, so the view with id btn_back must be a TextView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnBack;

  /**
   * Typed as plain View, so any widget class with the id overlay_view satisfies the lookup.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A FrameLayout separate from the root, found by id below it like the other children.
   */
  @NonNull
  public final FrameLayout topControls;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImageViewerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnBack,
      @NonNull View overlayView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout topControls, @NonNull TextView tvCounter, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.overlayView = overlayView;
    this.progressBar = progressBar;
    this.topControls = topControls;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; the add happens below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so after a break, id holds the lookup that
      // just failed.
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_controls;
      FrameLayout topControls = ViewBindings.findChildViewById(rootView, id);
      if (topControls == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast can still fail after every child was found if the layout's top view is not a
      // FrameLayout.
      return new ActivityImageViewerBinding((FrameLayout) rootView, btnBack, overlayView,
          progressBar, topControls, tvCounter, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
