/*
 * Holds typed references to the views of the picture_wechat_style_preview layout: a RelativeLayout
 * root with a divider view, a PreviewViewPager and a RecyclerView. Callers either inflate the
 * layout through one of the inflate methods, which both end in bind, or call bind on a root they
 * inflated themselves. bind looks up each child by id and throws if one is absent, so a returned
 * binding never holds a null field.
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
import com.luck.picture.lib.widget.PreviewViewPager;

public final class PictureWechatStylePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final RecyclerView rvGallery;

  private PictureWechatStylePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull PreviewViewPager previewPager,
      @NonNull RecyclerView rvGallery) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.previewPager = previewPager;
    this.rvGallery = rvGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureWechatStylePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWechatStylePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by hand below, and with attachToParent true a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.picture_wechat_style_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWechatStylePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to look up before searching, so a break leaves id naming
    // the first missing view; falling through to the return means all three were found.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      PreviewViewPager previewPager = rootView.findViewById(id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      RecyclerView rvGallery = rootView.findViewById(id);
      if (rvGallery == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; binding any other root view type
      // throws ClassCastException.
      return new PictureWechatStylePreviewBinding((RelativeLayout) rootView, bottomLine,
          previewPager, rvGallery);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
