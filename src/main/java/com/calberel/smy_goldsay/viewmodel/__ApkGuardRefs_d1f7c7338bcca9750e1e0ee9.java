package com.calberel.smy_goldsay.viewmodel;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {

  // Maps a reference id to its class, or null for an unknown id
  public static Class get(int index) {
    // Ids 194 to 197 continue straight after this package's repository table (191 to 193); any
    // other id yields null.
    switch (index) {
      case 194:
        return _$$Lambda$GoldSayViewModel$JtbY4KmeyiBAmQneS2pKlb3ZOBY.class;
      case 195:
        return GoldSayFactory.class;
      case 196:
        return GoldSayFactory.Companion.class;
      case 197:
        return GoldSayViewModel.class;
      default:
        return null;
    }
  }
}
