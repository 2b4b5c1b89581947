/*
 * Maps fixed integer indexes to class literals, so a caller can get a Class reference by number
 * instead of by name.
 */
package com.bratetra.narration.reponsitory;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
  /**
   * Looks the index up in a switch whose fifty distinct cases cover every value from 1648 through
   * 1697, so case order does not matter. Forty-eight of them return NarrationRepository or one of
   * its numbered nested classes, and two return other classes. For example, get(1650) gives
   * NarrationRepository.class and get(1651) gives NarrationRepository$1.class, while get(1647),
   * get(1698) or a negative index gives null. The return type is the raw Class.
   */
  public static Class get(int index) {
    switch (index) {
      // Although it is written first, default still applies only when no case matches; every
      // branch returns, so nothing falls through.
      default: return null;
      case 1693: return NarrationRepository$5.class;
      case 1662: return NarrationRepository$2.class;
      case 1676: return NarrationRepository$32.class;
      case 1687: return NarrationRepository$42.class;
      case 1679: return NarrationRepository$35.class;
      case 1670: return NarrationRepository$27.class;
      case 1660: return NarrationRepository$18.class;
      case 1652: return NarrationRepository$10.class;
      case 1684: return NarrationRepository$4.class;
      case 1650: return NarrationRepository.class;
      case 1692: return NarrationRepository$47.class;
      case 1665: return NarrationRepository$22.class;
      case 1682: return NarrationRepository$38.class;
      case 1674: return NarrationRepository$30.class;
      case 1655: return NarrationRepository$13.class;
      case 1667: return NarrationRepository$24.class;
      case 1658: return NarrationRepository$16.class;
      case 1653: return NarrationRepository$11.class;
      case 1696: return NarrationRepository$8.class;
      case 1688: return NarrationRepository$43.class;
      case 1673: return NarrationRepository$3.class;
      case 1678: return NarrationRepository$34.class;
      case 1661: return NarrationRepository$19.class;
      case 1695: return NarrationRepository$7.class;
      case 1689: return NarrationRepository$44.class;
      case 1669: return NarrationRepository$26.class;
      case 1659: return NarrationRepository$17.class;
      case 1651: return NarrationRepository$1.class;
      case 1683: return NarrationRepository$39.class;
      case 1666: return NarrationRepository$23.class;
      case 1672: return NarrationRepository$29.class;
      case 1664: return NarrationRepository$21.class;
      case 1694: return NarrationRepository$6.class;
      case 1668: return NarrationRepository$25.class;
      case 1657: return NarrationRepository$15.class;
      case 1686: return NarrationRepository$41.class;
      case 1648: return _$$Lambda$EsmHkDrzT0lS04ZlKRFu7_uyLXY.class;
      case 1649: return _$$Lambda$dQdKW2tK2MkDb1cg8MU0CQ088W0.class;
      case 1654: return NarrationRepository$12.class;
      case 1690: return NarrationRepository$45.class;
      case 1691: return NarrationRepository$46.class;
      case 1675: return NarrationRepository$31.class;
      case 1656: return NarrationRepository$14.class;
      case 1685: return NarrationRepository$40.class;
      case 1663: return NarrationRepository$20.class;
      case 1671: return NarrationRepository$28.class;
      case 1677: return NarrationRepository$33.class;
      case 1697: return NarrationRepository$9.class;
      case 1681: return NarrationRepository$37.class;
      case 1680: return NarrationRepository$36.class;
    }
  }
}
