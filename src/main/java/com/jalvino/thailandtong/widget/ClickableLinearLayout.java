/*
 * A LinearLayout that acts as one selectable item of a ClickableLinearLayoutGroup and can draw a
 * red dot in its top-right corner. A click first asks the group to clear its selection and then
 * selects this item. The dot is drawn over the children whenever the tip flag is on. buycarnum is
 * only stored and returned; drawing does not use it.
 */
package com.jalvino.thailandtong.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jalvino.thailandtong.manager.ClickableLinearLayoutGroup;

/**
 * 底部导航的一项：同组里只有一项选中（点击时先清掉组里其它项）；右上角可显示一个红点提示，
 * buycarnum 是这一项上显示的购物车数量
 */
public class ClickableLinearLayout extends LinearLayout {

    private ClickableLinearLayoutGroup mGroup;
    private boolean mTipVisible;
    private int mBuycarnum;
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClickableLinearLayout(Context context) {
        this(context, null);
    }

    public ClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mTipPaint.setColor(Color.RED);
    }

    public void setOnClickableLayoutGroup(ClickableLinearLayoutGroup group) {
        mGroup = group;
    }

    @Override
    public boolean performClick() {
        if (mGroup != null) {
            mGroup.clearChecked();
        }
        // Selected is set before super.performClick, so the click listener already sees this item
        // as selected.
        setSelected(true);
        return super.performClick();
    }

    public void setUnChecked() {
        setSelected(false);
    }

    public void setTipVisible(boolean visible) {
        mTipVisible = visible;
        // Redraws at once so the dot appears or disappears without waiting for another change.
        invalidate();
    }

    public int getBuycarnum() {
        return mBuycarnum;
    }

    public void setBuycarnum(int buycarnum) {
        mBuycarnum = buycarnum;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the dot sits on top of them.
        super.dispatchDraw(canvas);
        if (mTipVisible) {
            // The radius is 4dp and the centre sits 2r in from the right and top edges; for
            // example, density 2 gives r = 8 px centred at (width - 16, 16).
            float r = 4 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(getWidth() - 2 * r, 2 * r, r, mTipPaint);
        }
    }
}
