package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.ReplyExpandTextView;

/**
 * The type Guide reply list item binding.
 */
public final class GuideReplyListItemBinding implements ViewBinding {
    /**
     * Root of guide_reply_list_item. bind casts it to LinearLayout, so the layout's top element
     * must stay a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReplyExpandTextView etvReply;

    @NonNull
    public final View line;

    private GuideReplyListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ReplyExpandTextView etvReply, @NonNull View line) {
        this.rootView = rootView;
        this.etvReply = etvReply;
        this.line = line;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate guide reply list item binding.
     *
     * @param inflater the inflater
     * @return the guide reply list item binding
     */
    @NonNull
    public static GuideReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to apply to. Items
        // placed in a list should use the three-argument form.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate guide reply list item binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the guide reply list item binding
     */
    @NonNull
    public static GuideReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply LayoutParams. Attaching is a separate step, so bind
        // always receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.guide_reply_list_item, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind guide reply list item binding.
     *
     * @param rootView the root view
     * @return the guide reply list item binding
     */
    @NonNull
    public static GuideReplyListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored in id before its lookup, so a break reports exactly the view that was
        // not found. If several are missing, only the first in this order is named.
        missingId: {
            id = R.id.etv_reply;
            ReplyExpandTextView etvReply = rootView.findViewById(id);
            if (etvReply == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new GuideReplyListItemBinding((LinearLayout) rootView, etvReply, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
