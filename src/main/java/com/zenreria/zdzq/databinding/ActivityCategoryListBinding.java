/*
 * Binds the views of the activity_category_list layout to typed fields, either by inflating that
 * layout or by wrapping a tree that already exists. Inflation always goes through bind, which
 * looks up seven child ids in order and throws on the first one missing. The root is cast to
 * ConstraintLayout, the same type as the layoutTitleBar child.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jlardwif.xkvevef.ugdicxl.R;

public final class ActivityCategoryListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is separate from layoutTitleBar even though both
   * are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCategory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutTitleBar;

  @NonNull
  public final RecyclerView recyclerComics;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvTitle;

  private ActivityCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCategory, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutEmpty, @NonNull ConstraintLayout layoutTitleBar,
      @NonNull RecyclerView recyclerComics, @NonNull TextView tvCategoryName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.layoutTitleBar = layoutTitleBar;
    this.recyclerComics = recyclerComics;
    this.tvCategoryName = tvCategoryName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller is responsible for adding the returned root to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value so that bind can search inside it;
    // attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_category_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in declaration order, and the first null breaks out with id still set. For
    // example, a missing recycler_comics is reported even if tv_title is also absent.
    missingId: {
      id = R.id.card_category;
      CardView cardCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardCategory == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      ConstraintLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.recycler_comics;
      RecyclerView recyclerComics = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComics == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned non-null views. The cast fails with
      // ClassCastException if the root is another type.
      return new ActivityCategoryListBinding((ConstraintLayout) rootView, cardCategory, ivBack,
          layoutEmpty, layoutTitleBar, recyclerComics, tvCategoryName, tvTitle);
    }
    // Resolves the failing id to its resource name for the exception text, instead of reporting a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
