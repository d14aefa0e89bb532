/*
 * Room type converter pair that stores a List<String> column as JSON text through Gson and reads
 * it back.
 */
package com.ralralix.love.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

//List<String> 与数据库字段(json)互转
public class BaseListConvert {

    @TypeConverter
    public static String listToJson(List<String> list) {
        // A null list is written as the text "null".
        return new Gson().toJson(list);
    }

    @TypeConverter
    public static List<String> jsonToList(String json) {
        // The anonymous TypeToken keeps the List<String> type that erasure would drop, so elements
        // come back as strings; null text gives null.
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
