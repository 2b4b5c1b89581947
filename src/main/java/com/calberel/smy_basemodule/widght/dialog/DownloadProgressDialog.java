/*
 * Shows download progress with a looping gif, a FlikerProgressBar and a tappable status area. The
 * caller feeds progress through setProgress and calls downloadComplete to swap the gif for a done
 * icon. Tapping the status area switches the bar between two states and notifies the caller
 * through DownloadInterface.toggleDownload; tapping the close area dismisses. Views are bound in
 * onCreate, so these methods need the dialog to have been shown first.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.jalvino.thailandtong.bean.WeixinPayDataManager;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.utils.data.XLog;

public class DownloadProgressDialog extends Dialog implements View.OnClickListener{

	private Context mContext;

	private ImageView mIvClose;// 关闭按钮
	
	private ImageView mIvDlOk;
	private GifView mGifView;// gif载入动画控件
	private ImageView weixinPayIv;
	private RelativeLayout mRlClose;// 取消按钮
	private WeixinPayDataManager WPDataManager;
	private TextView cancelTv;
	private TextView payTv;
	private TextView contentTv;

	private String price;

	private LinearLayout dl_changestatus;
	//下载状态
	public static int dl_status = 0;

	public int getStatus() {
		return dl_status;
	}
	
	private FlikerProgressBar roundProgressbar;

	public DownloadProgressDialog(Context context) {
		super(context, R.style.weixinPayDialog);
		mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_downloadprogress);

		mGifView = (GifView) findViewById(R.id.gif_dling);
		mGifView.setMovieResource(R.mipmap.downloadprogress_ing);// 为执行gif动画设置资源
		mIvClose = (ImageView) findViewById(R.id.iv_close);
		mIvDlOk = (ImageView) findViewById(R.id.iv_dlok);
		mRlClose = (RelativeLayout) findViewById(R.id.rl_close);

		mRlClose.setOnClickListener(this);// 为关闭按钮添加监听
		
		dl_changestatus = (LinearLayout) findViewById(R.id.dl_changestatus);

		dl_changestatus.setOnClickListener(this);// 为下载状态按钮添加监听
		
		
		roundProgressbar = (FlikerProgressBar)findViewById(R.id.round_flikerbar);
	}
	
	/**
	 * Example: 50 sets the progress state at 50; 100 does the same and also calls finishLoad; 101
	 * sets STATUS_PAUSED without changing the stored progress. The float is compared exactly, so
	 * 100.5 counts as ordinary progress.
	 */
	public void setProgress(float pro) {
		
		
		if (pro==101)
		{
                roundProgressbar.setStatus(FlikerProgressBar.STATUS_PAUSED, false);

		}
		else
		{

			roundProgressbar.setStatus(FlikerProgressBar.STATUS_PROGRESS, false);
			roundProgressbar.setProgress(pro);
			if (pro==100)
			{
				roundProgressbar.finishLoad();

			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.rl_close) {
			XLog.i("ycc", "ccclllss--111");
			dismiss();
		} else if (id == R.id.dl_changestatus) {
			XLog.i("roundProgressbar.getStatus()","=="+roundProgressbar.getStatus());
			// A bar status equal to 4 moves to STATUS_PAUSEING, any other to STATUS_PROGRESS, both
			// with the second argument true.
			if (roundProgressbar.getStatus()==4
					 ){
                roundProgressbar.setStatus(FlikerProgressBar.STATUS_PAUSEING, true);
            }else{
				roundProgressbar.setStatus(FlikerProgressBar.STATUS_PROGRESS, true);
			}
            // setDownloadInterface must have been called before this tap, since the field is used
            // without a null check.
            downloadInterface.toggleDownload();
		}
	}
	
	
	private DownloadInterface downloadInterface;
    
    public interface DownloadInterface{
    	/***
    	 * 切换下载状态
    	 */
        void toggleDownload();
    } 
    public void setDownloadInterface(DownloadInterface downloadInterface) {
		this.downloadInterface = downloadInterface;
	}

	public interface OnEnterPayListener{
		public void onEnterPay();
	}



	public void downloadComplete(){

		mIvDlOk.setVisibility(View.VISIBLE);
		mGifView.setVisibility(View.GONE);
		
	}
	
	/**
	 * Centers the window, stretches it to the full screen width taken from dm and makes the
	 * background transparent so only the layout's own drawing shows.
	 */
	private void init(DisplayMetrics dm) {
		Window dialogWindow = getWindow();
		// 使显示界面居中
		dialogWindow.setGravity(Gravity.CENTER);
		
		WindowManager.LayoutParams lp = dialogWindow
				.getAttributes();
		lp.width = dm.widthPixels;
		XLog.i("henry", "屏幕宽度：" + String.valueOf(dm.widthPixels));
		dialogWindow.setAttributes(lp);

		dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
	}
}
