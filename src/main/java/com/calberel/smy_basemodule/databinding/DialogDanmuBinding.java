/*
 * Binds the danmu dialog layout, rooted in a ConstraintLayout, to final fields that include a
 * LaneView widget from this module alongside ordinary image, linear-layout and text views. inflate
 * builds the tree from R.layout.dialog_danmu and always finishes by calling bind. bind searches
 * the tree for seven IDs in order, constructs the binding only when all are found, and otherwise
 * throws, naming the first absent ID. The fields are public and final, so callers read them
 * directly and the binding never changes which views it points at.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.LaneView;

public final class DialogDanmuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding accessor, typed as the concrete
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShareQuestion;

  /**
   * Typed as the module's LaneView, so the view under layout_danmu must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LaneView layoutDanmu;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private DialogDanmuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivShareQuestion, @NonNull LaneView layoutDanmu,
      @NonNull LinearLayout llPrice, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShareQuestion = ivShareQuestion;
    this.layoutDanmu = layoutDanmu;
    this.llPrice = llPrice;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the layout's root
    // view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDanmuBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share_question;
      ImageView ivShareQuestion = rootView.findViewById(id);
      if (ivShareQuestion == null) {
        break missingId;
      }

      id = R.id.layout_danmu;
      // findViewById takes its type from the variable, so a view with this ID but of another class
      // raises a ClassCastException here instead of giving null.
      LaneView layoutDanmu = rootView.findViewById(id);
      if (layoutDanmu == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // All seven children are non-null at this point, which is what lets the fields carry
      // @NonNull.
      return new DialogDanmuBinding((ConstraintLayout) rootView, ivClose, ivShareQuestion,
          layoutDanmu, llPrice, tvCount, tvName, tvPrice);
    }
    // For instance, if only tv_name is absent, the first five lookups pass, id is R.id.tv_name at
    // the break, and the exception text ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
