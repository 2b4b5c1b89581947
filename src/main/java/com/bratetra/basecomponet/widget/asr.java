package com.bratetra.basecomponet.widget;

import java.io.Serializable;

public class asr implements Serializable {

    public static class recog implements Serializable {
    }

    public static class CommonRecogParams implements Serializable {
    }

    public static class OnlineRecogParams implements Serializable {
    }
}
