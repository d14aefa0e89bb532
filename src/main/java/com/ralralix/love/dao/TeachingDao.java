/*
 * Declares Room access to the TeachingEntity table: replacing inserts, updates and deletes in
 * varargs and list form, a lookup by _id, an unordered read of all rows of one type, and a total
 * row count.
 */
package com.ralralix.love.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ralralix.love.entitys.TeachingEntity;

import java.util.List;

@Dao
public interface TeachingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TeachingEntity... ud);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TeachingEntity> al);

    @Delete
    void delete(TeachingEntity... ud);

    @Delete
    void delete(List<TeachingEntity> al);

    @Update
    void update(TeachingEntity... ud);

    @Update
    void update(List<TeachingEntity> al);

    @Query("SELECT * FROM TeachingEntity WHERE _id = :id ")
    TeachingEntity query(long id);

    @Query("SELECT * FROM TeachingEntity WHERE type = :type ")
    List<TeachingEntity> getByType(String type);

    /**
     * Counts every row regardless of type; gives 0 for an empty table.
     */
    @Query("SELECT count(*)  FROM TeachingEntity  ")
    long getCount();

}
