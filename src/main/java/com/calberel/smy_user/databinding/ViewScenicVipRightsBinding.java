/*
 * Gives typed access to the four child views of the view_scenic_vip_rights layout: two lists, a
 * tip and a title. inflate builds the tree and hands its root to bind. bind checks each child in
 * turn and throws with the first missing id; otherwise it builds the holder through the private
 * constructor.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ViewScenicVipRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final RecyclerView rvVipTier;

  @NonNull
  public final TextView tvSlideTip;

  @NonNull
  public final TextView tvTitle;

  private ViewScenicVipRightsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRights, @NonNull RecyclerView rvVipTier,
      @NonNull TextView tvSlideTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvRights = rvRights;
    this.rvVipTier = rvVipTier;
    this.tvSlideTip = tvSlideTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScenicVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScenicVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout. If attachToParent is true, the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_scenic_vip_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScenicVipRightsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error below.
    int id;
    // A null from any lookup breaks out with id naming that view, so a missing rvRights is
    // reported before tvTitle even when both are missing.
    missingId: {
      id = R.id.rvRights;
      RecyclerView rvRights = rootView.findViewById(id);
      if (rvRights == null) {
        break missingId;
      }

      id = R.id.rvVipTier;
      RecyclerView rvVipTier = rootView.findViewById(id);
      if (rvVipTier == null) {
        break missingId;
      }

      id = R.id.tvSlideTip;
      TextView tvSlideTip = rootView.findViewById(id);
      if (tvSlideTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout, or bind throws
      // ClassCastException.
      return new ViewScenicVipRightsBinding((LinearLayout) rootView, rvRights, rvVipTier,
          tvSlideTip, tvTitle);
    }
    // getResourceName turns the id kept from the failed lookup into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
