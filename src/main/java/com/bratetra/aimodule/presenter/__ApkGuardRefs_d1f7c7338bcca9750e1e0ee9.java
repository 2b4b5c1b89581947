/*
 * Maps the indices 1390 through 1422 to AiManager, its numbered nested classes and its nested
 * interfaces. It returns null for any index outside that range. Each index is tested in turn
 * against a literal, so one lookup costs up to 33 comparisons.
 */
package com.bratetra.aimodule.presenter;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    public static Class get(int index) {
        // 1390 is the outer class itself. The range starts right after the newcamera table's 1387
        // to 1389.
        if (index == 1390) {
            return AiManager.class;
        }
        // Nested classes follow the string order of their suffixes, not numeric order: $1, then
        // $10 to $19, $2, $20 to $24, then $3 to $9. So 1402 yields AiManager$2 and 1403 yields
        // AiManager$20.
        if (index == 1391) {
            return AiManager$1.class;
        }
        if (index == 1392) {
            return AiManager$10.class;
        }
        if (index == 1393) {
            return AiManager$11.class;
        }
        if (index == 1394) {
            return AiManager$12.class;
        }
        if (index == 1395) {
            return AiManager$13.class;
        }
        if (index == 1396) {
            return AiManager$14.class;
        }
        if (index == 1397) {
            return AiManager$15.class;
        }
        if (index == 1398) {
            return AiManager$16.class;
        }
        if (index == 1399) {
            return AiManager$17.class;
        }
        if (index == 1400) {
            return AiManager$18.class;
        }
        if (index == 1401) {
            return AiManager$19.class;
        }
        if (index == 1402) {
            return AiManager$2.class;
        }
        if (index == 1403) {
            return AiManager$20.class;
        }
        if (index == 1404) {
            return AiManager$21.class;
        }
        if (index == 1405) {
            return AiManager$22.class;
        }
        if (index == 1406) {
            return AiManager$23.class;
        }
        if (index == 1407) {
            return AiManager$24.class;
        }
        if (index == 1408) {
            return AiManager$3.class;
        }
        if (index == 1409) {
            return AiManager$4.class;
        }
        if (index == 1410) {
            return AiManager$5.class;
        }
        if (index == 1411) {
            return AiManager$6.class;
        }
        if (index == 1412) {
            return AiManager$7.class;
        }
        if (index == 1413) {
            return AiManager$8.class;
        }
        if (index == 1414) {
            return AiManager$9.class;
        }
        // From 1415 on, the indices name the eight nested interfaces in alphabetical order, from
        // IBasis at 1415 to IUpload at 1422.
        if (index == 1415) {
            return AiManager.IBasis.class;
        }
        if (index == 1416) {
            return AiManager.IGetMuseumList.class;
        }
        if (index == 1417) {
            return AiManager.IRecognize.class;
        }
        if (index == 1418) {
            return AiManager.IRecognizePlant.class;
        }
        if (index == 1419) {
            return AiManager.IRecognizeText.class;
        }
        if (index == 1420) {
            return AiManager.IRecognizeTextByCode.class;
        }
        if (index == 1421) {
            return AiManager.ISuggestion.class;
        }
        if (index == 1422) {
            return AiManager.IUpload.class;
        }
        // Indices below 1390 or above 1422 reach here, and callers get null rather than an
        // exception.
        return null;
    }
}
