/*
 * Maps the ids 552 to 605 to BaoManager, its 46 anonymous inner classes ($1 to $46, at 553 to 598)
 * and seven nested types (599 to 605), and returns null for any other id. Named types come
 * straight from class literals, which the compiler checks. The anonymous classes go by string
 * through forName, so a missing one shows up only as a null result at runtime. No state is shared,
 * so get can be called repeatedly and in any order.
 */
package com.calberel.smy_homepage.manager;

/**
 * Resolves a reference id to its class; null for unknown ids.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    public static Class get(int refId) {
        // The cases run without gaps, so a block of this size needs no lookup beyond the switch
        // itself. A new entry must use a number not already taken here or by the neighbouring
        // tables, which hold 551 and 606.
        switch(refId) {
            case 552: return BaoManager.class;
            // The anonymous classes are listed in the string order of their binary names, not in
            // numeric order. 553 is BaoManager$1, 554 to 563 are $10 to $19, and $2 only appears
            // at 564. Finding the id for a suffix therefore means reading this table, not doing
            // arithmetic on the suffix.
            case 553: return forName("com.calberel.smy_homepage.manager.BaoManager$1");
            case 554: return forName("com.calberel.smy_homepage.manager.BaoManager$10");
            case 555: return forName("com.calberel.smy_homepage.manager.BaoManager$11");
            case 556: return forName("com.calberel.smy_homepage.manager.BaoManager$12");
            case 557: return forName("com.calberel.smy_homepage.manager.BaoManager$13");
            case 558: return forName("com.calberel.smy_homepage.manager.BaoManager$14");
            case 559: return forName("com.calberel.smy_homepage.manager.BaoManager$15");
            case 560: return forName("com.calberel.smy_homepage.manager.BaoManager$16");
            case 561: return forName("com.calberel.smy_homepage.manager.BaoManager$17");
            case 562: return forName("com.calberel.smy_homepage.manager.BaoManager$18");
            case 563: return forName("com.calberel.smy_homepage.manager.BaoManager$19");
            case 564: return forName("com.calberel.smy_homepage.manager.BaoManager$2");
            case 565: return forName("com.calberel.smy_homepage.manager.BaoManager$20");
            case 566: return forName("com.calberel.smy_homepage.manager.BaoManager$21");
            case 567: return forName("com.calberel.smy_homepage.manager.BaoManager$22");
            case 568: return forName("com.calberel.smy_homepage.manager.BaoManager$23");
            case 569: return forName("com.calberel.smy_homepage.manager.BaoManager$24");
            case 570: return forName("com.calberel.smy_homepage.manager.BaoManager$25");
            case 571: return forName("com.calberel.smy_homepage.manager.BaoManager$26");
            case 572: return forName("com.calberel.smy_homepage.manager.BaoManager$27");
            case 573: return forName("com.calberel.smy_homepage.manager.BaoManager$28");
            case 574: return forName("com.calberel.smy_homepage.manager.BaoManager$29");
            // Example: $3 sits at 575, right after $29 at 574, and $30 to $39 follow at 576 to
            // 585.
            case 575: return forName("com.calberel.smy_homepage.manager.BaoManager$3");
            case 576: return forName("com.calberel.smy_homepage.manager.BaoManager$30");
            case 577: return forName("com.calberel.smy_homepage.manager.BaoManager$31");
            case 578: return forName("com.calberel.smy_homepage.manager.BaoManager$32");
            case 579: return forName("com.calberel.smy_homepage.manager.BaoManager$33");
            case 580: return forName("com.calberel.smy_homepage.manager.BaoManager$34");
            case 581: return forName("com.calberel.smy_homepage.manager.BaoManager$35");
            case 582: return forName("com.calberel.smy_homepage.manager.BaoManager$36");
            case 583: return forName("com.calberel.smy_homepage.manager.BaoManager$37");
            case 584: return forName("com.calberel.smy_homepage.manager.BaoManager$38");
            case 585: return forName("com.calberel.smy_homepage.manager.BaoManager$39");
            case 586: return forName("com.calberel.smy_homepage.manager.BaoManager$4");
            case 587: return forName("com.calberel.smy_homepage.manager.BaoManager$40");
            case 588: return forName("com.calberel.smy_homepage.manager.BaoManager$41");
            case 589: return forName("com.calberel.smy_homepage.manager.BaoManager$42");
            case 590: return forName("com.calberel.smy_homepage.manager.BaoManager$43");
            case 591: return forName("com.calberel.smy_homepage.manager.BaoManager$44");
            case 592: return forName("com.calberel.smy_homepage.manager.BaoManager$45");
            case 593: return forName("com.calberel.smy_homepage.manager.BaoManager$46");
            // From here the single-digit suffixes $5 to $9 take 594 to 598, since nothing sorts
            // between them once $46 has closed the fours.
            case 594: return forName("com.calberel.smy_homepage.manager.BaoManager$5");
            case 595: return forName("com.calberel.smy_homepage.manager.BaoManager$6");
            case 596: return forName("com.calberel.smy_homepage.manager.BaoManager$7");
            case 597: return forName("com.calberel.smy_homepage.manager.BaoManager$8");
            case 598: return forName("com.calberel.smy_homepage.manager.BaoManager$9");
            // From 599 onward the entries are class literals again, so renaming one of these
            // nested types breaks the build instead of silently turning its id into null.
            case 599: return BaoManager.IBaoAllList.class;
            case 600: return BaoManager.IBaoBeanList.class;
            case 601: return BaoManager.IBaoDetail.class;
            case 602: return BaoManager.IBaoList.class;
            case 603: return BaoManager.IBaoTypeList.class;
            case 604: return BaoManager.IPaintingList.class;
            case 605: return BaoManager.IPaintingType.class;
            
            // Every id outside 552 to 605 lands here, including the neighbouring 551 and 606.
            default: return null;
        }
    }

    // Anonymous classes have no source name, so they are loaded by their binary name.
    private static Class forName(String name) {
        try {
            // Class.forName initializes the class it loads, so the first get for an id such as 553
            // runs that anonymous class's static initialization. Later calls get the class already
            // loaded by this class's loader.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A binary name that no longer exists yields null, the same value as an id with no
            // case, so callers cannot tell the two apart from the result.
            return null;
        }
    }
}
