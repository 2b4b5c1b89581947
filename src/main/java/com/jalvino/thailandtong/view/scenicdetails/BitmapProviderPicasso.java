/*
 * Supplies tile bitmaps for the tile view by filling each tile's String data pattern with its row
 * and column. The resulting path is switched to a local copy when one exists, and the matching
 * TileBean's timestamp is appended as a query string. The image is then loaded synchronously
 * through Picasso with the memory cache bypassed. Non-String data and load errors both yield null.
 */
package com.jalvino.thailandtong.view.scenicdetails;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalvino.thailandtong.bean.response.TileBean;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.widget.tileview.graphics.BitmapProvider;
import com.jalvino.thailandtong.widget.tileview.tiles.Tile;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class BitmapProviderPicasso implements BitmapProvider {
    private String netHost;
    private String localHost;
    private List<TileBean> tiles;

    public BitmapProviderPicasso(String netHost, String localHost, List<TileBean> tiles) {
        this.netHost = netHost;
        this.localHost = localHost;
        this.tiles = tiles;
    }


    @Override
    public Bitmap getBitmap(Tile tile, Context context) {
        Object data = tile.getData();
        if (data instanceof String) {
            String fileName = (String) tile.getData();
            // The data is a format pattern filled with row then column; a pattern ending
            // "%d_%d.png" with row 2 and column 3 ends in "2_3.png".
            String file = String.format(fileName, tile.getRow(), tile.getColumn());
            //获取本地图片
            String newFile = file.replace(netHost,localHost);
            File localFile = new File(newFile);
            if (localFile.exists())
                file = "file://" + newFile;
            // Linear scan for the first TileBean at the same row and column; its timestamp gives
            // each tile version a distinct address, for local and remote paths alike.
            for (TileBean bean : tiles) {
                if (bean.getCol() == tile.getColumn() && bean.getRow() == tile.getRow()) {
                    file += "?" + bean.getTimestamp();
                    break;
                }
            }

            LogUtil.i("henry","formattedFileName:"+file);
            try {
                // get() loads synchronously, so this method must be called off the main thread;
                // the memory cache is neither read nor written, and RGB_565 uses two bytes per
                // pixel.
                return Picasso.with(context).load(file)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .config(Bitmap.Config.RGB_565).get();
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }
}
