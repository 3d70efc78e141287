/*
 * Holds one chat message: its content type, its text and the sender's nickname.
 */
package com.pritetix.oneball.mvp.model;

//聊天消息
public class ChatModel {
    /**
     * Only the value 1, for text, is named here.
     */
    private int contentType;//内容类型：1：文字
    private String content;//内容
    private String userNick;//用户昵称

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }
}
