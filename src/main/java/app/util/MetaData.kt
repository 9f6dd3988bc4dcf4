package app.util

import android.content.pm.PackageManager
import com.zm.common.BaseApplication

/**
 * The application's meta-data from the manifest; "" for a missing key.
 */
object MetaData {
    fun getAppId(): String {
        return getString("APP_ID")
    }

    fun getString(key: String): String {
        val app = BaseApplication.app
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        // A value that looks like a number is stored as one, so it is read as any value.
        return info.metaData?.get(key)?.toString() ?: ""
    }
}
