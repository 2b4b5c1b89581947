package com.calberel.smy_basemodule.manager;

import android.content.Context;
import android.net.Uri;

import com.bratetra.basecomponet.common.bean.ImageListResponse;
import com.bratetra.basecomponet.common.bean.MediaResult;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

/**
 * Pages the pictures and videos of a scenic spot, destination, city destination or exhibition
 * for the picture grid screen. {@code from} (one of the IMG_FROM_ values, passed to the screen as
 * the "from" extra) picks the interface. page_fromme is the next page to ask for: it starts at 1,
 * moves on after each page that arrives, and the screen sets it to -1 once the last page is in.
 * isLoading() is true while a page request is in flight, so a second load-more waits.
 */
public class ImagesManager {

    public static final int IMG_FROM_SCENIC = 1;
    public static final int IMG_FROM_DESTINATION = 2;
    public static final int IMG_FROM_CITY_DESTINATION = 3;
    public static final int IMG_FROM_SHOW = 4;

    private static final int PAGE_SIZE = 20;

    public interface IImageListener {
        /** A page of pictures (getData). */
        void onSuccess(ImageListResponse imgListResponse);

        /** The videos (getVodData / getVodDataNew). */
        void onSuccessVod(MediaResult mediaResult);

        /** A page of destination pictures (getDataDestination). */
        void onSuccessDestination(MediaResult mediaResult);
    }

    private final Context context;
    private IImageListener listener;
    private int page_fromme = 1;
    private boolean loading = false;

    public ImagesManager(Context context) {
        this.context = context;
    }

    public void setListener(IImageListener listener) {
        this.listener = listener;
    }

    public int getPage_fromme() {
        return page_fromme;
    }

    public void setPage_fromme(int page_fromme) {
        this.page_fromme = page_fromme;
    }

    public boolean isLoading() {
        return loading;
    }

    /** The next page of pictures of {@code id}; the source's interface is picked by {@code from}. */
    public void getData(String id, int from) {
        String url;
        String idKey;
        if (from == IMG_FROM_SCENIC) {
            url = APIURL.URL_IMG_SCENIC();
            idKey = "scenic_id";
        } else if (from == IMG_FROM_DESTINATION) {
            url = APIURL.URL_IMG_DESTINATION();
            idKey = "destination_id";
        } else if (from == IMG_FROM_CITY_DESTINATION) {
            url = APIURL.URL_IMG_DESTINATION_CITY();
            idKey = "city_id";
        } else {
            url = APIURL.URL_IMG_SHOW();
            idKey = "id";
        }
        String full = Uri.parse(url).buildUpon()
                .appendQueryParameter(idKey, id)
                .appendQueryParameter("page", String.valueOf(page_fromme))
                .appendQueryParameter("page_size", String.valueOf(PAGE_SIZE))
                .build().toString();
        loading = true;
        AbstractRequest<ImageListResponse> request = new JsonAbsRequest<ImageListResponse>(full) {
        };
        request.setMethod(HttpMethods.Get);
        request.setHttpListener(new HttpListener<ImageListResponse>() {
            @Override
            public void onSuccess(ImageListResponse data, Response<ImageListResponse> response) {
                super.onSuccess(data, response);
                loading = false;
                page_fromme++;
                if (listener != null) {
                    listener.onSuccess(data);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ImageListResponse> response) {
                super.onFailure(e, response);
                loading = false;
                BaseHttpManager.dealErrorResponse(context, String.valueOf(response));
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /** The next page of pictures of a destination (or city destination) from its media list. */
    public void getDataDestination(String id, int from) {
        String url = from == IMG_FROM_CITY_DESTINATION ? APIURL.URL_IMG_DESTINATION_CITY() : APIURL.URL_MEDIA_DESTINATION();
        String idKey = from == IMG_FROM_CITY_DESTINATION ? "city_id" : "destination_id";
        String full = Uri.parse(url).buildUpon()
                .appendQueryParameter(idKey, id)
                .appendQueryParameter("type", "img")
                .appendQueryParameter("page", String.valueOf(page_fromme))
                .appendQueryParameter("page_size", String.valueOf(PAGE_SIZE))
                .build().toString();
        loading = true;
        requestMedia(full, true);
    }

    /** The videos of a destination. */
    public void getVodData(String id) {
        String full = Uri.parse(APIURL.URL_MEDIA_DESTINATION()).buildUpon()
                .appendQueryParameter("destination_id", id)
                .appendQueryParameter("type", "video")
                .appendQueryParameter("page", "1")
                .appendQueryParameter("page_size", String.valueOf(PAGE_SIZE))
                .build().toString();
        requestMedia(full, false);
    }

    /** The videos of a city destination. */
    public void getVodDataNew(String id) {
        String full = Uri.parse(APIURL.URL_IMG_DESTINATION_CITY()).buildUpon()
                .appendQueryParameter("city_id", id)
                .appendQueryParameter("type", "video")
                .appendQueryParameter("page", "1")
                .appendQueryParameter("page_size", String.valueOf(PAGE_SIZE))
                .build().toString();
        requestMedia(full, false);
    }

    private void requestMedia(String full, final boolean pictures) {
        AbstractRequest<MediaResult> request = new JsonAbsRequest<MediaResult>(full) {
        };
        request.setMethod(HttpMethods.Get);
        request.setHttpListener(new HttpListener<MediaResult>() {
            @Override
            public void onSuccess(MediaResult data, Response<MediaResult> response) {
                super.onSuccess(data, response);
                if (pictures) {
                    loading = false;
                    page_fromme++;
                }
                if (listener != null) {
                    if (pictures) {
                        listener.onSuccessDestination(data);
                    } else {
                        listener.onSuccessVod(data);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MediaResult> response) {
                super.onFailure(e, response);
                if (pictures) {
                    loading = false;
                }
                BaseHttpManager.dealErrorResponse(context, String.valueOf(response));
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
