/*
 * Wraps the home_head_topics_museum layout with the same field set and lookup order as
 * HomeHeadTopicsBinding: a LinearLayout root doubling as cltParent, a topic list and a title view.
 * Only the layout resource inflated differs. inflate builds the tree and bind resolves and checks
 * each child before the constructor stores them.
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

public final class HomeHeadTopicsMuseumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recTopic;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HomeHeadTopicsMuseumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recTopic,
      @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recTopic = recTopic;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadTopicsMuseumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadTopicsMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_topics_museum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadTopicsMuseumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cltParent and the stored root are the same object; the cast fails at once if the layout
      // root is not a LinearLayout.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rec_topic;
      RecyclerView recTopic = rootView.findViewById(id);
      if (recTopic == null) {
        break missingId;
      }

      // Checked after rec_topic, so if both are absent the error names rec_topic.
      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new HomeHeadTopicsMuseumBinding((LinearLayout) rootView, cltParent, recTopic, shtv);
    }
    // getResourceName turns the failing int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
