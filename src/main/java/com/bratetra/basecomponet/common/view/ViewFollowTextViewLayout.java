/*
 * Places a TextView and a second view so that the second view follows the end of the text. If the
 * text's measured width, the second view's width and its left margin all fit in the available
 * width, the second view sits to the right of the text, centred vertically. Otherwise it goes
 * after the text's last line when that line leaves room, aligned to the text's bottom, or else on
 * a new row below the text. onMeasure and onLayout apply the same width test, and getLineWidth
 * reads the TextView's Layout, which is only present once the TextView has been measured.
 */
package com.bratetra.basecomponet.common.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

public class ViewFollowTextViewLayout extends ViewGroup {
    /**
     * Only when there are exactly this many children, and the first is a TextView, does measuring
     * use the follow logic.
     */
    private static final int CHILD_COUNT = 2;

    public ViewFollowTextViewLayout(Context context) {
        this(context, null);
    }

    public ViewFollowTextViewLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewFollowTextViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Child params read from XML become MarginLayoutParams, so the casts in onMeasure and
        // onLayout hold and layout_marginLeft and layout_marginTop are kept.
        return new MarginLayoutParams(getContext(),attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Any other params type fails this check, so the framework converts it through
        // generateLayoutParams(LayoutParams) before the child is added.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Despite its name, this is the width the parent offers through the spec, not the device
        // screen width.
        int screenWidth = MeasureSpec.getSize(widthMeasureSpec);

        // This fallback height is the screen height minus 111dp converted to pixels. It is used
        // only when the children do not match the expected shape.
        int defaultHeight = ScreenUtils.getScreenHeight()-DisplayUtil.dip2px(BaseComponetContext.getApplication().getApplicationContext(),111);

        if (getChildCount() == CHILD_COUNT && getChildAt(0) instanceof TextView) {
            TextView textView = (TextView) getChildAt(0);
            // The TextView is measured first because the last-line check below needs the Layout
            // and line count that this measure produces.
            measureChild(textView, widthMeasureSpec, heightMeasureSpec);
            int textViewMeasureWidth  = textView.getMeasuredWidth();
            int textViewMeasureHeight = textView.getMeasuredHeight();

            View customLayout = getChildAt(1);
            // The second child gets the parent's full specs, so its width does not shrink to leave
            // room for the text.
            measureChild(customLayout, widthMeasureSpec, heightMeasureSpec);
            int customLayoutMeasureWidth = customLayout.getMeasuredWidth();
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) customLayout.getLayoutParams();
            int customLayoutMeasureHeight = customLayout.getMeasuredHeight();

            // For example, text 200px, tag 60px and leftMargin 8 give 268, which fits side by side
            // when the available width is at least 268.
            int measureWidth  = textViewMeasureWidth + customLayoutMeasureWidth + marginLayoutParams.leftMargin;
            // In the side-by-side case the height is the text height alone.
            int measureHeight = textViewMeasureHeight;

            if (measureWidth > screenWidth) {
                // 屏幕宽度 小于 两个孩子的宽度之和
                int lineCount = textView.getLineCount();

                // This is the index of the last line. getLineWidth returns 0 when there are no
                // lines or no Layout, so the tag is then tested as if it followed an empty line.
                int lineWidth = getLineWidth(textView,lineCount-1);
                //判断最后一行的宽度
                if ((lineWidth + customLayoutMeasureWidth + marginLayoutParams.leftMargin) <= screenWidth){
                    // 最后一行的宽度+控件可以在同一行， 高度不变
                    measureHeight = textViewMeasureHeight;
                } else {
                    // 增加高度为控件的高度+上边距
                    measureHeight = textViewMeasureHeight + customLayoutMeasureHeight + marginLayoutParams.topMargin;
                }

                // Once the row overflows, the layout takes the whole offered width.
                setMeasuredDimension(screenWidth, measureHeight);
            } else {
                // 屏幕宽度 大于 两个孩子的宽度之和
                setMeasuredDimension(measureWidth, measureHeight);
            }
        } else {
            // Children that are not one TextView plus one view get the offered width and the
            // screen-derived fallback height.
            setMeasuredDimension(screenWidth, defaultHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 当前的Viewgroup的宽度
        // 摆放子View
        if (getChildCount() == 2) {
            if (getChildAt(0) instanceof TextView) {
                int viewWidth = right  - left;
                TextView textView = (TextView) getChildAt(0);
                int textViewMeasureWidth = textView.getMeasuredWidth();
                int textViewHeight = textView.getMeasuredHeight();
                // The text is always pinned at the top-left corner.
                textView.layout(0, 0, textViewMeasureWidth ,textViewHeight);

                View customLayout = getChildAt(1);
                int customLayoutMeasureWidth = customLayout.getMeasuredWidth();
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) customLayout.getLayoutParams();
                int customLayoutHeight = customLayout.getMeasuredHeight();

                int TagLayoutY;
                int TagLayoutX;

                if ((textViewMeasureWidth + customLayoutMeasureWidth + marginLayoutParams.leftMargin) > viewWidth) {
                    //判断最后一行的宽度
                    int lineWidth = getLineWidth(textView,textView.getLineCount()-1);
                    if ((lineWidth + customLayoutMeasureWidth + marginLayoutParams.leftMargin) <= viewWidth){
                        // 控件可以再同一行
                        TagLayoutX = lineWidth + marginLayoutParams.leftMargin;
                        // The tag is bottom-aligned with the text. For example, a 120px text and a
                        // 40px tag give y = 80.
                        TagLayoutY = textViewHeight - customLayoutHeight;
                    } else {
                        // 控件需要换行
                        TagLayoutX = 0;
                        // When wrapped, the tag starts at the left edge directly under the text.
                        TagLayoutY = textViewHeight;
                    }
                    // 重新布局标签
                    customLayout.layout(TagLayoutX, TagLayoutY, TagLayoutX + customLayoutMeasureWidth, TagLayoutY + customLayoutHeight);
                } else {
                    // 当前行可以放下控件，垂直居中
                    TagLayoutX = textViewMeasureWidth + marginLayoutParams.leftMargin;
                    // Centring example: a 50px text and a 30px tag give y = 10. A tag taller than
                    // the text gives a negative y.
                    TagLayoutY = (textViewHeight - customLayoutHeight) / 2;
                    customLayout.layout(TagLayoutX, TagLayoutY, TagLayoutX + customLayoutMeasureWidth, TagLayoutY + customLayoutHeight);
                }
            }
        }

    }

    /**
     * 获取TextView中指定行的宽度
     *
     * @param line
     *            行的索引
     */
    private int getLineWidth(TextView textView, int line) {
        // getLayout is null until the TextView has been measured.
        Layout layout = textView.getLayout();
        int lineCount = textView.getLineCount();

        if (layout != null && line >= 0 && line < lineCount) {
            // Adding 0.5 before the int cast rounds to the nearest pixel, so 123.6 becomes 124.
            return (int) (layout.getLineWidth(line) + 0.5);
        }

        return 0;
    }

}
