package com.calberel.smy_basemodule.manager.scenic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.DPoint;
import com.google.gson.Gson;
import com.litesuits.http.request.JsonAbsRequest;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.eventbus.eventbean.RetryEvent;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.CenterPointBean;
import com.bratetra.basecomponet.common.bean.GoodInfo;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.LocationParams;
import com.bratetra.basecomponet.common.bean.MarkersBean;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.RouteNode;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailRequestBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.bean.ScenicInfoBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.bean.SpotsDetailBean;
import com.bratetra.basecomponet.common.bean.TileBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.AMapUtil;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.zip.ZipUtil;
import com.bratetra.basecomponet.report.PlayBehaviorReporter;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import com.bratetra.basecomponet.utils.ACache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import net.lingala.zip4j.exception.ZipException;

import org.greenrobot.eventbus.EventBus;

/**
 * Each instance holds one Activity and works for one scenic at a time, because parentId,
 * buildingId, url and unLock are plain fields that the next load overwrites.
 */
public class ScenicDetailManager {

    /**
     * Absolute path of the app's external "scenics" files folder, or null when getExternalFilesDir
     * returns null. The offline loaders and the URL-mapping methods test it with TextUtils.isEmpty
     * and return early when it is empty.
     */
    private String offlineDir;
    /**
     * Id of the top-level scenic. It names the folder offlineDir/scenic/<parentId> and its
     * <parentId>.json file, and it is the id sent to ScenicManager's unlock check.
     */
    private int parentId;
    /**
     * Used for storage paths, toasts, AMapUtil coordinate conversion and the ScenicManager it
     * creates. It is held for the manager's whole lifetime.
     */
    private Activity activity;
    /**
     * Listener for loadScenicDataAsync. When it is null, a finished load is dropped without any
     * callback.
     */
    private IGetScenicDetail iGetScenicDetail;
    /**
     * Price string received from ScenicManager's callback in getScenicDetail. This class only
     * stores it.
     */
    private String scenicPrice;
    /**
     * Id of a building inside the scenic. When it is positive and differs from parentId,
     * loadScenicDetailData fetches that id's detail but still looks for files under parentId's
     * folder.
     */
    private int buildingId;
    /**
     * Decides between decrypting and locking in checkLocked. It starts false. checkFreeScenic and
     * checkLocked_museum can only set it to true, while setUnLock and both getScenicDetail
     * overloads may set either value.
     */
    private Boolean unLock = false;
    /**
     * Because it is static, every instance shares it. dealSpotData resets it to 0 for each hall,
     * and getSpotData adds one for each kept broadcast point whose spot is marked must-listen.
     */
    public static   int must_listen_count = 0;//多展厅景点有几个必听
    /**
     * Request URL and ACache key. loadScenicDetailData writes it before loadLocalCache and
     * loadNetData read it, so those two depend on that call order.
     */
    String url ;

    /**
     * Leaves parentId and buildingId at 0, so getScenicDetail has to set them before a load. When
     * external storage is unavailable, this constructor only shows a toast and leaves offlineDir
     * null.
     */
    public ScenicDetailManager(Activity activity){
        this.activity = activity;
        if(activity.getExternalFilesDir("scenics")!=null){
            offlineDir =  this.activity.getExternalFilesDir("scenics").getAbsolutePath();
        }else {
            ToastUtil.showLongToast(this.activity, R.string.can_not_get_starage_state);
        }
    }


    /**
     * Does the same storage setup as the one-argument constructor, but fixes parentId up front for
     * dealData and dealDataSpotPlay, which read it for folder names.
     */
    public ScenicDetailManager(Activity activity, int id){
        this.activity = activity;
        this.parentId = id;
        if(activity.getExternalFilesDir("scenics")!=null){
            offlineDir =  this.activity.getExternalFilesDir("scenics").getAbsolutePath();
        }else {
            ToastUtil.showLongToast(this.activity, R.string.can_not_get_starage_state);
        }
    }

    /**
     * Set through setiDealDATA. dealData calls it from onPostExecute on the main thread and skips
     * it when it is null.
     */
    IDealDATA iDealDATA;//处理网络获取的数据后的回调

