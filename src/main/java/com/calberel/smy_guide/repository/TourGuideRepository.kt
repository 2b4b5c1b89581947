/*
 * Wraps the TourGuideWebService endpoints so that each one returns a Flowable of Resource. Every
 * public method builds a new SimpleNetBoundResource, overrides only fetchFromNet and returns its
 * flowable. Read calls go through fetch, which composes RxHelper::handleResponse. Write calls go
 * through submit, which composes RxHelper::handleDataIsNullResponse. The first three methods write
 * out the fetch pattern inline. The only state is webService, so the methods can be called in any
 * order, and each call creates its own resource object.
 */
package com.calberel.smy_guide.repository

import com.calberel.smy_basemodule.common.FxOrderDetailData
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_basemodule.entity.AddCommentBody
import com.calberel.smy_basemodule.entity.AncientBuildWikiData
import com.calberel.smy_basemodule.entity.AncientBuildWikiInfo
import com.calberel.smy_basemodule.entity.ArticleData
import com.calberel.smy_basemodule.entity.CreateOrderData
import com.calberel.smy_basemodule.entity.PageEntity
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.entity.TourGuideHomeData
import com.calberel.smy_basemodule.entity.home.HomeIndexBean
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.http.RxHelper
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource
import com.calberel.smy_comlibrary.http.bean.Response
import com.calberel.smy_guide.bean.AllCourseBean
import com.calberel.smy_guide.bean.AllTradeInfoBean
import com.calberel.smy_guide.bean.GuideVipIndexData
import com.calberel.smy_guide.bean.HomeTitleBean
import com.calberel.smy_guide.bean.HomeTourGuideShareData
import com.calberel.smy_guide.bean.LastExamBean
import com.calberel.smy_guide.bean.NewGuideSachetIndexData
import com.calberel.smy_guide.bean.NewGuideSachetInfoData
import com.calberel.smy_guide.bean.NoviceShareData
import com.calberel.smy_guide.bean.NoviceTaskBean
import com.calberel.smy_guide.bean.NoviceTaskData
import com.calberel.smy_guide.bean.PublishTaskInformationData
import com.calberel.smy_guide.bean.TaskFilterCateReq
import com.calberel.smy_guide.bean.TourAreaBean
import com.calberel.smy_guide.bean.TourAreaEntity
import com.calberel.smy_guide.bean.TourGroupBean
import com.calberel.smy_guide.bean.TourGuideCertificationData
import com.calberel.smy_guide.bean.TourGuideCertificationEditConfig
import com.calberel.smy_guide.bean.TourGuideData
import com.calberel.smy_guide.bean.TourWordCateData
import com.calberel.smy_guide.bean.TourWordSearchItem
import com.calberel.smy_guide.bean.TravelAgencyItemData
import com.calberel.smy_guide.bean.TravelAgencyItemReqBody
import com.calberel.smy_guide.bean.TravelAgencyJDetailData
import com.calberel.smy_guide.bean.TravelAgencyJoinBody
import com.calberel.smy_guide.bean.TravelAgencyListHeaderData
import com.calberel.smy_guide.bean.TravelAgencyTaskCateData
import com.calberel.smy_guide.bean.TravelAgencyTaskItem
import com.calberel.smy_guide.bean.TravelAgencyTaskOnListData
import com.calberel.smy_guide.webservice.TourGuideWebService

import io.reactivex.Flowable

/**
 * 服务端Api数据层
 */
class TourGuideRepository(var webService: TourGuideWebService) {

    /**
     * 获取TourGuide页面的信息数据
     */
    fun getTourGuideData(): Flowable<Resource<TourGuideData>> {
        // Uses the same composition as fetch, written out inline, so this endpoint behaves like
        // the fetch-based reads further down.
        return object : SimpleNetBoundResource<TourGuideData>() {

            override fun fetchFromNet(): Flowable<TourGuideData> {
                // webService is read when fetchFromNet runs, not when getTourGuideData is called,
                // so a reassigned webService is the one used.
                return webService.getTourGuideData()
                        .compose(RxHelper::handleResponse)
            }

        }.flowable
    }

