/*
 * Room access to custom albums. Insert replaces a row on key conflict, and update and delete match
 * rows by primary key. Lookups go by name with creation time, by _id, or by type.
 */
package com.ralralix.love.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ralralix.love.entitys.CustomAlbumEntity;

import java.util.List;

@Dao
public interface CustomAlbumDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CustomAlbumEntity... ud);

    @Update
    void update(CustomAlbumEntity... ud);

    @Delete
    void delete(CustomAlbumEntity... ud);

    /**
     * Returns null when no row matches; if several rows share the name and time, only the first is
     * returned.
     */
    @Query("SELECT * FROM CustomAlbumEntity WHERE name = :name AND createTime = :time ")
    CustomAlbumEntity query(String name, long time);

    @Query("SELECT * FROM CustomAlbumEntity WHERE _id = :id ")
    CustomAlbumEntity query(long id);

    /**
     * Gives an empty list when no album has that type.
     */
    @Query("SELECT * FROM CustomAlbumEntity WHERE type = :type ")
    List<CustomAlbumEntity> queryByType(String type);

}
