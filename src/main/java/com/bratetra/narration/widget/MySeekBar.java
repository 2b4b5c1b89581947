/*
 * SeekBar that can draw a time label under its track. After showPop(true), each draw works out the
 * elapsed time as a percentage of the duration set with setDuration, formats it, and paints it on
 * a translucent rounded box with a small upward triangle placed from the thumb offset. A resource
 * bitmap is decoded in the constructor only for its width and height, which size the padding and
 * the label's text offsets. Touch events trigger a redraw so the label follows dragging.
 */
package com.bratetra.narration.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.bratetra.narration.R;

public class MySeekBar extends AppCompatSeekBar {
    /**
     * Fill paint for the label box and triangle; initPaint gives it half-transparent black.
     */
    private Paint mPaint = new Paint();
    private Paint.FontMetrics fm;

    private boolean isShow = false;

    /**
     * Only the decoded bitmap's size is used; the bitmap itself is never drawn.
     */
    private int img = R.mipmap.ic_launcher;
    private Bitmap map;

    private float img_width;
    private float img_height;

    // 绘制副标题的画笔
    Paint paint;
    // 数字占有的宽度
    private float numTextWidth;
    // 文字的对齐方式
    private int textAlign;
    // 对齐方式常量
    /** 左对齐 */
    public static final int TEXT_ALIGN_LEFT = 0x00000001;
    /** 右对齐 */
    public static final int TEXT_ALIGN_RIGHT = 0x00000010;
    /** 垂直居中对齐（左右） */
    public static final int TEXT_ALIGN_CENTER_VERTICAL = 0x00000100;
    /** 水平居中对齐（上下） */
    public static final int TEXT_ALIGN_CENTER_HORIZONTAL = 0x00001000;
    /** 靠顶部对齐 */
    public static final int TEXT_ALIGN_TOP = 0x00010000;
    /** 靠底部对齐 */
    public static final int TEXT_ALIGN_BOTTOM = 0x00100000;

    // 文本绘制基线的纵坐标
    private float textBaselineY;
    // 文本绘制中心点的横坐标X (左中右-->左中右)
    private float textCenterX;

    /**
     * 副标题的文字大小
     */
    private float mTitleTextSize = SizeUtils.dp2px(14.0f);
    /**
     * 副标题的文字颜色
     */
    private int mTitleTextColor = -1;
    /**
     * Formatted elapsed time, recomputed by setTextLocation on every draw while the label is
     * shown.
     */
    private String mTitleText;

    /**
     * Bounds of the progress drawable, refreshed on each draw; its width and height position the
     * label.
     */
    private Rect rect_seek;

    /**
     * 进度条的总时长
     */
    private long duration;

    public MySeekBar(Context context) {
        this(context, null);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here with null attributes or default style 0, so all
     * set-up runs in this constructor. getImgWH must come before setPadding because the padding
     * uses the image size.
     */
    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        getImgWH();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(mTitleTextSize);
        // A text colour of -1 is opaque white as an ARGB int; the text size is 14 dp converted to
        // pixels.
        paint.setColor(mTitleTextColor);

        // Pads the left by half the image width, the right by half the image height and the bottom
        // by the full height plus 10, leaving room under the track for the label. A 48x48 image
        // gives 24, 0, 24, 58. The cast applies to ceil's result before the integer halving, so 47
        // gives 23.
        setPadding(
                (int) Math.ceil(img_width) / 2,
                0,
                (int) Math.ceil(img_height) / 2,
                (int) Math.ceil(img_height) + 10);

        //初始化
        textAlign = TEXT_ALIGN_CENTER_HORIZONTAL | TEXT_ALIGN_CENTER_VERTICAL; // 水平居中+垂直居中
        initPaint();
    }

