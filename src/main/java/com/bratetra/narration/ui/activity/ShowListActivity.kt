/*
 * Shares a city filter with ExhibitionFragmentNew through that class's static city_id. initView
 * copies the "city_id" extra into it when the extra is present, and onDestroy sets it back to
 * null. The search icon opens SearchCountryNewActivity with "from" set to "exhibition". AudioEvent
 * posts from EventBus are passed to dealAudioEvent on the main thread.
 */
package com.bratetra.narration.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_basemodule.ui.fragment.ExhibitionFragmentNew
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityShowListBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/ShowListActivity")
class ShowListActivity : BaseActivityEx<ActivityShowListBinding, NarrationVIewModel>() {
    override fun getBinding(): ActivityShowListBinding {
        return ActivityShowListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext))[NarrationVIewModel::class.java]
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cleared so that a later screen using ExhibitionFragmentNew does not inherit this city.
        ExhibitionFragmentNew.city_id = null
    }
    override fun initView() {
        // Without the extra, the static keeps whatever value it already holds.
        if (intent.getStringExtra("city_id") != null){
            ExhibitionFragmentNew.city_id  =  intent.getStringExtra("city_id")
        }
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar),true)
        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            var intent = Intent(this, SearchCountryNewActivity::class.java)
            intent.putExtra("from","exhibition")
            startActivity(intent)
        }
    }
    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * EventBus delivers only to registered subscribers, and ThreadMode.MAIN runs the handler on
     * the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        dealAudioEvent(audioEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun initVariableId(): Int {
        return 0
    }
}
