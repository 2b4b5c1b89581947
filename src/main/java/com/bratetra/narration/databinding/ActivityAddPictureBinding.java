/*
 * Finds the views of the add-picture layout once and keeps them as fields, so callers reach
 * commitTv without further lookups. Instances come only from inflate or bind, and bind fails at
 * once if the view is absent.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * Holds the views of activity_add_picture that its callers use.
 */
public final class ActivityAddPictureBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitTv;

  /**
   * Private, so every instance passes through bind's checks.
   */
  private ActivityAddPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView commitTv) {
    this.rootView = rootView;
    this.commitTv = commitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view itself when asked. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPictureBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a null lookup breaks out to the error path below, with id still holding the
    // missing view's ID.
    missingId: {
      id = R.id.commitTv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      return new ActivityAddPictureBinding((LinearLayout) rootView, commitTv);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
