/*
 * Reads and writes NoteEntity rows through Room; getAll returns every row with the highest
 * createTime first, so the newest note heads the list.
 */
package com.ralralix.love.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ralralix.love.entitys.NoteEntity;

import java.util.List;

@Dao
public interface NoteDao {

    /**
     * A note whose primary key already exists replaces the stored row instead of raising a
     * conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NoteEntity... ud);

    @Update
    void update(NoteEntity... ud);

    @Delete
    void delete(List<NoteEntity> al);

    @Query("SELECT * FROM NoteEntity ORDER BY createTime DESC")
    List<NoteEntity> getAll();

}
