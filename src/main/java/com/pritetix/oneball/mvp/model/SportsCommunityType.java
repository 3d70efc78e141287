/*
 * Describes one community category with an integer id and four text fields for name, logo, remark
 * and content. It has no constructor arguments or checks. A new instance therefore starts with id
 * 0 and all strings null until the setters run, and an unset id cannot be told apart from a stored
 * 0.
 */
package com.pritetix.oneball.mvp.model;

public class SportsCommunityType {

    private int communityTypeId;
    private String communityTypeName;
    private String communityTypeLogo;
    private String communityTypeRemark;
    private String communityTypeContent;

    public int getCommunityTypeId() {
        return communityTypeId;
    }

    public void setCommunityTypeId(int communityTypeId) {
        this.communityTypeId = communityTypeId;
    }

    public String getCommunityTypeName() {
        return communityTypeName;
    }

    public void setCommunityTypeName(String communityTypeName) {
        this.communityTypeName = communityTypeName;
    }

    public String getCommunityTypeLogo() {
        return communityTypeLogo;
    }

    public void setCommunityTypeLogo(String communityTypeLogo) {
        this.communityTypeLogo = communityTypeLogo;
    }

    public String getCommunityTypeRemark() {
        return communityTypeRemark;
    }

    public void setCommunityTypeRemark(String communityTypeRemark) {
        this.communityTypeRemark = communityTypeRemark;
    }

    public String getCommunityTypeContent() {
        return communityTypeContent;
    }

    public void setCommunityTypeContent(String communityTypeContent) {
        this.communityTypeContent = communityTypeContent;
    }
}
