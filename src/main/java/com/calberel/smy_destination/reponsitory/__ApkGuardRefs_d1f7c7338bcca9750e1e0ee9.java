/*
 * Looks up a Class by int id for this package through one static switch. Ids 131 to 154 run
 * without gaps and continue the dto table's 70 to 129 and the mmkv table's 130, so an id resolves
 * in at most one of these tables.
 */
package com.calberel.smy_destination.reponsitory;

// Maps reference ids to the classes of this package.
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {

  /**
   * Returns null for any id outside 131 to 154. For example, get(130) yields null here, though the
   * mmkv table maps it.
   */
  public static Class get(int id) {
    switch (id) {
      case 131: return com.calberel.smy_destination.reponsitory._$$Lambda$EsmHkDrzT0lS04ZlKRFu7_uyLXY.class;
      case 132: return com.calberel.smy_destination.reponsitory._$$Lambda$dQdKW2tK2MkDb1cg8MU0CQ088W0.class;
      case 133: return com.calberel.smy_destination.reponsitory.DestRepository.class;
      case 134: return com.calberel.smy_destination.reponsitory.DestRepository$1.class;
      // Entries follow the string order of the class names, not the numeric order of their
      // suffixes. So DestRepository$10 (135) through $19 (144) come before $2 (145), and $20 and
      // $21 sit before $3. Ids are fixed literals, so adding an entry means picking an unused id
      // by hand.
      case 135: return com.calberel.smy_destination.reponsitory.DestRepository$10.class;
      case 136: return com.calberel.smy_destination.reponsitory.DestRepository$11.class;
      case 137: return com.calberel.smy_destination.reponsitory.DestRepository$12.class;
      case 138: return com.calberel.smy_destination.reponsitory.DestRepository$13.class;
      case 139: return com.calberel.smy_destination.reponsitory.DestRepository$14.class;
      case 140: return com.calberel.smy_destination.reponsitory.DestRepository$15.class;
      case 141: return com.calberel.smy_destination.reponsitory.DestRepository$16.class;
      case 142: return com.calberel.smy_destination.reponsitory.DestRepository$17.class;
      case 143: return com.calberel.smy_destination.reponsitory.DestRepository$18.class;
      case 144: return com.calberel.smy_destination.reponsitory.DestRepository$19.class;
      case 145: return com.calberel.smy_destination.reponsitory.DestRepository$2.class;
      case 146: return com.calberel.smy_destination.reponsitory.DestRepository$20.class;
      case 147: return com.calberel.smy_destination.reponsitory.DestRepository$21.class;
      case 148: return com.calberel.smy_destination.reponsitory.DestRepository$3.class;
      case 149: return com.calberel.smy_destination.reponsitory.DestRepository$4.class;
      case 150: return com.calberel.smy_destination.reponsitory.DestRepository$5.class;
      case 151: return com.calberel.smy_destination.reponsitory.DestRepository$6.class;
      case 152: return com.calberel.smy_destination.reponsitory.DestRepository$7.class;
      case 153: return com.calberel.smy_destination.reponsitory.DestRepository$8.class;
      case 154: return com.calberel.smy_destination.reponsitory.DestRepository$9.class;
    }
    // Unknown ids fall out of the switch and yield null instead of an exception.
    return null;
  }

}
