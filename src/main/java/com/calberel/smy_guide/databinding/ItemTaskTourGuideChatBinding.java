/*
 * Binds the item_task_tour_guide_chat layout, a ConstraintLayout with an icon and four text views,
 * and gives typed access to them. The inflate overloads build the tree and pass its root to bind,
 * which finds each child by id in declaration order. The first id that cannot be found stops the
 * binding and is named in the thrown exception. An instance therefore holds only non-null views.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemTaskTourGuideChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ItemTaskTourGuideChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvAddress, @NonNull TextView tvContact,
      @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTourGuideChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTourGuideChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; a requested attach
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_tour_guide_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTourGuideChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup so the throw after the block reports the exact view that
    // failed; if tv_contact is absent, the icon and address lookups succeed and id is
    // R.id.tv_contact when the break fires.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than NullPointerException.
      return new ItemTaskTourGuideChatBinding((ConstraintLayout) rootView, ivIcon, tvAddress,
          tvContact, tvName, tvTag);
    }
    // Converts the int id to its resource name, in the package:type/entry form, so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
