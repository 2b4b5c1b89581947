/*
 * Media section: result.data holds a picture list and a video list beside a count. The count is a
 * string that is not computed from the lists, so it need not equal pics.size() plus vods.size().
 * Either list may also be null.
 */
package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import com.bratetra.basecomponet.showBigPhoto.PicBean;
import com.bratetra.basecomponet.showBigPhoto.VideoBean;

import java.io.Serializable;
import java.util.List;

public class Media implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private Data data;

        public Data getData() {
            return data;
        }

        /**
         * 目的地的图片与视频（PictureGridActivity 的 photos、vods）及其数量
         */
        public static class Data implements Serializable {
            private String num;
            private List<PicBean> pics;
            private List<VideoBean> vods;

            public String getNum() {
                return num;
            }

            public List<PicBean> getPics() {
                return pics;
            }

            public List<VideoBean> getVods() {
                return vods;
            }
        }
    }
}
