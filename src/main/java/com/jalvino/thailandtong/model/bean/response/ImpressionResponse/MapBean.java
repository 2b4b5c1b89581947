package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import java.io.Serializable;

public class MapBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
    }
}
