/*
 * Binds the views of the activity_strategy_audio_download layout to final fields. inflate builds
 * the layout and passes its root to bind, or a caller passes an existing root to bind directly.
 * bind looks up all fifteen required ids in order under the root and throws a NullPointerException
 * naming the first one that is absent. Only when every view is found does it call the private
 * constructor, so no instance ever has a null field.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.fmmodule.R;

/**
 * The root is reached only through getRoot; no public field refers to it.
 */
public final class ActivityStrategyAudioDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbQx;

  @NonNull
  public final ConstraintLayout clBott;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ImageView, and the lookup in bind assigns to that type, so the layout entry for this
   * id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView sbSerialPlayDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancelDownloadMode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadMode;

  @NonNull
  public final TextView tvSerialPlayDetail;

  @NonNull
  public final TextView tvqx;

  /**
   * Called only from bind with every view already found. Parameters of the same type, such as the
   * six TextViews and three ImageViews, match the call in bind only by position.
   */
  private ActivityStrategyAudioDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbQx, @NonNull ConstraintLayout clBott, @NonNull ConstraintLayout clMenu,
      @NonNull ConstraintLayout cltTitle, @NonNull ImageView imgBack, @NonNull LinearLayout llPlay,
      @NonNull RecyclerView recyclerView, @NonNull ImageView sbSerialPlayDetail,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancelDownloadMode, @NonNull TextView tvCount,
      @NonNull TextView tvDownload, @NonNull TextView tvDownloadMode,
      @NonNull TextView tvSerialPlayDetail, @NonNull TextView tvqx) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.clBott = clBott;
    this.clMenu = clMenu;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.llPlay = llPlay;
    this.recyclerView = recyclerView;
    this.sbSerialPlayDetail = sbSerialPlayDetail;
    this.toolbar = toolbar;
    this.tvCancelDownloadMode = tvCancelDownloadMode;
    this.tvCount = tvCount;
    this.tvDownload = tvDownload;
    this.tvDownloadMode = tvDownloadMode;
    this.tvSerialPlayDetail = tvSerialPlayDetail;
    this.tvqx = tvqx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyAudioDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyAudioDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_strategy_audio_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a root that contains every id except tv_count leaves the block with id equal to
   * R.id.tv_count, and the exception message carries that resource's full name. The five ids after
   * it are never looked up.
   */
  @NonNull
  public static ActivityStrategyAudioDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the failing id.
      id = R.id.cb_qx;
      ImageView cbQx = rootView.findViewById(id);
      if (cbQx == null) {
        break missingId;
      }

      id = R.id.cl_bott;
      ConstraintLayout clBott = rootView.findViewById(id);
      if (clBott == null) {
        break missingId;
      }

      id = R.id.cl_menu;
      ConstraintLayout clMenu = rootView.findViewById(id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sb_serial_play_detail;
      ImageView sbSerialPlayDetail = rootView.findViewById(id);
      if (sbSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_download_mode;
      TextView tvCancelDownloadMode = rootView.findViewById(id);
      if (tvCancelDownloadMode == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_mode;
      TextView tvDownloadMode = rootView.findViewById(id);
      if (tvDownloadMode == null) {
        break missingId;
      }

      id = R.id.tv_serial_play_detail;
      TextView tvSerialPlayDetail = rootView.findViewById(id);
      if (tvSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.tvqx;
      TextView tvqx = rootView.findViewById(id);
      if (tvqx == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another class throws
      // ClassCastException even when all ids are present.
      return new ActivityStrategyAudioDownloadBinding((ConstraintLayout) rootView, cbQx, clBott,
          clMenu, cltTitle, imgBack, llPlay, recyclerView, sbSerialPlayDetail, toolbar,
          tvCancelDownloadMode, tvCount, tvDownload, tvDownloadMode, tvSerialPlayDetail, tvqx);
    }
    // Runs only after a break. getResourceName turns the int id into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
