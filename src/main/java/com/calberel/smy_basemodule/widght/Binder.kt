/*
 * Holds any data value together with an optional callback that receives a view and that data.
 */
package com.calberel.smy_basemodule.widght

import android.view.View

class Binder(var data: Any?, var action: ((View, Any?) -> Unit)? = null)
