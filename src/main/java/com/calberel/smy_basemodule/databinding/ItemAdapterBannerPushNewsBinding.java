/*
 * Wraps the item_adapter_banner_push_news layout, whose root is itself a RecyclerView; the binding
 * exposes that one view both through getRoot and through the rv field.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemAdapterBannerPushNewsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private ItemAdapterBannerPushNewsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterBannerPushNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterBannerPushNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Building with parent but not attaching keeps the returned view the RecyclerView itself, not
    // the parent.
    View root = inflater.inflate(R.layout.item_adapter_banner_push_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterBannerPushNewsBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view named rv, so no findViewById is made; rv and rootView end up as the
    // same object.
    RecyclerView rv = (RecyclerView) rootView;

    return new ItemAdapterBannerPushNewsBinding((RecyclerView) rootView, rv);
  }
}
