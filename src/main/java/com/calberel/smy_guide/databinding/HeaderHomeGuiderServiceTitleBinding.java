/*
 * Binds the header_home_guider_service_title layout, whose LinearLayout root holds a single
 * RecyclerView. The inflate methods inflate the layout and pass the root to bind. bind looks up
 * the list by ID and either returns the binding or throws a NullPointerException naming the
 * missing ID.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

/**
 * 导游服务标题 HeaderHomeGuiderServiceTitleBinding
 */
public final class HeaderHomeGuiderServiceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvServiceTitle;

  private HeaderHomeGuiderServiceTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvServiceTitle) {
    this.rootView = rootView;
    this.rvServiceTitle = rvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeGuiderServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and give it layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeGuiderServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the new root rather than the parent keeps bind's input the inflated tree itself.
    View root = inflater.inflate(R.layout.header_home_guider_service_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeGuiderServiceTitleBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a failure here always reports R.id.rv_service_title.
    missingId: {
      id = R.id.rv_service_title;
      RecyclerView rvServiceTitle = rootView.findViewById(id);
      if (rvServiceTitle == null) {
        break missingId;
      }

      // The cast requires the root view passed in to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new HeaderHomeGuiderServiceTitleBinding((LinearLayout) rootView, rvServiceTitle);
    }
    // Gives the missing view's resource name, of the form package:id/rv_service_title, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
