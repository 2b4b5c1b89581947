/*
 * Declares the six id'd views of impression_destination_fragment as public final fields and offers
 * static factories that inflate that layout or bind a view already inflated from it. Each factory
 * resolves through ViewDataBinding with R.layout.impression_destination_fragment and returns the
 * concrete binding typed as this class.
 */
package com.jalvino.thailandtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvino.thailandtong.R;

/**
 * Abstract binding for impression_destination_fragment: every view with an id as a public final
 * field, in the order ImpressionDestinationFragmentBindingImpl passes them.
 */
public abstract class ImpressionDestinationFragmentBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout llComment;
    @NonNull
    public final android.widget.LinearLayout llMore;
    @NonNull
    public final android.widget.LinearLayout llNone;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvComment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCommentPic;
    @NonNull
    public final android.widget.TextView tvModularname;

    /**
     * The views are passed by position. rvComment and rvCommentPic share a type, as do the three
     * LinearLayouts, so swapping any of them compiles but puts each field on the other's view.
     */
    protected ImpressionDestinationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llComment
        , android.widget.LinearLayout llMore
        , android.widget.LinearLayout llNone
        , androidx.recyclerview.widget.RecyclerView rvComment
        , androidx.recyclerview.widget.RecyclerView rvCommentPic
        , android.widget.TextView tvModularname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llComment = llComment;
        this.llMore = llMore;
        this.llNone = llNone;
        this.rvComment = rvComment;
        this.rvCommentPic = rvCommentPic;
        this.tvModularname = tvModularname;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component.
     */
    public static ImpressionDestinationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * All factories end here; inflateInternal inflates the layout id under root and returns the
     * binding for it.
     */
    public static ImpressionDestinationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ImpressionDestinationFragmentBinding>inflateInternal(inflater, R.layout.impression_destination_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached (no parent, attachToRoot false); the caller adds the root view to a
     * container itself.
     */
    public static ImpressionDestinationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view inflated from impression_destination_fragment; the layout id selects the
     * matching binding.
     */
    public static ImpressionDestinationFragmentBinding bind(@NonNull android.view.View view) {
        return (ImpressionDestinationFragmentBinding) bind(android.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.impression_destination_fragment);
    }
}
