/*
 * Binds the children of the activity_comic_grid layout to typed public fields, in the same way as
 * the detail binding. Inflate creates the layout and passes its root to bind. Bind finds each
 * required child by ID and then either builds the instance around a CoordinatorLayout root or
 * throws, naming the first missing ID. The instance keeps only references, so its fields describe
 * the tree that was passed to bind and nothing else.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jlardwif.xkvevef.ugdicxl.R;

public final class ActivityComicGridBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ImageView backIcon;

  /**
   * emptyLayout and comicsRecycler are both required lookups, so the layout must contain both
   * views for bind to succeed.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView comicsRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView categoryDescription;

  @NonNull
  public final TextView pageTitle;

  /**
   * Stores references only; bind guarantees that the arguments are non-null, and nothing is
   * checked here.
   */
  private ActivityComicGridBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBar, @NonNull View headerBackground, @NonNull ImageView backIcon,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView comicsRecycler,
      @NonNull Toolbar toolbar, @NonNull TextView categoryDescription, @NonNull TextView pageTitle) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.headerBackground = headerBackground;
    this.backIcon = backIcon;
    this.emptyLayout = emptyLayout;
    this.comicsRecycler = comicsRecycler;
    this.toolbar = toolbar;
    this.categoryDescription = categoryDescription;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityComicGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than the parent, which
    // bind needs. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_comic_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComicGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Children are checked in this order, so if both app_bar and toolbar are absent, only
      // app_bar is reported. Each lookup searches only under rootView, so a matching ID elsewhere
      // in the window does not count.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_comics;
      RecyclerView comicsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (comicsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_category_description;
      TextView categoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (categoryDescription == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The cast happens after all the lookups, so a root of another class gives
      // ClassCastException instead of the missing-view message.
      return new ActivityComicGridBinding((CoordinatorLayout) rootView, appBar, headerBackground,
          backIcon, emptyLayout, comicsRecycler, toolbar, categoryDescription, pageTitle);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
