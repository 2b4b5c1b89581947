package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

/**
 * 话题接口的返回，与 smy_basemodule 的 Topic 相同（result.items 为话题）
 */
public class Topic extends com.calberel.smy_basemodule.common.dto.Topic {
}
