/*
 * Describes one named setting, with an id, name, content, logo identifier and remark. Every method
 * reads or writes a single field, and getSerialVersionUID only returns the constant.
 */
package com.pritetix.oneball.mvp.model;

public class SportsSetting {
    private static final long serialVersionUID = 1L;

    /**
     * The id is an Integer and null until set.
     */
    private Integer settingId;//设置ID
    private String settingName;//设置名称
    /**
     * The content is free text with no format enforced here.
     */
    private String settingContent;//设置内容
    private String settingLogo;//设置标识
    private String settingRemark;

    public Integer getSettingId() {
        return settingId;
    }

    public void setSettingId(Integer settingId) {
        this.settingId = settingId;
    }

    public String getSettingName() {
        return settingName;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }

    public String getSettingContent() {
        return settingContent;
    }

    public void setSettingContent(String settingContent) {
        this.settingContent = settingContent;
    }

    public String getSettingLogo() {
        return settingLogo;
    }

    public void setSettingLogo(String settingLogo) {
        this.settingLogo = settingLogo;
    }

    public String getSettingRemark() {
        return settingRemark;
    }

    public void setSettingRemark(String settingRemark) {
        this.settingRemark = settingRemark;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
