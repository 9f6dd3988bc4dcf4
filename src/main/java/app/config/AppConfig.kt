/*
 * Holds the fixed server URLs and the current account in one process-wide object. The URL set is
 * built once with no domain info, so getDomainInfo() returns null. The account starts as null and
 * changes only through setAccountInfo().
 */
package app.config

import com.android.sdk.guns.infomation.InformationCenter

object AppConfig {
    private val urlConfig = UrlConfig(
        "https://api.example/",
        "https://api.example/h5/user_agreement.html",
        "https://api.example/h5/privacy_policy.html",
        null
    )
    private var accountInfo: AccountInfo? = null

    /**
     * Debug state comes from InformationCenter, not from build flags.
     */
    fun isDebug(): Boolean {
        return InformationCenter.isDebug()
    }

    fun getUrlConfig(): UrlConfig {
        return urlConfig
    }

    /** null until a UDI was created. */
    fun getAccountInfo(): AccountInfo? {
        return accountInfo
    }

    fun setAccountInfo(info: AccountInfo?) {
        accountInfo = info
    }

    class UrlConfig(
        private val baseUrl: String,
        private val userUrl: String,
        private val privacyUrl: String,
        private val domainInfo: DomainInfo?
    ) {
        fun getBaseUrl(): String = baseUrl
        fun getUserUrl(): String = userUrl
        fun getPrivacyUrl(): String = privacyUrl
        fun getDomainInfo(): DomainInfo? = domainInfo
    }

    class DomainInfo(private val reaDomain: String?) {
        fun getReaDomain(): String? = reaDomain
    }

    class AccountInfo(private val udi: String) {
        fun getUdi(): String = udi
        /**
         * An empty UDI gives an account that exists but is not ready.
         */
        fun isReady(): Boolean = udi.isNotEmpty()
    }
}
