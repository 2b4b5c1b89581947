/*
 * Gives typed access to the home_head_recommend_guide layout's LinearLayout root and its image,
 * inner LinearLayout, RecyclerView and title views. Every inflate path ends in bind, which casts
 * the root, checks four children by id and throws a NullPointerException naming the first one
 * missing. On success it yields an immutable holder whose fields are all non-null.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;

public final class HomeHeadRecommendGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final ImageView examIv;

  /**
   * Inner container found under the id ll, separate from the root; the lookup would return the
   * root itself only if the root carried that id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HomeHeadRecommendGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull ImageView examIv, @NonNull LinearLayout ll,
      @NonNull RecyclerView rv, @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.examIv = examIv;
    this.ll = ll;
    this.rv = rv;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadRecommendGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_recommend_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.examIv;
      ImageView examIv = rootView.findViewById(id);
      if (examIv == null) {
        break missingId;
      }

      // ll is typed LinearLayout, so a view of another class under this id fails the assignment
      // with ClassCastException, not with the missing-view exception.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new HomeHeadRecommendGuideBinding((LinearLayout) rootView, cltParent, examIv, ll, rv,
          shtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
