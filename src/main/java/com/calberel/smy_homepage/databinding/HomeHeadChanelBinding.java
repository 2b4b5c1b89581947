/*
 * Binds the home_head_chanel layout, a LinearLayout root holding a SmyRecyclerViewIndicator and a
 * RecyclerView. inflate creates the tree detached, optionally adds it to parent, and hands it to
 * bind, which looks up the two children and throws naming the first missing id.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyRecyclerViewIndicator;
import com.calberel.smy_homepage.R;

public final class HomeHeadChanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final SmyRecyclerViewIndicator indicator;

  @NonNull
  public final RecyclerView rv;

  private HomeHeadChanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
      @NonNull SmyRecyclerViewIndicator indicator, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    // cltParent and rootView are the same object, so changes made through either affect the root
    // view.
    this.cltParent = cltParent;
    this.indicator = indicator;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadChanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadChanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is added with addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.home_head_chanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadChanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as cltParent, so this field needs no lookup and can never be the
      // one reported missing; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.indicator;
      SmyRecyclerViewIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new HomeHeadChanelBinding((LinearLayout) rootView, cltParent, indicator, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
