/*
 * Read-only holder for an interface response, with an integer code, an untyped data object and no
 * setters.
 */
package com.ralralix.love.entitys;

//接口返回
public class VtbBaseResult {
    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
