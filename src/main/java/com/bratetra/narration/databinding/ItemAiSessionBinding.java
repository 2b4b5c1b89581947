/*
 * Binds a session list item: the FrameLayout root of R.layout.item_ai_session plus four children,
 * a LinearLayout container and three TextViews. Creation always goes through bind, either called
 * directly for an existing view or reached through an inflate overload. bind returns a binding
 * only when every child is found; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/** 会话列表项 Binding。 */
public final class ItemAiSessionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * bind searches the whole root subtree for each ID, so the three TextViews are found whether
     * or not they sit inside this container.
     */
    @NonNull
    public final LinearLayout llSessionContent;
    @NonNull
    public final TextView tvSessionDate;
    @NonNull
    public final TextView tvSessionTime;
    @NonNull
    public final TextView tvSessionTitle;

    private ItemAiSessionBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout llSessionContent,
            @NonNull TextView tvSessionDate,
            @NonNull TextView tvSessionTime,
            @NonNull TextView tvSessionTitle) {
        this.rootView = rootView;
        this.llSessionContent = llSessionContent;
        this.tvSessionDate = tvSessionDate;
        this.tvSessionTime = tvSessionTime;
        this.tvSessionTitle = tvSessionTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiSessionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflate(inflater, null, false), which gives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiSessionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false gives the root the parent's layout params without
        // attaching it. The flag is applied by the explicit addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_ai_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiSessionBinding bind(@NonNull View rootView) {
        // Lookups run in the order ll_session_content, tv_session_date, tv_session_time,
        // tv_session_title and stop at the first null.
        int id = R.id.ll_session_content;
        LinearLayout llSessionContent = rootView.findViewById(id);
        if (llSessionContent != null) {
            id = R.id.tv_session_date;
            TextView tvSessionDate = rootView.findViewById(id);
            if (tvSessionDate != null) {
                id = R.id.tv_session_time;
                TextView tvSessionTime = rootView.findViewById(id);
                if (tvSessionTime != null) {
                    id = R.id.tv_session_title;
                    TextView tvSessionTitle = rootView.findViewById(id);
                    if (tvSessionTitle != null) {
                        return new ItemAiSessionBinding(
                            (FrameLayout) rootView,
                            llSessionContent,
                            tvSessionDate,
                            tvSessionTime,
                            tvSessionTitle
                        );
                    }
                }
            }
        }
        // For example, a root that has every view except tv_session_title passes three lookups and
        // then fails with the resource name for R.id.tv_session_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
