/*
 * Builds a paged scenic-spot list request and hands the parsed result to a listener. Callers set
 * filters with setScenicListParams, the page with setPage and the listener with setiGetList, then
 * call getScenicList. getRequestBean reads those fields at the moment of the call, so later
 * changes do not affect a request already sent. The response arrives asynchronously through the
 * shared LiteHttp instance, and success, failure and cancel are each forwarded to IGetList.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;

import com.jalvino.thailandtong.bean.request.LocationParams;
import com.jalvino.thailandtong.bean.request.SenicListRequestBean;
import com.jalvino.thailandtong.bean.response.SenicListBean;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.view.MainActivity;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ScenicManager {

    /**
     * The filters default to the 0 ids, sort mode 3 and banner mode 0, and setScenicListParams
     * replaces them together.
     */
    private int countryId = DEFAULT_COUNTRY_ID;
    private int cityId = DEFAULT_CITY_ID;
    private int sortMode = SORT_MODE_DEFAULT;
    private int bannerMode = BANNER_MODE_NONE;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Page number sent with each request, starting at 1. Nothing here advances it, so a caller
     * loading more results must call setPage before the next getScenicList.
     */
    private int page = 1;

    /**
     * Page size, sent as page_size; it stays 10 because there is no setter.
     */
    private int count = 10;

    private Context mContext;

    private IGetList iGetList;

    public void setiGetList(IGetList iGetList) {
        this.iGetList = iGetList;
    }

    //请求参数
    public static final String BANNER_MODE = "banner_mode";//banner模式
    public static final String AREA_MODE_COUNTRY = "area_mode_country";//国家id
    public static final String AREA_MODE_CITY = "area_mode_city";//市id
    public static final String SORT_MODE = "sort_mode";//排序方式id

    private String mCountry;
    private int mCountryId = DEFAULT_COUNTRY_ID;
    public static final int DEFAULT_COUNTRY_ID = 0;
    public static final int DEFAULT_CITY_ID = 0;
    //排序
    public static final int SORT_MODE_HOT = 1;
    public static final int SORT_MODE_NEWEST = 2;
    public static final int SORT_MODE_DEFAULT = 3;

    public static final int COME_FROM_SEARCH = 1;
    public static final int COME_FROM_NAVIGATE = 112;

    public static final int BANNER_MODE_NONE = 0;
    public static final int BANNER_MODE_HOME = 1;
    public static final int BANNER_MODE_STATEGY = 2;


    private static final int MOVE_LEFT = 101;
    private static final int MOVE_RIGHT = 102;

    public static final int CHANGE_BANNER = 1001;


    /**
     * Receives the outcome of getScenicList. The HTTP callbacks call it without a null check, so
     * it must be set before the response arrives.
     */
    public interface IGetList {
        void onSuccess(SenicListBean senicListBean);

        void onFailure(HttpException e);

        void onCancel();

    }

    public ScenicManager(Context mContext) {
        this.mContext = mContext;

    }


    //    请求网络参数
    public void setScenicListParams(int countryId, int cityId, int sortType, int bannerMode, String country) {
        // Stores all five filters at once. The country string is kept in mCountry, but
        // getRequestBean does not put it into the request.
        this.countryId = countryId;
        this.cityId = cityId;
        this.sortMode = sortType;
        this.bannerMode = bannerMode;
        this.mCountry = country;

    }

    /**
     * Fills a new bean from the current fields, the stored access token and the static
     * MainActivity coordinates.
     */
    private SenicListRequestBean getRequestBean() {
        SenicListRequestBean requestBean = new SenicListRequestBean();

        //国家id
        requestBean.setCountry_id(countryId);
        //城市id
        requestBean.setCity_id(cityId);
        //排序方式
        requestBean.setRequest_type(sortMode);
        requestBean.setBanner(bannerMode);
        //accessToken
        requestBean.setAccess_token(EncryptionManager.getAccessToken(mContext));
        //经纬度
        requestBean.setParams(new LocationParams(MainActivity.lat + "", MainActivity.lng + "").toString());
        requestBean.setPage(page);
        requestBean.setPage_size(count);

        // cate is always 1 for this list.
        requestBean.setCate(1);

        // Only the hot sort mode adds the app package name, URL-encoded as UTF-8. If encoding
        // throws, the raw name is sent, because tempPkgName is only replaced on success.
        if (sortMode == SORT_MODE_HOT) {
            String tempPkgName = mContext.getPackageName();
            try {
                tempPkgName = URLEncoder.encode(tempPkgName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            requestBean.setPackage_name(tempPkgName);

        }

        return requestBean;
    }

    //    /api/scenic/list 景点列表api
    public void getScenicList() {
        LogUtil.i("tom", "发起网络请求");
        SenicListRequestBean requestBean = getRequestBean();

        // The bean is passed along with the base URL. The empty anonymous subclass lets the
        // library read SenicListBean from the generic signature when it parses the JSON.
        JsonAbsRequest<SenicListBean> request = new JsonAbsRequest<SenicListBean>("https://api.tourguide.example/api/scenic/list?", requestBean) {

        };

        request.setHttpListener(new HttpListener<SenicListBean>() {
            @Override
            public void onStart(AbstractRequest<SenicListBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(SenicListBean senicListBean, Response<SenicListBean> response) {
                super.onSuccess(senicListBean, response);


                iGetList.onSuccess(senicListBean);

            }

            @Override
            public void onFailure(HttpException e, Response<SenicListBean> response) {
                super.onFailure(e, response);
                // The failure message is logged before the listener is told.
                LogUtil.e("tom", e.getMessage());
                iGetList.onFailure(e);

            }

            @Override
            public void onCancel(SenicListBean senicListBean, Response<SenicListBean> response) {
                super.onCancel(senicListBean, response);
                iGetList.onCancel();

            }

            @Override
            public void onLoading(AbstractRequest<SenicListBean> request, long total, long len) {
                super.onLoading(request, total, len);
            }
        });

        // Returns at once; the listener above runs later, when the response or error arrives.
        LiteHttpUtils.getInstance().executeAsync(request);


    }


}
