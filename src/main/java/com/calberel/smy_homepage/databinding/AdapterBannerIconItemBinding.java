/*
 * Wraps the adapter_banner_icon_item layout, a FrameLayout root holding an icon ImageView, a
 * LinearLayout and a name TextView, as a binding with typed fields. The inflate overloads inflate
 * the layout and pass its root to bind. bind checks ivIcon, llAppointmentGuide and tvName in that
 * order and throws a NullPointerException on the first that is absent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class AdapterBannerIconItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAppointmentGuide;

  @NonNull
  public final TextView tvName;

  private AdapterBannerIconItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llAppointmentGuide, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llAppointmentGuide = llAppointmentGuide;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create layout params for the root without attaching it.
    // attachToParent true adds the root afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_banner_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerIconItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it names the view that is missing; a
    // missing tvName, for instance, is reported only after ivIcon and llAppointmentGuide were
    // found.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAppointmentGuide;
      LinearLayout llAppointmentGuide = rootView.findViewById(id);
      if (llAppointmentGuide == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view. The FrameLayout cast throws
      // ClassCastException for a root of another type.
      return new AdapterBannerIconItemBinding((FrameLayout) rootView, ivIcon, llAppointmentGuide,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
