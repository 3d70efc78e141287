/*
 * Holds the address of an uploaded image.
 */
package com.pritetix.oneball.mvp.model;

//上传图片
public class FileModel {
    private String imageUrl;//图片地址

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
