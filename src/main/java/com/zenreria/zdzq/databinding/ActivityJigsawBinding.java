/*
 * Gives typed, non-null references to the views of the activity_jigsaw layout, so callers avoid
 * repeated id lookups and casts. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind resolves each required
 * child in a fixed order and turns the topbar child into a LayTopbarBinding. Only then does it
 * call the private constructor, so a binding never exists with a missing view. Every field is
 * final and set exactly once.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jlardwif.xkvevef.ugdicxl.R;
import com.zenreria.zdzq.view.ColorPickerView;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xiaopo.flying.puzzle.DegreeSeekBar;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class ActivityJigsawBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final ConstraintLayout clJigsaw;

  @NonNull
  public final ColorPickerView colorList;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final DegreeSeekBar degreeSeekBar;

  @NonNull
  public final SquarePuzzleView puzzleView;

  @NonNull
  public final QMUIAlphaTextView qtvPuzzle1;

  @NonNull
  public final QMUIAlphaTextView qtvPuzzle2;

  @NonNull
  public final QMUIAlphaTextView qtvPuzzle3;

  @NonNull
  public final QMUIAlphaTextView qtvPuzzle4;

  @NonNull
  public final QMUIAlphaTextView qtvPuzzle5;

  @NonNull
  public final QMUIAlphaTextView qtvPuzzle6;

  @NonNull
  public final QMUIAlphaTextView qtvPuzzle7;

  /**
   * Holds a nested binding rather than a View, since bind converts the topbar child through
   * LayTopbarBinding.bind.
   */
  @NonNull
  public final LayTopbarBinding topbar;

  private ActivityJigsawBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull ConstraintLayout clJigsaw, @NonNull ColorPickerView colorList,
      @NonNull ColorPickerView colorPicker, @NonNull DegreeSeekBar degreeSeekBar,
      @NonNull SquarePuzzleView puzzleView, @NonNull QMUIAlphaTextView qtvPuzzle1,
      @NonNull QMUIAlphaTextView qtvPuzzle2, @NonNull QMUIAlphaTextView qtvPuzzle3,
      @NonNull QMUIAlphaTextView qtvPuzzle4, @NonNull QMUIAlphaTextView qtvPuzzle5,
      @NonNull QMUIAlphaTextView qtvPuzzle6, @NonNull QMUIAlphaTextView qtvPuzzle7,
      @NonNull LayTopbarBinding topbar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.clJigsaw = clJigsaw;
    this.colorList = colorList;
    this.colorPicker = colorPicker;
    this.degreeSeekBar = degreeSeekBar;
    this.puzzleView = puzzleView;
    this.qtvPuzzle1 = qtvPuzzle1;
    this.qtvPuzzle2 = qtvPuzzle2;
    this.qtvPuzzle3 = qtvPuzzle3;
    this.qtvPuzzle4 = qtvPuzzle4;
    this.qtvPuzzle5 = qtvPuzzle5;
    this.qtvPuzzle6 = qtvPuzzle6;
    this.qtvPuzzle7 = qtvPuzzle7;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and does not attach, so no parent supplies layout parameters to the root;
   * suited to a view handed to setContentView or attached later.
   */
  @NonNull
  public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the view itself. Inflating with attach true would
   * return the parent rather than the layout root that bind needs, while a non-null parent still
   * supplies the root's layout parameters. Passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jigsaw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout, because the ids are looked up among its
   * children. The cast at construction throws a ClassCastException if the root is not a
   * QMUIWindowInsetLayout2. Lookups stop at the first null, so only that one id is ever reported.
   */
  @NonNull
  public static ActivityJigsawBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the shared error path, with id still set to
    // the id that was not found.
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

      id = R.id.cl_jigsaw;
      ConstraintLayout clJigsaw = ViewBindings.findChildViewById(rootView, id);
      if (clJigsaw == null) {
        break missingId;
      }

      id = R.id.color_list;
      ColorPickerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.color_picker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.degree_seek_bar;
      DegreeSeekBar degreeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (degreeSeekBar == null) {
        break missingId;
      }

      id = R.id.puzzle_view;
      SquarePuzzleView puzzleView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleView == null) {
        break missingId;
      }

      id = R.id.qtv_puzzle1;
      QMUIAlphaTextView qtvPuzzle1 = ViewBindings.findChildViewById(rootView, id);
      if (qtvPuzzle1 == null) {
        break missingId;
      }

      id = R.id.qtv_puzzle2;
      QMUIAlphaTextView qtvPuzzle2 = ViewBindings.findChildViewById(rootView, id);
      if (qtvPuzzle2 == null) {
        break missingId;
      }

      id = R.id.qtv_puzzle3;
      QMUIAlphaTextView qtvPuzzle3 = ViewBindings.findChildViewById(rootView, id);
      if (qtvPuzzle3 == null) {
        break missingId;
      }

      id = R.id.qtv_puzzle4;
      QMUIAlphaTextView qtvPuzzle4 = ViewBindings.findChildViewById(rootView, id);
      if (qtvPuzzle4 == null) {
        break missingId;
      }

      id = R.id.qtv_puzzle5;
      QMUIAlphaTextView qtvPuzzle5 = ViewBindings.findChildViewById(rootView, id);
      if (qtvPuzzle5 == null) {
        break missingId;
      }

      id = R.id.qtv_puzzle6;
      QMUIAlphaTextView qtvPuzzle6 = ViewBindings.findChildViewById(rootView, id);
      if (qtvPuzzle6 == null) {
        break missingId;
      }

      id = R.id.qtv_puzzle7;
      QMUIAlphaTextView qtvPuzzle7 = ViewBindings.findChildViewById(rootView, id);
      if (qtvPuzzle7 == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Converted only after the null check, so LayTopbarBinding.bind never receives null.
      LayTopbarBinding binding_topbar = LayTopbarBinding.bind(topbar);

      // Reached only when all fifteen lookups succeeded.
      return new ActivityJigsawBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          clJigsaw, colorList, colorPicker, degreeSeekBar, puzzleView, qtvPuzzle1, qtvPuzzle2,
          qtvPuzzle3, qtvPuzzle4, qtvPuzzle5, qtvPuzzle6, qtvPuzzle7, binding_topbar);
    }
    // For example, if puzzle_view is the first absent view, id equals R.id.puzzle_view and the
    // message carries its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
