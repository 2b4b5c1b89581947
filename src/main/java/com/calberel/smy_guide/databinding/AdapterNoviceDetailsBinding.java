/*
 * Wraps the adapter_novice_details layout, whose root must be a LinearLayout, and keeps direct
 * references to six of its child views so callers avoid repeated lookups. The inflate overloads
 * build the view tree and hand it to bind. Callers that already have a view can call bind
 * directly. The private constructor is reached only from bind, after every lookup has found its
 * view, so a binding never holds a null field.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_guide.R;

public final class AdapterNoviceDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLook;

  private AdapterNoviceDetailsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImg,
      @NonNull RoundedImageView iv, @NonNull View line, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.iv = iv;
    this.line = line;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root comes back detached, and its layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type, while
    // attaching is left to the step below. An attachToParent of true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_novice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoviceDetailsBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id naming the absent view. Lookups run
    // flImg, iv, line, tv_content, tv_date, tv_look, so if both iv and tv_date are missing the
    // message names iv.
    missingId: {
      id = R.id.flImg;
      FrameLayout flImg = rootView.findViewById(id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new AdapterNoviceDetailsBinding((LinearLayout) rootView, flImg, iv, line, tvContent,
          tvDate, tvLook);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. For example, if
    // only tv_look was absent, the message ends in id/tv_look.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
