/*
 * Binds the smy_home_title_layout view tree, which has the elder title's views plus right-side and
 * second titles. inflate creates the tree and bind resolves one image and five text views by ID
 * into final fields. The cl field is the root itself cast to ConstraintLayout, so it is identical
 * to getRoot(). Any absent ID aborts binding with a NullPointerException naming that ID.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class SmyHomeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private SmyHomeTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivQuestion, @NonNull TextView tvAll,
      @NonNull TextView tvRightTitle, @NonNull TextView tvSecondTitle, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivQuestion = ivQuestion;
    this.tvAll = tvAll;
    this.tvRightTitle = tvRightTitle;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmyHomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmyHomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built for the root; attaching is done
    // separately so that bind always sees the layout root. A true flag with a null parent throws
    // at addView.
    View view = inflater.inflate(R.layout.smy_home_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SmyHomeTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cl is not looked up by ID but taken from the root. The cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // Lookups stop at the first null. If tv_right_title and tv_title are both missing, the
      // message names only tv_right_title, because tv_second_title and tv_sub_title are checked
      // before tv_title is reached.
      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup above either succeeded or broke out
      // of the block.
      return new SmyHomeTitleLayoutBinding((ConstraintLayout) rootView, cl, ivQuestion, tvAll,
          tvRightTitle, tvSecondTitle, tvSubTitle, tvTitle);
    }
    // Only reachable via break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
