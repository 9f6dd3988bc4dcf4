/*
 * Serves title lists, paged template lists, template details and sub-templates from one parsed
 * MainDataResponse. The first getInstance call builds it. That call fires a main-data network
 * request, whose non-empty, validated reply is written to HistoryCache. The data parsed for this
 * instance comes from that cache, or from a bundled asset file when the cache is empty. The query
 * methods read only this in-memory data, and loadTemplates also keeps a per-title offset map so
 * that repeated calls move through a title's list in windows.
 */
package com.jl.module_camera.api.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cp.sdk.common.network.HttpResponse;
import com.jl.module_camera.api.CameraApi;
import com.jl.module_camera.api.network.NetworkClient;
import com.jl.module_camera.api.network.response.BaseResponse;
import com.jl.module_camera.api.network.response.MainDataResponse;
import com.jl.module_camera.api.util.AssetReader;
import com.jl.module_camera.util.HistoryCache;
import com.jl.module_camera.util.Logger;
import com.jl.module_camera.core.data.template.TemplateDetailInfo;
import com.jl.module_camera.core.data.template.TemplateInfo;
import com.jl.module_camera.core.data.template.TitleInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @desc: 模板数据仓库
 */
public class TemplateRepository {
    // 单例
    private static TemplateRepository instance;
    /**
     * Assigned only in loadHomeData, so it stays fixed for the lifetime of this instance.
     */
    private MainDataResponse templateData;
    // 模板本地数据文件
    private static final String HOME_PAGE_FILE = "homePgae.txt";
    // 当前数据偏移量
    private HashMap<String, Integer> pageOffsets = new HashMap<>();

    // 数据缓存工具类
    private HistoryCache cacheStore;

    // 上下文
    private Context context;

    // 构造函数
    private TemplateRepository(Context context) {
        this.context = context;
        cacheStore = HistoryCache.getInstance(context);
        // Loading runs inside the constructor, so the first getInstance call pays for reading the
        // cache or asset and parsing it.
        loadHomeData();
    }

    /**
     * @desc: 获取单例
     * @param context 设备上下文
     **/
    public static synchronized TemplateRepository getInstance(Context context) {
        // The Context from the first call is kept, and later calls ignore their argument.
        if (instance == null) {
            instance = new TemplateRepository(context);
        }
        return instance;
    }

    /**
     * @desc: 加载首页数据
     **/
    private void loadHomeData() {
        // 1.请求网络
        NetworkClient networkClient = new NetworkClient();
        // The network reply is only checked and stored for future loads. This callback never
        // assigns templateData.
        networkClient.requestMainData(new HttpResponse() {
            @Override
            public void onExction(int i, String s) {
                Logger.debug("请求异常：" + i + " " + s);
            }

            @Override
            public void onResponse(String s) {
                if (!TextUtils.isEmpty(s)) {
                    Logger.debug("主数据请求成功：" + s);
                    BaseResponse baseResponse = new MainDataResponse(s);
                    // A reply counts as valid when its parsed data has a non-empty string form.
                    // Otherwise the code and message are logged and the cache is left as it was.
                    if (!TextUtils.isEmpty(baseResponse.getData().toString())) {
                        // 校验通过，写入缓存
                        cacheStore.setLastNetworkData(s);
                    } else {
                        Logger.debug("数据校验失败：" + baseResponse.getCode() + " " + baseResponse.getMsg());
                    }
                }
            }
        });
        // 2.请求缓存或本地
        String mainData = cacheStore.getLastNetworkData();
        // Fallback order: the last cached network reply first, then the bundled asset read as
        // UTF-8.
        if (TextUtils.isEmpty(mainData)) {
            mainData = AssetReader.read(context, HOME_PAGE_FILE, "UTF-8");
        }
        templateData = new MainDataResponse(mainData);
    }

