/*
 * Binds the adapter_item_tour_guide_member layout: a LinearLayout root with a MaskImage, two
 * TextViews and a plain View, all kept as final public fields. Both inflate overloads funnel into
 * bind. bind resolves the four IDs in a fixed order and constructs the binding only when none is
 * missing.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.MaskImage;
import com.calberel.smy_guide.R;

public final class AdapterItemTourGuideMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskImage ivGuiderAvatar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewFlag;

  private AdapterItemTourGuideMemberBinding(@NonNull LinearLayout rootView,
      @NonNull MaskImage ivGuiderAvatar, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull View viewFlag) {
    this.rootView = rootView;
    this.ivGuiderAvatar = ivGuiderAvatar;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTourGuideMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTourGuideMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. The later addView does the attaching, so root
    // stays the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.adapter_item_tour_guide_member, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTourGuideMemberBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_guider_avatar;
      MaskImage ivGuiderAvatar = rootView.findViewById(id);
      if (ivGuiderAvatar == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_flag;
      // Typed as plain View, so any widget carrying this ID passes the check; only its presence is
      // required.
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new AdapterItemTourGuideMemberBinding((LinearLayout) rootView, ivGuiderAvatar, tvLevel,
          tvName, viewFlag);
    }
    // Reached only after a break, so the message names the first of the four IDs that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
