/*
 * Loads museum detail data, either from an offline package on external storage or from the server,
 * marks which commentary points are locked, and swaps remote resource URLs for local files once
 * those files are downloaded. loadScenicDataAsync and dealData do their work in a background
 * AsyncTask and hand the result back on the main thread, through IMuseumDetail or
 * ScenicDetailManager.IDealDATA. getMuseumDetail instead makes an async HTTP call and reports
 * through IMuseum. Offline files live under offlineDir/scenic/<id>, and paid-only files are
 * extracted from secret.zip into its secret subfolder. Lock handling always runs before URL
 * rewriting, so each point's can_listen is already set when dealSpotWithLocal picks a folder; the
 * unLock flag and parentId are shared by all calls on one manager.
 */
package com.calberel.smy_basemodule.manager.scenic;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.DPoint;
import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.CenterPointBean;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.MuseumResponse;
import com.bratetra.basecomponet.common.bean.MuseumResultResponse;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.bean.ScenicInfoBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.AMapUtil;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.zip.ZipUtil;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.report.PlayBehaviorReporter;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import net.lingala.zip4j.exception.ZipException;

/**
 * One manager is bound to an activity and a museum id. The activity supplies external storage
 * paths and toasts, and each callback has to be registered before the request it serves finishes.
 */
public class MuseumManager {
    private Activity activity;
    /**
     * Current museum id, set by the constructor. loadScenicDetailData overwrites it, and dealData
     * reads it to find the secret folder.
     */
    int parentId;
    /**
     * Fixed at construction as offlineDir + "/scenic/" + parentId, so id 12 gives
     * ".../scenics/scenic/12". Later changes to parentId do not update it, and every local lookup
     * in cutNetDataToLocalData, dealSpotWithLocal and spotToLocal uses it.
     */
    String rootDirPath;
    /**
     * Absolute path of the app's external "scenics" directory. It stays null when storage is
     * unavailable; the local-data methods then return their input unchanged, or null.
     */
    private String offlineDir;
    IMuseum iMuseum;
    IMuseumDetail iMuseumDetail;
    ScenicDetailManager.IDealDATA iDealDATA;
    /**
     * checkLocked sets this to true when a detail's price parses to zero. It then stays true for
     * this manager until setUnLock changes it, so every later detail loaded here also gets has_pay
     * 1.
     */
    public Boolean unLock=false;

    /**
     * Paging state held for callers: it starts at page 1 with 20 items per page, together with a
     * loading flag and a listener. No method in this class reads any of them.
     */
    private int page_fromme=1;
    private int page_size=20;
    private boolean loading=false;
    private BaseListener addListener;


    public MuseumManager(Activity activity,int parentId) {
        this.activity = activity;
        this.parentId=parentId;

        // A null result from getExternalFilesDir means external storage cannot be used. The user
        // then sees a toast and offlineDir keeps its null value.
        if( activity.getExternalFilesDir("scenics")!=null){
            this.offlineDir = activity.getExternalFilesDir("scenics").getAbsolutePath();
        } else {
            ToastUtil.showLongToast(activity, com.bratetra.basecomponet.R.string.can_not_get_starage_state);
        }
        this.rootDirPath = this.offlineDir + "/scenic/" + parentId;
    }

    /**
     * Requests the museum for the id given at construction.
     */
    public void getMuseumDetail(){

        getMuseumDetail(String.valueOf(parentId));

    }

    public void getMuseumDetail(String id){

        // With no connection the user gets a toast and no callback fires at all.
        if (NetUtils.isConnected() == false) {
            ToastUtil.showLongToast(activity,com.bratetra.basecomponet.R.string.network_unusable);
            return;
        }

        BaseRequestBean request = new BaseRequestBean();
        // The museum id is the only query parameter on the museum endpoint, and the request bean
        // carries nothing else.
        String url = APIURL.URL_MUSEUM() + "?id="+ id;
        AbstractRequest<MuseumResponse> httpRequest = new JsonAbsRequest<MuseumResponse>(url, request) {

        };
        httpRequest.setHttpListener(new HttpListener<MuseumResponse>() {

            @Override
            public void onSuccess(MuseumResponse data, Response<MuseumResponse> response) {
                super.onSuccess(data, response);

                // iMuseum must be set before the response arrives. Only a successful response
                // reaches it; failure and end go no further than the library's default handling.
                iMuseum.onSuccess(data);
            }

            @Override
            public void onFailure(HttpException e, Response<MuseumResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<MuseumResponse> response) {
                super.onEnd(response);
            }
        });
        // Returns at once. The listener above receives the result later from the HTTP library.
        LiteHttpUtils.getInstance().executeAsync(httpRequest);

    }

    public IMuseum getiMuseum() {
        return iMuseum;
    }

