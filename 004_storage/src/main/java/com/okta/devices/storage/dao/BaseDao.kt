package com.okta.devices.storage.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

/**
 * Common insert, update and delete operations for an entity.
 *
 * @param T Entity Class
 */
interface BaseDao<T> {

    /**
     * Uses the default ABORT strategy, so a duplicate primary key throws instead of returning a
     * row id.
     */
    @Insert
    suspend fun insert(data: T): Long

    @Insert
    suspend fun insert(vararg data: T): List<Long>

    /**
     * Returns the number of rows changed, which is 0 when no stored row has the same primary key.
     */
    @Update
    suspend fun update(data: T): Int

    @Update
    suspend fun update(vararg data: T): Int

    @Delete
    suspend fun delete(data: T): Int

    @Delete
    suspend fun delete(vararg data: T): Int
}
