/*
 * Wraps the home_head_good_teacher_gold_say layout, a LinearLayout root holding a RecyclerView and
 * a title view. Both inflate overloads lead into bind, which checks each child by id before
 * calling the private constructor, so every public field is non-null once a holder exists.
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

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;

public final class HomeHeadGoodTeacherGoldSayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HomeHeadGoodTeacherGoldSayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView rv,
      @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.rv = rv;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadGoodTeacherGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadGoodTeacherGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_good_teacher_gold_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadGoodTeacherGoldSayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, only a cast, and it is stored twice, as rootView and as
      // cltParent.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rv;
      // findViewById searches the whole subtree of rootView, so rv may sit at any depth; if the id
      // repeats, the first match in traversal order wins.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new HomeHeadGoodTeacherGoldSayBinding((LinearLayout) rootView, cltParent, rv, shtv);
    }
    // Reached only through a break, since the return above leaves the method when all views are
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
