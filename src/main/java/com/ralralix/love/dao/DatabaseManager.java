/*
 * The Room database over the app's seven entity tables, opened once per process as "love.db" and
 * shared through getInstance. Each abstract getter hands out a DAO that Room generates, while the
 * buzzword DAO is built by hand on the same database.
 */
package com.ralralix.love.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ralralix.love.entitys.AlbumImageEntity;
import com.ralralix.love.entitys.CommemorationDayEntity;
import com.ralralix.love.entitys.CustomAlbumEntity;
import com.ralralix.love.entitys.InternetBuzzwordsEntity;
import com.ralralix.love.entitys.NoteEntity;
import com.ralralix.love.entitys.TeachingEntity;
import com.ralralix.love.entitys.WallpaperEntity;

//应用唯一的数据库
@Database(entities = {TeachingEntity.class, WallpaperEntity.class, InternetBuzzwordsEntity.class,
        CustomAlbumEntity.class, AlbumImageEntity.class, NoteEntity.class, CommemorationDayEntity.class},
        version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;
    private InternetBuzzwordsDao internetBuzzwordsDao;

    // Synchronized so two threads calling first at once cannot build two databases; only the
    // application context is kept, so the singleton holds no Activity.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "love.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract TeachingDao getTeachingDao();

    public abstract WallpaperDao getWallpaperDao();

    public abstract CustomAlbumDao getCustomAlbumDao();

    public abstract AlbumImageDao getAlbumImageDao();

    public abstract NoteDao getNoteEntityDao();

    public abstract CommemorationDayDao getCommemorationDayDao();

    //流行语用现成的 InternetBuzzwordsDao_Impl,同一个数据库
    public synchronized InternetBuzzwordsDao getInternetBuzzwordsDao() {
        // Created on the first call and reused after; the method is synchronized on this instance,
        // so concurrent first calls share one DAO.
        if (internetBuzzwordsDao == null) {
            internetBuzzwordsDao = new InternetBuzzwordsDao_Impl(this);
        }
        return internetBuzzwordsDao;
    }
}
