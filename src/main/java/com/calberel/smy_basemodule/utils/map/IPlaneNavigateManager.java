package com.calberel.smy_basemodule.utils.map;

/**
 * 平面图（楼层图）导览管理：PlaneNavigetePicture 通过它持有 PlaneNavigateManager
 */
public interface IPlaneNavigateManager {
}
