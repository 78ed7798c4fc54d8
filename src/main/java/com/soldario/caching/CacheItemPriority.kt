package com.soldario.caching

/**
 * Specifies how items are prioritized for preservation during a memory pressure triggered cleanup.
 */
enum class CacheItemPriority {
    /**
     * Items with this priority are removed first when memory pressure triggers a cleanup.
     */
    Low,
    /**
     * Cache items with this priority are more likely to be kept than those with a lower priority.
     */
    Normal,
    /**
     * Cache items with this priority are much less likely to be removed than those with a lower priority.
     */
    High,
    /**
     * The items with this priority level are never removed from the cache due to memory pressure. However, they
     * can be removed if they have been in cache longer than their expiration time.
     */
    NeverRemove
}
