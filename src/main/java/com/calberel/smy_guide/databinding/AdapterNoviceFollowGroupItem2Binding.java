/*
 * Wraps the adapter_novice_follow_group_item2 layout, with a ConstraintLayout root. It holds one
 * RoundedImageView and four TextViews found beneath that root. Both inflate overloads funnel into
 * bind, which looks up every child by id and either builds the immutable binding or throws naming
 * the first id it could not find.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_guide.R;

public final class AdapterNoviceFollowGroupItem2Binding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScenicName;

  @NonNull
  public final TextView tvTag;

  private AdapterNoviceFollowGroupItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iv, @NonNull TextView tvApply, @NonNull TextView tvName,
      @NonNull TextView tvScenicName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvApply = tvApply;
    this.tvName = tvName;
    this.tvScenicName = tvScenicName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoviceFollowGroupItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment yield a detached root whose layout parameters are left for a
    // later container to supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoviceFollowGroupItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself. A true attachToParent is honoured by the
    // addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_novice_follow_group_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoviceFollowGroupItem2Binding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Lookups go iv, tv_apply, tv_name, tv_scenic_name, tv_tag, and the first null stops the
    // chain. For example, with tv_name and tv_tag both missing, id holds R.id.tv_name when the
    // block is left.
    missingId: {
      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Only reached once all five views are found. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new AdapterNoviceFollowGroupItem2Binding((ConstraintLayout) rootView, iv, tvApply,
          tvName, tvScenicName, tvTag);
    }
    // The absent id is turned into its readable resource name so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
