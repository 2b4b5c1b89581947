/*
 * Builds its layout in code: a FrameLayout with a generated id becomes the content view and hosts
 * a single BaoTypeFragment. The fragment receives the VIP flag from isVrVip and the id list read
 * from MyDataMMKV under everyday_treasure_unlock.
 */
package com.calberel.smy_homepage.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_homepage.ui.fragment.BaoTypeFragment
import com.bratetra.ex.isVrVip

/**
 * 每日一宝的分类页：只放一个 BaoTypeFragment（与全部宝藏页的“分类”标签相同）
 */
@Route(path = "/home/path/BaoTypeActivity")
class BaoTypeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        // A generated unique id gives the fragment transaction a container it can target.
        container.id = View.generateViewId()
        setContentView(container)
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // it, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            // Unchecked cast of the stored object; a missing entry passes through as null to
            // newInstance.
            val ids = MyDataMMKV.get().getObject(MyDataMMKV.everyday_treasure_unlock) as MutableList<Int>?
            supportFragmentManager.beginTransaction()
                .add(container.id, BaoTypeFragment.newInstance(isVrVip(), ids))
                .commit()
        }
    }
}
