/*
 * Holds typed references to the views of the picture_window_folder layout: a RelativeLayout root,
 * a folder RecyclerView and a background view. Because the layout root is itself exposed as the
 * public field rootView, the root is stored privately under the name root, and getRoot and
 * rootView return the same object. The inflate methods end in bind, which resolves children by id
 * and throws naming the first one absent.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureWindowFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView folderList;

  /**
   * The same RelativeLayout as the private root field; bind passes the root view for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View rootViewBg;

  private PictureWindowFolderBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView folderList, @NonNull RelativeLayout rootView,
      @NonNull View rootViewBg) {
    this.root = root;
    this.folderList = folderList;
    this.rootView = rootView;
    this.rootViewBg = rootViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.picture_window_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWindowFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.folder_list;
      RecyclerView folderList = rootView.findViewById(id);
      if (folderList == null) {
        break missingId;
      }

      // The root needs no lookup, so this step sets no id and cannot trigger the missing-view
      // branch; the trailing underscore avoids clashing with the bind parameter named rootView.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rootViewBg;
      View rootViewBg = rootView.findViewById(id);
      if (rootViewBg == null) {
        break missingId;
      }

      return new PictureWindowFolderBinding((RelativeLayout) rootView, folderList, rootView_,
          rootViewBg);
    }
    // id names whichever of folder_list or rootViewBg was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