    /**
     * 获取所有交易数据
     */
    fun getAllTradeData(page: Int): Flowable<Resource<AllTradeInfoBean>> {
        // page is captured by the anonymous resource, so the value passed to getAllTradeData is
        // the one sent, even if fetchFromNet runs later.
        return object : SimpleNetBoundResource<AllTradeInfoBean>() {

            override fun fetchFromNet(): Flowable<AllTradeInfoBean> {
                return webService.getAllTradeData(page)
                        .compose(RxHelper::handleResponse)
            }

        }.flowable
    }

    /**
     * 获取所有课程数据
     */
    fun getAllCourseData(sortType: String, classifyType: String, page: Int, pageSize: Int, courseType: Int): Flowable<Resource<AllCourseBean>> {
        return object : SimpleNetBoundResource<AllCourseBean>() {

            override fun fetchFromNet(): Flowable<AllCourseBean> {
                // All five arguments go through unchanged in this order. No defaults or checks are
                // applied, so an empty sortType or classifyType reaches webService as given.
                return webService.getAllCourseData(sortType, classifyType, page, pageSize, courseType)
                        .compose(RxHelper::handleResponse)
            }

        }.flowable
    }

    /**
     * 请求服务端：成功且 result 不为空时给出数据，否则给出错误
     */
    private fun <T> fetch(call: () -> Flowable<Response<T>>): Flowable<Resource<T>> {
        // call is invoked only inside fetchFromNet, so the web service method is not called until
        // the resource asks for it.
        return object : SimpleNetBoundResource<T>() {
            override fun fetchFromNet(): Flowable<T> {
                // The types prove the unwrap: call() yields Flowable<Response<T>>, and after
                // handleResponse it must be Flowable<T>, which is what fetchFromNet returns.
                return call().compose(RxHelper::handleResponse)
            }
        }.flowable
    }

    /**
     * 提交类请求：成功时 result 可以为空
     */
    private fun <T> submit(call: () -> Flowable<Response<T>>): Flowable<Resource<T>> {
        // Has the same shape as fetch, and only the transformer differs. Choosing fetch or submit
        // changes how the response is handled, not how the request is made.
        return object : SimpleNetBoundResource<T>() {
            override fun fetchFromNet(): Flowable<T> {
                // Every submit caller in this class uses T = Any, so a caller gets a success or an
                // error from the Resource, not a typed result.
                return call().compose(RxHelper::handleDataIsNullResponse)
            }
        }.flowable
    }

    /*-----------------------------------导游首页-----------------------------------*/

    fun getTourGuideHomeData(): Flowable<Resource<TourGuideHomeData>> =
        fetch { webService.getTourGuideHomeData() }

    /**
     * page, pageSize and cateId are forwarded unchanged, and the result is one PageEntity page of
     * HomeTourGuideShareData.
     */
    fun getTourGuideHomeShareList(page: Int, pageSize: Int, cateId: Int): Flowable<Resource<PageEntity<HomeTourGuideShareData>>> =
        fetch { webService.getTourGuideHomeShareList(page, pageSize, cateId) }

    /**
     * Takes no parameters, so every call requests the same endpoint.
     */
    fun getLastExam(): Flowable<Resource<LastExamBean>> = fetch { webService.getLastExam() }

    /**
     * The header and the list for a guider are separate requests. This class does not tie them
     * together, and each one takes guiderId on its own.
     */
    fun getPersonalTourGuiderServiceHeader(guiderId: Int): Flowable<Resource<HomeTitleBean>> =
        fetch { webService.getPersonalTourGuiderServiceHeader(guiderId) }

    /**
     * Arguments are forwarded as cateId, guiderId, type, page, pageSize. This is not the
     * page-first order of getTourGuideHomeShareList, and because all five are Int a swapped call
     * still compiles.
     */
    fun getPersonalTourGuiderServiceList(cateId: Int, guiderId: Int, type: Int, page: Int, pageSize: Int): Flowable<Resource<HomeIndexBean>> =
        fetch { webService.getPersonalTourGuiderServiceList(cateId, guiderId, type, page, pageSize) }

