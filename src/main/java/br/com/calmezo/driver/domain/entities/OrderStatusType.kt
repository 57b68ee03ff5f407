/*
 * Order statuses, each carrying lowercase display text that lookups compare against.
 */
package br.com.calmezo.driver.domain.entities

enum class OrderStatusType(val display: String) {
    READY("ready"),
    WAITING("waiting"),
    COLLECTING("collecting"),
    COLLECTED("collected"),
    ON_HUB("on hub"),
    IN_ROUTE("in route"),
    DELIVERED("delivered"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Exact, case-sensitive match, so text such as "In Route" yields UNKNOWN instead of
         * throwing.
         */
        fun fromDisplay(display: String) = OrderStatusType.entries.find { it.display == display } ?: UNKNOWN
    }
}
