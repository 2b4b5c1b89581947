/*
 * Binds the fragment_company_detail layout, whose root is a NestedScrollView, to a LinearLayout
 * and four TextViews held as final fields. inflate creates the tree and forwards its root to bind.
 * bind finds the five views by id and builds the object only if all exist; otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class FragmentCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBusinessTag;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvPhone;

  private FragmentCompanyDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvBusinessTag, @NonNull TextView tvCheck,
      @NonNull TextView tvCreateDate, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvBusinessTag = tvBusinessTag;
    this.tvCheck = tvCheck;
    this.tvCreateDate = tvCreateDate;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the scroll view itself. A given parent only supplies
    // LayoutParams here, and addView below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches descendants at any depth, so llContent and the TextViews may sit
   * anywhere under the scroll view; rootView must be that scroll view for the cast below.
   */
  @NonNull
  public static FragmentCompanyDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks here with id set to the id that failed; a complete set returns
    // from inside the block.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_business_tag;
      TextView tvBusinessTag = rootView.findViewById(id);
      if (tvBusinessTag == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentCompanyDetailBinding((NestedScrollView) rootView, llContent, tvBusinessTag,
          tvCheck, tvCreateDate, tvPhone);
    }
    // If tv_phone is absent, for instance, id still holds R.id.tv_phone and the message ends in
    // id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
