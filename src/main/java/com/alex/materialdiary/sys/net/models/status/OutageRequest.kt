/*
 * Body of an outage report; it holds only the message text.
 */
package com.alex.materialdiary.sys.net.models.status

data class OutageRequest(
    val message: String
)
