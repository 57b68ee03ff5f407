/*
 * Runs the block on the receiver only when the condition holds, then returns the receiver so calls
 * can chain.
 */
package br.com.calmezo.driver.framework.android.ui.extensions

inline fun <T> T.applyIf(condition: Boolean, function: T.() -> Unit): T {
    if (condition) {
        function(this)
    }

    return this
}
