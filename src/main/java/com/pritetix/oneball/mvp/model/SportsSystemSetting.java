/*
 * Holds a system setting row: an Integer id, a customer-service String and an Integer chat value,
 * with plain accessors. Both Integer fields are null until set, so unboxing them before then
 * throws NullPointerException.
 */
package com.pritetix.oneball.mvp.model;

public class SportsSystemSetting {
    private Integer settingId;
    private String settingCustomerService;
    private Integer settingChat;

    public Integer getSettingId() {
        return settingId;
    }

    public void setSettingId(Integer settingId) {
        this.settingId = settingId;
    }

    public String getSettingCustomerService() {
        return settingCustomerService;
    }

    public void setSettingCustomerService(String settingCustomerService) {
        this.settingCustomerService = settingCustomerService;
    }

    public Integer getSettingChat() {
        return settingChat;
    }

    public void setSettingChat(Integer settingChat) {
        this.settingChat = settingChat;
    }
}
