/*
 * Wrapper for an API reply: status code, success flag, message and an untyped data field.
 */
package com.pritetix.oneball.mvp.model;

//接口返回
public class JsonData {
    /**
     * -1 marks an expired login. ok is stored separately and is not derived from code.
     */
    private int code;//状态码：-1：登录失效
    private boolean ok;//是否成功
    private String message;//提示信息
    private Object data;//数据

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
