/*
 * Gives typed access to the twelve required child views of the activity_inviting_promoters layout,
 * plus its root LinearLayout. Both inflate overloads build a fresh view tree and pass its root to
 * bind, and callers holding an existing tree call bind directly, so every path runs the same
 * lookups. bind finds each child by ID and builds the object only when all of them exist.
 * Otherwise it throws a NullPointerException that names the first missing ID, so an object with
 * unset views is never returned.
 */
package com.calberel.smy_user.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.calberel.smy_user.R;

public final class ActivityInvitingPromotersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to LinearLayout, so
   * the layout's top-level element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivPos;

  @NonNull
  public final ImageView ivPosRight;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as plain View, so callers must cast it before using any API beyond View's.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvDetails;

  /**
   * Both invite fields are ImageViews despite their tv prefix, so only ImageView methods apply to
   * them.
   */
  @NonNull
  public final ImageView tvInviteDr;

  @NonNull
  public final ImageView tvInviteWlr;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind, which supplies each argument only after a non-null
   * lookup.
   */
  private ActivityInvitingPromotersBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight, @NonNull ImageView ivPos,
      @NonNull ImageView ivPosRight, @NonNull LinearLayout llBottom, @NonNull View toolbar,
      @NonNull TextView tvDetails, @NonNull ImageView tvInviteDr, @NonNull ImageView tvInviteWlr,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.ivPos = ivPos;
    this.ivPosRight = ivPosRight;
    this.llBottom = llBottom;
    this.toolbar = toolbar;
    this.tvDetails = tvDetails;
    this.tvInviteDr = tvInviteDr;
    this.tvInviteWlr = tvInviteWlr;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitingPromotersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitingPromotersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent's type while keeping attachment a separate step. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_inviting_promoters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitingPromotersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching. A break out of this labeled block therefore leaves id
    // holding the first ID that was not found, and later IDs are never checked.
    missingId: {
      id = R.id.clLeft;
      ConstraintLayout clLeft = rootView.findViewById(id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = rootView.findViewById(id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.iv_pos;
      ImageView ivPos = rootView.findViewById(id);
      if (ivPos == null) {
        break missingId;
      }

      id = R.id.iv_pos_right;
      ImageView ivPosRight = rootView.findViewById(id);
      if (ivPosRight == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_invite_dr;
      ImageView tvInviteDr = rootView.findViewById(id);
      if (tvInviteDr == null) {
        break missingId;
      }

      id = R.id.tv_invite_wlr;
      ImageView tvInviteWlr = rootView.findViewById(id);
      if (tvInviteWlr == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = rootView.findViewById(id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityInvitingPromotersBinding((LinearLayout) rootView, clLeft, clRight, ivPos,
          ivPosRight, llBottom, toolbar, tvDetails, tvInviteDr, tvInviteWlr, tvTitleLeft,
          tvTitleRight, vp);
    }
    // Turns the numeric ID into its full resource name, in package:id/entry form, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
