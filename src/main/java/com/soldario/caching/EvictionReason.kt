package com.soldario.caching

enum class EvictionReason {
    /**
     * Default value meaning no eviction has taken place.
     */
    None,
    /**
     * Manually deleted.
     */
    Removed,
    /**
     * Overwritten.
     */
    Replaced,
    /**
     * Timed out.
     */
    Expired,
    /**
     * Change token has expired.
     */
    TokenExpired,
    /**
     * Numerical quantity exceeds limit.
     */
    Capacity
}
