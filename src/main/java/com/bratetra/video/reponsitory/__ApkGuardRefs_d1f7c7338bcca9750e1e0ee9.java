/*
 * Maps the fixed integer ids 1766 through 1774 to class objects in this package through a single
 * switch, so a caller holding only the number can get the class.
 */
package com.bratetra.video.reponsitory;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
  public static Class get(int classId) {
    switch (classId) {
      case 1766: {
        return _$$Lambda$dQdKW2tK2MkDb1cg8MU0CQ088W0.class;
      }
      case 1767: {
        return VideoRepository.class;
      }
      case 1768: {
        return VideoRepository$1.class;
      }
      case 1769: {
        return VideoRepository$2.class;
      }
      case 1770: {
        return VideoRepository$3.class;
      }
      case 1771: {
        return VideoRepository$4.class;
      }
      case 1772: {
        return VideoRepository$5.class;
      }
      case 1773: {
        return VideoRepository$6.class;
      }
      case 1774: {
        return VideoRepository$7.class;
      }
      // Any other id returns null, including ids the lookup classes in other packages answer, so
      // callers must check the result.
      default: {
        return null;
      }
    }
  }
}
