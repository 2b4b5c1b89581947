/*
 * Maps the integer ids 505 to 550, with no gaps, to classes of this package and their nested
 * types, and returns null for any other id. get is the only entry point. It returns named types as
 * class literals and hands the three anonymous classes to forName, which loads them by binary name
 * when called. Neither method keeps state, so calls may come in any order and from any thread.
 */
package com.calberel.smy_homepage.dto;

/**
 * Resolves a reference id to its class; null for unknown ids.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    public static Class get(int refId) {
        // Each id resolves to exactly one class. A new entry needs an unused number, and changing
        // an existing number changes which class that id returns.
        switch(refId) {
            case 505: return AllProductDTO.class;
            case 506: return AllProductDTO.WhereParam.class;
            case 507: return AllWorkOrderData.class;
            case 508: return AllWorkOrderData.PageInfo.class;
            case 509: return AllWorkOrderData.WorkOrderInfo.class;
            case 510: return AppointmentProductData.class;
            case 511: return AppointmentProductInfo.class;
            case 512: return Area.class;
            case 513: return Area.Result.class;
            case 514: return Area.Result.Data.class;
            case 515: return CommonwealHeaderBanner.class;
            case 516: return CommonwealHeaderCity.class;
            case 517: return CommonwealHeaderData.class;
            case 518: return CommonwealProductData.class;
            case 519: return CultureElderBean.class;
            case 520: return DataWorkOrderDetailData.class;
            case 521: return DownloadCourseEvent.class;
            case 522: return DownloadCourseEvent.Companion.class;
            case 523: return GoToGuide.class;
            case 524: return GoldSayDTO.class;
            case 525: return GoldSayDTO.ProductDTO.class;
            case 526: return HomeElderDTO.class;
            case 527: return HomeRecommendScenicDto.class;
            // Example: get(528) passes the binary name of HomeRecommendScenicDto's first anonymous
            // class to Class.forName. If no such class exists at runtime, the result is null, the
            // same value an unknown id gives, so null alone does not tell the two cases apart.
            case 528: return forName("com.calberel.smy_homepage.dto.HomeRecommendScenicDto$1");
            case 529: return HomeRecommendScenicDto.Items.class;
            case 530: return forName("com.calberel.smy_homepage.dto.HomeRecommendScenicDto$Items$1");
            case 531: return ImpressionResult.class;
            case 532: return LocalHDBean.class;
            case 533: return MiniProgram.class;
            case 534: return Pagination.class;
            case 535: return RecommendProductDTO.class;
            case 536: return RecommendProductVideoDTO.class;
            case 537: return RecommendWeekTitleDto.class;
            case 538: return forName("com.calberel.smy_homepage.dto.RecommendWeekTitleDto$1");
            case 539: return SearchKeywordBean.class;
            case 540: return StrategyIndexCate.class;
            case 541: return StrategyIndexCulture.class;
            case 542: return StrategyIndexData.class;
            case 543: return StrategyIndexHeader.class;
            case 544: return StrategyIndexMenuTitle.class;
            case 545: return StrategyIndexShareInfo.class;
            case 546: return StrategyIndexStrategy.class;
            case 547: return TrafficLineInfo.class;
            case 548: return WorkOrderDetailData.class;
            case 549: return WorkOrderDetailData.People.class;
            case 550: return WorkOrderDetailData.People.PeopleTraveler.class;
            
            // Ids outside 505 to 550 end here, including 551, which the helper package's table
            // answers instead.
            default: return null;
        }
    }

    // Anonymous classes have no source name, so they are loaded by their binary name.
    private static Class forName(String name) {
        try {
            // One-argument Class.forName uses this class's loader and initializes the class it
            // loads, so its static initialization runs on the first lookup. Only
            // ClassNotFoundException becomes null; linkage or initialization errors reach the
            // caller of get.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
