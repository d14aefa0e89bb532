/*
 * Room access to album images: insert overwrites rows with a clashing key, delete removes the
 * given rows, and both queries filter on one album_id.
 */
package com.ralralix.love.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralralix.love.entitys.AlbumImageEntity;

import java.util.List;

@Dao
public interface AlbumImageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AlbumImageEntity... ud);

    @Delete
    void delete(List<AlbumImageEntity> al);

    /**
     * Gives 0 for an album with no images.
     */
    @Query("SELECT count(*) FROM AlbumImageEntity WHERE album_id = :albumId ")
    int queryCountByAlbumId(long albumId);

    /**
     * Gives an empty list, not null, when the album has no images.
     */
    @Query("SELECT * FROM AlbumImageEntity WHERE album_id = :albumId ")
    List<AlbumImageEntity> queryByAlbumId(long albumId);

}
