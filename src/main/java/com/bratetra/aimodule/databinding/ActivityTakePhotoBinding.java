/*
 * Binds the activity_take_photo layout: a crop view, hint texts, icons, a bottom bar, two action
 * texts and an included header. The header is wrapped in its own ItemHeaderGreenBinding rather
 * than stored as a raw view. inflate creates the tree and passes it to bind, which resolves the
 * views in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 * getRoot returns the RelativeLayout at the top of the layout.
 */
package com.bratetra.aimodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.cropb.CropImageView;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.databinding.ItemHeaderGreenBinding;

public final class ActivityTakePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CropImageView cropImg;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hintTextPlant;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final LinearLayout rlBottomAi;

  /**
   * Holds a nested binding for the included header, so header children are reached through topBar
   * rather than directly through this class.
   */
  @NonNull
  public final ItemHeaderGreenBinding topBar;

  @NonNull
  public final TextView tvRecognize;

  @NonNull
  public final TextView tvReselect;

  private ActivityTakePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView cropImg, @NonNull TextView hintText,
      @NonNull TextView hintTextPlant, @NonNull ImageView ivBack, @NonNull ImageView ivFlower,
      @NonNull LinearLayout rlBottomAi, @NonNull ItemHeaderGreenBinding topBar,
      @NonNull TextView tvRecognize, @NonNull TextView tvReselect) {
    this.rootView = rootView;
    this.cropImg = cropImg;
    this.hintText = hintText;
    this.hintTextPlant = hintTextPlant;
    this.ivBack = ivBack;
    this.ivFlower = ivFlower;
    this.rlBottomAi = rlBottomAi;
    this.topBar = topBar;
    this.tvRecognize = tvRecognize;
    this.tvReselect = tvReselect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for placing
    // getRoot() in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the root is added afterwards only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step jumps past the constructor call to the exception code, with id holding
    // the ID that failed.
    missingId: {
      id = R.id.cropImg;
      CropImageView cropImg = rootView.findViewById(id);
      if (cropImg == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.hint_text_plant;
      TextView hintTextPlant = rootView.findViewById(id);
      if (hintTextPlant == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flower;
      ImageView ivFlower = rootView.findViewById(id);
      if (ivFlower == null) {
        break missingId;
      }

      id = R.id.rl_bottom_ai;
      LinearLayout rlBottomAi = rootView.findViewById(id);
      if (rlBottomAi == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // The header is found as a plain View because ItemHeaderGreenBinding.bind takes it as its
      // own root and resolves its children from there.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The header binding is built before the later lookups, so a problem inside the header
      // surfaces before tv_recognize and tv_reselect are checked.
      ItemHeaderGreenBinding binding_topBar = ItemHeaderGreenBinding.bind(topBar);

      id = R.id.tv_recognize;
      TextView tvRecognize = rootView.findViewById(id);
      if (tvRecognize == null) {
        break missingId;
      }

      id = R.id.tv_reselect;
      TextView tvReselect = rootView.findViewById(id);
      if (tvReselect == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; a different root type throws a
      // ClassCastException.
      return new ActivityTakePhotoBinding((RelativeLayout) rootView, cropImg, hintText,
          hintTextPlant, ivBack, ivFlower, rlBottomAi, binding_topBar, tvRecognize, tvReselect);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
