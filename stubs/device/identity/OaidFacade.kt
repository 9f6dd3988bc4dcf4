// Stand-in for the OAID library (not served): no OAID is found unless a test's own call sets one.
package device.identity

import android.content.Context

object OaidFacade {
    var oaid = ""

    fun getOaid(context: Context): String = oaid
}
