/*
 * Holds typed references for the adapter_header_elder_culture layout: a FrameLayout root with a
 * LinearLayout content area, a RecyclerView and a SmyElderHomeTitleView. The inflate overloads
 * inflate the layout and delegate to bind, which resolves llContent, rec_scenic and shtv in that
 * order. The binding is built only when all three exist; otherwise a NullPointerException names
 * the first missing id.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyElderHomeTitleView;
import com.calberel.smy_homepage.R;

public final class AdapterHeaderElderCultureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recScenic;

  @NonNull
  public final SmyElderHomeTitleView shtv;

  private AdapterHeaderElderCultureBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recScenic,
      @NonNull SmyElderHomeTitleView shtv) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recScenic = recScenic;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeaderElderCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeaderElderCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. With attachToParent true the root is added by addView after
    // inflation, so parent must not be null then.
    View root = inflater.inflate(R.layout.adapter_header_elder_culture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeaderElderCultureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rec_scenic;
      RecyclerView recScenic = rootView.findViewById(id);
      if (recScenic == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyElderHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new AdapterHeaderElderCultureBinding((FrameLayout) rootView, llContent, recScenic,
          shtv);
    }
    // getResourceName gives the full package:type/entry name, so a missing shtv yields a message
    // ending in id/shtv. An id unknown to the resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
