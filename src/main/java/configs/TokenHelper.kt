package configs

import android.content.Context
import android.provider.Settings
import signin.SignInServer

/**
 * The camera server's access token. It is got from the sign-in service once and kept in
 * SharedPreferences.
 */
object TokenHelper {
    const val TABLE_NAME = "camera_token"
    const val TOKEN = "TOKEN"

    /**
     * The stored token; when none is stored, one is got from the sign-in service and stored.
     * Null when the sign-in service gives none.
     */
    @Synchronized
    fun getToken(ctx: Context): String? {
        val sp = ctx.getSharedPreferences(TABLE_NAME, Context.MODE_PRIVATE)
        sp.getString(TOKEN, null)?.let { return it }
        val deviceId = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID) ?: ctx.packageName
        val token = SignInServer.signIn(deviceId) ?: return null
        sp.edit().putString(TOKEN, token).apply()
        return token
    }
}
