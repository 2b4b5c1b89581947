package com.bratetra.narration.bean

/**
 * 护照引导页：点击“查看进度”时发出，由引导页按 jump_info 跳转
 */
class JumpProgressEvent
