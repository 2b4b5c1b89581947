/*
 * Binds dialog_base_module_share_pic, a ConstraintLayout root, to twelve typed child fields: a
 * bottom ConstraintLayout, two arrow images, an icon row, four text views, three plain Views and a
 * ViewPager2. Callers inflate the layout, optionally into a parent, or pass an existing root to
 * bind. bind looks up every child in declaration order and either returns a binding with all
 * fields set or throws naming the first missing ID. Each field is final, so one binding always
 * refers to the same views.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calberel.smy_basemodule.R;

public final class DialogBaseModuleSharePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child found by the cl_bottom ID, separate from the root, although both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMini;

  @NonNull
  public final TextView tvShare;

  /**
   * viewBottom, viewLine and viewTop are typed as plain View, so their lookups accept any widget
   * type carrying those IDs.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * The ViewPager2 found by the vp ID; bind sets no adapter and only checks that the view exists.
   */
  @NonNull
  public final ViewPager2 vp;

  private DialogBaseModuleSharePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull LinearLayout llIcon, @NonNull TextView tvCancel,
      @NonNull TextView tvDownload, @NonNull TextView tvMini, @NonNull TextView tvShare,
      @NonNull View viewBottom, @NonNull View viewLine, @NonNull View viewTop,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.llIcon = llIcon;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvMini = tvMini;
    this.tvShare = tvShare;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleSharePicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleSharePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is kept from attaching so that it returns the layout root, not the parent.
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_base_module_share_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleSharePicBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the lookup and is reported by its ID.
    int id;
    // Twelve lookups run in field order. Each typed result is cast from findViewById's generic
    // return, so a view with a matching ID but the wrong type throws ClassCastException instead of
    // breaking out.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = rootView.findViewById(id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout llIcon = rootView.findViewById(id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_mini;
      TextView tvMini = rootView.findViewById(id);
      if (tvMini == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp;
      // vp is the last lookup, so it is reported only when all eleven earlier views are present.
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every child is found.
      return new DialogBaseModuleSharePicBinding((ConstraintLayout) rootView, clBottom, ivArrowLeft,
          ivArrowRight, llIcon, tvCancel, tvDownload, tvMini, tvShare, viewBottom, viewLine,
          viewTop, vp);
    }
    // Example: if cl_bottom and both arrows are found but llIcon is not, id is R.id.llIcon here
    // and the message names it; the remaining eight lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
