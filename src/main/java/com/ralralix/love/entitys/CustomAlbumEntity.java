/*
 * Room entity for one photo album: a name, a creation time, a type string, a cover path and the
 * protection fields, plus a photo count that is kept outside the table. It implements
 * Serializable, so a whole album can be put in a Bundle or Intent extra.
 */
package com.ralralix.love.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

//相册
@Entity
public class CustomAlbumEntity implements Serializable {
    /**
     * Boxed Long so a new album can leave it null; Room then generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    //相册名称
    private String name;
    //添加时间
    private long createTime;
    //相册类型 ordinary / privacy
    private String type;
    //封面路径
    private String path;
    //密保问题
    private String answer;
    //密保答案
    private String answer_02;
    //密码
    private String password;
    //图片数量
    @Ignore
    private int count;

    /**
     * Fixed serialization version, so adding or removing fields does not on its own break reading
     * albums that were serialized earlier.
     */
    private static final long serialVersionUID = 11133333344444L;

    public Long get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswer_02() {
        return answer_02;
    }

    public String getPassword() {
        return password;
    }

    public int getCount() {
        return count;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswer_02(String answer_02) {
        this.answer_02 = answer_02;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
