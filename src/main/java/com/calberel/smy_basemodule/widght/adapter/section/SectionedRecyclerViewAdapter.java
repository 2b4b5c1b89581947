/*
 * Turns the subclass's per-section counts into one flat RecyclerView position space and back
 * again. getItemCount sums the rows, and locate walks the sections to map a flat position to a
 * section and an offset. getItemViewType, onBindViewHolder and the header and footer checks all go
 * through locate, so the subclass counts must not change between those calls. There are only three
 * view types, so headers, items and footers each recycle across all sections.
 */
package com.calberel.smy_basemodule.widght.adapter.section;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list in sections: each section is a header row (H), its item rows (VH) and, where
 * hasFooterInSection says so, a footer row (F). Subclasses tell the counts and make and fill the
 * three kinds of rows; the flat adapter positions are worked out here.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /** {section, position in section} of a flat position; position -1 is the header, -2 the footer. */
    private int[] locate(int flat) {
        int sections = getSectionCount();
        int index = flat;
        // Example: section 0 with 2 items and no footer, and section 1 with 1 item and a footer,
        // give header0, item0, item1, header1, item0, footer1. For flat 4, index starts at 4,
        // drops to 3 past header0, then to 1 past its 2 items. In section 1 it drops to 0 past
        // header1, which is below the 1 item, so the result is {1, 0}.
        for (int s = 0; s < sections; s++) {
            if (index == 0) {
                return new int[]{s, -1};
            }
            index--;
            int items = getItemCountForSection(s);
            if (index < items) {
                return new int[]{s, index};
            }
            index -= items;
            if (hasFooterInSection(s)) {
                if (index == 0) {
                    return new int[]{s, -2};
                }
                index--;
            }
        }
        // Reached when the position lies past the last row, or at once when there are no sections.
        throw new IndexOutOfBoundsException("position " + flat + " of " + getItemCount());
    }

    public boolean isSectionHeaderPosition(int position) {
        return locate(position)[1] == -1;
    }

    public boolean isSectionFooterPosition(int position) {
        return locate(position)[1] == -2;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            // Each section always has its header row, even with zero items; a section of 3 items
            // with a footer counts 5.
            count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int inSection = locate(position)[1];
        return inSection == -1 ? TYPE_SECTION_HEADER : inSection == -2 ? TYPE_SECTION_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is one of the three constants, so holders are created by kind alone, and any
        // header holder may later be bound to any section.
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == -1) {
            onBindSectionHeaderViewHolder((H) holder, at[0]);
        } else if (at[1] == -2) {
            onBindSectionFooterViewHolder((F) holder, at[0]);
        } else {
            onBindItemViewHolder((VH) holder, at[0], at[1]);
        }
    }
}
