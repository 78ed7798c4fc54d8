package com.soldario.caching

import java.io.Closeable
import java.util.function.Consumer

interface IChangeToken {
    /**
     * Gets a value that indicates if a change has occurred.
     * @returns True if a change has occurred. Otherwise, false.
     */
    fun hasChanged(): Boolean

    /**
     * Indicates if this change token proactively raises callbacks. If false, the token consumer must
     * poll [hasChanged] to detect changes.
     **/
    fun enableActiveChangeCallbacks(): Boolean

    /**
     * Registers for a callback that will be invoked when the entry has changed. HasChanged
     * MUST be set before the callback is invoked.
     * @param callback The action to be invoked.
     * @param state State to be passed into the callback.
     */
    fun registerChangeCallback(callback: Consumer<Any?>, state: Any): Closeable {
        // This default does not watch for changes. The callback runs with state only when the
        // returned Closeable is closed, and again on every later close.
        return object : Closeable {
            override fun close() {
                callback.accept(state)
            }
        }
    }
}
