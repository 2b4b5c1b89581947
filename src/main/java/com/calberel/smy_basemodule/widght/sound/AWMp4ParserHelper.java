package com.calberel.smy_basemodule.widght.sound;

/**
 * 讲解录音的音频合并工具：带团页面只创建它，未调用任何方法
 */
public class AWMp4ParserHelper {
}
