/*
 * An event payload. The tag tells events apart, and the other fields carry string data, a message
 * and any object.
 */
package com.pritetix.oneball.mvp.model;

//事件
public class EventBusModel {
    private String tag;//事件标识
    private String data;//数据
    private String msg;//消息
    private Object object;//对象

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
