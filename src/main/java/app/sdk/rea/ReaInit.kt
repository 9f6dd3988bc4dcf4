/*
 * Sets up ReaSDK as an SdkInitializer enabled by a stat switch. preInit passes only the context
 * and debug flag. init builds a ReaSDKConfig from URL config, manifest metadata, version, an OAID
 * and the abroad flag, then hands the SDK a ReaCallback. The SDK queries that callback for
 * channel, ids, debug mode and privacy state.
 */
package app.sdk.rea

import app.config.AppConfig
import app.sdk.SdkInitializer
import app.sdk.core.CoreInit
import app.sdk.detection.DetectionInit
import app.stat.StatReporter
import app.stat.StatSwitch
import app.util.DebugUtils
import app.util.MetaData
import com.android.sdk.guns.infomation.InformationCenter
import com.geek.detection.DetectionEntry
import com.hx.busi.rea.ReaSDK
import com.hx.busi.rea.ReaSDKAsyncCallback
import com.hx.busi.rea.ReaSDKConfig
import device.identity.OaidFacade
import magicx.device.DeviceIds

object ReaInit : SdkInitializer() {

    override fun isEnabled(): Boolean {
        return StatSwitch.isReaEnabled()
    }

    override fun preInit() {
        ReaSDK.preInit(getContext(), AppConfig.isDebug())
    }

    override fun init() {
        val config = ReaSDKConfig().apply {
            baseUrl = AppConfig.getUrlConfig().getBaseUrl()
            appId = MetaData.getAppId()
            baiduAppId = MetaData.getString("BAIDU_APP_ID")
            sign = MetaData.getString("REALIZATION_SIGN")
            // An empty string when domain info or its rea domain is absent.
            url = getReaUrl()
            ver = InformationCenter.getVersion()
            // Read once here through OaidFacade, while the callback's getOaid reads DeviceIds on
            // each call.
            ware_id = OaidFacade.getOaid(getContext())
            ydAppId = MetaData.getString("ZM_APP_ID")
            isAbroad = InformationCenter.isAbroad()
            userUrl = AppConfig.getUrlConfig().getUserUrl()
            privaceUrl = AppConfig.getUrlConfig().getPrivacyUrl()
        }
        ReaSDK.init(
            getContext(), AppConfig.isDebug(), config, ReaCallback(),
            MetaData.getString("REA_ADPREFIX")
        )
    }

    fun getReaUrl(): String {
        val url = AppConfig.getUrlConfig().getDomainInfo()?.getReaDomain() ?: ""
        DebugUtils.log("rea domain:$url")
        return url
    }

    class ReaCallback : ReaSDKAsyncCallback() {
        override fun getChannel(): String {
            return InformationCenter.getChannel()
        }

        override fun getUdi(): String {
            // An empty string when there is no account info.
            return AppConfig.getAccountInfo()?.getUdi() ?: ""
        }

        override fun getOaid(): String? {
            return DeviceIds.getOaid()
        }

        override fun getDeviceId(): String? {
            return InformationCenter.getDeviceId()
        }

        override fun isDebugMode(): Boolean {
            // Debug mode needs both a debug build and the debug switch on.
            return InformationCenter.isDebugBuild() && InformationCenter.isDebugSwitchOn()
        }

        override fun isPrivacyNotAgreed(): Boolean {
            return !InformationCenter.isPrivacyAgreed()
        }

        // Reports the current device detection state, then tells whether the SDK may proceed.
        override fun syncState(): Boolean {
            // Missing account info counts as ready.
            val ready = AppConfig.getAccountInfo()?.isReady() ?: true
            // Each detection flag is false unless detection is initialized, and the emulator flag
            // is also false in debug config or when the app is debuggable.
            StatReporter.reportDeviceState(
                DetectionInit.getRiskScore(),
                DetectionInit.getRiskLevel(),
                if (DetectionInit.isInitialized() && !AppConfig.isDebug() && !DebugUtils.isDebuggable(DetectionInit.getContext())) DetectionEntry.isEmulator() else false,
                if (DetectionInit.isInitialized()) DetectionEntry.isRooted() else false,
                if (DetectionInit.isInitialized()) DetectionEntry.isHooked() else false,
                if (DetectionInit.isInitialized()) DetectionEntry.isDebuggerAttached() else false,
                CoreInit.isSwitchOn(),
                InformationCenter.isPrivacyAgreed()
            )
            // The detection results above are only reported; the result depends solely on privacy
            // agreement and readiness.
            return InformationCenter.isPrivacyAgreed() && ready
        }
    }

    override fun getOrder(): Int {
        return 9
    }
}
