/*
 * A no-argument function that forwards each call to the wrapped callback.
 */
package com.bratetra.ex

class InvokePublishLongNote(
    private val publishLongNoteFun: () -> Unit
) : () -> Unit {

    override fun invoke() {

        publishLongNoteFun.invoke()
    }
}
