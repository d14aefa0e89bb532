/*
 * Room entity describing one wallpaper by URL, name and two category strings, with an isSc flag
 * that, unlike the ignored flag in AlbumImageEntity, is stored as a column and survives reloads.
 */
package com.ralralix.love.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class WallpaperEntity implements Serializable {
    /**
     * Boxed Long: an object built without an id returns null here, which Room treats as unset on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    private  Long _id;
    //壁纸地址
    private String url;
    //壁纸名称
    private String name;
    //壁纸门类
    private String kind;
    //壁纸类别
    private String classes;
    //是否收藏
    private boolean isSc;


    private static final long serialVersionUID = 11133333322222L;

    public String getClasses() {
        return classes;
    }

    public String getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public Long get_id() {
        return _id;
    }

    public boolean isSc() {
        return isSc;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSc(boolean sc) {
        isSc = sc;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
