/*
 * A mutable, serializable record of one template's detail: its id, a background image URL and a
 * description. Each field starts at 0 or the empty string, so an instance that was never filled
 * reads as blank, not null. @Keep keeps its members through app shrinking.
 */
package com.jl.module_camera.core.data.template;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TemplateDetailInfo implements Serializable {
    /**
     * 模板id
     */
    private int templateId = 0;
    /**
     * 背景图url
     */
    private String backgroundUrl = "";
    /**
     * 模板说明
     */
    private String description = "";

    public int getTemplateId() {
        return templateId;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Both strings are quoted, so an empty URL shows as backgroundUrl='' in logs.
        return "TemplateDetailInfo{" +
                "templateId=" + templateId +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
