package app.task

import app.config.AppConfig
import com.android.sdk.guns.infomation.InformationCenter

object StartupTask {
    /** The account is made from the UDI the SDK created. */
    fun onUdiCreated() {
        AppConfig.setAccountInfo(AppConfig.AccountInfo(InformationCenter.getUdi()))
    }

    fun onPrivacyAgreed() {
        InformationCenter.setPrivacyAgreed(true)
    }
}
