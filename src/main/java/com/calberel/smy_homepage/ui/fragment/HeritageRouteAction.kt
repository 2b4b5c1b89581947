/*
 * Navigates through AppRouter to the ancient-build scenic list screen when invoked.
 */
package com.calberel.smy_homepage.ui.fragment

import com.calberel.smy_comlibrary.arouter.AppRouter

internal object HeritageRouteAction : () -> Unit {
    override fun invoke() {
        AppRouter.getInstance().build("/home/path/AncientBuildScenicListActivity").navigation()
    }
}
