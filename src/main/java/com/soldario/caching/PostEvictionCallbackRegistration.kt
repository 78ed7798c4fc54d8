package com.soldario.caching

/**
 * Represents a callback delegate that will be fired after an entry is evicted from the cache.
 */
class PostEvictionCallbackRegistration(

    /**
     * Gets or sets the method to be executed when an entry is evicted from the cache.
     */
    var evictionCallback: IPostEvictionCallback,

    /**
     * Gets a custom state object that will be passed in to the callback delegate.
     */
    var state: Any?
)
