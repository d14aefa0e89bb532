/*
 * Room entity for one image row, recording a path, a type string, the owning album's id and the
 * time it was added, with the getters and setters Room uses for each column.
 */
package com.ralralix.love.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class AlbumImageEntity {
    /**
     * Boxed Long, so a null id on insert lets Room assign the next value.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    //图片路径
    private String path;
    //相册类型
    private String type;
    //相册ID
    private Long album_id;
    /**
     * Ignored by Room, so this flag is never stored and reads back as false on every loaded row.
     */
    @Ignore
    private boolean isSe;
    //添加时间
    private long createTime;


    public Long getAlbum_id() {
        return album_id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public Long get_id() {
        return _id;
    }


    public boolean isSe() {
        return isSe;
    }

    public void setAlbum_id(Long album_id) {
        this.album_id = album_id;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSe(boolean se) {
        isSe = se;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }


}
