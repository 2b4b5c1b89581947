/*
 * Maps keys 502, 503 and 504 to three adapter classes in this package; other keys return null.
 */
package com.calberel.smy_homepage;

//混淆引用保护
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {

	public static Class get(int i) {
		switch (i) {
		case 502:
			return HomeResearchMenuAdapter.class;
		case 503:
			return SpeakerSessionProductAdapter.class;
		case 504:
			return VideoOfficialAdapter.class;
		default:
			return null;
		}
	}
}
