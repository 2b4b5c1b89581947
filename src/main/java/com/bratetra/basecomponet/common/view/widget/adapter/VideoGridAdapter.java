package com.bratetra.basecomponet.common.view.widget.adapter;

/**
 * 两列视频网格，与 VideoGridVAdapter 相同
 */
public class VideoGridAdapter extends VideoGridVAdapter {
}
