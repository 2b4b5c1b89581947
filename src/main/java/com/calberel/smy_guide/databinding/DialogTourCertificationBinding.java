/*
 * Maps the dialog_tour_certification layout, rooted in a FrameLayout, onto fifteen typed view
 * fields: ivClose, a RecyclerView, four title TextViews and nine subtitle TextViews indexed 1_1
 * through 3_3. inflate builds the tree and passes its root to bind. bind resolves each id, and the
 * private constructor runs only when all fifteen are found, so no field of an instance is ever
 * null. A tree lacking any of them raises NullPointerException naming the first missing id in
 * lookup order.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class DialogTourCertificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  /**
   * Field names drop the underscores of their ids, so tvSubTitle11 is bound to tv_sub_title1_1 and
   * tvSubTitle33 to tv_sub_title3_3; only the digits keep the nine fields apart.
   */
  @NonNull
  public final TextView tvSubTitle11;

  @NonNull
  public final TextView tvSubTitle12;

  @NonNull
  public final TextView tvSubTitle13;

  @NonNull
  public final TextView tvSubTitle21;

  @NonNull
  public final TextView tvSubTitle22;

  @NonNull
  public final TextView tvSubTitle23;

  @NonNull
  public final TextView tvSubTitle31;

  @NonNull
  public final TextView tvSubTitle32;

  @NonNull
  public final TextView tvSubTitle33;

  /**
   * tvTitle is bound to the camel-case id tvTitle, while tvTitle1 to tvTitle3 are bound to the
   * underscore ids tv_title1 to tv_title3.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Arguments are positional and thirteen are TextViews, so the call in bind must keep this exact
   * order; a swap compiles but binds a field to the wrong view.
   */
  private DialogTourCertificationBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rv, @NonNull TextView tvSubTitle11, @NonNull TextView tvSubTitle12,
      @NonNull TextView tvSubTitle13, @NonNull TextView tvSubTitle21, @NonNull TextView tvSubTitle22,
      @NonNull TextView tvSubTitle23, @NonNull TextView tvSubTitle31, @NonNull TextView tvSubTitle32,
      @NonNull TextView tvSubTitle33, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvSubTitle11 = tvSubTitle11;
    this.tvSubTitle12 = tvSubTitle12;
    this.tvSubTitle13 = tvSubTitle13;
    this.tvSubTitle21 = tvSubTitle21;
    this.tvSubTitle22 = tvSubTitle22;
    this.tvSubTitle23 = tvSubTitle23;
    this.tvSubTitle31 = tvSubTitle31;
    this.tvSubTitle32 = tvSubTitle32;
    this.tvSubTitle33 = tvSubTitle33;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTourCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTourCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root. A non-null parent still
    // supplies LayoutParams, and attachToParent true then requires that parent for addView.
    View root = inflater.inflate(R.layout.dialog_tour_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTourCertificationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id left at the id that failed; success returns from inside,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The id name rv is also used by course_fragment_offline, but the lookup is confined to
      // rootView's subtree, so only this layout's RecyclerView can match.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_sub_title1_1;
      TextView tvSubTitle11 = rootView.findViewById(id);
      if (tvSubTitle11 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title1_2;
      TextView tvSubTitle12 = rootView.findViewById(id);
      if (tvSubTitle12 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title1_3;
      TextView tvSubTitle13 = rootView.findViewById(id);
      if (tvSubTitle13 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2_1;
      TextView tvSubTitle21 = rootView.findViewById(id);
      if (tvSubTitle21 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2_2;
      TextView tvSubTitle22 = rootView.findViewById(id);
      if (tvSubTitle22 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2_3;
      TextView tvSubTitle23 = rootView.findViewById(id);
      if (tvSubTitle23 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title3_1;
      TextView tvSubTitle31 = rootView.findViewById(id);
      if (tvSubTitle31 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title3_2;
      TextView tvSubTitle32 = rootView.findViewById(id);
      if (tvSubTitle32 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title3_3;
      TextView tvSubTitle33 = rootView.findViewById(id);
      if (tvSubTitle33 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; a tree with these ids under another
      // root type fails with ClassCastException.
      return new DialogTourCertificationBinding((FrameLayout) rootView, ivClose, rv, tvSubTitle11,
          tvSubTitle12, tvSubTitle13, tvSubTitle21, tvSubTitle22, tvSubTitle23, tvSubTitle31,
          tvSubTitle32, tvSubTitle33, tvTitle, tvTitle1, tvTitle2, tvTitle3);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_title2 gives a message
    // ending in id/tv_title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
