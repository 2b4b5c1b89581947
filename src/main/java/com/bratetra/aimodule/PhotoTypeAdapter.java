package com.bratetra.aimodule;

/**
 * 识别类型的列表适配器。识别结果页（RecognizeActivity2/3）只声明了这个类型的字段，没有调用它的成员。
 */
public class PhotoTypeAdapter {
}
