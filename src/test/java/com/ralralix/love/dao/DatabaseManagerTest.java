/*
 * Exercises the DAOs reached through DatabaseManager against the application's database: custom
 * albums and their images, notes with an image list, teaching entries, wallpapers and buzzwords.
 * open() takes the manager from getInstance and clears every table, so each test starts from empty
 * tables. The album helper inserts a row and then reads it back by name and creation time, since
 * that fetched copy carries the id that the image rows then point to.
 */
package com.ralralix.love.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralralix.love.entitys.AlbumImageEntity;
import com.ralralix.love.entitys.CustomAlbumEntity;
import com.ralralix.love.entitys.InternetBuzzwordsEntity;
import com.ralralix.love.entitys.NoteEntity;
import com.ralralix.love.entitys.TeachingEntity;
import com.ralralix.love.entitys.WallpaperEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    private DatabaseManager db;

    @Before
    public void open() {
        // getInstance is a shared accessor, so clearing all tables here is what keeps rows from
        // one test out of the next.
        db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        db.clearAllTables();
    }

    private CustomAlbumEntity album(String name, long time, String type) {
        CustomAlbumEntity a = new CustomAlbumEntity();
        a.setName(name);
        a.setCreateTime(time);
        a.setType(type);
        db.getCustomAlbumDao().insert(a);
        // The id is taken from the row fetched back by name plus time, a pair that is unique
        // within each test here.
        return db.getCustomAlbumDao().query(name, time);
    }

    private void image(long albumId, String path) {
        AlbumImageEntity i = new AlbumImageEntity();
        i.setAlbum_id(albumId);
        i.setPath(path);
        db.getAlbumImageDao().insert(i);
    }

    @Test
    public void albumsAndTheirImages() {
        CustomAlbumEntity first = album("旅行", 100, "ordinary");
        CustomAlbumEntity second = album("旅行", 200, "ordinary");
        album("秘密", 100, "privacy");
        // The same name with different times makes two rows with distinct ids. queryByType counts
        // only the two "ordinary" albums, and a time with no row gives null.
        assertTrue(first.get_id() != null && !first.get_id().equals(second.get_id()));
        assertEquals(2, db.getCustomAlbumDao().queryByType("ordinary").size());
        assertNull(db.getCustomAlbumDao().query("旅行", 300));

        image(first.get_id(), "a");
        image(first.get_id(), "b");
        image(second.get_id(), "c");
        assertEquals(2, db.getAlbumImageDao().queryCountByAlbumId(first.get_id()));
        // delete takes the list from queryByAlbumId, so only the first album's images go, and the
        // second album's "c" stays.
        db.getAlbumImageDao().delete(db.getAlbumImageDao().queryByAlbumId(first.get_id()));
        assertEquals(0, db.getAlbumImageDao().queryCountByAlbumId(first.get_id()));
        assertEquals("c", db.getAlbumImageDao().queryByAlbumId(second.get_id()).get(0).getPath());
    }

    @Test
    public void noteKeepsItsImages() {
        NoteEntity with = new NoteEntity();
        with.setCreateTime(2);
        with.setImages(Arrays.asList("/p/1.jpg", "/p/2.jpg"));
        NoteEntity without = new NoteEntity();
        without.setCreateTime(1);
        db.getNoteEntityDao().insert(with, without);
        List<NoteEntity> notes = db.getNoteEntityDao().getAll();
        // The image list reads back as the same ordered paths, while a note that never set it
        // reads back as null, not as an empty list.
        assertEquals(Arrays.asList("/p/1.jpg", "/p/2.jpg"), notes.get(0).getImages());
        assertNull(notes.get(1).getImages());
    }

    @Test
    public void teachingWallpapersAndBuzzwords() {
        // Two entities with no fields set still make two rows.
        db.getTeachingDao().insert(new TeachingEntity(), new TeachingEntity());
        assertEquals(2, db.getTeachingDao().getCount());

        db.getWallpaperDao().insert(wallpaper("表情包大全", "可爱"), wallpaper("表情包大全", "可爱"),
                wallpaper("表情包大全", "食物"), wallpaper("壁纸", "可爱"));
        // Identical wallpapers are not merged: the kind count of 3 includes the duplicate pair,
        // and the classes count spans both kinds.
        assertEquals(3, db.getWallpaperDao().getCountByKind("表情包大全"));
        assertEquals(3, db.getWallpaperDao().queryByClasses("可爱").size());

        // The DAO accessor returns the _Impl class.
        assertTrue(db.getInternetBuzzwordsDao() instanceof InternetBuzzwordsDao_Impl);
        InternetBuzzwordsEntity yyds = new InternetBuzzwordsEntity();
        yyds.setName("yyds");
        yyds.setTranslate("永远的神");
        InternetBuzzwordsEntity emo = new InternetBuzzwordsEntity();
        emo.setName("emo");
        emo.setTranslate("情绪低落");
        db.getInternetBuzzwordsDao().insert(yyds, emo);
        // search matches a substring of either the name or the translation, and a query matching
        // neither gives an empty list.
        assertEquals("yyds", db.getInternetBuzzwordsDao().search("yd").get(0).getName());
        assertEquals("emo", db.getInternetBuzzwordsDao().search("低落").get(0).getName());
        assertEquals(0, db.getInternetBuzzwordsDao().search("饭").size());
    }

    private static WallpaperEntity wallpaper(String kind, String classes) {
        WallpaperEntity w = new WallpaperEntity();
        w.setKind(kind);
        w.setClasses(classes);
        return w;
    }
}
