/*
 * Holds a foreground extraction result and turns it into and out of flat JSON under six fixed
 * keys. The result is made of the foreground and mask images, their urls, whether a foreground was
 * found, and the task id. dataToGrabInfo parses exactly what toJson produces. Keys absent from the
 * input keep the constructor defaults of empty strings and false.
 */
package com.jl.module_camera.core.data;

import android.text.TextUtils;

import com.jl.module_camera.util.JsonHelper;
import com.jl.module_camera.util.Logger;

import org.json.JSONObject;

public class GrabInfo {
    private String resultImage;//前景图
    private String resultMask;// mask图
    private boolean hasForeground;//是否有前景
    private String resultImageUrl;// 前景图url
    private String resultMaskUrl;//mask图url
    private String requestId;//任务id

    /**
     * Starts every string as empty rather than null, so the getters return non-null values until a
     * setter stores null.
     */
    public GrabInfo() {
        resultImage = "";
        resultMask = "";
        hasForeground = false;
        resultImageUrl = "";
        resultMaskUrl = "";
        requestId = "";
    }

    /**
     * Returns null when json is null or empty, or when it does not parse as a JSON object. Missing
     * keys keep their defaults, so {"hasForeground":true} gives true and five empty strings.
     */
    public static GrabInfo dataToGrabInfo(String json) {
        GrabInfo grabInfo = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                grabInfo = new GrabInfo();
                JSONObject jsonObject = new JSONObject(json);
                grabInfo.setResultImage(JsonHelper.getString(jsonObject, "resultImage", ""));
                grabInfo.setResultMask(JsonHelper.getString(jsonObject, "resultMask", ""));
                // A value that JSONObject cannot read as a boolean, such as "yes", falls back to
                // false inside JsonHelper and does not fail the whole parse.
                grabInfo.setHasForeground(JsonHelper.getBoolean(jsonObject, "hasForeground", false));
                grabInfo.setResultImageUrl(JsonHelper.getString(jsonObject, "resultImageUrl", ""));
                grabInfo.setResultMaskUrl(JsonHelper.getString(jsonObject, "resultMaskUrl", ""));
                grabInfo.setRequestId(JsonHelper.getString(jsonObject, "requestId", ""));
            } catch (Throwable throwable) {
                Logger.logError(throwable);
                // Resets to null, so a failed parse is never returned as a partly filled object.
                grabInfo = null;
            }
        }

        return grabInfo;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getResultImage() {
        return resultImage;
    }

    public String getResultImageUrl() {
        return resultImageUrl;
    }

    public String getResultMask() {
        return resultMask;
    }

    public String getResultMaskUrl() {
        return resultMaskUrl;
    }

    public boolean isHasForeground() {
        return hasForeground;
    }

    public void setHasForeground(boolean hasForeground) {
        this.hasForeground = hasForeground;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResultImage(String resultImage) {
        this.resultImage = resultImage;
    }

    public void setResultImageUrl(String resultImageUrl) {
        this.resultImageUrl = resultImageUrl;
    }

    public void setResultMask(String resultMask) {
        this.resultMask = resultMask;
    }

    public void setResultMaskUrl(String resultMaskUrl) {
        this.resultMaskUrl = resultMaskUrl;
    }

    /**
     * Writes the same six keys dataToGrabInfo reads. Renaming one here makes already cached entries
     * read that field as its default.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resultImage", getResultImage());
            jsonObject.put("resultMask", getResultMask());
            jsonObject.put("hasForeground", isHasForeground());
            jsonObject.put("resultImageUrl", getResultImageUrl());
            jsonObject.put("resultMaskUrl", getResultMaskUrl());
            jsonObject.put("requestId", getRequestId());
        } catch (Throwable e) {
            // A put failure is only logged, and the keys added before it still appear in the
            // returned string.
            Logger.logError(e);
        }
        return jsonObject.toString();
    }
}
