/*
 * Builds a profile page of note lists, with a tab strip over a ViewPager whose pages are item
 * fragments filtered by review status. The page set depends on the arguments. Viewing your own
 * notes with type 1 gives three pages, the full list plus the not-yet-reviewed and rejected lists.
 * Any other case gives only the full list. Each page reports its total through onPageSize, and the
 * callback rewrites the tab title at the same index, so titleStatus and fragments must be built in
 * the same order.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.databinding.FragmentNotePersonalSpaceBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotePersonalSpaceFragment(type: Int = 0, isSelf: Boolean = false, userId: String = "", is_public: Int = 0) :
    BaseFragmentEx<FragmentNotePersonalSpaceBinding, HomeVIewModel>() {
    // Kept in the arguments, which the system gives back to a fragment it recreates through the
    // no-argument constructor.
    init { arguments = Bundle().apply { putInt("smy_type", type); putBoolean("isSelf", isSelf); putString("smy_id", userId); putInt("is_public", is_public) } }
    val type: Int get() = requireArguments().getInt("smy_type")
    val isSelf: Boolean get() = requireArguments().getBoolean("isSelf")
    val userId: String get() = requireArguments().getString("smy_id", "")
    val is_public: Int get() = requireArguments().getInt("is_public")

    private val fragments: MutableList<Fragment> = mutableListOf()

    val titleStatus = mutableListOf<String>()

    override fun initView() {
        // Cleared first so that a repeated initView builds one title per page instead of adding to
        // the old ones.
        titleStatus.clear()
        titleStatus.add("全部 0")
        // Types 2 and 3 hide the tabs, and type 1 shows them only to the owner. Any other type
        // leaves the tab strip as the layout declares it.
        when(type){
            2,3->{
                binding.tabLayout.gone()
            }
            1 ->{
                binding.tabLayout.visiable(isSelf)
            }
        }
        // Cleared for the same reason as titleStatus, so that the adapter's page count matches the
        // number of titles.
        fragments.clear()
        // status -1: all notes
        fragments.add(NotePersonalSpaceItemFragment.newInstance(type, isSelf, userId,is_public, -1).apply {
            // The callback ignores the type argument and uses the total string. For example, a
            // total of "12" gives a count of 12 in the title, while an empty string or "0" resets
            // the count to 0.
            onPageSize = {_,size->
                if(size.isNotEmpty() && size != "0"){
                    this@NotePersonalSpaceFragment.binding.tabLayout.getTitleView(0).setText("全部 $size")
                }else{
                    this@NotePersonalSpaceFragment.binding.tabLayout.getTitleView(0).setText("全部 0")
                }
            }
        })
        // Only the owner viewing type 1 gets the two review-status pages, at tab indexes 1 and 2.
        if(isSelf && type == 1){
            titleStatus.add("未审核 0")
            titleStatus.add("审核不通过 0")

            // status 0: not yet reviewed
            fragments.add(NotePersonalSpaceItemFragment.newInstance(type, isSelf, userId,is_public, 0).apply {
                onPageSize = {_,size->
                    if(size.isNotEmpty()&& size != "0"){
                        this@NotePersonalSpaceFragment.binding.tabLayout.getTitleView(1).setText("未审核 $size")
                    }else{
                        this@NotePersonalSpaceFragment.binding.tabLayout.getTitleView(1).setText("未审核 0")
                    }
                }

            })

            // status 2: review rejected
            fragments.add(NotePersonalSpaceItemFragment.newInstance(type, isSelf, userId,is_public, 2).apply {
                onPageSize = {_,size->
                    if(size.isNotEmpty()&& size != "0"){
                        this@NotePersonalSpaceFragment.binding.tabLayout.getTitleView(2).setText("审核不通过 $size")
                    }else{
                        this@NotePersonalSpaceFragment.binding.tabLayout.getTitleView(2).setText("审核不通过 0")
                    }
                }

            })

        }
        // Clears any page views left in the pager before the new adapter is attached.
        binding.vp.removeAllViews()
        val adapter = BaseFragmentPagerAdapter(fragments, childFragmentManager)
        // A limit equal to the page count keeps every created page attached, so switching tabs
        // does not tear pages down.
        binding.vp.offscreenPageLimit = fragments.size
        binding.vp.adapter = adapter
        // The title array must have one entry per fragment, in the same order, so that the index
        // passed to getTitleView in each callback finds its own tab.
        binding.tabLayout.setViewPager(binding.vp, titleStatus.toTypedArray())

    }

    override fun getBinding(
        inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?
    ): FragmentNotePersonalSpaceBinding {
        // Inflates from the fragment's own layoutInflater with no parent container.
        return FragmentNotePersonalSpaceBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun getViewModel(): HomeVIewModel {
        // The view model is scoped to this fragment and is built through the factory from
        // HomeFactory.get.
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        ).get(HomeVIewModel::class.java)
    }

    override fun isEventBusOn() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: MessageEvent) {
        when (event.eventId) {

        }
    }

}
