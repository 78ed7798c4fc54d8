/*
 * A user with a GUID and an optional name; Serializable, so it fits in a Bundle.
 */
package com.alex.materialdiary.sys.net.models

import java.io.Serializable

data class ShareUser(
    val guid: String,
    val name: String?
) : Serializable
