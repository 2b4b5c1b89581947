package com.calberel.smy_goldsay.repository;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {

  // Maps a reference id to its class, or null for an unknown id
  public static Class get(int index) {
    // Ids 191 to 193 belong to this package; the other packages' tables use neighbouring ranges.
    switch (index) {
      case 191:
        return _$$Lambda$dQdKW2tK2MkDb1cg8MU0CQ088W0.class;
      case 192:
        return GoldSayRepository.class;
      case 193:
        return GoldSayRepository$getGoldTourBean$1.class;
      default:
        return null;
    }
  }
}
