/*
 * Holds typed references to the views of the activity_publish_notes layout, so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required id under the root, throws if any is absent, and then builds the immutable holder
 * through the private constructor. The root ConstraintLayout is returned by getRoot and is also
 * stored in cl.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_destination.R;

public final class ActivityPublishNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShadowLayout flPublish;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final RecyclerView rvPublish;

  @NonNull
  public final ShadowLayout slNotes;

  private ActivityPublishNotesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout cl, @NonNull ShadowLayout flPublish, @NonNull FrameLayout flTop,
      @NonNull RecyclerView rvPublish, @NonNull ShadowLayout slNotes) {
    this.rootView = rootView;
    this.back = back;
    this.cl = cl;
    this.flPublish = flPublish;
    this.flTop = flTop;
    this.rvPublish = rvPublish;
    this.slNotes = slNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must place getRoot() in a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params from the
    // parent and still return the inflated root rather than the parent. The manual addView below
    // then attaches it when asked, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishNotesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the null test. A break therefore leaves id holding the
    // first required view, in this order, that the tree lacks.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // cl is the root itself, so it needs no lookup or null check.
      ConstraintLayout cl = (ConstraintLayout) rootView;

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

      id = R.id.rvPublish;
      RecyclerView rvPublish = (RecyclerView) rootView.findViewById(id);
      if (rvPublish == null) {
        break missingId;
      }

      id = R.id.slNotes;
      ShadowLayout slNotes = (ShadowLayout) rootView.findViewById(id);
      if (slNotes == null) {
        break missingId;
      }

      return new ActivityPublishNotesBinding((ConstraintLayout) rootView, back, cl, flPublish,
          flTop, rvPublish, slNotes);
    }
    // Reached only through a break. The id becomes its resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
