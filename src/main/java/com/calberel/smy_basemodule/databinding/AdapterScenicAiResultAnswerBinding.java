/*
 * Gives typed access to the views of the adapter_scenic_ai_result_answer layout, rooted at a
 * LinearLayout and including custom views such as FlowLayout2, LoadingAiTextView, CircleImageView
 * and RoundCornerImageView. Callers inflate through either overload or hand an inflated view to
 * bind. bind looks up sixteen children by id in a fixed order and constructs the binding only when
 * all are present; otherwise it throws with the name of the first missing id. Every public field
 * here comes from an id lookup, and none is assigned from the cast root.
 */
package com.calberel.smy_basemodule.databinding;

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

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.FlowLayout2;
import com.calberel.smy_basemodule.widght.ai.LoadingAiTextView;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterScenicAiResultAnswerBinding implements ViewBinding {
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
   * Found through the id root in bind rather than taken from the root view; since findViewById
   * checks the view itself before its children, this is the same object as rootView only if the
   * top element carries that id.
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

  /**
   * Private so that instances exist only after bind has found all sixteen views.
   */
  private AdapterScenicAiResultAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civ, @NonNull ConstraintLayout clVideo,
      @NonNull FlowLayout2 flowLayout, @NonNull ImageView ivCopy, @NonNull ImageView ivPause,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivSmyArrowDown, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llSpot, @NonNull RoundCornerImageView riv,
      @NonNull LinearLayout root, @NonNull RecyclerView rvCourse, @NonNull LoadingAiTextView tvContent,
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
    // Without a parent the root gets no layout params from its XML attributes until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params; attachToRoot stays false and
    // the optional addView below attaches.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_result_answer, parent, false);
    if (attachToParent) {
      // Manual attachment requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both civ and cl_video were missing the message would name
      // civ.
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
      // Each local's declared type is the target of findViewById's generic result, so a view with
      // the right id but a different class throws ClassCastException here rather than the
      // missing-view error.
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

      // Searched like any other child, including the root view itself as the first candidate.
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
      // Typed as LoadingAiTextView, so the view with this id in the layout must be that class or a
      // subclass.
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

      // Reached only when all sixteen lookups succeeded; the root must also be a LinearLayout or
      // this cast throws.
      return new AdapterScenicAiResultAnswerBinding((LinearLayout) rootView, civ, clVideo,
          flowLayout, ivCopy, ivPause, ivRefresh, ivSmyArrowDown, llBtn, llMore, llSpot, riv, root,
          rvCourse, tvContent, tvMore, tvSpotName);
    }
    // id holds the lookup that broke out; getResourceName turns it into its full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
