/*
 * A singleton no-argument function object whose invoke does nothing.
 */
package com.calberel.smy_basemodule.widght

object BindDataAction:()->Unit {
    override fun invoke() {
        
    }
}
