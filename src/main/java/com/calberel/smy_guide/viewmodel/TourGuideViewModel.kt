package com.calberel.smy_guide.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.base.repository.ComRepository
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.bean.AllCourseBean
import com.calberel.smy_guide.bean.AllTradeInfoBean
import com.calberel.smy_guide.bean.TourGuideBean
import com.calberel.smy_guide.bean.TourGuideData
import com.calberel.smy_guide.repository.TourGuideRepository

/**
 * Turns repository results into LiveData. The guide page is exposed as one flat list of typed
 * rows.
 */
class TourGuideViewModel
constructor(
    context: Context?,
    var mRepository: TourGuideRepository,
    commonRepository: ComRepository
) : BaseViewModel(context) {

    val mAdInfo: MutableLiveData<List<Ad_info>> = MutableLiveData()
    val mUserInfo: MutableLiveData<TourGuideData.Certification> = MutableLiveData()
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

    init {
        // Hands the shared repository to the base class field, so base features use the same
        // instance this screen was given.
        mComRepository = commonRepository
    }

    // Builds the list in display order: exam header, single exam entry, exam icon row, then
    // expert, recommended and industry sections. Each of the last three is a header plus one row
    // holding all its items. Row types are 1 = header, 2 = single exam entry, 3 = exam icons, 4 =
    // experts, 5 = courses, 6 = industry news.
    fun getTourGuideData() {
        addDisposable(
            mRepository.getTourGuideData()
                .subscribe { data ->
                    LogUtils.i("导游数据:::" + Gson().toJson(data.data))
                    // Any non-success status reaches the else branch and only signals failure.
                    // Nothing already posted is cleared.
                    if (data.status == Resource.Status.SUCCESS) {
                        //广告条接口
                        data.data.let {
                            // An empty or missing ad list posts nothing, so observers keep any
                            // earlier ads.
                            if (!it.ad_info.isNullOrEmpty()) {
                                mAdInfo.postValue(data.data.ad_info)
                            }
                            if (it.certification != null) {
                                mUserInfo.postValue(it.certification)
                            }
                            //在线考试
                            val guideData = ArrayList<TourGuideBean>()
                            // The exam header is added whenever exam_zone exists, even if both
                            // modules are absent.
                            it.exam_zone?.let { exam_zone ->
                                //在线考试标题
                                val examTitle = TourGuideBean()
                                examTitle.title = exam_zone.title
                                examTitle.itemType = 1
                                guideData.add(examTitle)

                                //在线考试一级项
                                exam_zone.module_1?.let { module_1 ->
                                    val examGuide = TourGuideBean()
                                    examGuide.examGuideName = module_1.title
                                    examGuide.examGuideDescribe = module_1.sub_title
                                    examGuide.examGuideH5Url = module_1.url
                                    examGuide.itemType = 2
                                    guideData.add(examGuide)
                                }

                                //在线考试二级项
                                exam_zone.module_2?.let { module_2 ->
                                    if (module_2.isNotEmpty()) {
                                        // All module_2 entries share one row of type 3 instead of
                                        // one row each.
                                        val examGuide = TourGuideBean()
                                        examGuide.examInfoList = ArrayList()
                                        examGuide.itemType = 3
                                        module_2.forEach { info ->
                                            val examInfo = TourGuideBean.ExamInfo()
                                            examInfo.examItemName = info.icon_name
                                            examInfo.examItemImgUrl = info.icon_url
                                            examInfo.examItemH5Url = info.url
                                            examGuide.examInfoList!!.add(examInfo)
                                        }
                                        guideData.add(examGuide)
                                    }
                                }
                            }

                            //专家课程
                            it.specialist_course?.let { specialist_course ->
                                if (specialist_course.isNotEmpty()) {
                                    //专家课程标题
                                    val expertCourseTitle = TourGuideBean()
                                    // Unlike the exam header, this fixed title has showAll left
                                    // unset.
                                    expertCourseTitle.title = "专家课程"
                                    expertCourseTitle.itemType = 1
                                    guideData.add(expertCourseTitle)

                                    val bean = TourGuideBean()
                                    bean.expertInfoList = ArrayList()
                                    bean.itemType = 4
                                    specialist_course.forEach { course ->
                                        val expertInfo = TourGuideBean.ExpertInfo()
                                        expertInfo.id = course.id
                                        expertInfo.expertCourseName = course.title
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
                                    val courseRecommendTitle = TourGuideBean()
                                    courseRecommendTitle.title = "课程推荐"
                                    // Only the recommended and industry headers set showAll.
                                    courseRecommendTitle.showAll = true
                                    courseRecommendTitle.itemType = 1
                                    guideData.add(courseRecommendTitle)

                                    val bean = TourGuideBean()
                                    bean.itemType = 5
                                    bean.courseInfoList = ArrayList()
                                    recommend_course.forEach { info ->
                                        val courseInfo = TourGuideBean.CourseInfo()
                                        courseInfo.id = info.id
                                        courseInfo.courseImgUrl = info.cover_img
                                        courseInfo.courseName = info.title
                                        // Only the first two tags are kept, and a missing one
                                        // becomes null. For tags ["a"], tagOne is "a" and tagTwo
                                        // is null.
                                        courseInfo.courseTagOne = info.tag?.getOrNull(0)
                                        courseInfo.courseTagTwo = info.tag?.getOrNull(1)
                                        courseInfo.coursePrice = info.price
                                        courseInfo.courseIsCertification =
                                            info.is_certification()!! == "1"
                                        bean.courseInfoList!!.add(courseInfo)
                                    }
                                    guideData.add(bean)
                                }
                            }

                            //行业资讯
                            it.industry?.let { industry ->
                                if (industry.isNotEmpty()) {
                                    //行业资讯标题
                                    val tradeTitle = TourGuideBean()
                                    tradeTitle.title = "行业资讯"
                                    tradeTitle.showAll = true
                                    tradeTitle.itemType = 1
                                    guideData.add(tradeTitle)

                                    val bean = TourGuideBean()
                                    bean.itemType = 6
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

                            // An empty result posts nothing, so the page keeps its previous rows
                            // and does not go blank.
                            if (guideData.isNotEmpty()) {
                                mGuideData.postValue(guideData)
                            }
                        }
                    } else {
                        // A fresh object is posted each time so every failure reaches observers.
                        // postValue may merge posts made before the main thread runs.
                        mNetFail.postValue(Any())
                    }
                }
        )
    }

    // The page number is passed straight to the repository. A failure or a missing article or
    // items posts nothing, so the list keeps its last value.
    fun getAllTradeData(page: Int) {
        addDisposable(
            mRepository.getAllTradeData(page).subscribe { data ->
                if (data.status == Resource.Status.SUCCESS) {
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
    // its LiveData at the previous value. Failures are silent.
    fun getAllCourseData(sortType: String, classifyType: String) {
        addDisposable(
            mRepository.getAllCourseData(sortType, classifyType).subscribe { data ->
                if (data.status == Resource.Status.SUCCESS) {
                    data.data.let {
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
                }
            }
        )
    }
}
