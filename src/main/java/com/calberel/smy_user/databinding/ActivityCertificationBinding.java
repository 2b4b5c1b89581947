/*
 * Binds the activity_certification layout. inflate creates the tree under a root LinearLayout and
 * bind pulls out seven children: two input fields, an image and a container for the jump row, and
 * three text views. Every lookup must succeed, checked one at a time in a fixed order, before the
 * private constructor runs. If one fails, the resource name of the first absent id is thrown in a
 * NullPointerException. The binding then only holds the references, with the root available
 * through getRoot.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityCertificationBinding implements ViewBinding {
  /**
   * Root LinearLayout, exposed only via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final LinearLayout llJumpMini;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvResult;

  /**
   * Callable only from bind, so an instance never exists with a missing view.
   */
  private ActivityCertificationBinding(@NonNull LinearLayout rootView, @NonNull EditText etCard,
      @NonNull EditText etName, @NonNull ImageView ivJump, @NonNull LinearLayout llJumpMini,
      @NonNull TextView tvCertification, @NonNull TextView tvJump, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.etCard = etCard;
    this.etName = etName;
    this.ivJump = ivJump;
    this.llJumpMini = llJumpMini;
    this.tvCertification = tvCertification;
    this.tvJump = tvJump;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when requested and fails if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so the failure path can report it; a missing tv_result
    // leaves R.id.tv_result here.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing only the earliest,
      // et_card here, is reported.
      id = R.id.et_card;
      EditText etCard = (EditText) rootView.findViewById(id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = (ImageView) rootView.findViewById(id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.ll_jump_mini;
      LinearLayout llJumpMini = (LinearLayout) rootView.findViewById(id);
      if (llJumpMini == null) {
        break missingId;
      }

      // Uses the camelCase id tvCertification, unlike the snake_case ids around it, so the layout
      // must spell it exactly this way.
      id = R.id.tvCertification;
      TextView tvCertification = (TextView) rootView.findViewById(id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = (TextView) rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only after all seven checks passed; the root cast needs a LinearLayout at the top
      // of the layout.
      return new ActivityCertificationBinding((LinearLayout) rootView, etCard, etName, ivJump,
          llJumpMini, tvCertification, tvJump, tvResult);
    }
    // Runs only after a break and turns the remembered id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
