/*
 * Holds one tip's title, text, action, avatar name and avatar URL, all as non-null strings.
 */
package com.alex.materialdiary.sys.net.models.assistant_tips

data class TipData(
    val action: String,
    val avatar_name: String,
    val avatar_url: String,
    val text: String,
    val title: String
)
