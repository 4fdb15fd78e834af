package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Aviso breve con un texto que lleva una cantidad (p. ej. "%d songs will play next"). */
fun Context.showToast(@StringRes resId: Int, count: Int) {
    Toast.makeText(this, getString(resId, count), Toast.LENGTH_SHORT).show()
}
