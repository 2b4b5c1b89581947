/*
 * Binds the views of the long-note publishing layout, which pairs a title field with a
 * RichTextEditor, to typed fields. Callers go through inflate, which ends in bind, or call bind on
 * a root they have already inflated. bind resolves each required view in a fixed order, throws at
 * the first ID it cannot find, and passes the results to the private constructor. The root itself
 * doubles as cl, and the included notes-info layout is wrapped in a nested LayoutNotesInfoBinding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.gingod.xricheditortextlib.RichTextEditor;
import com.lihang.ShadowLayout;
import com.calberel.smy_destination.R;

/**
 * Field types mirror the casts in bind, so changing a view's class in the layout means changing
 * the matching field, constructor parameter and cast together.
 */
public final class ActivityPublishLongNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Same object as rootView; bind takes it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ShadowLayout flPublish;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivClearText;

  /**
   * A ConstraintLayout nested inside the LinearLayout root; the root and this child are cast to
   * their types separately.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LayoutNotesInfoBinding layoutNoteInfo;

  @NonNull
  public final RichTextEditor rteMain;

  @NonNull
  public final NestedScrollView scrollViewNotesInfo;

  @NonNull
  public final ShadowLayout slNotes;

  @NonNull
  public final TextView tvAddpic;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitleLength;

  /**
   * Kept as a plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View viewContentBg;

  /**
   * Stores the references without checks. Only bind calls it, after confirming that every view
   * exists.
   */
  private ActivityPublishLongNotesBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout cl, @NonNull EditText etTitle, @NonNull ShadowLayout flPublish,
      @NonNull FrameLayout flTop, @NonNull ImageView ivClearText,
      @NonNull ConstraintLayout layoutContent, @NonNull LayoutNotesInfoBinding layoutNoteInfo,
      @NonNull RichTextEditor rteMain, @NonNull NestedScrollView scrollViewNotesInfo,
      @NonNull ShadowLayout slNotes, @NonNull TextView tvAddpic, @NonNull TextView tvFinish,
      @NonNull TextView tvPublish, @NonNull TextView tvTitleLength, @NonNull View viewContentBg) {
    this.rootView = rootView;
    this.back = back;
    this.cl = cl;
    this.etTitle = etTitle;
    this.flPublish = flPublish;
    this.flTop = flTop;
    this.ivClearText = ivClearText;
    this.layoutContent = layoutContent;
    this.layoutNoteInfo = layoutNoteInfo;
    this.rteMain = rteMain;
    this.scrollViewNotesInfo = scrollViewNotesInfo;
    this.slNotes = slNotes;
    this.tvAddpic = tvAddpic;
    this.tvFinish = tvFinish;
    this.tvPublish = tvPublish;
    this.tvTitleLength = tvTitleLength;
    this.viewContentBg = viewContentBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishLongNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishLongNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always gets this layout's root. Attaching, if requested,
    // is done next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_long_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishLongNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it needs no null check. It fails only if the root
      // is not a LinearLayout.
      LinearLayout cl = (LinearLayout) rootView;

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

      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_note_info;
      View layoutNoteInfo = rootView.findViewById(id);
      if (layoutNoteInfo == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so if it throws, the later IDs
      // are never checked.
      LayoutNotesInfoBinding binding_layoutNoteInfo = LayoutNotesInfoBinding.bind(layoutNoteInfo);

      id = R.id.rte_main;
      RichTextEditor rteMain = (RichTextEditor) rootView.findViewById(id);
      if (rteMain == null) {
        break missingId;
      }

      id = R.id.scrollView_notes_info;
      NestedScrollView scrollViewNotesInfo = (NestedScrollView) rootView.findViewById(id);
      if (scrollViewNotesInfo == null) {
        break missingId;
      }

      id = R.id.slNotes;
      ShadowLayout slNotes = (ShadowLayout) rootView.findViewById(id);
      if (slNotes == null) {
        break missingId;
      }

      id = R.id.tv_addpic;
      TextView tvAddpic = (TextView) rootView.findViewById(id);
      if (tvAddpic == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = (TextView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title_length;
      TextView tvTitleLength = (TextView) rootView.findViewById(id);
      if (tvTitleLength == null) {
        break missingId;
      }

      id = R.id.view_content_bg;
      // No cast is applied, so only a missing view can make this step fail.
      View viewContentBg = rootView.findViewById(id);
      if (viewContentBg == null) {
        break missingId;
      }

      return new ActivityPublishLongNotesBinding((LinearLayout) rootView, back, cl, etTitle,
          flPublish, flTop, ivClearText, layoutContent, binding_layoutNoteInfo, rteMain,
          scrollViewNotesInfo, slNotes, tvAddpic, tvFinish, tvPublish, tvTitleLength, viewContentBg);
    }
    // id still holds the last ID assigned before the break, which is the one that was missing;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
