package com.dorvimex.mvvm.http;

/**
 * Server reply: {"code": 0, "msg": "...", "data": ...}; code 0 means success.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public boolean isOk() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
