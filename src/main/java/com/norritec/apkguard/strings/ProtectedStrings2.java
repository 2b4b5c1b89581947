/*
 * Maps 256 parameterless static accessors onto the contiguous integer keys 256 through 511, passes
 * each key to StringProtector.get, and returns that call's String unchanged. The accessor whose
 * name ends in N always passes 256 + N: getProtectedString0 passes 256 and getProtectedString255
 * passes 511, and no two accessors share a key. The class keeps no state of its own and each call
 * goes straight to StringProtector, so accessors can be called in any order and any number of
 * times. Any lookup, caching or failure behaviour comes from StringProtector.get. The methods are
 * sorted by name as text rather than by number, so 10 follows 1 and 100 follows 10.
 */
package com.norritec.apkguard.strings;

import com.norritec.apkguard.StringProtector;

/**
 * The class is final, declares no fields and no constructor, and holds only static methods, so an
 * instance would carry nothing. Each accessor is a fixed binding from a name to one key. Changing
 * a literal below silently changes which string every caller of that accessor receives, and no
 * compile error results. When editing, check the rule key = 256 + name suffix against the
 * neighbouring methods, and keep the range 256 to 511 free of gaps and duplicates.
 */
public final class ProtectedStrings2 {

/**
 * Suffix 0 plus the offset 256 gives key 256, the lowest key in this class and the start of the
 * range.
 */
static public String getProtectedString0() {
    // Because index is final and initialised with a literal, it is a constant variable under Java
    // rules, so its value is fixed at compile time and cannot be reassigned inside the method.
    final int index = 256;
    // Nothing here checks or converts the result. Whatever StringProtector.get returns, including
    // null, reaches the caller as is, and any exception it throws passes through because no try or
    // catch surrounds the call.
    return StringProtector.get(index);
}

/**
 * Suffix 1 gives 256 + 1 = 257, the key directly after getProtectedString0.
 */
static public String getProtectedString1() {
    final int index = 257;
    return StringProtector.get(index);
}

/**
 * Suffix 10 gives 256 + 10 = 266. This accessor sits third in the file only because the names are
 * sorted as text, so its position here says nothing about its key.
 */
static public String getProtectedString10() {
    final int index = 266;
    return StringProtector.get(index);
}

/**
 * Suffix 100 gives 256 + 100 = 356. The block from 100 to 109 that follows covers keys 356 to 365
 * without a gap.
 */
static public String getProtectedString100() {
    final int index = 356;
    return StringProtector.get(index);
}

static public String getProtectedString101() {
    final int index = 357;
    return StringProtector.get(index);
}

static public String getProtectedString102() {
    final int index = 358;
    return StringProtector.get(index);
}

static public String getProtectedString103() {
    final int index = 359;
    return StringProtector.get(index);
}

static public String getProtectedString104() {
    final int index = 360;
    return StringProtector.get(index);
}

static public String getProtectedString105() {
    final int index = 361;
    return StringProtector.get(index);
}

static public String getProtectedString106() {
    final int index = 362;
    return StringProtector.get(index);
}

static public String getProtectedString107() {
    final int index = 363;
    return StringProtector.get(index);
}

static public String getProtectedString108() {
    final int index = 364;
    return StringProtector.get(index);
}

/**
 * Suffix 109 gives 256 + 109 = 365, which closes the run that began at getProtectedString100.
 */
static public String getProtectedString109() {
    final int index = 365;
    return StringProtector.get(index);
}

/**
 * Suffix 11 gives 256 + 11 = 267. It follows 109 in the file because text ordering puts "11" after
 * "109".
 */
static public String getProtectedString11() {
    final int index = 267;
    return StringProtector.get(index);
}

static public String getProtectedString110() {
    final int index = 366;
    return StringProtector.get(index);
}

static public String getProtectedString111() {
    final int index = 367;
    return StringProtector.get(index);
}

static public String getProtectedString112() {
    final int index = 368;
    return StringProtector.get(index);
}

static public String getProtectedString113() {
    final int index = 369;
    return StringProtector.get(index);
}

static public String getProtectedString114() {
    final int index = 370;
    return StringProtector.get(index);
}

static public String getProtectedString115() {
    final int index = 371;
    return StringProtector.get(index);
}

static public String getProtectedString116() {
    final int index = 372;
    return StringProtector.get(index);
}

static public String getProtectedString117() {
    final int index = 373;
    return StringProtector.get(index);
}

static public String getProtectedString118() {
    final int index = 374;
    return StringProtector.get(index);
}

static public String getProtectedString119() {
    final int index = 375;
    return StringProtector.get(index);
}

/**
 * Suffix 12 gives 256 + 12 = 268, continuing the two-digit sequence that getProtectedString11 left
 * at 267.
 */
static public String getProtectedString12() {
    final int index = 268;
    return StringProtector.get(index);
}

static public String getProtectedString120() {
    final int index = 376;
    return StringProtector.get(index);
}

static public String getProtectedString121() {
    final int index = 377;
    return StringProtector.get(index);
}

static public String getProtectedString122() {
    final int index = 378;
    return StringProtector.get(index);
}

static public String getProtectedString123() {
    final int index = 379;
    return StringProtector.get(index);
}

static public String getProtectedString124() {
    final int index = 380;
    return StringProtector.get(index);
}

static public String getProtectedString125() {
    final int index = 381;
    return StringProtector.get(index);
}

static public String getProtectedString126() {
    final int index = 382;
    return StringProtector.get(index);
}

static public String getProtectedString127() {
    final int index = 383;
    return StringProtector.get(index);
}

/**
 * Suffix 128 gives 256 + 128 = 384, exactly halfway through the range 256 to 511.
 */
static public String getProtectedString128() {
    // Key 384 lies midway between the lowest key, 256, and the highest key, 511 (256 + 255).
    final int index = 384;
    return StringProtector.get(index);
}

static public String getProtectedString129() {
    final int index = 385;
    return StringProtector.get(index);
}

/**
 * Suffix 13 gives 256 + 13 = 269.
 */
static public String getProtectedString13() {
    final int index = 269;
    return StringProtector.get(index);
}

static public String getProtectedString130() {
    final int index = 386;
    return StringProtector.get(index);
}

static public String getProtectedString131() {
    final int index = 387;
    return StringProtector.get(index);
}

static public String getProtectedString132() {
    final int index = 388;
    return StringProtector.get(index);
}

static public String getProtectedString133() {
    final int index = 389;
    return StringProtector.get(index);
}

static public String getProtectedString134() {
    final int index = 390;
    return StringProtector.get(index);
}

static public String getProtectedString135() {
    final int index = 391;
    return StringProtector.get(index);
}

static public String getProtectedString136() {
    final int index = 392;
    return StringProtector.get(index);
}

static public String getProtectedString137() {
    final int index = 393;
    return StringProtector.get(index);
}

static public String getProtectedString138() {
    final int index = 394;
    return StringProtector.get(index);
}

static public String getProtectedString139() {
    final int index = 395;
    return StringProtector.get(index);
}

/**
 * Suffix 14 gives 256 + 14 = 270.
 */
static public String getProtectedString14() {
    final int index = 270;
    return StringProtector.get(index);
}

static public String getProtectedString140() {
    final int index = 396;
    return StringProtector.get(index);
}

static public String getProtectedString141() {
    final int index = 397;
    return StringProtector.get(index);
}

static public String getProtectedString142() {
    final int index = 398;
    return StringProtector.get(index);
}

static public String getProtectedString143() {
    final int index = 399;
    return StringProtector.get(index);
}

/**
 * Suffix 144 gives 256 + 144 = 400, the first key in this class with three digits ending in two
 * zeros. It is a handy checkpoint when scanning the list for a mismatched literal.
 */
static public String getProtectedString144() {
    final int index = 400;
    return StringProtector.get(index);
}

static public String getProtectedString145() {
    final int index = 401;
    return StringProtector.get(index);
}

static public String getProtectedString146() {
    final int index = 402;
    return StringProtector.get(index);
}

static public String getProtectedString147() {
    final int index = 403;
    return StringProtector.get(index);
}

static public String getProtectedString148() {
    final int index = 404;
    return StringProtector.get(index);
}

static public String getProtectedString149() {
    final int index = 405;
    return StringProtector.get(index);
}

/**
 * Suffix 15 gives 256 + 15 = 271.
 */
static public String getProtectedString15() {
    final int index = 271;
    return StringProtector.get(index);
}

static public String getProtectedString150() {
    final int index = 406;
    return StringProtector.get(index);
}

static public String getProtectedString151() {
    final int index = 407;
    return StringProtector.get(index);
}

static public String getProtectedString152() {
    final int index = 408;
    return StringProtector.get(index);
}

static public String getProtectedString153() {
    final int index = 409;
    return StringProtector.get(index);
}

static public String getProtectedString154() {
    final int index = 410;
    return StringProtector.get(index);
}

static public String getProtectedString155() {
    final int index = 411;
    return StringProtector.get(index);
}

static public String getProtectedString156() {
    final int index = 412;
    return StringProtector.get(index);
}

static public String getProtectedString157() {
    final int index = 413;
    return StringProtector.get(index);
}

static public String getProtectedString158() {
    final int index = 414;
    return StringProtector.get(index);
}

static public String getProtectedString159() {
    final int index = 415;
    return StringProtector.get(index);
}

/**
 * Suffix 16 gives 256 + 16 = 272.
 */
static public String getProtectedString16() {
    final int index = 272;
    return StringProtector.get(index);
}

static public String getProtectedString160() {
    final int index = 416;
    return StringProtector.get(index);
}

static public String getProtectedString161() {
    final int index = 417;
    return StringProtector.get(index);
}

static public String getProtectedString162() {
    final int index = 418;
    return StringProtector.get(index);
}

static public String getProtectedString163() {
    final int index = 419;
    return StringProtector.get(index);
}

static public String getProtectedString164() {
    final int index = 420;
    return StringProtector.get(index);
}

static public String getProtectedString165() {
    final int index = 421;
    return StringProtector.get(index);
}

static public String getProtectedString166() {
    final int index = 422;
    return StringProtector.get(index);
}

static public String getProtectedString167() {
    final int index = 423;
    return StringProtector.get(index);
}

static public String getProtectedString168() {
    final int index = 424;
    return StringProtector.get(index);
}

static public String getProtectedString169() {
    final int index = 425;
    return StringProtector.get(index);
}

/**
 * Suffix 17 gives 256 + 17 = 273.
 */
static public String getProtectedString17() {
    final int index = 273;
    return StringProtector.get(index);
}

static public String getProtectedString170() {
    final int index = 426;
    return StringProtector.get(index);
}

static public String getProtectedString171() {
    final int index = 427;
    return StringProtector.get(index);
}

static public String getProtectedString172() {
    final int index = 428;
    return StringProtector.get(index);
}

static public String getProtectedString173() {
    final int index = 429;
    return StringProtector.get(index);
}

static public String getProtectedString174() {
    final int index = 430;
    return StringProtector.get(index);
}

static public String getProtectedString175() {
    final int index = 431;
    return StringProtector.get(index);
}

static public String getProtectedString176() {
    final int index = 432;
    return StringProtector.get(index);
}

static public String getProtectedString177() {
    final int index = 433;
    return StringProtector.get(index);
}

static public String getProtectedString178() {
    final int index = 434;
    return StringProtector.get(index);
}

static public String getProtectedString179() {
    final int index = 435;
    return StringProtector.get(index);
}

/**
 * Suffix 18 gives 256 + 18 = 274.
 */
static public String getProtectedString18() {
    final int index = 274;
    return StringProtector.get(index);
}

static public String getProtectedString180() {
    final int index = 436;
    return StringProtector.get(index);
}

static public String getProtectedString181() {
    final int index = 437;
    return StringProtector.get(index);
}

static public String getProtectedString182() {
    final int index = 438;
    return StringProtector.get(index);
}

static public String getProtectedString183() {
    final int index = 439;
    return StringProtector.get(index);
}

static public String getProtectedString184() {
    final int index = 440;
    return StringProtector.get(index);
}

static public String getProtectedString185() {
    final int index = 441;
    return StringProtector.get(index);
}

static public String getProtectedString186() {
    final int index = 442;
    return StringProtector.get(index);
}

static public String getProtectedString187() {
    final int index = 443;
    return StringProtector.get(index);
}

static public String getProtectedString188() {
    final int index = 444;
    return StringProtector.get(index);
}

static public String getProtectedString189() {
    final int index = 445;
    return StringProtector.get(index);
}

/**
 * Suffix 19 gives 256 + 19 = 275. The accessors 190 to 199 come next in the file, before
 * getProtectedString2.
 */
static public String getProtectedString19() {
    final int index = 275;
    return StringProtector.get(index);
}

static public String getProtectedString190() {
    final int index = 446;
    return StringProtector.get(index);
}

static public String getProtectedString191() {
    final int index = 447;
    return StringProtector.get(index);
}

static public String getProtectedString192() {
    final int index = 448;
    return StringProtector.get(index);
}

static public String getProtectedString193() {
    final int index = 449;
    return StringProtector.get(index);
}

static public String getProtectedString194() {
    final int index = 450;
    return StringProtector.get(index);
}

static public String getProtectedString195() {
    final int index = 451;
    return StringProtector.get(index);
}

static public String getProtectedString196() {
    final int index = 452;
    return StringProtector.get(index);
}

static public String getProtectedString197() {
    final int index = 453;
    return StringProtector.get(index);
}

static public String getProtectedString198() {
    final int index = 454;
    return StringProtector.get(index);
}

/**
 * Suffix 199 gives 256 + 199 = 455, the last of the block that starts with "19".
 */
static public String getProtectedString199() {
    final int index = 455;
    return StringProtector.get(index);
}

/**
 * Suffix 2 gives 256 + 2 = 258. Text ordering places this accessor after every name that begins
 * with "1", far from getProtectedString1 and its key 257.
 */
static public String getProtectedString2() {
    // As in each accessor, the literal is the only thing that differs between methods. Copying a
    // method without updating this value would make two names return the same string.
    final int index = 258;
    return StringProtector.get(index);
}

/**
 * Suffix 20 gives 256 + 20 = 276.
 */
static public String getProtectedString20() {
    final int index = 276;
    return StringProtector.get(index);
}

/**
 * Suffix 200 gives 256 + 200 = 456, directly after getProtectedString199 and its key 455.
 */
static public String getProtectedString200() {
    final int index = 456;
    return StringProtector.get(index);
}

static public String getProtectedString201() {
    final int index = 457;
    return StringProtector.get(index);
}

static public String getProtectedString202() {
    final int index = 458;
    return StringProtector.get(index);
}

static public String getProtectedString203() {
    final int index = 459;
    return StringProtector.get(index);
}

static public String getProtectedString204() {
    final int index = 460;
    return StringProtector.get(index);
}

static public String getProtectedString205() {
    final int index = 461;
    return StringProtector.get(index);
}

static public String getProtectedString206() {
    final int index = 462;
    return StringProtector.get(index);
}

static public String getProtectedString207() {
    final int index = 463;
    return StringProtector.get(index);
}

static public String getProtectedString208() {
    final int index = 464;
    return StringProtector.get(index);
}

static public String getProtectedString209() {
    final int index = 465;
    return StringProtector.get(index);
}

/**
 * Suffix 21 gives 256 + 21 = 277.
 */
static public String getProtectedString21() {
    final int index = 277;
    return StringProtector.get(index);
}

static public String getProtectedString210() {
    final int index = 466;
    return StringProtector.get(index);
}

static public String getProtectedString211() {
    final int index = 467;
    return StringProtector.get(index);
}

static public String getProtectedString212() {
    final int index = 468;
    return StringProtector.get(index);
}

static public String getProtectedString213() {
    final int index = 469;
    return StringProtector.get(index);
}

static public String getProtectedString214() {
    final int index = 470;
    return StringProtector.get(index);
}

static public String getProtectedString215() {
    final int index = 471;
    return StringProtector.get(index);
}

static public String getProtectedString216() {
    final int index = 472;
    return StringProtector.get(index);
}

static public String getProtectedString217() {
    final int index = 473;
    return StringProtector.get(index);
}

static public String getProtectedString218() {
    final int index = 474;
    return StringProtector.get(index);
}

static public String getProtectedString219() {
    final int index = 475;
    return StringProtector.get(index);
}

/**
 * Suffix 22 gives 256 + 22 = 278.
 */
static public String getProtectedString22() {
    final int index = 278;
    return StringProtector.get(index);
}

static public String getProtectedString220() {
    final int index = 476;
    return StringProtector.get(index);
}

static public String getProtectedString221() {
    final int index = 477;
    return StringProtector.get(index);
}

static public String getProtectedString222() {
    final int index = 478;
    return StringProtector.get(index);
}

static public String getProtectedString223() {
    final int index = 479;
    return StringProtector.get(index);
}

static public String getProtectedString224() {
    final int index = 480;
    return StringProtector.get(index);
}

static public String getProtectedString225() {
    final int index = 481;
    return StringProtector.get(index);
}

static public String getProtectedString226() {
    final int index = 482;
    return StringProtector.get(index);
}

static public String getProtectedString227() {
    final int index = 483;
    return StringProtector.get(index);
}

static public String getProtectedString228() {
    final int index = 484;
    return StringProtector.get(index);
}

static public String getProtectedString229() {
    final int index = 485;
    return StringProtector.get(index);
}

/**
 * Suffix 23 gives 256 + 23 = 279.
 */
static public String getProtectedString23() {
    final int index = 279;
    return StringProtector.get(index);
}

static public String getProtectedString230() {
    final int index = 486;
    return StringProtector.get(index);
}

static public String getProtectedString231() {
    final int index = 487;
    return StringProtector.get(index);
}

static public String getProtectedString232() {
    final int index = 488;
    return StringProtector.get(index);
}

static public String getProtectedString233() {
    final int index = 489;
    return StringProtector.get(index);
}

static public String getProtectedString234() {
    final int index = 490;
    return StringProtector.get(index);
}

static public String getProtectedString235() {
    final int index = 491;
    return StringProtector.get(index);
}

static public String getProtectedString236() {
    final int index = 492;
    return StringProtector.get(index);
}

static public String getProtectedString237() {
    final int index = 493;
    return StringProtector.get(index);
}

static public String getProtectedString238() {
    final int index = 494;
    return StringProtector.get(index);
}

static public String getProtectedString239() {
    final int index = 495;
    return StringProtector.get(index);
}

/**
 * Suffix 24 gives 256 + 24 = 280.
 */
static public String getProtectedString24() {
    final int index = 280;
    return StringProtector.get(index);
}

static public String getProtectedString240() {
    final int index = 496;
    return StringProtector.get(index);
}

static public String getProtectedString241() {
    final int index = 497;
    return StringProtector.get(index);
}

static public String getProtectedString242() {
    final int index = 498;
    return StringProtector.get(index);
}

static public String getProtectedString243() {
    final int index = 499;
    return StringProtector.get(index);
}

/**
 * Suffix 244 gives 256 + 244 = 500, another round checkpoint for verifying the offset.
 */
static public String getProtectedString244() {
    final int index = 500;
    return StringProtector.get(index);
}

static public String getProtectedString245() {
    final int index = 501;
    return StringProtector.get(index);
}

static public String getProtectedString246() {
    final int index = 502;
    return StringProtector.get(index);
}

static public String getProtectedString247() {
    final int index = 503;
    return StringProtector.get(index);
}

static public String getProtectedString248() {
    final int index = 504;
    return StringProtector.get(index);
}

static public String getProtectedString249() {
    final int index = 505;
    return StringProtector.get(index);
}

/**
 * Suffix 25 gives 256 + 25 = 281.
 */
static public String getProtectedString25() {
    final int index = 281;
    return StringProtector.get(index);
}

static public String getProtectedString250() {
    final int index = 506;
    return StringProtector.get(index);
}

static public String getProtectedString251() {
    final int index = 507;
    return StringProtector.get(index);
}

static public String getProtectedString252() {
    final int index = 508;
    return StringProtector.get(index);
}

static public String getProtectedString253() {
    final int index = 509;
    return StringProtector.get(index);
}

/**
 * Suffix 254 gives 256 + 254 = 510, one below the top of the range.
 */
static public String getProtectedString254() {
    final int index = 510;
    return StringProtector.get(index);
}

/**
 * Suffix 255 gives 256 + 255 = 511, the highest key here. No accessor in this class reaches 512 or
 * beyond.
 */
static public String getProtectedString255() {
    // The sum 256 + 255 = 511 stays far inside the int range, so no key here can overflow.
    final int index = 511;
    return StringProtector.get(index);
}

/**
 * Suffix 26 gives 256 + 26 = 282. It comes after 255 because "26" sorts after "255" as text.
 */
static public String getProtectedString26() {
    final int index = 282;
    return StringProtector.get(index);
}

static public String getProtectedString27() {
    final int index = 283;
    return StringProtector.get(index);
}

static public String getProtectedString28() {
    final int index = 284;
    return StringProtector.get(index);
}

static public String getProtectedString29() {
    final int index = 285;
    return StringProtector.get(index);
}

/**
 * Suffix 3 gives 256 + 3 = 259.
 */
static public String getProtectedString3() {
    final int index = 259;
    return StringProtector.get(index);
}

/**
 * Suffix 30 gives 256 + 30 = 286.
 */
static public String getProtectedString30() {
    final int index = 286;
    return StringProtector.get(index);
}

static public String getProtectedString31() {
    final int index = 287;
    return StringProtector.get(index);
}

static public String getProtectedString32() {
    final int index = 288;
    return StringProtector.get(index);
}

static public String getProtectedString33() {
    final int index = 289;
    return StringProtector.get(index);
}

static public String getProtectedString34() {
    final int index = 290;
    return StringProtector.get(index);
}

static public String getProtectedString35() {
    final int index = 291;
    return StringProtector.get(index);
}

static public String getProtectedString36() {
    final int index = 292;
    return StringProtector.get(index);
}

static public String getProtectedString37() {
    final int index = 293;
    return StringProtector.get(index);
}

static public String getProtectedString38() {
    final int index = 294;
    return StringProtector.get(index);
}

static public String getProtectedString39() {
    final int index = 295;
    return StringProtector.get(index);
}

/**
 * Suffix 4 gives 256 + 4 = 260.
 */
static public String getProtectedString4() {
    final int index = 260;
    return StringProtector.get(index);
}

/**
 * Suffix 40 gives 256 + 40 = 296.
 */
static public String getProtectedString40() {
    final int index = 296;
    return StringProtector.get(index);
}

static public String getProtectedString41() {
    final int index = 297;
    return StringProtector.get(index);
}

static public String getProtectedString42() {
    final int index = 298;
    return StringProtector.get(index);
}

static public String getProtectedString43() {
    final int index = 299;
    return StringProtector.get(index);
}

static public String getProtectedString44() {
    final int index = 300;
    return StringProtector.get(index);
}

static public String getProtectedString45() {
    final int index = 301;
    return StringProtector.get(index);
}

static public String getProtectedString46() {
    final int index = 302;
    return StringProtector.get(index);
}

static public String getProtectedString47() {
    final int index = 303;
    return StringProtector.get(index);
}

static public String getProtectedString48() {
    final int index = 304;
    return StringProtector.get(index);
}

static public String getProtectedString49() {
    final int index = 305;
    return StringProtector.get(index);
}

/**
 * Suffix 5 gives 256 + 5 = 261.
 */
static public String getProtectedString5() {
    final int index = 261;
    return StringProtector.get(index);
}

/**
 * Suffix 50 gives 256 + 50 = 306.
 */
static public String getProtectedString50() {
    final int index = 306;
    return StringProtector.get(index);
}

static public String getProtectedString51() {
    final int index = 307;
    return StringProtector.get(index);
}

static public String getProtectedString52() {
    final int index = 308;
    return StringProtector.get(index);
}

static public String getProtectedString53() {
    final int index = 309;
    return StringProtector.get(index);
}

static public String getProtectedString54() {
    final int index = 310;
    return StringProtector.get(index);
}

static public String getProtectedString55() {
    final int index = 311;
    return StringProtector.get(index);
}

static public String getProtectedString56() {
    final int index = 312;
    return StringProtector.get(index);
}

static public String getProtectedString57() {
    final int index = 313;
    return StringProtector.get(index);
}

static public String getProtectedString58() {
    final int index = 314;
    return StringProtector.get(index);
}

static public String getProtectedString59() {
    final int index = 315;
    return StringProtector.get(index);
}

/**
 * Suffix 6 gives 256 + 6 = 262.
 */
static public String getProtectedString6() {
    final int index = 262;
    return StringProtector.get(index);
}

static public String getProtectedString60() {
    final int index = 316;
    return StringProtector.get(index);
}

static public String getProtectedString61() {
    final int index = 317;
    return StringProtector.get(index);
}

static public String getProtectedString62() {
    final int index = 318;
    return StringProtector.get(index);
}

static public String getProtectedString63() {
    final int index = 319;
    return StringProtector.get(index);
}

/**
 * Suffix 64 gives 256 + 64 = 320, a quarter of the way through the 256 keys.
 */
static public String getProtectedString64() {
    final int index = 320;
    return StringProtector.get(index);
}

static public String getProtectedString65() {
    final int index = 321;
    return StringProtector.get(index);
}

static public String getProtectedString66() {
    final int index = 322;
    return StringProtector.get(index);
}

static public String getProtectedString67() {
    final int index = 323;
    return StringProtector.get(index);
}

static public String getProtectedString68() {
    final int index = 324;
    return StringProtector.get(index);
}

static public String getProtectedString69() {
    final int index = 325;
    return StringProtector.get(index);
}

/**
 * Suffix 7 gives 256 + 7 = 263.
 */
static public String getProtectedString7() {
    final int index = 263;
    return StringProtector.get(index);
}

/**
 * Suffix 70 gives 256 + 70 = 326.
 */
static public String getProtectedString70() {
    final int index = 326;
    return StringProtector.get(index);
}

static public String getProtectedString71() {
    final int index = 327;
    return StringProtector.get(index);
}

static public String getProtectedString72() {
    final int index = 328;
    return StringProtector.get(index);
}

static public String getProtectedString73() {
    final int index = 329;
    return StringProtector.get(index);
}

static public String getProtectedString74() {
    final int index = 330;
    return StringProtector.get(index);
}

static public String getProtectedString75() {
    final int index = 331;
    return StringProtector.get(index);
}

static public String getProtectedString76() {
    final int index = 332;
    return StringProtector.get(index);
}

static public String getProtectedString77() {
    final int index = 333;
    return StringProtector.get(index);
}

static public String getProtectedString78() {
    final int index = 334;
    return StringProtector.get(index);
}

static public String getProtectedString79() {
    final int index = 335;
    return StringProtector.get(index);
}

/**
 * Suffix 8 gives 256 + 8 = 264.
 */
static public String getProtectedString8() {
    final int index = 264;
    return StringProtector.get(index);
}

/**
 * Suffix 80 gives 256 + 80 = 336.
 */
static public String getProtectedString80() {
    final int index = 336;
    return StringProtector.get(index);
}

static public String getProtectedString81() {
    final int index = 337;
    return StringProtector.get(index);
}

static public String getProtectedString82() {
    final int index = 338;
    return StringProtector.get(index);
}

static public String getProtectedString83() {
    final int index = 339;
    return StringProtector.get(index);
}

static public String getProtectedString84() {
    final int index = 340;
    return StringProtector.get(index);
}

static public String getProtectedString85() {
    final int index = 341;
    return StringProtector.get(index);
}

static public String getProtectedString86() {
    final int index = 342;
    return StringProtector.get(index);
}

static public String getProtectedString87() {
    final int index = 343;
    return StringProtector.get(index);
}

static public String getProtectedString88() {
    final int index = 344;
    return StringProtector.get(index);
}

static public String getProtectedString89() {
    final int index = 345;
    return StringProtector.get(index);
}

/**
 * Suffix 9 gives 256 + 9 = 265. This fills the gap left between getProtectedString8 at 264 and
 * getProtectedString10 at 266.
 */
static public String getProtectedString9() {
    final int index = 265;
    return StringProtector.get(index);
}

/**
 * Suffix 90 gives 256 + 90 = 346.
 */
static public String getProtectedString90() {
    final int index = 346;
    return StringProtector.get(index);
}

static public String getProtectedString91() {
    final int index = 347;
    return StringProtector.get(index);
}

static public String getProtectedString92() {
    final int index = 348;
    return StringProtector.get(index);
}

static public String getProtectedString93() {
    final int index = 349;
    return StringProtector.get(index);
}

static public String getProtectedString94() {
    final int index = 350;
    return StringProtector.get(index);
}

static public String getProtectedString95() {
    final int index = 351;
    return StringProtector.get(index);
}

static public String getProtectedString96() {
    final int index = 352;
    return StringProtector.get(index);
}

static public String getProtectedString97() {
    final int index = 353;
    return StringProtector.get(index);
}

static public String getProtectedString98() {
    final int index = 354;
    return StringProtector.get(index);
}

/**
 * Suffix 99 gives 256 + 99 = 355. It is the last method in the file but not the highest key, which
 * belongs to getProtectedString255 at 511.
 */
static public String getProtectedString99() {
    // Key 355 sits directly below 356, the key of getProtectedString100, so the range stays
    // unbroken where the text order jumps.
    final int index = 355;
    // Like every accessor, this returns the delegate's result directly. A caller that needs a
    // non-null value must check it, because nothing in this class does.
    return StringProtector.get(index);
}


}
