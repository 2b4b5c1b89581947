/*
 * Maps each zero-argument static accessor getProtectedStringN to StringProtector.get with the
 * fixed index 1280 + N, for N from 0 to 144, so callers name a protected string by method instead
 * of by a raw index. The class keeps no state and does no work of its own: each call goes straight
 * to StringProtector.get and returns whatever that call returns, and any exception it throws
 * passes through to the caller. The methods are sorted by the text of their names rather than by
 * number, so getProtectedString10 sits between getProtectedString1 and getProtectedString100, and
 * a method is found by its suffix, not by its position.
 */
package com.norritec.apkguard.strings;

import com.norritec.apkguard.StringProtector;

/**
 * Accessors for protected strings 1280 to 1424, each resolved through {@link StringProtector}.
 */
@SuppressWarnings("unused")
public final class ProtectedStrings5 {

  /**
   * The lowest accessor: suffix 0 plus the base 1280 gives index 1280.
   */
  public static String getProtectedString0() {
    return StringProtector.get(1280);
  }

  /**
   * Suffix 1 gives 1281; the method after it is suffix 10 rather than 2, because names are ordered
   * as text.
   */
  public static String getProtectedString1() {
    return StringProtector.get(1281);
  }

  /**
   * The suffix is read as a decimal number, so suffix 10 gives 1280 + 10 = 1290, not the tenth
   * method by position.
   */
  public static String getProtectedString10() {
    return StringProtector.get(1290);
  }

  /**
   * Suffix 100 gives 1380; it follows suffix 10 because "100" sorts after "10" as text.
   */
  public static String getProtectedString100() {
    return StringProtector.get(1380);
  }

  /**
   * Suffix 101 gives 1381; no arguments are taken, so the index is fixed in the literal and a
   * caller cannot choose another one through this method.
   */
  public static String getProtectedString101() {
    return StringProtector.get(1381);
  }

  public static String getProtectedString102() {
    return StringProtector.get(1382);
  }

  public static String getProtectedString103() {
    return StringProtector.get(1383);
  }

  public static String getProtectedString104() {
    return StringProtector.get(1384);
  }

  /**
   * Suffix 105 gives 1385; changing this literal still compiles, but it silently changes which
   * entry callers of this name receive.
   */
  public static String getProtectedString105() {
    return StringProtector.get(1385);
  }

  public static String getProtectedString106() {
    return StringProtector.get(1386);
  }

  public static String getProtectedString107() {
    return StringProtector.get(1387);
  }

  public static String getProtectedString108() {
    return StringProtector.get(1388);
  }

  /**
   * Suffix 109 gives 1389, the last of the 1380s before the text ordering drops back to suffix 11.
   */
  public static String getProtectedString109() {
    return StringProtector.get(1389);
  }

  /**
   * Suffix 11 gives 1291; it comes after 109 because "11" sorts after "109" as text.
   */
  public static String getProtectedString11() {
    return StringProtector.get(1291);
  }

  public static String getProtectedString110() {
    return StringProtector.get(1390);
  }

  public static String getProtectedString111() {
    return StringProtector.get(1391);
  }

  public static String getProtectedString112() {
    return StringProtector.get(1392);
  }

  public static String getProtectedString113() {
    return StringProtector.get(1393);
  }

  public static String getProtectedString114() {
    return StringProtector.get(1394);
  }

  public static String getProtectedString115() {
    return StringProtector.get(1395);
  }

  public static String getProtectedString116() {
    return StringProtector.get(1396);
  }

  public static String getProtectedString117() {
    return StringProtector.get(1397);
  }

  public static String getProtectedString118() {
    return StringProtector.get(1398);
  }

  /**
   * Suffix 119 gives 1399, the highest index below 1400.
   */
  public static String getProtectedString119() {
    return StringProtector.get(1399);
  }

  public static String getProtectedString12() {
    return StringProtector.get(1292);
  }

  /**
   * Suffix 120 gives 1400; from here to suffix 144 every index is in the 1400s.
   */
  public static String getProtectedString120() {
    return StringProtector.get(1400);
  }

  public static String getProtectedString121() {
    return StringProtector.get(1401);
  }

  public static String getProtectedString122() {
    return StringProtector.get(1402);
  }

  public static String getProtectedString123() {
    return StringProtector.get(1403);
  }

  public static String getProtectedString124() {
    return StringProtector.get(1404);
  }

  public static String getProtectedString125() {
    return StringProtector.get(1405);
  }

  public static String getProtectedString126() {
    return StringProtector.get(1406);
  }

  public static String getProtectedString127() {
    return StringProtector.get(1407);
  }

  public static String getProtectedString128() {
    return StringProtector.get(1408);
  }

  /**
   * Suffix 129 gives 1409, followed by suffix 13 (1293) in text order.
   */
  public static String getProtectedString129() {
    return StringProtector.get(1409);
  }

  public static String getProtectedString13() {
    return StringProtector.get(1293);
  }

  public static String getProtectedString130() {
    return StringProtector.get(1410);
  }

  public static String getProtectedString131() {
    return StringProtector.get(1411);
  }

