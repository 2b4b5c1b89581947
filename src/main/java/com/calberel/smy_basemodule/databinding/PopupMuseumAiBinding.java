/*
 * Holds typed references to the views of the popup_museum_ai layout, so callers can reach each
 * child without doing their own lookups. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or they call bind directly on a root they already have. bind
 * looks up each required child by id in a fixed order, casts it to its declared type and passes
 * all of them to the private constructor. The first id that finds no view ends the lookups and
 * raises a NullPointerException naming that id. Every field is final and set once, so an instance
 * stays tied to the one view tree it was bound to.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.FlowLayout2;
import com.calberel.smy_basemodule.widght.LaneView;

/**
 * Every public field is assigned in the constructor from a lookup in bind that has already passed
 * a null check, so callers can use the fields without checking for null.
 */
public final class PopupMuseumAiBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind supplies it by casting its argument to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FlowLayout2 flowLayout;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivInputSwitch;

  @NonNull
  public final ImageView ivListen;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSmyArrowDown;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivSpeakerAnimation;

  @NonNull
  public final ImageView ivVoiceSwitch;

  @NonNull
  public final LaneView layoutDanmu;

  @NonNull
  public final LinearLayout llAiContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llListen;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAiTip;

  @NonNull
  public final TextView tvBaoTitile;

  @NonNull
  public final ImageView tvBgTop;

  @NonNull
  public final TextView tvListenTxt;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOtherQuestionTitle;

  @NonNull
  public final TextView tvSpeakerTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, after every lookup has succeeded, and it just stores the references. The
   * argument order must match the field order exactly, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private PopupMuseumAiBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull FlowLayout2 flowLayout, @NonNull ImageView ivCamera, @NonNull ImageView ivClear,
      @NonNull ImageView ivClose, @NonNull ImageView ivFull, @NonNull ImageView ivInputSwitch,
      @NonNull ImageView ivListen, @NonNull ImageView ivRobot, @NonNull ImageView ivSend,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSmyArrowDown, @NonNull ImageView ivSpeaker,
      @NonNull ImageView ivSpeakerAnimation, @NonNull ImageView ivVoiceSwitch,
      @NonNull LaneView layoutDanmu, @NonNull LinearLayout llAiContent,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llListen, @NonNull LinearLayout llMore, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvBottom,
      @NonNull RecyclerView rvContent, @NonNull TextView tvAiTip, @NonNull TextView tvBaoTitile,
      @NonNull ImageView tvBgTop, @NonNull TextView tvListenTxt, @NonNull TextView tvMore,
      @NonNull TextView tvOtherQuestionTitle, @NonNull TextView tvSpeakerTip,
      @NonNull TextView tvTitle, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flowLayout = flowLayout;
    this.ivCamera = ivCamera;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivFull = ivFull;
    this.ivInputSwitch = ivInputSwitch;
    this.ivListen = ivListen;
    this.ivRobot = ivRobot;
    this.ivSend = ivSend;
    this.ivSetting = ivSetting;
    this.ivSmyArrowDown = ivSmyArrowDown;
    this.ivSpeaker = ivSpeaker;
    this.ivSpeakerAnimation = ivSpeakerAnimation;
    this.ivVoiceSwitch = ivVoiceSwitch;
    this.layoutDanmu = layoutDanmu;
    this.llAiContent = llAiContent;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llInput = llInput;
    this.llListen = llListen;
    this.llMore = llMore;
    this.llRoot = llRoot;
    this.llSetting = llSetting;
    this.llTitle = llTitle;
    this.rvBottom = rvBottom;
    this.rvContent = rvContent;
    this.tvAiTip = tvAiTip;
    this.tvBaoTitile = tvBaoTitile;
    this.tvBgTop = tvBgTop;
    this.tvListenTxt = tvListenTxt;
    this.tvMore = tvMore;
    this.tvOtherQuestionTitle = tvOtherQuestionTitle;
    this.tvSpeakerTip = tvSpeakerTip;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller adds it to a view tree itself.
   */
  @NonNull
  public static PopupMuseumAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that the inflater returns the layout root itself.
   * The parent still supplies layout params, while attaching is left to the check below.
   */
  @NonNull
  public static PopupMuseumAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_museum_ai, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only within root, so attaching it first does not change which views the
    // lookups find.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout with all the listed ids inside it,
   * including one inflated elsewhere. A view of the wrong type under an id raises
   * ClassCastException from its cast rather than the missing-id error.
   */
  @NonNull
  public static PopupMuseumAiBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can report which
    // lookup failed.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out of it, skipping the
    // return and landing on the throw below. On success the block returns and the throw is never
    // reached. For example, if iv_clear were absent, etInput, flowLayout and ivCamera would be
    // found, id would hold R.id.iv_clear, and the message would name that resource.
    missingId: {
      id = R.id.et_input;
      // findViewById returns null when no view in the tree carries the id, which is the case the
      // check below catches.
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout2 flowLayout = (FlowLayout2) rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = (ImageView) rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = (ImageView) rootView.findViewById(id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_input_switch;
      ImageView ivInputSwitch = (ImageView) rootView.findViewById(id);
      if (ivInputSwitch == null) {
        break missingId;
      }

      id = R.id.iv_listen;
      ImageView ivListen = (ImageView) rootView.findViewById(id);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.iv_robot;
      ImageView ivRobot = (ImageView) rootView.findViewById(id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = (ImageView) rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_smy_arrow_down;
      ImageView ivSmyArrowDown = (ImageView) rootView.findViewById(id);
      if (ivSmyArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = (ImageView) rootView.findViewById(id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_speaker_animation;
      ImageView ivSpeakerAnimation = (ImageView) rootView.findViewById(id);
      if (ivSpeakerAnimation == null) {
        break missingId;
      }

      id = R.id.iv_voice_switch;
      ImageView ivVoiceSwitch = (ImageView) rootView.findViewById(id);
      if (ivVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.layout_danmu;
      LaneView layoutDanmu = (LaneView) rootView.findViewById(id);
      if (layoutDanmu == null) {
        break missingId;
      }

      id = R.id.ll_ai_content;
      LinearLayout llAiContent = (LinearLayout) rootView.findViewById(id);
      if (llAiContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = (LinearLayout) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_listen;
      LinearLayout llListen = (LinearLayout) rootView.findViewById(id);
      if (llListen == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is reused as llRoot; id still holds
      // R.id.ll_more, which was just found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_setting;
      LinearLayout llSetting = (LinearLayout) rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = (RecyclerView) rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_ai_tip;
      TextView tvAiTip = (TextView) rootView.findViewById(id);
      if (tvAiTip == null) {
        break missingId;
      }

      id = R.id.tv_bao_titile;
      TextView tvBaoTitile = (TextView) rootView.findViewById(id);
      if (tvBaoTitile == null) {
        break missingId;
      }

      id = R.id.tv_bg_top;
      ImageView tvBgTop = (ImageView) rootView.findViewById(id);
      if (tvBgTop == null) {
        break missingId;
      }

      id = R.id.tv_listen_txt;
      TextView tvListenTxt = (TextView) rootView.findViewById(id);
      if (tvListenTxt == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_other_question_title;
      TextView tvOtherQuestionTitle = (TextView) rootView.findViewById(id);
      if (tvOtherQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_speaker_tip;
      TextView tvSpeakerTip = (TextView) rootView.findViewById(id);
      if (tvSpeakerTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Plain View lookup with no cast, so any view type under this id is accepted.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Every local passed to the constructor is non-null at this point. Casting rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new PopupMuseumAiBinding((LinearLayout) rootView, etInput, flowLayout, ivCamera,
          ivClear, ivClose, ivFull, ivInputSwitch, ivListen, ivRobot, ivSend, ivSetting,
          ivSmyArrowDown, ivSpeaker, ivSpeakerAnimation, ivVoiceSwitch, layoutDanmu, llAiContent,
          llBottom, llContent, llInput, llListen, llMore, llRoot, llSetting, llTitle, rvBottom,
          rvContent, tvAiTip, tvBaoTitile, tvBgTop, tvListenTxt, tvMore, tvOtherQuestionTitle,
          tvSpeakerTip, tvTitle, viewBottom, viewTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if those
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces at bind time, naming the layout's missing view, instead of later on first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
