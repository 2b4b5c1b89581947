/*
 * Binds fragment_painting_all: a search EditText, an ImageView, an XRecyclerView and two TextViews
 * inside a LinearLayout root. The root is also exposed as lltParent. Both inflate overloads end in
 * bind, which resolves five child IDs in order and throws, naming the first one absent. A returned
 * binding therefore has every field set.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

public final class FragmentPaintingAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivExit;

  /**
   * This is the same object as rootView, because bind assigns the cast root here without a lookup.
   */
  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final XRecyclerView rvBaoList;

  @NonNull
  public final TextView tvPageSize;

  @NonNull
  public final TextView tvQx;

  private FragmentPaintingAllBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivExit, @NonNull LinearLayout lltParent, @NonNull XRecyclerView rvBaoList,
      @NonNull TextView tvPageSize, @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivExit = ivExit;
    this.lltParent = lltParent;
    this.rvBaoList = rvBaoList;
    this.tvPageSize = tvPageSize;
    this.tvQx = tvQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaintingAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaintingAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_painting_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaintingAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The IDs here mix naming styles (etSearch, iv_exit, tvQx), so each lookup must match the
      // exact ID declared in the layout.
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // This step cannot fail and leaves id untouched, so a later break still reports the right
      // view.
      LinearLayout lltParent = (LinearLayout) rootView;

      id = R.id.rv_bao_list;
      XRecyclerView rvBaoList = rootView.findViewById(id);
      if (rvBaoList == null) {
        break missingId;
      }

      id = R.id.tv_page_size;
      TextView tvPageSize = rootView.findViewById(id);
      if (tvPageSize == null) {
        break missingId;
      }

      id = R.id.tvQx;
      TextView tvQx = rootView.findViewById(id);
      if (tvQx == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentPaintingAllBinding((LinearLayout) rootView, etSearch, ivExit, lltParent,
          rvBaoList, tvPageSize, tvQx);
    }
    // For example, if tv_page_size is absent, etSearch, iv_exit and rv_bao_list were found first,
    // and id is R.id.tv_page_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
