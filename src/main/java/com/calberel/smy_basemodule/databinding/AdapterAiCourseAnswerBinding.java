/*
 * Binds the adapter_ai_course_answer layout into typed fields: a ConstraintLayout root holding a
 * rounded image view and two text views. inflate creates the layout and passes the root to bind,
 * which looks up riv, tv_name and tv_tag in that order. If all three are found, bind returns the
 * binding; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

public final class AdapterAiCourseAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be the RoundCornerImageView class from the imported UI kit; a plain ImageView under id
   * riv makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final RoundCornerImageView riv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private AdapterAiCourseAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView riv, @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.riv = riv;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAiCourseAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static AdapterAiCourseAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ai_course_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiCourseAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw below with id holding that lookup's id; for example, a
    // missing tv_tag reports the resource name of R.id.tv_tag.
    missingId: {
      id = R.id.riv;
      RoundCornerImageView riv = (RoundCornerImageView) rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new AdapterAiCourseAnswerBinding((ConstraintLayout) rootView, riv, tvName, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
