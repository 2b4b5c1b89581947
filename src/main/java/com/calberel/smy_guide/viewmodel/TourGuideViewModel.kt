/*
 * Holds the state of the guide screens. Each public method starts a request on
 * TourGuideRepository, or on the inherited mComRepository for news and task operations. It
 * subscribes to the returned Flowable of Resource and posts what arrives to a MutableLiveData that
 * pages observe. Most requests go through loadResult, which posts success and failure. load also
 * posts LOADING, loadRank posts only the data or null, and a few methods keep only successes or
 * discard the result. getTourGuideData and getAllCourseData split one response across several
 * LiveData and build the rows that TourGuideAdapter shows. Some LiveData are fed by more than one
 * request, so whichever response arrives last overwrites the others.
 */
package com.calberel.smy_guide.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.calberel.smy_guide.adapter.TourGuideAdapter
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.base.repository.ComRepository
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.bean.AllCourseBean
import com.calberel.smy_guide.bean.AllTradeInfoBean
import com.bratetra.basecomponet.common.TourGuideBean
import com.calberel.smy_guide.bean.TourGuideData
import com.calberel.smy_guide.repository.TourGuideRepository
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.entity.AddCommentBody
import com.calberel.smy_basemodule.entity.AncientBuildWikiData
import com.calberel.smy_basemodule.entity.AncientBuildWikiInfo
import com.calberel.smy_basemodule.entity.ArticleData
import com.calberel.smy_basemodule.entity.CommentRequest
import com.calberel.smy_basemodule.entity.CreateOrderData
import com.calberel.smy_basemodule.entity.PageEntity
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.entity.TourGuideHomeData
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_guide.bean.GuideVipIndexData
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
import io.reactivex.Flowable

/**
 * The view model stores the guide repository as a public var but does not keep the common
 * repository as a property. The init block hands the common repository to the inherited
 * mComRepository, and later calls reach it only through that field.
 */
