/*
 * Binding for listen_destination_fragment that a caller builds directly from an inflated root
 * view. mapBindings places nine views found by id into a ten-slot array, and the private
 * constructor copies each slot into a public final field. The binding declares no variables,
 * observes no fields and keeps no dirty state, so its binding methods return immediately and its
 * views change only when code sets them directly.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvino.thailandtong.R;

/**
 * Binding for listen_destination_fragment (no variables): the views ListenDestinationFragment uses, found
 * by id.
 */
public class ListenDestinationFragmentBinding extends ViewDataBinding {

    /**
     * Slot numbers here must match the indexes the private constructor casts. Moving an id to
     * another slot without changing the cast throws ClassCastException when the types differ, or
     * quietly binds the wrong view when they match.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvWhjn, 1);
        sViewsWithIds.put(R.id.llt_listen, 2);
        sViewsWithIds.put(R.id.tv_fqht, 3);
        sViewsWithIds.put(R.id.tvXMore, 4);
        sViewsWithIds.put(R.id.rvListen, 5);
        sViewsWithIds.put(R.id.imgBarBg, 6);
        sViewsWithIds.put(R.id.tvGwx, 7);
        sViewsWithIds.put(R.id.tvTtj, 8);
        sViewsWithIds.put(R.id.barrageView, 9);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWhjn;
    @NonNull
    public final android.widget.LinearLayout lltListen;
    @NonNull
    public final android.widget.TextView tvFqht;
    @NonNull
    public final android.widget.TextView tvXMore;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListen;
    @NonNull
    public final android.widget.ImageView imgBarBg;
    @NonNull
    public final android.widget.TextView tvGwx;
    @NonNull
    public final android.widget.TextView tvTtj;
    @NonNull
    public final com.kd.easybarrage.BarrageView barrageView;

    public ListenDestinationFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids at 1 to 9. Passing null for includes means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ListenDestinationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvWhjn = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.lltListen = (android.widget.LinearLayout) bindings[2];
        this.tvFqht = (android.widget.TextView) bindings[3];
        this.tvXMore = (android.widget.TextView) bindings[4];
        this.rvListen = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.imgBarBg = (android.widget.ImageView) bindings[6];
        this.tvGwx = (android.widget.TextView) bindings[7];
        this.tvTtj = (android.widget.TextView) bindings[8];
        this.barrageView = (com.kd.easybarrage.BarrageView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    /**
     * No dirty flags are kept, so there is nothing to invalidate and hasPendingBindings always
     * reports false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
