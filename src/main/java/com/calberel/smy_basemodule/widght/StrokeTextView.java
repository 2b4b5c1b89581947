/*
 * Draws text with a white outline by rendering the text layout twice: first in stroke style, then
 * normally through the superclass on top.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带白色描边的文字（地图上的景点名）
 */
public class StrokeTextView extends AppCompatTextView {

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Before the first layout there is nothing to outline, so only the normal text is drawn.
        if (layout != null) {
            TextPaint paint = getPaint();
            int color = paint.getColor();
            canvas.save();
            // Moves the canvas to where TextView places its layout, so the outline lines up with
            // the glyphs drawn by super.onDraw.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            paint.setStyle(Paint.Style.STROKE);
            // The stroke straddles the glyph edges, so at density 3 a 9px stroke shows about 4.5px
            // of white outside each letter.
            paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
            paint.setColor(Color.WHITE);
            layout.draw(canvas);
            // This paint is the one TextView uses for its own drawing, so style, width and colour
            // are restored before super.onDraw fills the text.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.setColor(color);
            canvas.restore();
        }
        super.onDraw(canvas);
    }
}
