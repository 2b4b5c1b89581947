/*
 * Wraps result.items, a list of FmAudioItemBean, which may be null because the class never assigns
 * it. Two ImpressionResponse sections share this type, so changing it changes both.
 */
package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import com.bratetra.basecomponet.common.bean.FmAudioItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * 一组音频（result.items）：目的地页的文化锦囊，也是它的最新课程（fm）
 */
public class Culture_package implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private List<FmAudioItemBean> items;

        public List<FmAudioItemBean> getItems() {
            return items;
        }
    }
}
