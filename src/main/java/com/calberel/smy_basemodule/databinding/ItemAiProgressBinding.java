/*
 * Binds the item_ai_progress layout to a circular image view and three text views under a
 * LinearLayout root. inflate builds the tree and calls bind, which looks up civ,
 * tv_ai_progress_content, tv_ai_progress_elapsed and tv_ai_progress_title in that order and hands
 * them to the private constructor. The first id not found ends the lookups and throws a
 * NullPointerException carrying its resource name, so every field of a returned binding is set.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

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
    // Inflating against parent without attaching gives the root the parent's layout params while
    // returning the root itself.
    View root = inflater.inflate(R.layout.item_ai_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so the break leaves it on the missing view; if civ and
      // content are found but elapsed is not, the message names tv_ai_progress_elapsed and the
      // title lookup is skipped.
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

      // Casting requires the layout's root to be a LinearLayout.
      return new ItemAiProgressBinding((LinearLayout) rootView, civ, tvAiProgressContent,
          tvAiProgressElapsed, tvAiProgressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
