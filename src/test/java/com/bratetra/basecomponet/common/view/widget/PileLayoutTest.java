/*
 * Builds a PileLayout with four 40-pixel children, one of them GONE, measures it unconstrained and
 * lays it out at its own measured size, then checks the width and each visible child's left edge.
 */
package com.bratetra.basecomponet.common.view.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rank header's stacked avatars: each child overlaps the one before it by pileWidth, gone
 * children take no room, and the layout is as wide as the row it makes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PileLayoutTest {

    /**
     * Fixed layout params make each child exactly size by size pixels, with no resources needed.
     */
    private static View child(Context context, int size) {
        View v = new View(context);
        v.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return v;
    }

    @Test
    public void childrenOverlapByPileWidth() {
        Context context = RuntimeEnvironment.getApplication();
        PileLayout pile = new PileLayout(context);
        pile.setPileWidth(10);
        View a = child(context, 40);
        View b = child(context, 40);
        View gone = child(context, 40);
        gone.setVisibility(View.GONE);
        View c = child(context, 40);
        pile.addView(a);
        pile.addView(b);
        pile.addView(gone);
        pile.addView(c);

        // UNSPECIFIED lets the layout take the size its children need.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        pile.measure(spec, spec);
        pile.layout(0, 0, pile.getMeasuredWidth(), pile.getMeasuredHeight());

        // Three visible children of 40 make 120, less two overlaps of 10, giving 100.
        assertEquals(40 * 3 - 10 * 2, pile.getMeasuredWidth());
        assertEquals(40, pile.getMeasuredHeight());
        assertEquals(0, a.getLeft());
        // b starts at 40 minus 10, which is 30; c at 30 plus 30, which is 60, since the gone child
        // takes no room.
        assertEquals(30, b.getLeft());
        assertEquals(60, c.getLeft());
    }
}
