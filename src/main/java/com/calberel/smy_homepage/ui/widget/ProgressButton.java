/*
 * Draws a rounded, gradient-filled progress bar behind a TextView's text, then returns to the
 * plain button background once progress reaches its maximum. setProgress swaps to the progress
 * background and stores the value. onDraw paints the fill in proportion to the min–max range
 * before letting TextView draw the text. Reaching the maximum sets mFinish, which blocks further
 * setProgress calls until reset.
 */
package com.calberel.smy_homepage.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calberel.smy_homepage.R;

public class ProgressButton extends TextView {

	/**
	 * Both values are in pixels from the layout attributes. The margin insets the fill on every
	 * side and is subtracted from the fill's corner radius, so the inner curve follows the outer
	 * one.
	 */
	private float mCornerRadius = 0, mProgressMargin = 0;
	private int mMaxProgress = 100, mMinProgress = 0;

	// private members
	private GradientDrawable mDrawableProgressBackground, mDrawableProgress,mDrawableButton;
	private int mProgress;
	private boolean mFinish;

	public ProgressButton(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		initialize(context, attrs);
	}

	public ProgressButton(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		initialize(context, attrs);
	}

	private void initialize(final Context context, final AttributeSet attrs) {
		mDrawableProgressBackground = new GradientDrawable();
		mDrawableProgress = new GradientDrawable();
		mDrawableButton = new GradientDrawable();

		final int btnDefColorSolid = ContextCompat.getColor(context,R.color.gray);
		final int pbDefColor = ContextCompat.getColor(context,R.color.green);
		final int t2DefColor = ContextCompat.getColor(context,R.color.gray);

		// get progress button attributes
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
		try {
			mProgressMargin = a.getDimension(R.styleable.ProgressButton_progressMargin, mProgressMargin);
			mCornerRadius = a.getDimension(R.styleable.ProgressButton_cornerRadius, mCornerRadius);

			//按钮
			mDrawableButton.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);//设置渐变方式
			// The button and the progress background share the same half-transparent gradient;
			// only the fill set below is fully opaque.
			mDrawableButton.setColors(new int[]{0x80FDB021, 0x80FF8C0E});
			//进度背景
			mDrawableProgressBackground.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);//设置渐变方式
			mDrawableProgressBackground.setColors(new int[]{0x80FDB021, 0x80FF8C0E});
			//进度条
			mDrawableProgress.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);//设置渐变方式
			mDrawableProgress.setColors(new int[]{Color.parseColor("#FDB021"), Color.parseColor("#FF8C0E")});

			mProgress = a.getInteger(R.styleable.ProgressButton_progress, mProgress);
			mMinProgress = a.getInteger(R.styleable.ProgressButton_minProgress, mMinProgress);
			mMaxProgress = a.getInteger(R.styleable.ProgressButton_maxProgress, mMaxProgress);
		} finally {
			a.recycle();
		}

		// set progress button attributes
		mDrawableButton.setCornerRadius(mCornerRadius);
		mDrawableProgressBackground.setCornerRadius(mCornerRadius);
		mDrawableProgress.setCornerRadius(mCornerRadius - mProgressMargin);

		setBackgroundDrawable(mDrawableButton);

		mFinish = false;
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		// draw progress
		if (mProgress > mMinProgress && mProgress <= mMaxProgress && !mFinish) {
			// The fill width is the view width times the fraction of the range covered; for
			// example, width 300, range 0–100 and progress 40 give right = 120.
			float right = this.getMeasuredWidth()
					* ((float) (mProgress - mMinProgress) / (mMaxProgress - mMinProgress));

			// Keeps the fill at least two corner radii wide so its rounded ends fit; with radius
			// 10, progress 2 on width 300 would give 6, which becomes 20.
			if (right < 2 * mCornerRadius) {
				right = 2 * mCornerRadius;
			}

			mDrawableProgress.setBounds((int) (mProgressMargin), (int) (mProgressMargin),
					(int) (right - mProgressMargin), this.getMeasuredHeight() - (int) (mProgressMargin));
			mDrawableProgress.draw(canvas);

			// Once finished, later draws skip the fill and show the button drawable instead.
			if (mProgress == mMaxProgress) {
				setBackgroundDrawable(mDrawableButton);
				mFinish = true;
			}
		}

		// draw text
		super.onDraw(canvas);
	}

	/**
	 * Ignored after finishing. Each accepted call switches the background to the progress
	 * background and requests a redraw.
	 */
	public void setProgress(final int progress) {
		if (!mFinish) {
			mProgress = progress;
			setBackgroundDrawable(mDrawableProgressBackground);
			invalidate();
		}
	}

	public void setMaxProgress(final int maxProgress) {
		mMaxProgress = maxProgress;
	}

	public void setMinProgress(final int minProgress) {
		mMinProgress = minProgress;
	}

	/**
	 * Clears the finished state and rewinds to the minimum without redrawing or changing the
	 * background; the next setProgress does both.
	 */
	public void reset() {
		mFinish = false;
		mProgress = mMinProgress;
	}
}
