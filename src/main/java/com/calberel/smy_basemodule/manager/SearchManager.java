/*
 * Sends search and member-unlock requests for one Activity through LiteHttp and returns the
 * results through two callback interfaces. search and searchProduct hand SearchResultResponseNew
 * to the Listener set with setListener; getMemberUnlockInfo and getMemberUnlock report to the
 * optional MemberUnlockInfoListener. Three of the four methods check connectivity first, and
 * LoadingDialog is dismissed on most paths, so callers that show it rely on these callbacks to
 * close it.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.net.Uri;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.BaoResultResponse;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.SearchResultResponseNew;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class SearchManager {
    /**
     * Receives search and searchProduct results; it is package-private, so code in this package
     * can also set it directly.
     */
    Listener listener;

    private MemberUnlockInfoListener infoListener;

    private Activity activity;

    public SearchManager(Activity activity) {
        this.activity = activity;
    }

    public void search(String keyword, String module) {
        // When offline the dialog is dismissed and a toast shown; no request is sent and no
        // callback runs.
        if (!NetUtils.isConnected()) {
            LoadingDialog.DDismiss();
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            return;
        }

        BaseRequestBean reuest = new BaseRequestBean();

        // The keyword is percent-encoded, e.g. "red tea" becomes red%20tea.
        String url = APIURL.URL_SEARCH_NEW() + "?keyword=" + Uri.encode(keyword);
        // Module "clock" adds is_clock=1 instead of a filter; any other non-empty module is
        // appended unencoded as filter_module, e.g. "note" gives &filter_module=note; null or
        // empty adds neither.
        if (module != null && module.equals("clock")) {
            url = url + "&is_clock=1";
        } else if (module != null && !module.equals("")) {
            url = url + "&filter_module=" + module;
        }



        AbstractRequest<SearchResultResponseNew> request = new JsonAbsRequest<SearchResultResponseNew>(
                url, reuest) {
        };
        request.setHttpListener(new HttpListener<SearchResultResponseNew>() {
            @Override
            public void onSuccess(SearchResultResponseNew mSearchResultResponseNew,
                                  Response<SearchResultResponseNew> response) {
                super.onSuccess(mSearchResultResponseNew, response);
                // listener is called without a null check. The response text also goes to
                // dealErrorResponse on success. This path dismisses LoadingDialog.
                LoadingDialog.DDismiss();
                SearchManager.this.listener.onSuccess(mSearchResultResponseNew);
                BaseHttpManager.dealErrorResponse(null, response.toString());
            }

            @Override
            public void onFailure(HttpException e,
                                  Response<SearchResultResponseNew> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
                // Failures dismiss the dialog and pass the response text to dealErrorResponse; the
                // Listener is not called.
                BaseHttpManager.dealErrorResponse(null, response.toString());
            }

            @Override
            public void onEnd(Response<SearchResultResponseNew> response) {
                super.onEnd(response);

            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public MemberUnlockInfoListener getInfoListener() {
        return infoListener;
    }

    public void setInfoListener(MemberUnlockInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    public void getMemberUnlockInfo(int type) {
        if (!NetUtils.isConnected()) {
            LoadingDialog.DDismiss();
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            return;
        }

        BaseRequestBean reuest = new BaseRequestBean();
        // type is appended as a query parameter, e.g. type 2 gives ?type=2.
        String url = APIURL.URL_MEMBER_INFO() + "?type=" + type;
        AbstractRequest<BaoResultResponse> request = new JsonAbsRequest<BaoResultResponse>(
                url, reuest) {
        };
        request.setHttpListener(new HttpListener<BaoResultResponse>() {
            @Override
            public void onSuccess(BaoResultResponse mSearchResultResponseNew,
                                  Response<BaoResultResponse> response) {
                super.onSuccess(mSearchResultResponseNew, response);

                // The listener is optional here, and the dialog is dismissed after it runs whether
                // or not one is set.
                if (infoListener != null) {
                    infoListener.onSuccess(mSearchResultResponseNew);
                }

                LoadingDialog.DDismiss();

            }

            @Override
            public void onFailure(HttpException e,
                                  Response<BaoResultResponse> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
                // On failure the listener gets no callback; only the dialog and the error handler
                // are involved.
                BaseHttpManager.dealErrorResponse(null, response.toString());
            }

            @Override
            public void onEnd(Response<BaoResultResponse> response) {
                super.onEnd(response);

            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public void getMemberUnlock(int type, int typeId) {

        // Unlike the other request methods, this one checks no connectivity and never touches
        // LoadingDialog.
        String url = APIURL.URL_MEMBER_UNLOCK();


        AbstractRequest<Object> request = new JsonAbsRequest<Object>(url) {
        };
        request.setMethod(HttpMethods.Post)
                .setHttpListener(new HttpListener<Object>() {

                    @Override
                    public void onSuccess(Object data,
                                          Response<Object> response) {
                        super.onSuccess(data, response);

                        if (infoListener != null) {
                            // onSuccessUnlock carries no data, and a failed request reaches no
                            // listener method.
                            infoListener.onSuccessUnlock();
                        }

                    }

                    @Override
                    public void onFailure(HttpException e,
                                          Response<Object> response) {
                        super.onFailure(e, response);
                    }
                });


        // The map is serialized by JsonBody as type and type_id; the body is attached after the
        // listener but before executeAsync, so it is in place when the request is sent.
        Map data = new HashMap();
        data.put("type", type);
        data.put("type_id", typeId);


        request.setHttpBody(new JsonBody(data));


        LiteHttpUtils.getInstance().executeAsync(request);

    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void searchProduct(String keyword) {
        if (!NetUtils.isConnected()) {

            // When offline only a toast is shown; unlike search, LoadingDialog is not dismissed
            // here.
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            return;
        }

        BaseRequestBean reuest = new BaseRequestBean();

        String url = APIURL.URL_SEARCH_PRODUCT() + "?keyword=" + Uri.encode(keyword);


        AbstractRequest<SearchResultResponseNew> request = new JsonAbsRequest<SearchResultResponseNew>(
                url, reuest) {
        };
        request.setHttpListener(new HttpListener<SearchResultResponseNew>() {
            @Override
            public void onSuccess(SearchResultResponseNew mSearchResultResponseNew,
                                  Response<SearchResultResponseNew> response) {
                super.onSuccess(mSearchResultResponseNew, response);
                LoadingDialog.DDismiss();
                // Delivered as in search: the dialog is dismissed, the Listener is called, then
                // the response text goes to dealErrorResponse.
                SearchManager.this.listener.onSuccess(mSearchResultResponseNew);
                BaseHttpManager.dealErrorResponse(null, response.toString());
            }

            @Override
            public void onFailure(HttpException e,
                                  Response<SearchResultResponseNew> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
                BaseHttpManager.dealErrorResponse(null, response.toString());
            }

            @Override
            public void onEnd(Response<SearchResultResponseNew> response) {
                super.onEnd(response);

            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }


    /**
     * Implemented by callers of search and searchProduct to receive the parsed result.
     */
    public interface Listener {
        public void onSuccess(SearchResultResponseNew mSearchResultResponseNew);
    }

    /**
     * Optional callbacks for getMemberUnlockInfo (the parsed result) and getMemberUnlock (success
     * only).
     */
    public interface MemberUnlockInfoListener {
        public void onSuccess(BaoResultResponse baoResultResponse);

        public void onSuccessUnlock();
    }
}
