/*
 * Holds values captured for one row and, when the view is clicked, hands them with the clicked
 * view to a static handler on NorritecAiResultAdapter. The int and boolean values are fixed at
 * construction, while the adapters, item, holder and list are shared references. Changes made to
 * those objects after construction are therefore visible when the click fires.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.entity.ai.AiSessionItem;

import java.util.List;

// Click listener that forwards the captured state to NorritecAiResultAdapter's click handler
public final class AiResultClickListener implements View.OnClickListener
{
    public final int count;
    public final boolean flag;
    public final NorritecAiResultAdapter resultAdapter;
    public final int index;
    public final AiSessionItem item;
    public final List list;
    public final AiQuestionCard3Adapter questionAdapter;
    public final BaseViewHolder holder;

    /**
     * The parameter order matches the order the handler takes, not the field declaration order, so
     * callers must pass arguments positionally in this sequence.
     */
    public AiResultClickListener(boolean flag, int index, NorritecAiResultAdapter resultAdapter, AiSessionItem item, BaseViewHolder holder, List list, AiQuestionCard3Adapter questionAdapter, int count) {
        this.flag = flag;
        this.index = index;
        this.resultAdapter = resultAdapter;
        this.item = item;
        this.holder = holder;
        this.list = list;
        this.questionAdapter = questionAdapter;
        this.count = count;
    }

    @Override
    public final void onClick(final View view) {
        // Passes every stored value plus the clicked view to NorritecAiResultAdapter's static
        // handler, in that handler's parameter order.
        NorritecAiResultAdapter._lambda$__Sf4oxnAKzkVw0u6FppJN02j1M(this.flag, this.index, this.resultAdapter, this.item, this.holder, this.list, this.questionAdapter, this.count, view);
    }
}
