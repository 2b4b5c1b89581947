/*
 * Maps the ids 609 to 679 to classes tied to HomeRepository and returns null for every other id.
 * These are two lambda classes at 609 and 610, HomeRepository itself at 611, and its 68 anonymous
 * inner classes at 612 to 679. Only HomeRepository comes from a class literal. The other 70
 * entries are looked up by binary name through forName, so the compiler checks none of them, and a
 * missing one gives null rather than a build error. Nothing is cached or shared between calls, and
 * each lookup for a string-named class goes through Class.forName again.
 */
package com.calberel.smy_homepage.reponsitory;

/**
 * Resolves a reference id to its class; null for unknown ids.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    public static Class get(int refId) {
        // The ids run without gaps from 609 to 679. Extending the table past 679 would collide
        // with 680, which the request package's table already maps to a different class.
        switch(refId) {
            // These two names are not declared in any source type, so get(609) and get(610) return
            // a class only while a class of exactly that name can be found. Otherwise they return
            // null.
            case 609: return forName("com.calberel.smy_homepage.reponsitory._$$Lambda$EsmHkDrzT0lS04ZlKRFu7_uyLXY");
            case 610: return forName("com.calberel.smy_homepage.reponsitory._$$Lambda$dQdKW2tK2MkDb1cg8MU0CQ088W0");
            // HomeRepository is the only class literal in this table, so it is the one entry that
            // a rename would turn into a compile error.
            case 611: return HomeRepository.class;
            // The anonymous classes follow the string order of their binary names. 612 is
            // HomeRepository$1, 613 to 622 are $10 to $19, and $2 only comes at 623. Each single
            // digit opens its own block that way.
            case 612: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$1");
            case 613: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$10");
            case 614: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$11");
            case 615: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$12");
            case 616: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$13");
            case 617: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$14");
            case 618: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$15");
            case 619: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$16");
            case 620: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$17");
            case 621: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$18");
            case 622: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$19");
            // Example: HomeRepository$2 is 623 because the ten names $10 to $19 sort before it.
            // $20 to $29 then take 624 to 633.
            case 623: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$2");
            case 624: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$20");
            case 625: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$21");
            case 626: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$22");
            case 627: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$23");
            case 628: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$24");
            case 629: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$25");
            case 630: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$26");
            case 631: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$27");
            case 632: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$28");
            case 633: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$29");
            // $3 follows at 634, and $30 to $39 fill 635 to 644. By the same pattern $45 lands at
            // 651, six places after $40 at 646.
            case 634: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$3");
            case 635: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$30");
            case 636: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$31");
            case 637: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$32");
            case 638: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$33");
            case 639: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$34");
            case 640: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$35");
            case 641: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$36");
            case 642: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$37");
            case 643: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$38");
            case 644: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$39");
            case 645: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$4");
            case 646: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$40");
            case 647: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$41");
            case 648: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$42");
            case 649: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$43");
            case 650: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$44");
            case 651: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$45");
            case 652: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$46");
            case 653: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$47");
            case 654: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$48");
            case 655: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$49");
            // $5 is at 656 and $50 to $59 follow at 657 to 666, so a lookup by suffix must count
            // through the string order, not add the suffix to 611.
            case 656: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$5");
            case 657: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$50");
            case 658: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$51");
            case 659: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$52");
            case 660: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$53");
            case 661: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$54");
            case 662: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$55");
            case 663: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$56");
            case 664: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$57");
            case 665: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$58");
            case 666: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$59");
            // $6 at 667 is followed by only nine entries, $60 to $68 at 668 to 676, because $68 is
            // the highest suffix. $7, $8 and $9 then need no tens blocks.
            case 667: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$6");
            case 668: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$60");
            case 669: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$61");
            case 670: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$62");
            case 671: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$63");
            case 672: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$64");
            case 673: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$65");
            case 674: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$66");
            case 675: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$67");
            case 676: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$68");
            case 677: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$7");
            case 678: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$8");
            // $9 sorts after every two-digit suffix, so it closes the block at 679, the highest id
            // this table answers.
            case 679: return forName("com.calberel.smy_homepage.reponsitory.HomeRepository$9");
            
            // Any id outside 609 to 679, including 608 from the mmkv entity table and 680 from the
            // request table, gets null here.
            default: return null;
        }
    }

    // Anonymous and lambda classes have no source name, so they are loaded by their binary name.
    private static Class forName(String name) {
        try {
            // One-argument Class.forName uses this class's loader and initializes the loaded
            // class. Errors other than ClassNotFoundException, such as linkage failures, are not
            // caught and reach the caller of get.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class becomes null, the same result as an unknown id.
            return null;
        }
    }
}
