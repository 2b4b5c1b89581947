/*
 * Binds topic_item_activity: the root LinearLayout, the container lltQbht, the
 * DiscreteRecyclerView rvList, the RecyclerView rvRmht and the TextView tvFqht. inflate creates
 * the tree and passes it to bind, which finds the four children in order. bind builds the binding
 * only when all four exist, and otherwise throws naming the first missing id.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;
import com.calberel.uiframework.widget.viewpage.DiscreteRecyclerView;

/**
 * Holds the views of topic_item_activity that its callers use.
 */
public final class TopicItemActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltQbht;

  @NonNull
  public final DiscreteRecyclerView rvList;

  @NonNull
  public final RecyclerView rvRmht;

  @NonNull
  public final TextView tvFqht;

  private TopicItemActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lltQbht,
      @NonNull DiscreteRecyclerView rvList, @NonNull RecyclerView rvRmht,
      @NonNull TextView tvFqht) {
    this.rootView = rootView;
    this.lltQbht = lltQbht;
    this.rvList = rvList;
    this.rvRmht = rvRmht;
    this.tvFqht = tvFqht;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here. It takes layout params from parent, and the branch below adds
    // it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still names the view that was not found.
    int id;
    // A break from anywhere in this block skips the constructor and falls through to the
    // exception. The lookup order is lltQbht, rv_list, rvRmht, tvFqht.
    missingId: {
      id = R.id.lltQbht;
      LinearLayout lltQbht = rootView.findViewById(id);
      if (lltQbht == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Here rv_list must be a DiscreteRecyclerView, unlike the SwipeRecyclerView bound to the
      // same id in MyTopicListActivityBinding. A mismatched type throws ClassCastException rather
      // than taking the missing-id path.
      DiscreteRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvRmht;
      RecyclerView rvRmht = rootView.findViewById(id);
      if (rvRmht == null) {
        break missingId;
      }

      id = R.id.tvFqht;
      TextView tvFqht = rootView.findViewById(id);
      if (tvFqht == null) {
        break missingId;
      }

      return new TopicItemActivityBinding((LinearLayout) rootView, lltQbht, rvList, rvRmht, tvFqht);
    }
    // For example, if only tvFqht is missing, the first three lookups succeed and the message
    // carries tvFqht's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
