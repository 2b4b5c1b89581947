/*
 * Binds layout_audio_manager_new using the same scheme as the layout_audio_manager2 binding: the
 * layout is inflated into a required parent, and the parent itself becomes the binding root. The
 * six bound fields are looked up beneath that parent in a fixed order. The first absent one aborts
 * binding with an exception naming its ID. Callers that already hold a view containing these
 * children can call bind directly instead of inflate.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.AutoRotateImageView;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar;

public final class LayoutAudioManagerNewBinding implements ViewBinding {
  /**
   * Not cast to any layout class. It is either the parent from inflate or whatever view the caller
   * gave bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GifView gifDling;

  @NonNull
  public final AutoRotateImageView ivAudioPic;

  @NonNull
  public final ImageView ivListBtn;

  @NonNull
  public final ImageView ivMb;

  @NonNull
  public final ImageView ivStartBtn;

  @NonNull
  public final RoundProgressBar roundProgressBar;

  private LayoutAudioManagerNewBinding(@NonNull View rootView, @NonNull GifView gifDling,
      @NonNull AutoRotateImageView ivAudioPic, @NonNull ImageView ivListBtn,
      @NonNull ImageView ivMb, @NonNull ImageView ivStartBtn,
      @NonNull RoundProgressBar roundProgressBar) {
    this.rootView = rootView;
    this.gifDling = gifDling;
    this.ivAudioPic = ivAudioPic;
    this.ivListBtn = ivListBtn;
    this.ivMb = ivMb;
    this.ivStartBtn = ivStartBtn;
    this.roundProgressBar = roundProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioManagerNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throwing early keeps inflation from running without a container, which this layout needs
    // because its children are attached straight to parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_audio_manager_new, parent);
    // Binding against parent works because the inflated children now live inside it. If parent
    // already held views with these IDs, findViewById may return those first.
    return bind(parent);
  }

  @NonNull
  public static LayoutAudioManagerNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Generic findViewById casts the result to the declared type. A view of the wrong class
      // under this ID therefore fails with ClassCastException instead of the missing-view message.
      id = R.id.gif_dling;
      GifView gifDling = rootView.findViewById(id);
      if (gifDling == null) {
        break missingId;
      }

      id = R.id.iv_audio_pic;
      AutoRotateImageView ivAudioPic = rootView.findViewById(id);
      if (ivAudioPic == null) {
        break missingId;
      }

      id = R.id.iv_list_btn;
      ImageView ivListBtn = rootView.findViewById(id);
      if (ivListBtn == null) {
        break missingId;
      }

      id = R.id.iv_mb;
      ImageView ivMb = rootView.findViewById(id);
      if (ivMb == null) {
        break missingId;
      }

      id = R.id.iv_start_btn;
      ImageView ivStartBtn = rootView.findViewById(id);
      if (ivStartBtn == null) {
        break missingId;
      }

      id = R.id.round_progress_bar;
      RoundProgressBar roundProgressBar = rootView.findViewById(id);
      if (roundProgressBar == null) {
        break missingId;
      }

      return new LayoutAudioManagerNewBinding(rootView, gifDling, ivAudioPic, ivListBtn, ivMb,
          ivStartBtn, roundProgressBar);
    }
    // id holds the ID from the failed lookup, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