    public void setiMuseum(IMuseum iMuseum) {
        this.iMuseum = iMuseum;
    }

    /**
     * Receives the raw museum response from getMuseumDetail.
     */
    public interface IMuseum {
        void onSuccess(MuseumResponse data);
    }

    /**
     * Receives the finished detail from loadScenicDataAsync, and only when that detail is
     * non-null.
     */
    public interface IMuseumDetail {
        void onSuccess(ScenicDetailBean data);
    }

    /**
     * The task reads the captured parentId argument, not its execute parameters. Each call builds
     * a new cached thread pool to run the task on.
     */
    public void loadScenicDataAsync(final int parentId) {
        new AsyncTask<Integer, Void, ScenicDetailBean>() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected ScenicDetailBean doInBackground(Integer... params) {
                // Runs off the main thread because loadScenicDetailData may read files, unzip an
                // archive and make a blocking network call.
                return loadScenicDetailData(parentId);
            }

            @Override
            protected void onPostExecute(ScenicDetailBean scenicDetailBean) {
                // 刷新UI
                if (iMuseumDetail != null && scenicDetailBean!= null) {
                    // Runs on the main thread. A null result means there was no offline data and
                    // the network fetch failed; the caller then receives no callback.
                    iMuseumDetail.onSuccess(scenicDetailBean);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Uses the same connectivity check and async request pattern as getMuseumDetail, but against
     * the detail endpoint.
     */
    public void getMuseumScenicDetail(String id){

        if (NetUtils.isConnected() == false) {
            ToastUtil.showLongToast(activity,com.bratetra.basecomponet.R.string.network_unusable);
            return;
        }

        BaseRequestBean request = new BaseRequestBean();
        String url = APIURL.URL_MUSEUM_DETAIL() + "?id="+ id;
        AbstractRequest<MuseumResultResponse> httpRequest = new JsonAbsRequest<MuseumResultResponse>(url, request) {

        };
        httpRequest.setHttpListener(new HttpListener<MuseumResultResponse>() {

            @Override
            public void onSuccess(MuseumResultResponse data, Response<MuseumResultResponse> response) {
                super.onSuccess(data, response);

            }

            @Override
            public void onFailure(HttpException e, Response<MuseumResultResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<MuseumResultResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(httpRequest);

    }

    public IMuseumDetail getiMuseumDetail() {
        return iMuseumDetail;
    }

    public void setiMuseumDetail(IMuseumDetail iMuseumDetail) {
        this.iMuseumDetail = iMuseumDetail;
    }

    /**
     * Offline data takes priority. The detail comes from the saved JSON when it exists and from
     * the server otherwise, and both paths pass through checkLocked.
     */
    private ScenicDetailBean loadScenicDetailData(int parentId){
        Log.i("MuseumManager","loadScenicDetailData 1111111");
        // Updates the shared id, so the secret-folder path below and any later dealData call refer
        // to this museum.
        this.parentId = parentId;
        ScenicDetailBean scenicDetailBean = null;
        ScenicDetailResponseBean data = loadOfflineData(parentId);

        // 符合本地数据获取规定
        if(data!=null){
            Log.i("MuseumManager","loadScenicDetailData 222222222");

            // The offline JSON nests the museum detail under scenic, new_scenic_info and
            // museum_detail_poi, and every one of those levels must be present in the file.
            scenicDetailBean=data.getResult().getScenic().getNew_scenic_info().getResult().getMuseum_detail_poi().getResult();

        }
        if (scenicDetailBean != null) {
            Log.i("MuseumManager","loadScenicDetailData 3333333");

            // Anything loaded from the offline package counts as paid, so checkLocked then unlocks
            // every point.
            scenicDetailBean.setHas_pay(1);
            scenicDetailBean = checkLocked(scenicDetailBean);
            // The secret folder's existence is the marker that unzipping has already happened, so
            // extraction is attempted only while that folder is missing.
            File secretFile = new File(offlineDir + "/scenic/" + this.parentId + "/secret/");
            // 解压缩
            if (!secretFile.exists()) {
                unZipSecret(data);
            }
            // 使用本地数据覆盖网络数据(本地数据路径优先使用)
            scenicDetailBean = cutNetDataToLocalData(this.parentId, scenicDetailBean);

            return scenicDetailBean;
        } else {
            // The network path only handles locking: it does no secret extraction and no local
            // rewriting. The result is null when the request fails.
            scenicDetailBean = loadNetData(this.parentId);
            if (scenicDetailBean != null) {
                XLog.i("MuseumManager", "loadScenicDetailData 444444");

                //处理解锁
                scenicDetailBean = checkLocked(scenicDetailBean);
            }
            return scenicDetailBean;
        }

    }

    private ScenicDetailBean loadNetData(final int id) {
        // Blocking fetch: LiteHttpUtils.get returns the parsed response directly, so this method
        // must only be called from a background thread.
        BaseRequestBean request = new BaseRequestBean();
        String url = APIURL.URL_MUSEUM_DETAIL() + "?id="+ id;
        JsonAbsRequest<MuseumResultResponse> httpRequest = new JsonAbsRequest<MuseumResultResponse>(url, request) {

        };
        MuseumResultResponse data = LiteHttpUtils.getInstance().get(httpRequest);
        ScenicDetailBean scenicData = null;
        if (data != null) {
            // The detail sits under result, museum_detail_poi and result. It is cached under
            // "SMY_SCENIC" + id (for id 12 the key is "SMY_SCENIC12"), and nothing is cached when
            // the response is null.
            scenicData = data.getResult().getMuseum_detail_poi().getResult();
            //缓存数据
            MainMMKV.get().saveObject("SMY_SCENIC" + id, scenicData);
        }
        return scenicData;
    }


    /**
     * 网络数据转换成使用本地数据
     */
    private ScenicDetailBean cutNetDataToLocalData(int id, ScenicDetailBean scenicData) {
        // The id argument is ignored. Resources are looked up under rootDirPath as it was set at
        // construction.
        return cutNetDataToLocalData(this.rootDirPath, scenicData);
    }

    /**
     * 网络数据转换成使用本地数据
     */
    private ScenicDetailBean cutNetDataToLocalData(String dirPath, ScenicDetailBean scenicData) {
        XLog.i("MuseumManager", "loadScenicDetailData offlineDir=" + offlineDir);
        // Without storage, or without the museum's folder, the network URLs are returned
        // untouched.
        if (TextUtils.isEmpty(this.offlineDir)) {
            return scenicData;
        }

        File rootDir = new File(dirPath);
        if (!rootDir.exists()) {
            return scenicData;
        }

        // detail 的 pics 使用本地资源
        List<PicBean> pics = scenicData.getPics();
        if (pics != null) {
            for (int i = 0, j = pics.size(); i < j; i++) {
                String picUrl = pics.get(i).getPic_url();
                if (TextUtils.isEmpty(picUrl)) {
                    continue;
                }
                picUrl = cutUrl(picUrl, dirPath);
                File pic = new File(picUrl);
                if (pic.exists()) {
                    pics.get(i).setPic_url("file://" + picUrl);
                }
            }
            scenicData.setPics(pics);
        }
        // detail 的thumbnail_id
        String thumbnail_id = scenicData.getThumbnail_id();
        if (!TextUtils.isEmpty(thumbnail_id)) {
            thumbnail_id = cutUrl(thumbnail_id, dirPath);
            File thumbPic = new File(thumbnail_id);
            if (thumbPic.exists()) {
                scenicData.setThumbnail_id("file://" + thumbnail_id);
            }
        }
        // detail 的intro_pic_id
        String intro_pic_id = scenicData.getIntro_pic_id();
        if (!TextUtils.isEmpty(intro_pic_id)) {
            intro_pic_id = cutUrl(intro_pic_id, dirPath);
            File introPic = new File(intro_pic_id);
            if (introPic.exists()) {
                scenicData.setIntro_pic_id("file://" + intro_pic_id);
            }
        }
        // detail 的 map_pic
        String map_pic = scenicData.getMap_pic_Real();
        // The real map picture is preferred, and map_pic is used only when it is empty.
        if (TextUtils.isEmpty(map_pic)) {
            map_pic = scenicData.getMap_pic();
        }
        if (!TextUtils.isEmpty(map_pic)) {
            map_pic = cutUrl(map_pic, dirPath);
            File mapPic = new File(map_pic);
            if (mapPic.exists()) {
                scenicData.setMap_pic(map_pic);
            }
        }
        // detail 的 tiles_level
        if (scenicData.getTiles_level() != null) {
            // Copies the original tile host into urlHost before host is pointed at the local
            // folder, so the remote host is still available afterwards.
            scenicData.getTiles_level().setUrlHost(scenicData.getTiles_level().getHost());
            scenicData.getTiles_level().setHost("file://" + dirPath);
        }
        // detail 的 audios
        List<AudioBean> audios = scenicData.getAudios();
        if (audios != null) {
            for (int i = 0, j = audios.size(); i < j; i++) {
                String audioUrl = audios.get(i).getAudio_url();
                if (TextUtils.isEmpty(audioUrl)) {
                    continue;
                }
                audioUrl = cutUrl(audioUrl, dirPath);
                File audio = new File(audioUrl);
                if (audio.exists()) {
                    audios.get(i).setAudio_url("file://" + audioUrl);
                }
            }
            scenicData.setAudios(audios);
        }
        // 生成导览卡使用线路本地图片路径
        ScenicInfoBean info = scenicData.getInfo();
        if (info != null) {
            String roadCardPic = info.getRoad_card_pic();
            if (!TextUtils.isEmpty(roadCardPic)) {
                roadCardPic = cutUrl(roadCardPic, dirPath);
                File picPath = new File(roadCardPic);
                if (picPath.exists()) {
                    info.setRoad_card_pic("file://" + roadCardPic);
                }
            }
            // 导览卡背景
            String roadCardMapPic = info.getRoad_card_map_pic();
            if (!TextUtils.isEmpty(roadCardMapPic)) {
                roadCardMapPic = cutUrl(roadCardMapPic, dirPath);
                File picPath = new File(roadCardMapPic);
                if (picPath.exists()) {
                    info.setRoad_card_map_pic("file://" + roadCardMapPic);
                }
            }
            // 导览卡语音解说本地路径
            String roadAudioId = info.getRoad_audio_id();
            if (!TextUtils.isEmpty(roadAudioId)) {
                roadAudioId = cutUrl(roadAudioId, dirPath);
                File audioPath = new File(roadAudioId);
                if (audioPath.exists()) {
                    info.setRoad_audio_id("file://" + roadAudioId);
                }
            }
            scenicData.setInfo(info);
        }

        // Commentary points use their own lookup, which also searches the secret folder and falls
        // back between the two folders.
        dealSpotWithLocal(scenicData);

        // An error while rewriting the intro broadcast is printed and skipped, and the partly
        // rewritten detail is still returned.
        try {
            // 处理 broadcast 数据
            BroadCastPointBean broadcast = scenicData.getIntro_broadcast_point();
            if (broadcast != null) {
                List<PicBean> broadcast_pics = broadcast.getPics();
                if (broadcast_pics != null) {
                    for (int i = 0, j = broadcast_pics.size(); i < j; i++) {
                        String broadcast_pic = broadcast_pics.get(i).getPic_url();
                        if (TextUtils.isEmpty(broadcast_pic)) {
                            continue;
                        }
                        broadcast_pic = cutUrl(broadcast_pic, dirPath);
                        File audio = new File(broadcast_pic);
                        if (audio.exists()) {
                            broadcast_pics.get(i).setPic_url("file://" + broadcast_pic);
                        }
                    }
                }

                List<AudioBean> broadcast_audios = broadcast.getAudios();
                if (broadcast_audios != null) {
                    for (int i = 0, j = broadcast_audios.size(); i < j; i++) {
                        String broadcast_audio_url = broadcast_audios.get(i).getAudio_url();
                        if (TextUtils.isEmpty(broadcast_audio_url)) {
                            continue;
                        }
                        broadcast_audio_url = cutUrl(broadcast_audio_url, dirPath);
                        File audio = new File(broadcast_audio_url);
                        if (audio.exists()) {
                            broadcast_audios.get(i).setAudio_url("file://" + broadcast_audio_url);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return scenicData;
    }

    /**
     * For each point in each inside scenic, paid-only points (can_listen 0) are looked up under
     * rootDirPath/secret/ first and all others under rootDirPath. A file missing from the first
     * folder is then tried in the other one; for example, a paid-only audio not found under
     * secret/ is tried under the root folder.
     */
    private void dealSpotWithLocal(ScenicDetailBean scenicData){
        // 处理具体的解说点
        List<InsideScenicBean> inside_scenics = scenicData.getInside_scenics();


        // inside_scenics must be non-null here; a null broadcast list on one inside scenic is
        // skipped.
        for (int i = 0; i < inside_scenics.size(); i++) {
            InsideScenicBean insideScenicBean = inside_scenics.get(i);

            List<BroadCastPointBean> broadcasts = insideScenicBean.getBroadCastPointBeans();

            if (broadcasts == null) {
                continue;
            }

            for (int j = 0; j < broadcasts.size(); j++) {
                BroadCastPointBean broadCastPointBean = broadcasts.get(j);
                // The folder is chosen separately for each point, because can_listen was copied
                // from its spot by getSpotData.
                String dirPath=this.rootDirPath;
                if (broadCastPointBean.getCan_listen() == 0) {
                    dirPath=this.rootDirPath+"/secret/";
                }

                // broadcast 的icon_url
                String broadcast_icon_url = broadCastPointBean.getIcon_url();
                if (!TextUtils.isEmpty(broadcast_icon_url)) {
                    broadcast_icon_url = cutUrl(broadcast_icon_url, dirPath);
                    File broadcast_icon_pic = new File(broadcast_icon_url);
                    if (broadcast_icon_pic.exists()) {
                        broadCastPointBean.setIcon_url("file://" + broadcast_icon_url);
                    }else{
                        String broadcast_icon_url2=broadCastPointBean.getIcon_url();
                            // The fallback switches folders: from secret to the root folder, or
                            // from the root folder to secret.
                            if(dirPath.contains("secret")){
                                broadcast_icon_url2 = cutUrl(broadcast_icon_url2, this.rootDirPath);
                            }else{
                                broadcast_icon_url2 = cutUrl(broadcast_icon_url2, this.rootDirPath+"/secret/");
                            }
                        File broadcast_icon_pic2 = new File(broadcast_icon_url2);
                        if (broadcast_icon_pic2.exists()) {
                            broadCastPointBean.setIcon_url("file://" + broadcast_icon_url2);
                        }
                    }
                }
                // broadcast 的pic_url
                String broadcast_pic_url = broadCastPointBean.getPic_url();
                if (!TextUtils.isEmpty(broadcast_pic_url)) {
                    broadcast_pic_url = cutUrl(broadcast_pic_url, dirPath);
                    File broadcast_pic = new File(broadcast_pic_url);
                    if (broadcast_pic.exists()) {
                        broadCastPointBean.setPic_url("file://" + broadcast_pic_url);
                    }else{
                        String broadcast_pic2_url=broadCastPointBean.getPic_url();
                        if(dirPath.contains("secret")){
                            broadcast_pic2_url = cutUrl(broadcast_pic2_url, this.rootDirPath);
                        }else{
                            broadcast_pic2_url = cutUrl(broadcast_pic2_url, this.rootDirPath+"/secret/");
                        }
                        File broadcast_pic2 = new File(broadcast_pic2_url);
                        if (broadcast_pic2.exists()) {
                            broadCastPointBean.setPic_url("file://" + broadcast_pic2_url);
                        }
                    }
                }

                List<PicBean> broadcast_pics = broadCastPointBean.getPics();
                if (broadcast_pics != null) {
                    for (int k = 0, l = broadcast_pics.size(); k < l; k++) {
                        String broadcast_pic = broadcast_pics.get(k).getPic_url();
                        if (TextUtils.isEmpty(broadcast_pic)) {
                            continue;
                        }
                        broadcast_pic = cutUrl(broadcast_pic, dirPath);
                        File audio = new File(broadcast_pic);
                        if (audio.exists()) {
                            broadcast_pics.get(k).setPic_url("file://" + broadcast_pic);
                        }else{
                            String broadcast_pic2_url=broadcast_pics.get(k).getPic_url();
                            if(dirPath.contains("secret")){
                                broadcast_pic2_url = cutUrl(broadcast_pic2_url, this.rootDirPath);
                            }else{
                                broadcast_pic2_url = cutUrl(broadcast_pic2_url, this.rootDirPath+"/secret/");
                            }
                            File broadcast_pic2 = new File(broadcast_pic2_url);
                            if (broadcast_pic2.exists()) {
                                broadcast_pics.get(k).setPic_url("file://" + broadcast_pic2_url);
                            }
                        }
                    }
                }

                List<AudioBean> broadcast_audios = broadCastPointBean.getAudios();
                // Logging only; these checks do not change any URL.
                if (broadcast_audios != null && !broadcast_audios.isEmpty() && broadCastPointBean.getName().contains("大报恩")) {
                    XLog.e("broadCastPointBean",broadcast_audios.get(0).getAudio_url());
                }
                if (broadcast_audios != null) {
                    XLog.i("ycc","ggsssi="+"555=");
                    for (int k = 0, l = broadcast_audios.size(); k < l; k++) {
                        String broadcast_audio = broadcast_audios.get(k).getAudio_url();
                        if(broadcast_audio != null && broadcast_audio.contains("5934f60205592")){
                            XLog.i("ycc","ggsssi="+"777="+broadcast_audio);
                        }

                            // Null and empty audio URLs are skipped. The logging check above
                            // tolerates null.
                            if (TextUtils.isEmpty(broadcast_audio)) {
                                continue;
                            }
                            broadcast_audio = cutUrl(broadcast_audio, dirPath);
                            File audio = new File(broadcast_audio);
                            if (audio.exists()) {
                                broadcast_audios.get(k).setAudio_url("file://" + broadcast_audio);
                            } else {
                                String broadcast_audio2_url = broadcast_audios.get(k).getAudio_url();
                                if (dirPath.contains("secret")) {
                                    broadcast_audio2_url = cutUrl(broadcast_audio2_url, this.rootDirPath);
                                } else {
                                    broadcast_audio2_url = cutUrl(broadcast_audio2_url, this.rootDirPath + "/secret/");
                                }
                                File audio2 = new File(broadcast_audio2_url);
                                if (audio2.exists()) {
                                    broadcast_audios.get(k).setAudio_url("file://" + broadcast_audio2_url);
                                }
                            }
                        }

                }

                // Stores the rewritten lists back on the point.
                broadCastPointBean.setAudios(broadcast_audios);
                broadCastPointBean.setPics(broadcast_pics);

            }


        }

    }

    /**
     * Single-point version for callers. It picks one folder by can_listen and never falls back to
     * the other folder. Each audio URL must be non-null, because contains is called on it before
     * the emptiness check.
     */
    public void spotToLocal(BroadCastPointBean broadCastPointBean){
        String dirPath=this.rootDirPath;
        if(broadCastPointBean.getCan_listen() == 0){
            dirPath = this.rootDirPath + "/secret/";

        }
        // broadcast 的icon_url
        String broadcast_icon_url = broadCastPointBean.getIcon_url();
        if (!TextUtils.isEmpty(broadcast_icon_url)) {
            broadcast_icon_url = cutUrl(broadcast_icon_url, dirPath);
            File broadcast_icon_pic = new File(broadcast_icon_url);
            if (broadcast_icon_pic.exists()) {
                broadCastPointBean.setIcon_url("file://" + broadcast_icon_url);
            }
        }
        // broadcast 的pic_url
        String broadcast_pic_url = broadCastPointBean.getPic_url();
        if (!TextUtils.isEmpty(broadcast_pic_url)) {
            broadcast_pic_url = cutUrl(broadcast_pic_url, dirPath);
            File broadcast_pic = new File(broadcast_pic_url);
            if (broadcast_pic.exists()) {
                broadCastPointBean.setPic_url("file://" + broadcast_pic_url);
            }
        }

        List<PicBean> broadcast_pics = broadCastPointBean.getPics();
        if (broadcast_pics != null) {
            for (int k = 0, l = broadcast_pics.size(); k < l; k++) {
                String broadcast_pic = broadcast_pics.get(k).getPic_url();
                if (TextUtils.isEmpty(broadcast_pic)) {
                    continue;
                }
                broadcast_pic = cutUrl(broadcast_pic, dirPath);
                File audio = new File(broadcast_pic);
                if (audio.exists()) {
                    broadcast_pics.get(k).setPic_url("file://" + broadcast_pic);
                }
            }
        }

        List<AudioBean> broadcast_audios = broadCastPointBean.getAudios();
        if (broadcast_audios != null) {
            XLog.i("ycc","ggsssi="+"555=");
            for (int k = 0, l = broadcast_audios.size(); k < l; k++) {
                String broadcast_audio = broadcast_audios.get(k).getAudio_url();
                if(broadcast_audio.contains("5934f60205592")){
                    XLog.i("ycc","ggsssi="+"777="+broadcast_audio);
                }

                if (TextUtils.isEmpty(broadcast_audio)) {
                    continue;
                }
                broadcast_audio = cutUrl(broadcast_audio, dirPath);
                File audio = new File(broadcast_audio);
                if (audio.exists()) {
                    broadcast_audios.get(k).setAudio_url("file://" + broadcast_audio);
                }
            }
        }

        broadCastPointBean.setAudios(broadcast_audios);
        broadCastPointBean.setPics(broadcast_pics);
    }

    /**
     * 把远程资源地址换成本地目录下的路径
     */
    private String cutUrl(String url, String localDir) {
        // The query string goes first, so "<host>/a/b.mp3?t=1" becomes "<host>/a/b.mp3". Then any
        // listed host prefix is replaced by localDir, giving localDir + "/a/b.mp3". URLs on other
        // hosts keep their remote form, and the callers' exists() check then fails for them.
        if (url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        }
        if (url.contains("http://image.cdn.example")) {
            url = url.replace("http://image.cdn.example", localDir);
        }
        if (url.contains("http://media2.cdn-a.example")) {
            url = url.replace("http://media2.cdn-a.example", localDir);
        }
        if (url.contains("http://media1.cdn-b.example")) {
            url = url.replace("http://media1.cdn-b.example", localDir);
        }
        if (url.contains("http://media2.cdn-b.example")) {
            url = url.replace("http://media2.cdn-b.example", localDir);
        }
        if (url.contains("https://images.cdn.example")) {
            url = url.replace("https://images.cdn.example", localDir);
        }
        return url;
    }

    /**
     * 解压密码包
     */
    private void unZipSecret(ScenicDetailResponseBean scenicDetailResponseBean) {
        // Paths are rebuilt from getExternalFilesDir, using the id stored in the offline JSON. For
        // id 12 this extracts scenic/12/secret.zip into scenic/12/secret.
        int parentId = scenicDetailResponseBean.getResult().getScenic().getId();

        //找到压缩包
        String zipFileName = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret.zip";
        String unZipFileName= activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret";
        try {
            // The password is the museum id joined with Commons.getZipPwd(). A ZipException is
            // printed and swallowed, so the secret folder may stay missing, and extraction is then
            // tried again on the next load.
            ZipUtil.unzip(zipFileName,unZipFileName,parentId + Commons.getZipPwd(),parentId);
        } catch (ZipException e) {
            e.printStackTrace();

        }
    }

    private ScenicDetailBean checkLocked(ScenicDetailBean scenicDetailBean) {

        // Reports the paid state before the unlock below runs, so the reporter sees has_pay as it
        // arrived.
        PlayBehaviorReporter.rememberScenicPaid(scenicDetailBean.getId(), scenicDetailBean.getPrice(), scenicDetailBean  .getHas_pay());
        try {
            // "0" or "0.00" parses to 0.0 and sets unLock, while "9.9" leaves it unchanged. A null
            // or non-numeric price throws, is printed here, and leaves unLock as it was.
            if (Float.parseFloat(scenicDetailBean.getPrice()) == 0.0f) {

                unLock=true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (unLock){
            scenicDetailBean.setHas_pay(1);
        }

        // Lock state for every point is recomputed each time, even when the detail is paid.
        unLockSpots(scenicDetailBean);

        return scenicDetailBean;
    }


    /**
     * 购买后才解锁的点
     */
    private void unLockSpots(ScenicDetailBean scenicDetailBean) {
        dealSpotData(scenicDetailBean);
    }

    /**
     * 整理解说点列表,解锁
     */
    private void dealSpotData(ScenicDetailBean scenicDetailBean) {
        // 处理具体的解说点
        if (null != scenicDetailBean) {
            // Replaces each inside scenic's point lists with the flattened points from
            // getSpotData. The visible list and the _all list receive the same list object.
            List<InsideScenicBean> inside_scenics = scenicDetailBean.getInside_scenics();
            for (int i = 0; i < inside_scenics.size(); i++) {
                InsideScenicBean insideScenicBean = inside_scenics.get(i);
                List<BroadCastPointBean> dealedBroadCastPointBeans = getSpotData(insideScenicBean, scenicDetailBean);
                insideScenicBean.setBroadCastPointBeans(dealedBroadCastPointBeans);
                insideScenicBean.setBroadCastPointBeans_all(dealedBroadCastPointBeans);
            }
        }
    }

    /**
     * 普通解说点列表
     */
    public List<BroadCastPointBean> getSpotData(InsideScenicBean item, ScenicDetailBean detail) {
        // Flattens spots into their broadcast points and drops any point with no pictures. Each
        // kept point gets its spot's name on its first picture, the museum flag "1", and its
        // spot's can_listen.
        DESUtil desUtil = new DESUtil();
        List<BroadCastPointBean> result = new ArrayList<>();
        //处理景区内部点
        try {
            List<ScenicSpotsBean> spots = item.getSpots();
            for (ScenicSpotsBean itemSpot : spots) {

                String name = itemSpot.getName();
                //处理解说点
                List<BroadCastPointBean> broadcastPointBeans = itemSpot.getBroadcast_points();
                if (broadcastPointBeans == null) {
                    continue;
                }
                for (BroadCastPointBean itemBroadcastPoint : broadcastPointBeans) {
                    //过滤掉没有照片的
                    if(itemBroadcastPoint.getPics()==null){
                        continue;
                    }else{
                        if (itemBroadcastPoint.getPics().size() < 1) {
                            continue;
                        }
                    }
                    itemBroadcastPoint.getPics().get(0).setName(name);
                    itemBroadcastPoint.setIs_museum_online("1");
                    itemBroadcastPoint.setCan_listen(itemSpot.getCan_listen());
                    //整理解锁
                    if (detail.getHas_pay() == 1) {
                        itemBroadcastPoint.setIsLock(false);
                    }else{
                        if (itemSpot.getCan_listen() == 1) {
                            itemBroadcastPoint.setIsLock(false);
                        }else{
                            itemBroadcastPoint.setIsLock(true);
                        }
                    }

                    // Paid-only points carry encrypted audio URLs, which DESUtil decrypts here.
                    // The audio beans are changed in place.
                    if (itemBroadcastPoint.getCan_listen() == 0 && itemBroadcastPoint.getAudios() != null) {
                            for (AudioBean audioBean : itemBroadcastPoint.getAudios()) {
                                audioBean.setAudio_url(desUtil.decrypt(audioBean.getAudio_url()));

                            }
                    }

                    // must_listen 1 maps to true, and any other value maps to false.
                    boolean must_listen=itemSpot.getMust_listen()==1?true:false;
                    itemBroadcastPoint.setMustLis(must_listen);
                    result.add(itemBroadcastPoint);

                }

            }
        }catch (Exception e){

        }


        // Any exception ends the walk silently and returns the points gathered so far; a null
        // spots list therefore gives an empty list.
        return result;
    }




    /**
     * Reads offlineDir/scenic/<id>/<id>.json, so id 12 reads scenic/12/12.json. Returns null when
     * storage or the file is missing; Gson throws JsonSyntaxException on malformed text.
     */
    public ScenicDetailResponseBean loadOfflineData(final int id) {
        if (TextUtils.isEmpty(this.offlineDir)) {
            return null;
        }
        String mScenicDetailFilePath = this.offlineDir + "/scenic/" + id + "/" + id + ".json";
        File file = new File(mScenicDetailFilePath);
        if (!file.exists()) {
            return null;
        }
        String jsonString = FileUtil.readString(file);
        Gson gson = new Gson();

        ScenicDetailResponseBean scenicDetailResponseBean;
        scenicDetailResponseBean = gson.fromJson(jsonString, ScenicDetailResponseBean.class);

        return scenicDetailResponseBean;
    }


    public int getPage_fromme() {
        return page_fromme;
    }

    public void setPage_fromme(int page_fromme) {
        this.page_fromme = page_fromme;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public BaseListener getAddListener() {
        return addListener;
    }

    public void setAddListener(BaseListener addListener) {
        this.addListener = addListener;
    }

    /**
     * 在子线程中解码坐标、处理解锁和本地资源，完成后回调
     */
    public void dealData(final ScenicDetailBean scenic) {
        // For a detail the caller already holds: the steps below run in order on a new cached
        // thread pool, and the detail is changed in place before onFinish runs on the main thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Must run exactly once per detail, because it subtracts the offset from the
                // stored coordinates in place.
                decodeCoordinate(scenic);
                checkLocked(scenic);
                // The marker folder uses this.parentId, while unZipSecret uses the detail's own
                // id.
                File secretFile = new File(offlineDir + "/scenic/" + parentId + "/secret/");
                // 解压缩
                if (!secretFile.exists()) {
                    unZipSecret(scenic);
                }
                // 使用本地数据覆盖网络数据(本地数据路径优先使用)
                cutNetDataToLocalData(parentId, scenic);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // 刷新UI
                if (null != iDealDATA) {
                    // iDealDATA is optional; without it the work is still done, but no one is
                    // notified.
                    iDealDATA.onFinish(scenic);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 子线程中执行 耗时操作,计算偏移量
     */
    public void decodeCoordinate(ScenicDetailBean scenic) {
        // The offset is city_id + city_id * id, which equals city_id * (id + 1). City 3 with id 10
        // gives 33, so a stored latitude of 65.0 is passed on as 32.0.
        int decodeOffset = scenic.getCity_id() + scenic.getCity_id() * scenic.getId();

        Log.i("decodeCoordinate","偏移量" + decodeOffset);
        CenterPointBean centerPointBean = scenic.getCenter_point();
        // The center point and the main position are both shifted by the same offset, passed to
        // AMapUtil.getDPoint with the activity, and overwritten with its result. center_point must
        // be non-null.
        DPoint tmpPoint = AMapUtil.getDPoint(activity, centerPointBean.getCenter_lat() - decodeOffset, centerPointBean.getCenter_lng() - decodeOffset);
        centerPointBean.setCenter_lat(tmpPoint.getLatitude());
        centerPointBean.setCenter_lng(tmpPoint.getLongitude());

        tmpPoint = AMapUtil.getDPoint(activity, scenic.getLat() - decodeOffset, scenic.getLng() - decodeOffset);
        scenic.setLat(tmpPoint.getLatitude());
        scenic.setLng(tmpPoint.getLongitude());
    }


    /**
     * 解压密码包
     */
    private void unZipSecret(ScenicDetailBean scenicDetailResponseBean) {
        // Same extraction as the other overload, except that the id comes from the detail bean
        // itself.
        int parentId = scenicDetailResponseBean.getId();

        //找到压缩包
        String zipFileName = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret.zip";
        String unZipFileName= activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret";
        try {
            ZipUtil.unzip(zipFileName,unZipFileName,parentId + Commons.getZipPwd(),parentId);
        } catch (ZipException e) {
            e.printStackTrace();

        }
    }

    public ScenicDetailManager.IDealDATA getiDealDATA() {
        return iDealDATA;
    }

    public void setiDealDATA(ScenicDetailManager.IDealDATA iDealDATA) {
        this.iDealDATA = iDealDATA;
    }
    public Boolean getUnLock() {
        return unLock;
    }

    /**
     * Setting false clears the sticky unlock left by checkLocked; setting true makes every later
     * detail count as paid.
     */
    public void setUnLock(Boolean unLock) {
        this.unLock = unLock;
    }

}
