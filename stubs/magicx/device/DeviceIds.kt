// Stand-in for the device id library (not served): no OAID is found.
package magicx.device

object DeviceIds {
    fun getOaid(): String? = null
}
