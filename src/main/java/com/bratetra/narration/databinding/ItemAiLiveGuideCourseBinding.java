/*
 * Binds a course list item: it inflates R.layout.item_ai_live_guide_course or wraps a view that is
 * already inflated, finds four child views by ID, and keeps them with the ConstraintLayout root in
 * final fields. Both inflate overloads end in bind, so every instance comes from the same lookup.
 * A missing child stops creation with a NullPointerException, so no field is ever left null.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * 课程条目 Binding，对应 R.layout.item_ai_live_guide_course。
 */
public final class ItemAiLiveGuideCourseBinding implements ViewBinding {
    /**
     * bind casts the passed view to ConstraintLayout only after all four lookups succeed, so a
     * root of another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardCourseCover;
    @NonNull
    public final ImageView ivCourseCover;
    @NonNull
    public final TextView tvCourseName;
    @NonNull
    public final TextView tvCourseType;

    private ItemAiLiveGuideCourseBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView cardCourseCover,
            @NonNull ImageView ivCourseCover,
            @NonNull TextView tvCourseName,
            @NonNull TextView tvCourseType) {
        this.rootView = rootView;
        this.cardCourseCover = cardCourseCover;
        this.ivCourseCover = ivCourseCover;
        this.tvCourseName = tvCourseName;
        this.tvCourseType = tvCourseType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiLiveGuideCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiLiveGuideCourseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false makes the parent supply only layout params. Attaching is done by
        // the explicit addView, so a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.item_ai_live_guide_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiLiveGuideCourseBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, on failure, it still names the view that
        // was not found. findViewById searches the whole subtree of the root.
        int id = R.id.card_course_cover;
        CardView cardCourseCover = rootView.findViewById(id);
        if (cardCourseCover != null) {
            id = R.id.iv_course_cover;
            ImageView ivCourseCover = rootView.findViewById(id);
            if (ivCourseCover != null) {
                id = R.id.tv_course_name;
                TextView tvCourseName = rootView.findViewById(id);
                if (tvCourseName != null) {
                    id = R.id.tv_course_type;
                    TextView tvCourseType = rootView.findViewById(id);
                    if (tvCourseType != null) {
                        return new ItemAiLiveGuideCourseBinding((ConstraintLayout) rootView, cardCourseCover, ivCourseCover, tvCourseName, tvCourseType);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_course_name is absent, two
        // lookups succeed, id holds R.id.tv_course_name and the message ends with its resource
        // name, ...:id/tv_course_name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
