/*
 * Resolves small integer ids to Class objects for the bean types of this package and for classes
 * nested in them, through one static lookup that keeps no state. Each id from 199 to 283 names
 * exactly one class, and every other id yields null, so callers must check the result before using
 * it.
 */
package com.calberel.smy_guide.bean;

/**
 * Final and holding only a static method, so it works as a plain lookup table with no instance
 * data.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
  /**
   * Returns the class for id by matching it against a fixed case list; for example get(203)
   * returns AllCourseBean.Course.Info.class, while get(198) or get(284) reach the default branch
   * and return null. No int value makes it throw.
   */
  public static Class get(int id) {
    // The cases form one unbroken run with one case per id, and each returns at once, so no case
    // falls through into the next.
    switch (id) {
     // Ids 199 to 206 cover AllCourseBean and the types nested in it, with the outer class first
     // and each nested class followed by its own nested types.
     case 199: {
      return AllCourseBean.class;
     }
     case 200: {
      return AllCourseBean.AllClassify.class;
     }
     case 201: {
      return AllCourseBean.AllClassify.Type.class;
     }
     case 202: {
      return AllCourseBean.Course.class;
     }
     case 203: {
      return AllCourseBean.Course.Info.class;
     }
     case 204: {
      return AllCourseBean.Course.PageInfo.class;
     }
     case 205: {
      return AllCourseBean.Sort.class;
     }
     case 206: {
      return AllCourseBean.Sort.Type.class;
     }
     // Ids 207 to 214 cover AllTradeInfoBean and its nested types, including the CREATOR classes
     // nested at three different depths.
     case 207: {
      return AllTradeInfoBean.class;
     }
     case 208: {
      return AllTradeInfoBean.Article.class;
     }
     case 209: {
      return AllTradeInfoBean.Article.ArticleInfo.class;
     }
     case 210: {
      return AllTradeInfoBean.Article.ArticleInfo.CREATOR.class;
     }
     case 211: {
      return AllTradeInfoBean.Article.CREATOR.class;
     }
     case 212: {
      return AllTradeInfoBean.Article.PageInfo.class;
     }
     case 213: {
      return AllTradeInfoBean.Article.PageInfo.CREATOR.class;
     }
     case 214: {
      return AllTradeInfoBean.CREATOR.class;
     }
     // From 215 on, outer classes appear in ascending name order, each followed directly by its
     // nested types.
     case 215: {
      return Certification.class;
     }
     case 216: {
      return CertificationGuiderCateItem.class;
     }
     case 217: {
      return CityTourGuideData.class;
     }
     case 218: {
      return GuideVipIndexData.class;
     }
     case 219: {
      return GuiderCate.class;
     }
     case 220: {
      return GuiderStar.class;
     }
     case 221: {
      return HomeTitleBean.class;
     }
     case 222: {
      return HomeTitleData.class;
     }
     case 223: {
      return HomeTourGuideShareData.class;
     }
     case 224: {
      return HomeTravelDetailItem.class;
     }
     case 225: {
      return LastExamBean.class;
     }
     case 226: {
      return MenuBean.class;
     }
     case 227: {
      return NewGuideSachetIndexData.class;
     }
     case 228: {
      return NewGuideSachetIndexHeaderData.class;
     }
     case 229: {
      return NewGuideSachetIndexItemData.class;
     }
     case 230: {
      return NewGuideSachetIndexList.class;
     }
     case 231: {
      return NewGuideSachetInfoData.class;
     }
     case 232: {
      return NoviceShareData.class;
     }
     case 233: {
      return NoviceTaskBean.class;
     }
     case 234: {
      return NoviceTaskData.class;
     }
     case 235: {
      return PublishTaskInformationData.class;
     }
     case 236: {
      return SimpleH5UrlBean.class;
     }
     case 237: {
      return SimpleH5UrlBean.CREATOR.class;
     }
     case 238: {
      return TaskFilterCateReq.class;
     }
     case 239: {
      return TourAreaBean.class;
     }
     case 240: {
      return TourAreaEntity.class;
     }
     case 241: {
      return TourGroupBean.class;
     }
     case 242: {
      return TourGuideCertificationData.class;
     }
     case 243: {
      return TourGuideCertificationEditConfig.class;
     }
     case 244: {
      return TourGuideCertificationEditConfig.Creator.class;
     }
     // Ids 245 to 262 cover TourGuideData; each type here is followed by the class whose name adds
     // $1 to it, so ids alternate between the two, for example 249 gives TourGuideData.Exam.class
     // and 250 gives TourGuideData$Exam$1.class.
     case 245: {
      return TourGuideData.class;
     }
     case 246: {
      return TourGuideData$1.class;
     }
     case 247: {
      return TourGuideData.Certification.class;
     }
     case 248: {
      return TourGuideData$Certification$1.class;
     }
     case 249: {
      return TourGuideData.Exam.class;
     }
     case 250: {
      return TourGuideData$Exam$1.class;
     }
     case 251: {
      return TourGuideData.Exam.ExamInfo.class;
     }
     case 252: {
      return TourGuideData$Exam$ExamInfo$1.class;
     }
     case 253: {
      return TourGuideData.Exam.ExamType.class;
     }
     case 254: {
      return TourGuideData$Exam$ExamType$1.class;
     }
     case 255: {
      return TourGuideData.ExpertCourse.class;
     }
     case 256: {
      return TourGuideData$ExpertCourse$1.class;
     }
     case 257: {
      return TourGuideData.ExpertCourse.ExpertInfo.class;
     }
     case 258: {
      return TourGuideData$ExpertCourse$ExpertInfo$1.class;
     }
     case 259: {
      return TourGuideData.RecommendCourse.class;
     }
     case 260: {
      return TourGuideData$RecommendCourse$1.class;
     }
     case 261: {
      return TourGuideData.TradeInfo.class;
     }
     case 262: {
      return TourGuideData$TradeInfo$1.class;
     }
     case 263: {
      return TourPersonalEditReqBody.class;
     }
     case 264: {
      return TourWordCateCateItem.class;
     }
     case 265: {
      return TourWordCateData.class;
     }
     case 266: {
      return TourWordSearchItem.class;
     }
     case 267: {
      return TravelAgencyItemData.class;
     }
     case 268: {
      return TravelAgencyItemReqBody.class;
     }
     case 269: {
      return TravelAgencyJDetailData.class;
     }
     case 270: {
      return TravelAgencyJDetailData.Creator.class;
     }
     case 271: {
      return TravelAgencyJoinBody.class;
     }
     case 272: {
      return TravelAgencyListHeaderData.class;
     }
     case 273: {
      return TravelAgencyStatusInfo.class;
     }
     case 274: {
      return TravelAgencyTaskCateData.class;
     }
     case 275: {
      return TravelAgencyTaskCateItem.class;
     }
     case 276: {
      return TravelAgencyTaskCredential.class;
     }
     case 277: {
      return TravelAgencyTaskItem.class;
     }
     case 278: {
      return TravelAgencyTaskOnListData.class;
     }
     case 279: {
      return TravelAgencyTaskTag.class;
     }
     case 280: {
      return VipEquityIconData.class;
     }
     case 281: {
      return VipEquityIconData.Creator.class;
     }
     case 282: {
      return VipProductData.class;
     }
     case 283: {
      return VipProductData.Creator.class;
     }
     // Any id outside 199 to 283, including zero and negative values, returns null instead of
     // throwing.
     default: {
      return null;
    }}
  }
}
