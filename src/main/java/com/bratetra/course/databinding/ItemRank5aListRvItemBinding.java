/*
 * Binds one item layout and exposes its ConstraintLayout root and four child views (two TextViews,
 * two ImageViews) as typed fields. Both inflate overloads end in bind, which finds each child by
 * ID. If every child is found, bind builds the binding; otherwise it throws, naming the first ID
 * it could not find. The fields are final, so a binding never changes after construction.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class ItemRank5aListRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final ImageView clockedIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  private ItemRank5aListRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityNameTv, @NonNull ImageView clockedIv, @NonNull ImageView iv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
    this.clockedIv = clockedIv;
    this.iv = iv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRank5aListRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRank5aListRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the inflated root, not the parent; attaching is done just below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rank5a_list_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRank5aListRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is stored in id just before its lookup, so a break leaves id naming the missing
    // view; if cityNameTv is found but clockedIv is not, the error names clockedIv and iv and
    // nameTv are never searched.
    missingId: {
      id = R.id.cityNameTv;
      TextView cityNameTv = rootView.findViewById(id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.clockedIv;
      ImageView clockedIv = rootView.findViewById(id);
      if (clockedIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemRank5aListRvItemBinding((ConstraintLayout) rootView, cityNameTv, clockedIv, iv,
          nameTv);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
