/*
 * Declares the views of the destination_exhibition_fragment layout as public final fields and
 * offers static factories that inflate that layout or bind a view already inflated from it. Every
 * factory passes R.layout.destination_exhibition_fragment to ViewDataBinding, which creates the
 * concrete binding for that layout and returns it typed as this class. The constructor only stores
 * the views it is handed, so each field keeps the same view for the binding's whole life.
 */
package com.jalvino.thailandtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvino.thailandtong.R;

/**
 * Abstract binding for destination_exhibition_fragment: every view with an id as a public final field, in the
 * order DestinationExhibitionFragmentBindingImpl passes them.
 */
public abstract class DestinationExhibitionFragmentBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout flt;
    @NonNull
    public final android.widget.ImageView ivMap;
    @NonNull
    public final android.widget.FrameLayout layoutList;
    @NonNull
    public final android.widget.LinearLayout llCheckall;
    @NonNull
    public final android.widget.LinearLayout lltWhjn;
    @NonNull
    public final android.view.View rlNothing;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvType2;
    @NonNull
    public final android.widget.TextView tvModularname;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View view1;

    /**
     * The thirteen view arguments are matched by position. Swapping two arguments of the same
     * type, such as rvType and rvType2 or view and view1, still compiles but binds each field to
     * the wrong view. _localFieldCount goes to ViewDataBinding as the number of observable fields
     * the binding can watch.
     */
    protected DestinationExhibitionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flt
        , android.widget.ImageView ivMap
        , android.widget.FrameLayout layoutList
        , android.widget.LinearLayout llCheckall
        , android.widget.LinearLayout lltWhjn
        , android.view.View rlNothing
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.recyclerview.widget.RecyclerView rvTitle
        , androidx.recyclerview.widget.RecyclerView rvType
        , androidx.recyclerview.widget.RecyclerView rvType2
        , android.widget.TextView tvModularname
        , android.view.View view
        , android.view.View view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flt = flt;
        this.ivMap = ivMap;
        this.layoutList = layoutList;
        this.llCheckall = llCheckall;
        this.lltWhjn = lltWhjn;
        this.rlNothing = rlNothing;
        this.rvList = rvList;
        this.rvTitle = rvTitle;
        this.rvType = rvType;
        this.rvType2 = rvType2;
        this.tvModularname = tvModularname;
        this.view = view;
        this.view1 = view1;
    }

    /**
     * Same as the four-argument form, using DataBindingUtil's default binding component.
     */
    public static DestinationExhibitionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every other factory ends here: inflateInternal inflates the layout id under root, attaching
     * only if attachToRoot is true, and returns the matching binding cast to this type.
     */
    public static DestinationExhibitionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<DestinationExhibitionFragmentBinding>inflateInternal(inflater, R.layout.destination_exhibition_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    public static DestinationExhibitionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from destination_exhibition_fragment. The layout id
     * lets ViewDataBinding pick the binding class that matches it.
     */
    public static DestinationExhibitionFragmentBinding bind(@NonNull android.view.View view) {
        return (DestinationExhibitionFragmentBinding) bind(android.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.destination_exhibition_fragment);
    }
}
