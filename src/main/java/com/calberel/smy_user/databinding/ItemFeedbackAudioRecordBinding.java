/*
 * Binds the views of the item_feedback_audio_record layout to typed fields, either by inflating
 * that layout or by looking them up under a root that is already inflated. Both inflate overloads
 * end in bind. bind fetches each required child by ID in a fixed order and builds the holder, or
 * throws a NullPointerException naming the first ID it could not find. The root LinearLayout also
 * serves as llEndofrecording, so those two references point to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemFeedbackAudioRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Not a child lookup: bind stores the root itself here, so this is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llEndofrecording;

  @NonNull
  public final ConstraintLayout llPlay;

  @NonNull
  public final TextView tvEndofrecording;

  @NonNull
  public final View viewBg;

  private ItemFeedbackAudioRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llEndofrecording, @NonNull ConstraintLayout llPlay,
      @NonNull TextView tvEndofrecording, @NonNull View viewBg) {
    this.rootView = rootView;
    this.iv = iv;
    this.llEndofrecording = llEndofrecording;
    this.llPlay = llPlay;
    this.tvEndofrecording = tvEndofrecording;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_feedback_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackAudioRecordBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root is cast without a lookup, after iv is found. A root that is not a LinearLayout
      // fails here with ClassCastException before ll_play, tv_endofrecording and view_bg are
      // checked.
      LinearLayout llEndofrecording = (LinearLayout) rootView;

      id = R.id.ll_play;
      ConstraintLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.tv_endofrecording;
      TextView tvEndofrecording = rootView.findViewById(id);
      if (tvEndofrecording == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemFeedbackAudioRecordBinding((LinearLayout) rootView, iv, llEndofrecording,
          llPlay, tvEndofrecording, viewBg);
    }
    // getResourceName gives the full package:type/entry name. A layout lacking both ll_play and
    // view_bg reports ll_play, because ll_play is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
