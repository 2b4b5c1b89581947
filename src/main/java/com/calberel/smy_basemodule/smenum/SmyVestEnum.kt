/*
 * Each constant pairs a Chinese display name, vName, with an integer vCode. Each of the 25
 * constants has a different code. The codes are neither sequential nor sorted, so neither a
 * constant's position in the list nor its ordinal tells its code.
 */
package com.calberel.smy_basemodule.smenum

/**
 * Look up a variant by vCode, not by ordinal. For example, SMY_AI_TECENT is second in declaration
 * order but has code 111.
 */
enum class SmyVestEnum(val vName: String, val vCode: Int) {
    SMY_AI("三毛游-AI包", 1),
    SMY_AI_TECENT("三毛游-AI包-腾讯包", 111),
    SMY_MAIN("三毛游-主包", 2),
    SMY_GUGONG("三毛游-故宫", 8),
    SMY_MUSEUM("三毛游-博物馆", 5),
    SMY_ELDER("三毛游-极简版", 100),
    SMY_TODAY_TALK_PAINTING("三毛游-今日说画", 4),
    SMY_EVERY_DAY_ONE_TREASURE("三毛游-每日一宝", 16),
    SMY_SUPER_MUSEUM("三毛游-超级博物馆", 55),
    SMY_LOUVRE_PALACE("三毛游-卢浮宫", 77),
    SMY_NATIONAL_MUSEUM("三毛游-国家博物馆", 555),
    SMY_UK_MUSEUM("三毛游-大英博物馆", 556),
    SMY_VATICAN_MUSEUM("三毛游-梵蒂冈博物馆", 557),
    SMY_HAI_HUN_HOU("三毛游-海昏侯讲解", 20),
    SMY_SAN_XING_DUI("三毛游-三星堆讲解", 21),
    SMY_EVERY_DAY_ART("三毛游-每日艺术", 88),
    SMY_EXHIBITION("三毛游-看展览", 99),
    SMY_THE_SUMMER_PALACE("三毛游-颐和园", 92),//颐和园
    SMY_GOOGLE("三毛游-谷歌", 1001),
    SMY_PRINCE_GONG_HOUSE("三毛游-恭王府", 1112),
    SMY_PRESIDENT_OFFICE("三毛游-南京总统府", 63),
    SMY_GOLD_MEDAL_TALK("三毛游-金牌说", 2222),
    SMY_POCKET("三毛游-景区讲解口袋", 2223),
    SMY_INTELLIGENT_TOUR_GUIDE("三毛游-智能电子导游", 2224),
    SMY_SHAANXI_HISTORY_MUSEUM("三毛游-陕西历史博物馆", 2225);
}
