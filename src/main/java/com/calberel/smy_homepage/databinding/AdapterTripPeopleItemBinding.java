/*
 * Binds the adapter_trip_people_item layout. inflate builds the tree, and bind looks up
 * tv_call_phone, tv_name and tv_phone_card in that order, refusing to build the binding unless all
 * three are found under the ConstraintLayout root.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class AdapterTripPeopleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneCard;

  private AdapterTripPeopleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCallPhone, @NonNull TextView tvName, @NonNull TextView tvPhoneCard) {
    this.rootView = rootView;
    this.tvCallPhone = tvCallPhone;
    this.tvName = tvName;
    this.tvPhoneCard = tvPhoneCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTripPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTripPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. Only the addView below attaches the root, so
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_trip_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTripPeopleItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.tv_call_phone;
      TextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_card;
      TextView tvPhoneCard = rootView.findViewById(id);
      if (tvPhoneCard == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new AdapterTripPeopleItemBinding((ConstraintLayout) rootView, tvCallPhone, tvName,
          tvPhoneCard);
    }
    // Because lookups stop at the first miss, only one id is reported. For example, a layout that
    // lacks both tv_name and tv_phone_card names tv_name, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