  public static String getProtectedString132() {
    return StringProtector.get(1412);
  }

  public static String getProtectedString133() {
    return StringProtector.get(1413);
  }

  public static String getProtectedString134() {
    return StringProtector.get(1414);
  }

  public static String getProtectedString135() {
    return StringProtector.get(1415);
  }

  public static String getProtectedString136() {
    return StringProtector.get(1416);
  }

  public static String getProtectedString137() {
    return StringProtector.get(1417);
  }

  public static String getProtectedString138() {
    return StringProtector.get(1418);
  }

  public static String getProtectedString139() {
    return StringProtector.get(1419);
  }

  /**
   * Suffix 14 gives 1294; its three-digit neighbours 140 to 144 follow it in text order rather
   * than 15.
   */
  public static String getProtectedString14() {
    return StringProtector.get(1294);
  }

  public static String getProtectedString140() {
    return StringProtector.get(1420);
  }

  public static String getProtectedString141() {
    return StringProtector.get(1421);
  }

  public static String getProtectedString142() {
    return StringProtector.get(1422);
  }

  public static String getProtectedString143() {
    return StringProtector.get(1423);
  }

  /**
   * The highest accessor: suffix 144 gives 1424, so the 145 methods cover 1280 to 1424 with no
   * gaps and no duplicates.
   */
  public static String getProtectedString144() {
    return StringProtector.get(1424);
  }

  /**
   * Suffix 15 gives 1295; the single-digit-prefix groups from 15 to 19 run straight through 1295
   * to 1299.
   */
  public static String getProtectedString15() {
    return StringProtector.get(1295);
  }

  public static String getProtectedString16() {
    return StringProtector.get(1296);
  }

  public static String getProtectedString17() {
    return StringProtector.get(1297);
  }

  public static String getProtectedString18() {
    return StringProtector.get(1298);
  }

  public static String getProtectedString19() {
    return StringProtector.get(1299);
  }

  /**
   * Suffix 2 gives 1282; it appears only after every suffix that begins with 1.
   */
  public static String getProtectedString2() {
    return StringProtector.get(1282);
  }

  /**
   * Suffix 20 gives 1300, the first index that reaches 1300.
   */
  public static String getProtectedString20() {
    return StringProtector.get(1300);
  }

  public static String getProtectedString21() {
    return StringProtector.get(1301);
  }

  public static String getProtectedString22() {
    return StringProtector.get(1302);
  }

  public static String getProtectedString23() {
    return StringProtector.get(1303);
  }

  public static String getProtectedString24() {
    return StringProtector.get(1304);
  }

  public static String getProtectedString25() {
    return StringProtector.get(1305);
  }

  public static String getProtectedString26() {
    return StringProtector.get(1306);
  }

  public static String getProtectedString27() {
    return StringProtector.get(1307);
  }

  public static String getProtectedString28() {
    return StringProtector.get(1308);
  }

  public static String getProtectedString29() {
    return StringProtector.get(1309);
  }

  /**
   * Suffix 3 gives 1283; each leading digit from 2 to 9 starts a group of its single-digit method
   * followed by its two-digit methods.
   */
  public static String getProtectedString3() {
    return StringProtector.get(1283);
  }

  /**
   * Suffix 30 gives 1310; within a group the indices rise by one per method, here 1310 to 1319.
   */
  public static String getProtectedString30() {
    return StringProtector.get(1310);
  }

  public static String getProtectedString31() {
    return StringProtector.get(1311);
  }

  public static String getProtectedString32() {
    return StringProtector.get(1312);
  }

  public static String getProtectedString33() {
    return StringProtector.get(1313);
  }

  public static String getProtectedString34() {
    return StringProtector.get(1314);
  }

  public static String getProtectedString35() {
    return StringProtector.get(1315);
  }

  public static String getProtectedString36() {
    return StringProtector.get(1316);
  }

  public static String getProtectedString37() {
    return StringProtector.get(1317);
  }

  public static String getProtectedString38() {
    return StringProtector.get(1318);
  }

  public static String getProtectedString39() {
    return StringProtector.get(1319);
  }

  /**
   * Suffix 4 gives 1284, between suffix 39 (1319) and suffix 40 (1320) in text order.
   */
  public static String getProtectedString4() {
    return StringProtector.get(1284);
  }

  public static String getProtectedString40() {
    return StringProtector.get(1320);
  }

  public static String getProtectedString41() {
    return StringProtector.get(1321);
  }

  public static String getProtectedString42() {
    return StringProtector.get(1322);
  }

  public static String getProtectedString43() {
    return StringProtector.get(1323);
  }

  public static String getProtectedString44() {
    return StringProtector.get(1324);
  }

  public static String getProtectedString45() {
    return StringProtector.get(1325);
  }

  public static String getProtectedString46() {
    return StringProtector.get(1326);
  }

  public static String getProtectedString47() {
    return StringProtector.get(1327);
  }

  public static String getProtectedString48() {
    return StringProtector.get(1328);
  }

  public static String getProtectedString49() {
    return StringProtector.get(1329);
  }

