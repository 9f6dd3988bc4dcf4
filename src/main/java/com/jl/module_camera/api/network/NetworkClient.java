/*
 * Sends camera requests over HttpURLConnection and hands the results to HttpResponse callbacks.
 * Each public call starts a new thread that runs request(). Home data reports back on that worker
 * thread, while the age and cutout posts are moved to the main looper. request() turns any status
 * other than 200 into HttpException so the status code reaches the callback; every other failure
 * is reported with code -1 and the exception text.
 */
package com.jl.module_camera.api.network;

import android.os.Handler;
import android.os.Looper;

import com.cp.sdk.common.network.HttpResponse;
import com.jl.module_camera.api.impl.CameraService;
import com.jl.module_camera.util.Logger;
import com.zm.common.BaseApplication;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import configs.TokenHelper;

/**
 * HTTP calls to the camera server at CameraService.baseUrl. The token is read on the calling
 * thread and sent in the "token" header; the request itself runs on a background thread.
 */
public class NetworkClient {
    private static final String MAIN_DATA_PATH = "/camera/main";
    private static final String AGE_PATH = "/camera/age";
    private static final String GRAB_PATH = "/camera/cutout";
    /**
     * 15 s to connect and 60 s per read of the reply; a timeout is reported with code -1.
     */
    private static final int CONNECT_TIMEOUT = 15_000;
    private static final int READ_TIMEOUT = 60_000;

    /**
     * Home data: the reply text goes to onResponse, a failure to onExction, both on the background
     * thread.
     */
    public void requestMainData(HttpResponse response) {
        String token = TokenHelper.INSTANCE.getToken(BaseApplication.Companion.getApp());
        new Thread(() -> {
            try {
                // The whole reply body is decoded as UTF-8, whatever charset the server declares.
                response.onResponse(new String(request("GET", MAIN_DATA_PATH, token, null), StandardCharsets.UTF_8));
            } catch (HttpException e) {
                // A reply other than 200 reaches the caller with its HTTP status code and reason
                // phrase.
                response.onExction(e.code, e.getMessage());
            } catch (Throwable e) {
                Logger.logError(e);
                // Any other failure, such as a timeout or an unreachable host, is reported as code
                // -1 with the exception text.
                response.onExction(-1, String.valueOf(e));
            }
        }).start();
    }

    public void requestAge(int age, String imageBase64, boolean isPurchase, HttpResponse response) {
        // The age goes into the body next to the image.
        postImageInUI(AGE_PATH, age, imageBase64, isPurchase, response);
    }

    public void requestGrab(String imageBase64, boolean isPurchase, HttpResponse response) {
        // A null age leaves the age key out of the body.
        postImageInUI(GRAB_PATH, null, imageBase64, isPurchase, response);
    }

    /**
     * Posts the image (and the age, when given); the reply bytes go to onResponseStreamInUI, a
     * failure to onExctionInUI, both on the main thread.
     */
    private void postImageInUI(String path, Integer age, String imageBase64, boolean isPurchase, HttpResponse response) {
        // This outer try covers building the body and starting the thread. A failure here is
        // reported at once on the caller's thread, not through the handler.
        try {
            JSONObject body = new JSONObject();
            if (age != null) {
                body.put("age", age);
            }
            body.put("image", imageBase64);
            body.put("isPurchase", isPurchase);
            String token = TokenHelper.INSTANCE.getToken(BaseApplication.Companion.getApp());
            // Created before the thread starts; posting through it runs each callback on the main
            // thread.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    // The body holds the keys age, image and isPurchase, or only the last two when
                    // no age was given.
                    byte[] bytes = request("POST", path, token, body.toString().getBytes(StandardCharsets.UTF_8));
                    // The raw bytes are passed on undecoded, unlike requestMainData(), which turns
                    // them into text.
                    mainHandler.post(() -> response.onResponseStreamInUI(bytes));
                } catch (HttpException e) {
                    mainHandler.post(() -> response.onExctionInUI(e.code, e.getMessage()));
                } catch (Throwable e) {
                    Logger.logError(e);
                    mainHandler.post(() -> response.onExctionInUI(-1, String.valueOf(e)));
                }
            }).start();
        } catch (Throwable e) {
            Logger.logError(e);
            response.onExctionInUI(-1, String.valueOf(e));
        }
    }

    private static byte[] request(String method, String path, String token, byte[] body) throws Exception {
        // The full URL is baseUrl followed by path, and every path here starts with a slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(CameraService.baseUrl + path).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            // A null token sends no token header at all rather than an empty one.
            if (token != null) {
                connection.setRequestProperty("token", token);
            }
            if (body != null) {
                // Only calls with a body switch to output and a JSON content type; a GET sends
                // nothing.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            // getResponseCode() sends the request and waits for the status line.
            int code = connection.getResponseCode();
            // Only 200 counts as success; any other status, including 201 or 204, throws with the
            // server's code and reason phrase.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new HttpException(code, connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                // read() on a non-empty buffer returns at least one byte or -1 at end of stream,
                // so the check for > 0 stops only at the end.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            // Runs after success and after every throw, so the connection is released either way.
            connection.disconnect();
        }
    }

    /**
     * Carries the HTTP status so that callers can report it separately from other failures.
     */
    private static class HttpException extends Exception {
        final int code;

        HttpException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
