/*
 * Holds one tips response: success and system flags, a message, an actuality string and the list
 * of TipData entries.
 */
package com.alex.materialdiary.sys.net.models.assistant_tips

data class AssistantTips(
    val actuality: String,
    val data: List<TipData>,
    val message: String,
    val success: Boolean,
    val system: Boolean
)
