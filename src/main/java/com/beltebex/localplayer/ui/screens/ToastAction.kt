/*
 * Callback that shows whatever message it receives as a long-duration toast on the captured
 * context.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast

private class ToastAction(
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
