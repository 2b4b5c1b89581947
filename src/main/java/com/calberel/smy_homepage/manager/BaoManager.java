/*
 * Wraps the treasure and painting-talk HTTP calls on LiteHttp. Each public method builds a
 * BaoListRequest carrying the access token, sends it asynchronously, and hands the parsed result
 * to the listener the caller set beforehand. Listeners are plain fields set through setters, so
 * they must be in place before the call, and a missing listener silently drops the result. Paged
 * calls share one page counter, page_fromme, which each success advances. List calls go through
 * execute, which handles the loading dialog and errors. The two collect calls use their own start,
 * success and error listener.
 */
package com.calberel.smy_homepage.manager;

import android.app.Activity;
import android.content.Context;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.manager.BaseHttpManager;
import com.calberel.smy_homepage.request.BaoAllListResponse;
import com.calberel.smy_homepage.request.BaoBeanListResponse;
import com.calberel.smy_homepage.request.BaoDetailBean;
import com.calberel.smy_homepage.request.BaoListRequest;
import com.calberel.smy_homepage.request.BaoListResponse;
import com.calberel.smy_homepage.request.BaoTypeListResponse;
import com.calberel.smy_homepage.request.PaintingListResponse;
import com.calberel.smy_homepage.request.PaintingTypeResponse;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;

/**
 * 每日一宝、画说：列表（按月、按日期、按分类、全部）、分类、收藏
 * 结果交给对应的回调；分页的列表用 page_fromme 记下一页
 */
public class BaoManager {

    /** 分类、全部列表每页的条数 */
    private static final int PAGE_SIZE = 20;

    /**
     * Used to show the loading dialog, only when it is an Activity, and to report failed requests.
     */
    private final Context context;
    /** 下一次要取的页码，调用方在刷新前设回 1 */
    private int page_fromme = 1;

    private IBaoList iBaoList;
    private IBaoBeanList iBaoBeanList;
    private IPaintingList iPaintingList;
    /**
     * iDetailBean reuses the IPaintingList type, so a treasure type's detail arrives as a
     * PaintingListResponse.
     */
    private IPaintingList iDetailBean;
    private IBaoAllList iBaoAllList;
    private IBaoTypeList iBaoTypeList;
    private IPaintingType iPaintingType;
    /**
     * One collect listener serves both treasure and painting collect calls. Whichever call returns
     * fires it, so two collect calls in flight can't be told apart by the listener.
     */
    private BaseListener<BaseResponseBean, String> iDrawTalkComment_upvote_cnt;

    public interface IBaoList {
        void onSuccess(BaoListResponse response);
    }

    /**
     * onStart fires just before a by-date request is sent. The second onSuccess argument echoes
     * the type or dir argument that call was given.
     */
    public interface IBaoBeanList {
        void onSuccess(BaoBeanListResponse response, String type);

        void onStart();
    }

    public interface IBaoDetail {
        void onSuccess(BaoDetailBean bean);
    }

    public interface IPaintingList {
        void onSuccess(PaintingListResponse response);
    }

    public interface IBaoAllList {
        void onSuccess(BaoAllListResponse response);
    }

    public interface IBaoTypeList {
        void onSuccess(BaoTypeListResponse response);
    }

    public interface IPaintingType {
        void onSuccess(PaintingTypeResponse response);
    }

    public BaoManager(Context context) {
        this.context = context;
    }

    public int getPage_fromme() {
        return page_fromme;
    }

    /**
     * The value set here is the page the next paged call requests. Set it to 1 before reloading a
     * paged list.
     */
    public void setPage_fromme(int page_fromme) {
        this.page_fromme = page_fromme;
    }

    public void setiBaoList(IBaoList iBaoList) {
        this.iBaoList = iBaoList;
    }

    public void setiBaoBeanList(IBaoBeanList iBaoBeanList) {
        this.iBaoBeanList = iBaoBeanList;
    }

    public void setiPaintingList(IPaintingList iPaintingList) {
        this.iPaintingList = iPaintingList;
    }

    public void setiDetailBean(IPaintingList iDetailBean) {
        this.iDetailBean = iDetailBean;
    }

    public void setiBaoAllList(IBaoAllList iBaoAllList) {
        this.iBaoAllList = iBaoAllList;
    }

    public void setiBaoTypeList(IBaoTypeList iBaoTypeList) {
        this.iBaoTypeList = iBaoTypeList;
    }

    public void setiPaintingType(IPaintingType iPaintingType) {
        this.iPaintingType = iPaintingType;
    }

    public void setiDrawTalkComment_upvote_cnt(BaseListener<BaseResponseBean, String> listener) {
        this.iDrawTalkComment_upvote_cnt = listener;
    }

