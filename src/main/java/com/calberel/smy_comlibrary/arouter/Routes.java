/*
 * Holds the string constants used as navigation route paths for the app's screens, grouped by
 * feature into nested interfaces. Each nested interface defines a GROUP prefix of the form
 * "/segment/path" and builds its routes by appending a slash and a screen name, so
 * Main.MainActivity evaluates to "/main/path/MainActivity". Callers only read these values; there
 * is no state, no method and no call order to respect. Every field is a String constant
 * expression, so the values can appear wherever Java requires constants, such as annotation
 * attributes or switch case labels.
 */
package com.calberel.smy_comlibrary.arouter;

/**
 * Interface fields are implicitly public, static and final, and nested interfaces are implicitly
 * static, so entries are read as Routes.Main.MainActivity with no instance involved. A class that
 * implements Routes can also name PATH and the nested interfaces unqualified. Because these are
 * constant variables, Java inlines their values wherever they are used, so every module that
 * refers to a route must be rebuilt after a value here changes, or it keeps the old string.
 */
public interface Routes {
    /**
     * The lowercase word path, which also appears as the last segment of each GROUP below. Those
     * GROUP literals spell it out rather than concatenating PATH, so editing this constant changes
     * no route value.
     */
    String PATH = "path";

    //Main Page
    interface Main {
        /**
         * Prefix shared by the Main screens; each route appends a slash and a screen name, so
         * GuideActivity here resolves to "/main/path/GuideActivity". Keep the leading slash and
         * leave off a trailing one, or the concatenations below would produce a missing or doubled
         * separator.
         */
        String GROUP = "/main/path";
        /**
         * The segment after the prefix copies the field name verbatim, Kotlin suffix included, so
         * the full value is "/main/path/LauncherActivityKotlin". Any code that matches this route
         * must use that exact spelling.
         */
        String LauncherActivityKotlin = GROUP + "/LauncherActivityKotlin";
        String MainActivity = GROUP + "/MainActivity";
        String MainElderActivity = GROUP + "/MainElderActivity";
        String GuideActivity = GROUP + "/GuideActivity";
    }

    //User
    interface User {
        //页面
        String GROUP = "/User/path";
        /**
         * This group's prefix starts with an uppercase U, unlike the Main group, and string
         * comparison is case-sensitive, so "/user/path/LoginActivity" never equals this value. The
         * field is named LOGIN_PATH while its final segment is "/LoginActivity", so searching by
         * field name and searching by segment text lead to different words.
         */
        String LOGIN_PATH = GROUP + "/LoginActivity";
        //用户订单
        String OrderActivity = GROUP + "/OrderActivity";
        String OrderListActivity = GROUP + "/OrderListActivity";
        /**
         * The order-detail constants on this line and the next have different final segments and
         * therefore different values, although both sit under "/User/path". Picking the wrong
         * constant yields the other screen's path.
         */
        String OrderDetailActivity = GROUP + "/OrderDetailActivity";//服务订单详情(景区付费导览)
        String ActivationDetailsActivity = GROUP + "/ActivationDetailsActivity";//服务订单详情(金牌导览)
        String ActivationCodeActivity = GROUP + "/ActivationCodeActivity";

        String OrderDetailGiftActivity = GROUP + "/OrderDetailGiftActivity";
        String OrderCityActivity = GROUP + "/OrderCityActivity";
        String CountOrderActivity = GROUP + "/CountOrderActivity";//统计

        String OrderRewardActivity = GROUP + "/OrderRewardActivity";
        String RewardRecordActivity = GROUP + "/RewardRecordActivity";
        String AppointmentGuideActivity = GROUP + "/AppointmentGuideActivity";

        /* 地址管理 */
        String SelectLocationActivity = GROUP + "/SelectLocationActivity";
        String OrderFillAddressActivity = GROUP + "/OrderFillAddressActivity";
        /* 反馈中心 */
        String FeedbackFirstActivity = GROUP + "/FeedbackFirstActivity";
        String FeedbackHistoryActivity = GROUP + "/FeedbackHistoryActivity";
        String FeedbackActivity = GROUP + "/FeedbackActivity";
        String FeedbackRecordActivity = GROUP + "/FeedbackRecordActivity";


