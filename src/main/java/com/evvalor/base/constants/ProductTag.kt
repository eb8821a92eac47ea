/*
 * Maps rarity strings from the server to tags. Each tag holds a label resource and a pair of
 * colours, which are parsed once per constant.
 */
package com.evvalor.base.constants

import android.graphics.Color
import com.evvalor.base.R

/**
 * General: 普通
 * Hidden:  隐藏信息
 * Rare:    稀有
 * Supreme: 至尊
 */
private const val TYPE_ORDINARY = "ORDINARY"
private const val TYPE_HIDDEN = "HIDDEN"
private const val TYPE_RARE = "RARE"
private const val TYPE_SUPREME = "SUPREME"

/**
 * The colours are hex strings that init parses into colour ints. Color.parseColor throws on a
 * malformed string, so one bad entry would stop the enum from loading.
 */
enum class ProductTag(val value: String, val labelId: Int, vararg colors: String) {
    ORDINARY(TYPE_ORDINARY, R.string.normal, "#ACACAC", "#939393"),

    HIDDEN(TYPE_HIDDEN, R.string.hidden, "#CF00FF", "#0006DF"),

    RARE(TYPE_RARE, R.string.rare,"#FF4A36", "#FF9500"),

    SUPREME(TYPE_SUPREME, R.string.prime, "#FF3636", "#B720E0");


    val colors: IntArray

    companion object {
        /**
         * Matching is exact. Any unknown, empty or lowercase string falls back to ORDINARY, so
         * "rare" gives ORDINARY.
         */
        fun getProductTagFromString(content: String): ProductTag {
            return when (content) {
                TYPE_HIDDEN -> HIDDEN
                TYPE_RARE -> RARE
                TYPE_SUPREME -> SUPREME
                else -> ORDINARY
            }
        }
    }

    init {
        this.colors = colors.map { Color.parseColor(it) }.toIntArray()
    }
}
