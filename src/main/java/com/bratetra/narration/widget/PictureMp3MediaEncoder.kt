package com.bratetra.narration.widget

/**
 * 打卡视频的编码器：逐帧画面（Lottie 动画画到 mSurface）加背景音乐的 PCM
 */
class PictureMp3MediaEncoder : BaseMediaEncoder2()