        /* 登录 */
        String CountryNumberActivity = GROUP + "/CountryNumberActivity";


        // 便利店
        String MyCouponExchangeActivity = GROUP + "/MyCouponExchangeActivity";
        String CouponRecordActivity = GROUP + "/CouponRecordActivity";
        String ExchangeCouponReviewActivity = GROUP + "/ExchangeCouponReviewActivity";
        String SearchCouponExchangeProductActivity = GROUP + "/SearchCouponExchangeProductActivity";

        /**
         * UnCouponNewActivity and UnCouponActivity, like CouponNewActivity and the later
         * CouponNewRecordActivity, differ only by the New part of the name. Each is its own route
         * string, and none is an alias of another.
         */
        String UnCouponNewActivity = GROUP + "/UnCouponNewActivity";
        String UnCouponActivity = GROUP + "/UnCouponActivity";
        String AvailableCouponsActivity = GROUP + "/AvailableCouponsActivity";
        String CouponNewActivity = GROUP + "/CouponNewActivity";

        
        //  合伙人
        String WithdrawalActivity = GROUP + "/WithdrawalActivity";
        String WithdrawalRecordActivity = GROUP + "/WithdrawalRecordActivity";

        //  导游
        String CertificationActivity = GROUP + "/CertificationActivity";
        /**
         * GuideCertificationActivity and CertificationActivity above are separate segments under
         * "/User/path", even though one name contains the other. This value ends in
         * "/GuideCertificationActivity", so only whole-string equality tells the two apart.
         */
        String GuideCertificationActivity = GROUP + "/GuideCertificationActivity";
        String GuideCenterActivity = GROUP + "/GuideCenterActivity";
        String GuiderInfoSettingsActivity = GROUP + "/GuiderInfoSettingsActivity";
        String CouponNewRecordActivity = GROUP + "/CouponNewRecordActivity";
        String SettingActivity = GROUP + "/SettingActivity";
        String GoldSayOrderActivity = GROUP + "/GoldSayOrderActivity";

        String GuiderRetailActivity = GROUP + "/GuiderRetailActivity";
        String GuiderRetailDataActivity = GROUP + "/GuiderRetailDataActivity";
        String GuiderRetailDataNewActivity = GROUP + "/GuiderRetailDataNewActivity";
        String GuiderRetailDataNewOrderActivity = GROUP + "/GuiderRetailDataNewOrderActivity";

        String GuiderRetailOrderNewActivity = GROUP + "/GuiderRetailOrderNewActivity";

        String GuiderRewardRecordNewActivity = GROUP + "/GuiderRewardRecordNewActivity";

        //  发现
        String ApplyPromoterLandingPageActivity = GROUP + "/ApplyPromoterLandingPageActivity";
        String ApplyPromoterActivity = GROUP + "/ApplyPromoterActivity";
        String InvitingPromotersActivity = GROUP + "/InvitingPromotersActivity";

        // 我的
        String CollectionActivity = GROUP + "/CollectionActivity";
        String DownloadActivity = GROUP + "/DownloadActivity";
        String AccountSafetyActivity = GROUP + "/AccountSafetyActivity";
        /**
         * Underscores in the field names carry into the path, so this value is
         * "/User/path/MessageActivity_New" and the next is
         * "/User/path/MessageActivity_New_second". The second string begins with the first, so
         * matching by prefix rather than by equality would treat them as the same route.
         */
        String MessageActivity_New = GROUP + "/MessageActivity_New";
        String MessageActivity_New_second = GROUP + "/MessageActivity_New_second";
        String MineWalletActivity = GROUP + "/MineWalletActivity";
        String RechargeRecordActivity = GROUP + "/RechargeRecordActivity";
        String FollowGuideActivity = GROUP + "/FollowGuideActivity";
        String CommentActivity = GROUP + "/CommentActivity";
        String MyAlbumActivity = GROUP + "/MyAlbumActivity";
        String TwoLevelDownloadActivity = GROUP + "/TwoLevelDownloadActivity";
        String SingleTypeDownloadListActivity = GROUP + "/SingleTypeDownloadListActivity";
        String FindPasswordActivity = GROUP + "/FindPasswordActivity";
        String ForgetPassActivity = GROUP + "/ForgetPassActivity";
        String ResetPasswordActivity = GROUP + "/ResetPasswordActivity";
        String PaymentRewardActivity = GROUP + "/PaymentRewardActivity";
        String PhoneSignInActivity = GROUP + "/PhoneSignInActivity";
        String LoginNewActivity = GROUP + "/LoginNewActivity";
        String CodeLoginActivity = GROUP + "/CodeLoginActivity";

