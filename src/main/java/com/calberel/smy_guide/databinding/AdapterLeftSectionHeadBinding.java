/*
 * Binds the adapter_left_section_head layout, a LinearLayout root with a TextView and an
 * ImageView. Both inflate overloads pass the new tree to bind, which looks up header and then
 * ivIcon and fails on the first one absent.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class AdapterLeftSectionHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivIcon;

  private AdapterLeftSectionHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.header = header;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLeftSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLeftSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view itself; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_left_section_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLeftSectionHeadBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // R.id.ivIcon and R.id.iv_icon are separate IDs, so this lookup does not find views tagged
      // iv_icon.
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      return new AdapterLeftSectionHeadBinding((LinearLayout) rootView, header, ivIcon);
    }
    // id is the ID whose lookup returned null, and getResourceName expands it to a full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
