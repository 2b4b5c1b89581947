package com.calberel.smy_user.dto;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

/**
 * 标记已读的结果
 */
public class updata_is_readResponseBean extends BaseResponseBean {

}