        String PaymentActivity = GROUP + "/PaymentActivity";
        String PaymentExplainActivity = GROUP + "/PaymentExplainActivity";

        //  留言相关界面
        String GoodsEvaluateActivity = GROUP + "/GoodsEvaluateActivity";
        String GoldSayOrderEvaluateActivity = GROUP + "/GoldSayOrderEvaluateActivity";
        String JPSOrderEvaluateActivity = GROUP + "/JPSOrderEvaluateActivity";

        //   修改昵称页面
        String ChangeNicknameActivity = GROUP + "/ChangeNicknameActivity";
        String PersonalSettingsActivity = GROUP + "/PersonalSettingsActivity";
        String AiSettingActivity = GROUP + "/AiSettingActivity";
        String ChangePasswordActivity = GROUP + "/ChangePasswordActivity";
        String FabulousActivity = GROUP + "/FabulousActivity";
        String HistoryActivity = GROUP + "/HistoryActivity";

        String CreatePlanActivity = GROUP + "/CreatePlanActivity";
        String ChangePlanActivity = GROUP + "/ChangePlanActivity";
        String PlanTimeActivity = GROUP + "/PlanTimeActivity";
        String VipMemberCenterActivity = GROUP + "/VipMemberCenterActivity";

        String ReportActivity = GROUP + "/ReportActivity";
        String EditResultActivity = GROUP + "/EditResultActivity";

        String JPSEvaluateSuccessActivity = GROUP + "/JPSEvaluateSuccessActivity";

        String CouponReceiveCenterActivity = GROUP + "/CouponReceiveCenterActivity";
        String OrderDetailNewActivity = GROUP + "/OrderDetailNewActivity";
        String QuestionDetailActivity = GROUP + "/QuestionDetailActivity";
        String OrderDetailVipActivity = GROUP + "/OrderDetailVipActivity";

        String OrderRefundApplyActivity = GROUP + "/OrderRefundApplyActivity";

        String LoyaltyRewardsActivity = GROUP + "/LoyaltyRewardsActivity";
        /**
         * Last entry of the User group. A route added after it takes the "/User/path" prefix from
         * GROUP, so only the screen segment needs choosing. That segment must not repeat one
         * already used in this group, or two constants will hold the same string.
         */
        String FxOrderDetailActivity = GROUP + "/FxOrderDetailActivity";


    }

    //Video
    interface Video {
        /**
         * Video screens use the lowercase prefix "/video/path". For example, VideoDetailActivity
         * becomes "/video/path/VideoDetailActivity", a different string from
         * Home.VideoDetailsNewActivity despite the similar name.
         */
        String GROUP = "/video/path";
        String VideoTopicActivity = GROUP + "/VideoTopicActivity";
        String VideoCateActivity = GROUP + "/VideoCateActivity";
        String TopicDetailActivity = GROUP + "/TopicDetailActivity";
        String VideoCateAlbumActivity = GROUP + "/VideoCateAlbumActivity";
        String VideoDetailActivity = GROUP + "/VideoDetailActivity";
    }


