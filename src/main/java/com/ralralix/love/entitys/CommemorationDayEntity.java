/*
 * Room entity for a named day that stores its creation time, plus the date both as one time string
 * and split into year, month and day strings. The interval field lives only in memory. The class
 * is Serializable, so instances can be written out with Java serialization.
 */
package com.ralralix.love.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class CommemorationDayEntity implements Serializable {
    /**
     * Excluded from the table, so it is null after loading until it is set; because it is not
     * transient, it is still written when the object is serialized.
     */
    @Ignore
    private String interval;

    @PrimaryKey(autoGenerate = true)
    private  Long _id;
    //纪念日名称
    private String name;
    //纪念日添加时间
    private long createTime;
    //对应的年 月 日
    private String time;
    private String year;
    private String month;
    private String day;

    /**
     * A fixed value keeps previously serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 11199933322222L;

    public long getCreateTime() {
        return createTime;
    }

    public String getDay() {
        return day;
    }

    public String getInterval() {
        return interval;
    }

    public String getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getYear() {
        return year;
    }

    public Long get_id() {
        return _id;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
