/*
 * Room schema for the cache: one row per key and region, the DAO over it, and the database that
 * exposes that DAO. Among the code here, only CacheRepository reads and writes these rows.
 */
package com.alex.materialdiary.sys.net.database

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase

/**
 * A cached value as JSON. expiresAt is null for entries that never expire; sliding entries move it
 * on every access.
 */
@Entity(tableName = "cache", primaryKeys = ["key", "region"])
data class CacheEntry(
    val key: String,
    val region: String,
    val value: String,
    val expireMills: Long?,
    val sliding: Boolean,
    val expiresAt: Long?
)

/**
 * Finds rows by the composite key. put replaces any row with the same key and region, which is how
 * set and the sliding refresh overwrite entries.
 */
@Dao
interface CacheDao {
    /**
     * key is backquoted because KEY is an SQLite keyword.
     */
    @Query("SELECT * FROM cache WHERE `key` = :key AND region = :region")
    fun get(key: String, region: String): CacheEntry?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put(entry: CacheEntry)

    @Query("DELETE FROM cache WHERE `key` = :key AND region = :region")
    fun remove(key: String, region: String)

    /**
     * Deletes every entry of one region, whatever its expiry.
     */
    @Query("DELETE FROM cache WHERE region = :region")
    fun clearRegion(region: String)

    @Query("DELETE FROM cache")
    fun clear()
}

/**
 * Schema version 1, and no schema file is exported.
 */
@Database(entities = [CacheEntry::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cacheDao(): CacheDao
}
