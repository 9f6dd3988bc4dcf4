/*
 * Builds lookup tables from the home data in the constructor: the title list, templates by title
 * name, sub titles and sub templates by template id, and details by template id. readTemplates()
 * recurses into each sub title's templates and stamps every template with its top title and, below
 * the top level, with its sub title. The list getters then hand out copies of these tables.
 */
package com.jl.module_camera.api.network.response;

import com.jl.module_camera.api.CameraApi;
import com.jl.module_camera.core.data.template.SubTitleInfo;
import com.jl.module_camera.core.data.template.TemplateDetailInfo;
import com.jl.module_camera.core.data.template.TemplateInfo;
import com.jl.module_camera.core.data.template.TitleInfo;
import com.jl.module_camera.util.JsonHelper;
import com.jl.module_camera.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Home data reply. data is {"titles":[{firstLevelId, title, templates:[template]}]}, where a
 * template is {templateId, templateName, resultUrl, detail?:{backgroundUrl, description},
 * subTitles?:[{subTitleId, subTitle, templates:[template]}]}. Each list is held whole; paging is
 * the repository's, so the page arguments below do not cut the lists.
 */
public class MainDataResponse extends BaseResponse {
    /**
     * Kept in data order; getTitleByName() scans it from the front.
     */
    private final ArrayList<TitleInfo> titles = new ArrayList<>();
    // 标题 -> 模板
    private final HashMap<String, ArrayList<TemplateInfo>> templates = new HashMap<>();
    // 模板id -> 子标题与子模板
    private final HashMap<Integer, CameraApi.TemplateResult> subTemplates = new HashMap<>();
    // 模板id -> 详情
    private final HashMap<Integer, TemplateDetailInfo> details = new HashMap<>();

    public MainDataResponse(String json) {
        // super() parses the envelope first, so getData() is ready here. Empty or non-object data
        // throws into the catch and leaves every table empty.
        super(json);
        try {
            JSONArray titleArray = JsonHelper.getJsonArray(new JSONObject(getData()), "titles");
            // A missing titles array gives null, and the loop runs zero times.
            for (int i = 0; titleArray != null && i < titleArray.length(); i++) {
                JSONObject item = titleArray.getJSONObject(i);
                TitleInfo titleInfo = new TitleInfo(JsonHelper.getInt(item, "firstLevelId", 0),
                        JsonHelper.getString(item, "title", ""));
                titles.add(titleInfo);
                // Keyed by title text, so two titles with the same name keep only the later list,
                // though both stay in titles. Top-level templates take their sub title fields from
                // a SubTitleInfo built with no arguments.
                templates.put(titleInfo.getTitle(),
                        readTemplates(JsonHelper.getJsonArray(item, "templates"), titleInfo, new SubTitleInfo()));
            }
        } catch (Throwable e) {
            Logger.logError(e);
        }
    }

    /**
     * Serves top-level and sub-title arrays alike. As a side effect it fills details and
     * subTemplates, and it recurses into nested subTitles at any depth. An exception inside it
     * discards the whole list of the title being read.
     */
    private ArrayList<TemplateInfo> readTemplates(JSONArray array, TitleInfo titleInfo, SubTitleInfo subTitleInfo)
            throws Exception {
        ArrayList<TemplateInfo> result = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            TemplateInfo info = new TemplateInfo();
            // A missing templateId reads as 0, so several such templates share one key in details
            // and in subTemplates.
            info.setTemplateId(JsonHelper.getInt(item, "templateId", 0));
            info.setFirstLevelId(titleInfo.getFirstLevelId());
            info.setTitle(titleInfo.getTitle());
            info.setSubTitleId(subTitleInfo.getSubTitleId());
            info.setSubTitle(subTitleInfo.getSubTitle());
            info.setTemplateName(JsonHelper.getString(item, "templateName", ""));
            info.setResultUrl(JsonHelper.getString(item, "resultUrl", ""));
            result.add(info);

            // Only a template with a detail object gets an entry; getTemplateDetail() returns null
            // for the rest.
            JSONObject detail = JsonHelper.getJsonObject(item, "detail");
            if (detail != null) {
                TemplateDetailInfo detailInfo = new TemplateDetailInfo();
                detailInfo.setTemplateId(info.getTemplateId());
                detailInfo.setBackgroundUrl(JsonHelper.getString(detail, "backgroundUrl", ""));
                detailInfo.setDescription(JsonHelper.getString(detail, "description", ""));
                // A later template with the same id replaces the earlier detail.
                details.put(info.getTemplateId(), detailInfo);
            }
            JSONArray subTitleArray = JsonHelper.getJsonArray(item, "subTitles");
            if (subTitleArray != null) {
                // One result per parent template gathers the templates of all its sub titles into
                // one flat list; they are told apart only by their own sub title fields.
                CameraApi.TemplateResult templateResult = new CameraApi.TemplateResult();
                for (int j = 0; j < subTitleArray.length(); j++) {
                    JSONObject sub = subTitleArray.getJSONObject(j);
                    SubTitleInfo subTitle = new SubTitleInfo(JsonHelper.getInt(sub, "subTitleId", 0),
                            JsonHelper.getString(sub, "subTitle", ""));
                    templateResult.subTitles.add(subTitle);
                    // Nested templates keep the top title but take this sub title. For example,
                    // title "A" with a template whose sub title "B" lists two templates adds two
                    // entries marked A and B.
                    templateResult.subTemplates.addAll(
                            readTemplates(JsonHelper.getJsonArray(sub, "templates"), titleInfo, subTitle));
                }
                subTemplates.put(info.getTemplateId(), templateResult);
            }
        }
        return result;
    }

    public ArrayList<TitleInfo> getTitles() {
        // Returns a copy, so callers can change the list without touching this response.
        return new ArrayList<>(titles);
    }

    /**
     * All templates of the title, in data order; an unknown title gives an empty list.
     */
    public ArrayList<TemplateInfo> getTemplates(TitleInfo titleInfo, int page) {
        // Looks up by title text, not by firstLevelId; a null title also yields an empty list.
        ArrayList<TemplateInfo> list = titleInfo == null ? null : templates.get(titleInfo.getTitle());
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * The template's sub titles and sub templates; both empty when it has none.
     */
    public CameraApi.TemplateResult getSubTemplates(TemplateInfo templateInfo, int page) {
        // Returns a new result on each call, filled by copying, so a caller's changes never reach
        // the stored one.
        CameraApi.TemplateResult result = new CameraApi.TemplateResult();
        CameraApi.TemplateResult stored = subTemplates.get(templateInfo.getTemplateId());
        if (stored != null) {
            result.subTitles.addAll(stored.subTitles);
            result.subTemplates.addAll(stored.subTemplates);
        }
        return result;
    }

    /**
     * null when the template has no detail.
     */
    public TemplateDetailInfo getTemplateDetail(TemplateInfo templateInfo) {
        // Returns the stored object itself, not a copy.
        return details.get(templateInfo.getTemplateId());
    }

    /**
     * null when no title has that name.
     */
    public TitleInfo getTitleByName(String title) {
        for (TitleInfo titleInfo : titles) {
            // The match is exact and case-sensitive, and with duplicate names the first in data
            // order wins. A null argument never matches.
            if (titleInfo.getTitle().equals(title)) {
                return titleInfo;
            }
        }
        return null;
    }
}
