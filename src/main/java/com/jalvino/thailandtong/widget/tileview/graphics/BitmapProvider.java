package com.jalvino.thailandtong.widget.tileview.graphics;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalvino.thailandtong.widget.tileview.tiles.Tile;

/**
 * 平面图瓦片视图（拷进本包的 tile view 库）取一块瓦片位图的接口，由 BitmapProviderPicasso 实现；
 * 库的其余部分不在树里，这里只有它用到的成员。在后台线程调用，取不到时返回 null。
 */
public interface BitmapProvider {

    Bitmap getBitmap(Tile tile, Context context);
}
