/*
 * Returns System.currentTimeMillis(), the current time in milliseconds since the epoch.
 */
package com.ralralix.love.utils;

public class VTBTimeUtils {

    //当前时间(毫秒)
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
