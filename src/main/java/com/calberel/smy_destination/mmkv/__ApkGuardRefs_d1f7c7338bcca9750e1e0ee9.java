package com.calberel.smy_destination.mmkv;

// Maps reference ids to the classes of this package.
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {

  /**
   * Only id 130 maps here. Any other id returns null.
   */
  public static Class get(int id) {
    switch (id) {
      case 130: return com.calberel.smy_destination.mmkv.DestMMKV.class;
    }
    return null;
  }

}
