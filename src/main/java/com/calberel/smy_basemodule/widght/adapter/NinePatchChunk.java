package com.calberel.smy_basemodule.widght.adapter;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads a bitmap's nine-patch chunk (Bitmap.getNinePatchChunk, Android's Res_png_9patch layout in
 * native byte order) for its stretch divisions and content padding, which a NinePatchDrawable
 * built in code needs.
 */
public class NinePatchChunk {

    public final Rect mPaddings = new Rect();
    public int[] mDivX;
    public int[] mDivY;
    public int[] mColor;

    /** The chunk's fields, or null when the data is not a serialized nine-patch chunk. */
    public static NinePatchChunk deserialize(byte[] data) {
        if (data == null || data.length < 32) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        if (buffer.get() == 0) {
            return null;
        }
        NinePatchChunk chunk = new NinePatchChunk();
        chunk.mDivX = new int[buffer.get()];
        chunk.mDivY = new int[buffer.get()];
        chunk.mColor = new int[buffer.get()];
        buffer.getInt(); // xDivs offset
        buffer.getInt(); // yDivs offset
        chunk.mPaddings.left = buffer.getInt();
        chunk.mPaddings.right = buffer.getInt();
        chunk.mPaddings.top = buffer.getInt();
        chunk.mPaddings.bottom = buffer.getInt();
        buffer.getInt(); // colors offset
        try {
            for (int i = 0; i < chunk.mDivX.length; i++) {
                chunk.mDivX[i] = buffer.getInt();
            }
            for (int i = 0; i < chunk.mDivY.length; i++) {
                chunk.mDivY[i] = buffer.getInt();
            }
            for (int i = 0; i < chunk.mColor.length; i++) {
                chunk.mColor[i] = buffer.getInt();
            }
        } catch (java.nio.BufferUnderflowException e) {
            // a short chunk still gives its padding
        }
        return chunk;
    }
}
