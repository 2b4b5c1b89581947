/*
 * Fetches a tips list for a search keyword and passes the parsed response to an IStrategyList
 * listener. The keyword is URL-encoded as UTF-8 before it goes into the request bean. The call
 * runs asynchronously, and a failure produces no callback.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;

import com.jalvino.thailandtong.bean.request.ActivityListRequest;
import com.jalvino.thailandtong.bean.response.ActivityListResponse;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StrategyListManager {

    public static final int BANNER_MODE_NONE = 0;
    public static final int DEFAULT_CITY_ID = 0;
    public static final int SORT_MODE_DEFAULT = 3;

    private Context mContext;

    private IStrategyList iStrategyList;

    public void setIStrategyList(IStrategyList iStrategyList) {
        this.iStrategyList = iStrategyList;
    }

    public interface IStrategyList {
        void onSuccess(ActivityListResponse bean);
    }

    public StrategyListManager(Context mContext) {
        this.mContext = mContext;
    }

    public void getStrategyList(String keyword) {
        String url = "http://api.tourguide.example/api/tips/list/v2";

        // If encoding throws, this stays empty and the request is sent with an empty keyword. A
        // null keyword makes URLEncoder.encode throw NullPointerException instead.
        String urlName = "";
        try {
            urlName = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The other constructor arguments are fixed, so every call differs only in the keyword.
        ActivityListRequest bean = new ActivityListRequest(1, urlName, 1, 20);
        JsonAbsRequest<ActivityListResponse> request = new JsonAbsRequest<ActivityListResponse>(url, bean) {

        };
        request.setHttpListener(new HttpListener<ActivityListResponse>() {
            @Override
            public void onSuccess(ActivityListResponse activityListResponse, Response<ActivityListResponse> response) {
                super.onSuccess(activityListResponse, response);


                // Called without a null check, so setIStrategyList must be called before the
                // response arrives.
                iStrategyList.onSuccess(activityListResponse);

            }

            @Override
            public void onFailure(HttpException e, Response<ActivityListResponse> response) {
                super.onFailure(e, response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }


}