    /*-----------------------------------行业资讯 分享-----------------------------------*/

    fun getTourIndustryDetail(id: Int): Flowable<Resource<AncientBuildWikiData>> =
        fetch { webService.getTourIndustryDetail(id) }

    /**
     * Takes the same Int id as getTourIndustryDetail but calls a different endpoint. It decodes
     * into AncientBuildWikiInfo rather than AncientBuildWikiData.
     */
    fun getTourIndustryNewsDetail(id: Int): Flowable<Resource<AncientBuildWikiInfo>> =
        fetch { webService.getTourIndustryNewsDetail(id) }

    /**
     * The id is wrapped in a one-entry map under the key "id", so the web service receives a keyed
     * map rather than a bare number.
     */
    fun addIndustryLike(id: Int): Flowable<Resource<Any>> =
        submit { webService.addIndustryLike(mapOf("id" to id)) }

    /**
     * addCommonLike and setCommonLike build the same two-key map of "id" and "type". They differ
     * only in the endpoint called.
     */
    fun addCommonLike(id: Int, type: Int): Flowable<Resource<Any>> =
        submit { webService.addCommonLike(mapOf("id" to id, "type" to type)) }

    fun setCommonLike(id: Int, type: Int): Flowable<Resource<Any>> =
        submit { webService.setCommonLike(mapOf("id" to id, "type" to type)) }

    /**
     * Here type is a String, while the like methods take an Int type. status is added as a third
     * key, "status".
     */
    fun setCommonFavorite(id: Int, type: String, status: Int): Flowable<Resource<Any>> =
        submit { webService.setCommonFavorite(mapOf("id" to id, "type" to type, "status" to status)) }

    /**
     * The AddCommentBody is passed through whole. Which of its fields are filled decides what the
     * web service gets.
     */
    fun addComment(body: AddCommentBody): Flowable<Resource<Any>> = submit { webService.addComment(body) }

    fun get_article_info(id: Int): Flowable<Resource<ArticleData>> = fetch { webService.get_article_info(id) }

    /*-----------------------------------社群 导游协会-----------------------------------*/

    fun getTourGroupHeader(cateId: Int): Flowable<Resource<TourCommunityBean>> =
        fetch { webService.getTourGroupHeader(cateId) }

    /**
     * Returns the same TourCommunityBean type as getTourGroupHeader and
     * getTourAssociationNewsColumn.
     */
    fun getTourAssociationHomePage(): Flowable<Resource<TourCommunityBean>> =
        fetch { webService.getTourAssociationHomePage() }

    fun getTourAssociationAreas(): Flowable<Resource<TourGroupBean>> = fetch { webService.getTourAssociationAreas() }

    /**
     * areaId and settleId are forwarded in that order. Both are Int, so swapping them still
     * compiles.
     */
    fun getGuiderAssociateList(areaId: Int, settleId: Int): Flowable<Resource<TourAreaEntity>> =
        fetch { webService.getGuiderAssociateList(areaId, settleId) }

    /**
     * Returns the nested TourCommunityBean.TourCommunityData, the same type that the submit
     * methods below accept.
     */
    fun getTourAssociationDetails(id: Int): Flowable<Resource<TourCommunityBean.TourCommunityData>> =
        fetch { webService.getTourAssociationDetails(id) }

    fun getTourAssociationNewsColumn(id: Int): Flowable<Resource<TourCommunityBean>> =
        fetch { webService.getTourAssociationNewsColumn(id) }

    fun getTourAssociationLevel(): Flowable<Resource<List<TourAreaBean>>> = fetch { webService.getTourAssociationLevel() }

    /**
     * The whole TourCommunityData object is sent as given, with no field checks here.
     */
    fun submitJoinAssociationApply(data: TourCommunityBean.TourCommunityData): Flowable<Resource<Any>> =
        submit { webService.submitJoinAssociationApply(data) }

