/*
 * Turns each server call the app makes into a reactive stream for the view-model layer. Every
 * public method wraps exactly one ComWebservice call in an anonymous SimpleNetBoundResource. Its
 * fetchFromNet builds the request, passes it through an RxHelper transformer, and the result is
 * exposed through getFlowable, or through getFlowableJson for the large-file uploads. Arguments
 * reach the service in three shapes: plain values forwarded in the service's own order, small
 * request objects or maps, and JSON text built with org.json and wrapped by the module's
 * RequestBody helper. Upload methods build multipart part maps instead, and the progress-reporting
 * ones share the mTotalFileSize and mByteCount fields, which they reset before adding parts and
 * which their per-file listeners then grow.
 */
package com.calberel.smy_basemodule.base.repository;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.calberel.smy_basemodule.base.BaseRepository;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_basemodule.common.GoldSayNewData;
import com.calberel.smy_basemodule.common.GuideCommentHeaderData;
import com.calberel.smy_basemodule.common.GuideRankData;
import com.calberel.smy_basemodule.common.NotePersonalBean;
import com.calberel.smy_basemodule.common.ShoppingMallData;
import com.calberel.smy_basemodule.common.UpdateDetailsBean;
import com.calberel.smy_basemodule.common.dto.APPH5Dto;
import com.calberel.smy_basemodule.common.dto.CommentDto;
import com.calberel.smy_basemodule.common.dto.CouponListDto;
import com.calberel.smy_basemodule.common.dto.GoldSayCouponGetDto;
import com.calberel.smy_basemodule.common.dto.GoldSayLocalDto;
import com.calberel.smy_basemodule.common.dto.ScenicCommentDTO;
import com.calberel.smy_basemodule.common.dto.UploadImage;
import com.calberel.smy_basemodule.common.dto.UploadPictureParams;
import com.calberel.smy_basemodule.common.dto.UserCenterDto;
import com.calberel.smy_basemodule.common.dto.VipRenewDiscount;
import com.calberel.smy_basemodule.entity.AdvertisementData;
import com.calberel.smy_basemodule.entity.AncientBuildWikiData;
import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_basemodule.entity.FeedBackRecordData;
import com.calberel.smy_basemodule.entity.GoldLogRequest;
import com.calberel.smy_basemodule.entity.HomeAncientEntity;
import com.calberel.smy_basemodule.entity.HomeFmPagingEntity;
import com.calberel.smy_basemodule.entity.HomeVideoEntity;
import com.calberel.smy_basemodule.entity.IntendSearchBody;
import com.calberel.smy_basemodule.entity.LoyaltyRewardsData;
import com.calberel.smy_basemodule.entity.MoreClockListEntity;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.PageEntity;
import com.calberel.smy_basemodule.entity.ScenicHomeEntity;
import com.calberel.smy_basemodule.entity.StrategyDetailData;
import com.calberel.smy_basemodule.entity.TourCommunityBean;
import com.calberel.smy_basemodule.entity.TourGuideHomeData;
import com.calberel.smy_basemodule.entity.VideoTopicListEntity;
import com.calberel.smy_basemodule.entity.VipHomeEntity;
import com.calberel.smy_basemodule.entity.home.RecommendDto;
import com.calberel.smy_basemodule.im.ImSignBean;
import com.calberel.smy_basemodule.utils.JFileProgressRequestBody;
import com.calberel.smy_basemodule.utils.RequestBody;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.bratetra.basecomponet.common.bean.ClassDetailEntity;
import com.bratetra.basecomponet.common.bean.CollectRequest;
import com.bratetra.basecomponet.common.bean.CourseSchedule;
import com.bratetra.basecomponet.common.bean.GuideMemberBean;
import com.bratetra.basecomponet.common.bean.HomeVideoBean;
import com.bratetra.basecomponet.common.bean.IntendSearchData;
import com.bratetra.basecomponet.common.bean.MoreClockRequest;
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse;
import com.bratetra.basecomponet.common.bean.SaveAudio;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.SignStatusEntity;
import com.bratetra.basecomponet.common.bean.StartRecordBean;
import com.bratetra.basecomponet.common.bean.TopicListEntity;
import com.bratetra.basecomponet.common.bean.TripDetailData;
import com.bratetra.basecomponet.common.bean.UserSignBean;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;

import io.reactivex.Flowable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 管理Api层获取数据操作,需通过MVVM沟通
 */


public class ComRepository extends BaseRepository {
    /**
     * The only collaborator. It is assigned once in the constructor and read inside every
     * fetchFromNet, so each request goes through this one service instance.
     */
    private ComWebservice mWebService;
    /**
     * Denominator for upload progress: the summed length in bytes of the files in the most recent
     * progress-tracked upload. Each of those upload methods sets it from zero before any bytes are
     * written. It is public, so callers can read it after the fact.
     */
    public long mTotalFileSize = 0;
    /**
     * Numerator for upload progress: bytes reported written so far across all files of the current
     * upload. Listener deltas grow it, and the upload methods reset it to zero. Two uploads
     * running on the same repository share and reset this one counter.
     */
    public long mByteCount = 0;

    /**
     * The repository holds no other dependency. Passing a null service only fails later, when a
     * fetch runs.
     */
    public ComRepository(ComWebservice webservice) {
        mWebService = webservice;
    }


