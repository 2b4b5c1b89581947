/*
 * Gives typed access to the views of the layout_association_introduce layout. Either inflate
 * overload builds the view tree and passes it to bind, which looks up every required child by id
 * and hands them to the private constructor. bind may also be called on a tree inflated elsewhere.
 * All fields point into the one tree that getRoot returns and are fixed after construction. A
 * missing child ends binding with an exception, so no partly filled binding is ever returned.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.EllipsisTextView;
import com.calberel.smy_guide.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutAssociationIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerLayout;

  @NonNull
  public final View circleGreen;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView tvA;

  @NonNull
  public final EllipsisTextView tvAddress;

  @NonNull
  public final ImageView tvB;

  @NonNull
  public final EllipsisTextView tvDetails;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditBg;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view10;

  @NonNull
  public final View viewLine;

  /**
   * Only stores references, because bind has already rejected every null before this runs.
   */
  private LayoutAssociationIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerLayout, @NonNull View circleGreen, @NonNull CircleImageView civ,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clTop, @NonNull Group group, @NonNull ImageView tvA,
      @NonNull EllipsisTextView tvAddress, @NonNull ImageView tvB,
      @NonNull EllipsisTextView tvDetails, @NonNull TextView tvEdit, @NonNull TextView tvEditBg,
      @NonNull TextView tvLook, @NonNull TextView tvPhone, @NonNull TextView tvTitle,
      @NonNull View view10, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.circleGreen = circleGreen;
    this.civ = civ;
    this.clAddress = clAddress;
    this.clPhone = clPhone;
    this.clTop = clTop;
    this.group = group;
    this.tvA = tvA;
    this.tvAddress = tvAddress;
    this.tvB = tvB;
    this.tvDetails = tvDetails;
    this.tvEdit = tvEdit;
    this.tvEditBg = tvEditBg;
    this.tvLook = tvLook;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.view10 = view10;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssociationIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssociationIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated by it, but attachToRoot stays
    // false so inflate returns the root itself rather than the parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_association_introduce, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssociationIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, when a check breaks out, it still holds the id that
      // was not found. For example, if banner_layout is present but circle_green is absent, the
      // second check breaks and leaves id equal to R.id.circle_green.
      id = R.id.banner_layout;
      // findViewById searches rootView and all its descendants, so a child nested inside clTop or
      // another container is still found.
      Banner bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.circle_green;
      View circleGreen = rootView.findViewById(id);
      if (circleGreen == null) {
        break missingId;
      }

      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.tv_a;
      ImageView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_address;
      EllipsisTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_b;
      ImageView tvB = rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_details;
      EllipsisTextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_bg;
      TextView tvEditBg = rootView.findViewById(id);
      if (tvEditBg == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a tree with another root type
      // fails here with ClassCastException even though every child was found.
      return new LayoutAssociationIntroduceBinding((ConstraintLayout) rootView, bannerLayout,
          circleGreen, civ, clAddress, clPhone, clTop, group, tvA, tvAddress, tvB, tvDetails,
          tvEdit, tvEditBg, tvLook, tvPhone, tvTitle, view10, viewLine);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the exact
    // view. Because the lookups run in a fixed order, only the first missing view is reported even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
