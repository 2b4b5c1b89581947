/*
 * Turns each home-module web service call into a Flowable of Resource by wrapping it in a
 * SimpleNetBoundResource. Every public method follows the same path. It builds a new anonymous
 * SimpleNetBoundResource and overrides fetchFromNet to call the matching HomeWebService method
 * with the caller's arguments. It then composes an RxHelper transformer onto that call's stream
 * and returns getFlowable(). The only state the methods share is the web service given to the
 * constructor; the class keeps no cache or per-call state of its own.
 */
package com.calberel.smy_homepage.reponsitory;

import androidx.annotation.NonNull;

import com.calberel.smy_basemodule.base.BaseRepository;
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
import com.calberel.smy_basemodule.entity.PageEntity;
import com.calberel.smy_basemodule.entity.ResearchActivityBean;
import com.calberel.smy_basemodule.entity.ResearchActivityDetail;
import com.calberel.smy_basemodule.entity.ResearchHomeData;
import com.calberel.smy_basemodule.entity.ResearchProductHeaderData;
import com.calberel.smy_basemodule.entity.ResearchProductHomeData;
import com.calberel.smy_basemodule.entity.ResearchVideoBean;
import com.calberel.smy_basemodule.entity.ScenicSpotDto;
import com.calberel.smy_basemodule.entity.StrategyDetailData;
import com.calberel.smy_basemodule.entity.StrategyIndexItemData;
import com.calberel.smy_basemodule.entity.VideoInfoDTO;
import com.calberel.smy_basemodule.entity.home.LivePreviewData;
import com.calberel.smy_basemodule.entity.home.RecommendDto;
import com.calberel.smy_basemodule.entity.home.TripCardData;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.calberel.smy_homepage.dto.AllProductDTO;
import com.calberel.smy_homepage.dto.AllWorkOrderData;
import com.calberel.smy_homepage.dto.AppointmentProductData;
import com.calberel.smy_homepage.dto.CommonwealHeaderData;
import com.calberel.smy_homepage.dto.CommonwealProductData;
import com.calberel.smy_homepage.dto.GoldSayDTO;
import com.calberel.smy_homepage.dto.HomeElderDTO;
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto;
import com.calberel.smy_homepage.dto.RecommendProductDTO;
import com.calberel.smy_homepage.dto.SearchKeywordBean;
import com.calberel.smy_homepage.dto.StrategyIndexData;
import com.calberel.smy_homepage.dto.WorkOrderDetailData;
import com.calberel.smy_homepage.request.VideoCommentResponse;
import com.calberel.smy_homepage.request.painting_commentRequest;
import com.calberel.smy_homepage.webservice.HomeWebService;
import com.bratetra.basecomponet.common.bean.AdvertisementBean;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.TripDetailData;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * 首页模块的数据仓库：每个方法把一次接口调用包成 Resource 流（先发 LOADING，再发结果或错误）
 */
public class HomeRepository extends BaseRepository {

    /**
     * The class's only field. It is assigned once in the constructor and read inside every
     * fetchFromNet override, so all requests from one repository instance go through the same
     * service object.
     */
    private final HomeWebService mWebService;

    /**
     * The service is stored without a null check. A null service fails with a NullPointerException
     * only when some fetchFromNet override dereferences it, not at construction time.
     */
    public HomeRepository(HomeWebService webService) {
        mWebService = webService;
    }

