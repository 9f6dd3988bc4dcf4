// Stand-in for the guns SDK's CCData (not served): the control data the SDK keeps.
package com.android.sdk.guns.data

class CCData private constructor() {
    private var packageStatusInterval = 30 * 60 * 1000L

    fun getPackageStatusInterval(): Long = packageStatusInterval
    fun setPackageStatusInterval(interval: Long) { packageStatusInterval = interval }

    companion object {
        private val instance = CCData()

        fun getInstance(): CCData = instance
    }
}
