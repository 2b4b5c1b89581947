/*
 * Binds layout_association_column: a LinearLayout root holding a title view, an empty-state layout
 * and a RecyclerView, each exposed as a public final field. inflate creates the view and calls
 * bind, which requires all three ids and throws naming the first one absent.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_guide.R;

/**
 * Holds the views of layout_association_column that its callers use.
 */
public final class LayoutAssociationColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmyHomeTitleView stv;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rlv;

  private LayoutAssociationColumnBinding(@NonNull LinearLayout rootView, @NonNull SmyHomeTitleView stv, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.stv = stv;
    this.llEmpty = llEmpty;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssociationColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssociationColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done in the next step, so a null
    // parent with attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.layout_association_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssociationColumnBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, which lets the failure path name the first missing view.
    int id;
    // Lookups run in the order stv, llEmpty, rlv, and each null result breaks out to the
    // exception. If llEmpty and rlv are both absent, only llEmpty is reported.
    missingId: {
      id = R.id.stv;
      SmyHomeTitleView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      // Reached only once all three views exist. The root must be a LinearLayout or the cast
      // throws.
      return new LayoutAssociationColumnBinding((LinearLayout) rootView, stv, llEmpty, rlv);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
