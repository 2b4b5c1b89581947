package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import java.io.Serializable;

public class Media implements Serializable {
}
