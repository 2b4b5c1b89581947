/*
 * Gson model that AiManager.postPlant parses a reply into whenever errorCode is not "1". errorCode
 * comes from BaseResponseBean, and result carries the tips and share info.
 */
package com.bratetra.aimodule;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;

import java.io.Serializable;

/**
 * 花草识别没有结果时的应答：errorCode 说明原因（550 次数用完可分享、551、552 未登录、100001/100002），
 * result 里是两行提示和分享信息
 */
public class PlantResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        private String tips1;
        private String tips2;
        /**
         * The field name share_info matches the JSON key, since Gson maps by field name and no
         * annotation renames it.
         */
        private ShareInfoAll share_info;

        public String getTips1() {
            return tips1;
        }

        public void setTips1(String tips1) {
            this.tips1 = tips1;
        }

        public String getTips2() {
            return tips2;
        }

        public void setTips2(String tips2) {
            this.tips2 = tips2;
        }

        public ShareInfoAll getShare_info() {
            return share_info;
        }

        public void setShare_info(ShareInfoAll share_info) {
            this.share_info = share_info;
        }
    }
}
