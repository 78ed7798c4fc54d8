package com.alex.materialdiary.sys.net.models

/**
 * Every diary server answer: success, a message for the pupil and the payload.
 */
data class ApiResponse<T>(
    val success: Boolean,
    val message: String?,
    val data: T?
)
