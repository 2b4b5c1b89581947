/*
 * Looks up every view of the AI chat layout that a caller needs and keeps each in a final field,
 * one per ID, plus a nested ScenicPlayBarBinding for the bottom bar. inflate builds the view tree
 * and passes it to bind. bind checks each ID in a fixed order, then either builds the object
 * through the private constructor or throws an exception naming the first ID it could not find.
 * Callers then use the fields and getRoot directly.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.databinding.ScenicPlayBarBinding;
import com.bratetra.narration.R;

/**
 * Holds the views of activity_ai_norritec that its callers use.
 */
public final class ActivityAiNorritecBinding implements ViewBinding {
  /**
   * Root of the layout tree. bind casts the view it is given to LinearLayout, so a different root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View btnBosttom;

  @NonNull
  public final View btnVoiceInput;

  /**
   * Typed ConstraintLayout; if the view under this ID is of another type, the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clInputVoice;

  /**
   * Found below the LinearLayout root, so the drawer is never the root itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Read from R.id.et_input. Field names are the camel-case form of their IDs, so snake_case IDs
   * look different here.
   */
  @NonNull
  public final EditText etInput;

  /**
   * flAddAction and flCameraAction are FrameLayouts; any change of view type in the layout must be
   * mirrored in these field types.
   */
  @NonNull
  public final FrameLayout flAddAction;

  @NonNull
  public final FrameLayout flCameraAction;

  @NonNull
  public final FrameLayout flInputBorder;

  /**
   * Typed NestedScrollView; the layout must keep that view type under R.id.hsvPendingImages.
   */
  @NonNull
  public final NestedScrollView hsvPendingImages;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDrawerSetting;

  @NonNull
  public final ImageView ivInputBg;

  @NonNull
  public final ImageView ivInputSwitch;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNewChat;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSpeaker;

  /**
   * Bound from R.id.iv_valume; the ID and the field name must keep this spelling, or the lookup
   * breaks.
   */
  @NonNull
  public final ImageView ivValume;

  @NonNull
  public final ImageView ivVoiceSwitch;

  /**
   * Not a view but a nested binding built from the included bottom bar, so its own views are
   * reached through it.
   */
  @NonNull
  public final ScenicPlayBarBinding layoutBottom;

  /**
   * Plain View; rvDefaultPromptsTop and rvDefaultPromptsBottom are found separately from the root,
   * not through this field.
   */
  @NonNull
  public final View layoutDefaultPrompts;

  /**
   * llBottom and llContentContainer are LinearLayouts; each lookup below assigns the found view to
   * that type.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final LinearLayout llDefaultScenic;

  @NonNull
  public final LinearLayout llDefaultSession;

  @NonNull
  public final LinearLayout llDefaultStyle;

  @NonNull
  public final LinearLayout llDrawerContent;

  @NonNull
  public final LinearLayout llImageDrawerAlbum;

  @NonNull
  public final LinearLayout llImageDrawerCamera;

  @NonNull
  public final LinearLayout llImageSourceDrawer;

  @NonNull
  public final LinearLayout llInputActionRow;

  @NonNull
  public final LinearLayout llInputPanel;

  @NonNull
  public final LinearLayout llInputRow;

  @NonNull
  public final LinearLayout llPendingImages;

  @NonNull
  public final LinearLayout llSession;

  /**
   * The RecyclerView fields are found here but not configured; bind sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvDefaultPromptsBottom;

  @NonNull
  public final RecyclerView rvDefaultPromptsTop;

  @NonNull
  public final RecyclerView rvDefaultStyle;

  @NonNull
  public final RecyclerView rvDrawerSessions;

  @NonNull
  public final RecyclerView rvShortcuts;

  /**
   * Read from R.id.tv_ai_tip, while most of the other TextView IDs below are already camel case.
   */
  @NonNull
  public final TextView tvAiTip;

  @NonNull
  public final TextView tvClearAllSessions;

  @NonNull
  public final TextView tvCurrentScenic;

  @NonNull
  public final TextView tvInputVoiceText;

