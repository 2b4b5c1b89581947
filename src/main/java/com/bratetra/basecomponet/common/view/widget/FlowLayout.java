/*
 * Arranges child views left to right in rows that wrap when the next child would pass the content
 * width, and can limit how many rows are shown. onMeasure measures each child at its natural size,
 * groups the children into Line objects in lineList, and sets the view's height from those rows.
 * onLayout then reads the same lineList, so it relies on a measure pass having run before it. Rows
 * past maxline are never laid out. When the last child of the final allowed row is placed, the
 * MoreListener is notified through onShowMore.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import java.util.ArrayList;

public class FlowLayout extends ViewGroup {
    /**
     * Converted once from 13dp to pixels through the application context, and used as the starting
     * value for both spacings.
     */
    private final int DEFAULT_SPACING;
    private int horizontalSpacing;//水平间距
    private int verticalSpacing;//垂直间距
    private ArrayList<Line> lineList;
    /**
     * -1 means no row limit; any other value caps the rows counted into the height and the rows
     * laid out.
     */
    private int maxline;
    MoreListener moreListener;
    boolean isTextSizeDiffer;
    Context context;
    boolean fromSearchResult;

    public FlowLayout(Context context) {
        super(context);
        DEFAULT_SPACING = DisplayUtil.dip2px(BaseApplicationOld.app, 13);//默认间距  13dp
        horizontalSpacing = DEFAULT_SPACING;
        verticalSpacing = DEFAULT_SPACING;
        isTextSizeDiffer=false;
        lineList = new ArrayList<>();
        maxline = -1;
        fromSearchResult=false;
        this.context = context;
    }
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        DEFAULT_SPACING = DisplayUtil.dip2px(BaseApplicationOld.app, 13);//默认间距  13dp
        horizontalSpacing = DEFAULT_SPACING;
        verticalSpacing = DEFAULT_SPACING;
        isTextSizeDiffer=false;
        lineList = new ArrayList<>();
        maxline = -1;
        fromSearchResult=false;
        this.context = context;
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        DEFAULT_SPACING = DisplayUtil.dip2px(BaseApplicationOld.app, 13);//默认间距  13dp
        horizontalSpacing = DEFAULT_SPACING;
        verticalSpacing = DEFAULT_SPACING;
        isTextSizeDiffer=false;

        lineList = new ArrayList<>();
        maxline = -1;
        fromSearchResult=false;

        this.context = context;
    }
    public boolean isTextSizeDeffer(){
        return isTextSizeDiffer;
    }
    public void setTextSizeDeffer(boolean isDeffer){
        this.isTextSizeDiffer=isDeffer;
    }
    /**
     * 设置水平间距
     *
     * @param px pix
     */
    public void setHorizontalSpacing(int px) {
        // Zero or negative values are ignored, so the spacing keeps its previous value.
        if (px > 0) {
            horizontalSpacing = px;
        }
    }

    /**
     * 设置垂直间距
     *
     * @param px pix
     */
    public void setVerticalSpacing(int px) {
        if (px > 0) {
            verticalSpacing = px;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        lineList.clear();//menasure的执行会出现多次，所以先清理一下在计算
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int useWidth = selfWidth - getPaddingLeft() - getPaddingRight();
        //将childView不断的添加到Line中去，并保存至lineList中
        Line line = new Line();
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // A spec of 0 is UNSPECIFIED with size 0, so each child reports its natural size
            // whatever this view's width is.
            childView.measure(0, 0);
            //判断当前行是否还能容纳其他的childView
            if (line.getViewList().size() == 0) {
                line.addLineView(childView);
            }
            else {
                // Example: content width 300, spacing 20, row width 200 and child width 90 give
                // 310, which is over 300, so the child starts a new row.
                if ((line.getLineWidth()+ horizontalSpacing + childView.getMeasuredWidth()) > useWidth) {
                    // In search-result mode the second child stays on the first row even when that
                    // row then runs past the content width.
                    if (fromSearchResult && i==1) {//来自搜索结果时第二个childView不换行
                        line.addLineView(childView);
                    } else {
                        Line placeholderLine = new Line();
                        lineList.add(line);
                        line = placeholderLine;
                        line.addLineView(childView);
                    }
                }else{
                    line.addLineView(childView);
                }
            }
            //当数据走完的时候
            if (i == getChildCount() - 1){
                lineList.add(line);
            }
        }

        //计算总高度
        int height = getPaddingBottom() + getPaddingTop();

        if (maxline == -1) {
            //计算全部行的高度
            for (int i = 0; i < lineList.size(); i++) {
                height += lineList.get(i).getLineHeight();
            }
        } else {
            //只计算前maxline行的高度

            for (int i = 0; i < lineList.size(); i++) {
                if (i < maxline) {
                    height += (lineList.get(i).getLineHeight());
                }

            }
        }
        // Example: three rows each 40 tall, maxline 2 and spacing 20 give 80 + 20 = 100 plus
        // padding; zero shown rows add no gap.
        int shownLines = maxline == -1 ? lineList.size() : Math.min(lineList.size(), maxline);
        height += Math.max(shownLines - 1, 0) * verticalSpacing;//高度要加上每一行之间的间隔


        setMeasuredDimension(selfWidth, height);
    }

    /**
     * 测量设置布局
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // curTop is used as the x position where each row starts, and curLeft as the row's y
        // position.
        int curTop = getPaddingLeft();
        int curLeft = getPaddingTop();
        for (int i = 0; i < lineList.size(); i++) {
            if (maxline != -1 && i >= maxline) {
                return;
            }

            Line line = lineList.get(i);
            if (i > 0) {
                // A row's y is the previous row's y plus that row's tallest child plus
                // verticalSpacing.
                curLeft += verticalSpacing + lineList.get(i - 1).getLineHeight();
            }
            ArrayList<View> list = line.getViewList();
            for (int j = 0; j < list.size(); j++) {

                View view = list.get(j);
                // This runs on every layout pass that reaches the last child of row maxline, so
                // onShowMore can fire many times.
                if (maxline != -1 && i == (maxline - 1) && j == (list.size() - 1)) {
                    if (moreListener != null) {
                        moreListener.onShowMore();

                    }
                    XLog.e("viewList", j+":"+list.size());
                }
                    // Width is fixed exactly at the measured width; a height spec of 0 leaves the
                    // height unspecified.
                    view.measure(MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), MeasureSpec.EXACTLY), 0);
                if (j == 0) {
                    view.layout(curTop, curLeft, curTop + view.getMeasuredWidth(), curLeft + view.getMeasuredHeight());
                } else {
                    View preView = list.get(j - 1);
                    int currentLeft = preView.getRight() + horizontalSpacing;

                    // On the first row with isTextSizeDiffer set, children after the first are
                    // shifted 3dp down and keep their own measured height.
                    if (isTextSizeDiffer && i==0) {
                        view.layout(currentLeft, curLeft+DisplayUtil.dip2px(context,3), currentLeft + view.getMeasuredWidth(), curLeft + view.getMeasuredHeight()+DisplayUtil.dip2px(context,3));
                    }else{
                        // Top and bottom are copied from the previous child, so every child in the
                        // row takes the first child's vertical extent.
                        view.layout(currentLeft, preView.getTop(), currentLeft + view.getMeasuredWidth(), preView.getBottom());

                    }

                }
            }

        }
    }

    /**
     * Builds a TextView with two spaces of text, whose background is the arrow image.
     */
    private View generateMoreView() {
        int more_padding = DisplayUtil.dip2px(context, 5);

        TextView moreView=new TextView(context);

        moreView.setText("  ");
        moreView.setBackgroundResource(R.mipmap.bg_more_arrow);
        return moreView;
    }

    /**
     * 获取每行最后显示一个more需要预留的宽度
     */

    private int getLineRemainSpacing(Line line) {
        // Content width minus the row's width, which is the free space left at the end of that
        // row.
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - line.getLineWidth();
    }

    /**
     * One row: its children in order, their combined width with gaps, and the tallest child's
     * height, all filled during onMeasure.
     */
    class Line {
        private ArrayList<View> viewList;
        private int width;
        private int height;

        public Line() {
            viewList = new ArrayList<>();
        }

        public void addLineView(View view) {
            // A view already in the row is ignored. Example: widths 50 and 60 with spacing 10 give
            // a row width of 50 + 60 + 10 = 120.
            if (!viewList.contains(view)) {
                viewList.add(view);
                if (viewList.size() == 1) {
                    width = view.getMeasuredWidth();
                } else {
                    width += (view.getMeasuredWidth() + horizontalSpacing);
                }
                height = Math.max(height, view.getMeasuredHeight());
            }

        }

        public ArrayList<View> getViewList() {
            return viewList;
        }

        public int getLineWidth() {
            return width;
        }

        public int getLineHeight() {
            return height;
        }
    }

    /**
     * 获取最大展示行数
     */
    public int getMaxline() {
        return maxline;
    }

    /**
     * 设置最大展示行数
     */
    public void setMaxline(int maxline) {
        // Not validated. 0 shows no rows and gives a height of padding only; call requestLayout
        // for a new value to take effect.
        this.maxline = maxline;
    }

    public MoreListener getMoreListener() {
        return moreListener;
    }

    public void setMoreListener(MoreListener moreListener) {
        this.moreListener = moreListener;
    }

    public boolean isFromSearchResult() {
        return fromSearchResult;
    }

    public void setFromSearchResult(boolean fromSearchResult) {
        this.fromSearchResult = fromSearchResult;
    }

    /**
     * onShowMore is called from onLayout when the row limit is reached.
     */
    public  interface MoreListener {
        void onShowMore();
        void onMoreClick();
    }
}
