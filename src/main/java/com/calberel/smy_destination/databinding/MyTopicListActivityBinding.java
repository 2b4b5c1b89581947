/*
 * Binds my_topic_list_activity: the root LinearLayout, the empty-state container lltNothing with
 * its TextView tvNothing, and the swipeable list rvList. inflate builds the tree and hands it to
 * bind, which looks up each child by id. bind either returns a binding holding all of them or
 * throws, so every public field is non-null once an instance exists.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of my_topic_list_activity that its callers use.
 */
public final class MyTopicListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltNothing;

  @NonNull
  public final SwipeRecyclerView rvList;

  @NonNull
  public final TextView tvNothing;

  private MyTopicListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lltNothing, @NonNull SwipeRecyclerView rvList,
      @NonNull TextView tvNothing) {
    this.rootView = rootView;
    this.lltNothing = lltNothing;
    this.rvList = rvList;
    this.tvNothing = tvNothing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTopicListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTopicListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_topic_list_activity, parent, false);
    // Needs a non-null parent. The inflate call above already took layout params from it without
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTopicListActivityBinding bind(@NonNull View rootView) {
    // After a break, this holds the id whose lookup failed, so the error can name the first
    // missing view.
    int id;
    // Any failed lookup breaks straight to the error path below. Lookups run in the order
    // lltNothing, rv_list, tv_nothing and stop at the first null.
    missingId: {
      id = R.id.lltNothing;
      LinearLayout lltNothing = rootView.findViewById(id);
      if (lltNothing == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // findViewById's generic return is cast to SwipeRecyclerView here, so a view of another type
      // under rv_list throws ClassCastException.
      SwipeRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_nothing;
      TextView tvNothing = rootView.findViewById(id);
      if (tvNothing == null) {
        break missingId;
      }

      return new MyTopicListActivityBinding((LinearLayout) rootView, lltNothing, rvList, tvNothing);
    }
    // getResourceName gives the full package:id/entry form. For example, if rv_list is absent, the
    // message ends with rv_list's name and tv_nothing is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
