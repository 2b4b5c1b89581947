/*
 * Resolves the single id 1784 to VideoWebService; every other id returns null.
 */
package com.bratetra.video.webservice;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
  public static Class get(int classId) {
    switch (classId) {
      case 1784: {
        return VideoWebService.class;
      }
      default: {
        return null;
      }
    }
  }
}
