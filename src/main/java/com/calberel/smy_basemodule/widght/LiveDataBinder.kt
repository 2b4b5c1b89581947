/*
 * Holds an optional LiveData with an optional action; both default to null.
 */
package com.calberel.smy_basemodule.widght

import androidx.lifecycle.LiveData

class LiveDataBinder (var liveData: LiveData<*>? = null, var action:((Any?)->Unit)? = null)
