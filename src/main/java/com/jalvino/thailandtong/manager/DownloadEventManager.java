/*
 * Applies download progress events to the cached list of recommended scenic items. doDownloadEvent
 * finds the item whose id matches the event and copies the event's progress and status onto it.
 * When that status equals 6, it moves the item to the front and installs a fresh adapter on the
 * list view. For any other status, only the item's fields change and the view is not refreshed
 * here.
 */
package com.jalvino.thailandtong.manager;

import android.app.Activity;

import com.jalvino.thailandtong.adapter.RecommendBaseAdapter;
import com.jalvino.thailandtong.bean.ActivateScenicBean;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.jalvino.thailandtong.widget.listView.XListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadEventManager {
	
	private Activity activity;
	private AcacheManager acacheManager;
	/**
	 * Static, so its contents are shared by every instance and outlive any single activity.
	 */
	public static Map<String, List<ActivateScenicBean>> staticActivateCountryScenic = new HashMap<String, List<ActivateScenicBean>>();
	public DownloadEventManager(Activity activity){
		this.activity = activity;
		acacheManager = new AcacheManager(activity);
	}
	/**
	 * 处理下载事件，更新对应景点的下载进度和状态
	 * @param event
	 * @param tempScenics 当前推荐列表的缓存数据
	 * @param pListView
	 */
	public void doDownloadEvent(DownloadEvent event,List<ActivateScenicBean> tempScenics,XListView pListView){
		int status = event.getStatus();
		int scenicId = event.getId(); 
		float progress = event.getProgress();
		pListView.findViewWithTag("iitem_recommend_"+scenicId);
		ActivateScenicBean checkedScenicBean = null;
		// Only the first item with a matching id is updated, because the loop breaks there. An id
		// with no match leaves the list untouched.
		for (ActivateScenicBean scenicZip : tempScenics) {
			if (scenicZip.getId() == scenicId) {
				scenicZip.setProgress(progress);
				scenicZip.setDownloadStatus(status);
				checkedScenicBean = scenicZip;
				break;
			}
		}
		if(checkedScenicBean != null){
			
			//把下载完成的景点放到第一个 start
			if (checkedScenicBean.getDownloadStatus() == 6) {
				// 把当前正在下载且下载完成的景点Item放到第一个
				tempScenics.remove(checkedScenicBean);
				// Reorders the caller's list in place. For example, ids [3,5,9] with an event for
				// id 9 at status 6 become [9,3,5].
				tempScenics.add(0, checkedScenicBean);
				
				// A new adapter is set instead of notifying the existing one, so the list view
				// rebuilds from the reordered data.
				RecommendBaseAdapter adapterActivatedScenic = new RecommendBaseAdapter(activity, tempScenics);
				pListView.setAdapter(adapterActivatedScenic);
			}
			//把下载完成的景点放到第一个 end
		}
	}

}
