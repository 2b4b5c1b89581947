/*
 * Builds a typed holder for the adapter_scenic_ai_result_video layout: inflate creates the layout
 * and bind finds its three children by id. The root itself is exposed twice, privately through
 * getRoot and publicly as the root field. Any absent id makes bind throw instead of returning a
 * binding.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterScenicAiResultVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civ;

    @NonNull
    public final RoundCornerImageView riv;

    /**
     * Same object as the private root, but public, so callers can use it as a field as well as
     * through getRoot.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvContent;

    private AdapterScenicAiResultVideoBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civ, @NonNull RoundCornerImageView riv,
            @NonNull LinearLayout root, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.civ = civ;
        this.riv = riv;
        this.root = root;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterScenicAiResultVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterScenicAiResultVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so a parent only supplies layout parameters;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.adapter_scenic_ai_result_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order civ, riv, tv_content, and only the first absent one is reported.
     */
    @NonNull
    public static AdapterScenicAiResultVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.civ;
            CircleImageView civ = (CircleImageView) rootView.findViewById(id);
            if (civ == null) {
                break missingId;
            }

            id = R.id.riv;
            RoundCornerImageView riv = (RoundCornerImageView) rootView.findViewById(id);
            if (riv == null) {
                break missingId;
            }

            // No id lookup is needed here, because this is the root cast, which fails only with
            // ClassCastException, never with a missing id.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            return new AdapterScenicAiResultVideoBinding((LinearLayout) rootView, civ, riv, root,
                    tvContent);
        }
        // id holds the last value assigned before the break, which is the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
