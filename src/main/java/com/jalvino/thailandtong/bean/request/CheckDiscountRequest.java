package com.jalvino.thailandtong.bean.request;

import java.io.Serializable;

public class CheckDiscountRequest implements Serializable {
}
