/*
 * Binds a layout whose root is a CardView, giving typed fields for a nested CardView, one
 * ImageView and three TextViews. bind finds the five children by id in order and either builds the
 * binding or throws on the first that is missing, so a returned instance never has a null field.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jlardwif.xkvevef.ugdicxl.R;

public final class ItemComicGridBinding implements ViewBinding {
  /**
   * Holds the outer CardView; cardComicCover is a second CardView inside it, found by its own id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardComicCover;

  @NonNull
  public final ImageView ivComicCover;

  @NonNull
  public final TextView tvComicScore;

  @NonNull
  public final TextView tvComicTag;

  @NonNull
  public final TextView tvComicTitle;

  private ItemComicGridBinding(@NonNull CardView rootView, @NonNull CardView cardComicCover,
      @NonNull ImageView ivComicCover, @NonNull TextView tvComicScore, @NonNull TextView tvComicTag,
      @NonNull TextView tvComicTitle) {
    this.rootView = rootView;
    this.cardComicCover = cardComicCover;
    this.ivComicCover = ivComicCover;
    this.tvComicScore = tvComicScore;
    this.tvComicTag = tvComicTag;
    this.tvComicTitle = tvComicTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_comic_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicGridBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when one returns null and breaks out, the message below names
    // that view.
    missingId: {
      id = R.id.card_comic_cover;
      CardView cardComicCover = ViewBindings.findChildViewById(rootView, id);
      if (cardComicCover == null) {
        break missingId;
      }

      id = R.id.iv_comic_cover;
      ImageView ivComicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivComicCover == null) {
        break missingId;
      }

      id = R.id.tv_comic_score;
      // The score, tag and title are all TextViews, told apart only by id, so renaming an id in
      // the layout needs the matching change here.
      TextView tvComicScore = ViewBindings.findChildViewById(rootView, id);
      if (tvComicScore == null) {
        break missingId;
      }

      id = R.id.tv_comic_tag;
      TextView tvComicTag = ViewBindings.findChildViewById(rootView, id);
      if (tvComicTag == null) {
        break missingId;
      }

      id = R.id.tv_comic_title;
      TextView tvComicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComicTitle == null) {
        break missingId;
      }

      return new ItemComicGridBinding((CardView) rootView, cardComicCover, ivComicCover,
          tvComicScore, tvComicTag, tvComicTitle);
    }
    // getResourceName turns the numeric id back into its name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