    //Course
    interface Course {
        /**
         * Course prefix. RankListActivity and Rank5AListActivity below give
         * "/course/path/RankListActivity" and "/course/path/Rank5AListActivity", two unrelated
         * values.
         */
        String GROUP = "/course/path";
        String TourGuiderHomepageActivity = GROUP + "/TourGuiderHomepageActivity";
        String LecturerHomepageActivity = GROUP + "/LecturerHomepageActivity";
        String RankListActivity = GROUP + "/RankListActivity";
        String Rank5AListActivity = GROUP + "/Rank5AListActivity";
        String CourseCateActivity = GROUP + "/CourseCateActivity";
        String ChapterDetailActivity = GROUP + "/ChapterDetailActivity";
        String CoursePlayActivity = GROUP + "/CoursePlayActivity";
        String TeacherHomePageActivity = GROUP + "/TeacherHomePageActivity";
    }




    //Fm
    interface Fm {
        /**
         * Fm prefix. The field FMWHJDActivity keeps its capitals in the value
         * "/fm/path/FMWHJDActivity", so a lookup must match that case exactly.
         */
        String GROUP = "/fm/path";
        String AlbumDetailsActivity = GROUP + "/AlbumDetailsActivity";
        String ProgramDetailsActivity = GROUP + "/ProgramDetailsActivity";
        String ProgramDetailsNewActivity = GROUP + "/ProgramDetailsNewActivity";
        String ProgramDownloadActivity = GROUP + "/ProgramDownloadActivity";
        String StrategyAudioActivity = GROUP + "/StrategyAudioActivity";
        String StrategyAudioDownloadActivity = GROUP + "/StrategyAudioDownloadActivity";
        String FmClassActivity = GROUP + "/FmClassActivity";
        String FMWHJDActivity = GROUP + "/FMWHJDActivity";
        String AlbumVideoDetailsActivity = GROUP + "/AlbumVideoDetailsActivity";
    }

    //Comment
    interface Comment {
        /**
         * Like User, this group's prefix is capitalised. OwnerCommentActivity therefore resolves
         * to "/Comment/path/OwnerCommentActivity", and a string built with a lowercase
         * "/comment/path" never equals it.
         */
        String GROUP = "/Comment/path";
        String OwnerCommentActivity = GROUP + "/OwnerCommentActivity";
        String CommentDetailsActivity = GROUP + "/CommentDetailsActivity";
        String AllMyCommentActivity = GROUP + "/AllMyCommentActivity";

    }


    //Guide 地陪在线导览
    interface Guide {
        /**
         * Guide prefix. Some screen names here also occur in other groups: VideoPlayActivity is
         * defined both here and in Home. The prefixes keep the values apart,
         * "/guide/path/VideoPlayActivity" versus "/home/path/VideoPlayActivity", so the interface
         * chosen decides which route is meant.
         */
        String GROUP = "/guide/path";
        String SmyConversationActivity = GROUP + "/SmyConversationActivity";
        //专家咨询
        String NovicePersonnelAskActivity = GROUP + "/NovicePersonnelAskActivity";
        String NoviceTourPersonalDescEditActivity = GROUP + "/NoviceTourPersonalDescEditActivity";
        String NoviceTourPersonalNameEditActivity = GROUP + "/NoviceTourPersonalNameEditActivity";
        String NoviceTourPersonalActivity = GROUP + "/NoviceTourPersonalActivity";
        String NoviceFollowGroupActivity = GROUP + "/NoviceFollowGroupActivity";
        String NoviceTaskInformationActivity = GROUP + "/NoviceTaskInformationActivity";

        String NoviceTaskInPersonnelActivity = GROUP + "/NoviceTaskInPersonnelActivity";

        String NoviceVillageActivity = GROUP + "/NoviceVillageActivity";

        String NoviceVillageIndexActivity = GROUP + "/NoviceVillageIndexActivity";
        String NoviceVillageDetailActivity = GROUP + "/NoviceVillageDetailActivity";
        String NoviceVillageVideoActivity = GROUP + "/NoviceVillageVideoActivity";
        String TourWordActivity = GROUP + "/TourWordActivity";
        String TourWordDetailActivity = GROUP + "/TourWordDetailActivity";


