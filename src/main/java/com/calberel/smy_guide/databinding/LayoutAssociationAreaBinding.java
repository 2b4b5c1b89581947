/*
 * Binds layout_association_area, whose LinearLayout root holds a title view, two frame containers,
 * an empty-state layout, a RecyclerView and two text views. bind finds all seven by id and fails
 * on the first one missing, so this class and the layout must change together when a view is
 * renamed or removed. Both inflate overloads end in bind.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_guide.R;

/**
 * Holds the views of layout_association_area that its callers use.
 */
public final class LayoutAssociationAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmyHomeTitleView stv;

  @NonNull
  public final FrameLayout flArea;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvStatus;

  private LayoutAssociationAreaBinding(@NonNull LinearLayout rootView, @NonNull SmyHomeTitleView stv, @NonNull FrameLayout flArea, @NonNull FrameLayout flStatus, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rlv, @NonNull TextView tvArea, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.stv = stv;
    this.flArea = flArea;
    this.flStatus = flStatus;
    this.llEmpty = llEmpty;
    this.rlv = rlv;
    this.tvArea = tvArea;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssociationAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssociationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_association_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssociationAreaBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error path can report which view was absent.
    int id;
    // Any failed lookup breaks out here to the exception. The order is stv, fl_area, fl_status,
    // llEmpty, rlv, tv_area, tv_status, so with both rlv and tv_area missing only rlv is reported.
    // A null root fails at the first findViewById.
    missingId: {
      id = R.id.stv;
      SmyHomeTitleView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      id = R.id.fl_area;
      FrameLayout flArea = rootView.findViewById(id);
      if (flArea == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // All seven views were found at this point. A root that is not a LinearLayout still makes
      // the cast throw.
      return new LayoutAssociationAreaBinding((LinearLayout) rootView, stv, flArea, flStatus, llEmpty, rlv, tvArea, tvStatus);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
