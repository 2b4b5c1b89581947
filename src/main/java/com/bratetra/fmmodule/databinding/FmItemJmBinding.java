/*
 * Holds the views of the fm_item_jm layout, whose root is a CardView, as nine public final fields
 * so callers can reach them without repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each child ID in a fixed order and constructs the holder
 * only when all nine are present; otherwise it throws, naming the first ID it could not find. Once
 * created, every field is non-null and is never reassigned.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.fmmodule.R;

public final class FmItemJmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSszj;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FmItemJmBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull ImageView imgHead, @NonNull LinearLayout llTags, @NonNull TextView tvClicks,
      @NonNull TextView tvNickName, @NonNull TextView tvSszj, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgHead = imgHead;
    this.llTags = llTags;
    this.tvClicks = tvClicks;
    this.tvNickName = tvNickName;
    this.tvSszj = tvSszj;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmItemJmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater, which is always told not to
   * attach. Attaching is a separate addView, so passing attachToParent as true requires a non-null
   * parent.
   */
  @NonNull
  public static FmItemJmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_item_jm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmItemJmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each search, so a break leaves it holding the first view that was
    // not found. The lookups follow the alphabetical order of the field names. For example, if img
    // exists but both img_head and tv_title are absent, only img_head is reported, and the later
    // IDs are never searched. Each result is also cast to its declared type, so a view of the
    // wrong class throws ClassCastException instead.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sszj;
      TextView tvSszj = rootView.findViewById(id);
      if (tvSszj == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all nine lookups succeed, so a root of another class
      // fails here with ClassCastException rather than the missing-ID message.
      return new FmItemJmBinding((CardView) rootView, img, imgHead, llTags, tvClicks, tvNickName,
          tvSszj, tvTag1, tvTag2, tvTitle);
    }
    // Converts the numeric ID into its package:type/entry resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
