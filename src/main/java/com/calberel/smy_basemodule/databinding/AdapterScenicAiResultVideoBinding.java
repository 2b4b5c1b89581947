/*
 * Binds the adapter_scenic_ai_result_video layout to typed fields: two image views, a text view,
 * and the root LinearLayout itself. The inflate overloads inflate the layout and hand it to bind.
 * bind finds civ, riv and tv_content by id. The root field is taken from the root view and never
 * looked up. A missing view raises a NullPointerException naming its id.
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
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterScenicAiResultVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final RoundCornerImageView riv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  private AdapterScenicAiResultVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civ, @NonNull RoundCornerImageView riv, @NonNull LinearLayout root,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.civ = civ;
    this.riv = riv;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenicAiResultVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiResultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the view joins the parent only through the addView below.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_result_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiResultVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null lookup breaks here with id pointing at the failed view; the three looked-up views
    // are checked in the order civ, riv, tv_content.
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

      // Here root is the top-level view, cast directly and not found by id, so it never triggers
      // the missing-view path and is the same object that getRoot returns.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Both root and rootView end up as the same LinearLayout instance.
      return new AdapterScenicAiResultVideoBinding((LinearLayout) rootView, civ, riv, root,
          tvContent);
    }
    // Maps the id of the view that was not found to its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
