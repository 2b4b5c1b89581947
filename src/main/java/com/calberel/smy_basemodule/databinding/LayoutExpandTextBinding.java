/*
 * Wraps the expandable text layout: a LinearLayout root holding an intro frame, a "check all"
 * text, a gradient overlay view and a WebView. The inflate overloads create the tree and call
 * bind. bind casts the root to cltParent, then resolves four children by ID in a fixed order. It
 * builds the binding only when all of them are found, and otherwise throws naming the first one
 * missing.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutExpandTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cltParent is the root view, not a child, so it and getRoot refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final FrameLayout layoutIntro;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final View viewGredientWhite;

  @NonNull
  public final WebView webView;

  private LayoutExpandTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull FrameLayout layoutIntro,
      @NonNull TextView tvCheckAll, @NonNull View viewGredientWhite, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.layoutIntro = layoutIntro;
    this.tvCheckAll = tvCheckAll;
    this.viewGredientWhite = viewGredientWhite;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root correct layout params. The root
    // is then attached at most once, by the addView below.
    View root = inflater.inflate(R.layout.layout_expand_text, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    LinearLayout cltParent = (LinearLayout) rootView;

    // Lookup order is layout_intro, tv_check_all, view_gredient_white, webView. For example, if
    // only the gradient view and the WebView are absent, view_gredient_white is reported because
    // its break happens first.
    int id;
    missingId: {
      id = R.id.layout_intro;
      FrameLayout layoutIntro = rootView.findViewById(id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.view_gredient_white;
      View viewGredientWhite = rootView.findViewById(id);
      if (viewGredientWhite == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutExpandTextBinding((LinearLayout) rootView, cltParent, layoutIntro,
          tvCheckAll, viewGredientWhite, webView);
    }
    // getResourceName yields the full package:type/entry name of the ID that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
