/*
 * Wraps each FmWebService request in a SimpleNetBoundResource and returns its getFlowable(), so
 * callers get a Flowable of Resource instead of the raw response. Inside every fetchFromNet, the
 * Retrofit Flowable of Response<T> is composed with RxHelper.handleResponse, which by its types
 * turns it into a Flowable of T. Each call builds a new resource object; the injected service is
 * the only state, and nothing is cached here.
 */
package com.bratetra.fmmodule.reponsitory;

import com.calberel.smy_basemodule.common.dto.FmProgramDto;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean;
import com.bratetra.fmmodule.dto.FmDto;
import com.bratetra.fmmodule.dto.FmFlDto;
import com.bratetra.fmmodule.dto.StrategyItemResp;
import com.bratetra.fmmodule.webservice.FmWebService;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 电台模块的数据：每个 FmWebService 请求包成一个 SimpleNetBoundResource
 */
public class FmRepository {
    /**
     * Set once by the constructor (FmFactory passes a Retrofit proxy) and read only when a
     * fetchFromNet runs.
     */
    private FmWebService mWebService;

    public FmRepository(FmWebService webService) {
        mWebService = webService;
    }

    public Flowable<Resource<FmFlDto>> getHomeFmFl() {
        return new SimpleNetBoundResource<FmFlDto>() {
            @Override
            protected Flowable<FmFlDto> fetchFromNet() {
                return mWebService.getHomeFmFl().compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The caller's map object is captured, not copied, so entries changed before fetchFromNet runs
     * end up in the request.
     */
    public Flowable<Resource<FmDto>> getFmList(Map<String, Object> maps) {
        return new SimpleNetBoundResource<FmDto>() {
            @Override
            protected Flowable<FmDto> fetchFromNet() {
                return mWebService.getFmList(maps).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * id is captured by the anonymous class; the same FmAlbumItemBean type serves both this lookup
     * and getVideoAlbumDetail.
     */
    public Flowable<Resource<FmAlbumItemBean>> getAlbumDetail(final int id) {
        return new SimpleNetBoundResource<FmAlbumItemBean>() {
            @Override
            protected Flowable<FmAlbumItemBean> fetchFromNet() {
                return mWebService.getAlbumDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<FmAlbumItemBean>> getVideoAlbumDetail(final int id) {
        return new SimpleNetBoundResource<FmAlbumItemBean>() {
            @Override
            protected Flowable<FmAlbumItemBean> fetchFromNet() {
                return mWebService.getVideoAlbumDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Both ids go to the service in the order they are passed here: audio first, then album.
     */
    public Flowable<Resource<FmProgramDto>> getAudioDetail(final int audio_id, final int album_id) {
        return new SimpleNetBoundResource<FmProgramDto>() {
            @Override
            protected Flowable<FmProgramDto> fetchFromNet() {
                return mWebService.getAudioDetail(audio_id, album_id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The payload type is String, so callers get the plain value that handleResponse extracts from
     * the vote reply.
     */
    public Flowable<Resource<String>> setVoteAdd(Map<String, Object> maps) {
        return new SimpleNetBoundResource<String>() {
            @Override
            protected Flowable<String> fetchFromNet() {
                return mWebService.setVoteAdd(maps).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<FmDto>> culture_list(Map<String, Object> maps) {
        return new SimpleNetBoundResource<FmDto>() {
            @Override
            protected Flowable<FmDto> fetchFromNet() {
                return mWebService.culture_list(maps).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Paging values are passed straight through with no bounds check, so page 0 or a zero
     * page_size reaches the server unchanged.
     */
    public Flowable<Resource<FmDto>> story_list(final String type_id, final int page, final int page_size) {
        return new SimpleNetBoundResource<FmDto>() {
            @Override
            protected Flowable<FmDto> fetchFromNet() {
                return mWebService.story_list(type_id, page, page_size).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<StrategyItemResp>> getStrategyList(final String strategy_id) {
        return new SimpleNetBoundResource<StrategyItemResp>() {
            @Override
            protected Flowable<StrategyItemResp> fetchFromNet() {
                return mWebService.getStrategyList(strategy_id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
}
