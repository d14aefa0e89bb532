/*
 * Room entity for one diary entry: title, content, creation and update timestamps, and the date
 * split into int year, month and day plus hhmm and weekday strings. Room cannot store the list of
 * image strings as a column by itself, so the class-level TypeConverters annotation routes it
 * through BaseListConvert whenever rows are written and read.
 */
package com.ralralix.love.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ralralix.love.utils.BaseListConvert;

import java.io.Serializable;
import java.util.List;

//日记
@Entity
@TypeConverters(BaseListConvert.class)
public class NoteEntity implements Serializable{
    /**
     * Primitive long, so 0 is the unset value: an entry inserted with id 0 gets a generated id,
     * while a non-zero id is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    //日记标题
    private String title;
    //日记内容
    private String content;
    //更新时间
    private long updateTime;
    //添加时间
    private long createTime;
    //对应的年
    private int year;
    //对应的月
    private int month;
    //对应的日
    private int day;
    //对应的时分
    private String hhmm;
    //对应的星期
    private String weekday;
    //对应的图片集合
    private List<String> images;


    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDay() {
        return day;
    }

    public String getHhmm() {
        return hhmm;
    }

    public long getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public int getMonth() {
        return month;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getWeekday() {
        return weekday;
    }

    public int getYear() {
        return year;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHhmm(String hhmm) {
        this.hhmm = hhmm;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The reference is stored as passed, with no copy, so later changes to the caller's list show
     * through this entity.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
