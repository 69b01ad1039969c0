/*
 * Wraps an inflated layout whose root is a QMUIWindowInsetLayout2 and exposes its seventeen
 * required child views as final fields. One of those fields, topBar, is a nested LayTopbarBinding
 * rather than a view. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an existing view tree straight to bind. bind resolves every
 * child by id in a fixed order and throws on the first id it cannot find, so it never returns a
 * partly filled object and every instance has all fields non-null.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jlardwif.xkvevef.ugdicxl.R;
import com.zenreria.zdzq.view.ColorPickerView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.zero.magicshow.stickers.StickerView;

public final class ActivityPsTxtBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  /**
   * colorList and colorPicker share a type, so which one is which depends only on the id each was
   * found by: color_list or color_picker.
   */
  @NonNull
  public final ColorPickerView colorList;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final QMUIAlphaImageButton qibAdd;

  @NonNull
  public final RadioButton rbTxt1;

  @NonNull
  public final RadioButton rbTxt2;

  @NonNull
  public final RadioButton rbTxt3;

  @NonNull
  public final RecyclerView recyclerTypeface;

  @NonNull
  public final RadioGroup rgTxt;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final StickerView sticker;

  /**
   * Holds the binding of the included top bar, not the view itself; bind finds the raw view by id
   * and passes it to LayTopbarBinding.bind.
   */
  @NonNull
  public final LayTopbarBinding topBar;

  @NonNull
  public final TextView tvAlpha;

  private ActivityPsTxtBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull ColorPickerView colorList, @NonNull ColorPickerView colorPicker,
      @NonNull FrameLayout flPicture, @NonNull ImageView image, @NonNull LinearLayout llTxt,
      @NonNull QMUIAlphaImageButton qibAdd, @NonNull RadioButton rbTxt1, @NonNull RadioButton rbTxt2,
      @NonNull RadioButton rbTxt3, @NonNull RecyclerView recyclerTypeface,
      @NonNull RadioGroup rgTxt, @NonNull SeekBar sbAlpha,
      @NonNull StickerView sticker, @NonNull LayTopbarBinding topBar,
      @NonNull TextView tvAlpha) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.colorList = colorList;
    this.colorPicker = colorPicker;
    this.flPicture = flPicture;
    this.image = image;
    this.llTxt = llTxt;
    this.qibAdd = qibAdd;
    this.rbTxt1 = rbTxt1;
    this.rbTxt2 = rbTxt2;
    this.rbTxt3 = rbTxt3;
    this.recyclerTypeface = recyclerTypeface;
    this.rgTxt = rgTxt;
    this.sbAlpha = sbAlpha;
    this.sticker = sticker;
    this.topBar = topBar;
    this.tvAlpha = tvAlpha;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent, and
   * the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityPsTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root by hand, so parent still
   * supplies layout params during inflation while attaching stays optional. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityPsTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ps_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in the order written below. The first lookup that returns null leaves the
   * labeled block with id still holding that view's id, and the code after the block turns it into
   * the error.
   */
  @NonNull
  public static ActivityPsTxtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerView;
      // findChildViewById is generic, so the type of the local decides the cast: a view with this
      // id of another type throws ClassCastException here rather than the missing-view error.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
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

      id = R.id.fl_picture;
      FrameLayout flPicture = ViewBindings.findChildViewById(rootView, id);
      if (flPicture == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_txt;
      LinearLayout llTxt = ViewBindings.findChildViewById(rootView, id);
      if (llTxt == null) {
        break missingId;
      }

      id = R.id.qib_add;
      QMUIAlphaImageButton qibAdd = ViewBindings.findChildViewById(rootView, id);
      if (qibAdd == null) {
        break missingId;
      }

      id = R.id.rb_txt1;
      RadioButton rbTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTxt1 == null) {
        break missingId;
      }

      id = R.id.rb_txt2;
      RadioButton rbTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTxt2 == null) {
        break missingId;
      }

      id = R.id.rb_txt3;
      RadioButton rbTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (rbTxt3 == null) {
        break missingId;
      }

      id = R.id.recycler_typeface;
      RecyclerView recyclerTypeface = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTypeface == null) {
        break missingId;
      }

      id = R.id.rg_txt;
      RadioGroup rgTxt = ViewBindings.findChildViewById(rootView, id);
      if (rgTxt == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sticker;
      StickerView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before tv_alpha is looked up, so LayTopbarBinding.bind is called on the included view
      // even when tv_alpha turns out to be missing.
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      id = R.id.tv_alpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a QMUIWindowInsetLayout2.
      return new ActivityPsTxtBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          colorList, colorPicker, flPicture, image, llTxt, qibAdd, rbTxt1, rbTxt2, rbTxt3,
          recyclerTypeface, rgTxt, sbAlpha, sticker, binding_topBar, tvAlpha);
    }
    // Reached only through a break, so id holds a real resource id and getResourceName gives its
    // full name. For example, a missing sb_alpha gives a message ending in id/sb_alpha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
