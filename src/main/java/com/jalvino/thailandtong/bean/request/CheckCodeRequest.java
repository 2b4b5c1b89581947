package com.jalvino.thailandtong.bean.request;

import java.io.Serializable;

public class CheckCodeRequest implements Serializable {
}
