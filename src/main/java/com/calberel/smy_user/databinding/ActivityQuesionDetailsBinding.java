/*
 * Binds the activity_quesion_details layout, whose root must be a LinearLayout, to typed fields
 * for a TextView and a WebView. inflate creates the tree and passes its root to bind, which looks
 * up tvTitle and then wv, and throws a NullPointerException naming the first one not found.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityQuesionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wv;

  private ActivityQuesionDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuesionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuesionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; attaching is done separately so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_quesion_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuesionDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id still held in "id".
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up only after tvTitle was found, so when both are missing the error names tvTitle.
      id = R.id.wv;
      WebView wv = (WebView) rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      return new ActivityQuesionDetailsBinding((LinearLayout) rootView, tvTitle, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