  @NonNull
  public final TextView tvInputVoiceTip;

  @NonNull
  public final TextView tvSkipStyle;

  /**
   * tvVoiceInput and tvVoiceInputUnlogin are separate TextViews, and bind requires both.
   */
  @NonNull
  public final TextView tvVoiceInput;

  @NonNull
  public final TextView tvVoiceInputUnlogin;

  @NonNull
  public final TextView tvVoiceRecordTip;

  @NonNull
  public final TextView tvWelcomeSubtitle;

  @NonNull
  public final TextView tvWelcomeTitle;

  /**
   * Private and called only from bind once every lookup has succeeded, so no field here is ever
   * null.
   */
  private ActivityAiNorritecBinding(@NonNull LinearLayout rootView, @NonNull View btnBosttom,
      @NonNull View btnVoiceInput, @NonNull ConstraintLayout clInputVoice,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etInput,
      @NonNull FrameLayout flAddAction, @NonNull FrameLayout flCameraAction,
      @NonNull FrameLayout flInputBorder, @NonNull NestedScrollView hsvPendingImages,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivCamera,
      @NonNull ImageView ivClear, @NonNull ImageView ivDrawerSetting, @NonNull ImageView ivInputBg,
      @NonNull ImageView ivInputSwitch, @NonNull ImageView ivMenu, @NonNull ImageView ivNewChat,
      @NonNull ImageView ivRobot, @NonNull ImageView ivSetting, @NonNull ImageView ivSpeaker,
      @NonNull ImageView ivValume, @NonNull ImageView ivVoiceSwitch,
      @NonNull ScenicPlayBarBinding layoutBottom, @NonNull View layoutDefaultPrompts,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContentContainer,
      @NonNull LinearLayout llDefaultScenic, @NonNull LinearLayout llDefaultSession,
      @NonNull LinearLayout llDefaultStyle, @NonNull LinearLayout llDrawerContent,
      @NonNull LinearLayout llImageDrawerAlbum, @NonNull LinearLayout llImageDrawerCamera,
      @NonNull LinearLayout llImageSourceDrawer, @NonNull LinearLayout llInputActionRow,
      @NonNull LinearLayout llInputPanel, @NonNull LinearLayout llInputRow,
      @NonNull LinearLayout llPendingImages, @NonNull LinearLayout llSession,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvDefaultPromptsBottom,
      @NonNull RecyclerView rvDefaultPromptsTop, @NonNull RecyclerView rvDefaultStyle,
      @NonNull RecyclerView rvDrawerSessions, @NonNull RecyclerView rvShortcuts,
      @NonNull TextView tvAiTip, @NonNull TextView tvClearAllSessions,
      @NonNull TextView tvCurrentScenic, @NonNull TextView tvInputVoiceText,
      @NonNull TextView tvInputVoiceTip, @NonNull TextView tvSkipStyle,
      @NonNull TextView tvVoiceInput, @NonNull TextView tvVoiceInputUnlogin,
      @NonNull TextView tvVoiceRecordTip, @NonNull TextView tvWelcomeSubtitle,
      @NonNull TextView tvWelcomeTitle) {
    // The assignments follow the parameter order, which matches the field order above.
    this.rootView = rootView;
    this.btnBosttom = btnBosttom;
    this.btnVoiceInput = btnVoiceInput;
    this.clInputVoice = clInputVoice;
    this.drawerLayout = drawerLayout;
    this.etInput = etInput;
    this.flAddAction = flAddAction;
    this.flCameraAction = flCameraAction;
    this.flInputBorder = flInputBorder;
    this.hsvPendingImages = hsvPendingImages;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivClear = ivClear;
    this.ivDrawerSetting = ivDrawerSetting;
    this.ivInputBg = ivInputBg;
    this.ivInputSwitch = ivInputSwitch;
    this.ivMenu = ivMenu;
    this.ivNewChat = ivNewChat;
    this.ivRobot = ivRobot;
    this.ivSetting = ivSetting;
    this.ivSpeaker = ivSpeaker;
    this.ivValume = ivValume;
    this.ivVoiceSwitch = ivVoiceSwitch;
    this.layoutBottom = layoutBottom;
    this.layoutDefaultPrompts = layoutDefaultPrompts;
    this.llBottom = llBottom;
    this.llContentContainer = llContentContainer;
    this.llDefaultScenic = llDefaultScenic;
    this.llDefaultSession = llDefaultSession;
    this.llDefaultStyle = llDefaultStyle;
    this.llDrawerContent = llDrawerContent;
    this.llImageDrawerAlbum = llImageDrawerAlbum;
    this.llImageDrawerCamera = llImageDrawerCamera;
    this.llImageSourceDrawer = llImageSourceDrawer;
    this.llInputActionRow = llInputActionRow;
    this.llInputPanel = llInputPanel;
    this.llInputRow = llInputRow;
    this.llPendingImages = llPendingImages;
    this.llSession = llSession;
    this.rvContent = rvContent;
    this.rvDefaultPromptsBottom = rvDefaultPromptsBottom;
    this.rvDefaultPromptsTop = rvDefaultPromptsTop;
    this.rvDefaultStyle = rvDefaultStyle;
    this.rvDrawerSessions = rvDrawerSessions;
    this.rvShortcuts = rvShortcuts;
    this.tvAiTip = tvAiTip;
    this.tvClearAllSessions = tvClearAllSessions;
    this.tvCurrentScenic = tvCurrentScenic;
    this.tvInputVoiceText = tvInputVoiceText;
    this.tvInputVoiceTip = tvInputVoiceTip;
    this.tvSkipStyle = tvSkipStyle;
    this.tvVoiceInput = tvVoiceInput;
    this.tvVoiceInputUnlogin = tvVoiceInputUnlogin;
    this.tvVoiceRecordTip = tvVoiceRecordTip;
    this.tvWelcomeSubtitle = tvWelcomeSubtitle;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  /**
   * Returns the same root that bind received, typed LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiNorritecBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiNorritecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout parameters;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_ai_norritec, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same checks apply whether the tree came from inflate or from somewhere else.
    return bind(root);
  }

  /**
   * Takes any view whose tree holds all the IDs below; each lookup searches rootView and its
   * descendants.
   */
  @NonNull
  public static ActivityAiNorritecBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so the error path after the block knows which one was missing.
    int id;
    // Labeled block: any failed lookup breaks out here and skips the constructor call at its end.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the exception names only
      // that ID even when several are gone.
      id = R.id.btnBosttom;
      View btnBosttom = rootView.findViewById(id);
      if (btnBosttom == null) {
        break missingId;
      }

      id = R.id.btnVoiceInput;
      View btnVoiceInput = rootView.findViewById(id);
      if (btnVoiceInput == null) {
        break missingId;
      }

      id = R.id.clInputVoice;
      ConstraintLayout clInputVoice = rootView.findViewById(id);
      if (clInputVoice == null) {
        break missingId;
      }

      // The DrawerLayout is checked like any other view; bind does not open, close or configure
      // it.
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flAddAction;
      FrameLayout flAddAction = rootView.findViewById(id);
      if (flAddAction == null) {
        break missingId;
      }

      id = R.id.flCameraAction;
      FrameLayout flCameraAction = rootView.findViewById(id);
      if (flCameraAction == null) {
        break missingId;
      }

      id = R.id.flInputBorder;
      FrameLayout flInputBorder = rootView.findViewById(id);
      if (flInputBorder == null) {
        break missingId;
      }

      id = R.id.hsvPendingImages;
      NestedScrollView hsvPendingImages = rootView.findViewById(id);
      if (hsvPendingImages == null) {
        break missingId;
      }

      // R.id.iv_add becomes ivAdd; as with et_input, renaming the ID means renaming the field.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivDrawerSetting;
      ImageView ivDrawerSetting = rootView.findViewById(id);
      if (ivDrawerSetting == null) {
        break missingId;
      }

      id = R.id.ivInputBg;
      ImageView ivInputBg = rootView.findViewById(id);
      if (ivInputBg == null) {
        break missingId;
      }

      id = R.id.iv_input_switch;
      ImageView ivInputSwitch = rootView.findViewById(id);
      if (ivInputSwitch == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivNewChat;
      ImageView ivNewChat = rootView.findViewById(id);
      if (ivNewChat == null) {
        break missingId;
      }

      id = R.id.iv_robot;
      ImageView ivRobot = rootView.findViewById(id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = rootView.findViewById(id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_valume;
      ImageView ivValume = rootView.findViewById(id);
      if (ivValume == null) {
        break missingId;
      }

      id = R.id.iv_voice_switch;
      ImageView ivVoiceSwitch = rootView.findViewById(id);
      if (ivVoiceSwitch == null) {
        break missingId;
      }

      // Found as a plain View first, then wrapped.
      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Built only after the null check, so ScenicPlayBarBinding.bind never receives null from
      // here.
      ScenicPlayBarBinding binding_layoutBottom = ScenicPlayBarBinding.bind(layoutBottom);

      // A plain View lookup with no nested binding, unlike layout_bottom just above.
      id = R.id.layoutDefaultPrompts;
      View layoutDefaultPrompts = rootView.findViewById(id);
      if (layoutDefaultPrompts == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContentContainer;
      LinearLayout llContentContainer = rootView.findViewById(id);
      if (llContentContainer == null) {
        break missingId;
      }

      // llDefaultScenic, llDefaultSession and llDefaultStyle are three separate required
      // containers; none falls back to another when it is missing.
      id = R.id.llDefaultScenic;
      LinearLayout llDefaultScenic = rootView.findViewById(id);
      if (llDefaultScenic == null) {
        break missingId;
      }

      id = R.id.llDefaultSession;
      LinearLayout llDefaultSession = rootView.findViewById(id);
      if (llDefaultSession == null) {
        break missingId;
      }

      id = R.id.llDefaultStyle;
      LinearLayout llDefaultStyle = rootView.findViewById(id);
      if (llDefaultStyle == null) {
        break missingId;
      }

      id = R.id.llDrawerContent;
      LinearLayout llDrawerContent = rootView.findViewById(id);
      if (llDrawerContent == null) {
        break missingId;
      }

      id = R.id.llImageDrawerAlbum;
      LinearLayout llImageDrawerAlbum = rootView.findViewById(id);
      if (llImageDrawerAlbum == null) {
        break missingId;
      }

      id = R.id.llImageDrawerCamera;
      LinearLayout llImageDrawerCamera = rootView.findViewById(id);
      if (llImageDrawerCamera == null) {
        break missingId;
      }

      // Both drawer entry rows and the drawer container are required; removing any of them from
      // the layout makes bind throw.
      id = R.id.ll_image_source_drawer;
      LinearLayout llImageSourceDrawer = rootView.findViewById(id);
      if (llImageSourceDrawer == null) {
        break missingId;
      }

      id = R.id.llInputActionRow;
      LinearLayout llInputActionRow = rootView.findViewById(id);
      if (llInputActionRow == null) {
        break missingId;
      }

      id = R.id.llInputPanel;
      LinearLayout llInputPanel = rootView.findViewById(id);
      if (llInputPanel == null) {
        break missingId;
      }

      id = R.id.llInputRow;
      LinearLayout llInputRow = rootView.findViewById(id);
      if (llInputRow == null) {
        break missingId;
      }

      id = R.id.llPendingImages;
      LinearLayout llPendingImages = rootView.findViewById(id);
      if (llPendingImages == null) {
        break missingId;
      }

      id = R.id.llSession;
      LinearLayout llSession = rootView.findViewById(id);
      if (llSession == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvDefaultPromptsBottom;
      RecyclerView rvDefaultPromptsBottom = rootView.findViewById(id);
      if (rvDefaultPromptsBottom == null) {
        break missingId;
      }

      id = R.id.rvDefaultPromptsTop;
      RecyclerView rvDefaultPromptsTop = rootView.findViewById(id);
      if (rvDefaultPromptsTop == null) {
        break missingId;
      }

      id = R.id.rvDefaultStyle;
      RecyclerView rvDefaultStyle = rootView.findViewById(id);
      if (rvDefaultStyle == null) {
        break missingId;
      }

      id = R.id.rvDrawerSessions;
      RecyclerView rvDrawerSessions = rootView.findViewById(id);
      if (rvDrawerSessions == null) {
        break missingId;
      }

      id = R.id.rvShortcuts;
      RecyclerView rvShortcuts = rootView.findViewById(id);
      if (rvShortcuts == null) {
        break missingId;
      }

      id = R.id.tv_ai_tip;
      TextView tvAiTip = rootView.findViewById(id);
      if (tvAiTip == null) {
        break missingId;
      }

      id = R.id.tvClearAllSessions;
      TextView tvClearAllSessions = rootView.findViewById(id);
      if (tvClearAllSessions == null) {
        break missingId;
      }

      id = R.id.tvCurrentScenic;
      TextView tvCurrentScenic = rootView.findViewById(id);
      if (tvCurrentScenic == null) {
        break missingId;
      }

      id = R.id.tvInputVoiceText;
      TextView tvInputVoiceText = rootView.findViewById(id);
      if (tvInputVoiceText == null) {
        break missingId;
      }

      // The voice input texts are found one by one, and a missing tvInputVoiceTip stops bind
      // before any later TextView is checked.
      id = R.id.tvInputVoiceTip;
      TextView tvInputVoiceTip = rootView.findViewById(id);
      if (tvInputVoiceTip == null) {
        break missingId;
      }

      id = R.id.tvSkipStyle;
      TextView tvSkipStyle = rootView.findViewById(id);
      if (tvSkipStyle == null) {
        break missingId;
      }

      id = R.id.tvVoiceInput;
      TextView tvVoiceInput = rootView.findViewById(id);
      if (tvVoiceInput == null) {
        break missingId;
      }

      id = R.id.tvVoiceInputUnlogin;
      TextView tvVoiceInputUnlogin = rootView.findViewById(id);
      if (tvVoiceInputUnlogin == null) {
        break missingId;
      }

      id = R.id.tvVoiceRecordTip;
      TextView tvVoiceRecordTip = rootView.findViewById(id);
      if (tvVoiceRecordTip == null) {
        break missingId;
      }

      id = R.id.tvWelcomeSubtitle;
      TextView tvWelcomeSubtitle = rootView.findViewById(id);
      if (tvWelcomeSubtitle == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every field value is non-null.
      id = R.id.tvWelcomeTitle;
      TextView tvWelcomeTitle = rootView.findViewById(id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. Many share a type, so a swap
      // still compiles but binds the wrong view.
      return new ActivityAiNorritecBinding((LinearLayout) rootView, btnBosttom, btnVoiceInput,
          clInputVoice, drawerLayout, etInput, flAddAction, flCameraAction, flInputBorder,
          hsvPendingImages, ivAdd, ivBack, ivCamera, ivClear, ivDrawerSetting, ivInputBg,
          ivInputSwitch, ivMenu, ivNewChat, ivRobot, ivSetting, ivSpeaker, ivValume, ivVoiceSwitch,
          binding_layoutBottom, layoutDefaultPrompts, llBottom, llContentContainer, llDefaultScenic,
          llDefaultSession, llDefaultStyle, llDrawerContent, llImageDrawerAlbum,
          llImageDrawerCamera, llImageSourceDrawer, llInputActionRow, llInputPanel, llInputRow,
          llPendingImages, llSession, rvContent, rvDefaultPromptsBottom, rvDefaultPromptsTop,
          rvDefaultStyle, rvDrawerSessions, rvShortcuts, tvAiTip, tvClearAllSessions,
          tvCurrentScenic, tvInputVoiceText, tvInputVoiceTip, tvSkipStyle, tvVoiceInput,
          tvVoiceInputUnlogin, tvVoiceRecordTip, tvWelcomeSubtitle, tvWelcomeTitle);
    }
    // Reached only through break; getResourceName turns the numeric id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view as a null failure at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