    /**
     * editAssociationCover, editAssociationInfo, editAssociationMember and
     * editAssociationNewsPublish all take the same TourCommunityData type and differ only in
     * endpoint. The caller decides which fields to set for each.
     */
    fun editAssociationCover(data: TourCommunityBean.TourCommunityData): Flowable<Resource<Any>> =
        submit { webService.editAssociationCover(data) }

    fun editAssociationInfo(data: TourCommunityBean.TourCommunityData): Flowable<Resource<Any>> =
        submit { webService.editAssociationInfo(data) }

    fun editAssociationMember(data: TourCommunityBean.TourCommunityData): Flowable<Resource<Any>> =
        submit { webService.editAssociationMember(data) }

    fun editAssociationNewsPublish(data: TourCommunityBean.TourCommunityData): Flowable<Resource<Any>> =
        submit { webService.editAssociationNewsPublish(data) }

    /*-----------------------------------导游认证 导游资料-----------------------------------*/

    fun getTourGuideCertification(): Flowable<Resource<TourGuideCertificationData>> =
        fetch { webService.getTourGuideCertification() }

    /**
     * A separate request from getTourGuideCertification. This class caches neither result, so each
     * call goes to webService again.
     */
    fun getTourGuideCertificationEditConfig(): Flowable<Resource<TourGuideCertificationEditConfig>> =
        fetch { webService.getTourGuideCertificationEditConfig() }

    /**
     * Returns TourCommunityData, the same type that saveGuideInfo accepts, so a loaded object fits
     * the save call's parameter.
     */
    fun get_guide_certification_info(uid: Int): Flowable<Resource<TourCommunityBean.TourCommunityData>> =
        fetch { webService.get_guide_certification_info(uid) }

    fun saveGuideInfo(data: TourCommunityBean.TourCommunityData): Flowable<Resource<Any>> =
        submit { webService.saveGuideInfo(data) }

    /*-----------------------------------新手村-----------------------------------*/

    fun getNoviceVillageHome(): Flowable<Resource<TourGuideHomeData>> = fetch { webService.getNoviceVillageHome() }

    /**
     * Takes page and pageSize like the other list calls but returns TourCommunityBean rather than
     * a PageEntity.
     */
    fun get_novice_new_person_share(page: Int, pageSize: Int): Flowable<Resource<TourCommunityBean>> =
        fetch { webService.get_novice_new_person_share(page, pageSize) }

    fun getNewGuideShareDetail(id: Int): Flowable<Resource<AncientBuildWikiInfo>> =
        fetch { webService.getNewGuideShareDetail(id) }

    /**
     * NoviceShareData is also the request type for the travel agency chat and message calls below.
     */
    fun add_new_guide_share(data: NoviceShareData): Flowable<Resource<Any>> =
        submit { webService.add_new_guide_share(data) }

    /**
     * The sachet index and detail are both looked up by an Int id that is passed unchanged.
     */
    fun getNewGuideSachetIndex(id: Int): Flowable<Resource<NewGuideSachetIndexData>> =
        fetch { webService.getNewGuideSachetIndex(id) }

    fun getNewGuideSachetDetail(id: Int): Flowable<Resource<NewGuideSachetInfoData>> =
        fetch { webService.getNewGuideSachetDetail(id) }

    /**
     * select_course_header and follow_tour_product_header both decode into TourGuideHomeData, the
     * same type as the home and novice village calls.
     */
    fun select_course_header(): Flowable<Resource<TourGuideHomeData>> = fetch { webService.select_course_header() }

    fun follow_tour_product_header(): Flowable<Resource<TourGuideHomeData>> =
        fetch { webService.follow_tour_product_header() }

    /*-----------------------------------导游VIP-----------------------------------*/

    fun getGuideVipIndex(): Flowable<Resource<GuideVipIndexData>> = fetch { webService.getGuideVipIndex() }

    /**
     * Creating an order goes through fetch rather than submit because a CreateOrderData result is
     * returned. productId is sent under the key "product_id".
     */
    fun createGuideVipOrder(productId: String): Flowable<Resource<CreateOrderData>> =
        fetch { webService.createGuideVipOrder(mapOf("product_id" to productId)) }

