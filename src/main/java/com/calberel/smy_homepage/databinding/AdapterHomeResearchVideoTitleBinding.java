/*
 * Gives typed access to the single SmyHomeTitleView, stv, inside the layout
 * adapter_home_research_video_title. The inflate overloads create the tree and always route it
 * through bind. bind finds stv by ID and fails with the resource name of the missing view if it is
 * absent; otherwise it builds the binding around the root, cast to ConstraintLayout.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;

public final class AdapterHomeResearchVideoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmyHomeTitleView stv;

  private AdapterHomeResearchVideoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.stv = stv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeResearchVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeResearchVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using the parent only for layout params, then attaches
    // explicitly. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_research_video_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeResearchVideoTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.stv;
      SmyHomeTitleView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      // The root is cast only after stv is found. So if the root is not a ConstraintLayout but stv
      // is present, the call throws ClassCastException, not the missing-view error.
      return new AdapterHomeResearchVideoTitleBinding((ConstraintLayout) rootView, stv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
