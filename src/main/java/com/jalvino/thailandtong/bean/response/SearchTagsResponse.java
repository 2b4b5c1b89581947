package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;
import java.util.List;

public class SearchTagsResponse implements Serializable {
    public List<ResponseHint> result;
}
