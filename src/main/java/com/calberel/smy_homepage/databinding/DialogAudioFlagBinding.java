/*
 * Binds the dialog_audio_flag layout, a LinearLayout root that must contain a tv_play_flag
 * TextView. inflate builds the tree, and bind checks for that single view before creating the
 * binding.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class DialogAudioFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlayFlag;

  private DialogAudioFlagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlayFlag) {
    this.rootView = rootView;
    this.tvPlayFlag = tvPlayFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout_ attributes are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView does it, so attachToParent true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_audio_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioFlagBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.tv_play_flag;
      TextView tvPlayFlag = rootView.findViewById(id);
      if (tvPlayFlag == null) {
        break missingId;
      }

      // The cast runs after tv_play_flag is found. A root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogAudioFlagBinding((LinearLayout) rootView, tvPlayFlag);
    }
    // tv_play_flag is the only lookup, so this error always names that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
