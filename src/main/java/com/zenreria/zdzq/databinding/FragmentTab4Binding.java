/*
 * Maps the fragment_tab4 layout onto typed fields: a QMUITopBarLayout, six CardViews and two
 * TextViews. inflate builds and optionally attaches the layout before calling bind. bind resolves
 * each id under the ConstraintLayout root in field order and returns the binding only when all
 * nine views exist; otherwise it throws with the name of the first absent id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.jlardwif.xkvevef.ugdicxl.R;

/**
 * Holds the views of the fragment_tab4 layout: the top bar and a card per tool. Every field is
 * non-null once bind returns.
 */
public final class FragmentTab4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.topBar, a camel-case name unlike the other ids, so the id in the layout has
   * to keep exactly that spelling for this to compile and resolve.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final CardView storyboardCard;

  /**
   * Typed as TextView, so any TextView subclass in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final TextView storyboardButton;

  @NonNull
  public final CardView dialogCard;

  @NonNull
  public final TextView dialogButton;

  @NonNull
  public final CardView colorCard;

  @NonNull
  public final CardView rotateCard;

  @NonNull
  public final CardView materialCard;

  @NonNull
  public final CardView effectCard;

  /**
   * Parameter order is the lookup order in bind, not alphabetical; bind passes the found views in
   * this order.
   */
  private FragmentTab4Binding(@NonNull ConstraintLayout rootView, @NonNull QMUITopBarLayout topBar,
      @NonNull CardView storyboardCard, @NonNull TextView storyboardButton,
      @NonNull CardView dialogCard, @NonNull TextView dialogButton, @NonNull CardView colorCard,
      @NonNull CardView rotateCard, @NonNull CardView materialCard, @NonNull CardView effectCard) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.storyboardCard = storyboardCard;
    this.storyboardButton = storyboardButton;
    this.dialogCard = dialogCard;
    this.dialogButton = dialogButton;
    this.colorCard = colorCard;
    this.rotateCard = rotateCard;
    this.materialCard = materialCard;
    this.effectCard = effectCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab4Binding bind(@NonNull View rootView) {
    // The first view not found ends the block, and its id is named in the error.
    int id;
    missingId: {
      // The top bar is checked first, so a layout lacking it reports topBar even when cards are
      // also absent.
      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.storyboard_card;
      CardView storyboardCard = ViewBindings.findChildViewById(rootView, id);
      if (storyboardCard == null) {
        break missingId;
      }

      id = R.id.storyboard_button;
      TextView storyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (storyboardButton == null) {
        break missingId;
      }

      id = R.id.dialog_card;
      CardView dialogCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogCard == null) {
        break missingId;
      }

      id = R.id.dialog_button;
      TextView dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.color_card;
      CardView colorCard = ViewBindings.findChildViewById(rootView, id);
      if (colorCard == null) {
        break missingId;
      }

      id = R.id.rotate_card;
      CardView rotateCard = ViewBindings.findChildViewById(rootView, id);
      if (rotateCard == null) {
        break missingId;
      }

      id = R.id.material_card;
      CardView materialCard = ViewBindings.findChildViewById(rootView, id);
      if (materialCard == null) {
        break missingId;
      }

      id = R.id.effect_card;
      CardView effectCard = ViewBindings.findChildViewById(rootView, id);
      if (effectCard == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a ConstraintLayout for this cast.
      return new FragmentTab4Binding((ConstraintLayout) rootView, topBar, storyboardCard,
          storyboardButton, dialogCard, dialogButton, colorCard, rotateCard, materialCard,
          effectCard);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
