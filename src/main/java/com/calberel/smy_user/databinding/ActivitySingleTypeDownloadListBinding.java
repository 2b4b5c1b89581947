/*
 * Wraps the activity_single_type_download_list layout and resolves eleven children into public
 * final fields: a refreshable SwipeRecyclerView list, a ConstraintLayout, one ImageView and
 * several TextViews. Both inflate overloads finish in bind, which looks each id up in field order
 * and returns a populated instance or throws on the first absent view. No field of a returned
 * binding is null, and the instance keeps no state beyond these references and the root
 * LinearLayout.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of activity_single_type_download_list that its callers use.
 */
public final class ActivitySingleTypeDownloadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cbQx is an ImageView rather than a CheckBox, so it has no checked state of its own; any on or
   * off state has to be kept outside the view.
   */
  @NonNull
  public final ImageView cbQx;

  @NonNull
  public final ConstraintLayout cltBott;

  /**
   * Despite its name, isDownload is a TextView reference, not a flag.
   */
  @NonNull
  public final TextView isDownload;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDownSize;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLjxz;

  @NonNull
  public final TextView tvqx;

  /**
   * Private; only bind creates instances, after checking every child for null.
   */
  private ActivitySingleTypeDownloadListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbQx, @NonNull ConstraintLayout cltBott, @NonNull TextView isDownload,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAll, @NonNull TextView tvDel, @NonNull TextView tvDownSize,
      @NonNull TextView tvDownload, @NonNull TextView tvLjxz, @NonNull TextView tvqx) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.cltBott = cltBott;
    this.isDownload = isDownload;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
    this.tvDownSize = tvDownSize;
    this.tvDownload = tvDownload;
    this.tvLjxz = tvLjxz;
    this.tvqx = tvqx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleTypeDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for its layout params, then attaches with addView only if asked;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivitySingleTypeDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_type_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eleven lookups in declared order, starting at cb_qx and ending at tvqx. Stopping at the
   * first null means a layout missing several of these views is reported one id at a time.
   */
  @NonNull
  public static ActivitySingleTypeDownloadListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Three of these ids, cb_qx, clt_bott and tv_ljxz, use underscores, while tvqx and the
      // others do not; the fields are all camel-cased.
      id = R.id.cb_qx;
      ImageView cbQx = rootView.findViewById(id);
      if (cbQx == null) {
        break missingId;
      }

      id = R.id.clt_bott;
      ConstraintLayout cltBott = rootView.findViewById(id);
      if (cltBott == null) {
        break missingId;
      }

      id = R.id.isDownload;
      TextView isDownload = rootView.findViewById(id);
      if (isDownload == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvDownSize;
      TextView tvDownSize = rootView.findViewById(id);
      if (tvDownSize == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_ljxz;
      TextView tvLjxz = rootView.findViewById(id);
      if (tvLjxz == null) {
        break missingId;
      }

      id = R.id.tvqx;
      TextView tvqx = rootView.findViewById(id);
      if (tvqx == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws a ClassCastException here,
      // after all children were found.
      return new ActivitySingleTypeDownloadListBinding((LinearLayout) rootView, cbQx, cltBott,
          isDownload, recyclerView, swipeRefreshLayout, tvAll, tvDel, tvDownSize, tvDownload,
          tvLjxz, tvqx);
    }
    // Resolves the id that failed into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