        String NoviceTourDetailsActivity = GROUP + "/NoviceTourDetailsActivity";
        String NoviceGoodCourseActivity = GROUP + "/NoviceGoodCourseActivity";

        String SimpleWebActivity = GROUP + "/SimpleWebActivity";

        String ArticleActivity = GROUP + "/ArticleActivity";
        String ArticleWebActivity = GROUP + "/ArticleWebActivity";
        //sharepublish

        String NoviceSharePublishActivity = GROUP + "/NoviceSharePublishActivity";

        String NoviceShareImageTextDetailActivity = GROUP + "/NoviceShareImageTextDetailActivity";

        //VideoPlayActivity
        String VideoPlayActivity = GROUP + "/VideoPlayActivity";

//孑行论坛首页
        String NoviceBusinessActivity = GROUP + "/NoviceBusinessActivity";

        //认证导游
        String AuthGuiderActivity = GROUP + "/AuthGuiderActivity";

        //论坛网页
        String AuthUserWebActivity = GROUP + "/AuthUserWebActivity";
        //旅行社加入网页
        String TradeWebActivity = GROUP + "/TradeWebActivity";
        String AllCourseActivity = GROUP + "/AllCourseActivity";


        //新版任务接口

        String TaskManagerActivity = GROUP + "/TaskManagerActivity";
        /**
         * The task screens share the "/guide/path" prefix with the rest of the group rather than
         * having their own. TaskDetailActivity here and NoviceTaskDetailsActivity further down are
         * distinct values.
         */
        String TaskSquareActivity = GROUP + "/TaskSquareActivity";
        String TaskSearchActivity = GROUP + "/TaskSearchActivity";
        String TaskFilterActivity = GROUP + "/TaskFilterActivity";
        String TaskSelectSendActivity = GROUP + "/TaskSelectSendActivity";
        String TaskTourGuideChatListActivity = GROUP + "/TaskTourGuideChatListActivity";
        String TaskDetailActivity = GROUP + "/TaskDetailActivity";

        //新版协会页面

        String TourGuideAssociationActivity = GROUP + "/TourGuideAssociationActivity";
        String TourGuideShareImageTextDetailActivity = GROUP + "/TourGuideShareImageTextDetailActivity";

        /**
         * The extra space before GROUP here and on the following lines does not affect the value.
         * This one is "/guide/path/TravelAgencyLicenceActivity".
         */
        String TravelAgencyLicenceActivity =  GROUP + "/TravelAgencyLicenceActivity";
        String TravelAgencyDetailActivity =  GROUP + "/TravelAgencyDetailActivity";
        String TravelAgencySubmitSuccessActivity =  GROUP + "/TravelAgencySubmitSuccessActivity";
        String TravelAgencyJoinInfoActivity =  GROUP + "/TravelAgencyJoinInfoActivity";
        String TravelAgencyListActivity =  GROUP + "/TravelAgencyListActivity";
        String TravelAgencyJoinActivity =  GROUP + "/TravelAgencyJoinActivity";
        String TourGuideAssociationNewsPublishActivity =  GROUP + "/TourGuideAssociationNewsPublishActivity";
        String TourGuideAssociationEditActivity =  GROUP + "/TourGuideAssociationEditActivity";
        String TourGuideIndustryInformationVideoActivity =  GROUP + "/TourGuideIndustryInformationVideoActivity";// 行业资讯视频
        String TourGuideIndustryInformationActivity =  GROUP + "/TourGuideIndustryInformationActivity";// 行业资讯
        String TourGuideIndustryInformationDetailActivity =  GROUP + "/TourGuideIndustryInformationDetailActivity";// 行业资讯
        String TourGuideIndustryNewsDetailActivity =  GROUP + "/TourGuideIndustryNewsDetailActivity";// 导协管理-资讯广告发布
        String TourGuideAssociationApplyJoinActivity =  GROUP + "/TourGuideAssociationApplyJoinActivity";
        String TourGuideAssociationAddMemberActivity =  GROUP + "/TourGuideAssociationAddMemberActivity";
        String TourGuideAssociationEditMemberActivity =  GROUP + "/TourGuideAssociationEditMemberActivity";
        String GuideCenterAllEvaluationActivity =  GROUP + "/GuideCenterAllEvaluationActivity";
        String TourGuideStarRankActivity =  GROUP + "/TourGuideStarRankActivity";
        String GuideRankActivity =  GROUP + "/GuideRankActivity";
        /**
         * AllCourseNewActivity sits beside the earlier AllCourseActivity in the same group. Their
         * segments differ, so the two routes hold different strings and can coexist.
         */
        String AllCourseNewActivity =  GROUP + "/AllCourseNewActivity";
        String AllTradeActivity =  GROUP + "/AllTradeActivity";
        String NoviceTaskDetailsActivity =  GROUP + "/NoviceTaskDetailsActivity";
        String TourGuideVipActivity =  GROUP + "/TourGuideVipActivity";
        String TourGuideIndustryInformationDetailNewActivity =  GROUP + "/TourGuideIndustryInformationDetailNewActivity";
        String TourGuideVipPerquisiteActivity =  GROUP + "/TourGuideVipPerquisiteActivity";


