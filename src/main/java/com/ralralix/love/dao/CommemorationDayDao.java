/*
 * Declares Room access to the CommemorationDayEntity table: insert, update and delete in varargs
 * and list form, with inserts replacing rows whose key already exists, plus a read of every row.
 */
package com.ralralix.love.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ralralix.love.entitys.CommemorationDayEntity;

import java.util.List;

@Dao
public interface CommemorationDayDao {

    /**
     * Returns all rows newest first by createTime; rows with equal createTime have no fixed order
     * between them.
     */
    @Query("SELECT * FROM CommemorationDayEntity    ORDER BY createTime DESC")
    List<CommemorationDayEntity> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CommemorationDayEntity... ud);

    @Update
    void update(CommemorationDayEntity... ud);

    @Delete
    void delete(CommemorationDayEntity... ud);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<CommemorationDayEntity> al);

    @Update
    void update(List<CommemorationDayEntity> al);

    @Delete
    void delete(List<CommemorationDayEntity> al);

}
