/*
 * Binds the views of the image-and-text note publishing layout to typed fields. Both inflate
 * overloads funnel into bind. bind looks up each required view under the root, stops with an
 * exception at the first missing one, and otherwise builds the object through the private
 * constructor. Two entries differ from plain lookups: cl is the root itself, and layoutNoteInfo is
 * wrapped in its own nested binding, so its inner views are reached through that object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_destination.R;

public final class ActivityPublishImageTextNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnPublish;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through cl or through getRoot
   * affect one view.
   */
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
  public final ImageView ivClearText;

  /**
   * A nested binding rather than a View; the views of the included layout are reached through its
   * fields.
   */
  @NonNull
  public final LayoutNotesInfoBinding layoutNoteInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleLength;

  private ActivityPublishImageTextNotesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnPublish, @NonNull LinearLayout cl,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ShadowLayout flPublish,
      @NonNull FrameLayout flTop, @NonNull ImageView ivClearText,
      @NonNull LayoutNotesInfoBinding layoutNoteInfo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitleLength) {
    this.rootView = rootView;
    this.back = back;
    this.btnPublish = btnPublish;
    this.cl = cl;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flPublish = flPublish;
    this.flTop = flTop;
    this.ivClearText = ivClearText;
    this.layoutNoteInfo = layoutNoteInfo;
    this.recyclerView = recyclerView;
    this.tvTitleLength = tvTitleLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishImageTextNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishImageTextNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, not the parent.
    // Attaching, if requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_image_text_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishImageTextNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup so that, on break, it holds the ID of the view found
    // missing.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      TextView btnPublish = (TextView) rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as cl. The cast is the only step that can
      // fail here, with ClassCastException if the root is not a LinearLayout.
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

      id = R.id.iv_clear_text;
      ImageView ivClearText = (ImageView) rootView.findViewById(id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.layout_note_info;
      // Fetched as a plain View with no cast, since the nested bind call below handles its
      // contents.
      View layoutNoteInfo = rootView.findViewById(id);
      if (layoutNoteInfo == null) {
        break missingId;
      }
      // Runs only after the null check has passed. Any exception the nested bind raises propagates
      // from here and bypasses the missingId message below.
      LayoutNotesInfoBinding binding_layoutNoteInfo = LayoutNotesInfoBinding.bind(layoutNoteInfo);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title_length;
      TextView tvTitleLength = (TextView) rootView.findViewById(id);
      if (tvTitleLength == null) {
        break missingId;
      }

      return new ActivityPublishImageTextNotesBinding((LinearLayout) rootView, back, btnPublish, cl,
          etContent, etTitle, flPublish, flTop, ivClearText, binding_layoutNoteInfo, recyclerView,
          tvTitleLength);
    }
    // getResourceName gives the readable resource name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