        //新版导行社区
        String TourGuideCommunityActivity =  GROUP + "/TourGuideCommunityActivity";
        String TourGuideGardenActivity =  GROUP + "/TourGuideGardenActivity";







    }

    //Home
    interface Home {
        String GROUP = "/home/path";
        String StrategyDetailActivity = GROUP + "/StrategyDetailActivity";
        String VideoDetailsNewActivity = GROUP + "/VideoDetailsNewActivity";
        String VideoDetailsNewActivity2 = GROUP + "/VideoDetailsNewActivity2";
        String StrategyHomeActivity = GROUP + "/StrategyHomeActivity";
        String AncientWikiIndexActivity = GROUP + "/AncientWikiIndexActivity";
        /**
         * Unlike its neighbours, this field name has a _PATH suffix that is absent from the value,
         * which is "/home/path/DownloadActivity". That string differs from User.DownloadActivity,
         * "/User/path/DownloadActivity", only in the prefix, including the case of its first
         * letter.
         */
        String DownloadActivity_PATH = GROUP + "/DownloadActivity";

        String BaoTypeActivity = GROUP + "/BaoTypeActivity";
        String BaoListNewActivity = GROUP + "/BaoListNewActivity";
        String BaoListByTypeActivity = GROUP + "/BaoListByTypeActivity";
        String WorkOrderDetailActivity = GROUP + "/WorkOrderDetailActivity";

        String ShoppingHomeActivity = GROUP + "/ShoppingHomeActivity";
        String ShoppingMallActivity = GROUP + "/ShoppingMallActivity";

        String VideoPlayActivity = GROUP + "/VideoPlayActivity";

        String VideoNewActivity = GROUP + "/VideoNewActivity";
        String Museum3DActivity = GROUP + "/Museum3DActivity";
        String PaintingGalleryActivity = GROUP + "/PaintingGalleryActivity";

        /**
         * GoldSayProductActivity and GoldSayProductNewActivity further down in this group are
         * separate values; the latter is "/home/path/GoldSayProductNewActivity".
         */
        String GoldSayProductActivity = GROUP + "/GoldSayProductActivity";
        String CommonwealProductActivity = GROUP + "/CommonwealProductActivity";
        String NotePersonalSpaceActivity = GROUP + "/NotePersonalSpaceActivity";
        String VideoPlayHActivity = GROUP + "/VideoPlayHActivity";
        String NoteFollowFansActivity = GROUP + "/NoteFollowFansActivity";
        String BaoGalleryActivity = GROUP + "/BaoGalleryActivity";

        String EventListActivity = GROUP + "/EventListActivity";
        String ResearchListActivity = GROUP + "/ResearchListActivity";
        String ExaminationBooksActivity = GROUP + "/ExaminationBooksActivity";
        String TripDetailActivity = GROUP + "/TripDetailActivity";

