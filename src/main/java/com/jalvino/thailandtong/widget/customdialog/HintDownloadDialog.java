/*
 * Asks whether to download a scenic data package and, on confirm, hands it to DownloadService.
 * Confirm first reports to the DialogInterface callback and then checks the network. With no
 * connection it shows a toast; off Wi-Fi it asks the hosting BaseScenicDetailsActivity to show its
 * alert; in both cases the dialog stays open. Only on Wi-Fi does it build the download info, start
 * the service, set the application's progress flag and dismiss. Cancel dismisses and then reports.
 */
package com.jalvino.thailandtong.widget.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.SMaoApplication;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.jalvino.thailandtong.bean.response.AreaZip;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.DownloadService;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.NetUtils;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.jalvino.thailandtong.view.scenicdetails.BaseScenicDetailsActivity;

public class HintDownloadDialog extends Dialog implements View.OnClickListener{
	private TextView cancelTv;
	private TextView downloadTv;
    private Context mContext;
    private AreaZip areaZip;
    private int countryId;

    /**
     * Called on both buttons without a null check, so it must be set before the dialog is tapped.
     */
    private DialogInterface dialogInterface;

    public HintDownloadDialog(final Context context, AreaZip areaZip, int countryId){
        super(context, R.style.weixinPayDialog);
        this.areaZip = areaZip;
        this.countryId = countryId;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_download);
        cancelTv = (TextView) findViewById(R.id.tv_cancel);
        downloadTv = (TextView) findViewById(R.id.tv_confirm);
        cancelTv.setOnClickListener(this);
        downloadTv.setOnClickListener(this);
    }

    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_confirm:
            // Reported before the network checks, so confirm fires even when no download starts.
            dialogInterface.confirm();
            if (!NetUtils.isConnected(mContext)){
                ToastUtil.showShortToast(mContext,R.string.network_unusable);
                break;
            }
            if(! NetUtils.isWifi(mContext)){
                LogUtil.i("ycc","downloadDIA------222");
               ((BaseScenicDetailsActivity)mContext). showAlertDialog();
                break;
            }
            download();
            SMaoApplication.showDownloadProgress = true;
            ToastUtil.showShortToast(mContext, R.string.add_in_download_queue);
            dismiss();

			break;
		case R.id.tv_cancel:
			dismiss();
            dialogInterface.cancel();
			break;
		}

	}

    public void  download(){
        ScenicZipInfo scenicZipInfo = new ScenicZipInfo();
        // Only the first package of the area is downloaded.
        ScenicZip scenicZip =  areaZip.getZips().get(0);
        scenicZipInfo.setScenicId(scenicZip.getScenicId());
        scenicZipInfo.setCityId(scenicZip.getCityId());
        scenicZipInfo.setScenicName(scenicZip.getScenicName());
        scenicZipInfo.setVersionId(scenicZip.getVersionId());
        // Host and data path are joined as they are, with no separator added.
        scenicZipInfo.setUrl(scenicZip.getZpiHost() +scenicZip.getDataUrl());
        scenicZipInfo.setOriginalFileLength(scenicZip.getZipSize());
        scenicZipInfo.setFolder(mContext.getExternalFilesDir("scenics").getAbsolutePath());
        // The file name is what follows the last slash: "a/b/c.zip" gives "c.zip". A path with no
        // slash is kept whole, because lastIndexOf returns -1 and the substring starts at 0.
        scenicZipInfo.setFileName(scenicZip.getDataUrl().substring(scenicZip.getDataUrl().lastIndexOf('/')+1));
        scenicZipInfo.setCountryId(countryId);
        // 启动下载服务
        Intent intent = new Intent(mContext, DownloadService.class);
        // 设置action
        intent.setAction("com.norritec.tailandtong:action_download");
        // 传递下载信息
        intent.putExtra("extra_app_info", scenicZipInfo);
        mContext.startService(intent);
    }


    public void setDialogInterface(DialogInterface dialogInterface){
        this.dialogInterface = dialogInterface;
    }

    public interface DialogInterface {
        public void cancel();
        public void confirm();
    }
}
