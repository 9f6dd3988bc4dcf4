// Stand-in for the OAID library (not served): no OAID is found.
package device.identity

import android.content.Context

object OaidFacade {
    fun getOaid(context: Context): String = ""
}
