/*
 * Binds the exam guide item layout: a LinearLayout root with three FrameLayout blocks and three
 * TextViews. inflate creates the view tree from its layout resource, optionally attaches it to a
 * parent, then calls bind. bind finds the six children in declaration order and either returns a
 * binding holding all of them or throws a NullPointerException naming the first one absent. Fields
 * are final and set once in the private constructor, so a binding always refers to the views of a
 * single inflation.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemTourGuideExamGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout examGuideRl;

  @NonNull
  public final FrameLayout examStudyRl;

  @NonNull
  public final FrameLayout examTipRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView studyTv;

  @NonNull
  public final TextView titleTv;

  private ItemTourGuideExamGuideBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout examGuideRl, @NonNull FrameLayout examStudyRl,
      @NonNull FrameLayout examTipRl, @NonNull TextView nameTv, @NonNull TextView studyTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.examGuideRl = examGuideRl;
    this.examStudyRl = examStudyRl;
    this.examTipRl = examTipRl;
    this.nameTv = nameTv;
    this.studyTv = studyTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourGuideExamGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourGuideExamGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // even though attachment is left to the next step.
    View root = inflater.inflate(R.layout.item_tour_guide_exam_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourGuideExamGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Order matters for the error message: if both examGuideRl and titleTv are absent, the message
    // names examGuideRl because its check runs first.
    missingId: {
      id = R.id.examGuideRl;
      FrameLayout examGuideRl = rootView.findViewById(id);
      if (examGuideRl == null) {
        break missingId;
      }

      id = R.id.examStudyRl;
      FrameLayout examStudyRl = rootView.findViewById(id);
      if (examStudyRl == null) {
        break missingId;
      }

      id = R.id.examTipRl;
      FrameLayout examTipRl = rootView.findViewById(id);
      if (examTipRl == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.studyTv;
      TextView studyTv = rootView.findViewById(id);
      if (studyTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemTourGuideExamGuideBinding((LinearLayout) rootView, examGuideRl, examStudyRl,
          examTipRl, nameTv, studyTv, titleTv);
    }
    // Only the id of the first failed lookup is reported; any later absent views go unnamed until
    // that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
