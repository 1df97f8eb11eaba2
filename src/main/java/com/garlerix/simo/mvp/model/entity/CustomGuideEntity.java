/*
 * Mutable holder of three int values with getters and setters; not Serializable.
 */
package com.garlerix.simo.mvp.model.entity;

public class CustomGuideEntity {

    /**
     * Fields are package-private, so same-package code can bypass the setters; each defaults to 0.
     */
    int imgRes;
    int imageDescRes;
    int imageTitleRes;


    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public int getImageDescRes() {
        return imageDescRes;
    }

    public void setImageDescRes(int imageDescRes) {
        this.imageDescRes = imageDescRes;
    }

    public int getImageTitleRes() {
        return imageTitleRes;
    }

    public void setImageTitleRes(int imageTitleRes) {
        this.imageTitleRes = imageTitleRes;
    }
}
