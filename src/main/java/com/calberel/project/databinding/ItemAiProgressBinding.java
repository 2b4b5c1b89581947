/*
 * Binds item_ai_progress, a LinearLayout-rooted view holding a circular image and three text
 * views. inflate creates the tree from the layout resource and hands it to bind, which checks
 * every child ID before the private constructor runs. A returned binding therefore never holds a
 * null view, and a missing child surfaces as a NullPointerException naming its resource.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAiProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final TextView tvAiProgressContent;

  @NonNull
  public final TextView tvAiProgressElapsed;

  @NonNull
  public final TextView tvAiProgressTitle;

  private ItemAiProgressBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civ,
      @NonNull TextView tvAiProgressContent, @NonNull TextView tvAiProgressElapsed,
      @NonNull TextView tvAiProgressTitle) {
    this.rootView = rootView;
    this.civ = civ;
    this.tvAiProgressContent = tvAiProgressContent;
    this.tvAiProgressElapsed = tvAiProgressElapsed;
    this.tvAiProgressTitle = tvAiProgressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_progress, parent, false);
    // A null parent combined with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiProgressBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are checked as civ, content, elapsed, then title; the first missing one stops the
    // checks, so a layout lacking both content and title reports only content.
    missingId: {
      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.tv_ai_progress_content;
      TextView tvAiProgressContent = rootView.findViewById(id);
      if (tvAiProgressContent == null) {
        break missingId;
      }

      id = R.id.tv_ai_progress_elapsed;
      TextView tvAiProgressElapsed = rootView.findViewById(id);
      if (tvAiProgressElapsed == null) {
        break missingId;
      }

      id = R.id.tv_ai_progress_title;
      TextView tvAiProgressTitle = rootView.findViewById(id);
      if (tvAiProgressTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; getRoot later returns this
      // same object.
      return new ItemAiProgressBinding((LinearLayout) rootView, civ, tvAiProgressContent,
          tvAiProgressElapsed, tvAiProgressTitle);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
