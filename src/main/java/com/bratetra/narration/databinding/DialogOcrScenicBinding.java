/*
 * Binds the dialog_ocr_scenic layout and collects thirteen required views under a LinearLayout
 * root. These are a banner with its rectangle indicator, two images, a RecyclerView, a
 * NestedScrollView, a seek bar, five text views and a plain background view. Both inflate
 * overloads end in bind, which resolves the children one by one in field order and stops at the
 * first one that is absent. The private constructor is called only from bind after all thirteen
 * lookups succeed, so callers can read every field without a null check.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class DialogOcrScenicBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same view that was passed to bind, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectangleIndicator bannerIndicator;

  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOcr;

  /**
   * Typed as plain View, so any view class that carries view_content_bg satisfies the lookup
   * without a ClassCastException.
   */
  @NonNull
  public final View viewContentBg;

  private DialogOcrScenicBinding(@NonNull LinearLayout rootView,
      @NonNull RectangleIndicator bannerIndicator, @NonNull Banner imgBanner,
      @NonNull ImageView ivClose, @NonNull ImageView ivPlay, @NonNull RecyclerView rvBottom,
      @NonNull NestedScrollView scrollView, @NonNull SeekBar seekbar, @NonNull TextView tvContent,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationAll, @NonNull TextView tvName,
      @NonNull TextView tvOcr, @NonNull View viewContentBg) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.imgBanner = imgBanner;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.rvBottom = rvBottom;
    this.scrollView = scrollView;
    this.seekbar = seekbar;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvDurationAll = tvDurationAll;
    this.tvName = tvName;
    this.tvOcr = tvOcr;
    this.viewContentBg = viewContentBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOcrScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOcrScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets its layout params apply, while attaching is left to the check
    // below. With attachToParent set to true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_ocr_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOcrScenicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the exception names the
      // earliest one. For example, banner_indicator is reported even if tv_ocr is also absent.
      id = R.id.banner_indicator;
      RectangleIndicator bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.img_banner;
      Banner imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_all;
      TextView tvDurationAll = rootView.findViewById(id);
      if (tvDurationAll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ocr;
      TextView tvOcr = rootView.findViewById(id);
      if (tvOcr == null) {
        break missingId;
      }

      id = R.id.view_content_bg;
      View viewContentBg = rootView.findViewById(id);
      if (viewContentBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. The cast then requires the
      // root itself to be a LinearLayout.
      return new DialogOcrScenicBinding((LinearLayout) rootView, bannerIndicator, imgBanner,
          ivClose, ivPlay, rvBottom, scrollView, seekbar, tvContent, tvDuration, tvDurationAll,
          tvName, tvOcr, viewContentBg);
    }
    // After a break, id still holds the last value assigned, which is the id whose lookup failed,
    // so getResourceName reports that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
