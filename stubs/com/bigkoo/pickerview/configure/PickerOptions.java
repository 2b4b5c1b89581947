// Stand-in for Android-PickerView 4.x: the style and behaviour the two picker builders share, kept
// for the picker views they build. Setters answer the builder, so the project's chains go on.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;

@SuppressWarnings("unchecked")
public abstract class PickerOptions<B extends PickerOptions<B>> {
    public final Context context;
    public String titleText = "";
    public String submitText = "确定";
    public String cancelText = "取消";
    public int titleColor = 0xFF000000;
    public int titleBgColor = 0xFFF5F5F5;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int bgColor = Color.WHITE;
    public int outSideColor = 0x60000000;
    public boolean outSideCancelable = true;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int contentTextSize = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int itemVisibleCount = 7;
    public boolean alphaGradient;
    public boolean centerLabel = true;
    public int layoutRes;
    public CustomListener customListener;

    protected PickerOptions(Context context) {
        this.context = context;
    }

    public B setTitleText(String text) { titleText = text; return (B) this; }
    public B setSubmitText(String text) { submitText = text; return (B) this; }
    public B setCancelText(String text) { cancelText = text; return (B) this; }
    public B setTitleColor(int color) { titleColor = color; return (B) this; }
    public B setTitleBgColor(int color) { titleBgColor = color; return (B) this; }
    public B setSubmitColor(int color) { submitColor = color; return (B) this; }
    public B setCancelColor(int color) { cancelColor = color; return (B) this; }
    public B setBgColor(int color) { bgColor = color; return (B) this; }
    public B setOutSideColor(int color) { outSideColor = color; return (B) this; }
    public B setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return (B) this; }
    public B setDividerColor(int color) { dividerColor = color; return (B) this; }
    public B setTextColorCenter(int color) { textColorCenter = color; return (B) this; }
    public B setTextColorOut(int color) { textColorOut = color; return (B) this; }
    public B setContentTextSize(int sp) { contentTextSize = sp; return (B) this; }
    public B setLineSpacingMultiplier(float multiplier) { lineSpacingMultiplier = multiplier; return (B) this; }
    public B setItemVisibleCount(int count) { itemVisibleCount = count; return (B) this; }
    public B isAlphaGradient(boolean gradient) { alphaGradient = gradient; return (B) this; }
    /** Whether a wheel's unit label ("年", "月" …) shows on the middle row only, or on every row. */
    public B isCenterLabel(boolean center) { centerLabel = center; return (B) this; }

    /** A layout of the caller's in place of the picker's own: its wheels are the views with the ids options1..options3. */
    public B setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return (B) this;
    }
}
