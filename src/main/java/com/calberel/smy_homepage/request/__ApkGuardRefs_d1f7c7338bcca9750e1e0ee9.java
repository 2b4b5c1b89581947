/*
 * Maps the ids 680 to 726 to classes of this package and their nested types, some of them three
 * levels deep, and returns null for any other id. Named types come from class literals. The seven
 * anonymous classes nested inside those types are loaded by binary name through forName. No state
 * is kept between calls.
 */
package com.calberel.smy_homepage.request;

/**
 * Resolves a reference id to its class; null for unknown ids.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    public static Class get(int refId) {
        // The cases run from 680 to 726 without gaps. 680 directly follows the last id of the
        // reponsitory package's table, so new entries here have to start above 726.
        switch(refId) {
            case 680: return BaoAllListResponse.class;
            case 681: return BaoAllListResponse.Result.class;
            case 682: return BaoBeanListResponse.class;
            case 683: return BaoBeanListResponse.Date.class;
            case 684: return BaoBeanListResponse.Result.class;
            case 685: return BaoDetailBean.class;
            case 686: return BaoDetailResponse.class;
            case 687: return BaoDetailResponse.Detail.class;
            case 688: return BaoDetailResponse.Result.class;
            case 689: return BaoGridItemClickEvent.class;
            case 690: return BaoListDataBean.class;
            case 691: return BaoListDataBean.Data_list.class;
            case 692: return BaoListRequest.class;
            case 693: return forName("com.calberel.smy_homepage.request.BaoListRequest$1");
            case 694: return BaoListResponse.class;
            case 695: return BaoListResponse.Result.class;
            case 696: return BaoListResponse2.class;
            case 697: return BaoListResponse2.Result.class;
            case 698: return BaoTypeListResponse.class;
            case 699: return BaoTypeListResponse.Result.class;
            case 700: return GuiderScenicListResultBean.class;
            case 701: return GuiderScenicListResultBean.Pagination.class;
            // In a binary name each nesting level is joined with $. The anonymous class inside
            // GuiderScenicListResultBean.Pagination is therefore
            // GuiderScenicListResultBean$Pagination$1, and a dotted source-style name would not be
            // found and would give null.
            case 702: return forName("com.calberel.smy_homepage.request.GuiderScenicListResultBean$Pagination$1");
            case 703: return GuiderScenicListResultBean.Result.class;
            case 704: return forName("com.calberel.smy_homepage.request.GuiderScenicListResultBean$Result$1");
            case 705: return PaintingListResponse.class;
            case 706: return PaintingListResponse.Result.class;
            case 707: return PaintingSubTypeBean.class;
            case 708: return PaintingTypeBean.class;
            case 709: return PaintingTypeData.class;
            case 710: return PaintingTypeResponse.class;
            case 711: return PaintingTypeResponse.Data.class;
            case 712: return PaintingTypeResponse.Result.class;
            case 713: return VideoCommentResponse.class;
            case 714: return VideoCommentResponse.Result.class;
            case 715: return painting_commentRequest.class;
            case 716: return painting_commentRequest.Result.class;
            case 717: return forName("com.calberel.smy_homepage.request.painting_commentRequest$Result$1");
            case 718: return painting_commentRequest.Result.Comment_total.class;
            case 719: return forName("com.calberel.smy_homepage.request.painting_commentRequest$Result$Comment_total$1");
            // Example of the deepest nesting: Result2 sits inside Comment_total, inside Result,
            // inside painting_commentRequest. Its anonymous class at 721 accordingly carries three
            // $ separators before the $1.
            case 720: return painting_commentRequest.Result.Comment_total.Result2.class;
            case 721: return forName("com.calberel.smy_homepage.request.painting_commentRequest$Result$Comment_total$Result2$1");
            case 722: return painting_commentRequest.Result.Index.class;
            case 723: return painting_commentRequest.Result.Index.Result3.class;
            case 724: return setLikesResponse.class;
            case 725: return setLikesResponse.Result.class;
            case 726: return forName("com.calberel.smy_homepage.request.setLikesResponse$Result$1");
            
            // Ids outside 680 to 726 return null.
            default: return null;
        }
    }

    // Anonymous classes have no source name, so they are loaded by their binary name.
    private static Class forName(String name) {
        try {
            // Class.forName initializes the class it loads, so the first lookup of an id such as
            // 693 runs that class's static initialization.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A binary name that cannot be found gives null, the same value an id with no case
            // gives.
            return null;
        }
    }
}
