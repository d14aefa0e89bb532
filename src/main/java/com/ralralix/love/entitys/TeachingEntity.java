/*
 * Room entity for one piece of dating talk or technique text, filed under a category string. Rows
 * are read back by category through the teaching DAO, as HuashuActivity and LanguageSkillsActivity
 * do.
 */
package com.ralralix.love.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

//话术与技巧
@Entity
public class TeachingEntity {
    /**
     * Null on a new row lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    //分类
    private String type;
    //内容
    private String content;
    private String content1;
    private String content2;
    private String content3;

    public Long get_id() {
        return _id;
    }

    /**
     * The category key that getByType filters on, such as "KEY_T_01", "KEY_T_02" or "KEY_T_03" in
     * the activities here.
     */
    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public String getContent3() {
        return content3;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }
}
