/*
 * Shows a list of live-stream notices in a ViewFlipper that slides to the next item at a fixed
 * interval. XML attributes are read once in init and set the text style, gravity, slide direction
 * and timing. setDataHomeRecommends inflates one item view per list entry and styles it from those
 * fields. A single posted AnimRunnable drives the rotation, gated by isStarted, mInterrupt and the
 * window-attach state, so startViewAnimator and stopViewAnimator can be called repeatedly without
 * queuing a second loop. Clicks report the index of the item on screen, which matches the list
 * index because items are added in list order.
 */
package com.calberel.smy_homepage.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.calberel.smy_basemodule.entity.home.LivePreviewBean;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class LivePreviewBannerView extends RelativeLayout {
    private static final int TYPE_NORMAL = 0;
    /**
     * 加粗
     */
    private static final int TYPE_BOLD = 1;
    /**
     * 倾斜
     */
    private static final int TYPE_ITALIC = 2;
    /**
     * 加粗倾斜
     */
    private static final int TYPE_ITALIC_BOLD = 3;

    /**
     * 中划线
     */
    private static final int STRIKE = 0;
    /**
     * 下划线
     */
    private static final int UNDER_LINE = 1;
    /**
     * Kept from the constructor so that item inflation and drawable lookup use the context the
     * view was created with.
     */
    private Context mC;

    /**
     * 设置显示的文字内容
     */
    private List<LivePreviewBean> mDatas;
    /**
     * 设置文字最大行数
     */
    private int mMaxLine = 1;
    /**
     * 设置轮播文字显示间隔
     */
    private int mInterval = 3000;
    /**
     * 设置是否单行显示
     */
    private boolean isSingleLine = false;
    /**
     * 设置每个铭牌上的文字颜色
     */
    private int mTextColor = Color.BLACK;
    /**
     * 设置每个铭牌上的文字大小
     */
    private int mTextSize = 16;
    /**
     * 设置文字显示对齐方式
     */
    private int mGravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
    // 重力对齐方式（左，中，右）
    private static final int GRAVITY_LEFT = 0;
    private static final int GRAVITY_CENTER = 1;
    private static final int GRAVITY_RIGHT = 2;

    private ViewFlipper mViewFlipper;
    private boolean hasSetDirection = false;
    /**
     * 动画方向-下上左右
     */
    private int direction = 0;
    private static final int DIRECTION_BOTTOM_TO_TOP = 0;
    private static final int DIRECTION_TOP_TO_BOTTOM = 1;
    private static final int DIRECTION_RIGHT_TO_LEFT = 2;
    private static final int DIRECTION_LEFT_TO_RIGHT = 3;
    @AnimRes
    private int inAnimResId = R.anim.anim_right_in;
    @AnimRes
    private int outAnimResId = R.anim.anim_left_out;
    private boolean hasSetAnimDuration = false;
    private int animDuration = 1500;

    /**
     * Holds the raw attribute value until init turns it into Paint flags; the -1 default falls to
     * the anti-alias-only branch.
     */
    private int mFlags = -1;
    /**
     * Attribute values 0 to 3 map to the Typeface style constants with the same numbers, so after
     * init the value can be passed straight to setTypeface.
     */
    private int mTypeface = 0;


    /**
     * True from the moment a rotation step is posted until stopViewAnimator removes it; it keeps
     * the runnable from being posted twice.
     */
    private boolean isStarted;
    /**
     * Read on every tick: when true, the tick neither advances nor reposts, so rotation ends while
     * isStarted stays true. startViewAnimator then does nothing until stopViewAnimator has run.
     */
    public boolean mInterrupt = false;
    private boolean isDetachedFromWindow;

    /**
     * 老人模式
     */
    private boolean isElder = false;

    public LivePreviewBannerView(Context context) {
        this(context, null);
    }

    public LivePreviewBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mC = context;
        // Each attribute below falls back to the field's initializer value when the attribute is
        // absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextBannerViewStyle, defStyleAttr, 0);
        mInterval = a.getInteger(R.styleable.TextBannerViewStyle_setInterval, mInterval);
        mMaxLine = a.getInteger(R.styleable.TextBannerViewStyle_setMaxLine, 1);
        isSingleLine = a.getBoolean(R.styleable.TextBannerViewStyle_setSingleLine, false);

        isElder = a.getBoolean(R.styleable.TextBannerViewStyle_isElder, false);

        mTextColor = a.getColor(R.styleable.TextBannerViewStyle_setTextColor, mTextColor);
        // getDimension returns pixels, while setTextSize in setTextView treats the number as sp,
        // so the value is converted back; for example, 48px at a scaled density of 3 becomes 16sp.
        // Without the attribute the field stays at 16.
        if (a.hasValue(R.styleable.TextBannerViewStyle_setTextSize)) {
            mTextSize = (int) a.getDimension(R.styleable.TextBannerViewStyle_setTextSize, mTextSize);
            mTextSize = SizeUtils.px2sp(mTextSize);
        }

        // Unknown values leave mGravity at its default of left and vertically centred.
        int gravity = a.getInt(R.styleable.TextBannerViewStyle_setGravity, 0);
        switch (gravity) {
            case GRAVITY_LEFT: {
                mGravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            }
            case GRAVITY_CENTER: {
                mGravity = Gravity.CENTER;
                break;
            }
            case GRAVITY_RIGHT: {
                mGravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
            }
        }

        // Only the presence is recorded; setInAndOutAnimation applies animDuration to each
        // animation whether or not the attribute was set.
        hasSetAnimDuration = a.hasValue(R.styleable.TextBannerViewStyle_setAnimDuration);
        animDuration = a.getInt(R.styleable.TextBannerViewStyle_setAnimDuration, animDuration);

        hasSetDirection = a.hasValue(R.styleable.TextBannerViewStyle_setDirection);
        direction = a.getInt(R.styleable.TextBannerViewStyle_setDirection, direction);
        // Both vertical directions pick the bottom-in/top-out pair and both horizontal ones pick
        // right-in/left-out; with no attribute the horizontal pair is used.
        if (hasSetDirection) {
            switch (direction) {
                case DIRECTION_BOTTOM_TO_TOP: {
                    inAnimResId = R.anim.anim_bottom_in;
                    outAnimResId = R.anim.anim_top_out;
                    break;
                }
                case DIRECTION_TOP_TO_BOTTOM: {
                    inAnimResId = R.anim.anim_bottom_in;
                    outAnimResId = R.anim.anim_top_out;
                    break;
                }
                case DIRECTION_RIGHT_TO_LEFT: {
                    inAnimResId = R.anim.anim_right_in;
                    outAnimResId = R.anim.anim_left_out;
                    break;
                }
                case DIRECTION_LEFT_TO_RIGHT: {
                    inAnimResId = R.anim.anim_right_in;
                    outAnimResId = R.anim.anim_left_out;
                    break;
                }
            }
        }else {
            inAnimResId = R.anim.anim_right_in;
            outAnimResId = R.anim.anim_left_out;
        }

        // Attribute 0 adds strike-through and 1 adds underline. Anything else, including the -1
        // default when unset, leaves only anti-aliasing. The result replaces the text paint's
        // flags in setTextView.
        mFlags = a.getInt(R.styleable.TextBannerViewStyle_setFlags, mFlags);
        switch (mFlags) {
            case STRIKE: {
                mFlags = Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG;
                break;
            }
            case UNDER_LINE: {
                mFlags = Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG;
                break;
            }
            default: {
                mFlags = Paint.ANTI_ALIAS_FLAG;
            }
        }

        mTypeface = a.getInt(R.styleable.TextBannerViewStyle_setTypeface, mTypeface);
        switch (mTypeface) {
            case TYPE_NORMAL: {
                break;
            }
            case TYPE_BOLD: {
                mTypeface = Typeface.BOLD;
                break;
            }
            case TYPE_ITALIC: {
                mTypeface = Typeface.ITALIC;
                break;
            }
            case TYPE_ITALIC_BOLD: {
                mTypeface = Typeface.BOLD_ITALIC;
                break;
            }
        }

        // The flipper fills this layout and parents every item view; it exists before any data
        // arrives, so the click listener and the animator already have a target.
        mViewFlipper = new ViewFlipper(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mViewFlipper.setLayoutParams(lp);
        addView(mViewFlipper);

        // mRunnable is already set here because field initializers run before the constructor
        // body. The view is not marked detached yet, so the first step is posted now, and the
        // later attach call finds isStarted true and does nothing.
        startViewAnimator();

        mViewFlipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The displayed child index equals the list position because setDataHomeRecommends
                // adds children in list order; no callback is made while the list is null or
                // empty.
                int i = mViewFlipper.getDisplayedChild();
                if (mListener != null && mDatas != null && mDatas.size() > 0) {
                    mListener.onItemClick(i);
                }
            }
        });
    }

    /**
     * Removing the callback cancels the pending step, whether it is the first delayed post or a
     * later repost.
     */
    public void stopViewAnimator() {
        if (isStarted) {
            removeCallbacks(mRunnable);
            isStarted = false;
        }
    }

    public void startViewAnimator() {
        // Nothing is posted while the view is detached, so a view off screen keeps no pending
        // callback; onAttachedToWindow retries.
        if (!isStarted && !isDetachedFromWindow) {
            isStarted = true;
            postDelayed(mRunnable, mInterval);
        }
    }

    private AnimRunnable mRunnable = new AnimRunnable();

    private class AnimRunnable implements Runnable {

        @Override
        public void run() {
            if (isStarted) {
                // 中断时不再继续轮播，但保持已启动状态
                if (!mInterrupt) {
                    setInAndOutAnimation(inAnimResId, outAnimResId);
                    mViewFlipper.showNext();
                    // The next step waits the interval plus the animation time, so each item stays
                    // still for the full interval after sliding in. With the defaults that is 3000
                    // + 1500 = 4500 ms between showNext calls, while the first call comes after
                    // only 3000 ms.
                    postDelayed(this, mInterval + animDuration);
                }
            } else {
                // Reached only if the runnable fires after isStarted was cleared; since isStarted
                // is already false, this changes nothing.
                stopViewAnimator();
            }
        }
    }

    /**
     * New Animation objects are loaded on every tick and given animDuration, which overrides the
     * duration declared in the animation resources.
     */
    private void setInAndOutAnimation(@AnimRes int inResID, @AnimRes int outResID) {
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), inResID);
        inAnim.setDuration(animDuration);
        mViewFlipper.setInAnimation(inAnim);
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), outResID);
        outAnim.setDuration(animDuration);
        mViewFlipper.setOutAnimation(outAnim);
    }

    /**
     * A null or empty list keeps the old item views on screen but replaces mDatas, so clicks stop
     * being reported; a non-empty list rebuilds all children.
     */
    public void setDataHomeRecommends(List<LivePreviewBean> mDatas) {
        this.mDatas = mDatas;
        if (mDatas != null && mDatas.size() > 0) {
            mViewFlipper.removeAllViews();
            for (int i = 0; i < this.mDatas.size(); i++) {
                // Inflated with no parent, so the root's layout_ attributes in the item XML are
                // ignored and the flipper supplies its own params.
                View view = LayoutInflater.from(mC).inflate(R.layout.item_live_preview, null);
                mViewFlipper.addView(view, i);
                setTextView(view, i);
            }
        }
    }

    /**
     * Styling comes from the fields at call time, so setTextColor only affects items built by a
     * later setDataHomeRecommends call.
     */
    private void setTextView(final View view, int position) {
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);

        tvContent.setText(mDatas.get(position).getContent());
        tvContent.setSingleLine(isSingleLine);
        tvContent.setMaxLines(mMaxLine);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
        tvContent.setTextColor(mTextColor);
        tvContent.setTextSize(mTextSize);
        tvContent.setGravity(mGravity);
        tvContent.getPaint().setFlags(mFlags);
        tvContent.setTypeface(null, mTypeface);
        tvContent.setCompoundDrawablePadding(SizeUtils.dp2px(8));
        // Elder mode multiplies the line height by 1.5 and adds no extra spacing.
        if (isElder){
            tvContent.setLineSpacing(0,1.5f);
        }

        // Types 1 and 3 show the static preview icon on white, and type 2 shows an animated GIF on
        // a gradient background. Any other type keeps the title and icon from the item layout.
        if (mDatas.get(position).getType() == 1){ //直播预告
            tvTitle.setText("直播预告");
            ivIcon.setBackgroundColor(Color.WHITE);
            ivIcon.setImageResource(R.mipmap.ic_live_preview);
        }
        if (mDatas.get(position).getType() == 2){ //正在直播
            tvTitle.setText("正在直播");
            ivIcon.setBackgroundResource(R.drawable.common_shape_corner10_18ebbd_0ad388);
            GlideWrapper.loadImageGIF(R.mipmap.ic_home_menu_live,ivIcon);
        }
        if (mDatas.get(position).getType() == 3){ //停播通知
            tvTitle.setText("停播通知");
            ivIcon.setBackgroundColor(Color.WHITE);
            ivIcon.setImageResource(R.mipmap.ic_live_preview);
        }

        //可跳转
        if (mDatas.get(position).is_related() == 1){
            // When is_related is 1, an arrow is placed at the end of the text, 8dp from it because
            // of the compound padding set above.
            Drawable nav_up = ContextCompat.getDrawable(mC, R.mipmap.ic_live_preview_more);
            tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
        }
    }


    /**
     * Existing items are not restyled; the color is applied in setTextView during the next data
     * load.
     */
    public void setTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Null until setItemOnClickListener is called; the flipper's click handler checks it before
     * calling back.
     */
    private ITextBannerItemClickListener mListener;

    public interface ITextBannerItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The view is marked detached before stopping, so startViewAnimator refuses to restart while
     * it is off screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDetachedFromWindow = true;
        stopViewAnimator();
    }

    /**
     * Clearing the flag first lets startViewAnimator resume the rotation once the view is back in
     * a window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isDetachedFromWindow = false;
        startViewAnimator();
    }
}
