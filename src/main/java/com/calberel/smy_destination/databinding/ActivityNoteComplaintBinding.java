/*
 * Binds the note-complaint screen. The inflate methods build a layout with a LinearLayout root,
 * and bind resolves thirteen required children by ID into public final fields, among them an
 * EditText, a NestedScrollView and two RecyclerViews. Lookups follow a fixed order and stop at the
 * first missing ID, naming it in a NullPointerException. A returned binding therefore never holds
 * a null child.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_destination.R;

public final class ActivityNoteComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ShadowLayout flPublish;

  /**
   * flPublish and fl_publish are two different IDs for two different views. flPublish is a
   * ShadowLayout and fl_publish is a FrameLayout, so the second field takes a 1 suffix to keep the
   * Java names distinct.
   */
  @NonNull
  public final FrameLayout flPublish1;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView pictureRecycler;

  @NonNull
  public final TextView tvComplaintName;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final RecyclerView typeRecyclerView;

  private ActivityNoteComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull EditText etContent,
      @NonNull ShadowLayout flPublish, @NonNull FrameLayout flPublish1,
      @NonNull LinearLayout llAdd, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView pictureRecycler, @NonNull TextView tvComplaintName,
      @NonNull TextView tvContentLength, @NonNull TextView tvNoteContent,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvPublish,
      @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.etContent = etContent;
    this.flPublish = flPublish;
    this.flPublish1 = flPublish1;
    this.llAdd = llAdd;
    this.nsv = nsv;
    this.pictureRecycler = pictureRecycler;
    this.tvComplaintName = tvComplaintName;
    this.tvContentLength = tvContentLength;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPublish = tvPublish;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the view is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards when asked. The returned root
    // is then always the inflated layout, which is the view bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.activity_note_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteComplaintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before calling findViewById, so at any break id names the
    // view that was not found. For example, if only type_recyclerView is missing, the twelve
    // earlier lookups succeed and id holds R.id.type_recyclerView when control leaves the block.
    missingId: {
      id = R.id.cl_message;
      ConstraintLayout clMessage = (ConstraintLayout) rootView.findViewById(id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flPublish;
      ShadowLayout flPublish = (ShadowLayout) rootView.findViewById(id);
      if (flPublish == null) {
        break missingId;
      }

      id = R.id.fl_publish;
      FrameLayout flPublish1 = (FrameLayout) rootView.findViewById(id);
      if (flPublish1 == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.picture_recycler;
      RecyclerView pictureRecycler = (RecyclerView) rootView.findViewById(id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.tv_complaint_name;
      TextView tvComplaintName = (TextView) rootView.findViewById(id);
      if (tvComplaintName == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = (TextView) rootView.findViewById(id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      TextView tvNoteContent = (TextView) rootView.findViewById(id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = (TextView) rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = (TextView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.type_recyclerView;
      RecyclerView typeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups passed. The root is cast to LinearLayout, so a
      // layout with any other root type throws ClassCastException here instead of the missing-view
      // error.
      return new ActivityNoteComplaintBinding((LinearLayout) rootView, clMessage, etContent,
          flPublish, flPublish1, llAdd, nsv, pictureRecycler, tvComplaintName, tvContentLength,
          tvNoteContent, tvNoteTitle, tvPublish, typeRecyclerView);
    }
    // Runs only after a break. getResourceName turns the stored numeric ID into its readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
