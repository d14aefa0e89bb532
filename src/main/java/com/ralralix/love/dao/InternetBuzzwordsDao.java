/*
 * Declares Room access to the InternetBuzzwordsEntity table: replacing inserts, updates and
 * deletes in varargs and list form, a lookup by _id, and two reads whose rows come back shuffled
 * on each call.
 */
package com.ralralix.love.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ralralix.love.entitys.InternetBuzzwordsEntity;

import java.util.List;

@Dao
public interface InternetBuzzwordsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(InternetBuzzwordsEntity... ud);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<InternetBuzzwordsEntity> al);

    @Delete
    void delete(InternetBuzzwordsEntity... ud);

    @Delete
    void delete(List<InternetBuzzwordsEntity> al);

    @Update
    void update(InternetBuzzwordsEntity... ud);

    @Update
    void update(List<InternetBuzzwordsEntity> al);

    /**
     * Returns null when no row has this _id.
     */
    @Query("SELECT * FROM InternetBuzzwordsEntity WHERE _id = :id ")
    InternetBuzzwordsEntity query(long id);


    @Query("SELECT * FROM InternetBuzzwordsEntity   ORDER  BY  RANDOM()")
    List<InternetBuzzwordsEntity> getAll();

    /**
     * Matches rows whose name or translate contains str anywhere; % or _ inside str are not
     * escaped, so they still act as LIKE wildcards.
     */
    @Query("SELECT * FROM InternetBuzzwordsEntity  WHERE   name LIKE '%' || :str || '%' or translate LIKE '%' || :str || '%'   ORDER  BY  RANDOM()  ")
    List<InternetBuzzwordsEntity> search(String str);

}