class TourGuideViewModel
constructor(
    context: Context?,
    var mRepository: TourGuideRepository,
    commonRepository: ComRepository
) : BaseViewModel(context) {

    // Written only by getTourGuideData, and only when the response carries a non-empty ad list. An
    // empty or missing list leaves the previous ads in place.
    val mAdInfo: MutableLiveData<List<Ad_info>> = MutableLiveData()

    // Holds at most one pending callback. If getMyData is called twice before refMyData runs, the
    // first callback is replaced and never invoked.
    private var myDataCallback: (() -> Unit)? = null

    /**
     * 刷新文章的点赞、收藏数据，存好后回调（未登录时不请求，也不回调）
     */
    fun getMyData(callback: () -> Unit) {
        // The callback is stored before the request starts, so refMyData can find it when the
        // refresh completes.
        myDataCallback = callback
        // This calls the inherited vararg overload, not this method, so it does not recurse. It
        // passes the two article types to be refreshed.
        getMyData(MyDataType.article_like, MyDataType.article_favourite)
    }

    // Invoked from the base class after the data is stored. It runs the pending callback, if there
    // is one.
    override fun refMyData() {
        myDataCallback?.invoke()
        // Clearing the field makes each callback fire at most once, even if a later refresh also
        // reaches refMyData.
        myDataCallback = null
    }
    // Posted only when the tour guide response contains a non-null certification. Otherwise
    // observers keep the earlier value.
    val mUserInfo: MutableLiveData<TourGuideData.Certification> = MutableLiveData()
    // Receives the list of rows built by getTourGuideData, in the order they are shown. An empty
    // list is never posted.
    val mGuideData: MutableLiveData<List<TourGuideBean>> = MutableLiveData()

    //全部行业资讯
    val mAllTradeData: MutableLiveData<List<AllTradeInfoBean.Article.ArticleInfo>> = MutableLiveData()

    //全部课程排序
    val mAllCourseSort: MutableLiveData<AllCourseBean.Sort> = MutableLiveData()

    //全部课程分类
    val mAllCourseClassify: MutableLiveData<AllCourseBean.AllClassify> = MutableLiveData()

    //全部课程列表
    val mAllCourseContent: MutableLiveData<AllCourseBean.Course> = MutableLiveData()

    //导游数据请求失败
    val mNetFail: MutableLiveData<Any> = MutableLiveData()

    //导游页下方的课程Tab
    val mGuideDataBottom: MutableLiveData<MutableList<TourGuideBean>> = MutableLiveData()

    //全部课程请求失败
    val mAllCourseError: MutableLiveData<Any> = MutableLiveData()

    //分销数据图表、分销/邀请数据
    val mChartDatas: MutableLiveData<GuideRankData?> = MutableLiveData()
    // Fed by getGuiderRetailDataHeader, get_invite_index_config and obtain_invite_pic through
    // loadRank. An observer cannot tell which of these requests produced a value, and on failure
    // it receives null.
    val mGuideRankDatas: MutableLiveData<GuideRankData?> = MutableLiveData()

    /*
    * 既以属性又以 getXxx() 方法读取的结果用 @JvmField，避免和方法重名
    * */
    @JvmField val groupHeaderResults = MutableLiveData<Resource<TourCommunityBean>>()
    // Like groupHeaderResults, this is exposed both as a field and through
    // getIndustryDetailResults. Both give the same instance.
    @JvmField val industryDetailResults = MutableLiveData<Resource<AncientBuildWikiData>>()
    // Read through getTravelAgencyTaskIndexListDataResults as well as directly. Only loadResult
    // writes to it, so LOADING never reaches observers.
    @JvmField val travelAgencyTaskIndexListDataResults = MutableLiveData<Resource<PageEntity<TravelAgencyTaskItem>>>()

    // The private results from here down to travelAgencyItemResults are reached only through their
    // getXxx() methods. Callers cannot replace them.
    private val tourGuideHomeDataResult = MutableLiveData<Resource<TourGuideHomeData>>()
    // The getter shares its name with the request method. The overload without arguments returns
    // this LiveData, and the two-argument overload starts the request.
    private val tourGuideHomeShareList = MutableLiveData<Resource<PageEntity<HomeTourGuideShareData>>>()
    private val lastExamBeanResults = MutableLiveData<Resource<LastExamBean>>()
    private val tourWordCateRes = MutableLiveData<Resource<TourWordCateData>>()
    // Holds the keyword search list. tourWordCateListRes is fed by the same repository call but
    // kept apart, so the category stack and the search list do not overwrite each other.
    private val tourWordListRes = MutableLiveData<Resource<PageEntity<TourWordSearchItem>>>()
    private val tourWordCateListRes = MutableLiveData<Resource<PageEntity<TourWordSearchItem>>>()
    private val travelAgencyTaskCateResults = MutableLiveData<Resource<TravelAgencyTaskCateData>>()
    // Filled by getTravelAgencyTaskChatGuide and read through getTravelAgencyTaskChatGuideResults.
    private val travelAgencyTaskChatGuideResults = MutableLiveData<Resource<TourCommunityBean.TourCommunityData>>()
    private val travelAgencyListHeaderResults = MutableLiveData<Resource<TravelAgencyListHeaderData>>()
    // Holds one page of the travel agency list. Which page it is depends on the request that
    // produced it.
    private val travelAgencyItemResults = MutableLiveData<Resource<PageEntity<TravelAgencyItemData>>>()

    val industryDetailNewsResults = MutableLiveData<Resource<AncientBuildWikiInfo>>()
    val newGuideShareDetailResults = MutableLiveData<Resource<AncientBuildWikiInfo>>()
    // Written by get_article_info through loadResult, so only success or failure is posted.
    val get_article_info_result = MutableLiveData<Resource<ArticleData>>()
    val addCommentResult = MutableLiveData<Resource<Any>>()
    // Unlike addCommonLike, setCommonLike reports its outcome here.
    val setCommonLikeResult = MutableLiveData<Resource<Any>>()
    val setCommonFavoriteResult = MutableLiveData<Resource<Any>>()
    // The LiveData has the same name as the deleteNews method. Kotlin tells them apart by the call
    // syntax, and only successful responses are stored.
    val deleteNews = MutableLiveData<Resource<Any>>()
    val setNewsOpen = MutableLiveData<Resource<Any>>()

    //提交、编辑类请求的结果
    val applyResults = MutableLiveData<Resource<Any>>()
    // Written by setTravelAgencyTaskOp on every status, including LOADING.
    val setTravelAgencyTaskOpResults = MutableLiveData<Resource<Any>>()

    val areaNameResults = MutableLiveData<Resource<TourGroupBean>>()
    // Receives the association list for the area and settlement ids passed to
    // getGuiderAssociateList.
    val areaResults = MutableLiveData<Resource<TourAreaEntity>>()
    val associationDetailResults = MutableLiveData<Resource<TourCommunityBean.TourCommunityData>>()
    val associationColumnResults = MutableLiveData<Resource<TourCommunityBean>>()
    val levelResults = MutableLiveData<Resource<List<TourAreaBean>>>()

    val tourGuideHomeCertificationRes = MutableLiveData<Resource<TourGuideCertificationData>>()
    val tourGuideCertificationEditConfigResults = MutableLiveData<Resource<TourGuideCertificationEditConfig>>()
    // Filled by get_guide_certification_info for the uid it was given. Requests for different uids
    // share this one LiveData.
    val guide_certification_infos = MutableLiveData<Resource<TourCommunityBean.TourCommunityData>>()

    val noviceVillageHomes = MutableLiveData<Resource<TourGuideHomeData>>()
    // Holds one page of new-person shares. The page size is the shared page_size.
    val novice_new_person_shares = MutableLiveData<Resource<TourCommunityBean>>()
    // This is one of the few results filled through load, so observers also see the LOADING state.
    val newGuideSachetIndexResults = MutableLiveData<Resource<NewGuideSachetIndexData>>()
    val newGuideSachetDetailResults = MutableLiveData<Resource<NewGuideSachetInfoData>>()
    // Both select_course_header and follow_tour_product_header post here. The header shown is
    // whichever response arrived last.
    val select_course_headers = MutableLiveData<Resource<TourGuideHomeData>>()

    val guideVipIndexResults = MutableLiveData<Resource<GuideVipIndexData>>()
    val createGuideVipOrderResults = MutableLiveData<Resource<CreateOrderData>>()

    val travelAgencyTaskGuideInfoResults = MutableLiveData<Resource<TourCommunityBean.TourCommunityData>>()
    // Filled through load by task_snatch_orders_chat, including LOADING.
    val snatchOrdersResults = MutableLiveData<Resource<TourCommunityBean.TourCommunityData>>()
    // Shared by get_travel_agency_task and get_travel_agency_task_chat.
    val travel_agency_tasks = MutableLiveData<Resource<NoviceTaskBean>>()
    val travel_agency_configs = MutableLiveData<Resource<NoviceTaskData>>()
    val travelAgencyTaskOnListDataResults = MutableLiveData<Resource<TravelAgencyTaskOnListData>>()
    val travelAgencyTaskHistoryListDataResults = MutableLiveData<Resource<PageEntity<TravelAgencyTaskItem>>>()
    // Filled through load, so the detail page also sees LOADING.
    val travelAgencyDetailResults = MutableLiveData<Resource<TravelAgencyJDetailData>>()

    init {
        // mComRepository must be set here. deleteNews, setNewsOpen and setTravelAgencyTaskOp go
        // through it rather than mRepository.
        mComRepository = commonRepository
    }

    // Builds the list in display order: exam header and exam icon row, then expert and industry
    // sections, each a header plus one row holding all its items. Row types are 1 = header,
    // 3 = exam icons, 4 = experts, 6 = industry news. The recommended courses (type 5) go to
    // mGuideDataBottom, the tabs below the list.
    fun getTourGuideData() {
        // The response is logged as JSON before it is handled. The success branch builds the row
        // list locally and posts it once at the end, so observers never see a half-built list.
        addDisposable(
            mRepository.getTourGuideData()
                .subscribe { data ->
                    LogUtils.i("导游数据:::" + Gson().toJson(data.data))
                    // An error status reaches the else branch and only signals failure.
                    // Nothing already posted is cleared.
                    if (data.status == Resource.Status.SUCCESS) {
                        //广告条接口
                        data.data.let {
                            // For example, ad_info = [] posts nothing, so a banner shown earlier
                            // stays.
                            if (!it.ad_info.isNullOrEmpty()) {
                                mAdInfo.postValue(data.data.ad_info)
                            }
                            // The certification is posted on its own, independent of the course
                            // sections.
                            if (it.certification != null) {
                                mUserInfo.postValue(it.certification)
                            }
                            //在线考试
                            val guideData = ArrayList<TourGuideBean>()
                            // The exam header is added whenever exam_zone exists; all its entries
                            // share one row of type 3.
                            it.exam_zone?.let { exam_zone ->
                                //在线考试标题
                                val examTitle = TourGuideBean()
                                // Header row. The adapter tells it apart from content rows by
                                // itemType.
                                examTitle.title = "在线考试"
                                examTitle.itemType = TourGuideAdapter.TYPE_TITLE
                                guideData.add(examTitle)

                                //在线考试二级项
                                if (exam_zone.isNotEmpty()) {
                                    // One bean carries every exam entry in examInfoList. For
                                    // example, exam_zone with 3 entries adds 2 rows: the header
                                    // and a single TYPE_EXAM_ITEM row with 3 ExamInfo objects. An
                                    // empty exam_zone still adds the header, because that check
                                    // sits outside this one.
                                    val examGuide = TourGuideBean()
                                    examGuide.examInfoList = ArrayList()
                                    examGuide.itemType = TourGuideAdapter.TYPE_EXAM_ITEM
                                    exam_zone.forEach { info ->
                                        val examInfo = TourGuideBean.ExamInfo()
                                        examInfo.examItemName = info.title
                                        examInfo.examItemImgUrl = info.pic_url
                                        examInfo.examItemH5Url = info.url
                                        // The !! cannot fail here, because examInfoList was set to
                                        // a new list just above.
                                        examGuide.examInfoList!!.add(examInfo)
                                    }
                                    guideData.add(examGuide)
                                }
                            }

                            //专家课程
                            it.specialist_course?.let { specialist_course ->
                                if (specialist_course.isNotEmpty()) {
                                    //专家课程标题
                                    val expertCourseTitle = TourGuideBean()
                                    // Unlike the exam section, this header is added only when
                                    // specialist_course has at least one entry, so an empty list
                                    // adds no rows.
                                    expertCourseTitle.title = "专家课程"
                                    expertCourseTitle.itemType = TourGuideAdapter.TYPE_TITLE
                                    guideData.add(expertCourseTitle)

                                    val bean = TourGuideBean()
                                    bean.expertInfoList = ArrayList()
                                    bean.itemType = TourGuideAdapter.TYPE_EXPERT_ITEM
                                    specialist_course.forEach { course ->
                                        val expertInfo = TourGuideBean.ExpertInfo()
                                        expertInfo.id = course.id
                                        expertInfo.expertCourseName = course.title
                                        // A course without guide_info gets null name, slogan and
                                        // avatar but is still added to the row.
                                        expertInfo.expertUserName = course.guide_info?.nickname
                                        expertInfo.expertDescribe = course.guide_info?.guider_slogan
                                        expertInfo.expertImgUrl = course.guide_info?.avatar_url
                                        bean.expertInfoList!!.add(expertInfo)
                                    }
                                    guideData.add(bean)
                                }
                            }

                            //推荐课程
                            it.recommend_course?.let { recommend_course ->
                                if (recommend_course.isNotEmpty()) {
                                    //课程推荐标题
                                    // The recommended courses are shown below the list as a tab.
                                    val bean = TourGuideBean()
                                    // This bean never enters guideData. The title goes with the
                                    // course tab instead of a header row.
                                    bean.title = "课程推荐"
                                    bean.itemType = TourGuideAdapter.TYPE_COURSE_ITEM
                                    bean.courseInfoList = ArrayList()
                                    recommend_course.forEach { info ->
                                        val courseInfo = TourGuideBean.CourseInfo()
                                        courseInfo.id = info.id
                                        courseInfo.courseImgUrl = info.cover_img
                                        courseInfo.courseName = info.title
                                        // getOrNull keeps short tag lists from throwing. tag =
                                        // ["A"] gives "A" and null, tag = null gives two nulls,
                                        // and any tag after the second is dropped.
                                        courseInfo.courseTagOne = info.tag?.getOrNull(0)
                                        courseInfo.courseTagTwo = info.tag?.getOrNull(1)
                                        courseInfo.coursePrice = info.price
                                        courseInfo.courseIsCertification =
                                            info.is_certification()!! == "1"
                                        bean.courseInfoList!!.add(courseInfo)
                                    }
                                    // The whole course list is posted as a one-element list to
                                    // mGuideDataBottom. It is posted only when recommend_course is
                                    // non-empty.
                                    mGuideDataBottom.postValue(mutableListOf(bean))
                                }
                            }

                            //行业资讯
                            it.industry?.let { industry ->
                                if (industry.isNotEmpty()) {
                                    //行业资讯标题
                                    val tradeTitle = TourGuideBean()
                                    tradeTitle.title = "行业资讯"
                                    // showAll is set only on the industry header, which is the
                                    // only section whose header offers a view-all entry.
                                    tradeTitle.showAll = true
                                    tradeTitle.itemType = TourGuideAdapter.TYPE_TITLE
                                    guideData.add(tradeTitle)

                                    // All articles go into a single TYPE_TRADE_ITEM row, just as
                                    // exams and experts do.
                                    val bean = TourGuideBean()
                                    bean.itemType = TourGuideAdapter.TYPE_TRADE_ITEM
                                    bean.tradeInfoList = ArrayList()
                                    industry.forEach { info ->
                                        val tradeInfo = TourGuideBean.TradeInfo()
                                        tradeInfo.tradeTitle = info.title
                                        tradeInfo.tradeSource = info.source
                                        tradeInfo.h5Url = info.link
                                        bean.tradeInfoList!!.add(tradeInfo)
                                    }
                                    guideData.add(bean)
                                }
                            }

                            // If exam_zone is null and the other sections are empty or missing,
                            // nothing is posted and observers keep the earlier rows.
                            if (guideData.isNotEmpty()) {
                                mGuideData.postValue(guideData)
                            }
                        }
                    } else if (data.status == Resource.Status.ERROR) {
                        // A new Any() is posted on each failure, so every failure reaches
                        // observers as a fresh value.
                        mNetFail.postValue(Any())
                    }
                }
        )
    }

    // Only successful pages with article items are posted. Failures and LOADING are dropped
    // without a signal, unlike getAllCourseData.
    fun getAllTradeData(page: Int) {
        addDisposable(
            mRepository.getAllTradeData(page).subscribe { data ->
                if (data.status == Resource.Status.SUCCESS) {
                    // Each level from article to items may be null. A null at any level skips the
                    // post.
                    data.data.let {
                        it.article?.let { article ->
                            article.items?.let { items ->
                                mAllTradeData.postValue(items)
                            }
                        }
                    }
                }
            }
        )
    }

    // Sort, category and course list are posted separately. A part missing from a response leaves
    // its LiveData at the previous value. A failure is posted to mAllCourseError.
    fun getAllCourseData(sortType: String, classifyType: String, page: Int, pageSize: Int, courseType: Int) {
        // The arguments are passed to the repository in the same order they are received.
        addDisposable(
            mRepository.getAllCourseData(sortType, classifyType, page, pageSize, courseType).subscribe { data ->
                if (data.status == Resource.Status.SUCCESS) {
                    data.data.let {
                        // A response that carries only course_list, for example when loading a
                        // later page, updates just mAllCourseContent. The sort and category
                        // LiveData keep their values.
                        it.sort?.let { sort ->
                            mAllCourseSort.postValue(sort)
                        }
                        it.course_cate?.let { classify ->
                            mAllCourseClassify.postValue(classify)
                        }
                        it.course_list?.let { course ->
                            mAllCourseContent.postValue(course)
                        }
                    }
                } else if (data.status == Resource.Status.ERROR) {
                    // A new Any() is posted for each failure. LOADING is ignored.
                    mAllCourseError.postValue(Any())
                }
            }
        )
    }

    /**
     * 订阅请求，每个状态（加载中、成功、失败）都发给 liveData
     */
    private fun <T> load(flowable: Flowable<Resource<T>>, liveData: MutableLiveData<Resource<T>>) {
        // Every emission is posted, including LOADING. Observers of LiveData filled this way must
        // handle all three states.
        addDisposable(flowable.subscribe { liveData.postValue(it) })
    }

    /**
     * 订阅请求，只发出成功和失败的结果
     */
    private fun <T> loadResult(flowable: Flowable<Resource<T>>, liveData: MutableLiveData<Resource<T>>) {
        addDisposable(flowable.subscribe {
            // LOADING is filtered out here, so only SUCCESS and ERROR reach the LiveData. This is
            // the default for most requests below.
            if (it.status != Resource.Status.LOADING) liveData.postValue(it)
        })
    }

    /*-----------------------------------导游首页-----------------------------------*/

    fun getTourGuideHomeData() = loadResult(mRepository.getTourGuideHomeData(), tourGuideHomeDataResult)

    // Returns the private LiveData filled by getTourGuideHomeData.
    fun getTourGuideHomeDataResult(): MutableLiveData<Resource<TourGuideHomeData>> = tourGuideHomeDataResult

    // Pages are fetched at the shared page_size. The cateId is passed after it, matching the
    // repository's parameter order.
    fun getTourGuideHomeShareList(page: Int, cateId: Int) =
        loadResult(mRepository.getTourGuideHomeShareList(page, page_size, cateId), tourGuideHomeShareList)

    fun getTourGuideHomeShareList(): MutableLiveData<Resource<PageEntity<HomeTourGuideShareData>>> = tourGuideHomeShareList

    // Only the final exam result is posted, without a loading state.
    fun getLastExam() = loadResult(mRepository.getLastExam(), lastExamBeanResults)

    fun getLastExamBeanResults(): MutableLiveData<Resource<LastExamBean>> = lastExamBeanResults

    /*-----------------------------------行业资讯 分享-----------------------------------*/

    fun getTourIndustryDetail(id: Int) = loadResult(mRepository.getTourIndustryDetail(id), industryDetailResults)

    // Returns the same instance as the industryDetailResults field.
    fun getIndustryDetailResults(): MutableLiveData<Resource<AncientBuildWikiData>> = industryDetailResults

    // Posts to industryDetailNewsResults. getNewGuideShareDetail uses a separate LiveData of the
    // same type, so the two detail kinds do not mix.
    fun getTourIndustryNewsDetail(id: Int) = loadResult(mRepository.getTourIndustryNewsDetail(id), industryDetailNewsResults)

    fun getNewGuideShareDetail(id: Int) = loadResult(mRepository.getNewGuideShareDetail(id), newGuideShareDetailResults)

    // 点赞结果由页面自己先行显示，这里不再通知
    fun addIndustryLike(id: Int) {
        // The subscription is kept only so that addDisposable can track it. The response itself is
        // discarded.
        addDisposable(mRepository.addIndustryLike(id).subscribe { })
    }

    // Like addIndustryLike, this is fire-and-forget. Use setCommonLike when the page needs the
    // outcome.
    fun addCommonLike(id: Int, type: Int) {
        addDisposable(mRepository.addCommonLike(id, type).subscribe { })
    }

    fun setCommonLike(id: Int, type: Int) = loadResult(mRepository.setCommonLike(id, type), setCommonLikeResult)

    // The favourite type is a String here, while setCommonLike takes an Int type.
    fun setCommonFavorite(id: Int, type: String, status: Int) =
        loadResult(mRepository.setCommonFavorite(id, type, status), setCommonFavoriteResult)

    // The comment body is passed through unchanged, and only the final status is posted.
    fun addComment(body: AddCommentBody) = loadResult(mRepository.addComment(body), addCommentResult)

    fun get_article_info(id: Int) = loadResult(mRepository.get_article_info(id), get_article_info_result)

    // 删除、开关资讯：页面只处理成功的结果
    fun deleteNews(id: String) {
        // Only SUCCESS is posted, so a failed delete leaves observers unaware, and the page shows
        // no error.
        addDisposable(mComRepository.deleteNews(id).subscribe {
            if (it.status == Resource.Status.SUCCESS) deleteNews.postValue(it)
        })
    }

    fun setNewsOpen(id: String, type: Int) {
        // Same rule as deleteNews: only a successful switch is posted.
        addDisposable(mComRepository.setNewsOpen(id, type).subscribe {
            if (it.status == Resource.Status.SUCCESS) setNewsOpen.postValue(it)
        })
    }

    /*-----------------------------------社群 导游协会-----------------------------------*/

    fun getTourGroupHeader(cateId: Int) = loadResult(mRepository.getTourGroupHeader(cateId), groupHeaderResults)

    // Returns the public groupHeaderResults, which getTourAssociationHomePage also feeds.
    fun getGroupHeaderResults(): MutableLiveData<Resource<TourCommunityBean>> = groupHeaderResults

    // Shares groupHeaderResults with getTourGroupHeader, so the two headers overwrite each other
    // if both are requested.
    fun getTourAssociationHomePage() = loadResult(mRepository.getTourAssociationHomePage(), groupHeaderResults)

    fun getTourAssociationAreas() = loadResult(mRepository.getTourAssociationAreas(), areaNameResults)

    // The area and settlement ids are passed to the repository in the order received.
    fun getGuiderAssociateList(areaId: Int, settleId: Int) =
        loadResult(mRepository.getGuiderAssociateList(areaId, settleId), areaResults)

    // Association details go to associationDetailResults, and the news column goes to
    // associationColumnResults.
    fun getTourAssociationDetails(id: Int) = loadResult(mRepository.getTourAssociationDetails(id), associationDetailResults)

    fun getTourAssociationNewsColumn(id: Int) = loadResult(mRepository.getTourAssociationNewsColumn(id), associationColumnResults)

    fun getTourAssociationLevel() = loadResult(mRepository.getTourAssociationLevel(), levelResults)

    // This and the four edit calls below all post to applyResults. A page that fires two of them
    // cannot tell from the value which one finished.
    fun submitJoinAssociationApply(data: TourCommunityBean.TourCommunityData) =
        loadResult(mRepository.submitJoinAssociationApply(data), applyResults)

    fun editAssociationCover(data: TourCommunityBean.TourCommunityData) =
        loadResult(mRepository.editAssociationCover(data), applyResults)

    fun editAssociationInfo(data: TourCommunityBean.TourCommunityData) =
        loadResult(mRepository.editAssociationInfo(data), applyResults)

    fun editAssociationMember(data: TourCommunityBean.TourCommunityData) =
        loadResult(mRepository.editAssociationMember(data), applyResults)

    fun editAssociationNewsPublish(data: TourCommunityBean.TourCommunityData) =
        loadResult(mRepository.editAssociationNewsPublish(data), applyResults)

    /*-----------------------------------导游认证 导游资料-----------------------------------*/

    fun getTourGuideCertification() = loadResult(mRepository.getTourGuideCertification(), tourGuideHomeCertificationRes)

    fun getTourGuideCertificationEditConfig() =
        loadResult(mRepository.getTourGuideCertificationEditConfig(), tourGuideCertificationEditConfigResults)

    fun get_guide_certification_info(uid: Int) =
        loadResult(mRepository.get_guide_certification_info(uid), guide_certification_infos)

    // Saving guide data also reports through the shared applyResults.
    fun saveGuideInfo(data: TourCommunityBean.TourCommunityData) = loadResult(mRepository.saveGuideInfo(data), applyResults)

    /*-----------------------------------新手村-----------------------------------*/

    fun getNoviceVillageHome() = loadResult(mRepository.getNoviceVillageHome(), noviceVillageHomes)

    // The page index is passed together with the shared page_size.
    fun get_novice_new_person_share(page: Int) =
        loadResult(mRepository.get_novice_new_person_share(page, page_size), novice_new_person_shares)

    fun add_new_guide_share(data: NoviceShareData) = loadResult(mRepository.add_new_guide_share(data), applyResults)

    // Uses load rather than loadResult, so newGuideSachetIndexResults also receives LOADING.
    fun getNewGuideSachetIndex(id: Int) = load(mRepository.getNewGuideSachetIndex(id), newGuideSachetIndexResults)

    fun getNewGuideSachetDetail(id: Int) = loadResult(mRepository.getNewGuideSachetDetail(id), newGuideSachetDetailResults)

    fun select_course_header() = loadResult(mRepository.select_course_header(), select_course_headers)

    // Writes to the same select_course_headers as select_course_header.
    fun follow_tour_product_header() = loadResult(mRepository.follow_tour_product_header(), select_course_headers)

    /*-----------------------------------导游VIP-----------------------------------*/

    fun getGuideVipIndex() = loadResult(mRepository.getGuideVipIndex(), guideVipIndexResults)

    // The product id is passed as given, and the created order arrives in
    // createGuideVipOrderResults.
    fun createGuideVipOrder(productId: String) =
        loadResult(mRepository.createGuideVipOrder(productId), createGuideVipOrderResults)

    /*-----------------------------------导游词-----------------------------------*/

    fun getTourWordCate() = loadResult(mRepository.getTourWordCate(), tourWordCateRes)

    fun getTourWordCateRes(): MutableLiveData<Resource<TourWordCateData>> = tourWordCateRes

    // The repository takes cateId and keyword before page, the reverse of this signature. Either
    // filter may be null.
    fun getTourWordList(page: Int, cateId: Int?, keyword: String?) =
        loadResult(mRepository.getTourWordList(cateId, keyword, page, page_size), tourWordListRes)

    fun getTourWordListRes(): MutableLiveData<Resource<PageEntity<TourWordSearchItem>>> = tourWordListRes

    // 某一分类的导游词（卡片堆叠展示）
    fun getTourWordCateList(cateId: Int) =
        loadResult(mRepository.getTourWordList(cateId, null, 1, page_size), tourWordCateListRes)

    // Fed only by getTourWordCateList, which always asks for page 1 with no keyword.
    fun getTourWordCateListRes(): MutableLiveData<Resource<PageEntity<TourWordSearchItem>>> = tourWordCateListRes

    /*-----------------------------------任务 旅行社-----------------------------------*/

    fun getTravelAgencyTaskIndexList(req: TaskFilterCateReq, page: Int) =
        loadResult(mRepository.getTravelAgencyTaskIndexList(req, page, page_size), travelAgencyTaskIndexListDataResults)

    fun getTravelAgencyTaskIndexListDataResults(): MutableLiveData<Resource<PageEntity<TravelAgencyTaskItem>>> =
        travelAgencyTaskIndexListDataResults

    fun getTravelAgencyTaskCate() = loadResult(mRepository.getTravelAgencyTaskCate(), travelAgencyTaskCateResults)

    fun getTravelAgencyTaskCateResults(): MutableLiveData<Resource<TravelAgencyTaskCateData>> = travelAgencyTaskCateResults

    // 旅行社看自己的任务和导游看任务，结果都给任务详情页
    fun getTravelAgencyTaskInfo(id: Int) = loadResult(mRepository.getTravelAgencyTaskInfo(id), travelAgencyTaskGuideInfoResults)

    // Posts to the same LiveData as getTravelAgencyTaskInfo, so the detail page reads one source
    // for both requests.
    fun getTravelAgencyTaskGuideInfo(id: Int) =
        loadResult(mRepository.getTravelAgencyTaskGuideInfo(id), travelAgencyTaskGuideInfoResults)

    // Results arrive in the private LiveData returned by getTravelAgencyTaskChatGuideResults.
    fun getTravelAgencyTaskChatGuide(id: Int) = loadResult(mRepository.getTravelAgencyTaskChatGuide(id), travelAgencyTaskChatGuideResults)

    fun getTravelAgencyTaskChatGuideResults(): MutableLiveData<Resource<TourCommunityBean.TourCommunityData>> =
        travelAgencyTaskChatGuideResults

    fun getTravelAgencyTaskOnListData(id: Int) =
        loadResult(mRepository.getTravelAgencyTaskOnListData(id), travelAgencyTaskOnListDataResults)

    // History pages use the shared page_size, and each page replaces the previous value.
    fun getTravelAgencyTaskHistoryListData(id: Int, page: Int) =
        loadResult(mRepository.getTravelAgencyTaskHistoryListData(id, page, page_size), travelAgencyTaskHistoryListDataResults)

    // Shares travel_agency_tasks with get_travel_agency_task_chat. The last response overwrites
    // the other.
    fun get_travel_agency_task() = loadResult(mRepository.get_travel_agency_task(), travel_agency_tasks)

    // 可发送（邀请）给对方的任务
    fun get_travel_agency_task_chat(data: NoviceShareData) =
        loadResult(mRepository.get_travel_agency_task_chat(data), travel_agency_tasks)

    // Publishing a task reports through the shared applyResults.
    fun travel_agency_task_add(data: PublishTaskInformationData) = loadResult(mRepository.travel_agency_task_add(data), applyResults)

    // Uses load, so snatchOrdersResults sees LOADING before the outcome.
    fun task_snatch_orders_chat(data: NoviceShareData) = load(mRepository.task_snatch_orders_chat(data), snatchOrdersResults)

    // Because of load, applyResults also receives LOADING from this call, which none of the other
    // writers to applyResults post.
    fun travel_agency_task_send_msg(data: NoviceShareData) = load(mRepository.travel_agency_task_send_msg(data), applyResults)

    /**
     * 任务操作：op 1 上架/下架（value 1 上架，0 下架），op 2 删除（value 为空）
     */
    fun setTravelAgencyTaskOp(taskId: Int, op: Int, value: Int?) {
        // Builds the request from the task id as a string. For example, taskId 12, op 1, value 0
        // gives id "12", type "1" and is_public 0.
        val request = CommentRequest(taskId.toString())
        request.type = op.toString()
        // is_public is set only when value is non-null. For op 2 (delete) the field is left as the
        // request has it.
        value?.let { request.is_public = it }
        addDisposable(mComRepository.travel_agency_task_op(request).subscribe {
            // Every status, LOADING included, is posted here, unlike the filtered loadResult
            // calls.
            setTravelAgencyTaskOpResults.postValue(it)
        })
    }

    fun getTravelAgencyListHeader() = loadResult(mRepository.getTravelAgencyListHeader(), travelAgencyListHeaderResults)

    fun getTravelAgencyListHeaderResults(): MutableLiveData<Resource<TravelAgencyListHeaderData>> = travelAgencyListHeaderResults

    // The three filters may each be null. They are wrapped with the page and page_size into one
    // TravelAgencyItemReqBody.
    fun getTravelAgencyItems(provinceIds: List<Int>?, createYearIds: List<Int>?, businessTags: List<String>?, page: Int) =
        loadResult(
            mRepository.getTravelAgencyItems(TravelAgencyItemReqBody(provinceIds, createYearIds, businessTags, page, page_size)),
            travelAgencyItemResults
        )

    fun getTravelAgencyItemResults(): MutableLiveData<Resource<PageEntity<TravelAgencyItemData>>> = travelAgencyItemResults

    // Uses load, so travelAgencyDetailResults sees LOADING as well.
    fun getTravelAgencyDetail(id: Int) = load(mRepository.getTravelAgencyDetail(id), travelAgencyDetailResults)

    // The join request also reports through applyResults.
    fun addTravelAgency(body: TravelAgencyJoinBody) = loadResult(mRepository.addTravelAgency(body), applyResults)

    // The config arrives in travel_agency_configs, separate from the task list in
    // travel_agency_tasks.
    fun get_travel_agency_config() = loadResult(mRepository.get_travel_agency_config(), travel_agency_configs)

    /*-----------------------------------分销 推广-----------------------------------*/

    /**
     * 成功时发出数据，失败时发出 null（页面据此关闭加载框）
     */
    private fun loadRank(flowable: Flowable<Resource<GuideRankData>>, liveData: MutableLiveData<GuideRankData?>) {
        addDisposable(flowable.subscribe {
            // For example, a SUCCESS whose data is a GuideRankData posts that object. An ERROR
            // posts null. A LOADING posts nothing.
            when (it.status) {
                Resource.Status.SUCCESS -> liveData.postValue(it.data)
                Resource.Status.ERROR -> liveData.postValue(null)
                else -> {}
            }
        })
    }

    // The type and date range are passed through unchanged, and the result goes to mChartDatas.
    fun getFxChartData(type: Int, startDate: String, endDate: String) =
        loadRank(mRepository.getFxChartData(type, startDate, endDate), mChartDatas)

    // The header data, the invite config and the invite picture all land in mGuideRankDatas.
    fun getGuiderRetailDataHeader() = loadRank(mRepository.getGuiderRetailDataHeader(), mGuideRankDatas)

    fun get_invite_index_config() = loadRank(mRepository.get_invite_index_config(), mGuideRankDatas)

    // The picture type is passed through, and a failure posts null to the shared mGuideRankDatas.
    fun obtain_invite_pic(type: Int) = loadRank(mRepository.obtain_invite_pic(type), mGuideRankDatas)
}
