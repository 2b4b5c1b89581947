/*
 * Holds typed references to the views of the course_item_chapter layout, whose root is a
 * ConstraintLayout. A caller either inflates the layout, which ends in bind, or binds an existing
 * root directly. bind tries nine child ids one after another and aborts with a
 * NullPointerException naming the first id that resolves to null. mainLayout comes from casting
 * the root, not from a lookup, so it is the same object getRoot returns. All fields are final and
 * non-null once construction succeeds.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class CourseItemChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLock;

  /**
   * Never a child: bind fills it by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrialTag;

  @NonNull
  public final TextView videoTv;

  private CourseItemChapterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconLock,
      @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView tvComplete, @NonNull TextView tvDuration, @NonNull TextView tvIntro,
      @NonNull TextView tvText1, @NonNull TextView tvTitle, @NonNull TextView tvTrialTag,
      @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.iconLock = iconLock;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.tvComplete = tvComplete;
    this.tvDuration = tvDuration;
    this.tvIntro = tvIntro;
    this.tvText1 = tvText1;
    this.tvTitle = tvTitle;
    this.tvTrialTag = tvTrialTag;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match its type. The false flag stops the inflater
    // from attaching, and addView below attaches when requested. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.course_item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemChapterBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block. The failing id is then still in id, which the code
    // after the block uses for the message.
    missingId: {
      id = R.id.iconLock;
      ImageView iconLock = rootView.findViewById(id);
      if (iconLock == null) {
        break missingId;
      }

      // This line leaves id untouched, so the error path still names the right child if a later
      // lookup fails. The cast throws ClassCastException straight away for a root of another type,
      // before progress_bar and the rest are searched.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trial_tag;
      TextView tvTrialTag = rootView.findViewById(id);
      if (tvTrialTag == null) {
        break missingId;
      }

      // The final check. Only if this also succeeds does control reach the constructor call below.
      id = R.id.video_tv;
      TextView videoTv = rootView.findViewById(id);
      if (videoTv == null) {
        break missingId;
      }

      // All nine children were found, so every field of the new binding is non-null.
      return new CourseItemChapterBinding((ConstraintLayout) rootView, iconLock, mainLayout,
          progressBar, tvComplete, tvDuration, tvIntro, tvText1, tvTitle, tvTrialTag, videoTv);
    }
    // Maps the id to its full resource name for the exception text. An id unknown to these
    // Resources makes getResourceName throw its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
