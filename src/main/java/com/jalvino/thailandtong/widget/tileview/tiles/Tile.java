/*
 * Holds a tile's row, column and data object, all fixed at construction. The data is an untyped
 * Object that is returned exactly as it was given.
 */
package com.jalvino.thailandtong.widget.tileview.tiles;

/**
 * 平面图瓦片视图（拷进本包的 tile view 库）的一块瓦片：所在行、列和它的数据（BitmapProviderPicasso 里是
 * 按行、列填入的图片地址格式）；库的其余部分不在树里，这里只有用到的成员。
 */
public class Tile {

    private final int row;
    private final int column;
    private final Object data;

    public Tile(int row, int column, Object data) {
        this.row = row;
        this.column = column;
        this.data = data;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public Object getData() {
        return data;
    }
}
