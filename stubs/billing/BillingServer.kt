// Stand-in for the billing back end (not served): answers unpaid; only a test's own call makes a user VIP or adds orders.
package billing

object BillingServer {
    data class Order(val orderNo: String, val name: String, val payTime: String, val payMethod: String)

    const val PAGE_SIZE = 100

    /** False makes every query fail (answer null), as an unreachable server does. */
    var available = true
    var vipExpiration: String? = null
    val orders = mutableListOf<Order>()
    /** Every payment started: (comboId, autoRenew, signId). */
    val payments = mutableListOf<Triple<Int, Boolean, Int>>()

    /** The user's VIP expiration, "" when not a VIP; null when the query fails. */
    fun queryVipExpiration(): String? = if (available) vipExpiration ?: "" else null

    /** One page (from 1) of the user's opened orders; null when the query fails. */
    fun queryOpenOrders(page: Int): List<Order>? =
        if (available) orders.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE) else null

    /** Starts a payment; no payment completes here, so it always answers unpaid. */
    fun pay(comboId: Int, autoRenew: Boolean, signId: Int): Boolean {
        payments.add(Triple(comboId, autoRenew, signId))
        return false
    }
}