    /**
     * 宝藏：按月（month 为 yyyy-MM），search 为搜索词
     */
    public void getBaoList_byMonth(String month, String search) {
        BaoListRequest params = newParams();
        params.setMonth(month);
        params.setKeyword(search);
        // The empty braces make an anonymous subclass, so the BaoListResponse type argument is
        // recorded in its generic superclass where it can be read at runtime. Without them,
        // erasure would lose the type.
        execute(new JsonAbsRequest<BaoListResponse>(APIURL.URL_BAO_LIST(), params) {
        }, false, response -> {
            // Month results go to iBaoList, the same listener getPaintingList_byMonth uses, so
            // that one listener receives both kinds.
            if (iBaoList != null) iBaoList.onSuccess(response);
        });
    }

    /**
     * 宝藏：从 day 往前（pre）或往后（next）取，tId 为空时只按日期
     */
    public void getBaoList_byDate(String day, String type, String currentDay, String tId) {
        BaoListRequest params = newParams();
        params.setDate(day);
        params.setType(type);
        params.setCurrent_day(currentDay);
        params.setType_id(tId);
        // onStart runs before the request is queued. On failure no onSuccess follows; only
        // execute's error handling runs.
        if (iBaoBeanList != null) iBaoBeanList.onStart();
        execute(new JsonAbsRequest<BaoBeanListResponse>(APIURL.URL_BAO_LIST_BY_DATE(), params) {
        }, false, response -> {
            // type is passed back so the listener can tell a pre load from a next load.
            if (iBaoBeanList != null) iBaoBeanList.onSuccess(response, type);
        });
    }

    /**
     * 画说：从 date 这天起按日期分组的一页，结果里的 date 是下一页的起点
     */
    public void getPaintingList_byMonth(String date, boolean showLoading) {
        BaoListRequest params = newParams();
        params.setDate(date);
        // Paging here is by date, so this call neither sends nor changes page_fromme.
        execute(new JsonAbsRequest<BaoListResponse>(APIURL.URL_PAINTING_LIST(), params) {
        }, showLoading, response -> {
            if (iBaoList != null) iBaoList.onSuccess(response);
        });
    }

    /**
     * 画说：从 startDay 往 dir 方向取到 endDay，id 为当前这幅
     */
    public void getPaintingList_byDate(String startDay, String dir, String endDay, String id) {
        BaoListRequest params = newParams();
        params.setDate(startDay);
        params.setDir(dir);
        params.setEnd_date(endDay);
        params.setId(id);
        if (iBaoBeanList != null) iBaoBeanList.onStart();
        execute(new JsonAbsRequest<BaoBeanListResponse>(APIURL.URL_PAINTING_LIST_BY_DATE(), params) {
        }, false, response -> {
            // dir is passed back so the listener knows which direction this answer covers.
            if (iBaoBeanList != null) iBaoBeanList.onSuccess(response, dir);
        });
    }

    /**
     * 画说：按主分类、子分类分页
     */
    public void getPaintingList_byType(String mainTypeId, String subTypeId, boolean showLoading) {
        // page_fromme is read now, when the request is built, not when it returns.
        BaoListRequest params = newPageParams();
        params.setType_id(mainTypeId);
        params.setSub_type_id(subTypeId);
        execute(new JsonAbsRequest<PaintingListResponse>(APIURL.URL_PAINTING_LIST_BY_TYPE(), params) {
        }, showLoading, response -> {
            // The page advances before the listener runs, and even when no listener is set. For
            // example, starting at 1, a success sends page 1 with size 20 and leaves 2. A failure
            // leaves 1, so a retry asks for page 1 again.
            page_fromme++;
            if (iPaintingList != null) iPaintingList.onSuccess(response);
        });
    }

    /**
     * 宝藏：按分类分页
     */
    public void getBaoList_byType(String typeId, boolean showLoading) {
        // This method shares page_fromme with the painting, all-treasure and all-painting lists.
        // Switching lists without resetting the counter to 1 starts the new list at the old list's
        // page.
        BaoListRequest params = newPageParams();
        params.setType_id(typeId);
        execute(new JsonAbsRequest<PaintingListResponse>(APIURL.URL_BAO_LIST_BY_TYPE(), params) {
        }, showLoading, response -> {
            page_fromme++;
            if (iPaintingList != null) iPaintingList.onSuccess(response);
        });
    }

    /**
     * 宝藏分类的介绍
     */
    public void getBaoDetail_byType(String typeId) {
        // This call is not paged: it uses newParams, so page_fromme is neither sent nor changed.
        BaoListRequest params = newParams();
        params.setType_id(typeId);
        execute(new JsonAbsRequest<PaintingListResponse>(APIURL.URL_BAO_DETAIL_BY_TYPE(), params) {
        }, false, response -> {
            if (iDetailBean != null) iDetailBean.onSuccess(response);
        });
    }

