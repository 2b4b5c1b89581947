/*
 * Binds the list_fragment layout: a swipe-refresh wrapper around a SwipeRecyclerView, bottom and
 * download bars, several text views, a button and an included empty-state layout. inflate builds
 * the tree and calls bind, which checks eleven ids in order. The empty-state view is wrapped in
 * its own WidgetLayoutEmptyBinding, so callers reach its children through that nested object. A
 * missing id makes bind throw instead of returning a partial binding.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.databinding.WidgetLayoutEmptyBinding;
import com.calberel.smy_user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbQx;

  @NonNull
  public final ConstraintLayout cltBott;

  @NonNull
  public final ConstraintLayout cltDownload;

  /**
   * This holds a nested binding rather than a raw view. Its root is the view found under
   * R.id.emptyView, and its children come from WidgetLayoutEmptyBinding.
   */
  @NonNull
  public final WidgetLayoutEmptyBinding emptyView;

  @NonNull
  public final TextView isDownload;

  /**
   * The lookup result is cast on assignment to the library's SwipeRecyclerView type, so the layout
   * must declare that class at this id.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final Button tvLjxz;

  @NonNull
  public final TextView tvqx;

  private ListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbQx,
      @NonNull ConstraintLayout cltBott, @NonNull ConstraintLayout cltDownload,
      @NonNull WidgetLayoutEmptyBinding emptyView, @NonNull TextView isDownload,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDel, @NonNull TextView tvDownload, @NonNull Button tvLjxz,
      @NonNull TextView tvqx) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.cltBott = cltBott;
    this.cltDownload = cltDownload;
    this.emptyView = emptyView;
    this.isDownload = isDownload;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDel = tvDel;
    this.tvDownload = tvDownload;
    this.tvLjxz = tvLjxz;
    this.tvqx = tvqx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.list_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order and stop at the first null. For example, if both cltDownload and
    // tvDel are absent, the exception names cltDownload.
    missingId: {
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

      id = R.id.cltDownload;
      ConstraintLayout cltDownload = rootView.findViewById(id);
      if (cltDownload == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // This is looked up as a plain View because it becomes the root handed to the nested binding
      // rather than being stored directly.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The found view is bound only after its null check passes, so WidgetLayoutEmptyBinding.bind
      // always receives a non-null root.
      WidgetLayoutEmptyBinding binding_emptyView = WidgetLayoutEmptyBinding.bind(emptyView);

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

      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_ljxz;
      Button tvLjxz = rootView.findViewById(id);
      if (tvLjxz == null) {
        break missingId;
      }

      id = R.id.tvqx;
      TextView tvqx = rootView.findViewById(id);
      if (tvqx == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after every lookup succeeds, and throws
      // ClassCastException if the root has another type.
      return new ListFragmentBinding((ConstraintLayout) rootView, cbQx, cltBott, cltDownload,
          binding_emptyView, isDownload, recyclerView, swipeRefreshLayout, tvDel, tvDownload,
          tvLjxz, tvqx);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
