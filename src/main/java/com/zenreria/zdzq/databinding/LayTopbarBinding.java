/*
 * Wraps the lay_topbar layout, whose root view is itself the QMUITopBarLayout, so the binding has
 * no child fields and bind performs no id lookups. inflate creates the view and optionally
 * attaches it to a parent; bind checks only for a null argument before casting.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.jlardwif.xkvevef.ugdicxl.R;

/**
 * Holds the lay_topbar layout, included by the editing screens; its root is the top bar itself.
 */
public final class LayTopbarBinding implements ViewBinding {
  @NonNull
  private final QMUITopBarLayout rootView;

  private LayTopbarBinding(@NonNull QMUITopBarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUITopBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTopbarBinding bind(@NonNull View rootView) {
    // With no children to find, the root is the only thing checked; a null root fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A view of any class other than QMUITopBarLayout throws ClassCastException here.
    return new LayTopbarBinding((QMUITopBarLayout) rootView);
  }
}
