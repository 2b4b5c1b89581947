/*
 * Holds typed references to the views of the activity_publish_video_notes layout, including an
 * included sub-layout that is wrapped in its own LayoutNotesInfoBinding instead of being stored as
 * a bare view. Both inflate overloads create the tree and defer to bind. bind resolves every
 * required id in a fixed order, stops at the first one missing and reports it, and otherwise fills
 * the private constructor. The root LinearLayout is reachable both through getRoot and through cl.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_destination.R;

public final class ActivityPublishVideoNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ShadowLayout flPublish;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Holds a binding rather than a view: bind finds the included root by id and hands it to
   * LayoutNotesInfoBinding.bind.
   */
  @NonNull
  public final LayoutNotesInfoBinding layoutNoteInfo;

  @NonNull
  public final ConstraintLayout llAddVideoPic;

  @NonNull
  public final TextView tvAddPic;

  @NonNull
  public final TextView tvTitleLength;

  private ActivityPublishVideoNotesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnPreview, @NonNull TextView btnPublish,
      @NonNull LinearLayout cl, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull ShadowLayout flPublish, @NonNull FrameLayout flTop, @NonNull ImageView ivAddPic,
      @NonNull ImageView ivClearText, @NonNull ImageView ivVideo,
      @NonNull LayoutNotesInfoBinding layoutNoteInfo, @NonNull ConstraintLayout llAddVideoPic,
      @NonNull TextView tvAddPic, @NonNull TextView tvTitleLength) {
    this.rootView = rootView;
    this.back = back;
    this.btnPreview = btnPreview;
    this.btnPublish = btnPublish;
    this.cl = cl;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flPublish = flPublish;
    this.flTop = flTop;
    this.ivAddPic = ivAddPic;
    this.ivClearText = ivClearText;
    this.ivVideo = ivVideo;
    this.layoutNoteInfo = layoutNoteInfo;
    this.llAddVideoPic = llAddVideoPic;
    this.tvAddPic = tvAddPic;
    this.tvTitleLength = tvTitleLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishVideoNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached, so the caller is responsible for adding getRoot() to
    // the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVideoNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from that parent but
    // returns the root itself, not the parent. That keeps bind working on the layout's own tree,
    // and attachToParent true then requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_publish_video_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishVideoNotesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id. A break out of this labeled block jumps past the
    // return with id naming the failed lookup, so only one exit builds the error.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      TextView btnPreview = (TextView) rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      TextView btnPublish = (TextView) rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. When it
      // succeeds, cl and rootView hold the same object.
      LinearLayout cl = (LinearLayout) rootView;

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flPublish;
      ShadowLayout flPublish = (ShadowLayout) rootView.findViewById(id);
      if (flPublish == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = (ImageView) rootView.findViewById(id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = (ImageView) rootView.findViewById(id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = (ImageView) rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layout_note_info;
      // The include root is kept as a plain View because it is only passed on to the nested bind.
      View layoutNoteInfo = rootView.findViewById(id);
      if (layoutNoteInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws leaves this
      // method before ll_add_video_pic and the later views are checked.
      LayoutNotesInfoBinding binding_layoutNoteInfo = LayoutNotesInfoBinding.bind(layoutNoteInfo);

      id = R.id.ll_add_video_pic;
      ConstraintLayout llAddVideoPic = (ConstraintLayout) rootView.findViewById(id);
      if (llAddVideoPic == null) {
        break missingId;
      }

      id = R.id.tv_add_pic;
      TextView tvAddPic = (TextView) rootView.findViewById(id);
      if (tvAddPic == null) {
        break missingId;
      }

      id = R.id.tv_title_length;
      TextView tvTitleLength = (TextView) rootView.findViewById(id);
      if (tvTitleLength == null) {
        break missingId;
      }

      return new ActivityPublishVideoNotesBinding((LinearLayout) rootView, back, btnPreview,
          btnPublish, cl, etContent, etTitle, flPublish, flTop, ivAddPic, ivClearText, ivVideo,
          binding_layoutNoteInfo, llAddVideoPic, tvAddPic, tvTitleLength);
    }
    // Example: if back, btn_preview and btn_publish are found but et_content is absent, id still
    // holds R.id.et_content here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
