package com.jalvino.thailandtong.component.utils.view;

/**
 * 与 utils 包里的 DisplayUtil 相同
 */
public class DisplayUtil extends com.jalvino.thailandtong.utils.DisplayUtil {
}