    /**
     * 轻鉴赏推荐
     */
    public Flowable<Resource<HomeFmEntity>> getHomeFm(final int page, final int page_size) {
        // page and page_size are final because the anonymous subclass's fetchFromNet reads them.
        // They are forwarded unchanged, so getHomeFm(1, 10) sends 1 and 10; this class does no
        // paging arithmetic, and the caller owns the page numbering.
        return new SimpleNetBoundResource<HomeFmEntity>() {
            // fetchFromNet is declared @NonNull, and each override in this class returns the
            // composed chain directly. A new or edited override must likewise return a Flowable on
            // every path, never null.
            @NonNull
            @Override
            protected Flowable<HomeFmEntity> fetchFromNet() {
                // compose applies handleResponse to the stream the service returns, and its output
                // is the Flowable of HomeFmEntity that fetchFromNet declares. Every method whose
                // payload is not Object composes handleResponse in the same way.
                return mWebService.getHomeFm(page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 学讲解
     */
    public Flowable<Resource<HomeSchoolEntity>> getHomeSchool(final int page, final int page_size) {
        // The arguments are captured when getHomeSchool runs, but getHomeSchool on the service is
        // not called until the base class invokes fetchFromNet.
        return new SimpleNetBoundResource<HomeSchoolEntity>() {
            @NonNull
            @Override
            protected Flowable<HomeSchoolEntity> fetchFromNet() {
                return mWebService.getHomeSchool(page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 轻鉴赏列表
     */
    public Flowable<Resource<HomeFmPagingEntity>> getHomeFmPaging(final int fm_type, final int page, final int page_size) {
        // fm_type comes ahead of page and page_size, and the three ints reach the service in
        // exactly this order. Because all three share a type, a call site that swaps them still
        // compiles and sends the wrong values.
        return new SimpleNetBoundResource<HomeFmPagingEntity>() {
            @NonNull
            @Override
            protected Flowable<HomeFmPagingEntity> fetchFromNet() {
                return mWebService.getHomeFmPaging(fm_type, page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 轻鉴赏视频
     */
    public Flowable<Resource<HomeVideoEntity>> getHomeVideo() {
        // No arguments are captured here, so the anonymous class reads only mWebService, and every
        // call asks the same endpoint.
        return new SimpleNetBoundResource<HomeVideoEntity>() {
            @NonNull
            @Override
            protected Flowable<HomeVideoEntity> fetchFromNet() {
                return mWebService.getHomeVideo()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 听故事
     */
    public Flowable<Resource<HomeNarrationEntity>> getHomeNarration() {
        return new SimpleNetBoundResource<HomeNarrationEntity>() {
            @NonNull
            @Override
            protected Flowable<HomeNarrationEntity> fetchFromNet() {
                return mWebService.getHomeNarration()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 逛博物馆
     */
    public Flowable<Resource<HomeMuseumEntity>> getHomeMuseum() {
        // Each call builds its own SimpleNetBoundResource instance, so streams from separate calls
        // to getHomeMuseum do not share a resource object.
        return new SimpleNetBoundResource<HomeMuseumEntity>() {
            @NonNull
            @Override
            protected Flowable<HomeMuseumEntity> fetchFromNet() {
                return mWebService.getHomeMuseum()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 轻鉴赏视频列表
     */
    public Flowable<Resource<HomeVideoPagingEntity>> getHomeVideoPaging(final int type, final int page, final int page_size) {
        // The three ints are forwarded positionally. Tracing getHomeVideoPaging(2, 1, 20) sends
        // type 2, page 1 and page_size 20 to the service.
        return new SimpleNetBoundResource<HomeVideoPagingEntity>() {
            @NonNull
            @Override
            protected Flowable<HomeVideoPagingEntity> fetchFromNet() {
                return mWebService.getHomeVideoPaging(type, page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 精彩推荐
     */
    public Flowable<Resource<RecommendDto>> getHomeRecommend() {
        // The payload type RecommendDto is passed straight through from the transformer; this
        // method adds no arguments and no post-processing.
        return new SimpleNetBoundResource<RecommendDto>() {
            @NonNull
            @Override
            protected Flowable<RecommendDto> fetchFromNet() {
                return mWebService.getHomeRecommend()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 首页瀑布流：某个视频分类的一页
     */
    public Flowable<Resource<HomeFmPagingEntity>> getHomeRecommendWater(final int video_id, final int type, final int page, final int page_size) {
        // Returns the same HomeFmPagingEntity type as getHomeFmPaging, so a change to that entity
        // affects the parsing for both methods. video_id leads the four int arguments, which are
        // forwarded in order.
        return new SimpleNetBoundResource<HomeFmPagingEntity>() {
            @NonNull
            @Override
            protected Flowable<HomeFmPagingEntity> fetchFromNet() {
                return mWebService.getHomeRecommendWater(video_id, type, page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 一周推荐的景区
     */
    public Flowable<Resource<HomeRecommendScenicDto>> getHomeRecommendScenic(final String category_name) {
        // category_name is forwarded as given. A null or empty string is not checked here and is
        // passed to the service unchanged.
        return new SimpleNetBoundResource<HomeRecommendScenicDto>() {
            @NonNull
            @Override
            protected Flowable<HomeRecommendScenicDto> fetchFromNet() {
                return mWebService.getHomeRecommendScenic(category_name)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 知识场馆的展览
     */
    public Flowable<Resource<HomeExhibitionDto>> getHomeRecommendexhibition(final String status) {
        // status is a String rather than an int and goes straight to the service with no
        // validation in this class.
        return new SimpleNetBoundResource<HomeExhibitionDto>() {
            @NonNull
            @Override
            protected Flowable<HomeExhibitionDto> fetchFromNet() {
                return mWebService.getHomeRecommendexhibition(status)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 热门活动列表
     */
    public Flowable<Resource<EventListEntity>> getEventList(final int page, final int page_size) {
        // Plain page and page_size forwarding, the same as getHomeFm; the payload type is
        // EventListEntity.
        return new SimpleNetBoundResource<EventListEntity>() {
            @NonNull
            @Override
            protected Flowable<EventListEntity> fetchFromNet() {
                return mWebService.getEventList(page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 关怀版首页
     */
    public Flowable<Resource<HomeElderDTO>> getElderHome(final String city_id) {
        // city_id is a String here. getHomeAncientIndex, getRecomProductList and
        // getResearchProductItems take their city id as an int, so callers holding one form must
        // convert for the other.
        return new SimpleNetBoundResource<HomeElderDTO>() {
            @NonNull
            @Override
            protected Flowable<HomeElderDTO> fetchFromNet() {
                return mWebService.getElderHome(city_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 关怀版必听景区
     */
    public Flowable<Resource<ScenicSpotDto>> must_travel_list_city(final int type, final String city_id, final int page_size) {
        // Only type, city_id and page_size are forwarded. No page number is sent, so the caller
        // cannot choose an offset through this method.
        return new SimpleNetBoundResource<ScenicSpotDto>() {
            @NonNull
            @Override
            protected Flowable<ScenicSpotDto> fetchFromNet() {
                return mWebService.must_travel_list_city(type, city_id, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 金牌说全部产品的分类
     */
    public Flowable<Resource<GoldSayDTO.ProductDTO>> getAllProductHeader() {
        // Shares the nested GoldSayDTO.ProductDTO payload with getSpeakerSessionCityList, so a
        // change to that nested type affects both methods.
        return new SimpleNetBoundResource<GoldSayDTO.ProductDTO>() {
            @NonNull
            @Override
            protected Flowable<GoldSayDTO.ProductDTO> fetchFromNet() {
                return mWebService.getAllProductHeader()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 讲解专场搜索
     */
    public Flowable<Resource<PageEntity<GuiderProductData>>> getSpeakerSessionProductSearchList(final String keyword, final int page, final int page_size) {
        // keyword is neither trimmed nor checked for emptiness here. The payload type PageEntity
        // of GuiderProductData is the same one getSpeakerSessionProductList returns.
        return new SimpleNetBoundResource<PageEntity<GuiderProductData>>() {
            @NonNull
            @Override
            protected Flowable<PageEntity<GuiderProductData>> fetchFromNet() {
                return mWebService.getSpeakerSessionProductSearchList(keyword, page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 金牌说首页
     */
    public Flowable<Resource<GoldSayDTO>> getHomeGoldSay() {
        return new SimpleNetBoundResource<GoldSayDTO>() {
            @NonNull
            @Override
            protected Flowable<GoldSayDTO> fetchFromNet() {
                return mWebService.getHomeGoldSay()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 金牌说首页的视频
     */
    public Flowable<Resource<HomeVideoDTO>> getHomeVideoGold(final int page, final int page_size, final String city_id) {
        // city_id comes last here, after page and page_size, while getCommonwealProductData takes
        // it first. Each method forwards its arguments in its own declared order.
        return new SimpleNetBoundResource<HomeVideoDTO>() {
            @NonNull
            @Override
            protected Flowable<HomeVideoDTO> fetchFromNet() {
                return mWebService.getHomeVideoGold(page, page_size, city_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 金牌说热门路线
     */
    public Flowable<Resource<RecommendProductDTO>> getRecomProductList(final int location_type, final int id, final int city_id, final int scenic_id) {
        // All four parameters are ints, forwarded as location_type, id, city_id and scenic_id. A
        // call that swaps city_id and scenic_id compiles and sends them in the wrong slots.
        return new SimpleNetBoundResource<RecommendProductDTO>() {
            @NonNull
            @Override
            protected Flowable<RecommendProductDTO> fetchFromNet() {
                return mWebService.getRecomProductList(location_type, id, city_id, scenic_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 讲解专场的城市
     */
    public Flowable<Resource<GoldSayDTO.ProductDTO>> getSpeakerSessionCityList(final String city_id) {
        // city_id is a String for this call, although the related getSpeakerSessionProductList
        // takes it as an int.
        return new SimpleNetBoundResource<GoldSayDTO.ProductDTO>() {
            @NonNull
            @Override
            protected Flowable<GoldSayDTO.ProductDTO> fetchFromNet() {
                return mWebService.getSpeakerSessionCityList(city_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 讲解专场的讲解员
     */
    public Flowable<Resource<PageEntity<GuiderProductData>>> getSpeakerSessionProductList(final int type, final int city_id, final int page, final int page_size, final String scenic_id) {
        // This method mixes an int city_id with a String scenic_id, and the five arguments reach
        // the service in the order received.
        return new SimpleNetBoundResource<PageEntity<GuiderProductData>>() {
            @NonNull
            @Override
            protected Flowable<PageEntity<GuiderProductData>> fetchFromNet() {
                return mWebService.getSpeakerSessionProductList(type, city_id, page, page_size, scenic_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 首页搜索框的关键词
     */
    public Flowable<Resource<SearchKeywordBean>> getSearchKeyword() {
        // Takes no arguments and returns the SearchKeywordBean produced by the transformer.
        return new SimpleNetBoundResource<SearchKeywordBean>() {
            @NonNull
            @Override
            protected Flowable<SearchKeywordBean> fetchFromNet() {
                return mWebService.getSearchKeyword()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 滴滴弹窗
     */
    public Flowable<Resource<DdPopupBean>> get_didi_app_popup() {
        // Also argument-free. The DdPopupBean payload is returned without any local condition on
        // whether a popup should be shown.
        return new SimpleNetBoundResource<DdPopupBean>() {
            @NonNull
            @Override
            protected Flowable<DdPopupBean> fetchFromNet() {
                return mWebService.get_didi_app_popup()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 优导推荐
     */
    public Flowable<Resource<PageEntity<GuiderInfoBean>>> getGuiderLists() {
        // No page or page_size is sent, even though the payload is a PageEntity.
        return new SimpleNetBoundResource<PageEntity<GuiderInfoBean>>() {
            @NonNull
            @Override
            protected Flowable<PageEntity<GuiderInfoBean>> fetchFromNet() {
                return mWebService.getGuiderLists()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 行程卡片
     */
    public Flowable<Resource<TripCardData>> get_travel_card() {
        // Takes no trip identifier, so each call fetches whatever single TripCardData the service
        // gives back for the current request.
        return new SimpleNetBoundResource<TripCardData>() {
            @NonNull
            @Override
            protected Flowable<TripCardData> fetchFromNet() {
                return mWebService.get_travel_card()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 导游的全部工单
     */
    public Flowable<Resource<AllWorkOrderData>> get_guider_travel_card_list() {
        // Argument-free list fetch. Details for a single item come from get_guider_travel_detail,
        // called with an int id.
        return new SimpleNetBoundResource<AllWorkOrderData>() {
            @NonNull
            @Override
            protected Flowable<AllWorkOrderData> fetchFromNet() {
                return mWebService.get_guider_travel_card_list()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 导游工单详情
     */
    public Flowable<Resource<WorkOrderDetailData>> get_guider_travel_detail(final int id) {
        // id is an int here, while get_travel_detail and get_travel_detail_yx take their id as a
        // String.
        return new SimpleNetBoundResource<WorkOrderDetailData>() {
            @NonNull
            @Override
            protected Flowable<WorkOrderDetailData> fetchFromNet() {
                return mWebService.get_guider_travel_detail(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 关闭行程卡片
     */
    public Flowable<Resource<Object>> close_travel_card(final int id) {
        // The result type is Object, so the caller gets no typed data back from closing a card.
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // handleDataIsNullResponse takes the place of handleResponse here. Every method
                // typed Resource of Object composes this transformer, and all other methods
                // compose handleResponse.
                return mWebService.close_travel_card(id)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * 行程详情
     */
    public Flowable<Resource<TripDetailData>> get_travel_detail(final String id, final int is_order) {
        // is_order is an int forwarded unchanged. get_travel_detail_yx takes the same two
        // parameters and returns the same TripDetailData; the two methods differ only in the
        // service method they call.
        return new SimpleNetBoundResource<TripDetailData>() {
            @NonNull
            @Override
            protected Flowable<TripDetailData> fetchFromNet() {
                return mWebService.get_travel_detail(id, is_order)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 研学行程详情
     */
    public Flowable<Resource<TripDetailData>> get_travel_detail_yx(final String id, final int is_order) {
        return new SimpleNetBoundResource<TripDetailData>() {
            @NonNull
            @Override
            protected Flowable<TripDetailData> fetchFromNet() {
                return mWebService.get_travel_detail_yx(id, is_order)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 会员解锁次数
     */
    public Flowable<Resource<MemberLockBean>> getMemberUnlockInfo(final int type) {
        // type is the only argument, and it is forwarded as an int with no range check.
        return new SimpleNetBoundResource<MemberLockBean>() {
            @NonNull
            @Override
            protected Flowable<MemberLockBean> fetchFromNet() {
                return mWebService.getMemberUnlockInfo(type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 会员解锁
     */
    public Flowable<Resource<Object>> getMemberUnlock(final Map<String,Object> body) {
        // getMemberUnlock is the only method here that passes an argument,
        // Resource.CODE_API_SUCCESS, to getFlowable. Every other method calls the no-argument
        // form, so editing this call changes what the base class receives for this request alone.
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // The anonymous class captures the reference to body, not a copy of it. Any change
                // the caller makes to the map before fetchFromNet runs is what the service
                // receives.
                return mWebService.getMemberUnlock(body)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * 古建首页
     */
    public Flowable<Resource<HomeAncientEntity>> getHomeAncientIndex(final int city_id) {
        // city_id is an int here. This method shares HomeAncientEntity with getAncientPosition and
        // getAncientBuildHeader, so all three methods parse into one entity type.
        return new SimpleNetBoundResource<HomeAncientEntity>() {
            @NonNull
            @Override
            protected Flowable<HomeAncientEntity> fetchFromNet() {
                return mWebService.getHomeAncientIndex(city_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 古建位置列表
     */
    public Flowable<Resource<HomeAncientEntity>> getAncientPosition(final int type, final int city_id) {
        // type and city_id are both ints, forwarded in that order.
        return new SimpleNetBoundResource<HomeAncientEntity>() {
            @NonNull
            @Override
            protected Flowable<HomeAncientEntity> fetchFromNet() {
                return mWebService.getAncientPosition(type, city_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 古建景区列表页头部
     */
    public Flowable<Resource<HomeAncientEntity>> getAncientBuildHeader(final int type) {
        // Only a type is sent and no city, unlike the other two methods that return
        // HomeAncientEntity.
        return new SimpleNetBoundResource<HomeAncientEntity>() {
            @NonNull
            @Override
            protected Flowable<HomeAncientEntity> fetchFromNet() {
                return mWebService.getAncientBuildHeader(type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 预约产品说明
     */
    public Flowable<Resource<AppointmentProductData>> getAppointmentProductInfo(final String product_id) {
        // product_id is a String and is forwarded without a null or empty check.
        return new SimpleNetBoundResource<AppointmentProductData>() {
            @NonNull
            @Override
            protected Flowable<AppointmentProductData> fetchFromNet() {
                return mWebService.getAppointmentProductInfo(product_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 预约讲解员信息
     */
    public Flowable<Resource<GuiderProductData>> getAppointmentTourGuiderInfo(final String guider_id) {
        // guider_id is a String and is passed through unchanged, and the payload is
        // GuiderProductData. The speaker-session list methods return that same type, wrapped in a
        // PageEntity.
        return new SimpleNetBoundResource<GuiderProductData>() {
            @NonNull
            @Override
            protected Flowable<GuiderProductData> fetchFromNet() {
                return mWebService.getAppointmentTourGuiderInfo(guider_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 预约下单的页面地址
     */
    public Flowable<Resource<JumpTypeBean>> getJumpProductUrl(final String product_id, final String date) {
        // date is a plain String, and no date format is checked or converted here. Its format is
        // whatever the caller passes, for example a value chosen from the AppointmentDate entries
        // of getProductAppointmentDate.
        return new SimpleNetBoundResource<JumpTypeBean>() {
            @NonNull
            @Override
            protected Flowable<JumpTypeBean> fetchFromNet() {
                return mWebService.getJumpProductUrl(product_id, date)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 可预约日期
     */
    public Flowable<Resource<PageEntity<AppointmentDate>>> getProductAppointmentDate(final String product_id) {
        // Returns the dates wrapped in a PageEntity, although only product_id is sent and no page
        // arguments.
        return new SimpleNetBoundResource<PageEntity<AppointmentDate>>() {
            @NonNull
            @Override
            protected Flowable<PageEntity<AppointmentDate>> fetchFromNet() {
                return mWebService.getProductAppointmentDate(product_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 公益讲解头部
     */
    public Flowable<Resource<CommonwealHeaderData>> getCommonwealHeader() {
        // Argument-free fetch of the CommonwealHeaderData payload.
        return new SimpleNetBoundResource<CommonwealHeaderData>() {
            @NonNull
            @Override
            protected Flowable<CommonwealHeaderData> fetchFromNet() {
                return mWebService.getCommonwealHeader()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 公益讲解产品
     */
    public Flowable<Resource<CommonwealProductData>> getCommonwealProductData(final String city_id, final int page, final int page_size) {
        // city_id comes first here, followed by page and page_size, all forwarded positionally.
        return new SimpleNetBoundResource<CommonwealProductData>() {
            @NonNull
            @Override
            protected Flowable<CommonwealProductData> fetchFromNet() {
                return mWebService.getCommonwealProductData(city_id, page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 金牌说全部产品
     */
    public Flowable<Resource<AllProductDTO>> getAllProductList(final Map<String,Object> map) {
        // The caller builds the whole query in map, and the anonymous class captures that map by
        // reference. Keys and values are not checked here, so their names and types are the
        // caller's responsibility.
        return new SimpleNetBoundResource<AllProductDTO>() {
            @NonNull
            @Override
            protected Flowable<AllProductDTO> fetchFromNet() {
                return mWebService.getAllProductList(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 轻鉴赏首页
     */
    public Flowable<Resource<HomeFmData>> getHomeFmNew() {
        // Takes no arguments, unlike getHomeFm, which is paged, and returns HomeFmData instead of
        // HomeFmEntity.
        return new SimpleNetBoundResource<HomeFmData>() {
            @NonNull
            @Override
            protected Flowable<HomeFmData> fetchFromNet() {
                return mWebService.getHomeFmNew()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 视频首页
     */
    public Flowable<Resource<HomeVideoData>> getHomeVideoV2() {
        // Argument-free; the payload HomeVideoData differs from the HomeVideoEntity returned by
        // getHomeVideo.
        return new SimpleNetBoundResource<HomeVideoData>() {
            @NonNull
            @Override
            protected Flowable<HomeVideoData> fetchFromNet() {
                return mWebService.getHomeVideoV2()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 视频详情
     */
    public Flowable<Resource<VideoInfoDTO>> getVideoInfo(final String id) {
        // id is a String, and this method shares VideoInfoDTO with getResearchVideoInfo, so both
        // parse into one type.
        return new SimpleNetBoundResource<VideoInfoDTO>() {
            @NonNull
            @Override
            protected Flowable<VideoInfoDTO> fetchFromNet() {
                return mWebService.getVideoInfo(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 研学视频详情
     */
    public Flowable<Resource<VideoInfoDTO>> getResearchVideoInfo(final String video_id) {
        // Forwards video_id to a separate service method but returns the same VideoInfoDTO as
        // getVideoInfo.
        return new SimpleNetBoundResource<VideoInfoDTO>() {
            @NonNull
            @Override
            protected Flowable<VideoInfoDTO> fetchFromNet() {
                return mWebService.getResearchVideoInfo(video_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 视频点赞
     */
    public Flowable<Resource<Object>> likeVideo(final String id) {
        // This method returns Object. It only passes the id through, and the reply's payload is
        // not exposed as a typed value.
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.likeVideo(id)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * 研学视频点赞
     */
    public Flowable<Resource<Object>> likeResearchVideo(final String id) {
        // Mirrors likeVideo but calls likeResearchVideo on the service, with the same String id
        // and the same Object result.
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.likeResearchVideo(id)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * 直播预告
     */
    public Flowable<Resource<LivePreviewData>> getLivePreview() {
        // Argument-free fetch of LivePreviewData.
        return new SimpleNetBoundResource<LivePreviewData>() {
            @NonNull
            @Override
            protected Flowable<LivePreviewData> fetchFromNet() {
                return mWebService.getLivePreview()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 个人空间
     */
    public Flowable<Resource<NotePersonalData>> getNotePersonal(final String user_id) {
        // user_id is a String forwarded unchanged to getNotePersonal.
        return new SimpleNetBoundResource<NotePersonalData>() {
            @NonNull
            @Override
            protected Flowable<NotePersonalData> fetchFromNet() {
                return mWebService.getNotePersonal(user_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 更新详情
     */
    public Flowable<Resource<UpdateDetailsItem>> getUpdateDetails(final int id) {
        // id is an int here and is passed straight through.
        return new SimpleNetBoundResource<UpdateDetailsItem>() {
            @NonNull
            @Override
            protected Flowable<UpdateDetailsItem> fetchFromNet() {
                return mWebService.getUpdateDetails(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 研学活动列表
     */
    public Flowable<Resource<ResearchActivityBean>> getResearchActivity(final int page, final int page_size) {
        // Standard page and page_size forwarding, for the ResearchActivityBean payload.
        return new SimpleNetBoundResource<ResearchActivityBean>() {
            @NonNull
            @Override
            protected Flowable<ResearchActivityBean> fetchFromNet() {
                return mWebService.getResearchActivity(page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 研学活动详情
     */
    public Flowable<Resource<ResearchActivityDetail>> getResearchActivityDetail(final int id) {
        // The int id is forwarded without any range check.
        return new SimpleNetBoundResource<ResearchActivityDetail>() {
            @NonNull
            @Override
            protected Flowable<ResearchActivityDetail> fetchFromNet() {
                return mWebService.getResearchActivityDetail(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 研学首页
     */
    public Flowable<Resource<ResearchHomeData>> getResearchHomeData() {
        // Takes no arguments; the payload is ResearchHomeData.
        return new SimpleNetBoundResource<ResearchHomeData>() {
            @NonNull
            @Override
            protected Flowable<ResearchHomeData> fetchFromNet() {
                return mWebService.getResearchHomeData()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 研学产品筛选
     */
    public Flowable<Resource<ResearchProductHeaderData>> getResearchProductHeader() {
        // Argument-free; the ResearchProductHeaderData it returns is a separate type from the
        // product list payload.
        return new SimpleNetBoundResource<ResearchProductHeaderData>() {
            @NonNull
            @Override
            protected Flowable<ResearchProductHeaderData> fetchFromNet() {
                return mWebService.getResearchProductHeader()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 研学首页的产品
     */
    public Flowable<Resource<ResearchProductHomeData>> getResearchProductHomeData(final int cate_id) {
        // cate_id is the only argument. The ResearchProductHomeData payload is shared with
        // getResearchProductItems, so a change to that entity affects both methods.
        return new SimpleNetBoundResource<ResearchProductHomeData>() {
            @NonNull
            @Override
            protected Flowable<ResearchProductHomeData> fetchFromNet() {
                return mWebService.getResearchProductHomeData(cate_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 研学产品列表
     */
    public Flowable<Resource<ResearchProductHomeData>> getResearchProductItems(final int page, final int page_size, final int cate_id, final int city_id, final int sort_id, final int day_id, final int age_id) {
        // All seven arguments are ints and are forwarded positionally. Tracing
        // getResearchProductItems(1, 10, 3, 4, 0, 0, 0) sends page 1, page_size 10, cate_id 3,
        // city_id 4, then sort_id, day_id and age_id as 0. Swapping any two of these compiles
        // silently.
        return new SimpleNetBoundResource<ResearchProductHomeData>() {
            @NonNull
            @Override
            protected Flowable<ResearchProductHomeData> fetchFromNet() {
                return mWebService.getResearchProductItems(page, page_size, cate_id, city_id, sort_id, day_id, age_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 研学视频
     */
    public Flowable<Resource<ResearchVideoBean>> getResearchVideo(final int page, final int page_size) {
        // Standard paging pair, for the ResearchVideoBean payload.
        return new SimpleNetBoundResource<ResearchVideoBean>() {
            @NonNull
            @Override
            protected Flowable<ResearchVideoBean> fetchFromNet() {
                return mWebService.getResearchVideo(page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 攻略详情
     */
    public Flowable<Resource<StrategyDetailData>> getStrategyDetail(final String strategy_id) {
        // strategy_id is a String here, while getStrategyItems takes strategy_id as an int.
        return new SimpleNetBoundResource<StrategyDetailData>() {
            @NonNull
            @Override
            protected Flowable<StrategyDetailData> fetchFromNet() {
                return mWebService.getStrategyDetail(strategy_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 攻略首页
     */
    public Flowable<Resource<StrategyIndexData>> getStrategyIndex(final String city_id) {
        // city_id is a String and is forwarded unchanged.
        return new SimpleNetBoundResource<StrategyIndexData>() {
            @NonNull
            @Override
            protected Flowable<StrategyIndexData> fetchFromNet() {
                return mWebService.getStrategyIndex(city_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 攻略列表
     */
    public Flowable<Resource<StrategyIndexItemData>> getStrategyItems(final String city_id, final int strategy_id, final int page, final int page_size) {
        // The arguments reach the service in the order city_id, strategy_id, page, page_size,
        // mixing one String with three ints.
        return new SimpleNetBoundResource<StrategyIndexItemData>() {
            @NonNull
            @Override
            protected Flowable<StrategyIndexItemData> fetchFromNet() {
                return mWebService.getStrategyItems(city_id, strategy_id, page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 画说、宝藏的评论
     */
    public Flowable<Resource<painting_commentRequest.Result>> getDrawTalkComments(final String obj_id, final int page, final int page_size) {
        // The payload is the nested Result type of painting_commentRequest, and obj_id is a String
        // sent along with the paging pair.
        return new SimpleNetBoundResource<painting_commentRequest.Result>() {
            @NonNull
            @Override
            protected Flowable<painting_commentRequest.Result> fetchFromNet() {
                return mWebService.getDrawTalkComments(obj_id, page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 发表画说、宝藏的评论
     */
    public Flowable<Resource<Object>> addDrawTalkComment(final String obj_id, final String content) {
        // Both strings are forwarded without any length or emptiness check, and the result is
        // typed Object.
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.addDrawTalkComment(obj_id, content)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * 回复画说、宝藏的评论
     */
    public Flowable<Resource<Object>> replyDrawTalkComment(final String reply_comment_id, final String content) {
        // Replies carry only reply_comment_id and content, with no obj_id, unlike
        // addDrawTalkComment.
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.replyDrawTalkComment(reply_comment_id, content)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * 评论点赞
     */
    public Flowable<Resource<Object>> upvoteComment(final String type_id, final String obj_type_id, final int obj_id) {
        // Two String ids are followed by an int obj_id, all forwarded in that order.
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.upvoteComment(type_id, obj_type_id, obj_id)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * 视频的评论
     */
    public Flowable<Resource<VideoCommentResponse.Result>> getVideoComments(final String video_id, final int page, final int page_size) {
        // Returns the nested Result type of VideoCommentResponse, paged by page and page_size.
        return new SimpleNetBoundResource<VideoCommentResponse.Result>() {
            @NonNull
            @Override
            protected Flowable<VideoCommentResponse.Result> fetchFromNet() {
                return mWebService.getVideoComments(video_id, page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 发表、回复视频评论
     */
    public Flowable<Resource<Object>> addVideoComment(final String video_id, final String content, final String reply_comment_id) {
        // The third argument, reply_comment_id, is forwarded as given, and no branch here checks
        // whether it is null or empty.
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.addVideoComment(video_id, content, reply_comment_id)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * 视频评论点赞
     */
    public Flowable<Resource<Object>> likeVideoComment(final String comment_id) {
        // Only comment_id is sent, as a String, and the result is typed Object.
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.likeVideoComment(comment_id)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * 各页面的广告位
     */
    public Flowable<Resource<List<AdvertisementBean>>> position_advertisement() {
        // The payload is a bare List of AdvertisementBean rather than a wrapper entity, and no
        // arguments are sent.
        return new SimpleNetBoundResource<List<AdvertisementBean>>() {
            @NonNull
            @Override
            protected Flowable<List<AdvertisementBean>> fetchFromNet() {
                return mWebService.position_advertisement()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
}
