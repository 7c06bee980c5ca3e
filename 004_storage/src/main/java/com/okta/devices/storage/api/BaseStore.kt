/*
 * Generic suspend insert, update and delete, each for one item or an array, with every result
 * nullable.
 */
package com.okta.devices.storage.api

interface BaseStore<T> {

    suspend fun insert(data: T): Long?
    suspend fun insert(data: Array<T>): List<Long>?

    suspend fun update(data: T): Int?
    suspend fun update(data: Array<T>): Int?

    suspend fun delete(data: T): Int?
    suspend fun delete(data: Array<T>): Int?
}
