/*
 * Binds a LinearLayout row made of an icon image and two text views. Callers either inflate
 * R.layout.adapter_item_novice_personal_about, which then calls bind, or pass an existing view to
 * bind directly. bind requires all three children and builds the instance only after each one is
 * found. Any missing child ends in a NullPointerException that carries its resource name.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class AdapterItemNovicePersonalAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private AdapterItemNovicePersonalAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNovicePersonalAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes from the layout are not applied, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNovicePersonalAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; the returned view is the layout root either
    // way.
    View root = inflater.inflate(R.layout.adapter_item_novice_personal_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNovicePersonalAboutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id keeps the first one that is missing.
    int id;
    // Order is iv_icon, tv_content, tv_title. For example, a view with the icon but no tv_content
    // exits holding R.id.tv_content, even if tv_title is also absent.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterItemNovicePersonalAboutBinding((LinearLayout) rootView, ivIcon, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
