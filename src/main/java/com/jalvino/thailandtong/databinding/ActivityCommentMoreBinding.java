/*
 * Binds the activity_comment_more layout to a typed object. Each static inflate or bind entry
 * point goes through ViewDataBinding with the layout id, and the resulting subclass hands each
 * view to the protected constructor. The three-argument and one-argument inflate overloads both
 * fill in the default binding component and call the four-argument form, which is the only inflate
 * overload that names the layout. After construction the view fields are final and never change.
 */
package com.jalvino.thailandtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvino.thailandtong.R;

/**
 * Abstract binding for activity_comment_more: every view with an id as a public final field, in the order
 * ActivityCommentMoreBindingImpl passes them.
 */
public abstract class ActivityCommentMoreBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout activityRoot;
    @NonNull
    public final android.widget.ImageView ivDownload;
    @NonNull
    public final android.widget.ImageView ivExit;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.LinearLayout llSharePhoto;
    @NonNull
    public final android.widget.LinearLayout llSharemypic;
    @NonNull
    public final android.widget.RelativeLayout llTitle;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View rlNothing;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCommentList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCommentPic;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefreshlayout;
    @NonNull
    public final android.widget.TextView tvDianping;
    @NonNull
    public final android.widget.TextView tvDownload;
    @NonNull
    public final android.widget.TextView tvSummit;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Assignment is positional, so swapping two adjacent parameters of the same type would still
     * compile but would bind the wrong views.
     */
    protected ActivityCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout activityRoot
        , android.widget.ImageView ivDownload
        , android.widget.ImageView ivExit
        , android.widget.ImageView ivShare
        , android.widget.LinearLayout llSharePhoto
        , android.widget.LinearLayout llSharemypic
        , android.widget.RelativeLayout llTitle
        , android.view.View rlNothing
        , androidx.recyclerview.widget.RecyclerView rvCommentList
        , androidx.recyclerview.widget.RecyclerView rvCommentPic
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefreshlayout
        , android.widget.TextView tvDianping
        , android.widget.TextView tvDownload
        , android.widget.TextView tvSummit
        , android.widget.TextView tvTitle
    ) {
        // Java requires the superclass call first; it passes the binding component, root view and
        // local field count to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRoot = activityRoot;
        this.ivDownload = ivDownload;
        this.ivExit = ivExit;
        this.ivShare = ivShare;
        this.llSharePhoto = llSharePhoto;
        this.llSharemypic = llSharemypic;
        this.llTitle = llTitle;
        this.rlNothing = rlNothing;
        this.rvCommentList = rvCommentList;
        this.rvCommentPic = rvCommentPic;
        this.swRefreshlayout = swRefreshlayout;
        this.tvDianping = tvDianping;
        this.tvDownload = tvDownload;
        this.tvSummit = tvSummit;
        this.tvTitle = tvTitle;
    }

    public static ActivityCommentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil so callers need not pass one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The only inflate overload that names R.layout.activity_comment_more; the others delegate
        // here.
        return android.databinding.ViewDataBinding.<ActivityCommentMoreBinding>inflateInternal(inflater, R.layout.activity_comment_more, root, attachToRoot, bindingComponent);
    }

    public static ActivityCommentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the inflated view is returned
        // unattached.
        return inflate(inflater, null, false, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommentMoreBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view against this layout id and casts the result to this
        // class.
        return (ActivityCommentMoreBinding) bind(android.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.activity_comment_more);
    }
}
