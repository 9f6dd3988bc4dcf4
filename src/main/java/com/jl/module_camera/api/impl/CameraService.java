/*
 * Static implementation behind CameraApi. It checks requests, then hands image work to an
 * AgeProcessor and template queries to the TemplateRepository singleton. Both delegates are static
 * fields set only by init, so the other methods depend on init having run first. Loading the class
 * sets up Logger with the application object and trims one trailing slash from baseUrl. Image
 * requests pass validateInput, and estimateAge also checks the age against a fixed list, before
 * any file is hashed or sent.
 */
package com.jl.module_camera.api.impl;

import android.content.Context;
import android.text.TextUtils;

import com.jl.module_camera.api.CameraApi;
import com.jl.module_camera.util.Logger;
import com.jl.module_camera.core.data.template.TemplateDetailInfo;
import com.jl.module_camera.core.data.template.TemplateInfo;
import com.jl.module_camera.core.data.template.TitleInfo;
import com.zm.common.BaseApplication;

import configs.TokenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * @desc: api实现类
 */
public class CameraService {
    /**
     * Public and mutable. The static block trims it once when the class loads, so a value assigned
     * later is used untrimmed.
     */
    public static String baseUrl = "https://api.example/";

    /**
     * These eight constants form the only ages estimateAge accepts: 10 to 80 in steps of ten. A
     * value such as 35 or 0 is rejected.
     */
    private static final int AGE_10 = 10;
    private static final int AGE_20 = 20;
    private static final int AGE_30 = 30;
    private static final int AGE_40 = 40;
    private static final int AGE_50 = 50;
    private static final int AGE_60 = 60;
    private static final int AGE_70 = 70;
    private static final int AGE_80 = 80;

    /**
     * Both stay null until init runs. grabImage, estimateAge and the template loaders use them
     * without a null check.
     */
    private static TemplateRepository templateRepository;
    private static AgeProcessor ageProcessor;

    // 合法的年龄
    private static ArrayList<Integer> validAges = new ArrayList<Integer>(
            Arrays.asList(AGE_10, AGE_20, AGE_30, AGE_40, AGE_50, AGE_60, AGE_70, AGE_80));
    // token无效
    private static final String TOKEN_NULL_MSG = "token is null";
    // 年龄非法
    private static final String AGE_INVALID_MSG = "age is invaild";
    // 图片路径错误
    private static final String IMAGE_PATH_MSG = "image path is null or file not exists";

    static {
        // Runs when the class is first used, which is before init finishes. Logging is therefore
        // set up from the application object, not from the Context later passed to init.
        Logger.init(BaseApplication.Companion.getApp());
        if (baseUrl.endsWith("/")) {
            // Removes a single trailing slash only. A value ending in two slashes keeps one.
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }
    }

    /**
     * 抠图
     * @param imagePath 图片路径
     * @param callback 回调
     */
    public static void grabImage(int serviceType, String imagePath, boolean isPurchase,
            CameraApi.AgeImageCallback callback) {
        // 1.校验入参
        if (!validateInput(serviceType, imagePath, callback)) {
            // validateInput has already reported the reason through onError, except when the
            // callback itself is null.
            return;
        }
        // 2.执行请求
        ageProcessor.grabImage(serviceType, imagePath, isPurchase, callback);
    }

    /**
     * 校验入参
     */
    private static boolean validateInput(int serviceType, String imagePath, CameraApi.AgeImageCallback callback) {

        // With no callback there is nowhere to report the failure. It is printed to standard error
        // and the request is dropped.
        if (callback == null) {
            // 回调为空
            System.err.println(serviceType + " " + "AgeImageCallback is null");
            return false;
        }
        // The token is read from the application, not passed in. An empty or null token stops the
        // request before the image path is looked at.
        String token = TokenHelper.INSTANCE.getToken(BaseApplication.Companion.getApp());
        if (TextUtils.isEmpty(token)) {
            callback.onError(serviceType, toThrowable(TOKEN_NULL_MSG));
            return false;
        }

        // A non-empty path that names no existing file is refused here, before AgeProcessor tries
        // to hash it.
        if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
            callback.onError(serviceType, toThrowable(IMAGE_PATH_MSG + " imagePath:" + imagePath));
            return false;
        }
        return true;
    }

    /**
     * @desc:年龄预估入参
     * 
     * @param imagePath   图片路径
     * @param age         年龄
     */
    public static void estimateAge(int serviceType, String imagePath, int age, boolean isPurchase,
            CameraApi.AgeImageCallback callback) {
        // 1.校验入参
        if (!validateInput(serviceType, imagePath, callback)) {
            return;
        }

        // 2.校验年龄
        if (!validAges.contains(age)) {
            // This check runs after validateInput, so a missing token or file is reported before a
            // bad age. For example, age 25 gives the message "age is invaild age:25".
            callback.onError(serviceType, toThrowable(AGE_INVALID_MSG + " age:" + age));
            return;
        }

        // 3.执行请求
        ageProcessor.estimateAge(serviceType, imagePath, age, isPurchase, callback);
    }

    /**
     * Wraps the message in a plain Throwable with no cause and no subtype, so callers can tell
     * these errors apart only by their text.
     */
    public static Throwable toThrowable(String msg) {
        return new Throwable(msg);
    }

    /**
     * 获取有效年龄列表
     */
    public static ArrayList<Integer> getValidAges() {
        // Returns the same list instance that estimateAge checks against, not a copy.
        return validAges;
    }

    /**
     * @desc:初始化
     */
    public static void init(Context context) {
        // Calling init again replaces the AgeProcessor but keeps the existing repository, because
        // TemplateRepository.getInstance returns the first instance it made.
        templateRepository = TemplateRepository.getInstance(context);
        ageProcessor = new AgeProcessor(context);
    }

    /**
     * @desc:按标题分页加载模板
     */
    public static ArrayList<TemplateInfo> loadTemplates(TitleInfo titleInfo, int page, boolean start) {
        // Delegates unchanged. The paging rules, including a null result for an exhausted title,
        // live in TemplateRepository.loadTemplates.
        return templateRepository.loadTemplates(titleInfo, page, start);
    }

    /**
     * @desc:加载模板详情
     */
    public static TemplateDetailInfo loadTemplateDetail(TemplateInfo templateInfo) {
        return templateRepository.loadTemplateDetail(templateInfo);
    }

    /**
     * @desc:根据模板加载子模板
     */
    public static CameraApi.TemplateResult getSubTemplates(TemplateInfo templateInfo, int page) {
        return templateRepository.getSubTemplates(templateInfo, page);
    }

    /**
     * @desc:根据模板标题加载标题信息
     * 
     * @param title 标题
     */
    public static TitleInfo getTitleByName(String title) {
        return templateRepository.getTitleByName(title);
    }

    /**
     * @desc:加载标题列表
     */
    public static ArrayList<TitleInfo> loadTitles() {
        return templateRepository.loadTitles();
    }
}
