/*
 * A mutable, serializable entry for one template: its id, the first-level category it sits under
 * (id and title), an optional second-level title, its name and the URL of its result image. Each
 * field starts at 0 or the empty string. @Keep keeps the class and members unchanged when the app
 * is shrunk.
 */
package com.jl.module_camera.core.data.template;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TemplateInfo implements Serializable {
    /**
     * 模板id
     */
    private int templateId = 0;
    /**
     * 一级品类id与标题
     */
    private int firstLevelId = 0;
    /**
     * Set separately from firstLevelId, and nothing here keeps the two in step.
     */
    private String title = "";
    /**
     * 二级标题id与名称，主模板为0与空串
     */
    private int subTitleId = 0;
    private String subTitle = "";
    /**
     * 模板名称
     */
    private String templateName = "";
    /**
     * 效果图url
     */
    private String resultUrl = "";

    public int getTemplateId() {
        return templateId;
    }

    public int getFirstLevelId() {
        return firstLevelId;
    }

    public String getTitle() {
        return title;
    }

    public int getSubTitleId() {
        return subTitleId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setFirstLevelId(int firstLevelId) {
        this.firstLevelId = firstLevelId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitleId(int subTitleId) {
        this.subTitleId = subTitleId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    @Override
    public String toString() {
        // firstLevelId and subTitleId are left out, so two templates that differ only in those ids
        // print the same text.
        return "TemplateInfo{" +
                "templateId=" + templateId +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", templateName='" + templateName + '\'' +
                ", resultUrl='" + resultUrl + '\'' +
                '}';
    }
}
