/*
 * Fetches home-page and related screen data through HomeRepository and publishes each result as a
 * Resource on a public MutableLiveData, handing every subscription to addDisposable. Most request
 * methods post each emitted Resource straight to one LiveData. Six feeds also go through HomeMMKV:
 * they post a cached entity at once, post the network result only when nothing cached was shown,
 * and save successful data for the next call. getHomeFm and getHomeSchool do this only for page 1
 * or lower. Some LiveData are filled by two methods, and refMyData mirrors the stored favorite
 * list into a map keyed by fav_id.
 */
package com.calberel.smy_homepage.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.common.NotePersonalData;
import com.calberel.smy_basemodule.common.UpdateDetailsItem;
import com.calberel.smy_basemodule.entity.AppointmentDate;
import com.calberel.smy_basemodule.entity.DdPopupBean;
import com.calberel.smy_basemodule.entity.EventListEntity;
import com.calberel.smy_basemodule.entity.GuiderProductData;
import com.calberel.smy_basemodule.entity.HomeAncientEntity;
import com.calberel.smy_basemodule.entity.HomeExhibitionDto;
import com.calberel.smy_basemodule.entity.HomeFmData;
import com.calberel.smy_basemodule.entity.HomeFmEntity;
import com.calberel.smy_basemodule.entity.HomeFmPagingEntity;
import com.calberel.smy_basemodule.entity.HomeMuseumEntity;
import com.calberel.smy_basemodule.entity.HomeNarrationEntity;
import com.calberel.smy_basemodule.entity.HomeSchoolEntity;
import com.calberel.smy_basemodule.entity.HomeVideoDTO;
import com.calberel.smy_basemodule.entity.HomeVideoData;
import com.calberel.smy_basemodule.entity.HomeVideoEntity;
import com.calberel.smy_basemodule.entity.HomeVideoPagingEntity;
import com.calberel.smy_basemodule.entity.JumpTypeBean;
import com.calberel.smy_basemodule.entity.MemberLockBean;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.PageEntity;
import com.calberel.smy_basemodule.entity.ResearchActivityBean;
import com.calberel.smy_basemodule.entity.ResearchActivityDetail;
import com.calberel.smy_basemodule.entity.ResearchHomeData;
import com.calberel.smy_basemodule.entity.ResearchProductHeaderData;
import com.calberel.smy_basemodule.entity.ResearchProductHomeData;
import com.calberel.smy_basemodule.entity.ResearchVideoBean;
import com.calberel.smy_basemodule.entity.StrategyDetailData;
import com.calberel.smy_basemodule.entity.StrategyIndexItemData;
import com.calberel.smy_basemodule.entity.VideoInfoDTO;
import com.calberel.smy_basemodule.entity.home.LivePreviewData;
import com.calberel.smy_basemodule.entity.home.RecommendDto;
import com.calberel.smy_basemodule.entity.home.TripCardData;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_homepage.dto.AllProductDTO;
import com.calberel.smy_homepage.dto.AllWorkOrderData;
import com.calberel.smy_homepage.dto.AppointmentProductData;
import com.calberel.smy_homepage.dto.CommonwealHeaderData;
import com.calberel.smy_homepage.dto.CommonwealProductData;
import com.calberel.smy_homepage.dto.GoldSayDTO;
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto;
import com.calberel.smy_homepage.dto.RecommendProductDTO;
import com.calberel.smy_homepage.dto.SearchKeywordBean;
import com.calberel.smy_homepage.dto.StrategyIndexData;
import com.calberel.smy_homepage.dto.WorkOrderDetailData;
import com.calberel.smy_homepage.mmkv.HomeMMKV;
import com.calberel.smy_homepage.reponsitory.HomeRepository;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeVIewModel extends BaseViewModel {

    /**
     * Each field holds the latest Resource of one request. postValue is used because values arrive
     * in subscribe callbacks and it may be called off the main thread; if several posts land
     * before the main thread runs, observers see only the last one.
     */
    public MutableLiveData<Resource<HomeFmEntity>> getHomeFm = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeFmPagingEntity>> getHomeFmPaging = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeSchoolEntity>> getHomeSchool = new MutableLiveData<>();
    public MutableLiveData<Resource<RecommendDto>> getHomeRecommend = new MutableLiveData<>();
    /**
     * Carries HomeFmPagingEntity, the same type as getHomeFmPaging, but is filled only by
     * getHomeRecommendWater, so the two lists never overwrite each other.
     */
    public MutableLiveData<Resource<HomeFmPagingEntity>> getHomeRecommendWater = new MutableLiveData<>();
    /**
     * getHomeVideo is cached like getHomeFm, while getHomeVideoPaging is filled straight from the
     * network with no cache.
     */
    public MutableLiveData<Resource<HomeVideoEntity>> getHomeVideo = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeVideoPagingEntity>> getHomeVideoPaging = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeRecommendScenicDto>> getHomeRecommendScenic = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeExhibitionDto>> getHomeRecommendexhibition = new MutableLiveData<>();

    public MutableLiveData<Resource<HomeNarrationEntity>> getHomeNarration = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeMuseumEntity>> getHomeMuseum = new MutableLiveData<>();
    public MutableLiveData<Resource<EventListEntity>> getEventList = new MutableLiveData<>();
    /**
     * Filled only by refMyData from the list stored in MyDataMMKV, and read through
     * getMap_draw_talk_favorite.
     */
    public Map<String, MyDataEntity.BaseFavorite> map_draw_talk_favorite = new HashMap<String, MyDataEntity.BaseFavorite>();//收藏

    /**
     * Source of every request below; set only by the three-argument constructor.
     */
    private HomeRepository mRepository;

    /**
     * Leaves mRepository null, so calling any request method on an instance built this way throws
     * a NullPointerException.
     */
    public HomeVIewModel(Context context) {
        super(context);
    }

    public HomeVIewModel(Context context, HomeRepository repository, ComRepository mComRepository) {
        super(context);
        mRepository = repository;
        this.mComRepository=mComRepository;
    }
    /**轻鉴赏*/
    public void getHomeFm(int page) {
        // The cast assumes this key was last saved with a HomeFmEntity. Null means nothing is
        // cached yet, or a later page is requested.
        HomeFmEntity mHomeFmEntity = page > 1 ? null : (HomeFmEntity) HomeMMKV.get().getObject(HomeMMKV.HomeFmEntity);
        if (mHomeFmEntity != null) {
            // Posted before the request starts, so the screen can show stored data while the
            // network call is pending.
            getHomeFm.postValue(new Resource<>(mHomeFmEntity));
        }
        // The request runs even when a cached copy was posted, always for the given page with 20
        // items.
        addDisposable(mRepository.getHomeFm( page, 20)
                .subscribe(homeFmEntityResource -> {
                    // With a cached copy already shown, the network Resource is not posted
                    // whatever its status. A failed request then shows no error, and fresh data
                    // appears only on a later call that reads it from the cache.
                    if (mHomeFmEntity == null) {
                        getHomeFm.postValue(homeFmEntityResource);
                    }
                    // Only successful data overwrites the cache, so a failure keeps the last good
                    // copy. Example: page 1 with a cache posts the cached entity, then saves the
                    // new one without posting it.
                    if (homeFmEntityResource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject(HomeMMKV.HomeFmEntity, homeFmEntityResource.data);
                    }
                }));
    }
    /**学讲解*/
    public void getHomeSchool(int page) {
        // Same flow as getHomeFm under the HomeSchoolEntity key. Example: page 3 skips the cache,
        // so the local is null and every network Resource for page 3 is posted.
        HomeSchoolEntity  mHomeSchoolEntity = page > 1 ? null : (HomeSchoolEntity) HomeMMKV.get().getObject(HomeMMKV.HomeSchoolEntity);
        if (mHomeSchoolEntity != null) {
            getHomeSchool.postValue(new Resource<>(mHomeSchoolEntity));
        }
        addDisposable(mRepository.getHomeSchool( page, 20)
                .subscribe(homeSchoolEntityResource -> {
                    if (mHomeSchoolEntity == null) {
                        getHomeSchool.postValue(homeSchoolEntityResource);
                    }
                    if (homeSchoolEntityResource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject(HomeMMKV.HomeSchoolEntity, homeSchoolEntityResource.data);
                    }
                }));
    }
    /**轻鉴赏列表*/
    public void getHomeFmPaging( int fm_type, int page) {
        // No cache here: every emitted Resource is posted, with fm_type sent first and a fixed
        // page size of 20.
        addDisposable(mRepository.getHomeFmPaging( fm_type, page, 20)
                .subscribe(homeFmPagingEntityResource -> getHomeFmPaging.postValue(homeFmPagingEntityResource)));
    }

    /**轻鉴赏视频*/
    public void getHomeVideo() {
        // With no page argument the cache is read on every call, so once it returns a value, this
        // method only ever posts cached copies and the network result just refreshes the store.
        HomeVideoEntity mHomeVideoEntity = (HomeVideoEntity) HomeMMKV.get().getObject(HomeMMKV.HomeVideoEntity);
        if (mHomeVideoEntity != null) {
            getHomeVideo.postValue(new Resource<>(mHomeVideoEntity));
        }
        addDisposable(mRepository.getHomeVideo()
                .subscribe(homeVideoEntityResource -> {
                    if (mHomeVideoEntity == null) {
                        getHomeVideo.postValue(homeVideoEntityResource);
                    }
                    if (homeVideoEntityResource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject(HomeMMKV.HomeVideoEntity, homeVideoEntityResource.data);
                    }
                }));
    }
    /**听故事*/
    public void getHomeNarration() {
        // Same cached flow as getHomeVideo under the HomeNarrationEntity key.
        HomeNarrationEntity mHomeNarraionEntity = (HomeNarrationEntity) HomeMMKV.get().getObject(HomeMMKV.HomeNarrationEntity);
        if (mHomeNarraionEntity != null) {
            getHomeNarration.postValue(new Resource<>(mHomeNarraionEntity));
        }
        addDisposable(mRepository.getHomeNarration()
                .subscribe(homeNarrationEntityResource -> {
                    if (mHomeNarraionEntity == null) {
                        getHomeNarration.postValue(homeNarrationEntityResource);
                    }
                    if (homeNarrationEntityResource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject(HomeMMKV.HomeNarrationEntity, homeNarrationEntityResource.data);
                    }
                }));
    }
    /**逛博物馆*/
    public void getHomeMuseum() {
        // Same cached flow as getHomeVideo under the HomeMuseumEntity key.
        HomeMuseumEntity mHomeMuseumEntity = (HomeMuseumEntity) HomeMMKV.get().getObject(HomeMMKV.HomeMuseumEntity);
        if (mHomeMuseumEntity != null) {
            getHomeMuseum.postValue(new Resource<>(mHomeMuseumEntity));
        }
        addDisposable(mRepository.getHomeMuseum()
                .subscribe(homeMuseumEntityResource -> {
                    if (mHomeMuseumEntity == null) {
                        getHomeMuseum.postValue(homeMuseumEntityResource);
                    }
                    if (homeMuseumEntityResource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject(HomeMMKV.HomeMuseumEntity, homeMuseumEntityResource.data);
                    }
                }));
    }
    /**轻鉴赏视频列表*/
    public void getHomeVideoPaging( int type, int page) {
        // Like getHomeFmPaging: uncached, fixed page size 20, type sent before page.
        addDisposable(mRepository.getHomeVideoPaging(  type, page, 20)
                .subscribe(homeVideoPagingEntityResource -> getHomeVideoPaging.postValue(homeVideoPagingEntityResource)));
    }
    /**精彩推荐*/
    public void getHomeRecommend() {
        // Same cached flow under the RecommendDto key; the local mHomeFmEntity holds a
        // RecommendDto here.
        RecommendDto mHomeFmEntity = (RecommendDto) HomeMMKV.get().getObject(HomeMMKV.RecommendDto);
        if (mHomeFmEntity != null) {
            getHomeRecommend.postValue(new Resource<>(mHomeFmEntity));
        }
        addDisposable(mRepository.getHomeRecommend()
                .subscribe(recommendDtoResource -> {
                    if (mHomeFmEntity == null) {
                        getHomeRecommend.postValue(recommendDtoResource);
                    }
                    if (recommendDtoResource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject(HomeMMKV.RecommendDto, recommendDtoResource.data);
                    }
                }));
    }

    public void getHomeRecommendWater(int video_id, int page, int type) {
        // Argument order changes: this method takes page before type, but the repository call
        // takes type before page, followed by a page size of 20. Example: getHomeRecommendWater(5,
        // 2, 1) requests video 5, type 1, page 2, with 20 items.
        addDisposable(mRepository.getHomeRecommendWater(video_id, type, page, 20)
                .subscribe(homeFmPagingEntityResource -> getHomeRecommendWater.postValue(homeFmPagingEntityResource)));
    }

    public void getHomeRecommendScenic(String category_name) {
        addDisposable(mRepository.getHomeRecommendScenic(category_name)
                .subscribe(recommendDtoResource -> getHomeRecommendScenic.postValue(recommendDtoResource)));
    }

    public void getHomeRecommendexhibition(String status) {
        // status here is a request argument passed through as given, unrelated to Resource.Status.
        addDisposable(mRepository.getHomeRecommendexhibition(status)
                .subscribe(recommendDtoResource -> getHomeRecommendexhibition.postValue(recommendDtoResource)));
    }
    public void getEventList(int page) {
        // Page size is fixed at 20, as in the other older list calls; later methods use page_size
        // instead.
        addDisposable(mRepository.getEventList(page,20)
                .subscribe(eventResource -> getEventList.postValue(eventResource)));
    }


    public MutableLiveData<Resource<HomeVideoDTO>> getHomeVideoGold = new MutableLiveData<>();
    /**金牌说首页的视频*/
    public void getHomeVideoGold(int page, int city_id) {
        // city_id is sent as text, so 12 becomes "12", and the page size comes from page_size
        // rather than a literal.
        addDisposable(mRepository.getHomeVideoGold(page, page_size, String.valueOf(city_id))
                .subscribe(getHomeVideoGold::postValue));
    }

    public MutableLiveData<Resource<RecommendProductDTO>> getRecomProductList = new MutableLiveData<>();
    /**金牌说热门路线*/
    public void getRecomProductList(int location_type, int id, int city_id, int scenic_id) {
        // All four ids are sent as ints in the order given; no page size is added.
        addDisposable(mRepository.getRecomProductList(location_type, id, city_id, scenic_id)
                .subscribe(getRecomProductList::postValue));
    }

    public MutableLiveData<Resource<GoldSayDTO.ProductDTO>> getSpeakerSessionCityListResult = new MutableLiveData<>();
    /**讲解专场的城市*/
    public void getSpeakerSessionCityList(String city_id) {
        // city_id is a String here, unlike the int city_id in getHomeVideoGold.
        addDisposable(mRepository.getSpeakerSessionCityList(city_id)
                .subscribe(getSpeakerSessionCityListResult::postValue));
    }

    public MutableLiveData<Resource<PageEntity<GuiderProductData>>> getSpeakerSessionProductListResult = new MutableLiveData<>();
    /**讲解专场的讲解员*/
    public void getSpeakerSessionProductList(int type, int city_id, int page, int page_size, String scenic_id) {
        // The page_size parameter shadows the page_size used elsewhere in this class, so the
        // caller's value is what gets sent.
        addDisposable(mRepository.getSpeakerSessionProductList(type, city_id, page, page_size, scenic_id)
                .subscribe(getSpeakerSessionProductListResult::postValue));
    }

    public MutableLiveData<Resource<SearchKeywordBean>> searchKeywordResult = new MutableLiveData<>();
    /**首页搜索框的关键词（首页直接读 data，只发成功的结果）*/
    public void getSearchKeyword() {
        // Because of the filter, a failed request posts nothing and the LiveData keeps its
        // previous value, which may be none.
        addDisposable(mRepository.getSearchKeyword()
                .filter(resource -> resource.status == Resource.Status.SUCCESS)
                .subscribe(searchKeywordResult::postValue));
    }

    public MutableLiveData<Resource<DdPopupBean>> get_didi_app_popup_result = new MutableLiveData<>();
    /**滴滴弹窗*/
    public void get_didi_app_popup() {
        addDisposable(mRepository.get_didi_app_popup()
                .subscribe(get_didi_app_popup_result::postValue));
    }

    /**
     * Filled by getGuiderLists, not by a method of its own name.
     */
    public MutableLiveData<Resource<PageEntity<GuiderInfoBean>>> getHomeGuiderTitle = new MutableLiveData<>();
    /**优导推荐*/
    public void getGuiderLists() {
        addDisposable(mRepository.getGuiderLists()
                .subscribe(getHomeGuiderTitle::postValue));
    }

    public MutableLiveData<Resource<TripCardData>> get_travel_card = new MutableLiveData<>();
    /**行程卡片*/
    public void get_travel_card() {
        addDisposable(mRepository.get_travel_card()
                .subscribe(get_travel_card::postValue));
    }

    public MutableLiveData<Resource<AllWorkOrderData>> get_guider_travel_card_list = new MutableLiveData<>();
    /**导游的全部工单*/
    public void get_guider_travel_card_list() {
        addDisposable(mRepository.get_guider_travel_card_list()
                .subscribe(get_guider_travel_card_list::postValue));
    }

    public MutableLiveData<Resource<WorkOrderDetailData>> get_guider_travel_detail = new MutableLiveData<>();
    /**导游工单详情*/
    public void get_guider_travel_detail(int id) {
        addDisposable(mRepository.get_guider_travel_detail(id)
                .subscribe(get_guider_travel_detail::postValue));
    }

    public MutableLiveData<Resource<MemberLockBean>> mMemberLockBean = new MutableLiveData<>();
    /**会员解锁次数*/
    public void getMemberUnlockInfo(int type) {
        addDisposable(mRepository.getMemberUnlockInfo(type)
                .subscribe(mMemberLockBean::postValue));
    }

    public MutableLiveData<Resource<HomeAncientEntity>> getHomeAncient = new MutableLiveData<>();
    /**古建首页*/
    public void getHomeAncientIndex(int city_id) {
        addDisposable(mRepository.getHomeAncientIndex(city_id)
                .subscribe(getHomeAncient::postValue));
    }

    /**
     * Shared by getAncientPosition and getAncientBuildHeader, so an observer cannot tell which
     * call produced a value, and the later result replaces the earlier one.
     */
    public MutableLiveData<Resource<HomeAncientEntity>> ancientPositionResult = new MutableLiveData<>();
    /**古建位置列表*/
    public void getAncientPosition(int type, int city_id) {
        addDisposable(mRepository.getAncientPosition(type, city_id)
                .subscribe(ancientPositionResult::postValue));
    }

    /**古建景区列表页头部*/
    public void getAncientBuildHeader(int type) {
        // Posts to ancientPositionResult, the same LiveData that getAncientPosition uses.
        addDisposable(mRepository.getAncientBuildHeader(type)
                .subscribe(ancientPositionResult::postValue));
    }

    public MutableLiveData<Resource<AppointmentProductData>> appointmentInfoResult = new MutableLiveData<>();
    /**预约产品说明*/
    public void getAppointmentProductInfo(String product_id) {
        addDisposable(mRepository.getAppointmentProductInfo(product_id)
                .subscribe(appointmentInfoResult::postValue));
    }

    public MutableLiveData<Resource<GuiderProductData>> getAppointmentTourGuiderInfoResult = new MutableLiveData<>();
    /**预约讲解员信息*/
    public void getAppointmentTourGuiderInfo(String guider_id) {
        addDisposable(mRepository.getAppointmentTourGuiderInfo(guider_id)
                .subscribe(getAppointmentTourGuiderInfoResult::postValue));
    }

    public MutableLiveData<Resource<JumpTypeBean>> getJumpProductUrlResult = new MutableLiveData<>();
    /**预约下单的页面地址*/
    public void getJumpProductUrl(String product_id, String date) {
        // product_id and date go to the repository as the given strings; no date formatting
        // happens here.
        addDisposable(mRepository.getJumpProductUrl(product_id, date)
                .subscribe(getJumpProductUrlResult::postValue));
    }

    public MutableLiveData<Resource<PageEntity<AppointmentDate>>> getProductAppointmentDateResult = new MutableLiveData<>();
    /**可预约日期*/
    public void getProductAppointmentDate(String product_id) {
        addDisposable(mRepository.getProductAppointmentDate(product_id)
                .subscribe(getProductAppointmentDateResult::postValue));
    }

    public MutableLiveData<Resource<AllProductDTO>> getAllProductList = new MutableLiveData<>();
    /**金牌说全部产品*/
    public void getAllProductList(Map<String,Object> map) {
        // The caller's map is passed as given. This method adds no keys, so the map must already
        // hold every filter.
        addDisposable(mRepository.getAllProductList(map)
                .subscribe(getAllProductList::postValue));
    }

    public MutableLiveData<Resource<HomeFmData>> getHomeFmNew = new MutableLiveData<>();
    /**轻鉴赏首页*/
    public void getHomeFmNew() {
        // The no-argument form fills getHomeFmNew; the int overload below fills getHomeFm instead.
        addDisposable(mRepository.getHomeFmNew()
                .subscribe(getHomeFmNew::postValue));
    }

    /**旧 FM 页（FmFragment）按页重新取轻鉴赏推荐，结果发到它读取的 getHomeFm*/
    public void getHomeFmNew(int page) {
        // Goes through getHomeFm, so page 1 may post a cached copy and then hold back the network
        // result. Example: getHomeFmNew(2) skips the cache and posts every page-2 Resource to
        // getHomeFm.
        getHomeFm(page);
    }

    public MutableLiveData<Resource<HomeVideoData>> getHomeVideoV2 = new MutableLiveData<>();
    /**视频首页*/
    public void getHomeVideoV2() {
        addDisposable(mRepository.getHomeVideoV2()
                .subscribe(getHomeVideoV2::postValue));
    }

    public MutableLiveData<Resource<VideoInfoDTO>> getVideoInfo = new MutableLiveData<>();
    /**视频详情*/
    public void getVideoInfo(String id) {
        // Shares getVideoInfo with getResearchVideoInfo; the last posted result wins.
        addDisposable(mRepository.getVideoInfo(id)
                .subscribe(getVideoInfo::postValue));
    }

    /**研学视频详情*/
    public void getResearchVideoInfo(String video_id) {
        // Also posts into getVideoInfo, so a screen observing it sees research and ordinary video
        // details alike.
        addDisposable(mRepository.getResearchVideoInfo(video_id)
                .subscribe(getVideoInfo::postValue));
    }

    public MutableLiveData<Resource<LivePreviewData>> livePreviewData = new MutableLiveData<>();
    /**直播预告*/
    public void getLivePreview() {
        addDisposable(mRepository.getLivePreview()
                .subscribe(livePreviewData::postValue));
    }

    public MutableLiveData<Resource<NotePersonalData>> notePersonalResult = new MutableLiveData<>();
    /**个人空间*/
    public void getNotePersonal(String user_id) {
        addDisposable(mRepository.getNotePersonal(user_id)
                .subscribe(notePersonalResult::postValue));
    }

    public MutableLiveData<Resource<UpdateDetailsItem>> updateDetailsResult = new MutableLiveData<>();
    /**更新详情*/
    public void getUpdateDetails(int id) {
        addDisposable(mRepository.getUpdateDetails(id)
                .subscribe(updateDetailsResult::postValue));
    }

    public MutableLiveData<Resource<ResearchActivityBean>> researchActivityResult = new MutableLiveData<>();
    /**研学活动列表*/
    public void getResearchActivity(int page) {
        // The page length comes from page_size; the caller chooses only the page number.
        addDisposable(mRepository.getResearchActivity(page, page_size)
                .subscribe(researchActivityResult::postValue));
    }

    public MutableLiveData<Resource<ResearchActivityDetail>> researchActivityDetailResult = new MutableLiveData<>();
    /**研学活动详情*/
    public void getResearchActivityDetail(int id) {
        addDisposable(mRepository.getResearchActivityDetail(id)
                .subscribe(researchActivityDetailResult::postValue));
    }

    public MutableLiveData<Resource<ResearchHomeData>> researchHomeDataResult = new MutableLiveData<>();
    /**研学首页*/
    public void getResearchHomeData() {
        addDisposable(mRepository.getResearchHomeData()
                .subscribe(researchHomeDataResult::postValue));
    }

    public MutableLiveData<Resource<ResearchProductHeaderData>> researchProductHeaderResult = new MutableLiveData<>();
    /**研学产品筛选*/
    public void getResearchProductHeader() {
        addDisposable(mRepository.getResearchProductHeader()
                .subscribe(researchProductHeaderResult::postValue));
    }

    public MutableLiveData<Resource<ResearchProductHomeData>> researchProductResult = new MutableLiveData<>();
    /**研学首页的产品*/
    public void getResearchProductHomeData(int cate_id) {
        // Sends only cate_id, with no page or page_size, unlike getResearchProductItems.
        addDisposable(mRepository.getResearchProductHomeData(cate_id)
                .subscribe(researchProductResult::postValue));
    }

    /**
     * Kept apart from researchProductResult even though both carry ResearchProductHomeData, so the
     * two calls do not overwrite each other.
     */
    public MutableLiveData<Resource<ResearchProductHomeData>> researchProductItemsResult = new MutableLiveData<>();
    /**研学产品列表*/
    public void getResearchProductItems(int page, int cate_id, int city_id, int sort_id, int day_id, int age_id) {
        // page_size is inserted second, between page and cate_id, in the repository call.
        addDisposable(mRepository.getResearchProductItems(page, page_size, cate_id, city_id, sort_id, day_id, age_id)
                .subscribe(researchProductItemsResult::postValue));
    }

    public MutableLiveData<Resource<ResearchVideoBean>> researchVideoBeanResult = new MutableLiveData<>();
    /**研学视频*/
    public void getResearchVideo(int page) {
        // Same paging as getResearchActivity: the caller picks the page and page_size sets the
        // length.
        addDisposable(mRepository.getResearchVideo(page, page_size)
                .subscribe(researchVideoBeanResult::postValue));
    }

    public MutableLiveData<Resource<StrategyDetailData>> StrategyDetailResult = new MutableLiveData<>();
    /**攻略详情*/
    public void getStrategyDetail(String strategy_id) {
        addDisposable(mRepository.getStrategyDetail(strategy_id)
                .subscribe(StrategyDetailResult::postValue));
    }

    public MutableLiveData<Resource<StrategyIndexData>> strategyIndexResult = new MutableLiveData<>();
    /**攻略首页*/
    public void getStrategyIndex(String city_id) {
        addDisposable(mRepository.getStrategyIndex(city_id)
                .subscribe(strategyIndexResult::postValue));
    }

    public MutableLiveData<Resource<StrategyIndexItemData>> strategyItemResult = new MutableLiveData<>();
    /**攻略列表*/
    public void getStrategyItems(String city_id, int strategy_id, int page) {
        // city_id is a String here while strategy_id is an int; both pass through unchanged, with
        // page_size added.
        addDisposable(mRepository.getStrategyItems(city_id, strategy_id, page, page_size)
                .subscribe(strategyItemResult::postValue));
    }

    public MutableLiveData<Resource<GoldSayDTO>> getHomeGoldSay = new MutableLiveData<>();
    /**金牌说首页*/
    public void getGetHomeGoldSay() {
        // Results post to getHomeGoldSay, which getGetHomeGoldSayHome also fills through this
        // method.
        addDisposable(mRepository.getHomeGoldSay()
                .subscribe(getHomeGoldSay::postValue));
    }

    /**
     * 首页进入时先取一次金牌说首页
     */
    public void getGetHomeGoldSayHome() {
        // Only delegates, so it posts to getHomeGoldSay exactly as getGetHomeGoldSay does.
        getGetHomeGoldSay();
    }

    /**
     * 关闭行程卡片后回调被关掉的位置
     */
    public interface OnCloseTravelCardResultListener {
        /**
         * position is the caller's value from close_travel_card, returned untouched.
         */
        void onResult(int position);
    }

    /**
     * Only one listener is kept: setting another replaces it, and null turns the callback off.
     */
    private OnCloseTravelCardResultListener mOnCloseTravelCardResultListener;

    public void setOnCloseTravelCardResultListener(OnCloseTravelCardResultListener listener) {
        mOnCloseTravelCardResultListener = listener;
    }

    /**关闭行程卡片：成功后把 position 交给 OnCloseTravelCardResultListener*/
    public void close_travel_card(Integer id, int position) {
        // A null id is sent as 0. The listener is read when the result arrives, not when the call
        // starts, so one set in between still fires. Example: close_travel_card(null, 3) closes id
        // 0 and, on success, calls onResult(3).
        addDisposable(mRepository.close_travel_card(id == null ? 0 : id)
                .subscribe(resource -> {
                    // Failures, and results that arrive with no listener set, do nothing; nothing
                    // is posted to any LiveData here.
                    if (resource.status == Resource.Status.SUCCESS && mOnCloseTravelCardResultListener != null) {
                        mOnCloseTravelCardResultListener.onResult(position);
                    }
                }));
    }

    /**行程详情（带 is_order），结果发到 get_travel_detail*/
    public void get_travel_detail(String id, int is_order) {
        // Shares get_travel_detail with get_travel_detail_yx, so observers get the latest result
        // of either call.
        addDisposable(mRepository.get_travel_detail(id, is_order)
                .subscribe(get_travel_detail::postValue));
    }

    /**研学行程详情，结果同样发到 get_travel_detail*/
    public void get_travel_detail_yx(String id, int is_order) {
        addDisposable(mRepository.get_travel_detail_yx(id, is_order)
                .subscribe(get_travel_detail::postValue));
    }

    /**
     * Typed Resource<Object>, so observers receive an untyped payload and must cast it themselves.
     */
    public MutableLiveData<Resource<Object>> unLockBean = new MutableLiveData<>();
    /**会员解锁：body 为 {"type":type,"type_id":id}*/
    public void getMemberUnlock(int type, int id) {
        // A new map is built per call, so no keys carry over between unlocks. Example:
        // getMemberUnlock(2, 40) sends type 2 and type_id 40.
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        body.put("type_id", id);
        addDisposable(mRepository.getMemberUnlock(body)
                .subscribe(unLockBean::postValue));
    }

    public MutableLiveData<Resource<CommonwealHeaderData>> commonwealHeaderDataResult = new MutableLiveData<>();
    public MutableLiveData<Resource<CommonwealProductData>> commonwealProductData = new MutableLiveData<>();
    /**公益讲解头部：轮播图和城市*/
    public void getCommonwealProductData() {
        // Despite the shared method name, this form fills commonwealHeaderDataResult; the
        // two-argument form fills commonwealProductData.
        addDisposable(mRepository.getCommonwealHeader()
                .subscribe(commonwealHeaderDataResult::postValue));
    }

    /**公益讲解：某个城市的产品，每页 page_size 条*/
    public void getCommonwealProductData(String city_id, int page) {
        // page_size supplies the page length; city_id stays a String.
        addDisposable(mRepository.getCommonwealProductData(city_id, page, page_size)
                .subscribe(commonwealProductData::postValue));
    }

    /**视频点赞（不等结果）*/
    public void likeVideo(String id) {
        // subscribe() with no callbacks discards the result, while the subscription is still
        // handed to addDisposable.
        addDisposable(mRepository.likeVideo(id).subscribe());
    }

    /**研学视频点赞（不等结果）*/
    public void likeResearchVideo(String id) {
        addDisposable(mRepository.likeResearchVideo(id).subscribe());
    }

    /**广告位：结果发到 position_advertisement，RecommendFragment 把它存给各页面的广告头部*/
    public void position_advertisement() {
        // position_advertisement is both this method's name and the LiveData it posts to.
        addDisposable(mRepository.position_advertisement()
                .subscribe(position_advertisement::postValue));
    }

    @Override
    protected void refMyData() {
        // Unchecked raw cast: the stored list is taken to hold MyDataEntity.BaseFavorite items.
        List<MyDataEntity.BaseFavorite> draw_talk_favorite = (List) MyDataMMKV.get().getObject(MyDataMMKV.draw_talk_favorite);
        if (draw_talk_favorite != null) {
            map_draw_talk_favorite.clear();
            for (int i = 0; i < draw_talk_favorite.size(); i++) {
                // Entries are keyed by fav_id, so a later duplicate overwrites an earlier one. The
                // map is cleared first, so it matches the stored list.
                map_draw_talk_favorite.put(draw_talk_favorite.get(i).getFav_id(), draw_talk_favorite.get(i));
            }
        } else {
            // A missing stored list empties the map.
            map_draw_talk_favorite.clear();
        }
    }

    /**
     * Returns null for an unknown fav_id, and for every id until refMyData has filled the map.
     */
    public MyDataEntity.BaseFavorite getMap_draw_talk_favorite(String fav_id) {
        return map_draw_talk_favorite.get(fav_id);
    }

}
