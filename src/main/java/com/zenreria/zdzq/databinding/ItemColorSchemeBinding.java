/*
 * Binds a layout rooted in a CardView, exposing four plain Views found by color_circle_1 to
 * color_circle_4 and one ImageView. inflate builds the tree and defers to bind. bind checks the
 * five ids in order and returns a binding only when all are present; otherwise it throws, naming
 * the first absent id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jlardwif.xkvevef.ugdicxl.R;

public final class ItemColorSchemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The four circles are typed as View, so bind accepts any view class under these ids, and
   * callers must cast themselves if they need a subtype.
   */
  @NonNull
  public final View colorCircle1;

  @NonNull
  public final View colorCircle2;

  @NonNull
  public final View colorCircle3;

  @NonNull
  public final View colorCircle4;

  @NonNull
  public final ImageView imageView;

  private ItemColorSchemeBinding(@NonNull CardView rootView, @NonNull View colorCircle1,
      @NonNull View colorCircle2, @NonNull View colorCircle3, @NonNull View colorCircle4,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.colorCircle1 = colorCircle1;
    this.colorCircle2 = colorCircle2;
    this.colorCircle3 = colorCircle3;
    this.colorCircle4 = colorCircle4;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorSchemeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: if circles 2 and 4 are both missing, the
    // error names color_circle_2.
    missingId: {
      id = R.id.color_circle_1;
      View colorCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (colorCircle1 == null) {
        break missingId;
      }

      id = R.id.color_circle_2;
      View colorCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (colorCircle2 == null) {
        break missingId;
      }

      id = R.id.color_circle_3;
      View colorCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (colorCircle3 == null) {
        break missingId;
      }

      id = R.id.color_circle_4;
      View colorCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (colorCircle4 == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The CardView cast is checked here and throws ClassCastException for a layout with any
      // other root type.
      return new ItemColorSchemeBinding((CardView) rootView, colorCircle1, colorCircle2, colorCircle3, colorCircle4,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
