/*
 * Adds four things to the Flyco tab layout: a gradient indicator, a larger font for the selected
 * tab, deferred titles and ViewPager2 support. With several indicator colours, the base indicator
 * is made transparent and onDraw paints a gradient bar under the current tab after the base
 * drawing. The selected font size is applied in two places: onMeasure reserves each tab's width at
 * that size, and onDraw switches sizes as the current tab changes. Titles added before any
 * ViewPager wait in pendingTitles until setViewPager, and setViewPager2 routes everything through
 * a hidden ViewPager.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

/**
 * 滑动标签栏：在 Flyco 的 SlidingTabLayout 上加了渐变色指示条（setIndicatorColors）
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    /**
     * Gradient stops for the custom indicator; null means the base class draws its own
     * single-colour indicator.
     */
    private int[] indicatorColors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Selected-tab text size in sp; a value of 0 or below turns off both the width reservation and
     * the size switching.
     */
    private float textSelectSize;
    private final ArrayList<String> pendingTitles = new ArrayList<>();
    /**
     * Set by either setViewPager overload; it decides whether addNewTab appends a tab or stores
     * the title.
     */
    private boolean hasViewPager;

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 指示条从左到右的渐变色；只给一个颜色时为纯色
     */
    public void setIndicatorColors(int... colors) {
        if (colors == null || colors.length == 0) {
            return;
        }
        if (colors.length == 1) {
            // Clearing the gradient first stops onDraw from painting over the plain indicator.
            indicatorColors = null;
            setIndicatorColor(colors[0]);
            return;
        }
        indicatorColors = colors;
        // The base indicator is hidden so that only the gradient drawn in onDraw is visible.
        setIndicatorColor(Color.TRANSPARENT);
        invalidate();
    }

    /**
     * 标签跟随 ViewPager2：Flyco 的标签只认 ViewPager，这里用一个不显示的 ViewPager 作桥，
     * 两边互相同步当前页
     */
    public void setViewPager2(ViewPager2 vp2, String[] titles) {
        // The bridge is never added to the layout; its adapter only reports one page per title so
        // the base class has a page count.
        final ViewPager bridge = new ViewPager(getContext());
        bridge.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // Set before setViewPager so the bridge already holds vp2's current page when it is handed
        // to the base class.
        bridge.setCurrentItem(vp2.getCurrentItem(), false);
        setViewPager(bridge, titles);
        bridge.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The inequality checks on both sides stop a selection on one pager from bouncing
                // back from the other in a loop.
                if (vp2.getCurrentItem() != position) {
                    vp2.setCurrentItem(position);
                }
            }
        });
        vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // vp2's scroll progress goes straight into the base class's page-scroll handling,
                // so the indicator follows the swipe.
                SlidingTabLayout.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (bridge.getCurrentItem() != position) {
                    bridge.setCurrentItem(position, false);
                }
            }
        });
    }

    /**
     * 选中标签的文字大小（sp），其余标签保持 Flyco 的 textsize
     */
    public void setTextSelectSize(float sp) {
        textSelectSize = sp;
        invalidate();
    }

    /**
     * 还没有 ViewPager 时加入的标签先记下（讲解员预约页先加标签再 setViewPager），setViewPager
     * 时按这些标题建标签；之后加入的照 Flyco 追加
     */
    @Override
    public void addNewTab(String title) {
        if (hasViewPager) {
            super.addNewTab(title);
        } else {
            // Titles are only stored here; they become tabs when a ViewPager is set.
            pendingTitles.add(title);
        }
    }

    @Override
    public void setViewPager(ViewPager vp) {
        hasViewPager = true;
        // Titles added early are passed as the tab titles; otherwise the base single-argument
        // version is used.
        if (pendingTitles.isEmpty()) {
            super.setViewPager(vp);
        } else {
            super.setViewPager(vp, pendingTitles.toArray(new String[0]));
        }
    }

    @Override
    public void setViewPager(ViewPager vp, String[] titles) {
        hasViewPager = true;
        super.setViewPager(vp, titles);
    }

    /** 标签右上角的数量角标（Flyco 的 showMsg） */
    public void showCount(int position, int count) {
        showMsg(position, count);
    }

    /** 每个标签留足选中字号下标题的宽度 */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The loop condition checks textSelectSize, so nothing is adjusted when the feature is
        // off.
        for (int i = 0; textSelectSize > 0 && i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            TextPaint selected = new TextPaint(title.getPaint());
            selected.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSelectSize, getResources().getDisplayMetrics()));
            // For example, a title 48px wide at the selected size, with 10px compound padding on
            // each side, gets a minimum width of 68px, so the tab does not widen when it becomes
            // selected.
            int width = (int) Math.ceil(Layout.getDesiredWidth(title.getText(), selected)) + title.getCompoundPaddingLeft() + title.getCompoundPaddingRight();
            // The minimum width is changed only when it differs, which avoids asking for another
            // layout on every measure pass.
            if (title.getMinWidth() != width) {
                title.setMinWidth(width);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (textSelectSize > 0) {
            float selected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSelectSize, getResources().getDisplayMetrics());
            for (int i = 0; i < getTabCount(); i++) {
                TextView title = getTitleView(i);
                // getTextsize() is treated as pixels, matching the COMPLEX_UNIT_PX used below.
                float size = i == getCurrentTab() ? selected : getTextsize();
                // Sizes are set only when they differ, so a draw does not trigger another layout
                // each time.
                if (title != null && title.getTextSize() != size) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                }
            }
        }
        super.onDraw(canvas);
        if (indicatorColors == null || getChildCount() == 0) {
            return;
        }
        // The tab views are taken from the first child view, indexed by tab position.
        ViewGroup tabs = (ViewGroup) getChildAt(0);
        View tab = tabs.getChildAt(getCurrentTab());
        if (tab == null) {
            return;
        }
        // A tab at left 200 and 120px wide, with an indicator width of 40, gives a bar from 240 to
        // 280. With no indicator width, the bar spans the whole tab.
        float width = getIndicatorWidth() > 0 ? getIndicatorWidth() : tab.getWidth();
        float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
        float bottom = getHeight() - getIndicatorMarginBottom();
        rect.set(left, bottom - getIndicatorHeight(), left + width, bottom);
        // The gradient runs horizontally across the bar only, and CLAMP holds the end colours
        // beyond its edges.
        paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, indicatorColors, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, getIndicatorCornerRadius(), getIndicatorCornerRadius(), paint);
    }
}
