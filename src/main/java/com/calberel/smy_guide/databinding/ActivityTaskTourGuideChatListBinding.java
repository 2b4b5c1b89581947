/*
 * Holds typed references to the views of the activity_task_tour_guide_chat_list layout, so callers
 * can use them without looking each one up again. Both inflate overloads inflate that layout and
 * pass its root to bind. bind finds each of the 23 required child views by id, casts it to its
 * declared type and passes them all to the private constructor. Every field is final and set once,
 * so a binding object stays tied to the view tree it was built from. If any required view is
 * absent, bind throws instead of returning a partly filled binding.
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

import com.calberel.smy_basemodule.widght.CountDownView;
import com.calberel.smy_guide.R;

public final class ActivityTaskTourGuideChatListBinding implements ViewBinding {
    /**
     * The layout's top-level view, exposed only through getRoot. bind casts the passed root to
     * LinearLayout, so a root of another class fails with ClassCastException instead of producing
     * a binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the base module's CountDownView, so the view under this id must be that class or a
     * subclass, or the cast in bind fails.
     */
    @NonNull
    public final CountDownView cdv;

    @NonNull
    public final ConstraintLayout clTaskInfo;

    @NonNull
    public final ImageView ivLogo;

    /**
     * llDate through llTitle all share the LinearLayout type but come from separate ids, so each
     * must exist on its own for bind to succeed.
     */
    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llIsEmergency;

    @NonNull
    public final LinearLayout llPeopleNum;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * rv and rvTag are separate RecyclerView instances found under different ids, so an adapter or
     * layout manager set on one does not reach the other.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvByDay;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDestination;

    @NonNull
    public final TextView tvIsEmergency;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPeopleNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceTag;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTaskDate;

    @NonNull
    public final TextView tvTaskTitle;

    @NonNull
    public final TextView tvTitleCount;

    /**
     * Private, so the only way to get an instance is bind, called directly or through inflate.
     * Parameters arrive in the order bind passes them, so adding a view means changing the
     * parameter list, the assignments and the call in bind together.
     */
    private ActivityTaskTourGuideChatListBinding(@NonNull LinearLayout rootView, @NonNull CountDownView cdv,
                                                 @NonNull ConstraintLayout clTaskInfo, @NonNull ImageView ivLogo,
                                                 @NonNull LinearLayout llDate, @NonNull LinearLayout llIsEmergency,
                                                 @NonNull LinearLayout llPeopleNum, @NonNull LinearLayout llPrice,
                                                 @NonNull LinearLayout llTag, @NonNull LinearLayout llTitle,
                                                 @NonNull RecyclerView rv, @NonNull RecyclerView rvTag,
                                                 @NonNull TextView tvByDay, @NonNull TextView tvDate,
                                                 @NonNull TextView tvDestination, @NonNull TextView tvIsEmergency,
                                                 @NonNull TextView tvName, @NonNull TextView tvPeopleNum,
                                                 @NonNull TextView tvPrice, @NonNull TextView tvPriceTag,
                                                 @NonNull TextView tvTag, @NonNull TextView tvTaskDate,
                                                 @NonNull TextView tvTaskTitle, @NonNull TextView tvTitleCount) {
        this.rootView = rootView;
        this.cdv = cdv;
        this.clTaskInfo = clTaskInfo;
        this.ivLogo = ivLogo;
        this.llDate = llDate;
        this.llIsEmergency = llIsEmergency;
        this.llPeopleNum = llPeopleNum;
        this.llPrice = llPrice;
        this.llTag = llTag;
        this.llTitle = llTitle;
        this.rv = rv;
        this.rvTag = rvTag;
        this.tvByDay = tvByDay;
        this.tvDate = tvDate;
        this.tvDestination = tvDestination;
        this.tvIsEmergency = tvIsEmergency;
        this.tvName = tvName;
        this.tvPeopleNum = tvPeopleNum;
        this.tvPrice = tvPrice;
        this.tvPriceTag = tvPriceTag;
        this.tvTag = tvTag;
        this.tvTaskDate = tvTaskDate;
        this.tvTaskTitle = tvTaskTitle;
        this.tvTitleCount = tvTitleCount;
    }

    /**
     * Returns the same LinearLayout on every call, typed more narrowly than the View that
     * ViewBinding declares; this is the view to pass to setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root gets no layout params
     * from a container and is left unattached.
     */
    @NonNull
    public static ActivityTaskTourGuideChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since otherwise parent.addView below throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityTaskTourGuideChatListBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root. attachToRoot stays
        // false so inflate returns the layout's own root rather than the parent, which is the view
        // bind needs.
        View root = inflater.inflate(R.layout.activity_task_tour_guide_chat_list, parent, false);
        if (attachToParent) {
            // Attaching is done here, before binding. findViewById searches from root downward, so
            // the lookups give the same result whether or not the root has a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree whose root is a LinearLayout holding views with all the
     * listed ids. findViewById checks the root and its descendants, so those ids may sit at any
     * depth. Lookups run in a fixed order and stop at the first one that fails.
     */
    @NonNull
    public static ActivityTaskTourGuideChatListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so when a lookup returns null and the break leaves
        // this block, id still holds the id that failed. For example, if cdv and cl_task_info are
        // found but iv_logo is not, id ends as R.id.iv_logo and ll_date onward are never searched.
        missingId: {
            id = R.id.cdv;
            // The cast relies on the layout: a view under this id of another class throws
            // ClassCastException here rather than being reported as missing.
            CountDownView cdv = (CountDownView) rootView.findViewById(id);
            if (cdv == null) {
                break missingId;
            }

            id = R.id.cl_task_info;
            ConstraintLayout clTaskInfo = (ConstraintLayout) rootView.findViewById(id);
            if (clTaskInfo == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_date;
            LinearLayout llDate = (LinearLayout) rootView.findViewById(id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.ll_is_emergency;
            LinearLayout llIsEmergency = (LinearLayout) rootView.findViewById(id);
            if (llIsEmergency == null) {
                break missingId;
            }

            id = R.id.ll_people_num;
            LinearLayout llPeopleNum = (LinearLayout) rootView.findViewById(id);
            if (llPeopleNum == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.rv_tag;
            RecyclerView rvTag = (RecyclerView) rootView.findViewById(id);
            if (rvTag == null) {
                break missingId;
            }

            id = R.id.tv_by_day;
            TextView tvByDay = (TextView) rootView.findViewById(id);
            if (tvByDay == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_destination;
            TextView tvDestination = (TextView) rootView.findViewById(id);
            if (tvDestination == null) {
                break missingId;
            }

            id = R.id.tv_is_emergency;
            TextView tvIsEmergency = (TextView) rootView.findViewById(id);
            if (tvIsEmergency == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_people_num;
            TextView tvPeopleNum = (TextView) rootView.findViewById(id);
            if (tvPeopleNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_tag;
            TextView tvPriceTag = (TextView) rootView.findViewById(id);
            if (tvPriceTag == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = (TextView) rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_task_date;
            TextView tvTaskDate = (TextView) rootView.findViewById(id);
            if (tvTaskDate == null) {
                break missingId;
            }

            id = R.id.tv_task_title;
            TextView tvTaskTitle = (TextView) rootView.findViewById(id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_count;
            TextView tvTitleCount = (TextView) rootView.findViewById(id);
            if (tvTitleCount == null) {
                break missingId;
            }

            // Reached only when all 23 lookups returned non-null views. The cast of the root to
            // LinearLayout happens only here, after every child check has passed.
            return new ActivityTaskTourGuideChatListBinding((LinearLayout) rootView, cdv, clTaskInfo, ivLogo,
                    llDate, llIsEmergency, llPeopleNum, llPrice, llTag, llTitle, rv, rvTag, tvByDay, tvDate,
                    tvDestination, tvIsEmergency, tvName, tvPeopleNum, tvPrice, tvPriceTag, tvTag, tvTaskDate,
                    tvTaskTitle, tvTitleCount);
        }
        // Reached only through a break. getResourceName turns the failed numeric id into its full
        // name in package:type/entry form, so the message names the layout id rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is named, even if several are absent. Callers get a runtime
        // NullPointerException rather than a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