    /**
     * 宝藏分类；isRecommend 为 1 时只要推荐的分类
     */
    public void getBaoType(int isRecommend) {
        BaoListRequest params = newParams();
        params.setIs_recommend(isRecommend);
        execute(new JsonAbsRequest<BaoTypeListResponse>(APIURL.URL_BAO_TYPE(), params) {
        }, false, response -> {
            if (iBaoTypeList != null) iBaoTypeList.onSuccess(response);
        });
    }

    /**
     * 画说分类
     */
    public void getPaintingType() {
        // Only the access token is sent.
        execute(new JsonAbsRequest<PaintingTypeResponse>(APIURL.URL_PAINTING_TYPE(), newParams()) {
        }, false, response -> {
            if (iPaintingType != null) iPaintingType.onSuccess(response);
        });
    }

    /**
     * 全部宝藏（搜索），分页
     */
    public void getAllBaoList(String search) {
        BaoListRequest params = newPageParams();
        params.setKeyword(search);
        // No loading dialog is shown here, unlike the by-type lists, which take a flag.
        execute(new JsonAbsRequest<BaoAllListResponse>(APIURL.URL_BAO_ALL_LIST(), params) {
        }, false, response -> {
            page_fromme++;
            if (iBaoAllList != null) iBaoAllList.onSuccess(response);
        });
    }

    /**
     * 全部画说（搜索），分页
     */
    public void getAllPaintingList(String search) {
        BaoListRequest params = newPageParams();
        params.setKeyword(search);
        // Uses the same response type and listener as getAllBaoList, so the listener can't tell
        // which search answered.
        execute(new JsonAbsRequest<BaoAllListResponse>(APIURL.URL_PAINTING_ALL_LIST(), params) {
        }, false, response -> {
            page_fromme++;
            if (iBaoAllList != null) iBaoAllList.onSuccess(response);
        });
    }

    /**
     * 收藏宝藏：status 1 收藏，2 取消
     */
    public void Treasure_upvote_cnt(String id, int status) {
        // Treasure and painting collect share one request shape and one listener and differ only
        // in URL.
        collect(APIURL.URL_TREASURE_COLLECT(), id, status);
    }

    /**
     * 收藏画说：status 1 收藏，2 取消
     */
    public void DrawTalkComment_upvote_cnt(String id, int status) {
        collect(APIURL.URL_DrawTalk_collect(), id, status);
    }

    /**
     * Bypasses execute, so there is no loading dialog and no dealErrorResponse. The listener gets
     * onStart, then either onSuccess with the body or onError with the exception message.
     */
    private void collect(String url, String id, int status) {
        BaoListRequest params = newParams();
        params.setId(id);
        params.setStatus(status);
        AbstractRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url, params) {
        };
        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean data, Response<BaseResponseBean> response) {
                super.onSuccess(data, response);
                if (iDrawTalkComment_upvote_cnt != null) iDrawTalkComment_upvote_cnt.onSuccess(data);
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                // Only the exception message reaches the listener, and getMessage may return null.
                if (iDrawTalkComment_upvote_cnt != null) iDrawTalkComment_upvote_cnt.onError(e.getMessage());
            }
        });
        // onStart fires after the listener is attached and before the async send, so the start
        // signal always comes before any result.
        if (iDrawTalkComment_upvote_cnt != null) iDrawTalkComment_upvote_cnt.onStart();
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Every request starts here, so each one carries the access token read when it is built; a
     * token change after building is not seen by that request.
     */
    private BaoListRequest newParams() {
        BaoListRequest params = new BaoListRequest();
        params.setAccess_token(EncryptionManager.getAccessToken());
        return params;
    }

    /**
     * 分页请求：取 page_fromme 这一页，成功返回后 page_fromme 指向下一页
     */
    private BaoListRequest newPageParams() {
        BaoListRequest params = newParams();
        params.setPage(page_fromme);
        params.setPage_size(PAGE_SIZE);
        return params;
    }

    /**
     * Receives only the parsed body; failures never reach it.
     */
    private interface OnResult<T> {
        void onResult(T response);
    }

    /**
     * The dialog is shown only when showLoading is true and the context is an Activity; with any
     * other context the flag has no effect.
     */
    private <T> void execute(AbstractRequest<T> request, boolean showLoading, OnResult<T> onResult) {
        if (showLoading && context instanceof Activity) {
            LoadingDialog.DShow((Activity) context);
        }
        request.setHttpListener(new HttpListener<T>() {
            @Override
            public void onSuccess(T data, Response<T> response) {
                super.onSuccess(data, response);
                // DDismiss is called on success and failure whether or not this call showed a
                // dialog.
                LoadingDialog.DDismiss();
                onResult.onResult(data);
            }

            @Override
            public void onFailure(HttpException e, Response<T> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
                // Failures go to dealErrorResponse with the response's string form and never reach
                // the caller's listener, so a screen waiting on onSuccess gets no signal.
                BaseHttpManager.dealErrorResponse(context, response.toString());
            }
        });
        // executeAsync returns at once and the listener methods run later, so page_fromme and the
        // callbacks change after the public method has already returned.
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
