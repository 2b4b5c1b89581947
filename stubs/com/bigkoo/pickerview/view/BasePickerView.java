// Stand-in for Android-PickerView 4.x: what its pickers share. The picker lays itself over the
// activity's content (a dimmed backdrop with the panel at the bottom: a bar with cancel, title and
// submit, then the wheels), or shows the caller's own layout, whose wheels have the ids options1…
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions<?> options;
    protected final WheelView[] wheels;
    private final FrameLayout decor;
    private TextView title;
    private View submit;

    protected BasePickerView(PickerOptions<?> options, int wheelCount) {
        this.options = options;
        this.context = options.context;
        wheels = new WheelView[wheelCount];
        decor = new FrameLayout(context);
        decor.setBackgroundColor(options.outSideColor);
        decor.setClickable(true);
        decor.setOnClickListener(v -> { if (options.outSideCancelable) dismiss(); });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.bgColor);
        panel.setClickable(true);
        decor.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, panel, false);
            panel.addView(custom);
            for (int i = 0; i < wheelCount; i++) {
                int id = context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName());
                View w = id == 0 ? null : custom.findViewById(id);
                wheels[i] = w instanceof WheelView ? (WheelView) w : null;
            }
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            panel.addView(topBar(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < wheelCount; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            panel.addView(row);
        }
        for (WheelView w : wheels) {
            if (w == null) continue;
            w.setTextSize(options.contentTextSize);
            w.setTextColorCenter(options.textColorCenter);
            w.setTextColorOut(options.textColorOut);
            w.setDividerColor(options.dividerColor);
            w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            w.setItemsVisibleCount(options.itemVisibleCount);
            w.setAlphaGradient(options.alphaGradient);
        }
    }

    private View topBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(options.cancelText, options.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        title = button(options.titleText, options.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView ok = button(options.submitText, options.submitColor);
        ok.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        submit = ok;
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        return bar;
    }

    private TextView button(String text, int color) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setPadding(dp(16), 0, dp(16), 0);
        return t;
    }

    private int dp(int v) {
        return (int) (v * context.getResources().getDisplayMetrics().density);
    }

    /** The view handed to the select listener: the submit button of the picker's own bar. */
    protected View clickView() {
        return submit;
    }

    public void setTitleText(String text) {
        if (title != null) title.setText(text);
    }

    private boolean isShowing() {
        return decor.getParent() != null;
    }

    /**
     * Shows the panel at once, with no slide-in animation, and adds it to the activity's content
     * view. The library instead slides the panel in over the window's decor view.
     */
    public void show() {
        if (isShowing()) return;
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) return;
        ViewGroup content = ((Activity) c).findViewById(android.R.id.content);
        content.addView(decor, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes the picker at once. The library first plays a slide-out animation and removes the
     * view only when that animation ends.
     */
    public void dismiss() {
        if (decor.getParent() instanceof ViewGroup) ((ViewGroup) decor.getParent()).removeView(decor);
    }

    /** Hands the wheels' current items to the select listener. */
    public abstract void returnData();
}
