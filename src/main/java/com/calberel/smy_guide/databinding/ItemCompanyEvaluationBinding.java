/*
 * Collects fourteen child views plus the root of the item_company_evaluation layout into one
 * immutable holder. The children are images, containers, a tag list and text fields. Both inflate
 * overloads create the tree and pass its root to bind. bind casts the root, then resolves each
 * child by id in declaration order and leaves at the first lookup that returns null. It then
 * reports that id by resource name in a NullPointerException. Only a complete set of views
 * produces an instance, so every public field is non-null after construction.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemCompanyEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind sets it from the cast root and not from an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llPeopleNum;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * bind only stores this list. It attaches no adapter or layout manager, so the list shows
   * nothing until one is set elsewhere.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTravelDate;

  /**
   * This constructor is private, so bind is its only caller, and it runs only after every lookup
   * has succeeded. Arguments are stored in the same order they are declared as fields.
   */
  private ItemCompanyEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ImageView ivIcon, @NonNull ImageView ivStar,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llPeopleNum,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvTag, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvDestination, @NonNull TextView tvName,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvScore, @NonNull TextView tvTitle,
      @NonNull TextView tvTravelDate) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivIcon = ivIcon;
    this.ivStar = ivStar;
    this.llDate = llDate;
    this.llPeopleNum = llPeopleNum;
    this.llTitle = llTitle;
    this.rvTag = rvTag;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDestination = tvDestination;
    this.tvName = tvName;
    this.tvPeopleNum = tvPeopleNum;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvTravelDate = tvTravelDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment makes the inflater return the layout root rather than parent.
    // parent is used only for layout params here, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.item_company_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyEvaluationBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout clHead = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      // findViewById returns the first match in rootView's subtree. These containers may be nested
      // at any depth, and a repeated id would bind to whichever view is found first.
      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_people_num;
      LinearLayout llPeopleNum = rootView.findViewById(id);
      if (llPeopleNum == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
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

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_travel_date;
      TextView tvTravelDate = rootView.findViewById(id);
      if (tvTravelDate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which keeps the @NonNull promise
      // on every field.
      return new ItemCompanyEvaluationBinding((ConstraintLayout) rootView, clHead, ivIcon, ivStar,
          llDate, llPeopleNum, llTitle, rvTag, tvContent, tvDate, tvDestination, tvName, tvPeopleNum,
          tvScore, tvTitle, tvTravelDate);
    }
    // Example: with iv_star and tv_title both absent, the block is left at iv_star, id holds
    // R.id.iv_star, and the message ends in id/iv_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
