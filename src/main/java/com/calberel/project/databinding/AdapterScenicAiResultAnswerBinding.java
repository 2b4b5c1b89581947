/*
 * Binds the views of the adapter_scenic_ai_result_answer layout, rooted at a LinearLayout, to
 * typed final fields. The inflate overloads inflate that layout and pass the result to bind. bind
 * resolves sixteen required ids one by one and throws on the first that is not found. Otherwise it
 * hands every view to the private constructor, producing a holder whose fields are final and never
 * null.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;
import com.calberel.smy_basemodule.widght.FlowLayout2;
import com.calberel.smy_basemodule.widght.ai.LoadingAiTextView;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterScenicAiResultAnswerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is bind's argument cast to LinearLayout, not the result of a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final FlowLayout2 flowLayout;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSmyArrowDown;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSpot;

  @NonNull
  public final RoundCornerImageView riv;

  /**
   * Separate from rootView. It holds whatever findViewById returns for R.id.root, and findViewById
   * also matches the root view itself if it carries that id. So this may or may not be the same
   * object as getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final LoadingAiTextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSpotName;

  private AdapterScenicAiResultAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civ, @NonNull ConstraintLayout clVideo,
      @NonNull FlowLayout2 flowLayout, @NonNull ImageView ivCopy, @NonNull ImageView ivPause,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivSmyArrowDown,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llMore, @NonNull LinearLayout llSpot,
      @NonNull RoundCornerImageView riv, @NonNull LinearLayout root,
      @NonNull RecyclerView rvCourse, @NonNull LoadingAiTextView tvContent,
      @NonNull TextView tvMore, @NonNull TextView tvSpotName) {
    this.rootView = rootView;
    this.civ = civ;
    this.clVideo = clVideo;
    this.flowLayout = flowLayout;
    this.ivCopy = ivCopy;
    this.ivPause = ivPause;
    this.ivRefresh = ivRefresh;
    this.ivSmyArrowDown = ivSmyArrowDown;
    this.llBtn = llBtn;
    this.llMore = llMore;
    this.llSpot = llSpot;
    this.riv = riv;
    this.root = root;
    this.rvCourse = rvCourse;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvSpotName = tvSpotName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenicAiResultAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The inflater never attaches, since with attachToRoot
    // true it would return the parent instead of this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_result_answer, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved. A failed lookup breaks out of the labeled block with
    // this value intact, so the error names that view.
    int id;
    missingId: {
      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout2 flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_smy_arrow_down;
      ImageView ivSmyArrowDown = rootView.findViewById(id);
      if (ivSmyArrowDown == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_spot;
      LinearLayout llSpot = rootView.findViewById(id);
      if (llSpot == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundCornerImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      // Searches the whole tree, including rootView itself. This local is unrelated to the root
      // variable in inflate.
      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LoadingAiTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_spot_name;
      TextView tvSpotName = rootView.findViewById(id);
      if (tvSpotName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all sixteen lookups succeed. A root of
      // another type therefore raises ClassCastException only once every id is present.
      return new AdapterScenicAiResultAnswerBinding((LinearLayout) rootView, civ, clVideo,
          flowLayout, ivCopy, ivPause, ivRefresh, ivSmyArrowDown, llBtn, llMore, llSpot, riv,
          root, rvCourse, tvContent, tvMore, tvSpotName);
    }
    // Turns the failing id into its package:type/entry resource name. If iv_copy and tv_more were
    // both absent, only iv_copy would be reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
