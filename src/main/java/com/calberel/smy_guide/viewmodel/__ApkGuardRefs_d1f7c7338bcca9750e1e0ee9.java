/*
 * Maps fixed integer keys 429 through 500 to class literals from this package, so each listed
 * class is named in code and can be fetched by number through get. Keys 429 to 497 return the
 * classes whose names begin with _$$Lambda$TourGuideViewModel$. Keys 498 to 500 return
 * TourGuideFactory, its Companion and TourGuideViewModel, and any other key returns null. A class
 * with the same simple name in the webservice and smy_homepage packages maps keys 501 and 502 to
 * 504, so the key ranges of these files do not overlap.
 */
package com.calberel.smy_guide.viewmodel;

//混淆引用保护
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {

	/**
	 * Returns the class for key i without creating an instance. A class literal does not run the
	 * class's static initializers, so calling get does not initialize the class. Callers must
	 * check for null, since only the 72 keys 429 to 500 are mapped.
	 */
	public static Class get(int i) {
		// The keys run without gaps from 429 to 500, with one class per key and no fall-through. A
		// new entry here would take the next free number, which must stay clear of 501 and above,
		// already used by the other packages.
		switch (i) {
		// Example: get(429) returns the first of the 69 classes for keys 429 to 497, and get(497)
		// returns the last.
		case 429:
			return _$$Lambda$TourGuideViewModel$_h6iVjxlrwuJX_O0Mihk_HtP_Wo.class;
		case 430:
			return _$$Lambda$TourGuideViewModel$2_dKyPdsYQL5LRQeYRMsyambfsQ.class;
		case 431:
			return _$$Lambda$TourGuideViewModel$37TwKuEh5pEg_K__Rsx8U3gGOug.class;
		case 432:
			return _$$Lambda$TourGuideViewModel$3Ym2arhKWNTlGBb6RF4yrpOcN5Y.class;
		case 433:
			return _$$Lambda$TourGuideViewModel$3wyL332nq5_sn03ZEbU_afNV3_8.class;
		case 434:
			return _$$Lambda$TourGuideViewModel$4P7dsXTUDUzk8NP2qlNRNBA74gw.class;
		case 435:
			return _$$Lambda$TourGuideViewModel$6gt_9bN_z4XoOxPGDtpuXQCQQ5I.class;
		case 436:
			return _$$Lambda$TourGuideViewModel$6oFAmRlkYIzepzcK0kA1v84QAU8.class;
		case 437:
			return _$$Lambda$TourGuideViewModel$89RBfRryJhxOp4sTtdTHeTpIsEQ.class;
		case 438:
			return _$$Lambda$TourGuideViewModel$8SM98zLZxT0m0ujIjP4HNdnejwI.class;
		case 439:
			return _$$Lambda$TourGuideViewModel$BWEscCoWmjq8DaGnJYoJ4i9E_mY.class;
		case 440:
			return _$$Lambda$TourGuideViewModel$BbZsCAX09ybWdQrQ2uwgZNaksQg.class;
		case 441:
			return _$$Lambda$TourGuideViewModel$BcOjCo5g2EPIJU6yBKqrmXlL9Pc.class;
		case 442:
			return _$$Lambda$TourGuideViewModel$DNFv8MUlkGAR286PwkYEO_uT_Rg.class;
		case 443:
			return _$$Lambda$TourGuideViewModel$DxL8t7xsuv3xtWmW2jh41n_ZHCs.class;
		case 444:
			return _$$Lambda$TourGuideViewModel$EtsRTkTk2omcq02MnN9hFGx_K1U.class;
		case 445:
			return _$$Lambda$TourGuideViewModel$G1ESCKqLLBkoYP1UEe0TWNnbm0k.class;
		case 446:
			return _$$Lambda$TourGuideViewModel$I3efVr2xho_6gvwbtaeQ07BfaKE.class;
		case 447:
			return _$$Lambda$TourGuideViewModel$I8VkaZgdD48_tSTr40XjNtsF_NE.class;
		case 448:
			return _$$Lambda$TourGuideViewModel$K4fZF9GV8mOIV88DI7NtsFKbHpg.class;
		case 449:
			return _$$Lambda$TourGuideViewModel$Kkw4yk_Sq_ydpKwO3HFygxkde98.class;
		case 450:
			return _$$Lambda$TourGuideViewModel$KnasE3MHIwzXosPO_vgC7dpz_3A.class;
		case 451:
			return _$$Lambda$TourGuideViewModel$L3SSdfYS_yPezMyQM8ciwAqKe00.class;
		case 452:
			return _$$Lambda$TourGuideViewModel$LDSGp08f5l1fcdIhQm3PDZzf4YY.class;
		case 453:
			return _$$Lambda$TourGuideViewModel$LWD0jaWFZc1qx0yUhE2UBwS3Kzs.class;
		case 454:
			return _$$Lambda$TourGuideViewModel$MVdikTF6wTpY0AT8N4bTq75Gido.class;
		case 455:
			return _$$Lambda$TourGuideViewModel$NUh3yluMuTPFchemVm_auBjhEcs.class;
		case 456:
			return _$$Lambda$TourGuideViewModel$POwwXiYsSHe55fEx7hQbzMy_XF4.class;
		case 457:
			return _$$Lambda$TourGuideViewModel$RpwedjyhRxH9xk_L4FJU5jF9keM.class;
		case 458:
			return _$$Lambda$TourGuideViewModel$Ry6m4LjhEiR_8pPgC1cL2q2bUk0.class;
		case 459:
			return _$$Lambda$TourGuideViewModel$Sjr4kJpzA9uKEPk0P445GsSPAso.class;
		case 460:
			return _$$Lambda$TourGuideViewModel$T2chyNG6VbjT6ClwW2RYSVW5k60.class;
		case 461:
			return _$$Lambda$TourGuideViewModel$TW6gubhFU1Rq7hsU3DKmMAKo4D4.class;
		case 462:
			return _$$Lambda$TourGuideViewModel$TuLwZ8eeUKghth9Y0mq_EsWwNvE.class;
		case 463:
			return _$$Lambda$TourGuideViewModel$URYtqty0QLtbNDhXEH9JysxsODQ.class;
		case 464:
			return _$$Lambda$TourGuideViewModel$UiJMmZNMlOD0M9oYmeddUNFiMgw.class;
		case 465:
			return _$$Lambda$TourGuideViewModel$VngIvOFX_WghTrDYI_qYViI7S3w.class;
		case 466:
			return _$$Lambda$TourGuideViewModel$_k_ITWyFX_v17rLPzTyQPKhtzRg.class;
		case 467:
			return _$$Lambda$TourGuideViewModel$alsRzA_cCZ6vff2fuFaNUS74XMI.class;
		case 468:
			return _$$Lambda$TourGuideViewModel$b2BE_Fsoc2AfqB3ybJthF_cAVHU.class;
		case 469:
			return _$$Lambda$TourGuideViewModel$bXwTj6lNPVZWZM0vhYXuTnTlsyY.class;
		case 470:
			return _$$Lambda$TourGuideViewModel$dIbN2JeHrBfRyEGfjLO_hqvERHU.class;
		case 471:
			return _$$Lambda$TourGuideViewModel$eONij6tqs4ukyPyUJShVHxRKyBU.class;
		case 472:
			return _$$Lambda$TourGuideViewModel$erFhchnKDIMhgGkFHREo5Kc5V3w.class;
		case 473:
			return _$$Lambda$TourGuideViewModel$ez_UkKsWzl6eTVaycYqBYSlKoGY.class;
		case 474:
			return _$$Lambda$TourGuideViewModel$fOdflbGUzdK1V7EpZyUCEq6tlmc.class;
		case 475:
			return _$$Lambda$TourGuideViewModel$gyDAjNCm7tPYCkuu5Z3HuqEVZcI.class;
		case 476:
			return _$$Lambda$TourGuideViewModel$i3_ohxZyU59IZSkF06WhEQ4SDYw.class;
		case 477:
			return _$$Lambda$TourGuideViewModel$kbyQma_Q4zhBeqp_XL4QtcOTjCA.class;
		case 478:
			return _$$Lambda$TourGuideViewModel$l9j51z8R_wMNbGl_EBOZBc2umCo.class;
		case 479:
			return _$$Lambda$TourGuideViewModel$lyxz7MU5DZg_Pnj4hDSj7rfRsNE.class;
		case 480:
			return _$$Lambda$TourGuideViewModel$m4YBosvJ8HZYMpx0X3_kdOaAWuM.class;
		case 481:
			return _$$Lambda$TourGuideViewModel$mf2MBBOvkGsNGI_f3FcJHIOfGgk.class;
		case 482:
			return _$$Lambda$TourGuideViewModel$oErvWcEAr8H0E2_T_KUIBKrJzYM.class;
		case 483:
			return _$$Lambda$TourGuideViewModel$pEAMWwG30kKRPifjdxte8SC0BaU.class;
		case 484:
			return _$$Lambda$TourGuideViewModel$pFuQZvSUMyZID_YvcCZ82Y_ufIs.class;
		case 485:
			return _$$Lambda$TourGuideViewModel$pMbC6AY8_TMr_jDfKIFgkVZFtWA.class;
		case 486:
			return _$$Lambda$TourGuideViewModel$q7FuHFs_VOwMX70ByQEnNQUbvd0.class;
		case 487:
			return _$$Lambda$TourGuideViewModel$qknmLzG9y1FDgmaPuIBu_nzESGM.class;
		case 488:
			return _$$Lambda$TourGuideViewModel$sLoiaYo7I45x8tb204tkNhPUzyI.class;
		case 489:
			return _$$Lambda$TourGuideViewModel$ttr9nVwOd8grHhGzdIAQZYOjhQo.class;
		case 490:
			return _$$Lambda$TourGuideViewModel$uBnxFFuGBf0zjTGw9UK7CJfwHcU.class;
		case 491:
			return _$$Lambda$TourGuideViewModel$uGTTiN3mqg5n5jc9ZnYRgXjQgDw.class;
		case 492:
			return _$$Lambda$TourGuideViewModel$vNMPGQ6JHtfC63Uc5zb_MhIqedA.class;
		case 493:
			return _$$Lambda$TourGuideViewModel$vR8R3__c2GlVge6z2j46tgJPRmM.class;
		case 494:
			return _$$Lambda$TourGuideViewModel$xozZfsGIlaBsM3nxfNUbgSyNBFg.class;
		case 495:
			return _$$Lambda$TourGuideViewModel$yBtYeCeu4n988N0_clM9o_gDMsE.class;
		case 496:
			return _$$Lambda$TourGuideViewModel$zQ9e_ynhEPkOTVkZ2ZFVoKoCJSU.class;
		case 497:
			return _$$Lambda$TourGuideViewModel$zuR77AQBpQdX9BySEEz6m0HHGBc.class;
		// Key 498 is the first entry outside the _$$Lambda$TourGuideViewModel$ group.
		case 498:
			return TourGuideFactory.class;
		// Companion is nested in TourGuideFactory and has its own key, so it can be fetched
		// separately from its outer class.
		case 499:
			return TourGuideFactory.Companion.class;
		// Key 500 is the highest key in this package; 501 belongs to the webservice package.
		case 500:
			return TourGuideViewModel.class;
		// Any key outside 429 to 500 falls here, including negative numbers and keys mapped in the
		// other packages, so get(501) on this class returns null.
		default:
			return null;
		}
	}
}
