/*
 * Binds the item_single_tour_word layout: a LinearLayout root, exposed as both getRoot and clHead,
 * and the TextView with id tv_name. inflate builds the tree without attaching and calls bind. bind
 * casts the root, looks up tv_name and throws NullPointerException naming that id if it is absent.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemSingleTourWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clHead;

  @NonNull
  public final TextView tvName;

  private ItemSingleTourWordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleTourWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTourWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; when attachToParent is true the
    // root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_single_tour_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTourWordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Takes the root itself rather than searching, so clHead and rootView end up as the same
      // reference; a root of another class fails here with ClassCastException.
      LinearLayout clHead = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSingleTourWordBinding((LinearLayout) rootView, clHead, tvName);
    }
    // Resolves the numeric id to its resource name for the message; only tv_name can reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