        String AncientBuildScenicListActivity = GROUP + "/AncientBuildScenicListActivity";
        // 金牌说首页
        String GoldSayProductNewActivity = GROUP + "/GoldSayProductNewActivity";
        String ResearchActivityDetailActivity = GROUP + "/ResearchActivityDetailActivity";
        String HomeUpdateDetailActivity = GROUP + "/HomeUpdateDetailActivity";//首页展会更新列表Detail
        String ResearchVideoActivity = GROUP + "/ResearchVideoActivity";

        String ResearchProductActivity = GROUP + "/ResearchProductActivity";
        String LivePreviewActivity = GROUP + "/LivePreviewActivity";
        String AppointmentSpeakerActivity = GROUP + "/AppointmentSpeakerActivity";

        String AllWorkOrderActivity = GROUP + "/AllWorkOrderActivity";


        String TripLookPdfActivity = GROUP + "/TripLookPdfActivity";
    }

    // 猫咪导览(AI实时导览) narration
    interface Narration {
        /**
         * Narration prefix. SpotPlayActivity, for instance, resolves to
         * "/narration/path/SpotPlayActivity".
         */
        String GROUP = "/narration/path";
        String SpotPlayActivity = GROUP + "/SpotPlayActivity";
        String ListGuideActivity = GROUP + "/ListGuideActivity";
        String MapGuideActivity = GROUP + "/MapGuideActivity";
        String PlantRecognizeActivity = GROUP + "/PlantRecognizeActivity";
        String AiOcrActivity = GROUP + "/AiOcrActivity";
        String BowenActivity = GROUP + "/BowenActivity";
        String ScenicGuideActivity = GROUP + "/ScenicGuideActivity";
        String AiLiveGuideActivity = GROUP + "/AiLiveGuideActivity";
        String CombinedExplanationPackageActivity = GROUP + "/CombinedExplanationPackageActivity";
        String PictureGridActivity = GROUP + "/PictureGridActivity";

        String MoreClockScenicActivity = GROUP + "/MoreClockScenicActivity";
        String ScenicDetailActivity = GROUP + "/ScenicDetailActivity";
        String AiNorriTecActivity = GROUP + "/AiNorriTecActivity";
        String AiNorriTecCameraActivity = GROUP + "/AiNorriTecCameraActivity";

        String MuseumDetailActivity = GROUP + "/MuseumDetailActivity";
        String PunchClockWordTemplateActivity = GROUP + "/PunchClockWordTemplateActivity";

        String ListGuideMuseumActivity = GROUP + "/ListGuideMuseumActivity";
        String CodeGuideActivity = GROUP + "/CodeGuideActivity";
        String AiMuseumScanActivity = GROUP + "/AiMuseumScanActivity";

        String ExhibitSearchActivity = GROUP + "/ExhibitSearchActivity";
        String SimpleVideoPlayerActivity = GROUP + "/SimpleVideoPlayerActivity";


        String PunchClockHomeActivity = GROUP + "/PunchClockHomeActivity";
        String PunchClockMoodActivity = GROUP + "/PunchClockMoodActivity";
        String PunchClockHistoryActivity = GROUP + "/PunchClockHistoryActivity";
        String PunchClockGuideActivity = GROUP + "/PunchClockGuideActivity";
        String PunchClockEditInfoActivity = GROUP + "/PunchClockEditInfoActivity";
        String AncientAlbumVideoActivity = GROUP + "/AncientAlbumVideoActivity";

        /**
         * ScenicDetailActivityTest extends the ScenicDetailActivity segment above, so its value
         * "/narration/path/ScenicDetailActivityTest" begins with
         * "/narration/path/ScenicDetailActivity". Only whole-string equality separates the two
         * routes.
         */
        String ScenicDetailActivityTest = GROUP + "/ScenicDetailActivityTest";
        String PlayNavigateActivity = GROUP + "/PlayNavigateActivity";
        String ScenicCityIntroActivity = GROUP + "/ScenicCityIntroActivity";
        String PunchClockShareActivity = GROUP + "/PunchClockShareActivity";
        String ScenicCommentActivity = GROUP + "/ScenicCommentActivity";
        String AddPictureActivity = GROUP + "/AddPictureActivity";
        String ScenicAllEvaluationActivity = GROUP + "/ScenicAllEvaluationActivity";
        String ShowAllEvaluationActivity = GROUP + "/ShowAllEvaluationActivity";
        String StampActivity = GROUP + "/StampActivity";
        String ShowActivity = GROUP + "/ShowActivity";
        String ShareUnlockIndexActivity = GROUP + "/ShareUnlockIndexActivity";

