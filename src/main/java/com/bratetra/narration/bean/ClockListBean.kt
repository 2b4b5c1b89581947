/*
 * Holds the check-in summary in four optional sections; every field is nullable and starts null,
 * so readers must check each level before use.
 */
package com.bratetra.narration.bean

/**
 * 我的打卡明细：国家、城市、景区、博物馆
 */
class ClockListBean {
    var country: Country? = null
    var city: City? = null
    var scenic_info: ScenicInfo? = null
    var museum_info: MuseumInfo? = null

    class Country {
        /**
         * Counts are held as strings, not numbers.
         */
        var num: String? = null
        var info: MutableList<Info>? = null

        class Info {
            var id: String? = null
            var name: String? = null
            var icon: String? = null
        }
    }

    class City {
        var num: String? = null
        /**
         * Splits the total into domestic and abroad parts, each with its own count and a single
         * city string.
         */
        var domestic_num: String? = null
        var abroad_num: String? = null
        var domestic_city: String? = null
        var abroad_city: String? = null
    }

    class ScenicInfo {
        var num: String? = null
        var info: Info? = null

        class Info {
            /**
             * Scenic entries come in four separate lists; ScenicListBean pairs a level name with
             * one list of this Scenic type.
             */
            var scenic_5A: MutableList<Scenic>? = null
            var scenic_4A: MutableList<Scenic>? = null
            var scenic_other: MutableList<Scenic>? = null
            var abroad_scenic: MutableList<Scenic>? = null

            class Scenic {
                var id: String? = null
                var name: String? = null
                var icon: String? = null
            }
        }
    }

    class MuseumInfo {
        var num: String? = null
        var info: Info? = null

        class Info {
            /**
             * Five separate lists of the same Museum type, which MuseumListBean reuses for its
             * grouped view.
             */
            var museum_lv1: MutableList<Museum>? = null
            var museum_lv2: MutableList<Museum>? = null
            var museum_lv3: MutableList<Museum>? = null
            var museum_other: MutableList<Museum>? = null
            var abroad_museum: MutableList<Museum>? = null

            class Museum {
                var id: String? = null
                var name: String? = null
                var icon: String? = null
            }
        }
    }
}
