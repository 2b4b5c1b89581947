/*
 * Maps the ids 284 through 287 to four Class objects in this package, and returns null for any
 * other id.
 */
package com.calberel.smy_guide.home;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
  public static Class get(int id) {
    switch (id) {
      case 284: return TourCommunityAdapter.class;
      case 285: return TourCommunityAdapter.Companion.class;
      case 286: return TourCommunityContentAdapter.class;
      case 287: return TourCommunityEntity.class;
      default: return null;
    }
  }
}
