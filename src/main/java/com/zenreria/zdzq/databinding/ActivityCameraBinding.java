/*
 * Binds the views of the activity_camera layout to typed final fields, either by inflating that
 * layout or by looking up ids in a view tree that already exists. Both inflate overloads end in
 * bind, which checks twelve child ids in a fixed order. It builds the instance only when all
 * twelve are found, and otherwise throws with the name of the first missing id. The root must be a
 * QMUIWindowInsetLayout2 because bind casts it, and getRoot returns that same view.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jlardwif.xkvevef.ugdicxl.R;
import com.zenreria.zdzq.view.TypeTextView1;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.zero.magicshow.core.widget.CameraFocusView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's own root class, so getRoot can return it without a cast
   * at the call site.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 root;

  @NonNull
  public final CameraFocusView cameraFocusView;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final QMUIAlphaImageButton icFilterSwitch;

  @NonNull
  public final View ivCameraBottom;

  @NonNull
  public final View ivCameraOption;

  @NonNull
  public final QMUIAlphaImageButton qibSwitch;

  @NonNull
  public final QMUIAlphaImageButton qibTakePhoto;

  @NonNull
  public final QMUIAlphaImageButton qibTop;

  @NonNull
  public final TypeTextView1 tvFilter;

  @NonNull
  public final TextView tvFilterSwitch;

  @NonNull
  public final TypeTextView1 tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked each view argument
   * against null.
   */
  private ActivityCameraBinding(@NonNull QMUIWindowInsetLayout2 root,
      @NonNull CameraFocusView cameraFocusView, @NonNull FrameLayout flCamera,
      @NonNull ImageView icBack, @NonNull QMUIAlphaImageButton icFilterSwitch,
      @NonNull View ivCameraBottom, @NonNull View ivCameraOption,
      @NonNull QMUIAlphaImageButton qibSwitch, @NonNull QMUIAlphaImageButton qibTakePhoto,
      @NonNull QMUIAlphaImageButton qibTop, @NonNull TypeTextView1 tvFilter,
      @NonNull TextView tvFilterSwitch, @NonNull TypeTextView1 tvTitle) {
    this.root = root;
    this.cameraFocusView = cameraFocusView;
    this.flCamera = flCamera;
    this.icBack = icBack;
    this.icFilterSwitch = icFilterSwitch;
    this.ivCameraBottom = ivCameraBottom;
    this.ivCameraOption = ivCameraOption;
    this.qibSwitch = qibSwitch;
    this.qibTakePhoto = qibTakePhoto;
    this.qibTop = qibTop;
    this.tvFilter = tvFilter;
    this.tvFilterSwitch = tvFilterSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params set on the root in XML are not applied, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the inflated root rather than the parent, which
    // bind needs. A non-null parent still supplies the layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that failed.
    // For example, if both fl_camera and tv_title are missing, the checks stop at fl_camera and
    // the message names fl_camera.
    missingId: {
      id = R.id.camera_focus_view;
      CameraFocusView cameraFocusView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocusView == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_filter_switch;
      QMUIAlphaImageButton icFilterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (icFilterSwitch == null) {
        break missingId;
      }

      id = R.id.iv_camera_bottom;
      View ivCameraBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBottom == null) {
        break missingId;
      }

      id = R.id.iv_camera_option;
      View ivCameraOption = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraOption == null) {
        break missingId;
      }

      id = R.id.qib_switch;
      QMUIAlphaImageButton qibSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qibSwitch == null) {
        break missingId;
      }

      id = R.id.qib_take_photo;
      QMUIAlphaImageButton qibTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (qibTakePhoto == null) {
        break missingId;
      }

      id = R.id.qib_top;
      QMUIAlphaImageButton qibTop = ViewBindings.findChildViewById(rootView, id);
      if (qibTop == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TypeTextView1 tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_switch;
      TextView tvFilterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TypeTextView1 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a QMUIWindowInsetLayout2.
      return new ActivityCameraBinding((QMUIWindowInsetLayout2) rootView, cameraFocusView, flCamera,
          icBack, icFilterSwitch, ivCameraBottom, ivCameraOption, qibSwitch, qibTakePhoto, qibTop,
          tvFilter, tvFilterSwitch, tvTitle);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding ever escapes; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
