/*
 * Binds the views of the fm_program_download layout to typed, non-null public fields. The inflate
 * overloads build the layout and delegate to bind. bind resolves nine required children by ID in a
 * fixed order and passes them with the root to the private constructor. The first child it cannot
 * find raises a NullPointerException carrying that child's resource name. The root must be a
 * ConstraintLayout, but this is checked only after every child has been found.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.fmmodule.R;

public final class FmProgramDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cbQx;

  @NonNull
  public final ConstraintLayout cltBott;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final Button tvLjxz;

  @NonNull
  public final TextView tvqx;

  /**
   * Only bind calls this, after all nine lookups succeed, so no field is ever null once the object
   * exists.
   */
  private FmProgramDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull View cbQx,
      @NonNull ConstraintLayout cltBott, @NonNull ConstraintLayout cltTitle,
      @NonNull ImageView imgBack, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCount, @NonNull Button tvLjxz, @NonNull TextView tvqx) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.cltBott = cltBott;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvLjxz = tvLjxz;
    this.tvqx = tvqx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmProgramDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmProgramDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fm_program_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmProgramDownloadBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the exception code below only when a view is missing.
    missingId: {
      id = R.id.cb_qx;
      // findViewById searches rootView and its descendants; the generic result is cast on
      // assignment, so a view of the wrong type with this ID throws ClassCastException rather than
      // breaking out.
      View cbQx = rootView.findViewById(id);
      if (cbQx == null) {
        break missingId;
      }

      id = R.id.clt_bott;
      ConstraintLayout cltBott = rootView.findViewById(id);
      if (cltBott == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_ljxz;
      Button tvLjxz = rootView.findViewById(id);
      if (tvLjxz == null) {
        break missingId;
      }

      id = R.id.tvqx;
      TextView tvqx = rootView.findViewById(id);
      if (tvqx == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // root of the wrong type can throw ClassCastException.
      return new FmProgramDownloadBinding((ConstraintLayout) rootView, cbQx, cltBott, cltTitle,
          imgBack, recyclerView, toolbar, tvCount, tvLjxz, tvqx);
    }
    // getResourceName turns the numeric ID held in id into its full resource name for the error
    // message, e.g. a missing tv_count is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
