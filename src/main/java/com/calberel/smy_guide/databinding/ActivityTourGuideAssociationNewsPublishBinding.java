/*
 * Binds the views of the activity_tour_guide_association_news_publish layout to typed fields, so
 * callers need no repeated findViewById calls. Both inflate overloads build the view tree and pass
 * it to bind. A caller that already holds the inflated tree can call bind directly. bind looks up
 * seven child views by id and wraps them, with the LinearLayout root, in one instance whose fields
 * are all final. If any child view is missing, bind throws an exception naming that view's
 * resource, so a returned binding has every field set.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_guide.R;

public final class ActivityTourGuideAssociationNewsPublishBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the root to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ShadowLayout flPublish;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleLength;

  private ActivityTourGuideAssociationNewsPublishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPublish, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull ShadowLayout flPublish, @NonNull ImageView ivClearText,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitleLength) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flPublish = flPublish;
    this.ivClearText = ivClearText;
    this.recyclerView = recyclerView;
    this.tvTitleLength = tvTitleLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourGuideAssociationNewsPublishBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourGuideAssociationNewsPublishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root can take layout parameters from it.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tour_guide_association_news_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourGuideAssociationNewsPublishBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // pointing at the view that was not found. Lookups follow field order and stop at the first
    // miss.
    missingId: {
      id = R.id.btn_publish;
      TextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flPublish;
      ShadowLayout flPublish = rootView.findViewById(id);
      if (flPublish == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = rootView.findViewById(id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title_length;
      TextView tvTitleLength = rootView.findViewById(id);
      if (tvTitleLength == null) {
        break missingId;
      }

      return new ActivityTourGuideAssociationNewsPublishBinding((LinearLayout) rootView,
          btnPublish, etContent, etTitle, flPublish, ivClearText, recyclerView, tvTitleLength);
    }
    // Turns the numeric id into its package:id/entry resource name, so the message says which view
    // the layout lacks. For example, a failed iv_clear_text lookup is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