    /*-----------------------------------导游词-----------------------------------*/

    fun getTourWordCate(): Flowable<Resource<TourWordCateData>> = fetch { webService.getTourWordCate() }

    /**
     * cateId and keyword are nullable and are forwarded as null when absent. page and pageSize are
     * always passed.
     */
    fun getTourWordList(cateId: Int?, keyword: String?, page: Int, pageSize: Int): Flowable<Resource<PageEntity<TourWordSearchItem>>> =
        fetch { webService.getTourWordList(cateId, keyword, page, pageSize) }

    /*-----------------------------------任务 旅行社-----------------------------------*/

    fun getTravelAgencyTaskIndexList(req: TaskFilterCateReq, page: Int, pageSize: Int): Flowable<Resource<PageEntity<TravelAgencyTaskItem>>> =
        fetch { webService.getTravelAgencyTaskIndexList(req, page, pageSize) }

    fun getTravelAgencyTaskCate(): Flowable<Resource<TravelAgencyTaskCateData>> = fetch { webService.getTravelAgencyTaskCate() }

    /**
     * getTravelAgencyTaskInfo, getTravelAgencyTaskGuideInfo and getTravelAgencyTaskChatGuide all
     * take an Int id and return TourCommunityData. Only the endpoint differs.
     */
    fun getTravelAgencyTaskInfo(id: Int): Flowable<Resource<TourCommunityBean.TourCommunityData>> =
        fetch { webService.getTravelAgencyTaskInfo(id) }

    fun getTravelAgencyTaskGuideInfo(id: Int): Flowable<Resource<TourCommunityBean.TourCommunityData>> =
        fetch { webService.getTravelAgencyTaskGuideInfo(id) }

    fun getTravelAgencyTaskChatGuide(id: Int): Flowable<Resource<TourCommunityBean.TourCommunityData>> =
        fetch { webService.getTravelAgencyTaskChatGuide(id) }

    /**
     * Returns a single TravelAgencyTaskOnListData. The history call below instead pages
     * TravelAgencyTaskItem values for the same kind of id.
     */
    fun getTravelAgencyTaskOnListData(id: Int): Flowable<Resource<TravelAgencyTaskOnListData>> =
        fetch { webService.getTravelAgencyTaskOnListData(id) }

    fun getTravelAgencyTaskHistoryListData(id: Int, page: Int, pageSize: Int): Flowable<Resource<PageEntity<TravelAgencyTaskItem>>> =
        fetch { webService.getTravelAgencyTaskHistoryListData(id, page, pageSize) }

    fun get_travel_agency_task(): Flowable<Resource<NoviceTaskBean>> = fetch { webService.get_travel_agency_task() }

    fun travel_agency_task_add(data: PublishTaskInformationData): Flowable<Resource<Any>> =
        submit { webService.travel_agency_task_add(data) }

    /**
     * Sends a body but uses fetch because a NoviceTaskBean comes back. task_snatch_orders_chat
     * does the same with TourCommunityData.
     */
    fun get_travel_agency_task_chat(data: NoviceShareData): Flowable<Resource<NoviceTaskBean>> =
        fetch { webService.get_travel_agency_task_chat(data) }

    fun task_snatch_orders_chat(data: NoviceShareData): Flowable<Resource<TourCommunityBean.TourCommunityData>> =
        fetch { webService.task_snatch_orders_chat(data) }

    /**
     * Sending a message goes through submit, so its Resource carries Any.
     */
    fun travel_agency_task_send_msg(data: NoviceShareData): Flowable<Resource<Any>> =
        submit { webService.travel_agency_task_send_msg(data) }

    fun getTravelAgencyListHeader(): Flowable<Resource<TravelAgencyListHeaderData>> =
        fetch { webService.getTravelAgencyListHeader() }

    /**
     * The request is the whole TravelAgencyItemReqBody. Unlike the other list calls, no page or
     * pageSize is passed separately.
     */
    fun getTravelAgencyItems(body: TravelAgencyItemReqBody): Flowable<Resource<PageEntity<TravelAgencyItemData>>> =
        fetch { webService.getTravelAgencyItems(body) }

