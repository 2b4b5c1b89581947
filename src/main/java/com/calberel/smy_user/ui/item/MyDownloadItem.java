/*
 * A list row for one scenic zip package that shows its name and size, a progress bar, a status
 * label and a tip line. It works in one of two modes: a selection mode (check true) with a
 * checkbox, or a download mode where tapping starts or pauses the download. initData stores the
 * package, shows the bottom line on the last row using position and size, so setPosition and
 * setSize must be called first. It then asks ScenicZipDao for the stored record, whose callback
 * writes status and progress into the ScenicZip and posts message 66 so handler refreshes the
 * widgets. setProcess applies later DownloadEvent updates, and onClick either edits the shared
 * DownloadService.selected_scenic map or sends a toggle request.
 */
package com.calberel.smy_user.ui.item;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calberel.smy_basemodule.utils.SizeUtil;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.activity.login.LoginNewActivity;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class MyDownloadItem extends LinearLayout implements View.OnClickListener {
    private Activity activity;
    private LinearLayout ll_wrap;
    private TextView tv_scenicname;
    private TextView tv_download_status;
    private ProgressBar progressBar;
    private ScenicZip scenicZip;
    private CheckBox cb_select;
    /**
     * Chooses selection mode over download mode; it is fixed at construction and read by initData,
     * setTipText and onClick.
     */
    private boolean check;
    private int size;
    private int position;
    private TextView tipText;
    private View v_bottom_line;

    private IItemCheck iItemCheck;

    // Status codes: 2 = not started, 3 = paused, 4 = running/waiting, 5 = finished
    private int downloadStatus;
    /**
     * Percentage shown on the bar; it is -1 when no stored record exists and is forced to 100
     * whenever the status is 5.
     */
    private float downloadProcess;

    public MyDownloadItem(Activity activity, boolean check) {
        super(activity);
        this.check = check;
        this.activity =activity;
        // Runs in the constructor, so every widget field is set before any other method can use
        // it.
        initView();
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setiItemCheck(IItemCheck iItemCheck) {
        this.iItemCheck = iItemCheck;
    }

    public void initData(final ScenicZip scenicZip) {
        this.scenicZip=scenicZip;

        v_bottom_line.setVisibility(View.GONE);
        XLog.i("ycc","gagagawwww=="+position+"###"+size);
        // Only the last row shows the line, e.g. position 4 with size 5; with both left at 0 no
        // row matches.
        if (position+1==size){
            v_bottom_line.setVisibility(View.VISIBLE);
        }

        cb_select.setVisibility(View.GONE);
        // The zip size is converted by SizeUtil.BtoM and suffixed with "M".
        tv_scenicname.setText(scenicZip.getScenicName() +" (" + SizeUtil.BtoM(scenicZip.getZipSize())+"M" + ")");
        if (check){
            cb_select.setVisibility(VISIBLE);

            // The box is cleared first so that its state depends only on whether selected_scenic
            // holds this id, not on an earlier initData call.
            cb_select.setChecked(false);
            if(DownloadService.selected_scenic.containsKey(scenicZip.getScenicId())){
                cb_select.setChecked(true);
            }
        }

        // The stored record is copied into scenicZip. The view update then goes through handler
        // rather than touching widgets inside the callback.
        ScenicZipDao.getInstance().queryByFileId("scenic", scenicZip.getScenicId(), new ScenicZipDao.IGetScenicZipInfo() {
            @Override
            public void onSuccess(ScenicZipInfo scenicZipinfo) {

                // With no stored record the package counts as not started: status 2 and progress
                // -1.
                if(scenicZipinfo == null){
                    MyDownloadItem.this.scenicZip.setStatus(2);
                    MyDownloadItem.this.scenicZip.setProgress(-1);
                }else{
                    MyDownloadItem.this.scenicZip.setStatus(scenicZipinfo.getDownloadStatus());
                    MyDownloadItem.this.scenicZip.setProgress(scenicZipinfo.getProgress());
                    // A finished record shows 100 whatever progress was stored.
                    if(MyDownloadItem.this.scenicZip.getStatus() == 5){
                        MyDownloadItem.this.scenicZip.setProgress(100);
                    }
                }
                Message msg = Message.obtain();
                msg.what=66;
                handler.sendMessageDelayed(msg,0);
            }
        });
    }
    /**
     * The no-argument Handler binds to the looper of the thread that creates this view, so
     * handleMessage runs on that thread even though the DAO callback may not.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Copies the record into the fields that setDownloadBtn, setTipText, setProcess and
            // onClick read; msg.what is not checked.
            downloadStatus=scenicZip.getStatus();
            downloadProcess=scenicZip.getProgress();
            if (downloadStatus==5){
                downloadProcess=100;
            }
            XLog.i("ycc","gwoaeeda=="+downloadStatus+"##"+downloadProcess);

            // The cast truncates, so 42.7 shows as 42.
            progressBar.setProgress((int) downloadProcess);
            setDownloadBtn();
            setTipText();

        }
    };


    /**
     * The tip is hidden once finished, and in selection mode it leaves out the tap hint; statuses
     * other than 2 to 5 leave it as it was.
     */
    private void setTipText() {
        if(downloadStatus == 5){
            tipText.setVisibility(GONE);
        }else if(downloadStatus == 2){
            if (check){
                tipText.setVisibility(GONE);
            }else {
                tipText.setVisibility(VISIBLE);
                tipText.setText("点击下载");
            }
        }else if(downloadStatus == 4 ){
            tipText.setVisibility(VISIBLE);
            if (check){
                tipText.setText("下载中");
            }else {
                tipText.setText("下载中, 点击暂停");
            }
        }else if(downloadStatus == 3){
            tipText.setVisibility(VISIBLE);
            if (check){
                tipText.setText("已暂停");
            }else {
                tipText.setText("已暂停, 点击下载");
            }
        }
    }

    private void setDownloadBtn() {
        XLog.i("ycc","gwoaogwoga=="+downloadStatus+"###"+downloadProcess);
        // Status 2 is tested first so a progress of -1 never prints. Status 4 at 0 shows waiting,
        // any status at 100 shows done and hides the tip, and anything else prints the float, e.g.
        // 42.5 gives "42.5%".
        if(downloadStatus == 2){
            tv_download_status.setText("未下载");
        }else if(downloadStatus == 4 && downloadProcess == 0){
            tv_download_status.setText("等待下载");
        }else if(downloadProcess == 100){
            tv_download_status.setText("已下载");
            tipText.setVisibility(GONE);
        }else {
            tv_download_status.setText(downloadProcess + "%");
        }
    }

    public void setProcess(DownloadEvent event) {
        XLog.i("ycc","gwttyHkll=="+event.getId()+"###"+downloadStatus+"###"+event.getStatus()+"###"+event.getProgress());
        // An event is applied only if its status equals the local one or reports completion, so
        // progress for a running download is ignored after a tap has set the status to 3 locally.
        // The event id is only logged, and the tip text is not refreshed here.
        if(downloadStatus == event.getStatus() || event.getStatus() == 5) {
            downloadProcess = event.getProgress();
            if(event.getStatus() == 5){
                downloadStatus = 5;
                downloadProcess = 100;
            }
            progressBar.setProgress((int) downloadProcess);
            setDownloadBtn();
        }
    }
    /**
     * Only "add" and "remove" act; add keeps an existing entry, and any other string does nothing.
     */
    public static void setSelectScenic(String str,ScenicZip scenicZip){
        if(str.equals("add")){
            if(!DownloadService.selected_scenic.containsKey(scenicZip.getScenicId())){
                DownloadService.selected_scenic.put(scenicZip.getScenicId(), scenicZip);
            }
        }else if(str.equals("remove")){
            if(DownloadService.selected_scenic.containsKey(scenicZip.getScenicId())){
                DownloadService.selected_scenic.remove(Integer.valueOf(scenicZip.getScenicId()));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Without a login nothing changes; the user gets a toast and the login screen.
        if (SmuserManager.isLogin()) {
        if(check){
            // The checkbox is flipped in code because the whole row takes the tap; iItemCheck must
            // have been set by setiItemCheck before a tap in this mode.
            if(cb_select.isChecked()){
                cb_select.setChecked(false);
                setSelectScenic("remove",scenicZip);
            }else{
                setSelectScenic("add",scenicZip);
                cb_select.setChecked(true);
            }
            iItemCheck.onChange();
        }else{
            // The local state moves ahead before the service call: 2 becomes 4 at progress 0
            // (shown as waiting), 4 becomes 3, and any other status, such as 3 or 5, becomes 4.
            if(downloadStatus == 2){
                downloadStatus = 4;
                downloadProcess = 0;
            }else if(downloadStatus == 4){
                downloadStatus = 3;
            }else{
                downloadStatus = 4;
            }
            setDownloadBtn();
            setTipText();
            XLog.i("ycc","evaoogckakoo==111");
            DownloadService.downloadScenicZip("toggle", scenicZip);
            }
        }else {
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            Intent intent = new Intent(activity, LoginNewActivity.class);
            activity.startActivity(intent);
        }
    }
    private void initView() {
        // Attaching to this view makes the layout's widgets children of this LinearLayout, so the
        // findViewById calls below resolve here.
        LayoutInflater.from(getContext()).inflate(R.layout.activity_my_download_item,this,true);
        ll_wrap = findViewById(R.id.ll_wrap);
        v_bottom_line = findViewById(R.id.v_bottom_line);
        // Only ll_wrap listens for clicks, so taps on the row go through onClick.
        ll_wrap.setOnClickListener(this);
        tv_scenicname = findViewById(R.id.tv_scenic_name);
        tv_download_status = findViewById(R.id.tv_download_status);
        tipText = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.pb_donwload);
        cb_select = findViewById(R.id.cb_select);
    }



    /**
     * Called after each selection change in selection mode so the owner can react to the updated
     * selected_scenic map.
     */
    public interface IItemCheck {
        void onChange();
    }
}
