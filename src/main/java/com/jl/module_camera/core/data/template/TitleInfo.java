/*
 * Serializable pair of a first-level category id and a title, defaulting to 0 and an empty string.
 * @Keep stops code shrinking from removing or renaming the class and its members.
 */
package com.jl.module_camera.core.data.template;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TitleInfo implements Serializable {
    /**
     * 一级品类id
     */
    private int firstLevelId = 0;
    /**
     * 标题
     */
    private String title = "";


    public int getFirstLevelId() {
        return firstLevelId;
    }

    public String getTitle() {
        return title;
    }

    public void setFirstLevelId(int firstLevelId) {
        this.firstLevelId = firstLevelId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "TitleInfo{" +
                "firstLevelId=" + firstLevelId +
                ", title='" + title + '\'' +
                '}';
    }

    public TitleInfo() {

    }

    /**
     * Stores the title as given, so passing null replaces the empty-string default with null.
     */
    public TitleInfo(int firstLevelId, String title) {
        this.firstLevelId = firstLevelId;
        this.title = title;
    }
}
