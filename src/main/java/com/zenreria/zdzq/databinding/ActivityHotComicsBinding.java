/*
 * Ties the views of the activity_hot_comics layout to typed fields so a screen reaches them
 * without repeated lookups. Either inflate overload builds the view tree, adds it to a parent only
 * when asked, and hands the root to bind. bind looks up each of the ten child views by id and
 * constructs the binding only when every lookup succeeds; otherwise it throws, naming the first id
 * not found. The constructor only stores references, so the fields are the live views of that tree
 * for as long as it exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jlardwif.xkvevef.ugdicxl.R;

/**
 * Binding for activity_hot_comics: a LinearLayout root; the banner and list sit inside the swipe
 * refresh.
 */
public final class ActivityHotComicsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llIndicators;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView rvHotComics;

  @NonNull
  public final LinearLayout skeletonLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMoreHot;

  @NonNull
  public final ViewPager2 viewPagerBanner;

  /**
   * Private, so instances come only from bind, after every argument has been found under the root.
   */
  private ActivityHotComicsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llIndicators,
      @NonNull LinearLayout mainContent, @NonNull RecyclerView rvHotComics,
      @NonNull LinearLayout skeletonLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TabLayout tabLayout, @NonNull TextView tvMoreHot,
      @NonNull ViewPager2 viewPagerBanner) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llIndicators = llIndicators;
    this.mainContent = mainContent;
    this.rvHotComics = rvHotComics;
    this.skeletonLayout = skeletonLayout;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tvMoreHot = tvMoreHot;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotComicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout_* params of the XML root, since there is no
    // container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's layout params for that parent while leaving the
    // adding to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_hot_comics, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child before binding; bind works the same on an
      // attached or detached tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotComicsBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found ends the block, leaving its id for the message below.
    missingId: {
      // Lookups run in alphabetical order of the ids, so with several views absent the error names
      // the first of them in that order.
      id = R.id.iv_back;
      // Searches below rootView and returns the result typed as this variable; the cast is
      // unchecked inside the helper, so a view of another class with this id throws
      // ClassCastException here.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_indicators;
      LinearLayout llIndicators = ViewBindings.findChildViewById(rootView, id);
      if (llIndicators == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rv_hot_comics;
      RecyclerView rvHotComics = ViewBindings.findChildViewById(rootView, id);
      if (rvHotComics == null) {
        break missingId;
      }

      id = R.id.skeleton_layout;
      LinearLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_more_hot;
      TextView tvMoreHot = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHot == null) {
        break missingId;
      }

      id = R.id.view_pager_banner;
      ViewPager2 viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityHotComicsBinding((LinearLayout) rootView, ivBack, ivSearch, llIndicators,
          mainContent, rvHotComics, skeletonLayout, swipeRefresh, tabLayout, tvMoreHot,
          viewPagerBanner);
    }
    // Turns the id left by the break into its full resource name, ending in id/ and the view's
    // name, so the message says which view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at once keeps every field of a returned binding non-null, rather than leaving a
    // null that breaks at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
