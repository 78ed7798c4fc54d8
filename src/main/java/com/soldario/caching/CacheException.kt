/*
 * The unchecked base exception for cache errors; the full constructor passes the suppression and
 * stack-trace flags to RuntimeException.
 */
package com.soldario.caching

open class CacheException : RuntimeException {
    constructor(message: String? = null, cause: Throwable? = null, enableSuppression: Boolean = false, writableStackTrace: Boolean = true) : super(
        message,
        cause,
        enableSuppression,
        writableStackTrace
    )

    constructor(message: String) : this(message, null, false, true)
}
