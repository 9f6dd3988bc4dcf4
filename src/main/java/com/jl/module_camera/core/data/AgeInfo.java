/*
 * Holds one age result (result image, its url, the task id and the age) and turns it into and out
 * of a flat JSON string. dataToAgeInfo reads the same four keys that toJson writes, so a round
 * trip keeps every field. Keys missing from the input keep the constructor defaults of empty
 * strings and zero.
 */
package com.jl.module_camera.core.data;

import android.text.TextUtils;

import com.jl.module_camera.util.JsonHelper;
import com.jl.module_camera.util.Logger;

import org.json.JSONObject;

public class AgeInfo {
    private String resultImage;//结果图
    private String resultUrl; //结果图url
    private String requestId;//任务id
    private int age;

    public AgeInfo() {
        resultImage = "";
        resultUrl = "";
        requestId = "";
        age = 0;
    }

    /**
     * Returns null for null or empty input and for text that is not a JSON object. Otherwise each
     * absent or unreadable key keeps its default: {"age":30} yields age 30 with three empty
     * strings.
     */
    public static AgeInfo dataToAgeInfo(String json) {
        AgeInfo ageInfo = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                ageInfo = new AgeInfo();
                JSONObject jsonObject = new JSONObject(json);
                ageInfo.setResultImage(JsonHelper.getString(jsonObject,"resultImage",""));
                ageInfo.setResultUrl(JsonHelper.getString(jsonObject,"resultUrl",""));
                ageInfo.setRequestId(JsonHelper.getString(jsonObject,"requestId",""));
                ageInfo.setAge(JsonHelper.getInt(jsonObject,"age",0));
            } catch (Throwable throwable) {
                Logger.logError(throwable);
                // Drops the partly filled object, so a parse failure reaches callers as null and
                // never as a half-read result.
                ageInfo = null;
            }
        }

        return ageInfo;
    }

    public int getAge() {
        return age;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getResultImage() {
        return resultImage;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResultImage(String resultImage) {
        this.resultImage = resultImage;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resultImage", getResultImage());
            jsonObject.put("resultUrl", getResultUrl());
            jsonObject.put("requestId", getRequestId());
            jsonObject.put("age", getAge());
        } catch (Throwable e) {
            // A failing put is only logged, and the keys added before it still appear in the
            // returned string.
            Logger.logError(e);
        }
        return jsonObject.toString();
    }

}
