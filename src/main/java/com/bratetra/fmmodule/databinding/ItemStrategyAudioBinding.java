/*
 * Binds the ten child views of the item_strategy_audio layout, whose root is a LinearLayout, into
 * one holder of image, text, ConstraintLayout and GifView fields. inflate builds the layout and
 * delegates to bind, which looks each id up in a fixed order and stops at the first one missing. A
 * returned instance thus has every field non-null; otherwise bind throws a NullPointerException
 * whose message names the absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.fmmodule.R;

public final class ItemStrategyAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbQx;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final GifView gifDling;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private ItemStrategyAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbQx,
      @NonNull ConstraintLayout cl, @NonNull GifView gifDling, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCate, @NonNull ImageView ivIcon, @NonNull TextView tvDownload,
      @NonNull TextView tvDuration, @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.cl = cl;
    this.gifDling = gifDling;
    this.ivArrow = ivArrow;
    this.ivCate = ivCate;
    this.ivIcon = ivIcon;
    this.tvDownload = tvDownload;
    this.tvDuration = tvDuration;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root, not the parent,
    // while a given parent still provides layout params for it.
    View root = inflater.inflate(R.layout.item_strategy_audio, parent, false);
    // A null parent with attachToParent true makes addView throw, so callers asking to attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyAudioBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view is missing; id holds the one not found.
    int id;
    // Lookups run in this order, and the first null ends the block with id still set to that view.
    // For example, if cb_qx is found but cl is not, id holds R.id.cl, the exception names cl, and
    // the later ids are never checked.
    missingId: {
      id = R.id.cb_qx;
      ImageView cbQx = (ImageView) rootView.findViewById(id);
      if (cbQx == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.gif_dling;
      // The cast requires the gif_dling view to be a GifView; a different view type there throws
      // ClassCastException instead of the missing-view error.
      GifView gifDling = (GifView) rootView.findViewById(id);
      if (gifDling == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_cate;
      ImageView ivCate = (ImageView) rootView.findViewById(id);
      if (ivCate == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root must be a LinearLayout for this cast.
      return new ItemStrategyAudioBinding((LinearLayout) rootView, cbQx, cl, gifDling, ivArrow,
          ivCate, ivIcon, tvDownload, tvDuration, tvSize, tvTitle);
    }
    // getResourceName turns the numeric id of the first missing view into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
