package com.ralralix.love.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

//网络流行语
@Entity
public class InternetBuzzwordsEntity implements Serializable {
    //id
    @PrimaryKey(autoGenerate = true)
    private  Long _id;
    //流行语
    private String name;
    //流行语翻译
    private String translate;


    /**
     * Fixed serialization ID. Changing it, or changing fields in ways serialization cannot handle,
     * breaks reading copies written earlier.
     */
    private static final long serialVersionUID = 11133633322222L;

    public String getName() {
        return name;
    }

    public String getTranslate() {
        return translate;
    }

    public Long get_id() {
        return _id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
