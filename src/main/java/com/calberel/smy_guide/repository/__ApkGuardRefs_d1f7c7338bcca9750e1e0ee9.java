/*
 * Resolves an integer id to one Class object from this package through a single static switch,
 * with no shared state and no required call order. The ids run without a gap from 288 to 428,
 * starting right after the 284 to 287 range of the home package table, so the two tables never
 * hand out the same id. Any id outside that range, including zero and negatives, falls through to
 * null.
 */
package com.calberel.smy_guide.repository;

/**
 * Declares no fields, so every lookup depends only on the id passed in.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
  /**
   * Returns the raw Class type, so a caller must cast or check the result before treating it as a
   * specific type. Evaluating a class literal does not run that class's static initializer, so a
   * lookup alone does not initialize the returned class. Callers must handle null, because an id
   * that matches no case returns null rather than throwing.
   */
  public static Class get(int id) {
    // Every case returns at once, so there is no fall-through and the order of the cases does not
    // change any result. The cases are written in ascending id order, with the names alphabetical
    // inside each group.
    switch (id) {
      // Ids 288 to 353 cover the classes whose names start with _$$Lambda$. The first and last of
      // this group, 288 and 353, carry no repository method name, unlike every entry between them.
      case 288: return _$$Lambda$EsmHkDrzT0lS04ZlKRFu7_uyLXY.class;
      // From 289 to 352, each name holds a TourGuideRepository method name followed by $1. Each of
      // these has a partner with the same method name in the 355 to 428 block; for example,
      // addCommonLike is here at 289 and again at 356.
      case 289: return _$$Lambda$TourGuideRepository$addCommonLike$1$3dIWFXlWZzsCBX1Yw6_LTOZjPVc.class;
      case 290: return _$$Lambda$TourGuideRepository$addIndustryLike$1$hFUPmW4UpbtPiBKSpP233yS81hY.class;
      case 291: return _$$Lambda$TourGuideRepository$addTravelAgency$1$_T5YATHPjqhfp4tCXkRZd5F6trY.class;
      case 292: return _$$Lambda$TourGuideRepository$add_new_guide_share$1$C5d8QowtW9iIJogXVy7TAOLpuGg.class;
      case 293: return _$$Lambda$TourGuideRepository$createGuideVipOrder$1$m6GQbNguVv1ch7Y7iVRDbCDYFdA.class;
      case 294: return _$$Lambda$TourGuideRepository$editAssociationCover$1$w5thbsO3uxMj_OklanvrCubpsjg.class;
      case 295: return _$$Lambda$TourGuideRepository$editAssociationInfo$1$2U0mumcdQvpW2P4WnRXHXEH2GuM.class;
      case 296: return _$$Lambda$TourGuideRepository$editAssociationMember$1$iUIAHgume7mJQXUjC43mNms8uM4.class;
      case 297: return _$$Lambda$TourGuideRepository$editAssociationNewsPublish$1$GCEGBS46H66X_b9lclu9MaLj0Kg.class;
      case 298: return _$$Lambda$TourGuideRepository$follow_tour_product_header$1$bXvQwK0fG_uYjIJS9CNcMOc0IO4.class;
      // The gap between partner ids is not fixed because the lower block holds extra entries.
      // addCommonLike goes from 289 to 356, a gap of 67, while getFxChartData goes from 299 to
      // 368, a gap of 69. One id therefore cannot be computed from the other.
      case 299: return _$$Lambda$TourGuideRepository$getFxChartData$1$pkAWqLf3vVq_XkaRGWt6DKcDo_0.class;
      case 300: return _$$Lambda$TourGuideRepository$getGuideVipIndex$1$jQkdBMCwzcaH643u8aRePXHYS4E.class;
      case 301: return _$$Lambda$TourGuideRepository$getGuiderAssociateList$1$3UFOkQwp04NhNa_AtdQqJw3qyrQ.class;
      case 302: return _$$Lambda$TourGuideRepository$getGuiderRetailDataHeader$1$k3UxHGdHrZIqR4SrtqGE_YiuDiA.class;
      case 303: return _$$Lambda$TourGuideRepository$getLastExam$1$NRkNzbn65A3hfF_i9iw1Ib7l37c.class;
      case 304: return _$$Lambda$TourGuideRepository$getNewGuideSachetDetail$1$PfYz674btDC3D4ucTu7TwJmJIks.class;
      case 305: return _$$Lambda$TourGuideRepository$getNewGuideSachetIndex$1$VQVl9Bld_ppLUV63U91QLbfVtFA.class;
      case 306: return _$$Lambda$TourGuideRepository$getNewGuideShareDetail$1$CoIbdyMWbZ7zOmUlxx9_1928AGk.class;
      case 307: return _$$Lambda$TourGuideRepository$getNoviceVillageHome$1$AWXTf3sc4bzoJnaIpwxe_sjhNt8.class;
      case 308: return _$$Lambda$TourGuideRepository$getPersonalTourGuiderServiceHeader$1$ejmgrq1vnnl5BCBPpW_B7qfb87E.class;
      case 309: return _$$Lambda$TourGuideRepository$getPersonalTourGuiderServiceList$1$GcUuowHZhINMP68E_vTypImT7_U.class;
      case 310: return _$$Lambda$TourGuideRepository$getRetailDataNew$1$b_ntOYynqa2qWD2iyUIjHEMN8oI.class;
      case 311: return _$$Lambda$TourGuideRepository$getRetailDataNewOrder$1$pz4m12QsM5UamXIEY0CTHvlkGog.class;
      case 312: return _$$Lambda$TourGuideRepository$getRetailOrderNew$1$TYuyz8mAN3V6ZlnMMFmPpVsOJd4.class;
      case 313: return _$$Lambda$TourGuideRepository$getRewardRecordNew$1$NlRsyJeX_UxPMSBo0JI236f5nBg.class;
      // The getTourAssociation names run from 314 to 318 here and from 386 to 390 below, a steady
      // gap of 72, because no extra entries fall between those partners.
      case 314: return _$$Lambda$TourGuideRepository$getTourAssociationAreas$1$K8sJFDt5IEdeaVVZ32zFLbyiZCY.class;
      case 315: return _$$Lambda$TourGuideRepository$getTourAssociationDetails$1$YKwdFFcvnXlmYrWeBQXEGehcFE0.class;
      case 316: return _$$Lambda$TourGuideRepository$getTourAssociationHomePage$1$PApbxgiUhoZ6817zmO5FxY_3SZ0.class;
      case 317: return _$$Lambda$TourGuideRepository$getTourAssociationLevel$1$PKk42055wI5SNoZv437cQe5PoAA.class;
      case 318: return _$$Lambda$TourGuideRepository$getTourAssociationNewsColumn$1$al7CbeAYHAWRyJthlT31qK8VqdM.class;
      case 319: return _$$Lambda$TourGuideRepository$getTourGroupHeader$1$aC6nssb3QA19ON21tvdFO3gPy_A.class;
      case 320: return _$$Lambda$TourGuideRepository$getTourGuideCertification$1$RTxhgM4_xha7kDB24_kafSoKm_o.class;
      case 321: return _$$Lambda$TourGuideRepository$getTourGuideCertificationEditConfig$1$2ZLD_TzL1YjnGhe89PKezYOvJxM.class;
      case 322: return _$$Lambda$TourGuideRepository$getTourGuideHomeData$1$m8IySXB9NhHibxwW7XaM9rOhPf4.class;
      case 323: return _$$Lambda$TourGuideRepository$getTourGuideHomeShareList$1$9aazOhbTDmi5fmsJzf8__ZnIWho.class;
      case 324: return _$$Lambda$TourGuideRepository$getTourIndustryDetail$1$NueDXiCpoMER_6_4_2OX5uTbJB4.class;
      case 325: return _$$Lambda$TourGuideRepository$getTourIndustryNewsDetail$1$vD0oYUf4Zz4fbieh88x7yEjDsCU.class;
      case 326: return _$$Lambda$TourGuideRepository$getTourWordCate$1$bJdYLUmtIxuq2n1Pv9WJPI2_iWg.class;
      case 327: return _$$Lambda$TourGuideRepository$getTourWordList$1$K3_zICvGgM8VBtRlNC7HF5dZ5Qw.class;
      case 328: return _$$Lambda$TourGuideRepository$getTravelAgencyDetail$1$wg65vqLwQFw5QmlbZsencoQi9A4.class;
      case 329: return _$$Lambda$TourGuideRepository$getTravelAgencyItems$1$gXPSzbqdzzSEvbv71qMxnicIL9E.class;
      case 330: return _$$Lambda$TourGuideRepository$getTravelAgencyListHeader$1$8IYxJVr5c9fH_W8N8xg4gfDzkZ8.class;
      case 331: return _$$Lambda$TourGuideRepository$getTravelAgencyTaskCate$1$wuUdjW1kGLX3scEQTt3J1URRH78.class;
      case 332: return _$$Lambda$TourGuideRepository$getTravelAgencyTaskChatGuide$1$G35ne1_R_LJgeknp4Mn1_XxDmh0.class;
      case 333: return _$$Lambda$TourGuideRepository$getTravelAgencyTaskGuideInfo$1$Wl61249Hb46eV5zyMVdce33SyqU.class;
      case 334: return _$$Lambda$TourGuideRepository$getTravelAgencyTaskHistoryListData$1$rcalq9nLA_KdlkJeyL4SmcoM_7I.class;
      case 335: return _$$Lambda$TourGuideRepository$getTravelAgencyTaskIndexList$1$N_pujlZtWuUzWw6kMfxTpApUhTw.class;
      case 336: return _$$Lambda$TourGuideRepository$getTravelAgencyTaskInfo$1$XRSekKYsXFEp3m3TA_1ZZvbwSaA.class;
      case 337: return _$$Lambda$TourGuideRepository$getTravelAgencyTaskOnListData$1$7we7UrtuyFAIAv36ckbHH5E3qnk.class;
      // The names with underscores sort after the camel-case getTravelAgency names because the
      // order compares the full name character by character, and an underscore comes after any
      // uppercase letter. Inserting a class in the middle would renumber every later id.
      case 338: return _$$Lambda$TourGuideRepository$get_guide_certification_info$1$Q4sSXeeZLoe5EQ6eRjSQDXhUJmQ.class;
      case 339: return _$$Lambda$TourGuideRepository$get_invite_index_config$1$1_0_qlYs5PCnauaozG3N4TSCXJ8.class;
      case 340: return _$$Lambda$TourGuideRepository$get_invite_list$1$2Xv1Jc44LIfjDCi40q3JpzdHUG4.class;
      case 341: return _$$Lambda$TourGuideRepository$get_novice_new_person_share$1$CeudwDf7HhlRpWjquIUx0XAK5Xw.class;
      case 342: return _$$Lambda$TourGuideRepository$get_tim_sign$1$ogPN7SMwIyuJQ83hHP4ZSPLTyX8.class;
      case 343: return _$$Lambda$TourGuideRepository$get_travel_agency_config$1$3YKfwXkI0WYeMdN_KzpwdRwse4I.class;
      case 344: return _$$Lambda$TourGuideRepository$get_travel_agency_task$1$NqpO5CV_U_jgVgeE2mcVT1aiagw.class;
      case 345: return _$$Lambda$TourGuideRepository$get_travel_agency_task_chat$1$IbWwfZyrTCM0KSlwjc9WhYq5kQs.class;
      case 346: return _$$Lambda$TourGuideRepository$obtain_invite_pic$1$z_BDVUaCMC0XVkRI1C_u0GUsh7s.class;
      case 347: return _$$Lambda$TourGuideRepository$saveGuideInfo$1$xa4EdSQ3fuVJeAbwWo_WQN4TiBc.class;
      case 348: return _$$Lambda$TourGuideRepository$select_course_header$1$gzcJibLZ_EG8urxD1jF9m9zxb_k.class;
      case 349: return _$$Lambda$TourGuideRepository$submitJoinAssociationApply$1$ti_R2dEktaH0FEcKHqq4GP_Oz8I.class;
      case 350: return _$$Lambda$TourGuideRepository$task_snatch_orders_chat$1$IlhYlx_IVm0R72BoJomGxWTtqzM.class;
      case 351: return _$$Lambda$TourGuideRepository$travel_agency_task_add$1$BuPXmo3JyRgjVhOUDPN19YZkxQU.class;
      case 352: return _$$Lambda$TourGuideRepository$travel_agency_task_send_msg$1$JqK6dtSPNXvhxtIPpGhJwblAKV4.class;
      // 353 closes the _$$Lambda$ group. Like 288, its name carries no method name, so nothing in
      // the table ties it to one repository method.
      case 353: return _$$Lambda$dQdKW2tK2MkDb1cg8MU0CQ088W0.class;
      // 354 is the only entry for TourGuideRepository itself, and it sits between the two blocks
      // of related classes.
      case 354: return TourGuideRepository.class;
      // Ids 355 to 428 cover the TourGuideRepository method classes ending in $1. addComment is
      // one of ten entries here with no _$$Lambda$ partner. The others are getAllCourseData,
      // getAllTradeData, getFxOrderInfo, getFxOrderInfo2, getRewardRecordHeader, getTourGuideData,
      // get_article_info, setCommonFavorite and setCommonLike, which gives 74 entries against the
      // 64 named ones above.
      case 355: return TourGuideRepository$addComment$1.class;
      case 356: return TourGuideRepository$addCommonLike$1.class;
      case 357: return TourGuideRepository$addIndustryLike$1.class;
      case 358: return TourGuideRepository$addTravelAgency$1.class;
      case 359: return TourGuideRepository$add_new_guide_share$1.class;
      case 360: return TourGuideRepository$createGuideVipOrder$1.class;
      case 361: return TourGuideRepository$editAssociationCover$1.class;
      case 362: return TourGuideRepository$editAssociationInfo$1.class;
      case 363: return TourGuideRepository$editAssociationMember$1.class;
      case 364: return TourGuideRepository$editAssociationNewsPublish$1.class;
      case 365: return TourGuideRepository$follow_tour_product_header$1.class;
      case 366: return TourGuideRepository$getAllCourseData$1.class;
      case 367: return TourGuideRepository$getAllTradeData$1.class;
      case 368: return TourGuideRepository$getFxChartData$1.class;
      // getFxOrderInfo and getFxOrderInfo2 name separate classes, so they get separate ids, 369
      // and 370, and a lookup of one never returns the other.
      case 369: return TourGuideRepository$getFxOrderInfo$1.class;
      case 370: return TourGuideRepository$getFxOrderInfo2$1.class;
      case 371: return TourGuideRepository$getGuideVipIndex$1.class;
      case 372: return TourGuideRepository$getGuiderAssociateList$1.class;
      case 373: return TourGuideRepository$getGuiderRetailDataHeader$1.class;
      case 374: return TourGuideRepository$getLastExam$1.class;
      case 375: return TourGuideRepository$getNewGuideSachetDetail$1.class;
      case 376: return TourGuideRepository$getNewGuideSachetIndex$1.class;
      case 377: return TourGuideRepository$getNewGuideShareDetail$1.class;
      case 378: return TourGuideRepository$getNoviceVillageHome$1.class;
      case 379: return TourGuideRepository$getPersonalTourGuiderServiceHeader$1.class;
      case 380: return TourGuideRepository$getPersonalTourGuiderServiceList$1.class;
      case 381: return TourGuideRepository$getRetailDataNew$1.class;
      case 382: return TourGuideRepository$getRetailDataNewOrder$1.class;
      case 383: return TourGuideRepository$getRetailOrderNew$1.class;
      case 384: return TourGuideRepository$getRewardRecordHeader$1.class;
      case 385: return TourGuideRepository$getRewardRecordNew$1.class;
      case 386: return TourGuideRepository$getTourAssociationAreas$1.class;
      case 387: return TourGuideRepository$getTourAssociationDetails$1.class;
      case 388: return TourGuideRepository$getTourAssociationHomePage$1.class;
      case 389: return TourGuideRepository$getTourAssociationLevel$1.class;
      case 390: return TourGuideRepository$getTourAssociationNewsColumn$1.class;
      case 391: return TourGuideRepository$getTourGroupHeader$1.class;
      case 392: return TourGuideRepository$getTourGuideCertification$1.class;
      case 393: return TourGuideRepository$getTourGuideCertificationEditConfig$1.class;
      // getTourGuideData at 394 sorts before getTourGuideHomeData at 395 because D comes before H.
      // It has no _$$Lambda$ partner, so no lower id pairs with it.
      case 394: return TourGuideRepository$getTourGuideData$1.class;
      case 395: return TourGuideRepository$getTourGuideHomeData$1.class;
      case 396: return TourGuideRepository$getTourGuideHomeShareList$1.class;
      case 397: return TourGuideRepository$getTourIndustryDetail$1.class;
      case 398: return TourGuideRepository$getTourIndustryNewsDetail$1.class;
      case 399: return TourGuideRepository$getTourWordCate$1.class;
      case 400: return TourGuideRepository$getTourWordList$1.class;
      case 401: return TourGuideRepository$getTravelAgencyDetail$1.class;
      case 402: return TourGuideRepository$getTravelAgencyItems$1.class;
      case 403: return TourGuideRepository$getTravelAgencyListHeader$1.class;
      case 404: return TourGuideRepository$getTravelAgencyTaskCate$1.class;
      case 405: return TourGuideRepository$getTravelAgencyTaskChatGuide$1.class;
      case 406: return TourGuideRepository$getTravelAgencyTaskGuideInfo$1.class;
      case 407: return TourGuideRepository$getTravelAgencyTaskHistoryListData$1.class;
      case 408: return TourGuideRepository$getTravelAgencyTaskIndexList$1.class;
      case 409: return TourGuideRepository$getTravelAgencyTaskInfo$1.class;
      case 410: return TourGuideRepository$getTravelAgencyTaskOnListData$1.class;
      case 411: return TourGuideRepository$get_article_info$1.class;
      case 412: return TourGuideRepository$get_guide_certification_info$1.class;
      case 413: return TourGuideRepository$get_invite_index_config$1.class;
      case 414: return TourGuideRepository$get_invite_list$1.class;
      case 415: return TourGuideRepository$get_novice_new_person_share$1.class;
      case 416: return TourGuideRepository$get_tim_sign$1.class;
      case 417: return TourGuideRepository$get_travel_agency_config$1.class;
      case 418: return TourGuideRepository$get_travel_agency_task$1.class;
      case 419: return TourGuideRepository$get_travel_agency_task_chat$1.class;
      case 420: return TourGuideRepository$obtain_invite_pic$1.class;
      case 421: return TourGuideRepository$saveGuideInfo$1.class;
      case 422: return TourGuideRepository$select_course_header$1.class;
      // setCommonFavorite and setCommonLike, at 423 and 424, are the only method names here that
      // start with set, and neither has a partner above.
      case 423: return TourGuideRepository$setCommonFavorite$1.class;
      case 424: return TourGuideRepository$setCommonLike$1.class;
      case 425: return TourGuideRepository$submitJoinAssociationApply$1.class;
      case 426: return TourGuideRepository$task_snatch_orders_chat$1.class;
      case 427: return TourGuideRepository$travel_agency_task_add$1.class;
      // 428 is the highest id either table returns. A new class would take 429 to keep the range
      // unbroken, since renumbering an existing case changes what every caller holding that id
      // receives.
      case 428: return TourGuideRepository$travel_agency_task_send_msg$1.class;
      // Ids below 288 also land here, including 284 to 287, which only the home package table
      // resolves, so a caller must query the table that owns the id.
      default: return null;
    }
  }
}
