package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import com.jalvino.thailandtong.model.bean.response.CommentImgsBean;
import com.jalvino.thailandtong.model.bean.response.CommentListBean;
import java.io.Serializable;

public class ImpressionResponse implements Serializable {
    private String errorCode;
    private Result result;

    public String getErrorCode() {
        return errorCode;
    }

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private String area;
        private String weather;
        private String media;
        private Culture_package culture_package;
        private String topic;
        private String fm;
        private MapBean map;
        private String nav_menu;
        private DestinationScenicBean scenic;
        private DestinationScenicBean museum;
        private DestinationScenicBean zhanlan_list;
        private CommentImgsBean comment_img;
        private CommentListBean comment;

        public String getArea() {
            return area;
        }

        public String getWeather() {
            return weather;
        }

        public String getMedia() {
            return media;
        }

        public Culture_package getCulture_package() {
            return culture_package;
        }

        public String getTopic() {
            return topic;
        }

        public String getFm() {
            return fm;
        }

        public MapBean getMap() {
            return map;
        }

        public String getNav_menu() {
            return nav_menu;
        }

        public DestinationScenicBean getScenic() {
            return scenic;
        }

        public DestinationScenicBean getMuseum() {
            return museum;
        }

        public DestinationScenicBean getZhanlan_list() {
            return zhanlan_list;
        }

        public CommentImgsBean getComment_img() {
            return comment_img;
        }

        public CommentListBean getComment() {
            return comment;
        }
    }
}
