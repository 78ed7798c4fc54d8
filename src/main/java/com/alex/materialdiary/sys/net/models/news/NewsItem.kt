package com.alex.materialdiary.sys.net.models.news

/**
 * content is HTML; image is a path on the diary's site.
 */
data class NewsItem(
    val name: String,
    val image: String?,
    val content: String
)
