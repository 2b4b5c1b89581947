/*
 * Holds typed references to the views of the picture_wind_base_dialog layout: a RelativeLayout
 * root, two divider views, cancel and commit buttons, and title and content text views. The
 * inflate methods build the view tree without attaching, add it to the parent when asked, then
 * pass the root to bind. bind resolves every child by id in a fixed order and throws on the first
 * one absent, so a binding it returns has all six references set.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureWindBaseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PictureWindBaseDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull Button btnCancel, @NonNull Button btnCommit,
      @NonNull View topLine, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.topLine = topLine;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureWindBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWindBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent only provides layout params; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.picture_wind_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWindBaseDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it pointing at the missing view; with
    // several absent, the first in the order bottom_line, btn_cancel, btn_commit, top_line,
    // tv_content, tvTitle is reported.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new PictureWindBaseDialogBinding((RelativeLayout) rootView, bottomLine, btnCancel,
          btnCommit, topLine, tvContent, tvTitle);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
