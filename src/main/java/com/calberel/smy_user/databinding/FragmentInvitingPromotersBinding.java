/*
 * Inflates fragment_inviting_promoters and binds its LinearLayout root to the
 * SubsamplingScaleImageView found under ID ssiv. Both inflate overloads end in bind. bind returns
 * an instance only when that image view exists and throws otherwise.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.calberel.smy_user.R;

public final class FragmentInvitingPromotersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ssiv;

  private FragmentInvitingPromotersBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView ssiv) {
    this.rootView = rootView;
    this.ssiv = ssiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitingPromotersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitingPromotersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the root itself; addView then requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inviting_promoters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitingPromotersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ssiv;
      SubsamplingScaleImageView ssiv = (SubsamplingScaleImageView) rootView.findViewById(id);
      if (ssiv == null) {
        break missingId;
      }

      return new FragmentInvitingPromotersBinding((LinearLayout) rootView, ssiv);
    }
    // id can only be ssiv at this point, since that is the single lookup that may break out;
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