  /**
   * Suffix 5 gives 1285; the jump from the 1320s before it to the 1330s after it is due to the
   * ordering, not a gap in the range.
   */
  public static String getProtectedString5() {
    return StringProtector.get(1285);
  }

  public static String getProtectedString50() {
    return StringProtector.get(1330);
  }

  public static String getProtectedString51() {
    return StringProtector.get(1331);
  }

  public static String getProtectedString52() {
    return StringProtector.get(1332);
  }

  public static String getProtectedString53() {
    return StringProtector.get(1333);
  }

  public static String getProtectedString54() {
    return StringProtector.get(1334);
  }

  public static String getProtectedString55() {
    return StringProtector.get(1335);
  }

  public static String getProtectedString56() {
    return StringProtector.get(1336);
  }

  public static String getProtectedString57() {
    return StringProtector.get(1337);
  }

  public static String getProtectedString58() {
    return StringProtector.get(1338);
  }

  public static String getProtectedString59() {
    return StringProtector.get(1339);
  }

  /**
   * Suffix 6 gives 1286, placed before the 1340 to 1349 group of suffixes 60 to 69.
   */
  public static String getProtectedString6() {
    return StringProtector.get(1286);
  }

  public static String getProtectedString60() {
    return StringProtector.get(1340);
  }

  public static String getProtectedString61() {
    return StringProtector.get(1341);
  }

  public static String getProtectedString62() {
    return StringProtector.get(1342);
  }

  public static String getProtectedString63() {
    return StringProtector.get(1343);
  }

  public static String getProtectedString64() {
    return StringProtector.get(1344);
  }

  public static String getProtectedString65() {
    return StringProtector.get(1345);
  }

  public static String getProtectedString66() {
    return StringProtector.get(1346);
  }

  public static String getProtectedString67() {
    return StringProtector.get(1347);
  }

  public static String getProtectedString68() {
    return StringProtector.get(1348);
  }

  public static String getProtectedString69() {
    return StringProtector.get(1349);
  }

  /**
   * Suffix 7 gives 1287, ahead of suffixes 70 to 79 (1350 to 1359).
   */
  public static String getProtectedString7() {
    return StringProtector.get(1287);
  }

  public static String getProtectedString70() {
    return StringProtector.get(1350);
  }

  public static String getProtectedString71() {
    return StringProtector.get(1351);
  }

  public static String getProtectedString72() {
    return StringProtector.get(1352);
  }

  public static String getProtectedString73() {
    return StringProtector.get(1353);
  }

  public static String getProtectedString74() {
    return StringProtector.get(1354);
  }

  public static String getProtectedString75() {
    return StringProtector.get(1355);
  }

  public static String getProtectedString76() {
    return StringProtector.get(1356);
  }

  public static String getProtectedString77() {
    return StringProtector.get(1357);
  }

  public static String getProtectedString78() {
    return StringProtector.get(1358);
  }

  public static String getProtectedString79() {
    return StringProtector.get(1359);
  }

  /**
   * Suffix 8 gives 1288, ahead of suffixes 80 to 89 (1360 to 1369).
   */
  public static String getProtectedString8() {
    return StringProtector.get(1288);
  }

  public static String getProtectedString80() {
    return StringProtector.get(1360);
  }

  public static String getProtectedString81() {
    return StringProtector.get(1361);
  }

  public static String getProtectedString82() {
    return StringProtector.get(1362);
  }

  public static String getProtectedString83() {
    return StringProtector.get(1363);
  }

  public static String getProtectedString84() {
    return StringProtector.get(1364);
  }

  public static String getProtectedString85() {
    return StringProtector.get(1365);
  }

  public static String getProtectedString86() {
    return StringProtector.get(1366);
  }

  public static String getProtectedString87() {
    return StringProtector.get(1367);
  }

  public static String getProtectedString88() {
    return StringProtector.get(1368);
  }

  public static String getProtectedString89() {
    return StringProtector.get(1369);
  }

  /**
   * Suffix 9 gives 1289, the last single-digit suffix and the highest index below 1290.
   */
  public static String getProtectedString9() {
    return StringProtector.get(1289);
  }

  /**
   * Suffix 90 gives 1370; suffixes 90 to 99 are the last methods in text order, even though larger
   * suffixes exist.
   */
  public static String getProtectedString90() {
    return StringProtector.get(1370);
  }

  public static String getProtectedString91() {
    return StringProtector.get(1371);
  }

  public static String getProtectedString92() {
    return StringProtector.get(1372);
  }

  public static String getProtectedString93() {
    return StringProtector.get(1373);
  }

  public static String getProtectedString94() {
    return StringProtector.get(1374);
  }

  public static String getProtectedString95() {
    return StringProtector.get(1375);
  }

  public static String getProtectedString96() {
    return StringProtector.get(1376);
  }

  public static String getProtectedString97() {
    return StringProtector.get(1377);
  }

  public static String getProtectedString98() {
    return StringProtector.get(1378);
  }

  /**
   * Suffix 99 gives 1379, the last method in the class though not the highest index; that is
   * suffix 144, 1424.
   */
  public static String getProtectedString99() {
    return StringProtector.get(1379);
  }
}