        String ShareUnlockRecordActivity = GROUP + "/ShareUnlockRecordActivity";
        /**
         * The digit in ScenicHomeActivity2 carries into the value
         * "/narration/path/ScenicHomeActivity2". No route in this group uses the segment without
         * the digit.
         */
        String ScenicHomeActivity2 = GROUP + "/ScenicHomeActivity2";
        String ShowEvaluateActivity = GROUP + "/ShowEvaluateActivity";

        String PunchClockVideoShareActivity = GROUP + "/PunchClockVideoShareActivity";


        String PunchClockShareDialogActivity = GROUP + "/PunchClockShareDialogActivity";

        String AncientBuildScenicHomeActivity = GROUP + "/AncientBuildScenicHomeActivity";
        String ShowListActivity = GROUP + "/ShowListActivity";

        String AncientBuildWeeklyHomeActivity = GROUP + "/AncientBuildWeeklyHomeActivity";

        String TestGLTFActivity = GROUP + "/TestGLTFActivity";



    }

    /**
     * Dest group, built the same way as the others. Its prefix "/dest/path" makes
     * PublishNotesActivity resolve to "/dest/path/PublishNotesActivity", distinct from
     * PublishImageTextNotesActivity and the other Publish routes that begin with the same text.
     */
    interface Dest {
        String GROUP = "/dest/path";

        String PublishImageTextNotesActivity = GROUP + "/PublishImageTextNotesActivity";
        String PublishLongNotesActivity = GROUP + "/PublishLongNotesActivity";
        String ScenicMuseumListNewActivity = GROUP + "/ScenicMuseumListNewActivity";
        String NoteVideoDetailActivity= GROUP + "/NoteVideoDetailActivity";

        String NoteImageTextDetailActivity = GROUP + "/NoteImageTextDetailActivity";
        /**
         * Underscores in My_Topic_ListActivity, Topic_ListActivity and Topic_ItemActivity stay in
         * the values, for example "/dest/path/Topic_ListActivity". The segment of
         * My_Topic_ListActivity ends with Topic_ListActivity, so suffix-based matching would
         * confuse the two.
         */
        String My_Topic_ListActivity = GROUP + "/My_Topic_ListActivity";
        String Topic_ListActivity = GROUP + "/Topic_ListActivity";
        String Topic_ItemActivity = GROUP + "/Topic_ItemActivity";
        String NoteComplaintActivity = GROUP + "/NoteComplaintActivity";
        String PublishVideoNotesActivity = GROUP + "/PublishVideoNotesActivity";
        String PublishNotesActivity = GROUP + "/PublishNotesActivity";
        String ScenicSpotActivity = GROUP + "/ScenicSpotActivity";
        String ElderScenicListActivity = GROUP + "/ElderScenicListActivity";
        /**
         * The segment keeps the field's spelling exactly, giving
         * "/dest/path/DiscriptionMapActivity". Callers must use the same spelling to match it.
         */
        String DiscriptionMapActivity = GROUP + "/DiscriptionMapActivity";

        String CityMapActivity = GROUP + "/CityMapActivity";

        String ElderScenicSelectActivity = GROUP + "/ElderScenicSelectActivity";

        String AncientBuildWikiDetailActivity = GROUP + "/AncientBuildWikiDetailActivity";

        String ScenicSearchActivity = GROUP + "/ScenicSearchActivity";

        /**
         * Last Dest route. A new route here needs a segment not already used under "/dest/path",
         * or two constants will hold the same string.
         */
        String DestinationListActivity = GROUP + "/DestinationListActivity";

    }
}
