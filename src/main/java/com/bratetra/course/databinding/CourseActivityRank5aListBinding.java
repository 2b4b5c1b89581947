/*
 * Binds the rank list layout to nine typed views under a ConstraintLayout root. inflate builds the
 * tree from the layout resource and hands its root to bind. bind finds each child by id in a fixed
 * order and either passes all of them to the private constructor or throws NullPointerException
 * naming the first id it could not find. The binding keeps only final references.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class CourseActivityRank5aListBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView clockedTv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unclockTv;

  private CourseActivityRank5aListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allTv, @NonNull TextView clockedTv, @NonNull ImageView ivBg,
      @NonNull ImageView ivExit, @NonNull ImageView ivShare, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView unclockTv) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.clockedTv = clockedTv;
    this.ivBg = ivBg;
    this.ivExit = ivExit;
    this.ivShare = ivShare;
    this.recyclerview = recyclerview;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.unclockTv = unclockTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityRank5aListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityRank5aListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent. Attaching
    // is done by hand below, and it fails at addView if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.course_activity_rank_5a_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityRank5aListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out here, leaving id set to the id of the missing view.
    missingId: {
      id = R.id.allTv;
      TextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.clockedTv;
      TextView clockedTv = rootView.findViewById(id);
      if (clockedTv == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unclockTv;
      TextView unclockTv = rootView.findViewById(id);
      if (unclockTv == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed. A root of another type therefore
      // raises ClassCastException instead of the missing-id error.
      return new CourseActivityRank5aListBinding((ConstraintLayout) rootView, allTv, clockedTv,
          ivBg, ivExit, ivShare, recyclerview, tvDesc, tvTitle, unclockTv);
    }
    // Example: if the layout has no unclockTv, all eight earlier lookups pass, id equals
    // R.id.unclockTv, and the message ends with its resource name "…:id/unclockTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
