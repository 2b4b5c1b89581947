/*
 * Drives a download prompt for a scenic zip package without owning a view of its own. checkShow
 * fetches the package list through SmdownloadManager, keeps the first zip of the first area, and
 * passes its name and size to downloadScenicZip, which runs confirm when the user accepts; later
 * calls reuse the cached zip. confirm checks the network, notifies the listener, patches the zip's
 * map type and museum flag from values set by the caller, and starts the download. The listener's
 * empty callback reports that no package was found.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.bean.AreaZip;
import com.bratetra.basecomponet.download.bean.DownloadScenicBean;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.core.SmdownloadManager;
import com.bratetra.ex.SmyContextKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 描述：提示下载
 */

public class HintDownloadDialog {
    /**
     * Applied to the zip only when the zip's own map type is 0 and this value is above 0; the
     * default 0 leaves the zip unchanged.
     */
    private int mapType = 0;
    private float zipProgress;

    /**
     * Copied onto the zip in confirm only when above 0, so the default 0 never overwrites the
     * zip's own value.
     */
    private int is_museum_online = 0;

    SmdownloadManager.DialogInterface dialogListener;

    TextView tv_content;
    ScenicZip scenicZip;
    private Activity activity;
    private int countryId;
    private int parentId;
    private DialogInterface dialogInterface;

    private SmdownloadManager smdownloadManager;

    public HintDownloadDialog(Activity context, int cid, int pid) {
        activity = context;
        countryId = cid;
        parentId = pid;
        smdownloadManager = new SmdownloadManager(activity);
        smdownloadManager.setDialogInterface(dialogListener);
    }

    public void setZipProgress(float zipProgress) {
        this.zipProgress = zipProgress;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(int is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    /**
     * Once scenicZip is cached the network lookup is skipped. Set the map type and museum flag
     * before the user accepts, since confirm reads them at that moment.
     */
    public void checkShow(){
        if(scenicZip==null){
            //获取所有的包信息
            SmdownloadManager smdownloadManager = new SmdownloadManager(activity);
            smdownloadManager.getZipData("download", countryId, parentId);
            smdownloadManager.setiGetZip(new SmdownloadManager.IGetZip() {
                @Override
                public void onSuccess(DownloadScenicBean bean) {
                    if (bean != null && bean.getResult() != null) {
                        List<AreaZip> areaZips = bean.getResult().getArea_zips();

                        if (areaZips == null || areaZips.size() < 1) {
                            if(dialogInterface!=null){
                                dialogInterface.empty();
                            }
                            return;
                        }
                        // A null first area or a null zip list ends the lookup without any
                        // callback, unlike the empty cases around it, which call empty().
                        if(areaZips.get(0)==null || areaZips.get(0).getZips()==null)
                            return;
                        if(areaZips.get(0).getZips().isEmpty()){
                            if(dialogInterface!=null){
                                dialogInterface.empty();
                            }
                            return;
                        }

                        // Only the first zip of the first area is used; further areas or zips in
                        // the result are ignored.
                        scenicZip = areaZips.get(0).getZips().get(0);

                        SmyContextKt.downloadScenicZip(activity, scenicZip.getScenicName(), scenicZip.getZipSize(), false, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                confirm();
                                return null;
                            }
                        });

                    }else{
                        if(dialogInterface!=null){
                            dialogInterface.empty();
                        }
                    }
                }
            });
        }else {
            SmyContextKt.downloadScenicZip(activity, scenicZip.getScenicName(), scenicZip.getZipSize(), false, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    confirm();
                    return null;
                }
            });
        }

    }

    /**
     * Without a connection it shows a toast and returns before the listener or the download
     * manager is touched. The listener is called without a null check, so setDialogInterface must
     * be called before the user accepts.
     */
    private void confirm() {
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            return;
        }

        dialogInterface.confirm();

        if(scenicZip!=null && scenicZip.getMap_type()==0){
            if(mapType>0)
                scenicZip.setMap_type(mapType);
        }
        if(scenicZip!=null && is_museum_online>0){
            scenicZip.setIs_museum_online(is_museum_online);
        }

        // Uses the manager built in the constructor, not the one created in checkShow for the
        // lookup.
        smdownloadManager.downloadZip("download", scenicZip);
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public interface DialogInterface {
        void confirm();

        void cancel();

        void empty();
    }

    public TextView getTv_content() {
        return tv_content;
    }

    public void setTv_content(TextView tv_content) {
        this.tv_content = tv_content;
    }
}
