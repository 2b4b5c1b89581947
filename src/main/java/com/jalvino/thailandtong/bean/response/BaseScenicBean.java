package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class BaseScenicBean implements Serializable {
}
