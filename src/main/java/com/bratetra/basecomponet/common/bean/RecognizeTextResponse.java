package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文字（编号）识别的返回：未收录时给出 tips1/tips2 和可购买的商品 goods，识别到时给出展品列表 scenic_list
 */
public class RecognizeTextResponse implements Serializable {
    private RecognizeResult result;

    public RecognizeResult getResult() {
        return result;
    }

    public void setResult(RecognizeResult result) {
        this.result = result;
    }

    public static class RecognizeResult implements Serializable {
        private String tips1;
        private String tips2;
        private ArrayList<String> goods;
        private List<ScenicSpot> scenic_list = new ArrayList<>();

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

        public ArrayList<String> getGoods() {
            return goods;
        }

        public void setGoods(ArrayList<String> goods) {
            this.goods = goods;
        }

        public List<ScenicSpot> getScenic_list() {
            return scenic_list;
        }

        public void setScenic_list(List<ScenicSpot> scenic_list) {
            this.scenic_list = scenic_list;
        }
    }

    /**
     * 识别到的展品（讲解点）
     */
    public static class ScenicSpot implements Serializable {
        private String scenic_id;
        private String scenic_spot_id;
        private String scenic_bspot_id;
        private String name;
        private String content;
        private String audio_url;
        private List<String> pic_list;

        public String getScenic_id() {
            return scenic_id;
        }

        public void setScenic_id(String scenic_id) {
            this.scenic_id = scenic_id;
        }

        public String getScenic_spot_id() {
            return scenic_spot_id;
        }

        public void setScenic_spot_id(String scenic_spot_id) {
            this.scenic_spot_id = scenic_spot_id;
        }

        public String getScenic_bspot_id() {
            return scenic_bspot_id;
        }

        public void setScenic_bspot_id(String scenic_bspot_id) {
            this.scenic_bspot_id = scenic_bspot_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public List<String> getPic_list() {
            return pic_list;
        }

        public void setPic_list(List<String> pic_list) {
            this.pic_list = pic_list;
        }
    }
}
