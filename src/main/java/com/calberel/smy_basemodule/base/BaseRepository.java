package com.calberel.smy_basemodule.base;

/**
 * 数据仓库基类
 */
public class BaseRepository {
}
