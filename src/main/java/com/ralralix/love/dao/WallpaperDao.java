/*
 * Declares Room access to the WallpaperEntity table: replacing inserts, updates and deletes in
 * varargs and list form, a lookup by _id, a random sample within one kind, a per-kind count, and a
 * read by classes.
 */
package com.ralralix.love.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ralralix.love.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WallpaperEntity... ud);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<WallpaperEntity> al);

    @Delete
    void delete(WallpaperEntity... ud);

    @Delete
    void delete(List<WallpaperEntity> al);

    @Update
    void update(WallpaperEntity... ud);

    @Update
    void update(List<WallpaperEntity> al);

    @Query("SELECT * FROM WallpaperEntity WHERE _id = :id ")
    WallpaperEntity query(long id);

    /**
     * Returns up to limit rows of the given kind in shuffled order; with 50 matching rows and
     * limit 10, a different 10 can come back on each call.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE kind = :kind ORDER  BY  RANDOM() LIMIT :limit ")
    List<WallpaperEntity> getRandomByKind(String kind, int limit);

    @Query("SELECT count(*)  FROM WallpaperEntity WHERE kind = :kind")
    long getCountByKind(String kind);

    @Query("SELECT * FROM WallpaperEntity WHERE classes = :classes ")
    List<WallpaperEntity> queryByClasses(String classes);

}
