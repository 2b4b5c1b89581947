/*
 * Wraps the home_video_new layout, a ConstraintLayout root holding a SwipeRecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and hands its root to bind, which finds both
 * children by id and stores them in final fields. A missing child makes bind throw a
 * NullPointerException instead of returning.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class HomeVideoNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;


    private HomeVideoNewBinding(@NonNull ConstraintLayout rootView,
                                @NonNull SwipeRecyclerView recyclerView,
                                @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating against the parent gives the root matching layout params without attaching it.
        // When attachToParent is true, parent must be non-null, as addView is called on it.
        View root = inflater.inflate(R.layout.home_video_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeVideoNewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
            // The checks are nested rather than each breaking out. A missing recycler view breaks
            // at once, while a missing refresh layout skips the return and falls out of the block
            // with id already set to R.id.refreshLayout. Both cases reach the throw below naming
            // the right view.
            if (recyclerView != null) {
                id = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
                if (refreshLayout != null) {
                    return new HomeVideoNewBinding((ConstraintLayout) rootView,
                            recyclerView, refreshLayout);
                }
            } else {
                break missingId;
            }

        }
        // getResourceName turns the int id back into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
