/*
 * Wraps the default SharedPreferences by key; the setters use apply, so a stored value is readable
 * at once while the disk write happens in the background. A missing string reads as null.
 */
package com.alex.materialdiary.sys

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * The app's own values in the default preferences; a missing int reads as 0.
 */
class DiaryPreferences(context: Context) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    fun getInt(key: String) = prefs.getInt(key, 0)

    fun setInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getString(key: String) = prefs.getString(key, null)

    fun setString(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
