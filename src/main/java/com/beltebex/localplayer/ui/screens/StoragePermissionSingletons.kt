package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.R

/**
 * The storage gate's fixed pieces, under the class name that the Java calls
 * (RowComposableSingleton); StoragePermissionHandler.kt has no capture-free composable lambda, so
 * Kotlin emits no class of this name.
 */
object `ComposableSingletons$StoragePermissionHandlerKt` {
    /** The "permission active" row: a check mark and its label. */
    @JvmStatic
    @Composable
    fun rowContent1(scope: RowScope): Unit? {
        Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.storage_permission_active))
        return Unit
    }
}
