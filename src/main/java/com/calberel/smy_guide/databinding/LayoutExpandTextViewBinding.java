/*
 * Binds the children of the layout_expand_text_view layout. Unlike the other bindings, one field,
 * cltParent, is not looked up: it is the root LinearLayout itself, so cltParent and getRoot return
 * the same object. inflate builds the tree and bind resolves the remaining four children, throwing
 * on the first one that is absent.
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

import com.calberel.smy_guide.R;

public final class LayoutExpandTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final FrameLayout layoutIntro;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewGredientWhite;

  private LayoutExpandTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull FrameLayout layoutIntro,
      @NonNull TextView tvCheckAll, @NonNull TextView tvContent, @NonNull View viewGredientWhite) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.layoutIntro = layoutIntro;
    this.tvCheckAll = tvCheckAll;
    this.tvContent = tvContent;
    this.viewGredientWhite = viewGredientWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root. A non-null parent only supplies layout
    // params, and attachToParent true requires the parent to be non-null.
    View root = inflater.inflate(R.layout.layout_expand_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any id check. No null check is needed because this is the bound tree itself.
      LinearLayout cltParent = (LinearLayout) rootView;

      // If layout_intro exists but tv_check_all does not, the break leaves id as R.id.tv_check_all
      // and that name goes into the exception.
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_gredient_white;
      View viewGredientWhite = rootView.findViewById(id);
      if (viewGredientWhite == null) {
        break missingId;
      }

      // rootView is in effect passed twice: once as the private root and once as cltParent.
      return new LayoutExpandTextViewBinding((LinearLayout) rootView, cltParent, layoutIntro,
          tvCheckAll, tvContent, viewGredientWhite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
