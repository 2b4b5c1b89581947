/*
 * Binds the header_strategy_cate layout: a LinearLayout root holding a TagFlowLayout and a
 * SmyHomeTitleView. Both inflate overloads delegate to bind. bind looks up the two children by id
 * and builds the binding, or throws NullPointerException naming the first id that was not found.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class HeaderStrategyCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, taken by a cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final TagFlowLayout flowLayoutCate;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HeaderStrategyCateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull TagFlowLayout flowLayoutCate,
      @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.flowLayoutCate = flowLayoutCate;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStrategyCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent for addView. The inflater is not asked to
   * attach, so root is the layout root.
   */
  @NonNull
  public static HeaderStrategyCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_strategy_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStrategyCateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.flowLayout_cate;
      TagFlowLayout flowLayoutCate = rootView.findViewById(id);
      if (flowLayoutCate == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new HeaderStrategyCateBinding((LinearLayout) rootView, cltParent, flowLayoutCate,
          shtv);
    }
    // id still holds flowLayout_cate or shtv, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
