/*
 * Top-level response: an errorCode beside a Result that groups one object per section, covering
 * area, weather, media, culture audio, topic, fm, map, nav_menu, three scenic-style lists and
 * comments. Several sections share a type: culture_package and fm are both Culture_package, and
 * scenic, museum and zhanlan_list are all DestinationScenicBean, so only the field name tells them
 * apart. No field is assigned in the class, so any section can be null and needs a check before
 * its own getResult().
 */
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

    /**
     * Serializing this tree requires every section type, including Weather, Topic and NavMeum, to
     * be Serializable; otherwise writing it throws NotSerializableException.
     */
    public static class Result implements Serializable {
        private Area area;
        private Weather weather;
        private Media media;
        private Culture_package culture_package;
        private Topic topic;
        private Culture_package fm;
        private MapBean map;
        private NavMeum nav_menu;
        private DestinationScenicBean scenic;
        private DestinationScenicBean museum;
        private DestinationScenicBean zhanlan_list;
        /**
         * The comment sections reuse CommentImgsBean and CommentListBean, each with its own nested
         * result and, for the comment list, its own errorCode.
         */
        private CommentImgsBean comment_img;
        private CommentListBean comment;

        public Area getArea() {
            return area;
        }

        public Weather getWeather() {
            return weather;
        }

        public Media getMedia() {
            return media;
        }

        public Culture_package getCulture_package() {
            return culture_package;
        }

        public Topic getTopic() {
            return topic;
        }

        public Culture_package getFm() {
            return fm;
        }

        public MapBean getMap() {
            return map;
        }

        public NavMeum getNav_menu() {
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
