package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class NewSearchDataBean implements Serializable {
}
