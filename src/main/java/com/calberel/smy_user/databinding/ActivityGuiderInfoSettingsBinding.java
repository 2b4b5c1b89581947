/*
 * Binds the views of the activity_guider_info_settings layout to final, typed fields. inflate
 * builds the tree and hands its root to bind. bind finds eleven required ids in order and either
 * constructs the binding or throws NullPointerException naming the first id it could not find. The
 * root must be a LinearLayout.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGuiderInfoSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView from the de.hdodenhof library, so the view with id headIconIv must
   * be of that class; a plain ImageView with this id makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView headIconIv;

  @NonNull
  public final LinearLayout introLl;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final TextView tagTv;

  private ActivityGuiderInfoSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headIconIv, @NonNull LinearLayout introLl,
      @NonNull TextView introduceTv, @NonNull ImageView ivBack, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llNickName, @NonNull TextView nicknameTv, @NonNull RecyclerView rv,
      @NonNull RecyclerView rv2, @NonNull LinearLayout tagLl, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.headIconIv = headIconIv;
    this.introLl = introLl;
    this.introduceTv = introduceTv;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.llNickName = llNickName;
    this.nicknameTv = nicknameTv;
    this.rv = rv;
    this.rv2 = rv2;
    this.tagLl = tagLl;
    this.tagTv = tagTv;
  }

  /**
   * Returns the view passed to bind, the top of the tree when the binding came from inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuiderInfoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so parent is used only to build layout params; attachToParent true
   * requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityGuiderInfoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guider_info_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the current lookup, and the labeled block is left at the first null; if introduceTv
   * and tagTv are both absent, the message names introduceTv, the earlier lookup.
   */
  @NonNull
  public static ActivityGuiderInfoSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headIconIv;
      CircleImageView headIconIv = rootView.findViewById(id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.introLl;
      LinearLayout introLl = rootView.findViewById(id);
      if (introLl == null) {
        break missingId;
      }

      id = R.id.introduceTv;
      TextView introduceTv = rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llNickName;
      LinearLayout llNickName = rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.tagLl;
      LinearLayout tagLl = rootView.findViewById(id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityGuiderInfoSettingsBinding((LinearLayout) rootView, headIconIv, introLl,
          introduceTv, ivBack, llHeader, llNickName, nicknameTv, rv, rv2, tagLl, tagTv);
    }
    // The id left by the failed lookup is turned into its resource name, so a missing tagTv gives
    // a message ending in id/tagTv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
