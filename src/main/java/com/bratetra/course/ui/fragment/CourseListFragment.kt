/*
 * Lists a course's sections and chapters in a RecyclerView and forwards chapter taps to the
 * hosting CoursePlayActivity, either to play a chapter's audio or to show its text intro.
 * passArgument builds a fresh adapter with the bought flag, attaches it and installs the listener,
 * so it must run after the view exists. A ChapterSelectEvent from EventBus marks the chapter whose
 * audio_id matches as selected across all courses and redraws the list.
 */
package com.bratetra.course.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.bratetra.basecomponet.common.bean.ChapterBean
import com.bratetra.basecomponet.common.bean.CourseBean
import com.bratetra.basecomponet.common.eventbean.ChapterSelectEvent
import com.bratetra.course.R
import com.bratetra.course.adapter.CourseListAdapter
import com.bratetra.course.databinding.CourseFragmentCourseListBinding
import com.bratetra.course.ui.activity.CoursePlayActivity
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseListFragment : BaseFragmentEx<CourseFragmentCourseListBinding, CourseVIewModel>() {

    /**
     * Kept so the event handler updates selection flags on the same objects the adapter displays.
     */
    private var courseBeans: ArrayList<CourseBean> = ArrayList()
    /**
     * Replaced in passArgument; until then the event handler notifies this initial adapter.
     */
    var adapter: CourseListAdapter = CourseListAdapter(lifecycleActivity, false)

    override fun initView() {
        // Requires the fragment's view to exist; the !! throws if it does not.
        view?.findViewById<RecyclerView>(R.id.rec)!!.layoutManager = object : LinearLayoutManager(context) {

        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CourseFragmentCourseListBinding {
        return CourseFragmentCourseListBinding.inflate(layoutInflater)
    }

    override fun getViewModel() = ViewModelProvider(this, CourseFactory.get(mContext)).get(
        CourseVIewModel::class.java
    )

    fun passArgument(courseBeans: ArrayList<CourseBean>, bought: Boolean) {
        this.courseBeans = courseBeans
        // A new adapter on every call is what lets a changed bought flag take effect.
        adapter = CourseListAdapter(lifecycleActivity, bought)
        view?.findViewById<RecyclerView>(R.id.rec)!!.adapter = adapter
        adapter.setNewData(courseBeans)
        adapter.setOnChapterClickListener(object : CourseListAdapter.OnChapterClickListener {
            // A null audio id is ignored. If the host is not a CoursePlayActivity, the cast throws
            // and the exception is only printed.
            override fun onCurrentChapterAudioId(audioId: String?) {
                if (audioId != null) {
                    try {
                        var activity: CoursePlayActivity =
                            lifecycleActivity as CoursePlayActivity
                        activity.onChapterClick(audioId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Same pattern as the audio case: a null chapter is ignored, and otherwise its title
            // and brief go to the host's intro display.
            override fun onCurrentChapterTxt(chapter: ChapterBean?) {
                if (chapter != null) {
                    try {
                        var activity: CoursePlayActivity =
                            lifecycleActivity as CoursePlayActivity
                        activity.showChapterIntro(chapter.title, chapter.brief)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: ChapterSelectEvent) {
        // Every chapter is reset, so a previous selection disappears. For example, with event id
        // "a2" and chapters a1, a2, a3, only a2 ends up selected.
        for (course in courseBeans) {
            for (chapter in course.chapter) {
                if (chapter.audio_id.equals(event.id)) {
                    chapter.isSelected = true
                } else {
                    chapter.isSelected = false
                }
            }
        }
        // Flags change in place without positions being tracked, so the whole list is redrawn.
        adapter.notifyDataSetChanged()
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

}
