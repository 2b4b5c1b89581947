/*
 * Plain public settings holder with defaults; nothing here reads or checks the values, so whoever
 * fills it must keep each field within the meanings its comment gives.
 */
package com.calberel.smy_basemodule.widght.flow.bean;

public class LabelBean {
    /**
     * 最大选中数
     * 设为1时为单选模式
     */
    public int maxSelectCount = 1;
    /**
     * false=列表自适应布局
     * true=固定显示布局
     */
    public boolean isAutoScroll = true;
    /**
     * 3=显示前三行的数据，下面的合并为一行
     * -1=显示所有的数据不做处理
     */
    public int showLines = -1;
    /**
     * 显示合并的布局id
     */
    public int showMoreLayoutId = -1;
    /**
     * 显示更多的背景颜色id -2为透明
     */
    public int showMoreColor = -2;
    /**
     * 收起布局id
     */
    public int handUpLayoutId = -1;
}
