/*
 * Value holder for a menu key and a visibility flag. Each one-argument constructor leaves the
 * other field null, so a receiver must null-check getVisible() before unboxing it.
 */
package com.bratetra.basecomponet.common.eventbean;

public class RefreshMainFloatEvent {
	private String menuKey;//按钮名称
	private Boolean isVisible;

	public String getMenuKey() {
		return menuKey;
	}

	public void setMenuKey(String menuKey) {
		this.menuKey = menuKey;
	}

	public Boolean getVisible() {
		return isVisible;
	}

	public void setVisible(Boolean visible) {
		isVisible = visible;
	}

	public RefreshMainFloatEvent(String menuKey) {
		this.menuKey = menuKey;
	}

	public RefreshMainFloatEvent(Boolean isVisible) {
		this.isVisible = isVisible;
	}

	public RefreshMainFloatEvent(String menuKey,Boolean isVisible) {
		this.menuKey = menuKey;
		this.isVisible = isVisible;
	}
}
