/*
 * A serializable holder for a secondary title's id and text. Both fields start at 0 and the empty
 * string. @Keep stops app shrinking from removing or renaming the class and its members.
 */
package com.jl.module_camera.core.data.template;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SubTitleInfo implements Serializable {
    /**
     * 二级标题id
     */
    private int subTitleId = 0;
    /**
     * 二级标题
     */
    private String subTitle = "";

    /**
     * Leaves both fields at their defaults, 0 and the empty string, until the setters run.
     */
    public SubTitleInfo() {

    }

    public SubTitleInfo(int subTitleId, String subTitle) {
        this.subTitleId = subTitleId;
        this.subTitle = subTitle;
    }

    public int getSubTitleId() {
        return subTitleId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitleId(int subTitleId) {
        this.subTitleId = subTitleId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public String toString() {
        return "SubTitleInfo{" +
                "subTitleId=" + subTitleId +
                ", subTitle='" + subTitle + '\'' +
                '}';
    }
}
