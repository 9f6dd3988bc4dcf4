// Stand-in for the Rea ad SDK's config (not served): the fields the app fills.
package com.hx.busi.rea

class ReaSDKConfig {
    var baseUrl: String? = null
    var appId: String? = null
    var baiduAppId: String? = null
    var sign: String? = null
    var url: String? = null
    var ver: String? = null
    var ware_id: String? = null
    var ydAppId: String? = null
    var isAbroad = false
    var userUrl: String? = null
    var privaceUrl: String? = null
}
