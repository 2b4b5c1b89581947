/*
 * Turns the popup_edit_destination_type layout into an object holding typed references to one
 * ImageView and three LinearLayout entries. inflate creates the tree, optionally adds it to a
 * parent and hands it to bind. bind checks each required ID in turn. It builds the binding only
 * when all four are present and otherwise throws with the missing ID's name.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class PopupEditDestinationTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llImageText;

  @NonNull
  public final LinearLayout llLongText;

  @NonNull
  public final LinearLayout llVideo;

  private PopupEditDestinationTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQuestion, @NonNull LinearLayout llImageText,
      @NonNull LinearLayout llLongText, @NonNull LinearLayout llVideo) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.llImageText = llImageText;
    this.llLongText = llLongText;
    this.llVideo = llVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditDestinationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditDestinationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent's layout parameters for the root, but leaves
    // the choice of attaching to the flag checked next.
    View root = inflater.inflate(R.layout.popup_edit_destination_type, parent, false);
    // This path calls addView on parent, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditDestinationTypeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. If both ll_long_text and ll_video are
    // missing, the exception names ll_long_text, because the search stops at the first failure.
    missingId: {
      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_image_text;
      LinearLayout llImageText = rootView.findViewById(id);
      if (llImageText == null) {
        break missingId;
      }

      id = R.id.ll_long_text;
      LinearLayout llLongText = rootView.findViewById(id);
      if (llLongText == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new PopupEditDestinationTypeBinding((LinearLayout) rootView, ivQuestion, llImageText,
          llLongText, llVideo);
    }
    // The numeric ID left in id is resolved to its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
