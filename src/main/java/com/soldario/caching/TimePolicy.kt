/*
 * Selects how the expiry passed to ICacheManager.set is applied.
 */
package com.soldario.caching

enum class TimePolicy {
    Absolute,
    Sliding
}
