/*
 * Runs cutout and age-estimation requests for a local image, with a per-image result cache in
 * front of the network. Each request hashes the file and looks it up in HistoryCache: cutout
 * results by hash alone, age results by hash plus target age. A hit answers the callback at once
 * with error code 0. On a miss the image is read, compressed and Base64-encoded, then sent through
 * NetworkClient. A code 0 reply is cached under the same hash before its result image is decoded
 * and handed to onSuccess, and every other outcome goes to onError with the caller's serviceType.
 */
package com.jl.module_camera.api.impl;

import android.content.Context;
import android.graphics.Bitmap;

import com.cp.sdk.common.network.HttpResponse;
import com.jl.module_camera.api.CameraApi;
import com.jl.module_camera.api.network.NetworkClient;
import com.jl.module_camera.api.network.response.AgeResponse;
import com.jl.module_camera.api.network.response.GrabResponse;
import com.jl.module_camera.api.util.FileHasher;
import com.jl.module_camera.util.HistoryCache;
import com.jl.module_camera.api.util.ImageCompressor;
import com.jl.module_camera.api.util.ImageUtil;
import com.jl.module_camera.util.Logger;
import com.jl.module_camera.core.data.AgeInfo;
import com.jl.module_camera.core.data.GrabInfo;

import java.io.File;

/**
 * 年龄预估与抠图实现类
 */
public class AgeProcessor {
    // 数据缓存工具类
    private HistoryCache cacheStore;
    private boolean running = false;
    private Context context;

    public AgeProcessor(Context context) {
        this.context = context;
        cacheStore = HistoryCache.getInstance(context);
    }

    /**
     * @desc: 抠图实现
     * @param imagePath 图片路径
     * @param callback  回调
     */
    public void grabImage(int serviceType, String imagePath, boolean isPurchase, CameraApi.AgeImageCallback callback) {
        // The hash is computed outside the try block, so an exception here goes to the caller
        // instead of to onError.
        String imageHash = FileHasher.hash(new File(imagePath));
        GrabInfo grabInfo = cacheStore.getGrabInfo(imageHash);
        // A cache hit skips the network entirely: onSuccess runs on the calling thread before this
        // method returns, with errCode 0 to match a server success.
        if (grabInfo != null) {
            // 本地终止执行，返回缓存
            callback.onSuccess(serviceType, 0, ImageUtil.decodeBitmap(grabInfo.getResultImage()));
        } else {
            try {
                Bitmap bitmap = ImageUtil.readBitmap(imagePath);
                // Compression runs before encoding, so the Base64 string that is sent comes from
                // the reduced bitmap.
                bitmap = ImageCompressor.compress(bitmap);
                String imageStr = ImageUtil.encodeBase64(bitmap);

                // A new client is made for each request. The anonymous HttpResponse captures
                // imageHash and serviceType, so the reply can be cached and tagged without any
                // shared state.
                NetworkClient networkClient = new NetworkClient();
                networkClient.requestGrab(imageStr, isPurchase, new HttpResponse() {
                    @Override
                    public void onExctionInUI(int i, String s) {
                        // Transport failures arrive as a numeric code and a message, which are
                        // joined into one Throwable text, e.g. code 404 with "Not Found" gives
                        // "errCode:404 errMsg:Not Found".
                        callback.onError(serviceType,
                                CameraService.toThrowable("errCode:" + i + " errMsg:" + s));
                    }

                    @Override
                    public void onResponseStreamInUI(byte[] bytes) {
                        try {
                            Logger.debug("抠图返回：" + new String(bytes));
                            GrabResponse baseResponse = new GrabResponse(new String(bytes));
                            // The result is stored under the file hash before it is decoded, so a
                            // later request for the same file is answered from cache. Any other
                            // code reaches onError with the server's own code and message.
                            if (baseResponse.getCode() == 0) {
                                // 保存结果
                                GrabInfo resultInfo = baseResponse.getGrabInfo();
                                cacheStore.saveGrabInfo(imageHash, resultInfo);
                                callback.onSuccess(serviceType, baseResponse.getCode(),
                                        ImageUtil.decodeBitmap(resultInfo.getResultImage()));
                            } else {
                                callback.onError(serviceType, CameraService.toThrowable(
                                        "errCode:" + baseResponse.getCode() + " errMsg:" + baseResponse.getMsg()));
                            }
                        } catch (Throwable e) {
                            // Parse, cache-write and decode errors are logged and reported through
                            // onError instead of escaping the network callback.
                            Logger.error(e);
                            callback.onError(serviceType, e);
                        }

                    }
                });
            } catch (Throwable e) {
                // A failure while reading, compressing or encoding the image lands here before any
                // request is sent.
                Logger.error(e);
                callback.onError(serviceType, e);
            }
        }
    }

    /**
     * @desc: 年龄检测实现
     * @param imagePath 图片路径
     * @param age       年龄
     * @param callback  回调
     **/
    public void estimateAge(int serviceType, String imagePath, int age, boolean isPurchase,
            CameraApi.AgeImageCallback callback) {
        String imageHash = FileHasher.hash(new File(imagePath));
        // Age results are cached per target age. Asking for 30 and then 50 on the same photo makes
        // two network requests, while a repeated 30 is answered from cache.
        AgeInfo ageInfo = cacheStore.getAgeInfo(imageHash, age);
        if (ageInfo != null) {
            callback.onSuccess(serviceType, 0, ImageUtil.decodeBitmap(ageInfo.getResultImage()));
        } else {
            try {
                Bitmap bitmap = ImageUtil.readBitmap(imagePath);
                bitmap = ImageCompressor.compress(bitmap);
                String imageStr = ImageUtil.encodeBase64(bitmap);

                NetworkClient networkClient = new NetworkClient();
                networkClient.requestAge(age, imageStr, isPurchase, new HttpResponse() {
                    @Override
                    public void onExctionInUI(int i, String s) {
                        callback.onError(serviceType,
                                CameraService.toThrowable("errCode:" + i + " errMsg:" + s));
                    }

                    @Override
                    public void onResponseStreamInUI(byte[] bytes) {
                        Logger.debug("年龄返回：" + new String(bytes));
                        try {
                            // Only code 0 is cached and reported as success; any other code
                            // reaches onError with the server message. Parse, cache or decode
                            // failures are caught and sent to onError.
                            AgeResponse baseResponse = new AgeResponse(new String(bytes));
                            if (baseResponse.getCode() == 0) {
                                // 保存结果
                                AgeInfo resultInfo = baseResponse.getAgeInfo();
                                // The requested age is set on the result before it is saved, so
                                // the cached AgeInfo carries the age it was computed for.
                                resultInfo.setAge(age);
                                cacheStore.saveAgeInfo(imageHash, resultInfo);
                                callback.onSuccess(serviceType, baseResponse.getCode(),
                                        ImageUtil.decodeBitmap(resultInfo.getResultImage()));
                            } else {
                                callback.onError(serviceType, CameraService.toThrowable(
                                        "errCode:" + baseResponse.getCode() + " errMsg:" + baseResponse.getMsg()));
                            }
                        } catch (Throwable e) {
                            Logger.error(e);
                            callback.onError(serviceType, e);
                        }
                    }
                });
            } catch (Throwable e) {
                // Image reading, compression and encoding failures end here, and the callback gets
                // the original exception.
                Logger.error(e);
                callback.onError(serviceType, e);
            }
        }
    }

}