    fun getTravelAgencyDetail(id: Int): Flowable<Resource<TravelAgencyJDetailData>> =
        fetch { webService.getTravelAgencyDetail(id) }

    /**
     * Joining a travel agency sends TravelAgencyJoinBody through submit, while
     * getTravelAgencyDetail above reads by id through fetch.
     */
    fun addTravelAgency(body: TravelAgencyJoinBody): Flowable<Resource<Any>> = submit { webService.addTravelAgency(body) }

    fun get_travel_agency_config(): Flowable<Resource<NoviceTaskData>> = fetch { webService.get_travel_agency_config() }

    /*-----------------------------------分销 推广-----------------------------------*/

    fun getFxChartData(type: Int, startDate: String, endDate: String): Flowable<Resource<GuideRankData>> =
        fetch { webService.getFxChartData(type, startDate, endDate) }

    fun getGuiderRetailDataHeader(): Flowable<Resource<GuideRankData>> = fetch { webService.getGuiderRetailDataHeader() }

    /**
     * Seven arguments are forwarded in declared order. orderType and sortType are Int and sort is
     * a String. startTime and endTime are strings with no format check here.
     */
    fun getRetailDataNew(orderType: Int, sortType: Int, startTime: String, endTime: String, sort: String,
                         page: Int, pageSize: Int): Flowable<Resource<GuideRankData>> =
        fetch { webService.getRetailDataNew(orderType, sortType, startTime, endTime, sort, page, pageSize) }

    /**
     * Differs from getRetailDataNew by taking uid and no sortType or sort. All values go through
     * unchanged.
     */
    fun getRetailDataNewOrder(orderType: Int, startTime: String, endTime: String, uid: Int,
                              page: Int, pageSize: Int): Flowable<Resource<GuideRankData>> =
        fetch { webService.getRetailDataNewOrder(orderType, startTime, endTime, uid, page, pageSize) }

    /**
     * orderType is a String here but an Int in getRetailDataNew. rebuy is nullable and is passed
     * as null when not set.
     */
    fun getRetailOrderNew(orderType: String, orderStatus: String, startTime: String, endTime: String, rebuy: Int?,
                          page: Int, pageSize: Int): Flowable<Resource<GuideRankData>> =
        fetch { webService.getRetailOrderNew(orderType, orderStatus, startTime, endTime, rebuy, page, pageSize) }

    /**
     * getFxOrderInfo and getFxOrderInfo2 take the same Int id but call different endpoints. They
     * decode into GuideRankItem and FxOrderDetailData respectively.
     */
    fun getFxOrderInfo(id: Int): Flowable<Resource<GuideRankItem>> = fetch { webService.getFxOrderInfo(id) }

    fun getFxOrderInfo2(id: Int): Flowable<Resource<FxOrderDetailData>> = fetch { webService.getFxOrderInfo2(id) }

    /**
     * month is passed as the string given. The month header and the month list are separate
     * requests.
     */
    fun getRewardRecordHeader(month: String): Flowable<Resource<GuideRankItem>> =
        fetch { webService.getRewardRecordHeader(month) }

    fun getRewardRecordNew(month: String, page: Int, pageSize: Int): Flowable<Resource<GuideRankData>> =
        fetch { webService.getRewardRecordNew(month, page, pageSize) }

    fun get_invite_index_config(): Flowable<Resource<GuideRankData>> = fetch { webService.get_invite_index_config() }

    /**
     * page_size is forwarded as the web service's second argument.
     */
    fun get_invite_list(page: Int, page_size: Int): Flowable<Resource<GuideRankData>> =
        fetch { webService.get_invite_list(page, page_size) }

    /**
     * The invite picture is read through fetch and decoded into GuideRankData, like the other
     * distribution calls.
     */
    fun obtain_invite_pic(type: Int): Flowable<Resource<GuideRankData>> = fetch { webService.obtain_invite_pic(type) }
}
