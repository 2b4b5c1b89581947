package com.calberel.smy_guide;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {

  // Maps a reference id to its class, or null for an unknown id
  public static Class get(int index) {
    // Only id 198 maps here; every other id returns null.
    switch (index) {
      case 198:
        return TourPushBannerPointAdapter.class;
      default:
        return null;
    }
  }
}
