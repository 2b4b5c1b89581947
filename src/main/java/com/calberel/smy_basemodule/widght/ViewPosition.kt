/*
 * Pairs a left/top coordinate with any payload; all three fields are mutable.
 */
package com.calberel.smy_basemodule.widght

class ViewPosition(var left:Int, var top:Int, var data:Any)
