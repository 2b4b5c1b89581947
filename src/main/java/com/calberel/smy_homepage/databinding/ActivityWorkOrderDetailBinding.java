/*
 * Collects typed references to eighteen views of the activity_work_order_detail layout under a
 * FrameLayout root. These are thirteen TextViews, a CountDownView, a RecyclerView, a back
 * ImageView, a LinearLayout and a FrameLayout named goTv. Inflating through either inflate
 * overload ends in bind, which resolves every id in a fixed order and builds the binding only once
 * all are found. No binding is returned with a null view: the first missing id stops the search
 * and is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.CountDownView;
import com.calberel.smy_homepage.R;

public final class ActivityWorkOrderDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView assistantNameTv;

  @NonNull
  public final TextView coursewareNameTv;

  @NonNull
  public final CountDownView cvTime;

  @NonNull
  public final TextView explainTimeTv;

  @NonNull
  public final TextView focusTimeTv;

  /**
   * goTv is typed FrameLayout despite its suffix; tvGo below is a separate TextView.
   */
  @NonNull
  public final FrameLayout goTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAssist;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView peopleSizeTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGroupType;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTripPdf;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameters follow the same order as the lookups in bind.
   */
  private ActivityWorkOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView assistantNameTv, @NonNull TextView coursewareNameTv,
      @NonNull CountDownView cvTime, @NonNull TextView explainTimeTv,
      @NonNull TextView focusTimeTv, @NonNull FrameLayout goTv, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAssist, @NonNull TextView locationTv,
      @NonNull TextView orderTimeTv, @NonNull TextView peopleSizeTv, @NonNull RecyclerView rv,
      @NonNull TextView tvCallPhone, @NonNull TextView tvGo, @NonNull TextView tvGroupType,
      @NonNull TextView tvNotice, @NonNull TextView tvProductName, @NonNull TextView tvTripPdf) {
    this.rootView = rootView;
    this.assistantNameTv = assistantNameTv;
    this.coursewareNameTv = coursewareNameTv;
    this.cvTime = cvTime;
    this.explainTimeTv = explainTimeTv;
    this.focusTimeTv = focusTimeTv;
    this.goTv = goTv;
    this.ivBack = ivBack;
    this.llAssist = llAssist;
    this.locationTv = locationTv;
    this.orderTimeTv = orderTimeTv;
    this.peopleSizeTv = peopleSizeTv;
    this.rv = rv;
    this.tvCallPhone = tvCallPhone;
    this.tvGo = tvGo;
    this.tvGroupType = tvGroupType;
    this.tvNotice = tvNotice;
    this.tvProductName = tvProductName;
    this.tvTripPdf = tvTripPdf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive root layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added with
    // addView afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_work_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.assistantNameTv;
      TextView assistantNameTv = rootView.findViewById(id);
      if (assistantNameTv == null) {
        break missingId;
      }

      id = R.id.coursewareNameTv;
      TextView coursewareNameTv = rootView.findViewById(id);
      if (coursewareNameTv == null) {
        break missingId;
      }

      // Example: if cv_time is missing, the two earlier lookups succeed, id becomes R.id.cv_time,
      // and the null check breaks out. The exception message then ends with the resource name of
      // cv_time, and the fifteen later ids are never searched.
      id = R.id.cv_time;
      CountDownView cvTime = rootView.findViewById(id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.explainTimeTv;
      TextView explainTimeTv = rootView.findViewById(id);
      if (explainTimeTv == null) {
        break missingId;
      }

      id = R.id.focusTimeTv;
      TextView focusTimeTv = rootView.findViewById(id);
      if (focusTimeTv == null) {
        break missingId;
      }

      id = R.id.goTv;
      FrameLayout goTv = rootView.findViewById(id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_assist;
      LinearLayout llAssist = rootView.findViewById(id);
      if (llAssist == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.orderTimeTv;
      TextView orderTimeTv = rootView.findViewById(id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.peopleSizeTv;
      TextView peopleSizeTv = rootView.findViewById(id);
      if (peopleSizeTv == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the RecyclerView is found
      // however deeply it is nested.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_group_type;
      TextView tvGroupType = rootView.findViewById(id);
      if (tvGroupType == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_trip_pdf;
      TextView tvTripPdf = rootView.findViewById(id);
      if (tvTripPdf == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The cast throws ClassCastException
      // if bind is handed a root that is not a FrameLayout.
      return new ActivityWorkOrderDetailBinding((FrameLayout) rootView, assistantNameTv,
          coursewareNameTv, cvTime, explainTimeTv, focusTimeTv, goTv, ivBack, llAssist, locationTv,
          orderTimeTv, peopleSizeTv, rv, tvCallPhone, tvGo, tvGroupType, tvNotice, tvProductName,
          tvTripPdf);
    }
    // getResourceName turns the id into its full package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
