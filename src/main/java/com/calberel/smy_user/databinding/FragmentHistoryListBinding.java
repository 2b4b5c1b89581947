/*
 * Inflates fragment_history_list and binds a ConstraintLayout root to seven members. One of them,
 * emptyView, is itself a CommonLoadingEmptyViewBinding built over the view found under that ID.
 * bind looks up each child by ID, creates the nested binding as soon as its view is found, and
 * builds the instance only after every lookup succeeds. The other members are an ImageView, a
 * ConstraintLayout, a SwipeRecyclerView, a SwipeRefreshLayout, a Button and a TextView.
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

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.databinding.CommonLoadingEmptyViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbQx;

  @NonNull
  public final ConstraintLayout cltBott;

  /**
   * Unlike the other fields, this holds a binding object rather than a View; it is created in bind
   * from the view found under emptyView.
   */
  @NonNull
  public final CommonLoadingEmptyViewBinding emptyView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Button tvLjxz;

  @NonNull
  public final TextView tvqx;

  private FragmentHistoryListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbQx,
      @NonNull ConstraintLayout cltBott, @NonNull CommonLoadingEmptyViewBinding emptyView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Button tvLjxz, @NonNull TextView tvqx) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.cltBott = cltBott;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLjxz = tvLjxz;
    this.tvqx = tvqx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's ConstraintLayout root for bind; when
    // attachToParent is true, the parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_qx;
      ImageView cbQx = (ImageView) rootView.findViewById(id);
      if (cbQx == null) {
        break missingId;
      }

      id = R.id.clt_bott;
      ConstraintLayout cltBott = (ConstraintLayout) rootView.findViewById(id);
      if (cltBott == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Kept as a plain View and handed to CommonLoadingEmptyViewBinding.bind, so this class never
      // casts it to a concrete layout type.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before the recyclerView, swipeRefreshLayout, tv_ljxz and tvqx lookups, so this call
      // happens even when one of those later children turns out to be missing.
      CommonLoadingEmptyViewBinding binding_emptyView = CommonLoadingEmptyViewBinding.bind(emptyView);

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_ljxz;
      // Cast to Button, so the view under tv_ljxz must be a Button or a subclass of it, or the
      // cast throws a ClassCastException.
      Button tvLjxz = (Button) rootView.findViewById(id);
      if (tvLjxz == null) {
        break missingId;
      }

      id = R.id.tvqx;
      TextView tvqx = (TextView) rootView.findViewById(id);
      if (tvqx == null) {
        break missingId;
      }

      return new FragmentHistoryListBinding((ConstraintLayout) rootView, cbQx, cltBott,
          binding_emptyView, recyclerView, swipeRefreshLayout, tvLjxz, tvqx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
