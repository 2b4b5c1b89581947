/*
 * Wraps the inflated adapter_scenic_ai_result_question_img layout so that callers get its child
 * views as typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * looks up civ, riv and root in that order before it builds the holder. An instance therefore
 * exists only when every lookup succeeded. The root view must be a FrameLayout for the cast in
 * bind to hold.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterScenicAiResultQuestionImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final RoundCornerImageView riv;

  @NonNull
  public final LinearLayout root;

  private AdapterScenicAiResultQuestionImgBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civ, @NonNull RoundCornerImageView riv,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.civ = civ;
    this.riv = riv;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenicAiResultQuestionImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that need a parent's layout params
    // are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiResultQuestionImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; the parent, when given, still
    // supplies layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_result_question_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiResultQuestionImgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; reaching
    // the return means all three views were found.
    missingId: {
      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundCornerImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      return new AdapterScenicAiResultQuestionImgBinding((FrameLayout) rootView, civ, riv, root);
    }
    // Turns the id of the first missing view into its resource name for the message; for example,
    // if civ is found but riv is not, id still holds R.id.riv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
