/*
 * Builds a holder for the item_feedback_record layout: two RecyclerViews and four TextViews under
 * a LinearLayout root. inflate creates the view tree from the layout and hands it to bind. bind
 * can also be called directly on a suitable root. Lookups run in a fixed order, and the first
 * missing ID stops the process with a NullPointerException that names it, so no holder is ever
 * built with only some of its views.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAudioRecord;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvTitle;

  private ItemFeedbackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAudioRecord, @NonNull RecyclerView rvImage, @NonNull TextView tvDate,
      @NonNull TextView tvReply, @NonNull TextView tvReplyTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvAudioRecord = rvAudioRecord;
    this.rvImage = rvImage;
    this.tvDate = tvDate;
    this.tvReply = tvReply;
    this.tvReplyTime = tvReplyTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params, and
    // the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRecordBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    // Checks run rv_audio_record, rv_image, tv_date, tv_reply, tv_reply_time, tv_title. Reordering
    // these lines changes which ID the error reports when several are missing.
    missingId: {
      id = R.id.rv_audio_record;
      RecyclerView rvAudioRecord = rootView.findViewById(id);
      if (rvAudioRecord == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = rootView.findViewById(id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of the wrong type therefore
      // surfaces as ClassCastException here, not as a missing-ID error.
      return new ItemFeedbackRecordBinding((LinearLayout) rootView, rvAudioRecord, rvImage, tvDate,
          tvReply, tvReplyTime, tvTitle);
    }
    // The error message carries the resource name of the ID that failed last, so it can be matched
    // directly against the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
