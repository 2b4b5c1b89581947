/*
 * Holds eleven nullable sections (ad lists, culture items, five FmProgramData lists, one GeoInfo,
 * geo promotions, recommended albums and one SelectConfig) and moves them through an Android
 * Parcel by hand. writeToParcel walks the fields in constructor order, and the CREATOR's
 * createFromParcel reads them back in that same order as constructor arguments, so both methods
 * share one byte layout. Reordering, adding or removing a field in one method but not the other
 * shifts every later read. Element bytes come from each element type's own Parcelable code; ads go
 * through writeParcelable/readParcelable, and every other type is written directly and read with
 * its creator.
 */
package com.calberel.smy_basemodule.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is nullable, and the parcel format keeps a null section apart from an empty one,
 * so both survive a round trip unchanged.
 */
data class HomeFmData(
    val banner: List<Ad_info>?,
    val culture: List<Cultural>?,
    val food: List<FmProgramData>?,
    val geo_info: GeoInfo?,
    val history: List<FmProgramData>?,
    val life: List<FmProgramData>?,
    val museum: List<FmProgramData>?,
    val tourist: List<FmProgramData>?,
    val promote_by_geo_list: List<PromoteByGeo>?,
    val recommend_album: List<RecommendAlbum>?,
    val select_config: SelectConfig?
) : Parcelable, Serializable {
    /**
     * Returns 0, which reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is prefixed with a 0/1 presence flag; lists are followed by their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: two ads write 1, then 2, then each ad through writeParcelable, which also
        // stores the element's class name; a null list writes only 0.
        if (banner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(banner.size)
            for (elm in banner) {
                dest.writeParcelable(elm, flags)
            }
        }

        if (culture == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(culture.size)
            for (elm in culture) {
                // The element is written without a class name, so the reader must already know the
                // type; this stays paired with the Cultural creator in createFromParcel.
                elm.writeToParcel(dest, flags)
            }
        }

        if (food == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(food.size)
            for (elm in food) {
                elm.writeToParcel(dest, flags)
            }
        }

        if (geo_info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // No size is written here because geo_info is a single object; the reader takes
            // exactly one GeoInfo after the flag.
            geo_info.writeToParcel(dest, flags)
        }

        if (history == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(history.size)
            for (elm in history) {
                elm.writeToParcel(dest, flags)
            }
        }

        if (life == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(life.size)
            for (elm in life) {
                elm.writeToParcel(dest, flags)
            }
        }

        if (museum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(museum.size)
            for (elm in museum) {
                elm.writeToParcel(dest, flags)
            }
        }

        if (tourist == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tourist.size)
            for (elm in tourist) {
                elm.writeToParcel(dest, flags)
            }
        }

        // Same flag, size and elements pattern as the lists above, with PromoteByGeo elements.
        if (promote_by_geo_list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(promote_by_geo_list.size)
            for (elm in promote_by_geo_list) {
                elm.writeToParcel(dest, flags)
            }
        }

        if (recommend_album == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recommend_album.size)
            for (elm in recommend_album) {
                elm.writeToParcel(dest, flags)
            }
        }

        // Last field written, so it must stay the last argument read in createFromParcel.
        if (select_config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            select_config.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeFmData> = object : Parcelable.Creator<HomeFmData> {

            override fun newArray(size: Int): Array<HomeFmData?> {
                return arrayOfNulls(size)
            }

            // Each argument expression reads its own flag, and Kotlin evaluates arguments left to
            // right, which keeps the reads in the order writeToParcel used.
            override fun createFromParcel(source: Parcel): HomeFmData {
                return HomeFmData(
                    if (source.readInt() == 0) null else source.run {
                        // A list written as flag 1 and size 0 comes back as an empty list rather
                        // than null, because the loop runs zero times.
                        val count = readInt()
                        val items: MutableList<Ad_info> = ArrayList(count)
                        for (i in 0 until count) {
                            // readParcelable uses the class name that writeParcelable stored and
                            // resolves it through this class's loader.
                            items.add(readParcelable(HomeFmData::class.java.classLoader))
                        }
                        items
                    },
                    if (source.readInt() == 0) null else source.run {
                        val count = readInt()
                        val items: MutableList<Cultural> = ArrayList(count)
                        for (i in 0 until count) {
                            // parcelableCreator from kotlinx.parcelize looks up Cultural's
                            // CREATOR, which reads the bytes that Cultural.writeToParcel produced.
                            items.add(parcelableCreator<Cultural>().createFromParcel(source))
                        }
                        items
                    },
                    if (source.readInt() == 0) null else source.run {
                        val count = readInt()
                        val items: MutableList<FmProgramData> = ArrayList(count)
                        for (i in 0 until count) {
                            // food, history, life, museum and tourist use the same FmProgramData
                            // layout; only their position in the argument list tells them apart.
                            items.add(FmProgramData.CREATOR.createFromParcel(source))
                        }
                        items
                    },
                    if (source.readInt() == 0) null else source.run {
                        GeoInfo.CREATOR.createFromParcel(source)
                    },
                    if (source.readInt() == 0) null else source.run {
                        val count = readInt()
                        val items: MutableList<FmProgramData> = ArrayList(count)
                        for (i in 0 until count) {
                            items.add(FmProgramData.CREATOR.createFromParcel(source))
                        }
                        items
                    },
                    if (source.readInt() == 0) null else source.run {
                        val count = readInt()
                        val items: MutableList<FmProgramData> = ArrayList(count)
                        for (i in 0 until count) {
                            items.add(FmProgramData.CREATOR.createFromParcel(source))
                        }
                        items
                    },
                    if (source.readInt() == 0) null else source.run {
                        val count = readInt()
                        val items: MutableList<FmProgramData> = ArrayList(count)
                        for (i in 0 until count) {
                            items.add(FmProgramData.CREATOR.createFromParcel(source))
                        }
                        items
                    },
                    if (source.readInt() == 0) null else source.run {
                        val count = readInt()
                        val items: MutableList<FmProgramData> = ArrayList(count)
                        for (i in 0 until count) {
                            items.add(FmProgramData.CREATOR.createFromParcel(source))
                        }
                        items
                    },
                    if (source.readInt() == 0) null else source.run {
                        val count = readInt()
                        val items: MutableList<PromoteByGeo> = ArrayList(count)
                        for (i in 0 until count) {
                            items.add(PromoteByGeo.CREATOR.createFromParcel(source))
                        }
                        items
                    },
                    if (source.readInt() == 0) null else source.run {
                        val count = readInt()
                        val items: MutableList<RecommendAlbum> = ArrayList(count)
                        for (i in 0 until count) {
                            // Uses the RecommendAlbum creator found by parcelableCreator, matching
                            // the direct writeToParcel call on each album.
                            items.add(parcelableCreator<RecommendAlbum>().createFromParcel(source))
                        }
                        items
                    },
                    if (source.readInt() == 0) null else source.run {
                        // After this read the parcel position sits just past select_config, the
                        // end of this object's data.
                        SelectConfig.CREATOR.createFromParcel(source)
                    }
                )
            }

        }
    }
}
