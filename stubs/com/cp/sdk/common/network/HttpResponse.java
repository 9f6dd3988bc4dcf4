// Stand-in for the cp SDK's network callback (not served): the four callbacks NetworkClient reports through.
package com.cp.sdk.common.network;

public abstract class HttpResponse {
    public void onExction(int code, String msg) {
    }

    public void onResponse(String body) {
    }

    public void onExctionInUI(int code, String msg) {
    }

    public void onResponseStreamInUI(byte[] bytes) {
    }
}
