/*
 * Binds a product list item: the ConstraintLayout root of R.layout.item_gold_say_product_info_rv2
 * plus ten child views, namely a nested ConstraintLayout, an ImageView, seven TextViews and a
 * plain View. Both inflate overloads produce the root and call bind, which runs ten findViewById
 * lookups in a fixed order and builds the binding only when all of them return non-null. Every
 * field is final and set once, so a binding always describes the single view tree it was built
 * from; another view needs its own bind call.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/** 产品列表条目 Binding，对应 R.layout.item_gold_say_product_info_rv2。 */
public final class ItemGoldSayProductInfoRv2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView buyTv;
    /**
     * A child found by ID cl, separate from the root. The root is also a ConstraintLayout and is
     * held in rootView.
     */
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView tagTv;
    @NonNull
    public final TextView tvCityName;
    @NonNull
    public final TextView tvPeople;
    /**
     * Declared as View, so the lookup accepts a view of any class with ID view_line.
     */
    @NonNull
    public final View viewLine;

    private ItemGoldSayProductInfoRv2Binding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView buyTv,
            @NonNull ConstraintLayout cl,
            @NonNull TextView descTv,
            @NonNull ImageView iv,
            @NonNull TextView nameTv,
            @NonNull TextView priceTv,
            @NonNull TextView tagTv,
            @NonNull TextView tvCityName,
            @NonNull TextView tvPeople,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.buyTv = buyTv;
        this.cl = cl;
        this.descTv = descTv;
        this.iv = iv;
        this.nameTv = nameTv;
        this.priceTv = priceTv;
        this.tagTv = tagTv;
        this.tvCityName = tvCityName;
        this.tvPeople = tvPeople;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoldSayProductInfoRv2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), which gives a detached root without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoldSayProductInfoRv2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the parent only lends layout params. The explicit addView
        // then attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_gold_say_product_info_rv2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoldSayProductInfoRv2Binding bind(@NonNull View rootView) {
        // IDs mix camelCase (buyTv, cl, descTv, iv, nameTv, priceTv, tagTv) and snake_case
        // (tv_city_name, tv_people, view_line), and each must match the layout as written. Lookups
        // stop at the first null.
        int id = R.id.buyTv;
        TextView buyTv = rootView.findViewById(id);
        if (buyTv != null) {
            id = R.id.cl;
            ConstraintLayout cl = rootView.findViewById(id);
            if (cl != null) {
                id = R.id.descTv;
                TextView descTv = rootView.findViewById(id);
                if (descTv != null) {
                    id = R.id.iv;
                    ImageView iv = rootView.findViewById(id);
                    if (iv != null) {
                        id = R.id.nameTv;
                        TextView nameTv = rootView.findViewById(id);
                        if (nameTv != null) {
                            id = R.id.priceTv;
                            TextView priceTv = rootView.findViewById(id);
                            if (priceTv != null) {
                                id = R.id.tagTv;
                                TextView tagTv = rootView.findViewById(id);
                                if (tagTv != null) {
                                    id = R.id.tv_city_name;
                                    TextView tvCityName = rootView.findViewById(id);
                                    if (tvCityName != null) {
                                        id = R.id.tv_people;
                                        TextView tvPeople = rootView.findViewById(id);
                                        if (tvPeople != null) {
                                            id = R.id.view_line;
                                            View viewLine = rootView.findViewById(id);
                                            if (viewLine != null) {
                                                // The cast to ConstraintLayout runs only here, after
                                                // all ten lookups, so a root of the wrong type fails
                                                // with ClassCastException even when every child
                                                // exists.
                                                return new ItemGoldSayProductInfoRv2Binding(
                                                    (ConstraintLayout) rootView,
                                                    buyTv,
                                                    cl,
                                                    descTv,
                                                    iv,
                                                    nameTv,
                                                    priceTv,
                                                    tagTv,
                                                    tvCityName,
                                                    tvPeople,
                                                    viewLine
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only tv_people is missing, eight lookups succeed, id holds
        // R.id.tv_people and the message ends with ...:id/tv_people; view_line is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
