/*
 * Maps key 501 to TourGuideWebService; every other key returns null.
 */
package com.calberel.smy_guide.webservice;

//混淆引用保护
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {

	public static Class get(int i) {
		switch (i) {
		case 501:
			return TourGuideWebService.class;
		default:
			return null;
		}
	}
}
