/*
 * Both analytics switches are fixed on; nothing here turns them off.
 */
package app.stat

object StatSwitch {
    fun isFacebookEnabled(): Boolean {
        return true
    }

    fun isReaEnabled(): Boolean {
        return true
    }
}
