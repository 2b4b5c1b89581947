package com.calberel.smy_basemodule.widght;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * The clickable name in a reply ("回复 name : …"): drawn without underline in the reply-name colour,
 * with a light background while pressed (TextMovementMethods sets the pressed state).
 */
public abstract class TextClickSpans extends ClickableSpan {

    private boolean pressed;

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean isPressed() {
        return pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#576B95"));
        ds.bgColor = pressed ? Color.parseColor("#1A000000") : Color.TRANSPARENT;
        ds.setUnderlineText(false);
    }
}
