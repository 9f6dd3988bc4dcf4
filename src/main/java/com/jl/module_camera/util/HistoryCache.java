/*
 * Process-wide store of per-image results and a few flags, built on a CacheHelper opened on table
 * cam_tb. Age and grab results are held in memory as maps from an image key to the JSON from
 * AgeInfo.toJson or GrabInfo.toJson. Each save writes the whole map back under its own cache key.
 * The maps are loaded from the cache only when useCache is true as the single instance is built;
 * otherwise they are null, so saves do nothing and lookups return null.
 */
package com.jl.module_camera.util;

import android.content.Context;

import com.cp.sdk.common.utils.CacheHelper;
import com.jl.module_camera.core.data.AgeInfo;
import com.jl.module_camera.core.data.GrabInfo;

import java.util.HashMap;

public class HistoryCache {

    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;

    private Context context;
    private static HistoryCache instance;

    private static boolean useCache;

    private CacheHelper cacheHelper;
    private HashMap<String,String> ageHistory = new HashMap<>();
        private HashMap<String,String> grabHistory = new HashMap<>();

    private static final String AGE_HISTORY = "AGE_HISTORY";
    private static final String GRAB_HISTORY = "GRAB_HISTORY";
    private static final String LAST_NETWORK_DATA = "LAST_NETWORK_DATA";
    private static final String IS_HAS_TRY = "IS_HAS_TRY";


    /**
     * Synchronized lazy creation keeps the first caller's context, and later contexts are ignored.
     */
    public static synchronized HistoryCache getInstance(Context context) {
        if (instance == null) {
            instance = new HistoryCache(context);
        }
        return instance;
    }

    private HistoryCache(Context context) {
        this.context = context;
        cacheHelper = new CacheHelper(context);
        cacheHelper.open("cam_tb",1);
        if (useCache) {
            ageHistory = loadAgeHistory();
            grabHistory = loadGrabHistory();
        } else {
            // With both maps null, every save skips its write and every lookup returns null.
            ageHistory = null;
            grabHistory = null;
        }
    }

    public void saveAgeInfo(String imgHash, AgeInfo ageInfo) {
        if (ageHistory != null) {
            ageHistory.put(imgHash, ageInfo.toJson());
            // Writes the entire map each time, so the cost grows with the stored entries. A second
            // save for the same imgHash replaces the first.
            cacheHelper.put(AGE_HISTORY,ageHistory);
        }
    }

    public void saveGrabInfo(String imgHash, GrabInfo grabInfo) {
        if (grabHistory != null) {
            grabHistory.put(imgHash, grabInfo.toJson());
            cacheHelper.put(GRAB_HISTORY,grabHistory);
        }
    }

    public void markTried(){
        // isHasTry reads true while this key is absent, so it turns false only after this call has
        // run.
        cacheHelper.putBoolean(IS_HAS_TRY,false);
    }

    /**
     * A stored entry only counts as a hit when its age is the one asked for. Otherwise null is returned,
     * as if nothing were cached.
     */
    public AgeInfo getAgeInfo(String md5Key, int age){
        if (ageHistory != null &&ageHistory.containsKey(md5Key)){
            AgeInfo ageInfo = AgeInfo.dataToAgeInfo(ageHistory.get(md5Key));
            if (ageInfo.getAge() == age){
                return ageInfo;
            }
        }
        return null;
    }

    public HashMap<String,String> loadAgeHistory(){
        // The unchecked cast expects the HashMap that saveAgeInfo stored. A null result means
        // nothing was saved yet and becomes an empty map.
        HashMap<String,String> result= (HashMap<String,String>)cacheHelper.get(AGE_HISTORY);
        if (result == null){
            result = new HashMap<>();
        }
        return  result;
    }

    public HashMap<String,String> loadGrabHistory(){
        HashMap<String,String> result= (HashMap<String,String>)cacheHelper.get(GRAB_HISTORY);
        if (result == null){
            result = new HashMap<>();
        }
        return  result;
    }

    public GrabInfo getGrabInfo(String md5Key){
        if (grabHistory != null && grabHistory.containsKey(md5Key)){
            // Unlike getAgeInfo there is no field check here. An entry that fails to parse comes
            // back as null.
            return GrabInfo.dataToGrabInfo(grabHistory.get(md5Key));
        }
        return null;
    }

    public String getLastNetworkData(){
        // Returns an empty string until setLastNetworkData has stored something.
        return cacheHelper.getString(LAST_NETWORK_DATA,"");
    }

    public boolean isHasTry(){
        return cacheHelper.getBoolean(IS_HAS_TRY,true);
    }

    public void setLastNetworkData(String data){
        cacheHelper.putString(LAST_NETWORK_DATA,data);
    }
}
