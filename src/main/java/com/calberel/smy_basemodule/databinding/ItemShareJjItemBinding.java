/*
 * Wraps the item_share_jj_item layout, a ShadowLayout root holding a ConstraintLayout and three
 * text views. Either inflate overload builds the view tree and calls bind. bind fetches the four
 * children by id in a fixed order and throws on the first one that is absent. If all four exist,
 * it returns an object exposing them as public fields and the root through getRoot().
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;

public final class ItemShareJjItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout cltitem;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvcount;

  @NonNull
  public final TextView tvtitle;

  private ItemShareJjItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout cltitem, @NonNull TextView tvCity, @NonNull TextView tvcount,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.cltitem = cltitem;
    this.tvCity = tvCity;
    this.tvcount = tvcount;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareJjItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareJjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params. Attaching happens below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_jj_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareJjItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was missing. For
    // example, if tvcount is absent, cltitem and tv_city are found first, the break fires with id
    // equal to R.id.tvcount, and tvtitle is never searched.
    missingId: {
      id = R.id.cltitem;
      ConstraintLayout cltitem = rootView.findViewById(id);
      if (cltitem == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvcount;
      TextView tvcount = rootView.findViewById(id);
      if (tvcount == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ShadowLayout or the cast
      // throws ClassCastException.
      return new ItemShareJjItemBinding((ShadowLayout) rootView, cltitem, tvCity, tvcount, tvtitle);
    }
    // getResourceName gives the readable resource name for id, which the exception message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
