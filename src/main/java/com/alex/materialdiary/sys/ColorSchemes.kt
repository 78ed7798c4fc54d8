/*
 * Turns the scheme choice into resolved card colours: getCurrentScheme picks one row of colour
 * resource ids, from the argument or the stored "scheme" int, and resolves each against the
 * caller's context. One instance is kept in the companion.
 */
package com.alex.materialdiary.sys

import android.content.Context
import androidx.core.content.ContextCompat
import com.alex.materialdiary.R

/**
 * Card colours of the marks. Scheme 0 is the default, 1 and 2 the alternative ones.
 */
class ColorSchemes private constructor() {
    /**
     * Row i holds six resource ids at indexes 0..5; index 0 is zero_tint in every row.
     */
    private val schemes = arrayOf(
        intArrayOf(R.color.zero_tint, R.color.one_tint, R.color.two_tint, R.color.three_tint, R.color.four_tint, R.color.five_tint),
        intArrayOf(R.color.zero_tint, R.color.one2_tint, R.color.two2_tint, R.color.three2_tint, R.color.four2_tint, R.color.five2_tint),
        intArrayOf(R.color.zero_tint, R.color.one3_tint, R.color.two3_tint, R.color.three3_tint, R.color.four3_tint, R.color.five3_tint)
    )

    /**
     * The colours indexed by mark value 0..5; a null scheme is read from the "scheme" preference.
     */
    fun getCurrentScheme(context: Context, scheme: Int?): IntArray {
        val current = scheme ?: DiaryPreferences(context).getInt("scheme")
        // An index outside 0..2, such as a stored 5, falls back to scheme 0 instead of throwing.
        val colors = schemes.getOrElse(current) { schemes[0] }
        return IntArray(colors.size) { ContextCompat.getColor(context, colors[it]) }
    }

    companion object {
        private var instance: ColorSchemes? = null

        fun getInstance(context: Context): ColorSchemes {
            return instance ?: ColorSchemes().also { instance = it }
        }
    }
}
