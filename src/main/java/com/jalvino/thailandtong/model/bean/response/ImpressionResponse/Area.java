/*
 * Area section of ImpressionResponse: result.data holds one city's text, audio, image, video and
 * language strings. intro is the only field with a setter, so it is the one value code can rewrite
 * in place; every other field stays as it was filled, or null. Both result and data must be
 * checked for null before their fields are read.
 */
package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import java.io.Serializable;

public class Area implements Serializable {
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
         * 目的地城市：名称、简介及其音频、图标、头图、视频、话题背景图和语言
         */
        public static class Data implements Serializable {
            private String city_id;
            private String name;
            private String intro;
            private String audio_url;
            private String audio_desc;
            /**
             * audio_time is a string; no duration is parsed or checked here.
             */
            private String audio_time;
            private String icon;
            private String pic_url;
            private String vod_url;
            private String topic_url;
            /**
             * The two language strings are stored separately, with no rule in the class linking
             * one to the other.
             */
            private String language;
            private String language2;

            public String getCity_id() {
                return city_id;
            }

            public String getName() {
                return name;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getAudio_url() {
                return audio_url;
            }

            public String getAudio_desc() {
                return audio_desc;
            }

            public String getAudio_time() {
                return audio_time;
            }

            public String getIcon() {
                return icon;
            }

            public String getPic_url() {
                return pic_url;
            }

            public String getVod_url() {
                return vod_url;
            }

            public String getTopic_url() {
                return topic_url;
            }

            public String getLanguage() {
                return language;
            }

            public String getLanguage2() {
                return language2;
            }
        }
    }
}
