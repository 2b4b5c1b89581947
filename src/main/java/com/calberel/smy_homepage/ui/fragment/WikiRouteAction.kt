/*
 * Navigates through AppRouter to the ancient wiki index screen when invoked.
 */
package com.calberel.smy_homepage.ui.fragment

import com.calberel.smy_comlibrary.arouter.AppRouter

internal object WikiRouteAction : () -> Unit {
    override fun invoke() {
        AppRouter.getInstance().build("/home/path/AncientWikiIndexActivity").navigation()
    }
}
