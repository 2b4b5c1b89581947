package com.jalvino.thailandtong.component.utils.base;

/**
 * 与 utils 包里的 CheckUtil 相同
 */
public class CheckUtil extends com.jalvino.thailandtong.utils.CheckUtil {
}
