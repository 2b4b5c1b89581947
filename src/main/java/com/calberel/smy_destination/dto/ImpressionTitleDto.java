package com.calberel.smy_destination.dto;

import java.io.Serializable;

/**
 * 城市印象分类（只做缓存，页面不读字段）
 */
public class ImpressionTitleDto implements Serializable {
}