    private void getImgWH() {
        map = BitmapFactory.decodeResource(getResources(), img);
        img_width = map.getWidth();
        img_height = map.getHeight();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
            mPaint.setColor(Color.parseColor("#80000000"));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0f);
            mPaint.setAntiAlias(true);// 去锯齿
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // super draws the bar first, so the label lands on top; when isShow is false nothing extra
        // is drawn.
        if(isShow) {
            // 文字
            setTextLocation();

            // 得到拖动的长度
            rect_seek = getProgressDrawable().getBounds();
            // setTextLocation has just refreshed numTextWidth, which the box width below depends
            // on. The thumb offset uses int arithmetic before becoming a float, so it truncates:
            // width 500, progress 37 and max 100 give 185. A max of 0 would throw.
            float left = rect_seek.width() * getProgress() / getMax();

            // Vertical extents come from the track height. With height 4, top is 24 and bottom is
            // 34, so the box spans from 34 to top*2+10 = 58 with corner radius 24. The box width
            // is 1.5 times the text width.
            float top = rect_seek.height() + 20;
            float bottom = top + 10;
            float right = left + numTextWidth + numTextWidth / 2;
            // The text's x start shifts by half the difference between image width and text width,
            // then another 5 left when drawn.
            float m_left=left+(img_width-numTextWidth)/2;
            canvas.drawRoundRect(new RectF(left, bottom, right, top * 2 + 10), top, top, mPaint);

            // Triangle with its apex at y top and a 20-pixel base at y bottom, positioned about
            // two thirds of the text width past left, pointing up toward the track.
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.moveTo(left + 5 + numTextWidth / 3 * 2, top);
            path.lineTo(left - 5 + numTextWidth / 3 * 2, bottom);
            path.lineTo(left + 15 + numTextWidth / 3 * 2, bottom);

            path.close();

            canvas.drawPath(path, mPaint);

            // The baseline is the centred baseline from setTextLocation plus 12 plus 8% of the
            // image height.
            canvas.drawText(
                    mTitleText,
                    m_left -5,
                    (float) (textBaselineY + 12 + (img_height * 0.16) / 2),
                    paint);
        }
    }

    /**
     * Only sets the flag; the label appears or disappears on the next redraw, such as after the
     * next touch.
     */
    public void showPop(boolean isSHow){
        isShow = isSHow;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Schedules a redraw on every touch event so the label follows the thumb; super then does
        // the normal seek handling and its result is returned.
        invalidate();
        return super.onTouchEvent(event);
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    private void setTextLocation()
    {
        fm = paint.getFontMetrics();

        // Progress is read as a percentage of duration regardless of getMax: progress 50 with
        // duration 200000 passes 100000 to the formatter.
        mTitleText = DateUtils.formatDurationTime((long)((getProgress() / 100.0f) * duration));
        numTextWidth = paint.measureText(mTitleText);

        // 文字在图片高度内垂直居中时的基线
        float centerBaselineY = img_height / 2 - fm.descent + (fm.descent - fm.ascent) / 2;

        // textAlign is private and set only in the constructor, to center-horizontal with
        // center-vertical, so only that case runs. It sets textCenterX to half the image width and
        // uses the centred baseline; for example, image height 48 with ascent -30 and descent 8
        // gives 24 - 8 + 19 = 35. Each flag constant occupies a separate hex digit, so every ORed
        // pair is a distinct label.
        switch (textAlign) {
            case TEXT_ALIGN_LEFT | TEXT_ALIGN_CENTER_VERTICAL:
                textCenterX = numTextWidth / 2;
                textBaselineY = centerBaselineY;
                break;

            case TEXT_ALIGN_RIGHT | TEXT_ALIGN_CENTER_VERTICAL:
                textCenterX = img_width - numTextWidth / 2;
                textBaselineY = centerBaselineY;
                break;

            case TEXT_ALIGN_CENTER_VERTICAL | TEXT_ALIGN_CENTER_HORIZONTAL:
                textCenterX = img_width / 2;
                textBaselineY = centerBaselineY;
                break;

            case TEXT_ALIGN_LEFT | TEXT_ALIGN_TOP:
                textCenterX = numTextWidth / 2;
                textBaselineY = -fm.ascent;
                break;

            case TEXT_ALIGN_RIGHT | TEXT_ALIGN_TOP:
                textCenterX = img_width - numTextWidth / 2;
                textBaselineY = -fm.ascent;
                break;

            case TEXT_ALIGN_CENTER_HORIZONTAL | TEXT_ALIGN_TOP:
                textCenterX = img_width / 2;
                textBaselineY = -fm.ascent;
                break;

            case TEXT_ALIGN_LEFT | TEXT_ALIGN_BOTTOM:
                textCenterX = numTextWidth / 2;
                textBaselineY = img_height - fm.bottom;
                break;

            case TEXT_ALIGN_RIGHT | TEXT_ALIGN_BOTTOM:
                textCenterX = img_width - numTextWidth / 2;
                textBaselineY = img_height - fm.bottom;
                break;

            case TEXT_ALIGN_CENTER_HORIZONTAL | TEXT_ALIGN_BOTTOM:
                textCenterX = img_width / 2;
                textBaselineY = img_height - fm.bottom;
                break;

            // Combinations not listed leave the previous x and baseline in place.
            default:
                break;
        }
    }

}