    /**
     * @desc: 获取子模板
     * @param templateInfo 主模板
     * @param page         页数
     **/
    public CameraApi.TemplateResult getSubTemplates(TemplateInfo templateInfo, int page) {
        CameraApi.TemplateResult templateResult = new CameraApi.TemplateResult();
        try {
            // If the lookup throws, the empty TemplateResult created above is returned, so callers
            // get empty lists instead of an exception.
            templateResult = templateData.getSubTemplates(templateInfo, page);
            Logger.debug("subTitleList size：" + templateResult.subTitles.size() + " subTemplateList size:"
                    + templateResult.subTemplates.size());
        } catch (Throwable e) {
            Logger.error(e);
        }
        return templateResult;
    }

    /**
     * @desc: 根据模板标题加载标题信息
     **/
    public TitleInfo getTitleByName(String title) {
        // Unlike the other queries this one has no catch, so any exception from templateData
        // reaches the caller.
        return templateData.getTitleByName(title);
    }

    /**
     * @desc: 加载模板数据
     * @param start 是否重置页
     **/
    public ArrayList<TemplateInfo> loadTemplates(TitleInfo titleInfo, int page, boolean start) {
        ArrayList<TemplateInfo> templateList = new ArrayList<>();
        try {
            templateList = templateData.getTemplates(titleInfo, page);
            // Windowing applies only when the title is non-null and page is not 1, and here page
            // acts as a window size, not a page number. Example with 12 templates and page 5: a
            // start call returns items 0-4 and stores offset 5. The next calls without start
            // return items 5-9 (offset 10), then 10-11 (offset 12), then null.
            if (titleInfo != null && page != 1) {
                if (pageOffsets != null && pageOffsets.containsKey(titleInfo.getTitle()) && !start) {
                    int pageOffset = pageOffsets.get(titleInfo.getTitle());
                    // Once the stored offset reaches the list size the title is exhausted. Null is
                    // returned directly, skipping the page 1 handling at the end.
                    if (pageOffset >= templateList.size()) {
                        return null;
                    } else {
                        int pageEnd = templateList.size() < pageOffset + page ? templateList.size() : pageOffset + page;
                        templateList = new ArrayList<>(templateList.subList(pageOffset, pageEnd));
                        pageOffsets.put(titleInfo.getTitle(), pageEnd);
                    }
                } else {
                    // A start call, or the first call for a title, begins again at index 0 and
                    // resets the stored offset to the end of this window.
                    int pageEnd = templateList.size() <= page ? templateList.size() : page;
                    templateList = new ArrayList<>(templateList.subList(0, pageEnd));
                    // 重新加载时，从首位开始,向后偏移
                    pageOffsets.put(titleInfo.getTitle(), pageEnd);
                }
            }
            Logger.debug("loadMainDataWhitPageSize size：" + templateList.size());
        } catch (Throwable e) {
            // After a failure, templateList holds whatever was last assigned to it, starting with
            // the empty list.
            Logger.error(e);
        }
        // page 为1时只返回第一个模板
        return page == 1 ? new ArrayList<>(templateList.subList(0, Math.min(1, templateList.size()))) : templateList;
    }

    /**
     * @desc: 加载模板详情
     * @param templateInfo 模板信息
     **/
    public TemplateDetailInfo loadTemplateDetail(TemplateInfo templateInfo) {
        TemplateDetailInfo templateDetailInfo = null;
        try {
            // Returns null when the lookup or its toString logging throws.
            templateDetailInfo = templateData.getTemplateDetail(templateInfo);
            Logger.debug("templateDetailInfo:" + templateDetailInfo.toString());
        } catch (Throwable e) {
            Logger.error(e);
        }
        return templateDetailInfo;
    }

    /**
     * @desc: 加载标题数据
     **/
    public ArrayList<TitleInfo> loadTitles() {
        ArrayList<TitleInfo> titleList = new ArrayList<>();
        try {
            // If getTitles throws, the empty list created above is returned.
            titleList = templateData.getTitles();
            Logger.debug("loadTitleList size：" + titleList.size());
        } catch (Throwable e) {
            Logger.error(e);
        }
        return titleList;
    }
}
