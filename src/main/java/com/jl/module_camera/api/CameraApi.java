/*
 * Public static entry point for the camera module. Every method forwards to CameraService, so init
 * must run first to build the template repository and the image processor that the other calls
 * use. Template queries (titles, paged templates, details and sub-templates) return their result
 * directly. grabImage and estimateAge report through an AgeImageCallback and pass grabType or
 * ageType back, so one callback can serve both kinds of request.
 */
package com.jl.module_camera.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.jl.module_camera.api.impl.CameraService;
import com.jl.module_camera.core.data.template.SubTitleInfo;
import com.jl.module_camera.core.data.template.TemplateDetailInfo;
import com.jl.module_camera.core.data.template.TemplateInfo;
import com.jl.module_camera.core.data.template.TitleInfo;

import java.util.ArrayList;

/**
 * @desc: 对外提供的API
 */
public class CameraApi {

    // 年龄预估请求使用的类型，回调时原样返回
    public static int ageType = 1;
    // 抠图请求使用的类型，回调时原样返回
    public static int grabType = 2;

    /**
     * @desc:初始化，必须先调用此接口
     */
    public static void init(Context context) {
        CameraService.init(context);
    }

    /**
     * @desc:加载标题列表
     */
    public static ArrayList<TitleInfo> loadTitles() {
        return CameraService.loadTitles();
    }

    /**
     * @desc:按标题分页加载模板
     */
    public static ArrayList<TemplateInfo> loadTemplates(TitleInfo titleInfo, int page, boolean start) {
        return CameraService.loadTemplates(titleInfo, page, start);
    }

    /**
     * @desc:加载模板详情
     */
    public static TemplateDetailInfo loadTemplateDetail(TemplateInfo templateInfo) {
        return CameraService.loadTemplateDetail(templateInfo);
    }

    /**
     * @desc:根据模板加载子模板
     */
    public static TemplateResult loadSubTemplates(TemplateInfo templateInfo, int page) {
        return CameraService.getSubTemplates(templateInfo, page);
    }

    /**
     * @desc:根据模板标题加载标题信息
     * 
     * @param title 标题
     */
    public static TitleInfo getTitleByName(String title) {
        return CameraService.getTitleByName(title);
    }

    /**
     * 抠图入参
     * @param imagePath 路径
     * @param callback 回调
     */
    public static void grabImage(String imagePath, boolean isPurchase, AgeImageCallback callback) {
        // Input checks in CameraService can end the call through callback.onError before any image
        // work starts; a null callback is only reported on standard error.
        CameraService.grabImage(grabType, imagePath, isPurchase, callback);
    }

    /**
     * @desc:年龄预估入参
     * 
     * @param imagePath 图片路径
     * @param age       年龄
     */
    public static void estimateAge(String imagePath, int age, boolean isPurchase, AgeImageCallback callback) {
        CameraService.estimateAge(ageType, imagePath, age, isPurchase, callback);
    }

    /**
     * 获取有效年龄列表
     */
    public ArrayList<Integer> getValidAges() {
        return CameraService.getValidAges();
    }

    /**
     * 回调方法
     */
    public static abstract class AgeImageCallback {
        /**
         * errCode is always 0 here, both for a cached result and for a fresh server reply, because
         * only code 0 leads to onSuccess.
         */
        public abstract void onSuccess(int type, int errCode, Bitmap resultImage);

        /**
         * Receives either a Throwable whose message holds an error code and text, or the exception
         * caught while reading, encoding, parsing, caching or decoding.
         */
        public abstract void onError(int type, Throwable throwable);
    }

    /**
     * @desc:数据类，一次性返回多个结果集
     */
    public static class TemplateResult {
        /**
         * Both lists start empty, so a default TemplateResult has no null lists.
         */
        public ArrayList<SubTitleInfo> subTitles = new ArrayList<>();
        public ArrayList<TemplateInfo> subTemplates = new ArrayList<>();
    }
}
