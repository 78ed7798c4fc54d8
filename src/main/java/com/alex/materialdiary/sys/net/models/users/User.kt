/*
 * A user's name as received, and the names sent when creating a user.
 */
package com.alex.materialdiary.sys.net.models.users

data class User(
    val name: String?,
    val surname: String?
)

data class UserCreateRequest(
    val name: String,
    val surname: String
)
