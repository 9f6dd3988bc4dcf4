// Stand-in for the account sign-in service (not served): issues a token per device and tells the tokens it issued; a test may make it refuse.
package signin

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object SignInServer {
    /** When true, signIn gives no token. */
    @Volatile
    var refuse = false

    private val issued = ConcurrentHashMap<String, String>()

    fun signIn(deviceId: String): String? {
        if (refuse) return null
        val token = UUID.randomUUID().toString()
        issued[token] = deviceId
        return token
    }

    fun isValid(token: String?): Boolean = token != null && issued.containsKey(token)
}
