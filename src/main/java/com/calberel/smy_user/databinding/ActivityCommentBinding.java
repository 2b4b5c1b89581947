/*
 * Binds the activity_comment layout to typed fields: a FrameLayout, two list views and a
 * SwipeRefreshLayout under a LinearLayout root. Both inflate overloads inflate the layout and pass
 * the root to bind, which finds each child by id in a fixed order. It returns a binding only when
 * all four are present, so every public field is non-null once construction succeeds.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout commentTipsFl;

  /**
   * rclType and recyclerView are separate lists under different ids; recyclerView has the
   * SwipeRecyclerView type, so swipe-specific calls go through it and not through rclType.
   */
  @NonNull
  public final RecyclerView rclType;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commentTipsFl, @NonNull RecyclerView rclType,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.commentTipsFl = commentTipsFl;
    this.rclType = rclType;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached with no parent layout params, so attaching it is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attaching is done by the explicit
    // addView, and a null parent with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is updated before each one, so on a break id identifies
    // the first view that is missing.
    missingId: {
      id = R.id.commentTipsFl;
      FrameLayout commentTipsFl = rootView.findViewById(id);
      if (commentTipsFl == null) {
        break missingId;
      }

      id = R.id.rclType;
      RecyclerView rclType = rootView.findViewById(id);
      if (rclType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityCommentBinding((LinearLayout) rootView, commentTipsFl, rclType,
          recyclerView, swipeRefreshLayout);
    }
    // Resolves the id to its resource name so the exception message reads as a name, not as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
