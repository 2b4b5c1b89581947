package com.jalvino.thailandtong.model.bean.response;

import java.io.Serializable;

public class SenicListBean implements Serializable {
}
