package com.calberel.smy_basemodule.utils;

/**
 * 文件工具：与基础组件的 FileUtil 是同一套（离线包检查、下载、目录、删除）
 */
public class FileUtil extends com.bratetra.basecomponet.common.utils.data.FileUtil {
}
