// Stand-in for the project's modified LargeImageView library: one tile of a picture cut into rows
// and columns, and where it is fetched from.
package com.shizhefei.view.largeimage;

public class Tile {
    private int row;
    private int col;
    private String imgurl;

    public int getRow() { return row; }
    public void setRow(int row) { this.row = row; }
    public int getCol() { return col; }
    public void setCol(int col) { this.col = col; }
    public String getImgurl() { return imgurl; }
    public void setImgurl(String imgurl) { this.imgurl = imgurl; }
}
