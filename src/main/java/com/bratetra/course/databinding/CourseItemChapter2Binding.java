/*
 * Gives typed access to the views of the course_item_chapter2 layout, whose root is a
 * LinearLayout. inflate creates the view tree and hands it to bind, which fills one field per
 * child and one for the root itself. bind checks nine children by id, in order, and stops at the
 * first that returns null. It then throws NullPointerException with that child's resource name.
 * mainLayout is not looked up: it is the root cast to LinearLayout, so it and getRoot return the
 * same object.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class CourseItemChapter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconLock;

  /**
   * Set from the root view itself rather than from a child lookup, so it is never a separate view.
   */
  @NonNull
  public final LinearLayout mainLayout;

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

  private CourseItemChapter2Binding(@NonNull LinearLayout rootView, @NonNull ImageView iconLock,
      @NonNull LinearLayout mainLayout, @NonNull ProgressBar progressBar,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemChapter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is left unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemChapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still shapes the root's
    // layout params. Attachment is left to addView, which runs only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.course_item_chapter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemChapter2Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the return to the error path, and id keeps the value of the failed
    // lookup. For example, a missing progress_bar leaves id equal to R.id.progress_bar.
    missingId: {
      id = R.id.iconLock;
      ImageView iconLock = rootView.findViewById(id);
      if (iconLock == null) {
        break missingId;
      }

      // No lookup and no change to id here, so a later failure still reports the right name. The
      // cast runs before the remaining lookups and throws ClassCastException at once if the root
      // is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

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

      id = R.id.video_tv;
      TextView videoTv = rootView.findViewById(id);
      if (videoTv == null) {
        break missingId;
      }

      // Reached only once all nine lookups returned non-null views.
      return new CourseItemChapter2Binding((LinearLayout) rootView, iconLock, mainLayout,
          progressBar, tvComplete, tvDuration, tvIntro, tvText1, tvTitle, tvTrialTag, videoTv);
    }
    // The numeric id becomes a readable resource name for the message. getResourceName throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
