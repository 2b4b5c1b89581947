/*
 * Loads scenic lists and search suggestions. getScenicListFromNet builds one of two request
 * shapes, depending on whether a keyword is given, and hands the parsed list and the country to
 * IGetScenicListFromNet. getScenicSearchAuth fetches suggestions for a keyword and hands them to
 * IScenicSearchAuth. Both listeners must be set before their requests complete. Network failures
 * go to CHttpExceptionHandler instead of the listeners.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;

import com.jalvino.thailandtong.bean.request.SearchHintsRequestBean;
import com.jalvino.thailandtong.bean.request.SenicListRequestBean;
import com.jalvino.thailandtong.bean.response.SearchHintResponse;
import com.jalvino.thailandtong.bean.response.SenicListBean;
import com.jalvino.thailandtong.bean.response.SingleCountryBean;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

public class ScenicListManager {

    public static final int DEFAULT_CITY_ID = 0;

    public static final int SORT_MODE_DEFAULT = 3;

    public static final int BANNER_MODE_NONE = 0;
    private Context mContext;
    private IGetScenicListFromNet iGetScenicListFromNet;
    private IScenicSearchAuth iScenicSearchAuth;
    /**
     * These affect only country listings. setModes changes them for later requests, and keyword
     * searches ignore them.
     */
    private int sortMode = SORT_MODE_DEFAULT;
    private int bannerMode = BANNER_MODE_NONE;

    /**
     * 构造.
     */
    public ScenicListManager(Context context) {
        mContext = context;
    }

    /**
     * 从网络加载数据回调接口.
     */
    public void setIGetScenicListFromNet(IGetScenicListFromNet iGetScenicListFromNet) {
        this.iGetScenicListFromNet = iGetScenicListFromNet;
    }

    /**
     * 搜索联想回调接口.
     */
    public void setIScenicSearchAuth(IScenicSearchAuth iScenicSearchAuth) {
        this.iScenicSearchAuth = iScenicSearchAuth;
    }

    /**
     * 按国家列出景区时的排序与横幅方式.
     */
    public void setModes(int sortMode, int bannerMode) {
        this.sortMode = sortMode;
        this.bannerMode = bannerMode;
    }

    /**
     * 获取请求实体.
     */
    private SenicListRequestBean getRequestBean(int countryId, String keyword) {
        SenicListRequestBean requestBean;
        // Both null and "" select the country listing. A keyword made only of spaces counts as a
        // search.
        if (keyword == null || keyword.equals("")) {//如果搜索词为空则按国家列出景区
            requestBean = new SenicListRequestBean();
            requestBean.setCountry_id(countryId);
            // With no setModes call, a country request goes out with city 0, type 3 and banner 0.
            requestBean.setCity_id(DEFAULT_CITY_ID);
            requestBean.setRequest_type(sortMode);
            // In this branch the keyword is still set, and it is either null or empty.
            requestBean.setKeyword(keyword);
            requestBean.setBanner(bannerMode);
            requestBean.setAccess_token(EncryptionManager.getAccessToken(mContext));
            requestBean.setCate(1);
        } else {//如果搜索词不为空则根据此关键词搜索景区
            // A search request carries no country, city, sort mode or access token. It holds only
            // these constructor values and cate 1.
            requestBean = new SenicListRequestBean(1,20, keyword);
            requestBean.setCate(1);
        }
        return requestBean;
    }

    /**
     * 从网络获取景区列表.
     */
    public void getScenicListFromNet(SingleCountryBean country, String keyword) {
        // A null country is replaced by a new SingleCountryBean. The request then uses whatever ID
        // that bean reports, and the listener always receives a non-null country.
        final SingleCountryBean tempCountry = country == null ? new SingleCountryBean() : country;
        SenicListRequestBean requestBean = getRequestBean(tempCountry.getId(), keyword);
        final JsonAbsRequest<SenicListBean> request = new JsonAbsRequest<SenicListBean>("https://api.travelguide.example/api/scenic/list?", requestBean) {
        };
        request.setHttpListener(new HttpListener<SenicListBean>() {
            @Override
            public void onStart(AbstractRequest<SenicListBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(SenicListBean senicList, Response<SenicListBean> response) {
                super.onSuccess(senicList, response);
                // The country passed back is the one the request was built from, or its empty
                // replacement. The list is passed on without a null check.
                iGetScenicListFromNet.onSuccess(tempCountry, senicList);
            }

            @Override
            public void onFailure(HttpException e, Response<SenicListBean> response) {
                super.onFailure(e, response);
                // A new handler is created for each failure, and the list listener is not called.
                CHttpExceptionHandler handler = new CHttpExceptionHandler(mContext);
                handler.handleException(e);
            }

            @Override
            public void onCancel(SenicListBean senicListBean, Response<SenicListBean> response) {
                // Cancellation is not reported to the listener.
                super.onCancel(senicListBean, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 获取景区搜索联想.
     */
    public void getScenicSearchAuth(String keyword) {
        // Each call starts its own asynchronous request for the given keyword.
        SearchHintsRequestBean requestBean = new SearchHintsRequestBean(keyword);
        String url = "http://api.travelguide.example/api/scenic/search/auto_match";
        final JsonAbsRequest<SearchHintResponse> request = new JsonAbsRequest<SearchHintResponse>(url, requestBean) {
        };
        request.setHttpListener(new HttpListener<SearchHintResponse>() {
            @Override
            public void onSuccess(SearchHintResponse searchHintResponse, Response<SearchHintResponse> response) {
                super.onSuccess(searchHintResponse, response);
                // There is no null check here, so setIScenicSearchAuth must be called before the
                // first suggestion request.
                iScenicSearchAuth.onSuccess(searchHintResponse);
            }

            @Override
            public void onFailure(HttpException e, Response<SearchHintResponse> response) {
                super.onFailure(e, response);
                CHttpExceptionHandler handler = new CHttpExceptionHandler(mContext);
                handler.handleException(e);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public interface IGetScenicListFromNet {

        void onSuccess(SingleCountryBean countryBean, SenicListBean senicList);
    }

    public interface IScenicSearchAuth {

        void onSuccess(SearchHintResponse searchHintResponse);
    }
}
