/*
 * Binds the children of the activity_comic_detail layout to typed public fields, so callers reach
 * each view without their own lookups. The inflate overloads create the layout and pass its root
 * to bind. Bind finds every required child by ID and throws if one is absent; otherwise it builds
 * one instance whose getRoot returns the NestedScrollView root. Nothing is looked up again after
 * construction, so the fields refer only to the view tree that was passed to bind.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jlardwif.xkvevef.ugdicxl.R;

/**
 * Holds one reference per child view, each final and assigned once in the private constructor, so
 * an instance can only come from bind, either directly or through inflate.
 */
public final class ActivityComicDetailBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, whose covariant return type gives
   * callers the NestedScrollView without a cast.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * backCard and backIcon are looked up under separate IDs, cv_back and iv_back, so both must
   * exist in the layout even though the names share a stem.
   */
  @NonNull
  public final CardView backCard;

  @NonNull
  public final CardView coverCard;

  @NonNull
  public final CardView favoriteCard;

  @NonNull
  public final CardView startReadingCard;

  /**
   * The three tag slots are fixed fields, and tagNCard matches tagNText by number; there is no
   * list form, so a different tag count means changing the fields, the constructor and the lookups
   * together.
   */
  @NonNull
  public final CardView tag1Card;

  @NonNull
  public final CardView tag2Card;

  @NonNull
  public final CardView tag3Card;

  @NonNull
  public final HorizontalScrollView relatedComicsScroll;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView favoriteIcon;

  /**
   * related1Image through related4Image match relatedComicNLayout and relatedNTitle by number; the
   * four sets are separate fields rather than an array, so code that fills them must address each
   * one by name.
   */
  @NonNull
  public final ImageView related1Image;

  @NonNull
  public final ImageView related2Image;

  @NonNull
  public final ImageView related3Image;

  @NonNull
  public final ImageView related4Image;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final LinearLayout relatedComic1Layout;

  @NonNull
  public final LinearLayout relatedComic2Layout;

  @NonNull
  public final LinearLayout relatedComic3Layout;

  @NonNull
  public final LinearLayout relatedComic4Layout;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView related1Title;

  @NonNull
  public final TextView related2Title;

  @NonNull
  public final TextView related3Title;

  @NonNull
  public final TextView related4Title;

  @NonNull
  public final TextView relatedSectionTitle;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView startReadingText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tag1Text;

  @NonNull
  public final TextView tag2Text;

  @NonNull
  public final TextView tag3Text;

  @NonNull
  public final TextView titleText;

  /**
   * These four are bound as plain View, so bind accepts a widget of any class under their IDs,
   * unlike the typed fields above.
   */
  @NonNull
  public final View actionBarBackground;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View topGradientView;

  @NonNull
  public final View topOverlayView;

  /**
   * Only stores the references and does no null checks of its own; it relies on bind having
   * confirmed that every argument is non-null before calling.
   */
  private ActivityComicDetailBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull CardView backCard, @NonNull CardView coverCard, @NonNull CardView favoriteCard,
      @NonNull CardView startReadingCard, @NonNull CardView tag1Card, @NonNull CardView tag2Card,
      @NonNull CardView tag3Card, @NonNull HorizontalScrollView relatedComicsScroll,
      @NonNull ImageView backIcon, @NonNull ImageView coverImage, @NonNull ImageView favoriteIcon,
      @NonNull ImageView related1Image, @NonNull ImageView related2Image,
      @NonNull ImageView related3Image, @NonNull ImageView related4Image,
      @NonNull LinearLayout ratingLayout, @NonNull LinearLayout statusLayout,
      @NonNull LinearLayout tagsLayout, @NonNull LinearLayout relatedComic1Layout,
      @NonNull LinearLayout relatedComic2Layout, @NonNull LinearLayout relatedComic3Layout,
      @NonNull LinearLayout relatedComic4Layout, @NonNull TextView authorText,
      @NonNull TextView related1Title, @NonNull TextView related2Title,
      @NonNull TextView related3Title, @NonNull TextView related4Title,
      @NonNull TextView relatedSectionTitle, @NonNull TextView scoreText,
      @NonNull TextView startReadingText, @NonNull TextView statusText, @NonNull TextView tag1Text,
      @NonNull TextView tag2Text, @NonNull TextView tag3Text, @NonNull TextView titleText,
      @NonNull View actionBarBackground, @NonNull View statusBarView, @NonNull View topGradientView,
      @NonNull View topOverlayView) {
    this.rootScrollView = rootScrollView;
    this.backCard = backCard;
    this.coverCard = coverCard;
    this.favoriteCard = favoriteCard;
    this.startReadingCard = startReadingCard;
    this.tag1Card = tag1Card;
    this.tag2Card = tag2Card;
    this.tag3Card = tag3Card;
    this.relatedComicsScroll = relatedComicsScroll;
    this.backIcon = backIcon;
    this.coverImage = coverImage;
    this.favoriteIcon = favoriteIcon;
    this.related1Image = related1Image;
    this.related2Image = related2Image;
    this.related3Image = related3Image;
    this.related4Image = related4Image;
    this.ratingLayout = ratingLayout;
    this.statusLayout = statusLayout;
    this.tagsLayout = tagsLayout;
    this.relatedComic1Layout = relatedComic1Layout;
    this.relatedComic2Layout = relatedComic2Layout;
    this.relatedComic3Layout = relatedComic3Layout;
    this.relatedComic4Layout = relatedComic4Layout;
    this.authorText = authorText;
    this.related1Title = related1Title;
    this.related2Title = related2Title;
    this.related3Title = related3Title;
    this.related4Title = related4Title;
    this.relatedSectionTitle = relatedSectionTitle;
    this.scoreText = scoreText;
    this.startReadingText = startReadingText;
    this.statusText = statusText;
    this.tag1Text = tag1Text;
    this.tag2Text = tag2Text;
    this.tag3Text = tag3Text;
    this.titleText = titleText;
    this.actionBarBackground = actionBarBackground;
    this.statusBarView = statusBarView;
    this.topGradientView = topGradientView;
    this.topOverlayView = topOverlayView;
  }

  /**
   * Returns the same root on every call, the view that bind received, typed as NestedScrollView
   * because the constructor only accepts that type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * With no parent, the root is inflated without parent-derived layout params and is not attached
   * anywhere, so the caller decides where it goes.
   */
  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind must receive. The parent is still passed so that LayoutInflater can
    // build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_comic_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. Attaching happens before bind, so a missing child still throws after the view has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComicDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, jumping past the constructor call to the
    // throw below, with id still holding the ID that failed.
    missingId: {
      // Lookups run in this fixed order, and that order decides which ID is reported when several
      // children are absent. For example, if both cv_back and tv_title are missing, only cv_back
      // is named.
      id = R.id.cv_back;
      // findChildViewById returns null when the ID is not found under rootView. Its generic result
      // is cast to the local's declared type at this assignment, so a view with the right ID but
      // the wrong class fails with ClassCastException here and never reaches the null check.
      CardView backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.cv_cover;
      CardView coverCard = ViewBindings.findChildViewById(rootView, id);
      if (coverCard == null) {
        break missingId;
      }

      id = R.id.cv_favorite;
      CardView favoriteCard = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCard == null) {
        break missingId;
      }

      id = R.id.cv_start_reading;
      CardView startReadingCard = ViewBindings.findChildViewById(rootView, id);
      if (startReadingCard == null) {
        break missingId;
      }

      id = R.id.cv_tag1;
      CardView tag1Card = ViewBindings.findChildViewById(rootView, id);
      if (tag1Card == null) {
        break missingId;
      }

      id = R.id.cv_tag2;
      CardView tag2Card = ViewBindings.findChildViewById(rootView, id);
      if (tag2Card == null) {
        break missingId;
      }

      id = R.id.cv_tag3;
      CardView tag3Card = ViewBindings.findChildViewById(rootView, id);
      if (tag3Card == null) {
        break missingId;
      }

      id = R.id.hsv_related_comics;
      HorizontalScrollView relatedComicsScroll = ViewBindings.findChildViewById(rootView, id);
      if (relatedComicsScroll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.iv_related1;
      ImageView related1Image = ViewBindings.findChildViewById(rootView, id);
      if (related1Image == null) {
        break missingId;
      }

      id = R.id.iv_related2;
      ImageView related2Image = ViewBindings.findChildViewById(rootView, id);
      if (related2Image == null) {
        break missingId;
      }

      id = R.id.iv_related3;
      ImageView related3Image = ViewBindings.findChildViewById(rootView, id);
      if (related3Image == null) {
        break missingId;
      }

      id = R.id.iv_related4;
      ImageView related4Image = ViewBindings.findChildViewById(rootView, id);
      if (related4Image == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.related_comic1;
      LinearLayout relatedComic1Layout = ViewBindings.findChildViewById(rootView, id);
      if (relatedComic1Layout == null) {
        break missingId;
      }

      id = R.id.related_comic2;
      LinearLayout relatedComic2Layout = ViewBindings.findChildViewById(rootView, id);
      if (relatedComic2Layout == null) {
        break missingId;
      }

      id = R.id.related_comic3;
      LinearLayout relatedComic3Layout = ViewBindings.findChildViewById(rootView, id);
      if (relatedComic3Layout == null) {
        break missingId;
      }

      id = R.id.related_comic4;
      LinearLayout relatedComic4Layout = ViewBindings.findChildViewById(rootView, id);
      if (relatedComic4Layout == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_related1;
      TextView related1Title = ViewBindings.findChildViewById(rootView, id);
      if (related1Title == null) {
        break missingId;
      }

      id = R.id.tv_related2;
      TextView related2Title = ViewBindings.findChildViewById(rootView, id);
      if (related2Title == null) {
        break missingId;
      }

      id = R.id.tv_related3;
      TextView related3Title = ViewBindings.findChildViewById(rootView, id);
      if (related3Title == null) {
        break missingId;
      }

      id = R.id.tv_related4;
      TextView related4Title = ViewBindings.findChildViewById(rootView, id);
      if (related4Title == null) {
        break missingId;
      }

      id = R.id.tv_related_title;
      TextView relatedSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tv_start_reading;
      TextView startReadingText = ViewBindings.findChildViewById(rootView, id);
      if (startReadingText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tag1Text = ViewBindings.findChildViewById(rootView, id);
      if (tag1Text == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tag2Text = ViewBindings.findChildViewById(rootView, id);
      if (tag2Text == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tag3Text = ViewBindings.findChildViewById(rootView, id);
      if (tag3Text == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_action_bar_bg;
      View actionBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackground == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.view_top_gradient;
      View topGradientView = ViewBindings.findChildViewById(rootView, id);
      if (topGradientView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every constructor argument is
      // non-null, which the @NonNull annotations on the fields rely on.
      id = R.id.view_top_overlay;
      View topOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (topOverlayView == null) {
        break missingId;
      }

      // The root cast runs only after all the children are found, so a layout root of another
      // class fails with ClassCastException rather than with the missing-view message.
      return new ActivityComicDetailBinding((NestedScrollView) rootView, backCard, coverCard,
          favoriteCard, startReadingCard, tag1Card, tag2Card, tag3Card, relatedComicsScroll,
          backIcon, coverImage, favoriteIcon, related1Image, related2Image, related3Image,
          related4Image, ratingLayout, statusLayout, tagsLayout, relatedComic1Layout,
          relatedComic2Layout, relatedComic3Layout, relatedComic4Layout, authorText, related1Title,
          related2Title, related3Title, related4Title, relatedSectionTitle, scoreText,
          startReadingText, statusText, tag1Text, tag2Text, tag3Text, titleText, actionBarBackground,
          statusBarView, topGradientView, topOverlayView);
    }
    // getResourceName turns the integer ID into a name of the form package:type/entry, so the
    // message names the XML id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as an exception rather than returned as null, so a caller never
    // receives a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
