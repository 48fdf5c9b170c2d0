/*
 * Stores the downloaded background-music tracks with Room and opens one shared database on first
 * use. The DAO lists all rows, upserts by id, and deletes by id or by a batch of local paths.
 */
package com.velrovan.bibliantv.database

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details

@Dao
interface BM_download_dao {
    @Query("SELECT * FROM BM_download_details")
    suspend fun getAll(): List<BM_download_details>

    /**
     * REPLACE overwrites the row when the id already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(details: BM_download_details)

    @Query("DELETE FROM BM_download_details WHERE id = :id")
    suspend fun delete(id: String)

    @Query("DELETE FROM BM_download_details WHERE local_path IN (:paths)")
    suspend fun deleteByPaths(paths: List<String>)
}

@Database(entities = [BM_download_details::class], version = 1, exportSchema = false)
abstract class BmDatabase : RoomDatabase() {
    abstract fun dao(): BM_download_dao

    companion object {
        /** The app's one database, left open while the app runs (a test that needs a fresh one resets it). */
        @Volatile var instance: BmDatabase? = null

        /**
         * The volatile read skips the lock once an instance exists; the repeated check inside the
         * lock keeps two threads from each building a database.
         */
        fun open(context: Context): BmDatabase = instance ?: synchronized(this) {
            // applicationContext keeps the shared instance from holding on to an activity.
            instance ?: Room.databaseBuilder(context.applicationContext, BmDatabase::class.java, "bm_download.db").build()
                .also { instance = it }
        }
    }
}
