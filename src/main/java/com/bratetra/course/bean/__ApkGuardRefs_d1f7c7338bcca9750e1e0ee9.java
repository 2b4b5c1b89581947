package com.bratetra.course.bean;

/**
 * Holds references to bean classes so they are kept from obfuscation.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {

  /**
   * Maps fixed ids to course bean classes; any id without a case gives null.
   */
  public static Class get(int id) {
    switch (id) {
      case 1462: return com.bratetra.course.bean.Scenic5aRankListBean.class;
      case 1463: return com.bratetra.course.bean.Scenic5aRankListBean.Scenic.class;
      case 1464: return com.bratetra.course.bean.Scenic5aRankListBean.Scenic.Info.class;
      default: return null;
    }
  }

}
