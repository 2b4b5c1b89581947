package com.jalvino.thailandtong.model.bean.response;

import java.io.Serializable;

public class CommentListBean implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }
}
