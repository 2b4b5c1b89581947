/*
 * Binds the views of the activity_ai layout to typed, final fields so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * every required ID under that root, builds a nested MuseamSearchLayoutBinding for one of them,
 * and hands all results to the private constructor, so an instance exists only when every view was
 * found. The root must be a RelativeLayout, which getRoot then returns; a missing view makes bind
 * throw instead of returning a partial binding.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.widget.SquareCameraContainer;
import com.bratetra.narration.R;

/**
 * Each field is assigned once in the constructor and never reassigned, so a binding stays tied to
 * the one view tree it was built from; a new tree needs a fresh inflate or bind call.
 */
public final class ActivityAiBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which meets the ViewBinding contract with the
   * narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomTab;

  /**
   * Declared with the SquareCameraContainer type from the aimodule package, so the lookup of
   * cameraContainer must find a view of that class or the implicit cast in bind fails.
   */
  @NonNull
  public final SquareCameraContainer cameraContainer;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final EditText etCode;

  /**
   * etCode1 to etCode4 are four separate EditText fields, each bound to its own ID alongside
   * etCode; bind requires all five to be present.
   */
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final FrameLayout etCodeLayout;

  @NonNull
  public final LinearLayout etCodeLayoutNew;

  @NonNull
  public final TextView exhibitListTitle;

  @NonNull
  public final TextView hintCaptureOcr;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseHintCapture;

  @NonNull
  public final ImageView ivCloseHintCode;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivExhibit;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivSeletePhoto;

  @NonNull
  public final ImageView ivTakephoto;

  @NonNull
  public final LinearLayout layoutAiDownload;

  @NonNull
  public final LinearLayout layoutExhibitSelect;

  @NonNull
  public final LinearLayout layoutExhibitSelectMain;

  @NonNull
  public final FrameLayout layoutExit;

  @NonNull
  public final LinearLayout layoutGotoHelp;

  @NonNull
  public final FrameLayout layoutHintCapture;

  @NonNull
  public final FrameLayout layoutHintInputCode;

  @NonNull
  public final LinearLayout layoutMuseamOcrCode;

  /**
   * Unlike its neighbours this is a child binding object rather than a view; bind creates it from
   * the view found under layout_museum_search_ocr_code, so that part's own views are reached
   * through this field.
   */
  @NonNull
  public final MuseamSearchLayoutBinding layoutMuseumSearchOcrCode;

  /**
   * Typed as an androidx RecyclerView, so bind throws ClassCastException if this ID names a
   * different widget class in the layout.
   */
  @NonNull
  public final RecyclerView listviewMuseamOcrCode;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final LinearLayout llHintAr;

  @NonNull
  public final LinearLayout llUseGuide;

  /**
   * A RelativeLayout inside the tree, distinct from the private rootView field; it is found by its
   * own ID rather than by the cast of the root.
   */
  @NonNull
  public final RelativeLayout rlBottomAi;

  @NonNull
  public final TextView tabCapture;

  @NonNull
  public final TextView tabInput;

  @NonNull
  public final TextView tabScan;

  @NonNull
  public final TextView titleCodeReco;

  @NonNull
  public final TextView titleExhibitReco;

  @NonNull
  public final TextView titlePlantReco;

  @NonNull
  public final TextView titleTextReco;

  @NonNull
  public final TextView tvConfirmCode;

  @NonNull
  public final TextView tvDownloadApp;

  @NonNull
  public final TextView tvExhibitName;

  @NonNull
  public final TextView tvExhibitNotAvailable;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvGoadvice;

  @NonNull
  public final TextView tvGotoScenic;

  @NonNull
  public final TextView tvHintDownloadAi;

  /**
   * This field and the five after it are plain View, so the layout may use any View subclass for
   * these IDs without breaking the lookup.
   */
  @NonNull
  public final View underlineAi;

  @NonNull
  public final View underlineCode;

  @NonNull
  public final View underlineText;

  @NonNull
  public final View viewBgAi;

  @NonNull
  public final View viewBgCode;

  @NonNull
  public final View viewBgList;

  /**
   * Private, and its only caller is bind, which passes only non-null views. The parameter order
   * must match the argument list at the end of bind exactly: many neighbouring parameters share a
   * type, so a swapped pair would still compile but bind the wrong views.
   */
  private ActivityAiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomTab,
      @NonNull SquareCameraContainer cameraContainer, @NonNull ImageView coverImg,
      @NonNull EditText etCode, @NonNull EditText etCode1, @NonNull EditText etCode2,
      @NonNull EditText etCode3, @NonNull EditText etCode4, @NonNull FrameLayout etCodeLayout,
      @NonNull LinearLayout etCodeLayoutNew, @NonNull TextView exhibitListTitle,
      @NonNull TextView hintCaptureOcr, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseHintCapture, @NonNull ImageView ivCloseHintCode,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivExhibit, @NonNull ImageView ivFlash,
      @NonNull ImageView ivSeletePhoto, @NonNull ImageView ivTakephoto,
      @NonNull LinearLayout layoutAiDownload, @NonNull LinearLayout layoutExhibitSelect,
      @NonNull LinearLayout layoutExhibitSelectMain, @NonNull FrameLayout layoutExit,
      @NonNull LinearLayout layoutGotoHelp, @NonNull FrameLayout layoutHintCapture,
      @NonNull FrameLayout layoutHintInputCode, @NonNull LinearLayout layoutMuseamOcrCode,
      @NonNull MuseamSearchLayoutBinding layoutMuseumSearchOcrCode,
      @NonNull RecyclerView listviewMuseamOcrCode, @NonNull LinearLayout llAdvice,
      @NonNull LinearLayout llHintAr, @NonNull LinearLayout llUseGuide,
      @NonNull RelativeLayout rlBottomAi, @NonNull TextView tabCapture, @NonNull TextView tabInput,
      @NonNull TextView tabScan, @NonNull TextView titleCodeReco,
      @NonNull TextView titleExhibitReco, @NonNull TextView titlePlantReco,
      @NonNull TextView titleTextReco, @NonNull TextView tvConfirmCode,
      @NonNull TextView tvDownloadApp, @NonNull TextView tvExhibitName,
      @NonNull TextView tvExhibitNotAvailable, @NonNull TextView tvFlash,
      @NonNull TextView tvGoadvice, @NonNull TextView tvGotoScenic,
      @NonNull TextView tvHintDownloadAi, @NonNull View underlineAi, @NonNull View underlineCode,
      @NonNull View underlineText, @NonNull View viewBgAi, @NonNull View viewBgCode,
      @NonNull View viewBgList) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.cameraContainer = cameraContainer;
    this.coverImg = coverImg;
    this.etCode = etCode;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCodeLayout = etCodeLayout;
    this.etCodeLayoutNew = etCodeLayoutNew;
    this.exhibitListTitle = exhibitListTitle;
    this.hintCaptureOcr = hintCaptureOcr;
    this.ivBack = ivBack;
    this.ivCloseHintCapture = ivCloseHintCapture;
    this.ivCloseHintCode = ivCloseHintCode;
    this.ivConfirm = ivConfirm;
    this.ivExhibit = ivExhibit;
    this.ivFlash = ivFlash;
    this.ivSeletePhoto = ivSeletePhoto;
    this.ivTakephoto = ivTakephoto;
    this.layoutAiDownload = layoutAiDownload;
    this.layoutExhibitSelect = layoutExhibitSelect;
    this.layoutExhibitSelectMain = layoutExhibitSelectMain;
    this.layoutExit = layoutExit;
    this.layoutGotoHelp = layoutGotoHelp;
    this.layoutHintCapture = layoutHintCapture;
    this.layoutHintInputCode = layoutHintInputCode;
    this.layoutMuseamOcrCode = layoutMuseamOcrCode;
    this.layoutMuseumSearchOcrCode = layoutMuseumSearchOcrCode;
    this.listviewMuseamOcrCode = listviewMuseamOcrCode;
    this.llAdvice = llAdvice;
    this.llHintAr = llHintAr;
    this.llUseGuide = llUseGuide;
    this.rlBottomAi = rlBottomAi;
    this.tabCapture = tabCapture;
    this.tabInput = tabInput;
    this.tabScan = tabScan;
    this.titleCodeReco = titleCodeReco;
    this.titleExhibitReco = titleExhibitReco;
    this.titlePlantReco = titlePlantReco;
    this.titleTextReco = titleTextReco;
    this.tvConfirmCode = tvConfirmCode;
    this.tvDownloadApp = tvDownloadApp;
    this.tvExhibitName = tvExhibitName;
    this.tvExhibitNotAvailable = tvExhibitNotAvailable;
    this.tvFlash = tvFlash;
    this.tvGoadvice = tvGoadvice;
    this.tvGotoScenic = tvGotoScenic;
    this.tvHintDownloadAi = tvHintDownloadAi;
    this.underlineAi = underlineAi;
    this.underlineCode = underlineCode;
    this.underlineText = underlineText;
    this.viewBgAi = viewBgAi;
    this.viewBgCode = viewBgCode;
    this.viewBgList = viewBgList;
  }

  /**
   * Returns the same RelativeLayout that bind was given, narrowing the View return type declared
   * by ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without parent layout params and left
   * detached, so the caller is responsible for attaching it.
   */
  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch in the three-argument form is
    // never taken from here.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; with a null parent and true, parent.addView
   * throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params from it, while attaching is left to the explicit addView below. Because attachToRoot
    // is false, the returned value is the inflated view itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, such as the one built by the inflate overloads. rootView
   * must be a RelativeLayout, or the cast in the final return throws ClassCastException, and that
   * happens only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityAiBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one aborts with its resource name.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return so control falls
    // through to the throw below. After a break, id still holds the ID that failed, because it is
    // reassigned just before every lookup.
    missingId: {
      id = R.id.bottom_tab;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. Its generic return is cast to LinearLayout on assignment, so a view of another type
      // under this ID throws ClassCastException instead of breaking to the missing-view error.
      LinearLayout bottomTab = rootView.findViewById(id);
      if (bottomTab == null) {
        break missingId;
      }

      // Each block repeats the same steps: set id, look up, break on null. The order of blocks
      // decides only which view is reported when several are absent, since the first one missing
      // wins.
      id = R.id.cameraContainer;
      SquareCameraContainer cameraContainer = rootView.findViewById(id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_code_1;
      EditText etCode1 = rootView.findViewById(id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.et_code_2;
      EditText etCode2 = rootView.findViewById(id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.et_code_3;
      EditText etCode3 = rootView.findViewById(id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.et_code_4;
      EditText etCode4 = rootView.findViewById(id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.et_code_layout;
      FrameLayout etCodeLayout = rootView.findViewById(id);
      if (etCodeLayout == null) {
        break missingId;
      }

      id = R.id.et_code_layout_new;
      LinearLayout etCodeLayoutNew = rootView.findViewById(id);
      if (etCodeLayoutNew == null) {
        break missingId;
      }

      id = R.id.exhibit_list_title;
      TextView exhibitListTitle = rootView.findViewById(id);
      if (exhibitListTitle == null) {
        break missingId;
      }

      id = R.id.hint_capture_ocr;
      TextView hintCaptureOcr = rootView.findViewById(id);
      if (hintCaptureOcr == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_hint_capture;
      ImageView ivCloseHintCapture = rootView.findViewById(id);
      if (ivCloseHintCapture == null) {
        break missingId;
      }

      id = R.id.iv_close_hint_code;
      ImageView ivCloseHintCode = rootView.findViewById(id);
      if (ivCloseHintCode == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_exhibit;
      ImageView ivExhibit = rootView.findViewById(id);
      if (ivExhibit == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_seletePhoto;
      ImageView ivSeletePhoto = rootView.findViewById(id);
      if (ivSeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_takephoto;
      ImageView ivTakephoto = rootView.findViewById(id);
      if (ivTakephoto == null) {
        break missingId;
      }

      id = R.id.layout_ai_download;
      LinearLayout layoutAiDownload = rootView.findViewById(id);
      if (layoutAiDownload == null) {
        break missingId;
      }

      id = R.id.layout_exhibit_select;
      LinearLayout layoutExhibitSelect = rootView.findViewById(id);
      if (layoutExhibitSelect == null) {
        break missingId;
      }

      id = R.id.layout_exhibit_select_main;
      LinearLayout layoutExhibitSelectMain = rootView.findViewById(id);
      if (layoutExhibitSelectMain == null) {
        break missingId;
      }

      id = R.id.layout_exit;
      FrameLayout layoutExit = rootView.findViewById(id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layout_goto_help;
      LinearLayout layoutGotoHelp = rootView.findViewById(id);
      if (layoutGotoHelp == null) {
        break missingId;
      }

      id = R.id.layout_hint_capture;
      FrameLayout layoutHintCapture = rootView.findViewById(id);
      if (layoutHintCapture == null) {
        break missingId;
      }

      id = R.id.layout_hint_input_code;
      FrameLayout layoutHintInputCode = rootView.findViewById(id);
      if (layoutHintInputCode == null) {
        break missingId;
      }

      id = R.id.layout_museam_ocr_code;
      LinearLayout layoutMuseamOcrCode = rootView.findViewById(id);
      if (layoutMuseamOcrCode == null) {
        break missingId;
      }

      id = R.id.layout_museum_search_ocr_code;
      // Looked up as a plain View because only the child binding below uses it; the null check has
      // to come first so the nested bind is never handed null.
      View layoutMuseumSearchOcrCode = rootView.findViewById(id);
      if (layoutMuseumSearchOcrCode == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence. Any exception it throws escapes this
      // method directly, bypassing the missingId handling, and the lookups after it are never
      // attempted.
      MuseamSearchLayoutBinding binding_layoutMuseumSearchOcrCode = MuseamSearchLayoutBinding.bind(layoutMuseumSearchOcrCode);

      id = R.id.listview_museam_ocr_code;
      RecyclerView listviewMuseamOcrCode = rootView.findViewById(id);
      if (listviewMuseamOcrCode == null) {
        break missingId;
      }

      id = R.id.ll_advice;
      LinearLayout llAdvice = rootView.findViewById(id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.ll_hint_ar;
      LinearLayout llHintAr = rootView.findViewById(id);
      if (llHintAr == null) {
        break missingId;
      }

      id = R.id.ll_use_guide;
      LinearLayout llUseGuide = rootView.findViewById(id);
      if (llUseGuide == null) {
        break missingId;
      }

      id = R.id.rl_bottom_ai;
      RelativeLayout rlBottomAi = rootView.findViewById(id);
      if (rlBottomAi == null) {
        break missingId;
      }

      id = R.id.tab_capture;
      TextView tabCapture = rootView.findViewById(id);
      if (tabCapture == null) {
        break missingId;
      }

      id = R.id.tab_input;
      TextView tabInput = rootView.findViewById(id);
      if (tabInput == null) {
        break missingId;
      }

      id = R.id.tab_scan;
      TextView tabScan = rootView.findViewById(id);
      if (tabScan == null) {
        break missingId;
      }

      id = R.id.title_code_reco;
      TextView titleCodeReco = rootView.findViewById(id);
      if (titleCodeReco == null) {
        break missingId;
      }

      id = R.id.title_exhibit_reco;
      TextView titleExhibitReco = rootView.findViewById(id);
      if (titleExhibitReco == null) {
        break missingId;
      }

      id = R.id.title_plant_reco;
      TextView titlePlantReco = rootView.findViewById(id);
      if (titlePlantReco == null) {
        break missingId;
      }

      id = R.id.title_text_reco;
      TextView titleTextReco = rootView.findViewById(id);
      if (titleTextReco == null) {
        break missingId;
      }

      id = R.id.tv_confirm_code;
      TextView tvConfirmCode = rootView.findViewById(id);
      if (tvConfirmCode == null) {
        break missingId;
      }

      id = R.id.tv_download_app;
      TextView tvDownloadApp = rootView.findViewById(id);
      if (tvDownloadApp == null) {
        break missingId;
      }

      id = R.id.tv_exhibit_name;
      TextView tvExhibitName = rootView.findViewById(id);
      if (tvExhibitName == null) {
        break missingId;
      }

      id = R.id.tv_exhibit_not_available;
      TextView tvExhibitNotAvailable = rootView.findViewById(id);
      if (tvExhibitNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = rootView.findViewById(id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_goadvice;
      TextView tvGoadvice = rootView.findViewById(id);
      if (tvGoadvice == null) {
        break missingId;
      }

      id = R.id.tv_goto_scenic;
      TextView tvGotoScenic = rootView.findViewById(id);
      if (tvGotoScenic == null) {
        break missingId;
      }

      id = R.id.tv_hint_download_ai;
      TextView tvHintDownloadAi = rootView.findViewById(id);
      if (tvHintDownloadAi == null) {
        break missingId;
      }

      id = R.id.underline_ai;
      View underlineAi = rootView.findViewById(id);
      if (underlineAi == null) {
        break missingId;
      }

      id = R.id.underline_code;
      View underlineCode = rootView.findViewById(id);
      if (underlineCode == null) {
        break missingId;
      }

      id = R.id.underline_text;
      View underlineText = rootView.findViewById(id);
      if (underlineText == null) {
        break missingId;
      }

      id = R.id.view_bg_ai;
      View viewBgAi = rootView.findViewById(id);
      if (viewBgAi == null) {
        break missingId;
      }

      id = R.id.view_bg_code;
      View viewBgCode = rootView.findViewById(id);
      if (viewBgCode == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means none of the IDs were missing.
      id = R.id.view_bg_list;
      View viewBgList = rootView.findViewById(id);
      if (viewBgList == null) {
        break missingId;
      }

      // Passes the child binding, not the raw view, in the museum search slot, matching the
      // constructor's parameter order; the RelativeLayout cast of rootView happens here.
      return new ActivityAiBinding((RelativeLayout) rootView, bottomTab, cameraContainer, coverImg,
          etCode, etCode1, etCode2, etCode3, etCode4, etCodeLayout, etCodeLayoutNew,
          exhibitListTitle, hintCaptureOcr, ivBack, ivCloseHintCapture, ivCloseHintCode, ivConfirm,
          ivExhibit, ivFlash, ivSeletePhoto, ivTakephoto, layoutAiDownload, layoutExhibitSelect,
          layoutExhibitSelectMain, layoutExit, layoutGotoHelp, layoutHintCapture, layoutHintInputCode,
          layoutMuseamOcrCode, binding_layoutMuseumSearchOcrCode, listviewMuseamOcrCode, llAdvice,
          llHintAr, llUseGuide, rlBottomAi, tabCapture, tabInput, tabScan, titleCodeReco,
          titleExhibitReco, titlePlantReco, titleTextReco, tvConfirmCode, tvDownloadApp,
          tvExhibitName, tvExhibitNotAvailable, tvFlash, tvGoadvice, tvGotoScenic, tvHintDownloadAi,
          underlineAi, underlineCode, underlineText, viewBgAi, viewBgCode, viewBgList);
    }
    // Reached only through a break. For example, if tab_scan is absent, id was set to
    // R.id.tab_scan just before the failed lookup, so getResourceName yields the full
    // package:type/entry name for that ID and the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, and no binding object
    // is returned, so callers never receive an instance with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
