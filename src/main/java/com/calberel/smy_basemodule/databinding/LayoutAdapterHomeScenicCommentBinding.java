/*
 * Binds the layout_adapter_home_scenic_comment layout: bind looks up an empty_comment
 * LinearLayout, a SmyNewHomeTitleView and a tvGoComment TextView by id and keeps them with the
 * LinearLayout root in final fields. inflate always ends in bind, so either entry point checks
 * that all three views exist before a binding is built.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.SmyNewHomeTitleView;

public final class LayoutAdapterHomeScenicCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyComment;

  @NonNull
  public final SmyNewHomeTitleView shtv;

  @NonNull
  public final TextView tvGoComment;

  private LayoutAdapterHomeScenicCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyComment, @NonNull SmyNewHomeTitleView shtv,
      @NonNull TextView tvGoComment) {
    this.rootView = rootView;
    this.emptyComment = emptyComment;
    this.shtv = shtv;
    this.tvGoComment = tvGoComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterHomeScenicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterHomeScenicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The view is added below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_home_scenic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterHomeScenicCommentBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view names the missing one in the error.
    int id;
    // The lookup order is empty_comment, shtv, tvGoComment. If shtv and tvGoComment are both
    // missing, the break at shtv fires and the error names shtv.
    missingId: {
      id = R.id.empty_comment;
      LinearLayout emptyComment = rootView.findViewById(id);
      if (emptyComment == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyNewHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      id = R.id.tvGoComment;
      TextView tvGoComment = rootView.findViewById(id);
      if (tvGoComment == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type only surfaces after every lookup has
      // passed.
      return new LayoutAdapterHomeScenicCommentBinding((LinearLayout) rootView, emptyComment, shtv,
          tvGoComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
