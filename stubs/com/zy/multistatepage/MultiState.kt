// Stand-in for MultiStatePage's MultiState (com.zy.multistatepage, not served): one state a
// MultiStateContainer can show (loading, empty, error…), with the view it shows for it.
package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class MultiState {

    abstract fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View

    abstract fun onMultiStateViewCreate(view: View)
}
