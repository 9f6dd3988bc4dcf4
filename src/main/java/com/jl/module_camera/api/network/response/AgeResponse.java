package com.jl.module_camera.api.network.response;

import com.jl.module_camera.core.data.AgeInfo;

/**
 * Age reply: data is the AgeInfo JSON.
 */
public class AgeResponse extends BaseResponse {

    public AgeResponse(String json) {
        super(json);
    }

    /**
     * A reply without an age result (an error reply) throws with the server's code and message.
     */
    public AgeInfo getAgeInfo() {
        AgeInfo ageInfo = AgeInfo.dataToAgeInfo(getData());
        if (ageInfo == null) {
            throw new IllegalStateException("errCode:" + getCode() + " errMsg:" + getMsg());
        }
        return ageInfo;
    }
}