    /**
     * Runs the full pipeline on a bean the caller already has, on a background thread. It mutates
     * scenicDetailBean in place and then passes that same instance to iDealDATA. Each call builds
     * its own cached thread pool, so calls do not queue behind one another on AsyncTask's default
     * serial executor.
     */
    @SuppressLint("StaticFieldLeak")
    public void dealData(final ScenicDetailBean scenicDetailBean){
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
            }
            @Override
            protected Void doInBackground(Void... voids) {
                // The free-price check runs first because it may set unLock to true, and
                // checkLocked reads unLock three steps later.
                checkFreeScenic(scenicDetailBean);
                computeOutDoorSpotIndex(scenicDetailBean);
                decodeCoordinate(scenicDetailBean);
                // checkLocked runs before the file mapping, so by then spot names and media URLs
                // have been decrypted and cutUrl works on their decrypted form.
                checkLocked(scenicDetailBean);
                // The secret archive is extracted only when offlineDir/scenic/<parentId>/secret/
                // is missing. unZipSecret builds its own paths from the bean's id.
                if (!new File(offlineDir + "/scenic/" + parentId + "/secret/").exists()) {
                    unZipSecret(scenicDetailBean);
                }
                // File mapping runs last, after extraction, so file.exists can find media that was
                // unpacked into the secret folder.
                cutNetDataToLocalData(parentId, scenicDetailBean);
                return null;
            }
            @Override
            protected void onPostExecute(Void param) {
                if(iDealDATA!=null){
                    iDealDATA.onFinish(scenicDetailBean);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Prepares one spot's playback data. It decrypts the audio URL of every broadcast point,
     * whatever the point's can_listen value, then maps the point's files under
     * offlineDir/scenic/<parentId>. Finally it hands the same bean to iDealDATASpotPlay on the
     * main thread.
     */
    public void dealDataSpotPlay(final SpotsDetailBean spotsDetailBean){
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
            }
            @Override
            protected Void doInBackground(Void... voids) {
                // Decryption comes before the file mapping so that cutUrl strips hosts from the
                // decrypted audio URLs.
                decryptAudios(spotsDetailBean.getBroadcast_points_list());
                cutNetDataToLocalData(parentId, spotsDetailBean);
                return null;
            }
            @Override
            protected void onPostExecute(Void param) {
                if(iDealDATASpotPlay!=null){
                    iDealDATASpotPlay.onFinish(spotsDetailBean);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Replaces each audio URL in place with desUtil's decryption of it. If decrypt throws, the
     * stack trace is printed, that URL keeps its original value and the loop moves on. The list
     * and every point's audio list must be non-null.
     */
    private void decryptAudios( List<BroadCastPointBean> broadCastPointBeans){

        DESUtil desUtil = new DESUtil();

        //需要将这里加密掉的解密掉
        for (BroadCastPointBean broadCastPointBean: broadCastPointBeans) {

            List<AudioBean> audios = broadCastPointBean.getAudios();

            for (AudioBean audio : audios) {

                String audio_url =  audio.getAudio_url();

                try {
                    audio. setAudio_url(  desUtil.decrypt(audio_url));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }


    }

    public ScenicDetailManager.IDealDATA getiDealDATA() {
        return iDealDATA;
    }

    public void setiDealDATA(ScenicDetailManager.IDealDATA iDealDATA) {
        this.iDealDATA = iDealDATA;
    }


    /**
     * Receives the bean processed by dealData on the main thread. It is the same object that was
     * passed in, now modified.
     */
    public  interface IDealDATA{
        void onFinish(ScenicDetailBean scenicDetailBean);
    }


    /**
     * Stores a 1-based position in each spot's index, in list order, so three spots get 1, 2 and
     * 3. count is always i + 1. The same response object is returned for chaining.
     */
    private ScenicDetailResponseBean computeOutDoorSpotIndex(ScenicDetailResponseBean result) {
        List<ScenicSpotsBean> spots = result.getResult().getScenic().getMarkers().getSpots();
        int count = 0;
        for (int i = 0; i < spots.size(); i++) {
            ScenicSpotsBean bean = spots.get(i);
            count++;
            bean.setIndex(count);
        }
        return result;
    }

    /**
     * Applies the same 1-based numbering to a bare ScenicDetailBean. Its markers and spots list
     * must be non-null.
     */
    private ScenicDetailBean computeOutDoorSpotIndex(ScenicDetailBean result) {
        List<ScenicSpotsBean> spots = result.getMarkers().getSpots();
        int count = 0;
        for (int i = 0; i < spots.size(); i++) {
            ScenicSpotsBean bean = spots.get(i);
            count++;
            bean.setIndex(count);
        }
        return result;
    }

    /**
     * 校正经纬度
     * @param result
     * @return
     */
    public ScenicDetailBean decodeCoordinate(ScenicDetailBean result) {
        //纠偏脚本
        //city_id + city_id * scenic_id
        int offset = result.getCity_id() + result.getCity_id() * result.getId();
        // offset is city_id + city_id * id. With city_id 2 and id 5 that is 2 + 10 = 12, and the
        // stored latitudes, longitudes and tile rows below are reduced by it. The shift is not
        // idempotent: a second call on the same bean subtracts it again.
        XLog.i("henry", "偏移量" + offset);
        // For map_type 1, the shifted point is also passed through AMapUtil.getDPoint, and the
        // returned DPoint replaces both values. Any other map_type only subtracts the offset, so a
        // stored latitude of 42.5 with offset 12 becomes 30.5.
        if (result.getMap_type() == 1) {
            CenterPointBean centerPoint = result.getCenter_point();
            DPoint dPoint2 = AMapUtil.getDPoint(activity, centerPoint.getCenter_lat() - offset, centerPoint.getCenter_lng() - offset);
            centerPoint.setCenter_lat(dPoint2.getLatitude());
            centerPoint.setCenter_lng(dPoint2.getLongitude());

        } else {
            CenterPointBean centerPoint = result.getCenter_point();
            centerPoint.setCenter_lat(centerPoint.getCenter_lat() - offset);
            centerPoint.setCenter_lng(centerPoint.getCenter_lng() - offset);
        }


        // Spot markers follow the same rule as the center point: subtract the offset, and for
        // map_type 1 also convert through AMapUtil.
        List<ScenicSpotsBean> spots = result.getMarkers().getSpots();

        for (ScenicSpotsBean bean : spots) {

            XLog.i("henry", "原始景点坐标：x-" + bean.getLat() + " y- " + bean.getLng());
            if (result.getMap_type() == 1) {
                DPoint dPoint2 = AMapUtil.getDPoint(activity, bean.getLat() - offset, bean.getLng() - offset);
                bean.setLat(dPoint2.getLatitude());
                bean.setLng(dPoint2.getLongitude());
                XLog.i("ycc" , "asaadfa=="+bean.getName()+"###"+dPoint2.getLatitude()+"###"+dPoint2.getLongitude());
            } else {
                bean.setLat(bean.getLat() - offset);
                bean.setLng(bean.getLng() - offset);
            }

        }

        // Route nodes are stored as strings and get no offset. For map_type 1, each node and one
        // level of its child nodes is parsed, converted and written back with String.valueOf.
        // Other map types leave them untouched. A non-numeric string throws NumberFormatException,
        // which this loop does not catch, and each node's child list must be non-null.
        List<Route> routes = result.getRoutes();
        for (Route route : routes) {
            List<RouteNode> nodes = route.getNodes();
            for (RouteNode node : nodes) {
                if (result.getMap_type() == 1) {
                    DPoint dPoint2 = AMapUtil.getDPoint(activity, Double.parseDouble(node.getLat()), Double.parseDouble(node.getLng()));
                    node.setLat(String.valueOf(dPoint2.getLatitude()));
                    node.setLng(String.valueOf(dPoint2.getLongitude()));
                    if (node.getNodes().size() > 0) {
                        for (RouteNode n : node.getNodes()) {
                            DPoint dPoint3 = AMapUtil.getDPoint(activity, Double.parseDouble(n.getLat()), Double.parseDouble(n.getLng()));
                            n.setLat(String.valueOf(dPoint3.getLatitude()));
                            n.setLng(String.valueOf(dPoint3.getLongitude()));
                        }
                    }
                }
            }
        }


        // tour_route gets the same string conversion, but inside a try. A bad value there is
        // printed, the nodes converted before it stay converted, and the later steps still run.
        try {

            Route tour_route = result.getTour_route();

            if (tour_route != null) {
                List<RouteNode> nodes = tour_route.getNodes();
                for (RouteNode node : nodes) {
                    if (result.getMap_type() == 1) {
                        DPoint dPoint2 = AMapUtil.getDPoint(activity, Double.parseDouble(node.getLat()), Double.parseDouble(node.getLng()));
                        node.setLat(String.valueOf(dPoint2.getLatitude()));
                        node.setLng(String.valueOf(dPoint2.getLongitude()));
                        if (node.getNodes().size() > 0) {
                            for (RouteNode n : node.getNodes()) {
                                DPoint dPoint3 = AMapUtil.getDPoint(activity, Double.parseDouble(n.getLat()), Double.parseDouble(n.getLng()));
                                n.setLat(String.valueOf(dPoint3.getLatitude()));
                                n.setLng(String.valueOf(dPoint3.getLongitude()));
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Points of interest inside each POI group use the spot rule: subtract the offset, and for
        // map_type 1 also convert through AMapUtil.
        List<MarkersBean.ScenicPoint> pois = result.getMarkers().getPois();
        for (MarkersBean.ScenicPoint scenicPoint : pois) {
            List<MarkersBean.ScenicPointData> poisdata = scenicPoint.getPois_data();
            for (MarkersBean.ScenicPointData pd : poisdata) {
                if (result.getMap_type() == 1) {
                    DPoint dPoint2 = AMapUtil.getDPoint(activity, pd.getLat() - offset, pd.getLng() - offset);
                    pd.setLat(dPoint2.getLatitude());// lat
                    pd.setLng(dPoint2.getLongitude());//lng

                } else {
                    pd.setLat(pd.getLat() - offset);
                    pd.setLng(pd.getLng() - offset);
                }
                XLog.i("henry", "兴趣点坐标：x-" + pd.getLat() + " y- " + pd.getLng());
            }

        }

        // The scenic's own position goes through AMapUtil.getDPoint in both branches, so unlike
        // the other points it is converted even when map_type is not 1.
        if (result.getMap_type() == 1) {
            DPoint dPoint2 = AMapUtil.getDPoint(activity, result.getLat() - offset, result.getLng() - offset);
            Log.i("dPoint2" , "1111getLatitude="+dPoint2.getLatitude()+" -----dPoint2.getLongitude()= "+dPoint2.getLongitude());
            result.setLat(dPoint2.getLatitude());
            result.setLng(dPoint2.getLongitude());
        } else {
            DPoint dPoint2 = AMapUtil.getDPoint(activity, result.getLat() - offset, result.getLng() - offset);
            Log.i("dPoint2" , "2222getLatitude="+dPoint2.getLatitude()+" -----dPoint2.getLongitude()= "+dPoint2.getLongitude());
            result.setLat(dPoint2.getLatitude());
            result.setLng(dPoint2.getLongitude());
        }

        // Tile row and column are each reduced by twice the offset plus the tile's level. With
        // offset 12, level 3 and row 100, the new row is 100 - 24 - 3 = 73.
        List<TileBean> titles = result.getTitles();
        int tSize = titles.size();
        for (int i = 0; i < tSize; i++) {
            TileBean tileBean = titles.get(i);
            tileBean.setRow(tileBean.getRow() - (offset * 2) - tileBean.getLevel());
            tileBean.setCol(tileBean.getCol() - (offset * 2) - tileBean.getLevel());
        }
        return result;
    }

    /**
     * Applies the same shift as the public overload to result.getResult().getScenic(), with three
     * differences. Route child nodes and tour_route are not touched, and when map_type is not 1
     * the scenic's own point is only offset, not converted.
     */
    private ScenicDetailResponseBean decodeCoordinate(ScenicDetailResponseBean result) {
        //纠偏脚本
        //city_id + city_id * scenic_id
        ScenicDetailBean scenicDetail = result.getResult().getScenic();
        int offset = scenicDetail.getCity_id() + scenicDetail.getCity_id() * scenicDetail.getId();
        XLog.i("henry", "偏移量" + offset);
        if (scenicDetail.getMap_type() == 1) {
            CenterPointBean centerPoint = scenicDetail.getCenter_point();
            DPoint dPoint2 = AMapUtil.getDPoint(activity, centerPoint.getCenter_lat() - offset, centerPoint.getCenter_lng() - offset);
            centerPoint.setCenter_lat(dPoint2.getLatitude());
            centerPoint.setCenter_lng(dPoint2.getLongitude());

        } else {
            CenterPointBean centerPoint = scenicDetail.getCenter_point();
            centerPoint.setCenter_lat(centerPoint.getCenter_lat() - offset);
            centerPoint.setCenter_lng(centerPoint.getCenter_lng() - offset);
        }


        List<ScenicSpotsBean> spots = scenicDetail.getMarkers().getSpots();

        for (ScenicSpotsBean bean : spots) {

            XLog.i("henry", "原始景点坐标：x-" + bean.getLat() + " y- " + bean.getLng());
            if (scenicDetail.getMap_type() == 1) {
                DPoint dPoint2 = AMapUtil.getDPoint(activity, bean.getLat() - offset, bean.getLng() - offset);
                bean.setLat(dPoint2.getLatitude());
                bean.setLng(dPoint2.getLongitude());
                XLog.i("ycc" , "asaadfa=="+bean.getName()+"###"+dPoint2.getLatitude()+"###"+dPoint2.getLongitude());
            } else {
                bean.setLat(bean.getLat() - offset);
                bean.setLng(bean.getLng() - offset);
            }

        }

        List<Route> routes = scenicDetail.getRoutes();
        for (Route route : routes) {
            List<RouteNode> nodes = route.getNodes();
            for (RouteNode node : nodes) {
                if (scenicDetail.getMap_type() == 1) {
                    DPoint dPoint2 = AMapUtil.getDPoint(activity, Double.parseDouble(node.getLat()), Double.parseDouble(node.getLng()));
                    node.setLat(String.valueOf(dPoint2.getLatitude()));
                    node.setLng(String.valueOf(dPoint2.getLongitude()));
                }
            }
        }

        List<MarkersBean.ScenicPoint> pois = scenicDetail.getMarkers().getPois();
        for (MarkersBean.ScenicPoint scenicPoint : pois) {
            List<MarkersBean.ScenicPointData> poisdata = scenicPoint.getPois_data();
            for (MarkersBean.ScenicPointData pd : poisdata) {
                if (scenicDetail.getMap_type() == 1) {
                    DPoint dPoint2 = AMapUtil.getDPoint(activity, pd.getLat() - offset, pd.getLng() - offset);
                    pd.setLat(dPoint2.getLatitude());// lat
                    pd.setLng(dPoint2.getLongitude());//lng
                } else {
                    pd.setLat(pd.getLat() - offset);
                    pd.setLng(pd.getLng() - offset);
                }
                XLog.i("henry", "兴趣点坐标：x-" + pd.getLat() + " y- " + pd.getLng());
            }

        }

        if (scenicDetail.getMap_type() == 1) {
            DPoint dPoint2 = AMapUtil.getDPoint(activity, scenicDetail.getLat() - offset, scenicDetail.getLng() - offset);
            scenicDetail.setLng(dPoint2.getLongitude());
            scenicDetail.setLat(dPoint2.getLatitude());
        } else {
            scenicDetail.setLng(scenicDetail.getLng() - offset);
            scenicDetail.setLat(scenicDetail.getLat() - offset);
        }
        List<TileBean> titles = scenicDetail.getTitles();
        int tSize = titles.size();
        for (int i = 0; i < tSize; i++) {
            TileBean tileBean = titles.get(i);
            tileBean.setRow(tileBean.getRow() - (offset * 2) - tileBean.getLevel());
            tileBean.setCol(tileBean.getCol() - (offset * 2) - tileBean.getLevel());
        }
        return result;
    }

    /**
     * Public entry for a single broadcast point. Only its icon URL is mapped to a local file,
     * using the two-folder search of the String overload.
     */
    public BroadCastPointBean cutNetDataToLocalData(BroadCastPointBean broadCastPointBean) {
        // The folder path is built from offlineDir; this overload uses the
        // parentId folder.
        String url = offlineDir + "/scenic/" + parentId;
        return cutNetDataToLocalData(url, broadCastPointBean);
    }

    /**
     * Looks for files under the folder named by the bean's own id. The parent branch of
     * loadScenicDetailData uses this overload.
     */
    private ScenicDetailBean cutNetDataToLocalData(ScenicDetailBean result) {
        String url = offlineDir + "/scenic/" + result.getId();
        return cutNetDataToLocalData(url, result);
    }

    /**
     * Looks for files under the given parent folder, so a building's detail reuses the files
     * downloaded for its parent scenic.
     */
    private ScenicDetailBean cutNetDataToLocalData(int parentId, ScenicDetailBean result) {
        String url = offlineDir + "/scenic/" + parentId;
        return cutNetDataToLocalData(url, result);
    }


    /**
     * Maps a spot-detail bean under the given parent folder.
     */
    private SpotsDetailBean cutNetDataToLocalData(int parentId, SpotsDetailBean broadCastPointBean) {
        String url = offlineDir + "/scenic/" + parentId;
        return cutNetDataToLocalData(url, broadCastPointBean);
    }




    /**
     * The guard reads the field offlineDir, while the paths are built from the parameter with the
     * same name. A null bean returns null only after both folder checks pass; before that, it is
     * returned as it came.
     */
    public BroadCastPointBean cutNetDataToLocalData(String offlineDir, BroadCastPointBean broadCastPointBean) {
        if (TextUtils.isEmpty(this.offlineDir)) {
            return broadCastPointBean;
        }
        File file = new File(offlineDir);
        if (!file.exists()) {
            return broadCastPointBean;
        }

        if (broadCastPointBean == null) return null;
        String dir = offlineDir;
        String iconUrl = broadCastPointBean.getIcon_url();
        // The secret subfolder is tried first when can_listen is 0, and the plain folder
        // otherwise. If the first file is missing, the other folder is tried, and if neither
        // exists the remote URL stays.
        if (broadCastPointBean.getCan_listen()==0) {
            dir = offlineDir + "/secret/";
        }
        if (!TextUtils.isEmpty(iconUrl)) {
            String iconUrl2 = cutUrl(iconUrl, dir);
            file = new File(iconUrl2);
            if (file.exists()) {
                broadCastPointBean.setIcon_url("file://" + iconUrl2);
            } else {
                iconUrl = broadCastPointBean.getIcon_url();
                if (dir.contains("secret")) {
                    iconUrl2 = cutUrl(iconUrl, offlineDir);
                } else {
                    iconUrl2 = cutUrl(iconUrl, offlineDir + "/secret/");
                }

                file = new File(iconUrl2);
                if (file.exists()) {
                    broadCastPointBean.setIcon_url("file://" + iconUrl2);
                }
            }
        }

        return broadCastPointBean;

    }

    private ScenicDetailBean cutNetDataToLocalData(String offlineDir, ScenicDetailBean result) {
        if (TextUtils.isEmpty(this.offlineDir)) {
            // Flag rule for each spot: with two or more broadcast points, the first is a parent
            // and the rest are children, and a single point is neither. Three points get (parent,
            // child) = (true, false), (false, true), (false, true).
            if (result != null && result.getMarkers() != null && result.getMarkers().getSpots() != null) {
                for (ScenicSpotsBean spotsBean: result.getMarkers().getSpots()) {
                    if(spotsBean.getBroadcast_points()!=null && spotsBean.getBroadcast_points().size()>0){
                        if(spotsBean.getBroadcast_points().size()>1){
                            for (int j = 0; j < spotsBean.getBroadcast_points().size(); j++) {
                                if(j ==0){
                                    spotsBean.getBroadcast_points().get(j).setParent(true);
                                    spotsBean.getBroadcast_points().get(j).setChild(false);
                                }else {
                                    spotsBean.getBroadcast_points().get(j).setParent(false);
                                    spotsBean.getBroadcast_points().get(j).setChild(true);
                                }
                            }
                        }else {
                            spotsBean.getBroadcast_points().get(0).setParent(false);
                            spotsBean.getBroadcast_points().get(0).setChild(false);
                        }

                    }
                }
            }
            return result;
        }
        File file = new File(offlineDir);
        if (!file.exists()) {
            // Applies the same parent/child rule for the case where the folder path does not exist
            // on disk.
            if (result != null && result.getMarkers() != null && result.getMarkers().getSpots() != null) {
                for (ScenicSpotsBean spotsBean: result.getMarkers().getSpots()) {
                    if(spotsBean.getBroadcast_points()!=null && spotsBean.getBroadcast_points().size()>0){
                        if(spotsBean.getBroadcast_points().size()>1){
                            for (int j = 0; j < spotsBean.getBroadcast_points().size(); j++) {
                                if(j ==0){
                                    spotsBean.getBroadcast_points().get(j).setParent(true);
                                    spotsBean.getBroadcast_points().get(j).setChild(false);
                                }else {
                                    spotsBean.getBroadcast_points().get(j).setParent(false);
                                    spotsBean.getBroadcast_points().get(j).setChild(true);
                                }
                            }
                        }else {
                            spotsBean.getBroadcast_points().get(0).setParent(false);
                            spotsBean.getBroadcast_points().get(0).setChild(false);
                        }

                    }
                }
            }
            return result;
        }

        // The scenic pictures, thumbnail, intro picture, audio list and road-card fields below
        // look only in the plain folder, with no secret fallback. A URL whose file is missing
        // stays remote.
        List<PicBean> pics = result.getPics();
        if (pics != null) {
            int num = pics.size();
            for (int i = 0; i < num; i++) {
                String picUrl = pics.get(i).getPic_url();
                if (!TextUtils.isEmpty(picUrl)) {
                    String picUrl2 = cutUrl(picUrl, offlineDir);
                    file = new File(picUrl2);
                    if (file.exists()) {
                        pics.get(i).setPic_url("file://" + picUrl2);
                    }
                }
            }
            result.setPics(pics);
        }


        String thumbNailId = result.getThumbnail_id();
        if (!TextUtils.isEmpty(thumbNailId)) {
            String thumbNailId2 = cutUrl(thumbNailId, offlineDir);
            file = new File(thumbNailId2);

            if (file.exists()) {
                result.setThumbnail_id("file://" + thumbNailId2);
            }
        }

        String introPicId = result.getIntro_pic_id();
        if (!TextUtils.isEmpty(introPicId)) {
            String introPicId2 = cutUrl(introPicId, offlineDir);
            file = new File(introPicId2);

            if (file.exists()) {
                result.setIntro_pic_id("file://" + introPicId2);
            }
        }


        String mapPic = result.getMap_pic();
        if (!TextUtils.isEmpty(mapPic)) {
            String mapPicId2 = cutUrl(mapPic, offlineDir);
            file = new File(mapPicId2);

            if (file.exists()) {
                result.setMap_pic(mapPicId2);
            }
        }

        ScenicDetailBean.TilesLevel tileBean = result.getTiles_level();

        if (tileBean != null) {
            tileBean.setUrlHost(tileBean.getHost());
            tileBean.setHost("file://" + offlineDir);
        }

        List<AudioBean> audios = result.getAudios();
        if (audios != null) {
            int aSize = audios.size();
            for (int i = 0; i < aSize; i++) {
                String audioUrl = audios.get(i).getAudio_url();
                if (!TextUtils.isEmpty(audioUrl)) {
                    String audioUrl2 = cutUrl(audioUrl, offlineDir);
                    file = new File(audioUrl2);
                    if (file.exists()) {
                        audios.get(i).setAudio_url("file://" + audioUrl2);
                    }
                }
            }
            result.setAudios(audios);
        }

        ScenicInfoBean info = result.getInfo();

        if (info != null) {
            String roadCardPic = info.getRoad_card_pic();
            if (!TextUtils.isEmpty(roadCardPic)) {
                String roadPicId2 = cutUrl(roadCardPic, offlineDir);
                file = new File(roadPicId2);
                if (file.exists()) {
                    info.setRoad_card_pic("file://" + roadPicId2);
                }
            }

            String roadCardMapPic = info.getRoad_card_map_pic();
            if (!TextUtils.isEmpty(roadCardMapPic)) {
                String roadMapPic2 = cutUrl(roadCardMapPic, offlineDir);
                file = new File(roadMapPic2);
                if (file.exists()) {
                    info.setRoad_card_map_pic("file://" + roadMapPic2);
                }
            }

            String road_audio_id = info.getRoad_audio_id();
            if (!TextUtils.isEmpty(road_audio_id)) {
                String road_audio_id2 = cutUrl(road_audio_id, offlineDir);
                file = new File(road_audio_id2);
                if (file.exists()) {
                    info.setRoad_audio_id("file://" + road_audio_id2);
                }
            }

            result.setInfo(info);

        }

        // Each spot's media is looked up first in the secret folder when can_listen is 0,
        // otherwise in the plain folder, and each missing file is retried in the other one. Points
        // after the first are flagged as children, while parent flags keep their current value on
        // this path.
        List<ScenicSpotsBean> spotBeans = result.getMarkers().getSpots();
        int sSize = spotBeans.size();
        for (int i = 0; i < sSize; i++) {
            String dir = offlineDir;
            ScenicSpotsBean spotBean = spotBeans.get(i);
            if (spotBean.getCan_listen() == 0) {
                dir = offlineDir + "/secret/";
            }
            List<BroadCastPointBean> bBeans = spotBean.getBroadcast_points();
            int bSize = bBeans.size();
            for (int j = 0; j < bSize; j++) {
                if(j>0){
                    bBeans.get(j).setChild(true);
                }
                // For a can_listen 0 spot, an icon at one of cutUrl's hosts with path /icons/a.png
                // is tried at offlineDir/secret//icons/a.png and then at offlineDir/icons/a.png.
                // java.io.File collapses the doubled separator.
                String iconUrl = bBeans.get(j).getIcon_url() ;
                XLog.i("cutNetDataToLocalData","name="+ bBeans.get(j).getName()+"---iconUrl="+ iconUrl);
                if (!TextUtils.isEmpty(iconUrl)) {
                    String iconUrl2 = cutUrl(iconUrl, dir);
                    file = new File(iconUrl2);
                    if (file.exists()) {
                        bBeans.get(j).setIcon_url("file://" + iconUrl2);
                    }else{
                        iconUrl = bBeans.get(j).getIcon_url();
                        if(dir.contains("secret")){
                            iconUrl2 = cutUrl(iconUrl, offlineDir);
                        }else{
                            iconUrl2 = cutUrl(iconUrl, offlineDir+"/secret/");
                        }

                        file = new File(iconUrl2);
                        if(file.exists()){
                            bBeans.get(j).setIcon_url("file://" + iconUrl2);
                        }
                    }
                }

                // The cover picture uses the same two-folder search as the icon.
                String picUrl = bBeans.get(j).getPic_url();
                if (!TextUtils.isEmpty(picUrl)) {
                    String picUrl2 = cutUrl(picUrl, dir);
                    file = new File(picUrl2);
                    if (file.exists()) {
                        bBeans.get(j).setPic_url("file://" + picUrl2);
                    }else{
                        picUrl = bBeans.get(j).getPic_url();
                        if(dir.contains("secret")){
                            picUrl2 = cutUrl(picUrl, offlineDir);
                        }else{
                            picUrl2 = cutUrl(picUrl, offlineDir+"/secret/");
                        }

                        file = new File(picUrl2);
                        if(file.exists()){
                            bBeans.get(j).setPic_url("file://" + picUrl2);
                        }
                    }
                }

                // Gallery pictures use the same two-folder search, one picture at a time. A null
                // gallery list is skipped.
                List<PicBean> pBeans = bBeans.get(j).getPics();
                if (pBeans != null) {
                    int pSize = pBeans.size();
                    for (int k = 0; k < pSize; k++) {
                        String pUrl = pBeans.get(k).getPic_url();
                        if (!TextUtils.isEmpty(pUrl)) {
                            String pUrl2 = cutUrl(pUrl, dir);
                            file = new File(pUrl2);
                            if (file.exists()) {
                                pBeans.get(k).setPic_url("file://" + pUrl2);
                            }else {
                                pUrl = pBeans.get(k).getPic_url();
                                if(dir.contains("secret")){
                                    pUrl2 = cutUrl(pUrl, offlineDir);
                                }else{
                                    pUrl2 = cutUrl(pUrl, offlineDir+"/secret/");
                                }

                                file = new File(pUrl2);
                                if(file.exists()){
                                    pBeans.get(k).setPic_url("file://" + pUrl2);
                                }
                            }
                        }
                    }

                }
                // Audio URLs use the same two-folder search. A null audio list is skipped, and an
                // empty URL is left as it is.
                List<AudioBean> mList = bBeans.get(j).getAudios();
                if (mList != null) {
                    int mSize = mList.size();
                    for (int k = 0; k < mSize; k++) {
                        String mUrl = mList.get(k).getAudio_url();

                        if(mUrl != null && mUrl.contains("5934f60205592")){

                        }

                        if (!TextUtils.isEmpty(mUrl)) {
                            String pUrl2 = cutUrl(mUrl, dir);
                            file = new File(pUrl2);
                            if (file.exists()) {
                                mList.get(k).setAudio_url("file://" + pUrl2);
                            }else {
                                mUrl = mList.get(k).getAudio_url();
                                if(dir.contains("secret")){
                                    pUrl2 = cutUrl(mUrl, offlineDir);
                                }else{
                                    pUrl2 = cutUrl(mUrl, offlineDir+"/secret/");
                                }
                                file = new File(pUrl2);
                                if(file.exists()){
                                    mList.get(k).setAudio_url("file://" + pUrl2);

                                }
                            }
                        }
                    }
                }
                bBeans.get(j).setAudios(mList);
                bBeans.get(j).setPics(pBeans);
            }
        }
        result.getMarkers().setSpots(spotBeans);
         // Hall broadcast points are mapped after the outdoor spots, using the same base folder.
         dealSpotWithLocal_Museum(result,offlineDir);//处理展厅数据在多展厅景点中
        // The intro broadcast point looks only in the plain folder. Its failures are caught, so
        // the bean is still returned with the earlier rewrites in place.
        try {
            BroadCastPointBean introBeans = result.getIntro_broadcast_point();
            if (introBeans != null) {


                List<PicBean> pBeans = introBeans.getPics();
                if (pBeans != null) {
                    int pSize = pBeans.size();
                    for (int k = 0; k < pSize; k++) {
                        String pUrl = pBeans.get(k).getPic_url();
                        if (!TextUtils.isEmpty(pUrl)) {
                            String pUrl2 = cutUrl(pUrl, offlineDir);
                            file = new File(pUrl2);
                            if (file.exists()) {
                                pBeans.get(k).setPic_url("file://" + pUrl2);
                            }
                        }
                    }

                }
                List<AudioBean> mList = introBeans.getAudios();
                if (mList != null) {
                    int mSize = mList.size();
                    for (int k = 0; k < mSize; k++) {
                        String mUrl = mList.get(k).getAudio_url();
                        if (!TextUtils.isEmpty(mUrl)) {
                            String pUrl2 = cutUrl(mUrl, offlineDir);
                            file = new File(pUrl2);
                            if (file.exists()) {
                                mList.get(k).setAudio_url("file://" + pUrl2);
                            }
                        }
                    }

                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }

    /**
     * 处理多展厅景点数据
     * @param scenicDetailBean
     */
    private void dealSpotWithLocal_Museum(ScenicDetailBean scenicDetailBean, String dir) {
        // Maps hall broadcast points with the same two-folder search as the outdoor spots, picking
        // the first folder from each point's can_listen. One try wraps all halls, so an exception
        // stops the remaining halls and points but keeps the rewrites already made.
        try {
            List<InsideScenicBean> insideScenicBeans= scenicDetailBean.getInside_scenics();
            if (insideScenicBeans == null) return;
            for (int i = 0; i < insideScenicBeans.size(); i++) {
                InsideScenicBean insideScenicBean = insideScenicBeans.get(i);
                List<BroadCastPointBean> broadCastPointBeans = insideScenicBean.getBroadCastPointBeans();
                if (broadCastPointBeans != null) {
                    for (int j = 0; j < broadCastPointBeans.size(); j++) {
                        BroadCastPointBean broadCastPointBean = broadCastPointBeans.get(j);
                        // dir1 is chosen per point, so one hall can mix points from the secret
                        // folder and the plain folder.
                        String dir1 = dir;
                        if (broadCastPointBean.getCan_listen()==0) {
                            dir1 = dir + "/secret/";
                        }
                        String iconUrl = broadCastPointBean.getIcon_url();
                        if (!TextUtils.isEmpty(iconUrl)) {
                            String iconUrl2 = cutUrl(iconUrl, dir1);
                            File file = new File(iconUrl2);
                            if (file.exists()) {
                                broadCastPointBean.setIcon_url("file://" + iconUrl2);
                            } else {
                                iconUrl = broadCastPointBean.getIcon_url();
                                if (dir1.contains("secret")) {
                                    iconUrl2 = cutUrl(iconUrl, dir);
                                } else {
                                    String s = dir + "/secret/";
                                    iconUrl2 = cutUrl(iconUrl,s);
                                }

                                file = new File(iconUrl2);
                                if (file.exists()) {
                                    broadCastPointBean.setIcon_url("file://" + iconUrl2);
                                }
                            }
                        }
                        String picUrl = broadCastPointBean.getPic_url();
                        if (!TextUtils.isEmpty(picUrl)) {
                            String pUrl2 = cutUrl(picUrl, dir1);
                            File file = new File(pUrl2);
                            if (file.exists()) {
                                broadCastPointBean.setPic_url("file://" + pUrl2);
                            } else {
                                picUrl = broadCastPointBean.getPic_url();
                                if (dir1.contains("secret")) {
                                    pUrl2 = cutUrl(picUrl, dir);
                                } else {
                                    String s = dir + "/secret/";
                                    pUrl2 = cutUrl(picUrl ,s);
                                }
                                file = new File(pUrl2);
                                if (file.exists()) {
                                    broadCastPointBean.setPic_url("file://" + pUrl2);
                                }
                            }
                        }

                        List<PicBean> pBeans = broadCastPointBean.getPics();
                        if (pBeans != null) {
                            int pSize = pBeans.size();
                            for (int k = 0; k < pSize; k++) {
                                String pUrl = pBeans.get(k).getPic_url();
                                if (!TextUtils.isEmpty(pUrl)) {
                                    String pUrl2 = cutUrl(pUrl, dir1);
                                    File file = new File(pUrl2);
                                    if (file.exists()) {
                                        pBeans.get(k).setPic_url("file://" + pUrl2);
                                    } else {
                                        pUrl = pBeans.get(k).getPic_url();
                                        if (dir1.contains("secret")) {
                                            pUrl2 = cutUrl(pUrl, dir);
                                        } else {
                                            String s = dir + "/secret/";
                                            pUrl2 = cutUrl(pUrl,s);
                                        }
                                        file = new File(pUrl2);
                                        if (file.exists()) {
                                            pBeans.get(k).setPic_url("file://" + pUrl2);
                                        }
                                    }
                                }
                            }

                        }
                        List<AudioBean> mList = broadCastPointBean.getAudios();
                        if (mList != null) {
                            XLog.i("ycc" , "ggsssi=555=");
                            int mSize = mList.size();
                            for (int k = 0; k < mSize; k++) {
                                String mUrl = mList.get(k).getAudio_url();
                                if(mUrl.contains("5934f60205592")){
                                    XLog.i("ycc" , "ggsssi=777="+mUrl);
                                }
                                if (!TextUtils.isEmpty(mUrl)) {
                                    String pUrl2 = cutUrl(mUrl, dir1);
                                    File file = new File(pUrl2);
                                    if (file.exists()) {
                                        mList.get(k).setAudio_url("file://" + pUrl2);
                                    } else {
                                        mUrl = mList.get(k).getAudio_url();
                                        if (dir1.contains("secret")) {
                                            pUrl2 = cutUrl(mUrl, dir);
                                        } else {
                                            String s = dir + "/secret/";
                                            pUrl2 = cutUrl(mUrl,s);
                                        }
                                        file = new File(pUrl2);
                                        if (file.exists()) {
                                            mList.get(k).setAudio_url("file://" + pUrl2);
                                        }
                                    }
                                }
                            }


                        }
                        broadCastPointBean.setAudios(mList);
                        broadCastPointBean.setPics(pBeans);
                    }

                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * 替换部分文件地址，包括图片，音频
     * @param offlineDir
     * @param spotsDetailBean
     * @return
     */
    private SpotsDetailBean cutNetDataToLocalData(String offlineDir, SpotsDetailBean spotsDetailBean) {
        // The guards match the broadcast-point overload: an empty field offlineDir, a missing
        // folder or a null bean returns the input unchanged.
        if (TextUtils.isEmpty(this.offlineDir)) {
            return spotsDetailBean;
        }
        File file = new File(offlineDir);
        if (!file.exists()) {
            return spotsDetailBean;
        }
        if (spotsDetailBean == null) return spotsDetailBean;

        dealSpotWithLocal(spotsDetailBean,offlineDir);

        return spotsDetailBean;

    }
    /**
     * Maps each broadcast point's icon, cover, gallery and audio URLs, trying only the folder
     * chosen by can_listen (the secret folder when 0). There is no fallback to the other folder,
     * so a file stored in the other one leaves its URL remote.
     */
    private void dealSpotWithLocal(SpotsDetailBean spotsDetailBean, String offlineDir) {
        List<BroadCastPointBean> broadcast_points_list = spotsDetailBean.getBroadcast_points_list();
        if (broadcast_points_list != null) {
            for (int j = 0; j < broadcast_points_list.size(); j++) {
                BroadCastPointBean broadCastPointBean = broadcast_points_list.get(j);
                String dir = offlineDir;
                if (broadCastPointBean.getCan_listen()==0) {
                    dir = offlineDir + "/secret/";
                }
                String iconUrl = broadCastPointBean.getIcon_url();
                if (!TextUtils.isEmpty(iconUrl)) {
                    String iconUrl2 = cutUrl(iconUrl, dir);
                    File file = new File(iconUrl2);
                    if (file.exists()) {
                        broadCastPointBean.setIcon_url("file://" + iconUrl2);
                    }
                }
                String picUrl = broadCastPointBean.getPic_url();
                if (!TextUtils.isEmpty(picUrl)) {
                    String pUrl2 = cutUrl(picUrl, dir);
                    File file = new File(pUrl2);
                    if (file.exists()) {
                        broadCastPointBean.setPic_url("file://" + pUrl2);
                    }
                }

                List<PicBean> pBeans = broadCastPointBean.getPics();
                if (pBeans != null) {
                    int pSize = pBeans.size();
                    for (int k = 0; k < pSize; k++) {
                        String pUrl = pBeans.get(k).getPic_url();
                        if (!TextUtils.isEmpty(pUrl)) {
                            String pUrl2 = cutUrl(pUrl, dir);
                            File file = new File(pUrl2);
                            if (file.exists()) {
                                pBeans.get(k).setPic_url("file://" + pUrl2);
                            }
                        }
                    }

                }
                List<AudioBean> mList = broadCastPointBean.getAudios();
                if (mList != null) {
                    int mSize = mList.size();
                    for (int k = 0; k < mSize; k++) {
                        String mUrl = mList.get(k).getAudio_url();

                        if (mUrl != null && mUrl.contains("5934f60205592")) {

                        }

                        if (!TextUtils.isEmpty(mUrl)) {
                            String pUrl2 = cutUrl(mUrl, dir);
                            File file = new File(pUrl2);
                            if (file.exists()) {
                                mList.get(k).setAudio_url("file://" + pUrl2);
                            }
                        }
                    }
                }
                broadCastPointBean.setAudios(mList);
                broadCastPointBean.setPics(pBeans);
            }
        }
    }

    /**
     * Cuts off any query string, then replaces each of five fixed host prefixes with dir. For
     * example, a known host followed by /a/b.mp3?t=1, with dir /x/scenic/7, becomes
     * /x/scenic/7/a/b.mp3. URLs on other hosts come back without their query but otherwise
     * unchanged. url must be non-null.
     */
    private String cutUrl(String url, String dir) {
        int endIndex = 0;
        if (url.contains("?")) {
            endIndex = url.indexOf("?");
            url = url.substring(0, endIndex);
        }
        if (url.contains("http://image.guide.example")) {
            url = url.replace("http://image.guide.example", dir);
        }
        if (url.contains("http://media2.guide.example")) {
            url = url.replace("http://media2.guide.example", dir);
        }
        if (url.contains("http://media1.guide.example")) {
            url = url.replace("http://media1.guide.example", dir);
        }
        if (url.contains("http://media3.guide.example")) {
            url = url.replace("http://media3.guide.example", dir);
        }
        if (url.contains("https://images.guide.example")) {
            url = url.replace("https://images.guide.example", dir);
        }


        return url;
    }

    /**
     * 第一次进入景区从本地缓存读取数据
     * @param parentId
     * @return
     */
    public ScenicDetailResponseBean loadOfflineData(int parentId) {
        // Reads offlineDir/scenic/<parentId>/<parentId>.json, so parentId 7 reads
        // .../scenic/7/7.json. It returns null when storage is unavailable or the file is missing.
        // Gson builds a fresh bean on each call, so the coordinates from the file are still in
        // their raw, shifted form and need decoding every time.
        if (TextUtils.isEmpty(offlineDir)) {
            return null;
        }
        String offlineDataPath = offlineDir + "/scenic/" + parentId + "/" + parentId + ".json";
        Log.i("loadOfflineData" , "offlineDataPath="+offlineDataPath);
        File file = new File(offlineDataPath);
        if (!file.exists()) {
            Log.i("loadOfflineData" , "没有压缩包的json");
            return null;
        }
        String json = FileUtil.readString(file);
        Gson gson = new Gson();
        ScenicDetailResponseBean offlineBean = gson.fromJson(json, ScenicDetailResponseBean.class);
        return offlineBean;
    }

    /**
     * 第二次点击进入景区从 id添加后的json中读取数据
     * @param parentId
     * @return
     */
    private ScenicDetailResponseBean loadOfflineData(int parentId,int id) {
        // Building variant: reads <parentId>/<id>.json, so building 12 of scenic 7 is
        // .../scenic/7/12.json. It returns null under the same conditions as the single-id loader.
        if (TextUtils.isEmpty(offlineDir)) {
            return null;
        }
        String offlineDataPath = offlineDir + "/scenic/" + parentId + "/" +id+".json";
        Log.i("loadOfflineData" , "offlineDataPath2="+offlineDataPath);
        File file = new File(offlineDataPath);
        if (!file.exists()) {
            return null;
        }
        String json = FileUtil.readString(file);
        Gson gson = new Gson();
        ScenicDetailResponseBean offlineBean = gson.fromJson(json, ScenicDetailResponseBean.class);
        return offlineBean;
    }
    //同步方式读取网络信息
    private ScenicDetailResponseBean loadNetData(int parentId) {
        // Blocks the calling thread, and its only caller is loadScenicDetailData, which runs
        // inside doInBackground. The GET goes to the url field, so that field must be set before
        // this call.
        ScenicDetailRequestBean bean = new ScenicDetailRequestBean();
        bean.setMarker(1);
        bean.setParams(new LocationParams().toString());
        String accesstoken = EncryptionManager.getAccessToken();
        if (!TextUtils.isEmpty(accesstoken)) {
            bean.setAccess_token(accesstoken);
        }

        // The anonymous subclass records ScenicDetailResponseBean as the generic argument in its
        // class signature.
        JsonAbsRequest obj = new JsonAbsRequest<ScenicDetailResponseBean>(url) {
        };
        ScenicDetailResponseBean result = LiteHttpUtils.getInstance().get(obj);
        return result;
    }

    /**
     * There is no museum branch and no paid-status report here: unLock alone chooses between
     * decrypting and locking.
     */
    private ScenicDetailResponseBean checkLocked(ScenicDetailResponseBean result) {
        if (unLock) {
            unLockSpots(result);
        } else {
            lockSpots(result);
        }
        return result;
    }

    /**
     * Records the scenic's id, price and has_pay with PlayBehaviorReporter before any lock change.
     * Scenics whose is_museum_online is "1" take the hall path; all others use unLock to choose
     * unLockSpots or lockSpots.
     */
    public ScenicDetailBean checkLocked(ScenicDetailBean result) {

        PlayBehaviorReporter.rememberScenicPaid(result.getId(), result.getPrice(), result.getHas_pay());

        if(result.getIs_museum_online()!=null && result.getIs_museum_online().equals("1")){
            checkLocked_museum(result);
        }else{
            if (unLock) {
                unLockSpots(result);
            } else {
                lockSpots(result);
            }
        }

        return result;
    }

    /**
     * 多展厅景点的价格处理
     * @param result
     * @return
     */
    private ScenicDetailBean checkLocked_museum(ScenicDetailBean result) {
        // A price that parses to 0, such as "0" or "0.00", sets unLock. A null or non-numeric
        // price is caught and leaves unLock as it was. Nothing here clears unLock, so an earlier
        // true carries over.
        try {
            float price = Float.parseFloat( result.getPrice());
            if(price == 0){
                unLock = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // has_pay is forced to 1 when the scenic is unlocked, which makes getSpotData unlock every
        // hall point.
        if(unLock){
            result.setHas_pay(1);
        }
        unLockSpots_Museum(result);
        return result;
    }

    /**
     * Only marks can_listen 0 spots and their points as locked. Nothing is decrypted on this path.
     */
    private void lockSpots(ScenicDetailResponseBean result) {
        List<ScenicSpotsBean> spots = result.getResult().getScenic().getMarkers().getSpots();
        for (ScenicSpotsBean bean : spots) {
            if (bean.getCan_listen()==0) {
                bean.setIsLocked(true);
                List<BroadCastPointBean> pointBeans = bean.getBroadcast_points();
                for (BroadCastPointBean b : pointBeans) {
                    b.setIsLock(true);
                }
            }
        }

    }

    //  加密模式下景点是否能点击（景点没有解锁的情况下）
    private void lockSpots(ScenicDetailBean result) {
        // Spots with can_listen 0 are locked along with each of their points. Other spots copy
        // their can_listen value down to each point.
        List<ScenicSpotsBean> spots = result.getMarkers().getSpots();
        for (ScenicSpotsBean bean : spots) {
            if (bean.getCan_listen()==0) {
                bean.setIsLocked(true);//景点加密的情况下
                List<BroadCastPointBean> pointBeans = bean.getBroadcast_points();
                for (BroadCastPointBean b : pointBeans) {
                    b.setIsLock(true);
                }
            }else{
                List<BroadCastPointBean> pointBeans = bean.getBroadcast_points();
                for (BroadCastPointBean b : pointBeans) {
                    b.setCan_listen(bean.getCan_listen());//景点未加密的情况下
                }
            }
        }
        //解密景点名称及对应的播放点的名称
        try {
            // Locked spots are still decrypted here. Only en_name and intro have their own catch.
            // A failure in a name, picture or audio step jumps to the outer catch and leaves every
            // later spot undecrypted.
            DESUtil desUtil = new DESUtil();
            spots = result.getMarkers().getSpots();
            for (ScenicSpotsBean spot : spots) {
                if (spot.getCan_listen()!=0) {
                    continue;
                }

                String name = spot.getName();
                name = desUtil.decrypt(name);
                spot.setName(name);

                try {
                    if (!TextUtils.isEmpty(spot.getEn_name())) {
                        String en_name = desUtil.decrypt(spot.getEn_name());
                        spot.setEn_name(en_name);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                List<BroadCastPointBean> pointBeans = spot.getBroadcast_points();
                for (BroadCastPointBean b : pointBeans) {

                    name = b.getName();
                    name = desUtil.decrypt(name);
                    b.setName(name);

                    try {
                        if (!TextUtils.isEmpty(b.getEn_name())) {
                            String en_name = desUtil.decrypt(b.getEn_name());
                            b.setEn_name(en_name);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        //解密播放点简介
                        b.setIntro(desUtil.decrypt(b.getIntro()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //解密播放点图片
                    for (PicBean pb : b.getPics()) {
                        pb.setPic_url(desUtil.decrypt(pb.getPic_url()));
                    }
                    //解密播放点音频
                    for (AudioBean ab : b.getAudios()) {
                        ab.setAudio_url(desUtil.decrypt(ab.getAudio_url()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //解密景点名称及对应的播放点
    public void decryptSpots(List<ScenicSpotsBean> spots){
        // Public form of the decryption pass. It touches only can_listen 0 spots, changes no lock
        // flags and uses the same outer catch, so one failing name, picture or audio stops the
        // rest of the list.
        try {
            DESUtil desUtil = new DESUtil();
            for (ScenicSpotsBean spot : spots) {
                if (spot.getCan_listen()!=0) {
                    continue;
                }

                String name = spot.getName();
                name = desUtil.decrypt(name);
                spot.setName(name);

                try {
                    if (!TextUtils.isEmpty(spot.getEn_name())) {
                        String en_name = desUtil.decrypt(spot.getEn_name());
                        spot.setEn_name(en_name);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                List<BroadCastPointBean> pointBeans = spot.getBroadcast_points();
                for (BroadCastPointBean b : pointBeans) {

                    name = b.getName();
                    name = desUtil.decrypt(name);
                    b.setName(name);

                    try {
                        if (!TextUtils.isEmpty(b.getEn_name())) {
                            String en_name = desUtil.decrypt(b.getEn_name());
                            b.setEn_name(en_name);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        //解密播放点简介
                        b.setIntro(desUtil.decrypt(b.getIntro()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //解密播放点图片
                    for (PicBean pb : b.getPics()) {
                        pb.setPic_url(desUtil.decrypt(pb.getPic_url()));
                    }
                    //解密播放点音频
                    for (AudioBean ab : b.getAudios()) {
                        ab.setAudio_url(desUtil.decrypt(ab.getAudio_url()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decrypts can_listen 0 spots and clears each of their points' lock flag. Error handling
     * matches decryptSpots, so a failure in the picture or audio step still leaves that point's
     * isLock already cleared.
     */
    private void unLockSpots(ScenicDetailResponseBean result){
        try {
            DESUtil desUtil = new DESUtil();
            List<ScenicSpotsBean> spots = result.getResult().getScenic().getMarkers().getSpots();
            for (ScenicSpotsBean spot : spots) {
                    if (spot.getCan_listen()!=0) {
                    continue;
                }

                String name = spot.getName();
                name = desUtil.decrypt(name);
                spot.setName(name);

                try {
                    if (!TextUtils.isEmpty(spot.getEn_name())) {
                        String en_name = desUtil.decrypt(spot.getEn_name());
                        spot.setEn_name(en_name);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                List<BroadCastPointBean> pointBeans = spot.getBroadcast_points();
                for (BroadCastPointBean b : pointBeans) {

                    name = b.getName();
                    name = desUtil.decrypt(name);
                    b.setName(name);

                    try {
                        if (!TextUtils.isEmpty(b.getEn_name())) {
                            String en_name = desUtil.decrypt(b.getEn_name());
                            b.setEn_name(en_name);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        //解密播放点简介
                        b.setIntro(desUtil.decrypt(b.getIntro()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    b.setIsLock(false);
                    //解密播放点图片
                    for (PicBean pb : b.getPics()) {
                        pb.setPic_url(desUtil.decrypt(pb.getPic_url()));
                    }
                    //解密播放点音频
                    for (AudioBean ab : b.getAudios()) {
                        ab.setAudio_url(desUtil.decrypt(ab.getAudio_url()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Extracts <storage>/scenic/<id>/secret.zip into the secret folder beside it; with id 7 the
     * archive is .../scenic/7/secret.zip. The password is the scenic id followed by
     * Commons.getZipPwd(). Only ZipException is caught.
     */
    private void unZipSecret(ScenicDetailResponseBean checkBean){
        ScenicDetailBean scenicDetailBean = checkBean.getResult().getScenic();
        int id = scenicDetailBean.getId();
        String zipPath = activity.getExternalFilesDir("scenics") + "/scenic/" + id + "/secret.zip";
        String dir = activity.getExternalFilesDir("scenics") + "/scenic/" + id + "/secret";
        try {
            ZipUtil.unzip(zipPath,dir,id+Commons.getZipPwd(),id);
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }

    /**
     * Performs the same extraction for a bare ScenicDetailBean, keyed by its own id.
     */
    private void unZipSecret(ScenicDetailBean scenicDetailBean){
        int id = scenicDetailBean.getId();
        String zipPath = activity.getExternalFilesDir("scenics") + "/scenic/" + id + "/secret.zip";
        String dir = activity.getExternalFilesDir("scenics") + "/scenic/" + id + "/secret";
        try {
            ZipUtil.unzip(zipPath,dir,id+Commons.getZipPwd(),id);
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }

    /**
     * A load still in flight then finishes silently, because onPostExecute skips delivery when the
     * listener is null.
     */
    public void setListenerNull(){
        iGetScenicDetail = null;
    }

    /**
     * Runs loadScenicDetailData on its own cached pool and delivers the result on the main thread.
     * A null result or a null listener means no callback at all, so callers get no failure signal.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadScenicDataAsync(){
        new AsyncTask<Integer, Void, ScenicDetailResponseBean>() {
            @Override
            protected void onPreExecute() { }
            @Override
            protected ScenicDetailResponseBean doInBackground(Integer... principalIds) {
                ScenicDetailResponseBean scenicDetailResponseBean = loadScenicDetailData();
                return scenicDetailResponseBean;
            }
            @Override
            protected void onPostExecute(ScenicDetailResponseBean scenicDetailResponseBean) {
                if (iGetScenicDetail != null && scenicDetailResponseBean != null) {
                // Copies product_info's sell_price into price. A missing product_info is caught,
                // and price keeps its loaded value.
                try {
                    String sell_price = scenicDetailResponseBean.getResult().getScenic().getProduct_info().getSell_price();
                    scenicDetailResponseBean.getResult().getScenic().setPrice(sell_price);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // unLock is written onto the scenic after processing, so the listener sees the
                // value checkLocked used, including any change made by checkFreeScenic.
                scenicDetailResponseBean.getResult().getScenic().setUnlock(unLock);
                    iGetScenicDetail.onFinish(scenicDetailResponseBean);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    public void setIGetScenicDetail(IGetScenicDetail scenicDetail) {
        iGetScenicDetail = scenicDetail;
    }

    /**
     * Loads the parent scenic when buildingId is 0 or less or equals parentId, and the building
     * otherwise. Each branch tries the downloaded JSON first, then the ACache entry for url, then
     * the network. Only the downloaded-JSON path unzips secrets and maps URLs to local files.
     */
    private ScenicDetailResponseBean loadScenicDetailData() {
        XLog.i("ycc", "test=="+parentId + "###" +buildingId );
        if (buildingId<=0 || buildingId==parentId){
            // With parentId 7, url is the detail base followed by "7?marker=1&tiles=1". This
            // string is also the ACache key.
            url = APIURL.URL_SCENIC_DETAILL() + parentId + "?marker=1&tiles=1";
            XLog.i("ycc", "test=="+"111" +"==" +parentId + "###" +buildingId);
            ScenicDetailResponseBean offlineBean = loadOfflineData(parentId);//如果有缓存得先读取缓存
            // checkFreeScenic is not called on downloaded JSON, so unLock comes only from state
            // set before the load.
            if (offlineBean != null) {

                XLog.i("ycc", "test=="+"222" +"==" +parentId + "###" +buildingId );
                computeOutDoorSpotIndex(offlineBean);
                decodeCoordinate(offlineBean);
                checkLocked(offlineBean);
                if (!new File(offlineDir + "/scenic/" + parentId + "/secret/").exists()) {
                    unZipSecret(offlineBean);
                }
                cutNetDataToLocalData(offlineBean.getResult().getScenic());
                return offlineBean;
            }else{
                // Cache read failures, including a wrong type under the key, are printed and fall
                // through to the network.
                try {
                    offlineBean = loadLocalCache();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                if (offlineBean == null) {
                    offlineBean = loadNetData(parentId);//加载网络数据
                }
                if (offlineBean != null) {
                    XLog.i("ycc", "test=="+"444" +"==" +parentId + "###" +buildingId );
                    // The cache lifetime 94608000 is 3 × 365 × 86400 seconds. The entry is stored
                    // before decodeCoordinate and checkLocked change the same object.
                    try {
                        if (url != null && !url.equals("")) {
                            //缓存三年（秒）
                            ACache.get().put(url, offlineBean, 94608000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Runs before checkLocked so a zero sell price can unlock the scenic in
                        // the same load.
                        checkFreeScenic(offlineBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    computeOutDoorSpotIndex(offlineBean);
                    decodeCoordinate(offlineBean);
                    offlineBean =  checkLocked(offlineBean);
                }
                return offlineBean;
            }
        }else{
            // The building's detail URL uses buildingId but the same query as the parent branch.
            url = APIURL.URL_SCENIC_DETAILL() + buildingId + "?marker=1&tiles=1";
            XLog.i("ycc", "test=="+"aaa" +"==" +parentId + "###" +buildingId );
            // Downloaded building JSON is read from the parent's folder as <buildingId>.json.
            ScenicDetailResponseBean offlineBean = loadOfflineData(parentId,buildingId);//如果有缓存得先读取缓存
            if (offlineBean != null) {
                // Here the lock pass runs before indexing and coordinate decoding, the reverse of
                // the parent branch.
                ScenicDetailResponseBean scenicDetailResponseBean = checkLocked(offlineBean);
                computeOutDoorSpotIndex(scenicDetailResponseBean);
                decodeCoordinate(scenicDetailResponseBean);
                if (!new File(offlineDir + "/scenic/" + parentId + "/secret/").exists()) {
                    unZipSecret(scenicDetailResponseBean);
                }
                // Media lookup uses the parent's folder, because buildings share the parent's
                // download.
                cutNetDataToLocalData(parentId, scenicDetailResponseBean.getResult().getScenic());
                return scenicDetailResponseBean;
            }else{
                XLog.i("ycc", "test=="+"bbb" +"==" +parentId + "###" +buildingId );
                ScenicDetailResponseBean scenicDetailResponseBean = null;
                try {
                    scenicDetailResponseBean = loadLocalCache();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (scenicDetailResponseBean == null) {
                    scenicDetailResponseBean = loadNetData(buildingId);//加载网络数据
                }
                if (scenicDetailResponseBean != null) {
                    try {
                        if (url != null && !url.equals("")) {
                            //缓存三年（秒）
                            ACache.get().put(url, scenicDetailResponseBean, 94608000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        checkFreeScenic(scenicDetailResponseBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    computeOutDoorSpotIndex(scenicDetailResponseBean);
                    decodeCoordinate(scenicDetailResponseBean);
                    ACache.get();
                    scenicDetailResponseBean =  checkLocked(scenicDetailResponseBean);
                }
                XLog.i("ycc", "test=="+"ccc" +"==" +parentId + "###" +buildingId );
                return scenicDetailResponseBean;
            }

        }

    }

    /**
     * Returns whatever is stored under url. The cast throws ClassCastException if another type is
     * stored there, and both callers catch it.
     */
    private ScenicDetailResponseBean loadLocalCache() {
        ScenicDetailResponseBean bean = (ScenicDetailResponseBean) ACache.get().getAsObject(url);
        return bean;
    }

    /**
     * Sets unLock to true only when sell_price is exactly "0" or "0.00". Another spelling such as
     * "0.0" leaves it unchanged, and this method never sets it to false.
     */
    private void checkFreeScenic(ScenicDetailResponseBean scenicDetailResponseBean){

        ScenicDetailBean scenicDetailBean = scenicDetailResponseBean.getResult().getScenic();
        if (scenicDetailBean != null) {
            GoodInfo productInfo = scenicDetailBean.getProduct_info();
            if (productInfo != null && productInfo.getSell_price()!=null
                    && ( productInfo.getSell_price().equals("0") || productInfo.getSell_price().equals("0.00") ) )
                unLock = true;
        }
    }

    /**
     * Applies the same free-price rule to a bare scenic bean. A null bean or a null product_info
     * leaves unLock unchanged.
     */
    private void checkFreeScenic(ScenicDetailBean scenicDetailResponseBean){

        ScenicDetailBean scenicDetailBean = scenicDetailResponseBean;
        if (scenicDetailBean != null) {
            GoodInfo productInfo = scenicDetailBean.getProduct_info();
            if (productInfo != null && productInfo.getSell_price()!=null
                    && ( productInfo.getSell_price().equals("0") || productInfo.getSell_price().equals("0.00") ) )
                unLock = true;
        }
    }

    /**
     * Receives the processed response on the main thread, after price and the unlock flag have
     * been written onto its scenic.
     */
    public interface IGetScenicDetail{
        void onFinish(ScenicDetailResponseBean scenicDetailResponseBean);
    }


    /**
     * Stores the ids, then asks ScenicManager whether parentId is unlocked, and the load starts
     * from that callback. A null price does nothing. The price string "888" posts a RetryEvent on
     * EventBus without loading. Any other price is stored along with the unlock result before the
     * load starts.
     */
    public void getScenicDetail(int parentId,int buildingId) {
        this.parentId = parentId;
        this.buildingId = buildingId;

        ScenicManager scenicManager = new ScenicManager(activity);
        scenicManager.setIUnLock(new ScenicManager.IUnLock() {
            @Override
            public void onSuccess(boolean isUnLock, String scenicPrice) {
                if (scenicPrice == null) {
                    return;
                }
                if(scenicPrice.equals("888")){
                    RetryEvent retryEvent = new RetryEvent();
                    EventBus.getDefault().post(retryEvent);

                }else{
                    ScenicDetailManager.this.scenicPrice = scenicPrice;
                    unLock = isUnLock;
                    loadScenicDataAsync();
                }
            }
        });
        scenicManager.isUnLock_New(this.parentId);
    }

    /**
     * Skips the unlock query and loads directly with the caller's unlock value.
     */
    public void getScenicDetail(int parentId,int buildingId,boolean isUnLock) {
        this.parentId = parentId;
        this.buildingId = buildingId;
        unLock = isUnLock;
        loadScenicDataAsync();
    }

    /**
     * Unlike the response overload, each step has its own catch. A bad name keeps its original
     * text, and a bad picture or audio stops only the rest of that point's list. Spots with
     * can_listen other than 0 only pass can_listen down to their points.
     */
    private void unLockSpots(ScenicDetailBean result){
        try {
            DESUtil desUtil = new DESUtil();
            List<ScenicSpotsBean> spots = result.getMarkers().getSpots();
            for (ScenicSpotsBean spot : spots) {
                XLog.i("unLockSpots" , "getCan_listen="+spot.getCan_listen()+"--spot.getName()="+spot.getName());
                if (spot.getCan_listen()!=0) {
                    List<BroadCastPointBean> pointBeans = spot.getBroadcast_points();
                    for (BroadCastPointBean b : pointBeans) {
                        b.setCan_listen(spot.getCan_listen());
                    }
                    continue;
                }

                String name = spot.getName();

                try {
                    name = desUtil.decrypt(name);
                    spot.setName(name);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (!TextUtils.isEmpty(spot.getEn_name())) {
                        String en_name = desUtil.decrypt(spot.getEn_name());
                        spot.setEn_name(en_name);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                List<BroadCastPointBean> pointBeans = spot.getBroadcast_points();
                for (BroadCastPointBean b : pointBeans) {

                    name = b.getName();
                    try {
                        name = desUtil.decrypt(name);
                        b.setName(name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (!TextUtils.isEmpty(b.getEn_name())) {
                            String en_name = desUtil.decrypt(b.getEn_name());
                            b.setEn_name(en_name);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        //解密播放点简介
                        b.setIntro(desUtil.decrypt(b.getIntro()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The lock flag is cleared before the picture and audio steps, so a point
                    // whose media fails to decrypt is still shown as unlocked.
                    b.setIsLock(false);

                    try {
                        //解密播放点图片
                        for (PicBean pb : b.getPics()) {
                            pb.setPic_url(desUtil.decrypt(pb.getPic_url()));
                        }
                    } catch (Exception e) {
                    }

                    try {
                        //解密播放点音频
                        for (AudioBean ab : b.getAudios()) {
                            ab.setAudio_url(desUtil.decrypt(ab.getAudio_url()));
                        }
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public Boolean getUnLock() {
        return unLock;
    }

    public void setUnLock(Boolean unLock) {
        this.unLock = unLock;
    }
    /**
     * Callback for dealDataSpotPlay, called on the main thread when it is not null.
     */
    IDealDATASpotPlay iDealDATASpotPlay;
    public interface IDealDATASpotPlay{
        void onFinish(SpotsDetailBean spotsDetailBean);
    }

    public ScenicDetailManager.IDealDATASpotPlay getiDealDATASpotPlay() {
        return iDealDATASpotPlay;
    }

    public void setiDealDATASpotPlay(ScenicDetailManager.IDealDATASpotPlay iDealDATASpotPlay) {
        this.iDealDATASpotPlay = iDealDATASpotPlay;
    }


    /**
     * Hall scenics skip the outdoor lock pass; only the hall broadcast lists are rebuilt.
     */
    private void unLockSpots_Museum(ScenicDetailBean result){
        dealSpotData( result);
    }

    /**
     * 处理景点的播放点数据
     * @param scenicDetailBean
     */
    private void dealSpotData(ScenicDetailBean scenicDetailBean){
        // Rebuilds each hall's broadcast list from its spots under a class-wide lock, because
        // must_listen_count is static. For each hall, the counter is reset, filled by getSpotData,
        // and copied onto every point. inside_scenics must be non-null here.
        if( scenicDetailBean!=null  ) {
            synchronized (ScenicDetailManager.class) {
            List<InsideScenicBean> insideScenicBeans = scenicDetailBean.getInside_scenics();
            for (int i = 0; i < insideScenicBeans.size(); i++) {
                InsideScenicBean insideScenicBean = insideScenicBeans.get(i);
                ScenicDetailManager.must_listen_count = 0;
                List<BroadCastPointBean> broadCastPointBeans = getSpotData(insideScenicBean, scenicDetailBean);
                try{
                    // The first point carries the hall header: hall name, point count and
                    // must-listen count, with fristSPot set to true. Later points get the same
                    // numbers with the flag false; a hall with 4 points and 2 must-listen points
                    // stamps 4 and 2 on every point. An empty list throws on get(0), which is
                    // caught, and the empty list is still stored.
                    broadCastPointBeans.get(0).setHall_name(insideScenicBean.getName());
                    broadCastPointBeans.get(0).setHall_spot_count(broadCastPointBeans.size());
                    broadCastPointBeans.get(0).setFristSPot(true);
                    broadCastPointBeans.get(0).setHall_spot_count_must_listen(ScenicDetailManager.must_listen_count);
                    for (int j = 1; j < broadCastPointBeans.size(); j++) {
                        broadCastPointBeans.get((j)).setHall_name(insideScenicBean.getName());
                        broadCastPointBeans.get((j)).setHall_spot_count(broadCastPointBeans.size());
                        broadCastPointBeans.get((j)).setFristSPot(false);
                        broadCastPointBeans.get((j)).setHall_spot_count_must_listen(ScenicDetailManager.must_listen_count);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The shown list and the full list are both set from the one list built above.
                insideScenicBean.setBroadCastPointBeans(broadCastPointBeans);
                insideScenicBean.setBroadCastPointBeans_all(broadCastPointBeans);
            }
            }
        }
    }
    /**
     * Collects a hall's broadcast points in spot order, keeping only points with at least one
     * picture. Each kept point gets the spot's name on its first picture, is_museum_online "1" and
     * the spot's can_listen. Any exception ends collection and returns the points gathered so far.
     * The shared counter is reset only in dealSpotData, so a direct call adds to whatever count is
     * left.
     */
    public  List<BroadCastPointBean> getSpotData(InsideScenicBean insideScenicBean,ScenicDetailBean scenicDetailBean){
        List<BroadCastPointBean> broadCastPointBeans = new ArrayList<>();
        DESUtil desUtil = new DESUtil();
        try{
            List<ScenicSpotsBean> spotsBeans = insideScenicBean.getSpots();
            for (int j = 0; j < spotsBeans.size(); j++) {
                ScenicSpotsBean scenicSpotsBean = spotsBeans.get(j);
                String name = scenicSpotsBean.getName();
                //can_listen: 加密是0 不加密是1
                List<BroadCastPointBean> broadCastPointBeans1= scenicSpotsBean.getBroadcast_points();
                for (int k = 0; k < broadCastPointBeans1.size(); k++) {
                    BroadCastPointBean broadCastPointBean =  broadCastPointBeans1.get(k);
                    if(broadCastPointBean.getPics()!=null && broadCastPointBean.getPics().size()>=1){
                        broadCastPointBean.getPics().get(0).setName(name);
                        broadCastPointBean.setIs_museum_online("1");
                        broadCastPointBean.setCan_listen(scenicSpotsBean.getCan_listen());

                        // A paid scenic (has_pay 1) unlocks every point. Otherwise, points of
                        // can_listen 1 spots are unlocked and all others are locked.
                        if(scenicDetailBean.getHas_pay() ==1){
                            broadCastPointBean.setIsLock(false);
                        }else{
                            if(scenicSpotsBean.getCan_listen() ==1){
                                broadCastPointBean.setIsLock(false);
                            }else{
                                broadCastPointBean.setIsLock(true);
                            }
                        }

                        // Audio URLs are decrypted only for can_listen 0 points, whether they end
                        // up locked or not.
                        if( broadCastPointBean.getCan_listen() ==0) {
                            for (AudioBean ab : broadCastPointBean.getAudios()) {
                                ab.setAudio_url(desUtil.decrypt(ab.getAudio_url()));
                            }
                        }
                        boolean isMustLis = false;
                        if(scenicSpotsBean.getMust_listen()==1){
                            isMustLis = true;
                        }
                        broadCastPointBean.setMustLis(isMustLis);
                        // The counter grows per kept point, not per spot: a must-listen spot with
                        // two kept points adds 2.
                        if(scenicSpotsBean.getMust_listen()==1){
                            must_listen_count ++;
                        }
                        broadCastPointBeans.add(broadCastPointBean);
                    }
                }
            }
        }catch (Exception e){
        }
        return  broadCastPointBeans;
    }

    /**
     * Lighter pipeline that only numbers the spots and decodes coordinates. It does no unlock,
     * decryption, unzip or file mapping before iDealDATAGuide receives the same bean on the main
     * thread.
     */
    public void dealDataGuide(final ScenicDetailBean scenicDetailBean){
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
            }
            @Override
            protected Void doInBackground(Void... voids) {
                computeOutDoorSpotIndex(scenicDetailBean);
                decodeCoordinate(scenicDetailBean);
                return null;
            }
            @Override
            protected void onPostExecute(Void param) {
                if(iDealDATAGuide!=null){
                    iDealDATAGuide.onFinish(scenicDetailBean);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
    /**
     * Callback for dealDataGuide. It is skipped when null.
     */
    IDealDATAGuide iDealDATAGuide;
    public interface IDealDATAGuide{
        void onFinish(ScenicDetailBean scenicDetailBean);
    }


    public ScenicDetailManager.IDealDATAGuide getiDealDATAGuide() {
        return iDealDATAGuide;
    }

    public void setiDealDATAGuide(ScenicDetailManager.IDealDATAGuide iDealDATAGuide) {
        this.iDealDATAGuide = iDealDATAGuide;
    }
}