    /**
     * 行业资讯内容
     * @param category_id	分类id
     * @param order_type	排序
     * @param page	页码
     * @param page_size	每页个数
     */
    public Flowable<Resource<TourCommunityBean>> get_industry_content(int category_id,final int order_type,final int page,final int page_size) {
        // Shared pattern: the anonymous subclass defers the service call to fetchFromNet, and
        // getFlowable turns it into a Flowable of Resource. Nothing is sent when this method
        // returns; it is sent only when the resource runs the fetch.
        return new SimpleNetBoundResource<TourCommunityBean>() {
            @NonNull
            @Override
            protected Flowable<TourCommunityBean> fetchFromNet() {
                // The service takes page and page_size first, then category_id and order_type,
                // which is not the order of this method's parameters. Keep the service's order
                // when editing, because all four are ints and a swap would still compile.
                return mWebService.get_industry_content(page,page_size,category_id,order_type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 行业榜单信息
     */
    public Flowable<Resource<TourCommunityBean>> get_industry_header() {
        return new SimpleNetBoundResource<TourCommunityBean>() {
            @NonNull
            @Override
            protected Flowable<TourCommunityBean> fetchFromNet() {
                // Takes no arguments, so the request is the same on every call; only the server
                // decides the content.
                return mWebService.get_industry_header()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Paged tour-group listing filtered by category, province, country and a free-text key.
     */
    public Flowable<Resource<TourCommunityBean>> getTourGroupContent(final int cate_id, final int province_id, final int country_id, final String key, final int page, final int pagesize) {
        return new SimpleNetBoundResource<TourCommunityBean>() {
            @NonNull
            @Override
            protected Flowable<TourCommunityBean> fetchFromNet() {
                // The paging pair moves to the front here as well: page and pagesize, then
                // cate_id, province_id, country_id and key. Five int arguments sit side by side,
                // so a reordering mistake would not be caught by the compiler.
                return mWebService.getTourGroupContent(page, pagesize, cate_id, province_id, country_id, key)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Task list filtered by an int type, with the same TourCommunityBean result as the other
     * community listings.
     */
    public Flowable<Resource<TourCommunityBean>> get_tour_tasks(final int type, final int page, final int pagesize) {
        return new SimpleNetBoundResource<TourCommunityBean>() {
            @NonNull
            @Override
            protected Flowable<TourCommunityBean> fetchFromNet() {
                // Same argument order as the method: type, page, pagesize.
                return mWebService.get_tour_tasks(type, page, pagesize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Mirrors get_tour_tasks against the travel-agency endpoint, with the same argument order and
     * result type.
     */
    public Flowable<Resource<TourCommunityBean>> get_travel_agency_tasks(final int type, final int page, final int pagesize) {
        return new SimpleNetBoundResource<TourCommunityBean>() {
            @NonNull
            @Override
            protected Flowable<TourCommunityBean> fetchFromNet() {
                return mWebService.get_travel_agency_tasks(type, page, pagesize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 个人信息
     */
    public Flowable<Resource<MyDataEntity>> getMyData(String include) {
        return new SimpleNetBoundResource<MyDataEntity>() {
            @NonNull
            @Override
            protected Flowable<MyDataEntity> fetchFromNet() {
                // The include string is forwarded untouched. Which related data it selects is
                // decided by the server.
                return mWebService.getMyData(include)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 提现记录
     *
     * @param page 页码
     * @param pagesize 每页数量
     */
    public Flowable<Resource<GuideRankData>> get_withdrawal_record(int page, int pagesize) {
        return new SimpleNetBoundResource<GuideRankData>() {
            @NonNull
            @Override
            protected Flowable<GuideRankData> fetchFromNet() {
                // Arguments keep the method's order: page, then pagesize.
                return mWebService.get_withdrawal_record(page, pagesize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 获取评论内容列表
     * @param maps 参数
     */
    public Flowable<Resource<CommentDto>> getCommentList(Map<String,Object> maps) {
        return new SimpleNetBoundResource<CommentDto>() {
            @NonNull
            @Override
            protected Flowable<CommentDto> fetchFromNet() {
                // The caller's map is handed over as the query, so the caller owns its keys.
                // Changes made to the map before the fetch runs are what gets sent.
                return mWebService.getCommentList(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 获取下载资源(旧)
     */
    public Flowable<Resource<GoldSayLocalDto>> getGoldSayDownloadResources() {
        return new SimpleNetBoundResource<GoldSayLocalDto>() {
            @NonNull
            @Override
            protected Flowable<GoldSayLocalDto> fetchFromNet() {
                // Parameterless, like getUserGoldSayDownloadResources further down; both return
                // GoldSayLocalDto but call different endpoints.
                return mWebService.getGoldSayDownloadResources()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 获取城市下载资源
     * @param zipSign 城市id
     */
    public Flowable<Resource<GoldSayLocalDto>> getVipCityDownload(String zipSign) {
        return new SimpleNetBoundResource<GoldSayLocalDto>() {
            @NonNull
            @Override
            protected Flowable<GoldSayLocalDto> fetchFromNet() {
                // zipSign is the single argument of this endpoint.
                return mWebService.getVipCityDownload(zipSign)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Parameterless call whose reply is parsed as GoldSayLocalDto, the same type as the
     * download-resource calls.
     */
    public Flowable<Resource<GoldSayLocalDto>> getGoldSayCoupon() {
        return new SimpleNetBoundResource<GoldSayLocalDto>() {
            @NonNull
            @Override
            protected Flowable<GoldSayLocalDto> fetchFromNet() {
                // Goes through handleResponse, as the other read calls do.
                return mWebService.getGoldSayCoupon()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Lists coupons that can be claimed; couponGetAdd below performs the claim.
     */
    public Flowable<Resource<GoldSayCouponGetDto>> getCouponGetList() {
        return new SimpleNetBoundResource<GoldSayCouponGetDto>() {
            @NonNull
            @Override
            protected Flowable<GoldSayCouponGetDto> fetchFromNet() {
                return mWebService.getCouponGetList()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Claims a coupon; isAll and couponId go to the service in this order.
     */
    public Flowable<Resource<Object>> couponGetAdd(int isAll,int couponId) {
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // Uses handleDataIsNullResponse rather than handleResponse. Swapping the
                // transformer changes how this reply is unwrapped into the Resource.
                return mWebService.couponGetAdd(isAll,couponId)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }


    /**
     * Parameterless status query parsed as LoyaltyRewardsData.
     */
    public Flowable<Resource<LoyaltyRewardsData>> is_activity_status() {
        return new SimpleNetBoundResource<LoyaltyRewardsData>() {
            @NonNull
            @Override
            protected Flowable<LoyaltyRewardsData> fetchFromNet() {
                // Standard handleResponse path.
                return mWebService.is_activity_status()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Likes a comment identified by a string id.
     */
    public Flowable<Resource<Object>> setCommentLike(String id) {
        // Built once at call time, not inside fetchFromNet, so the same request object is captured
        // and reused whenever the fetch runs. The id goes through the one-argument CommentRequest
        // constructor.
        CommentRequest mCollectRequest = new CommentRequest(id);
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.setCommentLike(mCollectRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 旅行社通知服务
     */
    public Flowable<Resource<Object>> travel_agency_task_send_msg(CommentRequest commentRequest) {
        // The caller supplies the whole CommentRequest; this method adds nothing to it.
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // Forwards the request object as given, through handleResponse.
                return mWebService.travel_agency_task_send_msg(commentRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 导游接单
     */
    public Flowable<Resource<Object>> travel_agency_task_op_null(CommentRequest commentRequest) {
        // Same service endpoint as travel_agency_task_op below.
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // Identical request to travel_agency_task_op. The two methods differ only in the
                // transformer: this one uses handleResponse, the other handleDataIsNullResponse.
                return mWebService.travel_agency_task_op(commentRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 导游接单
     */
    public Flowable<Resource<Object>> travel_agency_task_op(CommentRequest commentRequest) {
        // Pick this variant or the one above by which transformer the caller's reply handling
        // expects.
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // handleDataIsNullResponse is the only difference from travel_agency_task_op_null.
                return mWebService.travel_agency_task_op(commentRequest)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }


    /**
     * 导游上传景点讲解照片
     *
     * @param scenic_id 景点ID
     * @param bpoi_id 讲解点id
     * @param imgPaths  保存的文件路径集合
     * @param remark    备注描述
     */
    public Flowable<Resource<Object>> commitScenicPicture(final int from_type, final String scenic_id,final String bpoi_id, List<String> imgPaths, final String remark) {
        // The array is filled at call time, keeping list order: paths ["a.jpg","b.jpg"] become
        // ["a.jpg","b.jpg"]. An empty list sends an empty array, and a null list fails here,
        // before any Flowable is returned.
        final JSONArray picArray = new JSONArray();
        for (int i = 0; i < imgPaths.size(); i++) {
            picArray.put(imgPaths.get(i));
        }

        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() throws JSONException {
                // The JSON object is assembled lazily inside fetchFromNet, which declares
                // JSONException because org.json's put is checked.
                JSONObject params = new JSONObject();
                params.put("scenic_id", scenic_id);//景点ID
                params.put("bpoi_id", bpoi_id);//讲解点id
                params.put("imgs", picArray);//图片
                // org.json's put with a null value removes the key, so a null remark, or a null
                // scenic_id or bpoi_id, is left out of the body rather than sent as null.
                params.put("remark", remark);//描述
                params.put("from_type", from_type);//来源
                // Logs the full body, image paths included, on every fetch.
                LogUtils.i("讲解点图片上传的参数：" + params.toString());
                // The JSON text goes through the module's RequestBody helper, not OkHttp's
                // directly.
                return mWebService.uploadScenicPicture(RequestBody.create(params.toString()))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Follows a user; the id is sent in a JSON body.
     */
    public Flowable<Resource<Object>> noteFollow(String fuserId) {
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() throws JSONException {
                JSONObject params = new JSONObject();
                // The followed user's id goes under the key "user_id".
                params.put("user_id", fuserId);//关注人id
                // Same JSON-through-RequestBody path as the other JSON-body calls.
                return mWebService.noteFollow(RequestBody.create(params.toString()))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Posts a comment described entirely by the caller's map.
     */
    public Flowable<Resource<String>> addComment(Map<String, Object> maps) {
        // All six keys are read at call time. Each of relation_id, type, content, comment_id and
        // score must be present and non-null, or toString throws NullPointerException before a
        // Flowable exists. file_resource must hold a String[] (null is accepted by the cast); a
        // List would throw ClassCastException.
        CommentRequest mCollectRequest = new CommentRequest(
                maps.get("relation_id").toString(),
                maps.get("type").toString(),
                maps.get("content").toString(),
                maps.get("comment_id").toString(),
                maps.get("score").toString(),
                (String[]) maps.get("file_resource"));
        return new SimpleNetBoundResource<String>() {
            @NonNull
            @Override
            protected Flowable<String> fetchFromNet() {
                // The request built above is captured and sent unchanged on each fetch.
                return mWebService.addComment(mCollectRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Reply to a guide comment: only content and comment_id are taken from the map, and other keys
     * are ignored.
     */
    public Flowable<Resource<String>> addGuideComment(Map<String, Object> maps) {
        // Both keys must be present and non-null, for the same reason as in addComment.
        CommentRequest mCollectRequest = new CommentRequest(
                maps.get("content").toString(),
                maps.get("comment_id").toString());
        return new SimpleNetBoundResource<String>() {
            @NonNull
            @Override
            protected Flowable<String> fetchFromNet() {
                return mWebService.addGuideComment(mCollectRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 上传评论图片
     * @param paths 待上传的文件完整路径list
     */
    public Flowable<Resource<List<UploadImage>>> uploadImage(List<String> paths , int type) {
        // Part map shared by the type field and the files. The type int is turned into text, so 3
        // becomes the part body "3", sent with a JSON media type.
        final Map<String, okhttp3.RequestBody> params = new HashMap<>();
        params.put("type", okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"),type+""));
        for (int i = 0; i < paths.size(); i++) {
            // No existence check: a missing path still gets a part, and the failure only appears
            // when the body is written.
            File file = new File(paths.get(i));
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // When the map is sent as multipart parts named by their key, the embedded quotes make
            // the part header read name="file[]"; filename="<name>". Two paths with the same file
            // name give the same key, so the later one replaces the earlier in the HashMap.
            params.put("file[]\"; filename=\"" + file.getName(), requestBody);
        }
        return new SimpleNetBoundResource<List<UploadImage>>() {
            @NonNull
            @Override
            protected Flowable<List<UploadImage>> fetchFromNet() {
                // The whole map is sent in one request; the reply is parsed as a list of
                // UploadImage.
                return mWebService.uploadImage(params)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * OCR from image bytes already in memory.
     */
    public Flowable<Resource<RecognizeTextResponse.RecognizeResult>> uploadImageByteOcrRecognize(String scenic_id,String scenic_name,  byte[] data) {
        final Map<String, okhttp3.RequestBody> params = new HashMap<>();
        // Scenic id and name travel as text parts alongside the image. A null id or name reaches
        // OkHttp's create here, at call time.
        params.put("scenic_id", okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), scenic_id));
        params.put("scenic_name", okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), scenic_name));
        // The bytes are labelled image/jpeg with the fixed file name "recognize.jpg", whatever
        // their real format.
        params.put("image\"; filename=\"" + "recognize.jpg",okhttp3.RequestBody.create(MediaType.parse("image/jpeg"),data));
        return new SimpleNetBoundResource<RecognizeTextResponse.RecognizeResult>() {
            @NonNull
            @Override
            protected Flowable<RecognizeTextResponse.RecognizeResult> fetchFromNet() {
                return mWebService.uploadImageOcrRecognize(params)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * OCR from a file on disk; same request shape as uploadImageByteOcrRecognize.
     */
    public Flowable<Resource<RecognizeTextResponse.RecognizeResult>> uploadImageFileOcrRecognize(String scenic_id,String scenic_name,  String filePath) {
        final Map<String, okhttp3.RequestBody> params = new HashMap<>();
        //创建RequestBody对象
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("image/jpeg"), new File(filePath));
        params.put("scenic_id", okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), scenic_id));
        params.put("scenic_name", okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), scenic_name));
        // The part is named "image", the same name the byte-array variant uses.
        // uploadImageRecognize sends to the same endpoint under "file[]".
        params.put("image\"; filename=\"" + "recognize.jpg", body);

        return new SimpleNetBoundResource<RecognizeTextResponse.RecognizeResult>() {
            @NonNull
            @Override
            protected Flowable<RecognizeTextResponse.RecognizeResult> fetchFromNet() {
                // Same OCR endpoint as both other recognition uploads.
                return mWebService.uploadImageOcrRecognize(params)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Recognition by a typed code instead of an image.
     */
    public Flowable<Resource<RecognizeTextResponse.RecognizeResult>> recognizeByCode(String scenic_id,String scenic_name, String code) {
        return new SimpleNetBoundResource<RecognizeTextResponse.RecognizeResult>() {
            @NonNull
            @Override
            protected Flowable<RecognizeTextResponse.RecognizeResult> fetchFromNet() throws JSONException {
                // The same three values are sent twice: as separate service arguments, and inside
                // this JSON body.
                JSONObject params = new JSONObject();
                params.put("scenic_id", scenic_id);//景点ID
                params.put("scenic_name", scenic_name);//景点名称
                params.put("code", code);
                okhttp3.RequestBody body = RequestBody.create(params.toString());
                // Uses handleHasDataErrorResponse, which no other method in this class uses, so
                // this endpoint's replies are unwrapped differently from the OCR uploads.
                return mWebService.recognizeByCode(scenic_id, scenic_name,code,body)
                        .compose(RxHelper::handleHasDataErrorResponse);
            }
        }.getFlowable();
    }

    /**
     * 上传图片识别
     * @param paths 待上传的文件完整路径
     */
    public Flowable<Resource<RecognizeTextResponse.RecognizeResult>> uploadImageRecognize(String scenic_id,String scenic_name, String paths, BaseViewModel.OnUploadBigFileListener fileListener) {
        // Single-file OCR upload that reports progress.
        final Map<String, okhttp3.RequestBody> params = new HashMap<>();
        params.put("scenic_id", okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), scenic_id));
        params.put("scenic_name", okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), scenic_name));
        // The path is used as given. A missing file gives length 0, so the denominator becomes
        // zero.
        File file = new File(paths);
        // Total is this one file's length and the counter starts at zero. Any other upload on this
        // repository that is still running is reset too.
        mTotalFileSize = file.length();mByteCount = 0;
        // The listener turns per-file offsets into the repository-wide mByteCount.
        JFileProgressRequestBody body = new JFileProgressRequestBody(file, "multipart/form-data", new JFileProgressRequestBody.ProgressListener() {
            // Last offset this file reported, kept per listener so each file's progress is counted
            // once.
            long singleOffset= 0;
            @Override
            public void progress(Long offset, Long total) {
                // Locks on the listener interface's class object. The lock is shared by every
                // listener in the process, so updates from several file bodies cannot interleave.
                synchronized (JFileProgressRequestBody.ProgressListener.class) { //同步，避免并发更新进度
                    //总进度
                    mByteCount += (offset - singleOffset);
                    // Treats offset as this file's bytes written so far. Offsets 40 then 100 add
                    // 40 and then 60, and mByteCount reaches 100, not 140.
                    singleOffset = offset;

                    // A null listener is allowed here; progress is then only counted, not
                    // reported.
                    if (fileListener != null){
                        fileListener.onProgress(mByteCount,mTotalFileSize);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Completion only logs; the caller learns of completion through the returned
                // Flowable.
                LogUtils.i("上传进度(单个任务进度)："+ "   onFinish");
            }
        });
        // Sent under "file[]", unlike the "image" part of the other OCR calls, with the same
        // header trick as uploadImage.
        params.put("file[]\"; filename=\"" + file.getName(), body);

        return new SimpleNetBoundResource<RecognizeTextResponse.RecognizeResult>() {
            @NonNull
            @Override
            protected Flowable<RecognizeTextResponse.RecognizeResult> fetchFromNet() {
                // Same OCR endpoint and transformer as the other recognition uploads.
                return mWebService.uploadImageOcrRecognize(params)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Multi-file upload with progress plus a file_type field. It returns a raw JsonObject stream
     * instead of a Resource.
     */
    public Flowable<JsonObject> uploadBigFile(List<String> paths, int type, String remark, BaseViewModel.OnUploadBigFileListener fileListener) {
        // Both counters are cleared before any part is built, so a previous upload's numbers do
        // not leak in.
        mTotalFileSize = 0;mByteCount = 0;
        final Map<String, okhttp3.RequestBody> params = new HashMap<>();
        params.put("type", okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"),type+""));
        // remark is concatenated with "", so a null remark is sent as the text "null".
        params.put("file_type", okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"),remark+""));
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            // All lengths are summed before any body is written, so the first progress callback
            // already sees the full denominator. Files of 100 and 300 bytes give 400.
            mTotalFileSize += file.length();

            JFileProgressRequestBody body = new JFileProgressRequestBody(file, "multipart/form-data", new JFileProgressRequestBody.ProgressListener() {
                // Each file gets its own listener and offset, while all of them add into the one
                // shared mByteCount. With the files above, file A at 40 gives 40/400, file B at
                // 150 gives 190/400, and file A at 100 gives 250/400.
                long singleOffset= 0;
                @Override
                public void progress(Long offset, Long total) {
                    synchronized (JFileProgressRequestBody.ProgressListener.class) { //同步，避免并发更新进度
                        //总进度
                        mByteCount += (offset - singleOffset);
                        singleOffset = offset;
                        // No null check here, unlike uploadImageRecognize: fileListener must be
                        // non-null, or the first progress callback throws.
                        fileListener.onProgress(mByteCount,mTotalFileSize);
                    }
                }

                @Override
                public void onFinish() {
                    // Fires per file; nothing waits for all files to finish here.
                    LogUtils.i("上传进度(单个任务进度)："+ "   onFinish");
                }
            });
            // Same-named files collide on this key. The later file replaces the earlier one, yet
            // mTotalFileSize still counts both lengths.
            params.put("file[]\"; filename=\"" + file.getName(), body);
        }
        // The string-argument constructor pairs with getFlowableJson, which yields JsonObject
        // directly rather than a Resource wrapper.
        return new SimpleNetBoundResource<JsonObject>("") {
            @NonNull
            @Override
            protected Flowable<JsonObject> fetchFromNet() {
                // handleResponseJson is the transformer that matches the JsonObject result.
                return mWebService.uploadBigFile(params)
                        .compose(RxHelper::handleResponseJson);
            }
        }.getFlowableJson();
    }

    /**
     * Single-file variant of the big upload, against its own endpoint.
     */
    public Flowable<JsonObject> uploadBigFileForSignle(String path,int type, BaseViewModel.OnUploadBigFileListener fileListener) {
        final Map<String, okhttp3.RequestBody> params = new HashMap<>();
        File file = new File(path);
        // Missing files are rejected before any state changes.
        if (!file.exists()){
            // Returns null instead of a Flowable, so callers must check for null before
            // subscribing. The counters keep their previous values in this case.
            return null;
        }
        // Reset happens only after the existence check has passed.
        mTotalFileSize = 0;mByteCount = 0;

        params.put("type", okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"),type+""));
            // Since the total was just zeroed, this makes it exactly the file's length.
            mTotalFileSize += file.length();

            JFileProgressRequestBody body = new JFileProgressRequestBody(file, "multipart/form-data", new JFileProgressRequestBody.ProgressListener() {
                long singleOffset= 0;
                @Override
                public void progress(Long offset, Long total) {
                    synchronized (JFileProgressRequestBody.ProgressListener.class) { //同步，避免并发更新进度
                        //总进度
                        mByteCount += (offset - singleOffset);
                        singleOffset = offset;
                    // Logs on every callback, so large files produce many log lines.
                    LogUtils.i("上传进度："+ "   singleOffset:"+offset+"       singleTotal:"+total+"      mByteCount:" +mByteCount+ "       mTotalFileSize:"+mTotalFileSize);
                        // fileListener must be non-null here as well.
                        fileListener.onProgress(mByteCount,mTotalFileSize);
                    }
                }

                @Override
                public void onFinish() {
                    LogUtils.i("上传进度(单个任务进度)："+ "   onFinish");
                }
            });
            params.put("file[]\"; filename=\"" + file.getName(), body);
        return new SimpleNetBoundResource<JsonObject>("") {
            @NonNull
            @Override
            protected Flowable<JsonObject> fetchFromNet() {
                // Uses the service's separate single-file endpoint, not uploadBigFile.
                return mWebService.uploadBigFileForSignle(params)
                        .compose(RxHelper::handleResponseJson);
            }
        }.getFlowableJson();
    }

    /**
     * Overload without remark: no file_type part is sent. Otherwise it behaves like the
     * four-argument uploadBigFile.
     */
    public Flowable<JsonObject> uploadBigFile(List<String> paths,int type, BaseViewModel.OnUploadBigFileListener fileListener) {
        mTotalFileSize = 0;mByteCount = 0;
        final Map<String, okhttp3.RequestBody> params = new HashMap<>();
        params.put("type", okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"),type+""));
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            // The denominator is complete before the first byte is written, as in the other
            // multi-file uploads.
            mTotalFileSize += file.length();

            JFileProgressRequestBody body = new JFileProgressRequestBody(file, "multipart/form-data", new JFileProgressRequestBody.ProgressListener() {
                long singleOffset= 0;
                @Override
                public void progress(Long offset, Long total) {
                    synchronized (JFileProgressRequestBody.ProgressListener.class) { //同步，避免并发更新进度
                        //总进度
                        mByteCount += (offset - singleOffset);
                        singleOffset = offset;
                    LogUtils.i("上传进度："+ "   singleOffset:"+offset+"       singleTotal:"+total+"      mByteCount:" +mByteCount+ "       mTotalFileSize:"+mTotalFileSize);
                        // Not null-checked; a null fileListener fails on the first progress
                        // callback.
                        fileListener.onProgress(mByteCount,mTotalFileSize);
                    }
                }

                @Override
                public void onFinish() {
                    LogUtils.i("上传进度(单个任务进度)："+ "   onFinish");
                }
            });
            // Same key construction, and the same same-name replacement, as the other uploads.
            params.put("file[]\"; filename=\"" + file.getName(), body);
        }
        return new SimpleNetBoundResource<JsonObject>("") {
            @NonNull
            @Override
            protected Flowable<JsonObject> fetchFromNet() {
                // Same endpoint as the remark-taking overload, with one part fewer.
                return mWebService.uploadBigFile(params)
                        .compose(RxHelper::handleResponseJson);
            }
        }.getFlowableJson();
    }

    /**
     * 上传照片
     */
    public Flowable<Resource<Object>> user_photo_add2(UploadPictureParams uploadPictureParams) {
        // Passes Resource.CODE_API_SUCCESS to the getFlowable overload, unlike the no-argument
        // form most methods use. Keep the argument when editing, because the two overloads can
        // treat the reply differently.
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // The parameters object is sent as the request body unchanged.
                return mWebService.user_photo_add2(uploadPictureParams)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * Same endpoint and result type as uploadImage, with progress reporting added.
     */
    public Flowable<Resource<List<UploadImage>>> uploadFileHasProgress(List<String> paths, int type, BaseViewModel.OnUploadBigFileListener fileListener) {
        // Counters are cleared first, as in the other progress uploads.
        mTotalFileSize = 0;mByteCount = 0;
        final Map<String, okhttp3.RequestBody> params = new HashMap<>();
        params.put("type", okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"),type+""));
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            // Total is summed up front: paths of 50 and 150 bytes give 200 before any callback.
            mTotalFileSize += file.length();

            JFileProgressRequestBody body = new JFileProgressRequestBody(file, "multipart/form-data", new JFileProgressRequestBody.ProgressListener() {
                    long singleOffset= 0;
                @Override
                public void progress(Long offset, Long total) {
                    synchronized (JFileProgressRequestBody.ProgressListener.class) { //同步，避免并发更新进度
                    //总进度
                    mByteCount += (offset - singleOffset);
                    singleOffset = offset;
                    LogUtils.i("上传进度："+ "   singleOffset:"+offset+"       singleTotal:"+total+"      mByteCount:" +mByteCount+ "       mTotalFileSize:"+mTotalFileSize);

                    // Checks for null, so this variant, unlike uploadBigFile, accepts a null
                    // listener.
                    if (fileListener != null){
                        fileListener.onProgress(mByteCount,mTotalFileSize);
                    }
                    }
                }

                @Override
                public void onFinish() {
                    // Log only; completion of the whole request is signalled by the Flowable.
                    LogUtils.i("上传进度(单个任务进度)："+ "   onFinish");
                }
            });
            params.put("file[]\"; filename=\"" + file.getName(), body);
        }
        return new SimpleNetBoundResource<List<UploadImage>>() {
            @NonNull
            @Override
            protected Flowable<List<UploadImage>> fetchFromNet() {
                // Sends to uploadImage, so the reply has the same shape as the progress-free
                // upload.
                return mWebService.uploadImage(params)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 根据文件名猜测文件类型
     * @param _file 文件名
     */
    private String guessMimeType(String _file) {
        // Starts as null so the fallback below covers both a failed lookup and a failed encoding.
        String type = null;
        // The platform's file-name map decides the type from the name's extension.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        try {
            // The name is URL-encoded first, so "my photo.png" is looked up as "my+photo.png",
            // which keeps the extension that the lookup reads.
            type = fileNameMap.getContentTypeFor(URLEncoder.encode(_file, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // The catch exists to satisfy the checked exception. UTF-8 is a charset every Java
            // platform must support.
            e.printStackTrace();
        }
        // Unknown extensions get the generic binary type: "data.xyz" yields
        // application/octet-stream.
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }



    /**
     * 收藏
     * @param uid 收藏id
     * @param type 收藏类型
     */
    public Flowable<Resource<String>> addFavorite(final String uid, final int type) {
        return new SimpleNetBoundResource<String>() {
            @NonNull
            @Override
            protected Flowable<String> fetchFromNet() {
                // The token is read when the fetch runs, not when the method is called, so a token
                // refreshed in between is the one sent.
                String accessToken = EncryptionManager.getAccessToken();
                // uid must be a decimal integer. "12" works, but a non-numeric id throws
                // NumberFormatException inside fetchFromNet, not at the call site.
                CollectRequest.Param param = new CollectRequest.Param(Integer.parseInt(uid),type);
                CollectRequest collectRequest =new CollectRequest(accessToken,param);
                // Token and parameters go together as one CollectRequest body.
                return mWebService.addFavorite(collectRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Saves playback position for a course section.
     */
    public Flowable<Resource<String>> saveCourseProgress(final String id, final float progress, final int second) {
        return new SimpleNetBoundResource<String>() {
            @NonNull
            @Override
            protected Flowable<String> fetchFromNet() {
                // A fresh CourseSchedule is built on each fetch from the captured id, progress
                // fraction and second count.
                CourseSchedule mCourseSchedule = new CourseSchedule();
                mCourseSchedule.setId(id);
                mCourseSchedule.setSchedule(progress);
                mCourseSchedule.setSecond(second);
                return mWebService.saveCourseProgress(mCourseSchedule)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 取消收藏
     * @param uid 收藏id
     * @param type 收藏类型
     */
    public Flowable<Resource<String>> cancelFavorite(final String uid, final int type) {
        return new SimpleNetBoundResource<String>() {
            @NonNull
            @Override
            protected Flowable<String> fetchFromNet() {
                String accessToken = EncryptionManager.getAccessToken();
                CollectRequest.Param param = new CollectRequest.Param(Integer.parseInt(uid),21);
                CollectRequest collectRequest =new CollectRequest(accessToken,param);

                // Only uid and type are sent to the service, as two plain arguments.
                return mWebService.cancelFavorite(uid,type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 收藏和取消
     */
    public Flowable<Resource<String>> setCollection(Map<String,Object> maps) {
        return new SimpleNetBoundResource<String>() {
            @NonNull
            @Override
            protected Flowable<String> fetchFromNet() {
                // The caller's map is sent as given. setCollectionHandleNotData calls the same
                // endpoint with another transformer.
                return mWebService.setCollection(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 收藏和取消
     */
    public Flowable<Resource<String>> setCollectionHandleNotData(Map<String,Object> maps) {
        return new SimpleNetBoundResource<String>() {
            @NonNull
            @Override
            protected Flowable<String> fetchFromNet() {
                // Same request as setCollection, but through handleDataIsNullResponse.
                return mWebService.setCollection(maps)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }


    /**获取主题列表数据
     */
    public Flowable<Resource<TopicListEntity>> getTopicList(Map<String,Object> maps) {
        return new SimpleNetBoundResource<TopicListEntity>() {
            @NonNull
            @Override
            protected Flowable<TopicListEntity> fetchFromNet() {
                // Topic list query, fully described by the caller's map.
                return mWebService.getTopicList(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 景点详情数据
     * @param id 景点id
     */
    public Flowable<Resource<ScenicDetailEntity>> getScenicDetail(String id) {
        return new SimpleNetBoundResource<ScenicDetailEntity>() {
            @NonNull
            @Override
            protected Flowable<ScenicDetailEntity> fetchFromNet() {
                // Calls getScenicData on the service; the id is forwarded unchanged.
                return mWebService.getScenicData(id)
                        .compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }


    /**
     * 获取VIP首页数据
     */
    public Flowable<Resource<VipHomeEntity>> getVipHomeData() {
        return new SimpleNetBoundResource<VipHomeEntity>() {
            @NonNull
            @Override
            protected Flowable<VipHomeEntity> fetchFromNet() {
                // Older of the two VIP home endpoints; getVipHomeDataNew returns the same type.
                return mWebService.getVipHomeData()
                        .compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }

    /**
     * 获取VIP首页数据 新的
     */
    public Flowable<Resource<VipHomeEntity>> getVipHomeDataNew() {
        return new SimpleNetBoundResource<VipHomeEntity>() {
            @NonNull
            @Override
            protected Flowable<VipHomeEntity> fetchFromNet() {
                // Same result type as getVipHomeData, from a different endpoint.
                return mWebService.getVipHomeDataNew()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 获取用户奖励情况
     */
    public Flowable<Resource<GuideRankData>> getVRLockCount() {
        return new SimpleNetBoundResource<GuideRankData>() {
            @NonNull
            @Override
            protected Flowable<GuideRankData> fetchFromNet() {
                // Parameterless reward-count query parsed as GuideRankData.
                return mWebService.getVRLockCount()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 获取用户奖励
     */
    public Flowable<Resource<GuideRankData>> getVRLock(int role_type) {
        return new SimpleNetBoundResource<GuideRankData>() {
            @NonNull
            @Override
            protected Flowable<GuideRankData> fetchFromNet() {
                // Uses the getFlowable overload with Resource.CODE_API_SUCCESS. The two-argument
                // overload below does the same and also sends task_id.
                return mWebService.getVRLock(role_type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * 获取用户奖励
     */
    public Flowable<Resource<GuideRankData>> getVRLock(int role_type,int task_id) {
        return new SimpleNetBoundResource<GuideRankData>() {
            @NonNull
            @Override
            protected Flowable<GuideRankData> fetchFromNet() {
                // role_type, then task_id, in this order.
                return mWebService.getVRLock(role_type,task_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);

    }

    /**
     * 意见反馈
     */
    public Flowable<Resource<Object>> feedback( @NotNull final String feedbackType,  @NotNull final String feedbackContent,  @NotNull final String source) {
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() throws JSONException {
                // Field keys are back_title, back_content and source, with the feedback type going
                // under back_title.
                JSONObject params = new JSONObject();
                params.put("back_title", feedbackType);
                params.put("back_content", feedbackContent);
                params.put("source", source);

                // Same feedback endpoint that feedbackHasPicture uses.
                return mWebService.feedback(RequestBody.create(params.toString()))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 意见反馈(带图片)
     */
    public Flowable<Resource<Object>> feedbackHasPicture( @NotNull final String feedbackType,  @NotNull final String feedbackContent,  @NotNull final String source, List<String> file_resource) {
        // File references are copied into a JSON array at call time, in list order. A null list
        // fails here, before any Flowable is returned.
        final JSONArray picArray = new JSONArray();
        for (int i = 0; i < file_resource.size(); i++) {
            picArray.put(file_resource.get(i));
        }

        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() throws JSONException {
                JSONObject params = new JSONObject();
                params.put("back_title", feedbackType);
                params.put("back_content", feedbackContent);
                params.put("source", source);
                // The only key this variant adds to the plain feedback body.
                params.put("file_resource", picArray);//图片
                // Logs the full body on each fetch.
                LogUtils.i("用户反馈长传的参数："+params.toString());

                // Plain and picture feedback share this endpoint and differ only in the
                // file_resource key.
                return mWebService.feedback(RequestBody.create(params.toString()))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }



    public Flowable<Resource<APPH5Dto>> init_app_h5() {
        return new SimpleNetBoundResource<APPH5Dto>() {
            @NonNull
            @Override
            protected Flowable<APPH5Dto> fetchFromNet() {
                // Parameterless; the reply is parsed as APPH5Dto.
                return mWebService.init_app_h5()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    public Flowable<Resource<APPH5Dto>> init_app_home_tab() {
        return new SimpleNetBoundResource<APPH5Dto>() {
            @NonNull
            @Override
            protected Flowable<APPH5Dto> fetchFromNet() {
                // Separate endpoint, same APPH5Dto result type as init_app_h5.
                return mWebService.init_app_home_tab()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 主题列表接口
     */
    public Flowable<Resource<VideoTopicListEntity>> getHomeTopicList(Map<String,Object> maps) {
        return new SimpleNetBoundResource<VideoTopicListEntity>() {
            @NonNull
            @Override
            protected Flowable<VideoTopicListEntity> fetchFromNet() {
                // Query map passed through unchanged.
                return mWebService.getHomeTopicList(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 投票
     */
    public Flowable<Resource<String>> setVoteAdd(Map<String,Object> maps) {
        return new SimpleNetBoundResource<String>() {
            @NonNull
            @Override
            protected Flowable<String> fetchFromNet() {
                // Uses the CODE_API_SUCCESS form of getFlowable, like the other action calls that
                // pass it.
                return mWebService.setVoteAdd(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }



    /**
     * Scenic list driven by a caller-built MoreClockRequest.
     */
    public Flowable<Resource<MoreClockListEntity>> getAllScenicList(MoreClockRequest clockRequest) {
        return new SimpleNetBoundResource<MoreClockListEntity>() {
            @NonNull
            @Override
            protected Flowable<MoreClockListEntity> fetchFromNet() {
                // The request object is sent as the body unchanged.
                return mWebService.getAllScenicList(clockRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 客户端获取im签名
     */
    public Flowable<Resource<ImSignBean>> get_im_sign() {
        return new SimpleNetBoundResource<ImSignBean>() {
            @NonNull
            @Override
            protected Flowable<ImSignBean> fetchFromNet() {
                // Parsed as ImSignBean; get_tim_sign below returns a different type.
                return mWebService.get_im_sign()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 客户端获取im签名
     */
    public Flowable<Resource<TourCommunityBean.TourCommunityData>> get_tim_sign(int type) {
        return new SimpleNetBoundResource<TourCommunityBean.TourCommunityData>() {
            @NonNull
            @Override
            protected Flowable<TourCommunityBean.TourCommunityData> fetchFromNet() {
                // Takes an int type and parses the reply as the nested TourCommunityData type, not
                // ImSignBean.
                return mWebService.get_tim_sign(type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 用户中心
     */
    public Flowable<Resource<UserCenterDto>> user_center() {
        return new SimpleNetBoundResource<UserCenterDto>() {
            @NonNull
            @Override
            protected Flowable<UserCenterDto> fetchFromNet() {
                // Parameterless user-center query.
                return mWebService.user_center()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * VIP的折扣价格信息
     */
    public Flowable<Resource<VipRenewDiscount>> get_vip_discount() {
        return new SimpleNetBoundResource<VipRenewDiscount>() {
            @NonNull
            @Override
            protected Flowable<VipRenewDiscount> fetchFromNet() {
                // Parameterless; parsed as VipRenewDiscount.
                return mWebService.get_vip_discount()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     *  客户端获取讲解点详情
     */
    public Flowable<Resource<ScenicDetailEntity>> getScenicGuide(String spot_id, String scenic_id, int type) {
        return new SimpleNetBoundResource<ScenicDetailEntity>() {
            @NonNull
            @Override
            protected Flowable<ScenicDetailEntity> fetchFromNet() {
                // A raw map built per fetch. spot_id goes under the key "id" and type under
                // "source_type".
                Map map = new HashMap<String, Object>();
                map.put("id", spot_id);
                map.put("scenic_id", scenic_id);
                map.put("source_type", type);
                // The map is sent as the query of the guide endpoint.
                return mWebService.getScenicGuide(map)
                        .compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }

    /**
     *  签到
     *
     * @param task_id
     */
    public Flowable<Resource<Object>> sign(String task_id) {
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // Sign-in uses the CODE_API_SUCCESS form of getFlowable.
                return mWebService.sign(task_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * 获取行程详情数据
     *
     * @param trip_id 行程id
     */
    public Flowable<Resource<TripDetailData>> get_travel_detail(String trip_id) {
        return new SimpleNetBoundResource<TripDetailData>() {
            @NonNull
            @Override
            protected Flowable<TripDetailData> fetchFromNet() {
                // The trip id is forwarded unchanged.
                return mWebService.get_travel_detail(trip_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 导游成员名单
     */
    public Flowable<Resource<GuideMemberBean>> get_tour_member_list(String id) {
        return new SimpleNetBoundResource<GuideMemberBean>() {
            @NonNull
            @Override
            protected Flowable<GuideMemberBean> fetchFromNet() {
                // id is passed unchanged; the reply is parsed as GuideMemberBean.
                return mWebService.get_tour_member_list(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    public Flowable<Resource<UserSignBean>> get_user_sign() {
        return new SimpleNetBoundResource<UserSignBean>() {
            @NonNull
            @Override
            protected Flowable<UserSignBean> fetchFromNet() {
                // Parameterless; parsed as UserSignBean.
                return mWebService.get_user_sign()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    public Flowable<Resource<ClassDetailEntity>> get_course_detail(String course_id, String section_id) {
        return new SimpleNetBoundResource<ClassDetailEntity>() {
            @NonNull
            @Override
            protected Flowable<ClassDetailEntity> fetchFromNet() {
                // course_id then section_id, matching the method's order.
                return mWebService.get_course_detail(course_id, section_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 开始直播
     * @param room_id   直播间ID
     */
    public Flowable<Resource<StartRecordBean>> startRecord(String room_id) {
        return new SimpleNetBoundResource<StartRecordBean>() {
            @NonNull
            @Override
            protected Flowable<StartRecordBean> fetchFromNet() {
                // Reply parsed as StartRecordBean, the same type saveAudio returns.
                return mWebService.startRecord(room_id)
                        .compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }
    /**
     * 保存直播音频
     * @param room_id   直播间ID
     */
    public Flowable<Resource<StartRecordBean>> saveAudio(String room_id, String audio_url) {
        return new SimpleNetBoundResource<StartRecordBean>() {
            @NonNull
            @Override
            protected Flowable<StartRecordBean> fetchFromNet() {
                // The body object is rebuilt from the captured room and URL on each fetch.
                SaveAudio mAudio=new SaveAudio();
                mAudio.setRoom_id(room_id);
                mAudio.setAudio_url(audio_url);
                return mWebService.saveAudio(mAudio)
                        .compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }

    /**
     * 获取直播状态
     * @param room_id   直播间ID
     */
    public Flowable<Resource<SignStatusEntity>> getSignStatus(String room_id) {
        return new SimpleNetBoundResource<SignStatusEntity>() {
            @NonNull
            @Override
            protected Flowable<SignStatusEntity> fetchFromNet() {
                // The room id is forwarded unchanged.
                return mWebService.getSignStatus(room_id)
                        .compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }
    /**
     * 景点详情页
     * @param scenic_id 景点ID
     */
    public Flowable<Resource<ScenicHomeEntity>> getScenicHome(String scenic_id) {
        return new SimpleNetBoundResource<ScenicHomeEntity>() {
            @NonNull
            @Override
            protected Flowable<ScenicHomeEntity> fetchFromNet() {
                // The scenic id is forwarded unchanged; the reply is a ScenicHomeEntity.
                return mWebService.getScenicHome(scenic_id)
                        .compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }
    /**
     * 景点讲解点评论列表
     */
    public Flowable<Resource<ScenicCommentDTO>> getScenicCommentList(int scenic_id, int order_type, int page, int pagesize) {
        return new SimpleNetBoundResource<ScenicCommentDTO>() {
            @NonNull
            @Override
            protected Flowable<ScenicCommentDTO> fetchFromNet() {
                // Starts from CommonMap, so the query holds page and page_size plus the two keys
                // below. The scenic id is sent under "relation_id".
                Map map = CommonMap(page, pagesize);
                map.put("relation_id", scenic_id);//景点或路线或景点讲解点ID
                map.put("order_type", order_type);
                return mWebService.getScenicCommentList(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }




    public Flowable<Resource<CommentDto>> getNewScenicCommentList(int relation_id, int order_type, int sort_type, int page, int pagesize) {
        return new SimpleNetBoundResource<CommentDto>() {
            @NonNull
            @Override
            protected Flowable<CommentDto> fetchFromNet() {
                // Same CommonMap base as getScenicCommentList, plus a sort_type key, against a
                // different endpoint.
                Map map = CommonMap(page, pagesize);
                map.put("relation_id", relation_id);//景点或路线或景点讲解点ID
                map.put("order_type", order_type);
                map.put("sort_type", sort_type);//排序类型
                return mWebService.getNewScenicCommentList(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 导游简介评论列表
     * @param guider_uid    导游ID
     * @param pagesize       每页多少条
     * @param page           第几页
     */
    public Flowable<Resource<ScenicCommentDTO>> getGuideCommentList(String guider_uid, int type, int page, int pagesize) {
        return new SimpleNetBoundResource<ScenicCommentDTO>() {
            @NonNull
            @Override
            protected Flowable<ScenicCommentDTO> fetchFromNet() {
                // Paging keys plus guider_uid and type. Page 1 with pagesize 10 gives {page=1,
                // page_size=10, guider_uid=…, type=…}.
                Map map = CommonMap(page, pagesize);
                map.put("guider_uid",guider_uid);
                map.put("type",type);
                return mWebService.getGuideCommentList(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    /**
     * 导游评论页面头部数据
     * @param guider_uid     导游ID
     */
    public Flowable<Resource<GuideCommentHeaderData>> getGuideCommentHeader(String guider_uid) {
        return new SimpleNetBoundResource<GuideCommentHeaderData>() {
            @NonNull
            @Override
            protected Flowable<GuideCommentHeaderData> fetchFromNet() {
                // The guide id is forwarded unchanged.
                return mWebService.getGuideCommentHeader(guider_uid)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 旅游产品评论列表
     * @param product_id    旅游产品ID
     * @param pagesize       每页多少条
     * @param page           第几页
     */
    public Flowable<Resource<ScenicCommentDTO>> getProductCommentList(String product_id, int type, int page, int pagesize) {
        return new SimpleNetBoundResource<ScenicCommentDTO>() {
            @NonNull
            @Override
            protected Flowable<ScenicCommentDTO> fetchFromNet() {
                // Paging keys plus product_id and type, the same shape as the guide comment query.
                Map map = CommonMap(page, pagesize);
                map.put("product_id",product_id);
                map.put("type",type);
                return mWebService.getProductCommentList(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    /**
     * 旅游产品评论页面头部数据
     * @param product_id     旅游产品ID
     */
    public Flowable<Resource<GuideCommentHeaderData>> getProductCommentHeader(String product_id) {
        return new SimpleNetBoundResource<GuideCommentHeaderData>() {
            @NonNull
            @Override
            protected Flowable<GuideCommentHeaderData> fetchFromNet() {
                // The product id is forwarded unchanged.
                return mWebService.getProductCommentHeader(product_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 排行榜接口
     */
    public Flowable<Resource<GuideRankData>> getGuideRank(final int sort) {
        return new SimpleNetBoundResource<GuideRankData>() {
            @NonNull
            @Override
            protected Flowable<GuideRankData> fetchFromNet() {
                // The sort value is forwarded unchanged.
                return mWebService.getGuideRank(sort)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 3D景点馆列表
     *
     * @param page
     * @param page_size
     */
    public Flowable<Resource<GuideRankData>> getMuseum3D(final int page, final int page_size) {
        return new SimpleNetBoundResource<GuideRankData>() {
            @NonNull
            @Override
            protected Flowable<GuideRankData> fetchFromNet() {
                // Paging arguments in page, page_size order.
                return mWebService.getMuseum3D(page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 古建筑百科
     */
    public Flowable<Resource<HomeAncientEntity>> getAncientWikiIndex(final int page, final int page_size) {
        return new SimpleNetBoundResource<HomeAncientEntity>() {
            @NonNull
            @Override
            protected Flowable<HomeAncientEntity> fetchFromNet() {
                // Paging arguments in page, page_size order.
                return mWebService.getAncientWikiIndex(page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 导游商品列表
     */
    public Flowable<Resource<ShoppingMallData>> getShoppingMallGoodsLists(final int page, final int page_size, final int category_id, final int guide) {
        return new SimpleNetBoundResource<ShoppingMallData>() {
            @NonNull
            @Override
            protected Flowable<ShoppingMallData> fetchFromNet() {
                // Arguments keep the method's order: page, page_size, category_id, guide.
                return mWebService.getShoppingMallGoodsLists(page, page_size, category_id, guide)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 获取列表页列表
     */
    public Flowable<Resource<ScenicHomeEntity>> getScenicMuseumNews(final int page, final int pagesize, final int city_id, final int category_id, final String key_word, final int is_pay,final int is_video,int order_key_word) {
        return new SimpleNetBoundResource<ScenicHomeEntity>() {
            @NonNull
            @Override
            protected Flowable<ScenicHomeEntity> fetchFromNet() {
                // Eight arguments in the method's own order. The ints lie next to each other, so
                // keep them aligned with the service signature.
                return mWebService.getScenicMuseumNews(page, pagesize, city_id, category_id, key_word, is_pay,is_video,order_key_word)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 获取排行榜配置信息
     */
    public Flowable<Resource<GuideRankData>> getGuideRankConfig() {
        return new SimpleNetBoundResource<GuideRankData>() {
            @NonNull
            @Override
            protected Flowable<GuideRankData> fetchFromNet() {
                // Parameterless; parsed as GuideRankData, like the rank list itself.
                return mWebService.getGuideRankConfig()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 金币行为上传接口
     */
    public Flowable<Resource<Object>> setGoldSayLog(final int type, final String relation_id) {
        // The request object is built once at call time and captured for the fetch.
        final GoldLogRequest mGoldSayLog=new GoldLogRequest(type, relation_id);
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.obtainGoldSayLog(mGoldSayLog)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    /**
     * 金币行为上传接口(带额外参数)
     */
    public Flowable<Resource<Object>> setGoldSayLog(final int type, final String relation_id, final String extra_string) {
        // Same endpoint as the two-argument overload, with extra_string added through the
        // three-argument constructor.
        final GoldLogRequest mGoldSayLog=new GoldLogRequest(type, relation_id, extra_string);
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.obtainGoldSayLog(mGoldSayLog)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     *  获取签到次数
     */
    public Flowable<Resource<UserSignBean>> obtainSignCount(final String type) {
        // GoldLogRequest is reused here with only a type string, for a different endpoint.
        final GoldLogRequest mGoldSayLog=new GoldLogRequest(type);
        return new SimpleNetBoundResource<UserSignBean>() {
            @NonNull
            @Override
            protected Flowable<UserSignBean> fetchFromNet() {
                return mWebService.obtainSignCount(mGoldSayLog)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 删除闹钟
     */
    public Flowable<Resource<String>> deleteClock(String scenic_id) {
        return new SimpleNetBoundResource<String>() {
            @NonNull
            @Override
            protected Flowable<String> fetchFromNet() {
                // Uses the CODE_API_SUCCESS form of getFlowable.
                return mWebService.deleteClock(scenic_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * 新版金币说列表
     */
    public Flowable<Resource<GoldSayNewData>> getGoldSayProductList(int classify, int base_id,int page,int size,String keyword) {
        return new SimpleNetBoundResource<GoldSayNewData>() {
            @NonNull
            @Override
            protected Flowable<GoldSayNewData> fetchFromNet() {
                // A null keyword is treated as empty, and spaces are trimmed: "  tower " becomes
                // "tower", and "   " becomes "".
                String trimmed = keyword == null ? "" : keyword.trim();
                // Any non-blank keyword switches the call to search: classify and base_id are then
                // sent as null and only the trimmed keyword is used. A blank keyword sends the
                // category ids and a null keyword.
                boolean isSearch = !trimmed.isEmpty();
                // 有关键字时只按关键字搜索，否则按分类查询
                return mWebService.getGoldSayProductList(
                                isSearch ? null : classify,
                                isSearch ? null : base_id,
                                page, size,
                                isSearch ? trimmed : null)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 用户卡劵列表
     */
    public Flowable<Resource<CouponListDto>> getCardCoupons(int coupon_type,int page,int pagesize) {
        return new SimpleNetBoundResource<CouponListDto>() {
            @NonNull
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                // coupon_type, page, pagesize in the method's order.
                return mWebService.getCardCoupons(coupon_type,page,pagesize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Same result type as getCardCoupons, filtered by a use flag instead of a coupon type.
     */
    public Flowable<Resource<CouponListDto>> getCoupons(int isUseFlag, int page, int pagesize) {
        return new SimpleNetBoundResource<CouponListDto>() {
            @NonNull
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                // isUseFlag is forwarded as the first argument.
                return mWebService.getCoupons(isUseFlag,page,pagesize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 更新内容明细接口
     */
    public Flowable<Resource<UpdateDetailsBean>> getUpdateDetailsItems(int page,int page_size) {
        return new SimpleNetBoundResource<UpdateDetailsBean>() {
            @NonNull
            @Override
            protected Flowable<UpdateDetailsBean> fetchFromNet() {
                // Paging arguments in page, page_size order.
                return mWebService.getUpdateDetailsItems(page,page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 导游课程列表
     *
     * @param course_type 课程类型
     */
    public Flowable<Resource<ShoppingMallData>> getGuideAllCourse(final int page, final int page_size,final int course_type) {
        return new SimpleNetBoundResource<ShoppingMallData>() {
            @NonNull
            @Override
            protected Flowable<ShoppingMallData> fetchFromNet() {
                // The two middle arguments are fixed at 0. Only the page, page_size and
                // course_type values come from the caller.
                return mWebService.getGuideAllCourse(page, page_size, 0, 0, course_type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    /**
     * 查看套餐里面课程的列表
     */
    public Flowable<Resource<TourCommunityBean>> select_course_items(final int page, final int page_size,final String id) {
        return new SimpleNetBoundResource<TourCommunityBean>() {
            @NonNull
            @Override
            protected Flowable<TourCommunityBean> fetchFromNet() {
                // page, page_size and then the package id.
                return mWebService.select_course_items(page, page_size, id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 导游关注的套餐列表
     */
    public Flowable<Resource<TourCommunityBean>> follow_tour_product_items(final int page, final int page_size,final String id) {
        return new SimpleNetBoundResource<TourCommunityBean>() {
            @NonNull
            @Override
            protected Flowable<TourCommunityBean> fetchFromNet() {
                // Same argument shape as select_course_items, on the follow endpoint.
                return mWebService.follow_tour_product_items(page, page_size, id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 各类评论接口
     *
     * @param choose_type 筛选类型
     * @param sort_type 排序类型
     */
    public Flowable<Resource<CommentDto>> getExhibitCommentList(final String relation_id, final int type,final int choose_type,final String sort_type, final int page, final int page_size) {
        return new SimpleNetBoundResource<CommentDto>() {
            @NonNull
            @Override
            protected Flowable<CommentDto> fetchFromNet() {
                // Six arguments in the method's order; sort_type is a String here, unlike the int
                // sort types elsewhere.
                return mWebService.getExhibitCommentList(relation_id, type, choose_type, sort_type, page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Paged listing for a string of ids.
     */
    public Flowable<Resource<HomeFmPagingEntity>> getElderHomeVideo(final String ids, final int page, final int page_size) {
        return new SimpleNetBoundResource<HomeFmPagingEntity>() {
            @NonNull
            @Override
            protected Flowable<HomeFmPagingEntity> fetchFromNet() {
                // ids, page, page_size in that order.
                return mWebService.getElderHomeVideo(ids, page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<HomeVideoEntity>> getShareUnlocks() {
        return new SimpleNetBoundResource<HomeVideoEntity>() {
            @NonNull
            @Override
            protected Flowable<HomeVideoEntity> fetchFromNet() {
                // Parameterless; parsed as HomeVideoEntity.
                return mWebService.getShareUnlocks()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<RecommendDto>> getHomeRecommend() {
        return new SimpleNetBoundResource<RecommendDto>() {
            @NonNull
            @Override
            protected Flowable<RecommendDto> fetchFromNet() {
                // Parameterless; parsed as RecommendDto.
                return mWebService.getHomeRecommend()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 检查是否分享了
     */
    public Flowable<Resource<SignStatusEntity>> getShareStatus(final int type) {
        return new SimpleNetBoundResource<SignStatusEntity>() {
            @NonNull
            @Override
            protected Flowable<SignStatusEntity> fetchFromNet() {
                // The type int is forwarded unchanged.
                return mWebService.getShareStatus(type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 分享解锁详情
     *
     * @param id
     * @param platform
     */
    public Flowable<Resource<HomeVideoBean>> getShareUnlockDetails(final int id,final int platform) {
        return new SimpleNetBoundResource<HomeVideoBean>() {
            @NonNull
            @Override
            protected Flowable<HomeVideoBean> fetchFromNet() {
                // id then platform.
                return mWebService.getShareUnlockDetails(id,platform)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 下载通知
     *
     * @param type
     * @param relation_id
     * @param platform
     */
    public Flowable<Resource<Object>> notice_download(final int type,final int relation_id,final int platform) {
        // Built at call time. The type argument is stored under "id" and relation_id under
        // "scenic_id", so the key names differ from the parameter names.
        final Map<String, Object> maps = new HashMap<>();
        maps.put("id", type);
        maps.put("scenic_id", relation_id);
        maps.put("platform", platform);
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // Reported with the CODE_API_SUCCESS form of getFlowable.
                return mWebService.notice_download(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * 验证解锁内容
     */
    public Flowable<Resource<Object>> submitShareUnlockLink(final int id, final int share_link_id, final String share_link) {
        // The three-argument GoldLogRequest constructor is reused to carry id, link id and link
        // text.
        final GoldLogRequest mGoldSayLog=new GoldLogRequest(id, share_link_id, share_link);
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // Same CODE_API_SUCCESS handling as the other action calls.
                return mWebService.submitShareUnlockLink(mGoldSayLog)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable(Resource.CODE_API_SUCCESS);
    }

    /**
     * 用户解锁记录列表
     */
    public Flowable<Resource<CouponListDto>> getShareUnlockRecord(final int page, final int pagesize) {
        return new SimpleNetBoundResource<CouponListDto>() {
            @NonNull
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                // Paging arguments in page, pagesize order.
                return mWebService.getShareUnlockRecord(page, pagesize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 个人中心笔记列表
     * @param user_id 用户ID
     * @param order_type 类型
     * @param game_type 审核状态
     * @param page        页码
     * @param pagesize    页数
     */
    public Flowable<Resource<CommentDto>> getUserNotes(String user_id, int order_type, int game_type,int page, int pagesize) {
        return new SimpleNetBoundResource<CommentDto>() {
            @NonNull
            @Override
            protected Flowable<CommentDto> fetchFromNet() {
                // Five arguments in the method's order.
                return mWebService.getUserNotes(user_id,order_type,game_type,page,pagesize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 个人中心用户关注/粉丝列表
     * @param relation_type 列表种类
     * @param page        页码
     * @param pagesize    页数
     */
    public Flowable<Resource<NotePersonalBean>> getUserNotesFollowFans(int relation_type,int page, int pagesize) {
        return new SimpleNetBoundResource<NotePersonalBean>() {
            @NonNull
            @Override
            protected Flowable<NotePersonalBean> fetchFromNet() {
                // relation_type chooses which list is returned; paging follows it.
                return mWebService.getUserNotesFollowFans(relation_type,page,pagesize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 个人中心收藏
     * @param comment_id 笔记id
     */
    public Flowable<Resource<String>> setNoteCollect(String comment_id) {
        // An empty request is filled by setter, so only comment_id is set.
        CommentRequest mCollectRequest = new CommentRequest();
        mCollectRequest.setComment_id(comment_id);
        return new SimpleNetBoundResource<String>() {
            @NonNull
            @Override
            protected Flowable<String> fetchFromNet() {
                return mWebService.setNoteCollect(mCollectRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 设置笔记是否公开
      * @param comment_id 笔记id
     * @param type 是否公开
     */
    public Flowable<Resource<Object>> setNoteOpen(String comment_id,int type) {
        // comment_id and is_public are set; the int type is copied into is_public.
        CommentRequest mCollectRequest = new CommentRequest();
        mCollectRequest.setComment_id(comment_id);
        mCollectRequest.setIs_public(type);
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.setNoteOpen(mCollectRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 个人中心删除笔记
     * @param comment_id 笔记id
     */
    public Flowable<Resource<Object>> deleteNote(String comment_id) {
        // Only comment_id is set before the delete call.
        CommentRequest mCollectRequest = new CommentRequest();
        mCollectRequest.setComment_id(comment_id);
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // The service method is named delete; the note id travels inside the request
                // object.
                return mWebService.delete(mCollectRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 个人中心关注用户
     * @param userId 用户id
     */
    public Flowable<Resource<String>> note_attention(String userId) {
        // Only user_id is set.
        CommentRequest mCollectRequest = new CommentRequest();
        mCollectRequest.setUser_id(userId);
        return new SimpleNetBoundResource<String>() {
            @NonNull
            @Override
            protected Flowable<String> fetchFromNet() {
                return mWebService.note_attention(mCollectRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    /**
     * 古遗迹看点--建筑详情，喜欢按钮接口
     */
    public Flowable<Resource<Object>> addAncientLike(final int id) {
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // A fresh one-key map is built on each fetch.
                Map<String,Object> maps=new HashMap<>();
                maps.put("id",id);
                return mWebService.addAncientLike(maps)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * 行业内容喜欢/取消
     * @param id 行业内容ID
     */
    public Flowable<Resource<Object>> addIndustryLike(final int id) {
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // Same one-key map shape as addAncientLike, on the industry endpoint.
                Map<String,Object> maps=new HashMap<>();
                maps.put("id",id);
                return mWebService.addIndustryLike(maps)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }

    /**
     * 攻略喜欢/取消
     * @param id 攻略ID
     */
    public Flowable<Resource<Object>> addStrategyLike(final int id) {
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // Same shape again, on the strategy endpoint; all three like calls use
                // handleDataIsNullResponse.
                Map<String,Object> maps=new HashMap<>();
                maps.put("id",id);
                return mWebService.addStrategyLike(maps)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }


    /**
     * 古遗迹看点--总览和搜索列表
     */
    public Flowable<Resource<HomeAncientEntity>> getAncientScenicList(final String key, final int city_id, final int is_vip_show,final int sort, final int is_new, final int page, final int pagesize) {
        return new SimpleNetBoundResource<HomeAncientEntity>() {
            @NonNull
            @Override
            protected Flowable<HomeAncientEntity> fetchFromNet() {
                // Seven arguments in the method's order, with is_new placed before the paging
                // pair.
                return mWebService.getAncientScenicList(key, city_id, is_vip_show, sort,is_new, page, pagesize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 古遗迹看点--建筑百科详情
     */
    public Flowable<Resource<AncientBuildWikiData>> getAncientBuildWiki(final String id) {
        // Uses setId, not setComment_id, to carry the wiki id.
        CommentRequest mCollectRequest = new CommentRequest();
        mCollectRequest.setId(id);
        return new SimpleNetBoundResource<AncientBuildWikiData>() {
            @NonNull
            @Override
            protected Flowable<AncientBuildWikiData> fetchFromNet() {
                // Calls getOldBuildWiki on the service.
                return mWebService.getOldBuildWiki(mCollectRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 古遗迹看点--建筑专辑
     */
    public Flowable<Resource<HomeAncientEntity>> getAncientAlbumVideoIndex(final int id,final int key, final int page, final int pagesize) {
        return new SimpleNetBoundResource<HomeAncientEntity>() {
            @NonNull
            @Override
            protected Flowable<HomeAncientEntity> fetchFromNet() {
                // The service takes the paging pair first, then id and key, which reverses the
                // method's parameter order.
                return mWebService.getAncientAlbumVideoIndex(page,pagesize,id,key)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 探索地图筛选项对应的内容列表接口
     */
    public Flowable<Resource<CommentDto>> explore_the_guide_list(final int cate_id,final int page, final int pagesize) {
        return new SimpleNetBoundResource<CommentDto>() {
            @NonNull
            @Override
            protected Flowable<CommentDto> fetchFromNet() {
                // cate_id, page, pagesize in that order.
                return mWebService.explore_the_guide_list(cate_id,page,pagesize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 广告列表
     */
    public Flowable<Resource<AdvertisementData>> getAdvertisementList() {
        return new SimpleNetBoundResource<AdvertisementData>() {
            @NonNull
            @Override
            protected Flowable<AdvertisementData> fetchFromNet() {
                // Parameterless; parsed as AdvertisementData.
                return mWebService.getAdvertisementList()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 攻略详情
     *
     * @param strategyId 攻略id
     */
    public Flowable<Resource<StrategyDetailData>> getStrategyDetail(final String strategyId) {
        return new SimpleNetBoundResource<StrategyDetailData>() {
            @NonNull
            @Override
            protected Flowable<StrategyDetailData> fetchFromNet() {
                // The strategy id is forwarded unchanged.
                return mWebService.getStrategyDetail(strategyId)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 获取下载资源
     */
    public Flowable<Resource<GoldSayLocalDto>> getUserGoldSayDownloadResources() {
        return new SimpleNetBoundResource<GoldSayLocalDto>() {
            @NonNull
            @Override
            protected Flowable<GoldSayLocalDto> fetchFromNet() {
                // Parameterless; a different endpoint from getGoldSayDownloadResources, with the
                // same result type.
                return mWebService.getUserGoldSayDownloadResources()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    /**
     * 排行榜
     */
    public Flowable<Resource<GuideRankData>> getTourStarRank(final int page, final int pagesize) {
        return new SimpleNetBoundResource<GuideRankData>() {
            @NonNull
            @Override
            protected Flowable<GuideRankData> fetchFromNet() {
                // Paging arguments in page, pagesize order.
                return mWebService.getTourStarRank(page, pagesize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 设置是否公开
     * @param noteId id
     * @param type 是否公开
     */
    public Flowable<Resource<Object>> setNewsOpen(String noteId,int type) {
        // Same shape as setNoteOpen, but the id goes through setId instead of setComment_id.
        CommentRequest mCollectRequest = new CommentRequest();
        mCollectRequest.setId(noteId);
        mCollectRequest.setIs_public(type);
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.setNewsOpen(mCollectRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 删除
     * @param noteId id
     */
    public Flowable<Resource<Object>> deleteNews(String noteId) {
        // Only the id is set, through setId.
        CommentRequest mCollectRequest = new CommentRequest();
        mCollectRequest.setId(noteId);
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // Uses handleDataIsNullResponse, whereas deleteNote uses handleResponse.
                return mWebService.deleteNews(mCollectRequest)
                        .compose(RxHelper::handleDataIsNullResponse);
            }
        }.getFlowable();
    }
    /**
     * 导游商品类型列表
     */
    public Flowable<Resource<TourGuideHomeData>> getGuideShopType() {
        return new SimpleNetBoundResource<TourGuideHomeData>() {
            @NonNull
            @Override
            protected Flowable<TourGuideHomeData> fetchFromNet() {
                // Parameterless; parsed as TourGuideHomeData.
                return mWebService.getGuideShopType()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<ShoppingMallData>> getGuideShopItems(final int page, final int page_size,final int type_id) {
        return new SimpleNetBoundResource<ShoppingMallData>() {
            @NonNull
            @Override
            protected Flowable<ShoppingMallData> fetchFromNet() {
                // page, page_size, type_id in that order.
                return mWebService.getGuideShopItems(page, page_size, type_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 意图搜索
     */
    public Flowable<Resource<IntendSearchData>> intendSearch(IntendSearchBody body) {
        return new SimpleNetBoundResource<IntendSearchData>() {
            @NonNull
            @Override
            protected Flowable<IntendSearchData> fetchFromNet() {
                // The caller's body object is sent unchanged.
                return mWebService.intendSearch(body)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     *  用户反馈历史记录
     */
    public Flowable<Resource<PageEntity<FeedBackRecordData>>> getFeedBackRecord(final int page, final int page_size) {
        return new SimpleNetBoundResource<PageEntity<FeedBackRecordData>>() {
            @NonNull
            @Override
            protected Flowable<PageEntity<FeedBackRecordData>> fetchFromNet() {
                // The reply is parsed as a PageEntity of feedback records.
                return mWebService.getFeedBackRecord(page, page_size)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /** The paging keys the list interfaces take: {page, page_size}. */
    private Map<String, Object> CommonMap(int page, int page_size) {
        // A new map on every call, so each caller can add its own keys without touching another
        // request. Page 2 with size 20 starts as {page=2, page_size=20}.
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("page_size", page_size);
        return maps;
    }
}
