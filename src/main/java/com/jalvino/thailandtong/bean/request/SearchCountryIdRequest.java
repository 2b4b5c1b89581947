package com.jalvino.thailandtong.bean.request;

import java.io.Serializable;

public class SearchCountryIdRequest implements Serializable {
}
