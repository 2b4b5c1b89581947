/*
 * Singleton object with an empty body and no state or behaviour.
 */
package com.calberel.smy_basemodule.widght.ai

object HomeAiTtsManager {

}
