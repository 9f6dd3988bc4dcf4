/*
 * Parses the common reply envelope once, in the constructor. Subclasses call it first and then
 * parse getData() themselves. Any parse error is logged and never thrown, so a half-read reply
 * keeps whatever fields were set before the error.
 */
package com.jl.module_camera.api.network.response;

import com.jl.module_camera.util.JsonHelper;
import com.jl.module_camera.util.Logger;

import org.json.JSONObject;

/**
 * The server's reply {"code":0,"msg":"...","data":...}. Text that is not such an object reads as
 * code -1, msg "" and data "".
 */
public class BaseResponse {
    private int code = -1;
    private String msg = "";
    // data 部分的JSON文本，没有时为空串
    private String data = "";

    public BaseResponse(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            code = JsonHelper.getInt(jsonObject, "code", -1);
            msg = JsonHelper.getString(jsonObject, "msg", "");
            // An explicit null, as in {"data":null}, leaves data as "" rather than the text
            // "null".
            if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                // An object or an array is kept as its JSON text, and a string value as the bare
                // string.
                data = jsonObject.get("data").toString();
            }
        } catch (Throwable e) {
            Logger.logError(e);
        }
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
