// A stand-in for the billing service, not the real service: it takes no payment and answers unpaid.
package com.velrovan.bibliantv.view.subscription

object BillingStandIn {
    private var paid = false

    /** Asks for the plan; the answer is whether it is paid. */
    fun subscribe(): Boolean = paid

    /** Only a test's own call sets the answer. */
    fun setPaidForTest(value: Boolean) { paid = value }
}
