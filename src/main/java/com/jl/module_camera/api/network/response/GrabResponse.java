package com.jl.module_camera.api.network.response;

import com.jl.module_camera.core.data.GrabInfo;

/**
 * Cutout reply: data is the GrabInfo JSON.
 */
public class GrabResponse extends BaseResponse {

    public GrabResponse(String json) {
        super(json);
    }

    /**
     * null when the reply holds no cutout result.
     */
    public GrabInfo getGrabInfo() {
        return GrabInfo.dataToGrabInfo(getData());
    }
}
