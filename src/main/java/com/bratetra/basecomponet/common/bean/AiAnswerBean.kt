/*
 * Wraps a nullable answer payload and an optional event string, extending BaseResponseBean.
 */
package com.bratetra.basecomponet.common.bean

class AiAnswerBean(val result : AiAnswerData?, val event: String? = null) : BaseResponseBean() {

}
