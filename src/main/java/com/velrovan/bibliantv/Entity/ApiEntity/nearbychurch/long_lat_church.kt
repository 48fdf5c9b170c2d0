/*
 * Models the nearby-church answer; the wrapper class holds no state, and every Data field has a
 * default, so a church with missing fields still builds.
 */
package com.velrovan.bibliantv.Entity.ApiEntity.nearbychurch

/** The nearby-church answer: each church is a [Data]; distance is in km as text, "0.0" when unknown. */
class long_lat_church {
    data class Data(
        val name: String = "",
        val chruch_address: String = "",
        val chruch_description: String = "",
        val distance: String = "0.0",
        val phone: String = "",
        val landline: String = ""
    )
}
