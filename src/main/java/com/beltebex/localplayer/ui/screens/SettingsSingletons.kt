/*
 * Holds the settings screen's fixed composable contents as stored lambdas and static functions.
 * Each lambda field forwards to one function, and the row lambdas pass their RowScope receiver
 * through, although the functions draw without it. Icon-and-label rows share iconLabel, and plain
 * labels go through StringText. The folder list's empty state and some icons are exposed only as
 * functions, with no lambda field. Because the object is initialized once, every caller gets the
 * same lambda instance on each recomposition.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.R

/**
 * The settings screen's fixed pieces, under the class name that the Java calls
 * (ScreenComposableDispatcher 17-24, RowComposableSingleton 16-24). SettingsScreen.kt has no
 * capture-free composable lambda, so Kotlin emits no class of this name: its buttons take their
 * contents from the lambdas here.
 */
object `ComposableSingletons$SettingsScreenKt` {
    /**
     * The first three fields take no receiver. The fields from resetText on are RowScope
     * extensions, which matches the content slot of a button.
     */
    val title: @Composable () -> Unit = { settingsTitle() }
    val backIcon: @Composable () -> Unit = { settingsBackIcon() }
    val deleteIcon: @Composable () -> Unit = { settingsDeleteIcon() }
    val resetText: @Composable RowScope.() -> Unit = { settingsResetText() }
    val cancelText: @Composable RowScope.() -> Unit = { settingsCancelText() }
    val confirmText: @Composable RowScope.() -> Unit = { settingsConfirmText() }
    /**
     * Here this is the RowScope receiver. rowContent1 through rowContent7 accept it but lay out
     * their children without any RowScope modifier.
     */
    val addFolder: @Composable RowScope.() -> Unit = { rowContent1(this) }
    val refreshLibrary: @Composable RowScope.() -> Unit = { rowContent2(this) }
    val exportSettings: @Composable RowScope.() -> Unit = { rowContent3(this) }
    val importSettings: @Composable RowScope.() -> Unit = { rowContent4(this) }
    val openEqualizer: @Composable RowScope.() -> Unit = { rowContent5(this) }
    val about: @Composable RowScope.() -> Unit = { rowContent6(this) }
    /**
     * accept shows only a text, unlike the icon-and-label rows above it.
     */
    val accept: @Composable RowScope.() -> Unit = { rowContent7(this) }

    @JvmStatic
    @Composable
    fun settingsBackIcon(): Unit? {
        // The back arrow is icon-only, so it carries the nav_back string as its content
        // description for screen readers.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.nav_back))
        // The Unit? return type is met by returning Unit explicitly, so callers always get a
        // non-null value.
        return Unit
    }

    @JvmStatic
    @Composable
    fun settingsTitle(): Unit? = StringText(R.string.settings_title)

    @JvmStatic
    @Composable
    fun settingsFolderIcon(): Unit? {
        // The folder icon is decorative: it has no content description and is tinted with the
        // theme's primary colour.
        Icon(Icons.Filled.Folder, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        return Unit
    }

    @JvmStatic
    @Composable
    fun settingsAddFolderIcon(): Unit? {
        // This is the same icon as the add-folder row, but here it has no label and no
        // description.
        Icon(Icons.Filled.CreateNewFolder, contentDescription = null)
        return Unit
    }

    @JvmStatic
    @Composable
    fun settingsDeleteIcon(): Unit? {
        // The delete icon carries the action_delete string as its description, so it is announced
        // even without visible text.
        Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.action_delete))
        return Unit
    }

    @JvmStatic
    @Composable
    fun settingsResetText(): Unit? = StringText(R.string.resetear_bandas)

    @JvmStatic
    @Composable
    fun settingsCancelText(): Unit? = StringText(R.string.action_cancel)

    /**
     * This uses the same action_delete string as the delete icon, so the confirm button reads as
     * the delete action.
     */
    @JvmStatic
    @Composable
    fun settingsConfirmText(): Unit? = StringText(R.string.action_delete)

    /** Add folder. */
    @JvmStatic
    @Composable
    fun rowContent1(scope: RowScope): Unit? = iconLabel(Icons.Filled.CreateNewFolder, R.string.action_add_folder)

    /** Refresh the library. */
    @JvmStatic
    @Composable
    fun rowContent2(scope: RowScope): Unit? = iconLabel(Icons.Filled.Refresh, R.string.action_refresh_library)

    /** Export settings. */
    @JvmStatic
    @Composable
    fun rowContent3(scope: RowScope): Unit? = iconLabel(Icons.Filled.Upload, R.string.action_export_settings)

    /** The folder list's empty state. */
    @JvmStatic
    @Composable
    fun itemContent1(scope: LazyItemScope): Unit? {
        // The LazyItemScope parameter is not used. The 8 dp vertical padding spaces the text from
        // neighbouring items, and the muted onSurfaceVariant colour sets it apart from real
        // entries.
        Text(
            stringResource(R.string.settings_folders_empty),
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        return Unit
    }

    /** Import settings. */
    @JvmStatic
    @Composable
    fun rowContent4(scope: RowScope): Unit? = iconLabel(Icons.Filled.Download, R.string.action_import_settings)

    /** Open the equalizer. */
    @JvmStatic
    @Composable
    fun rowContent5(scope: RowScope): Unit? = iconLabel(Icons.Filled.GraphicEq, R.string.action_open_equalizer)

    /** About. */
    @JvmStatic
    @Composable
    fun rowContent6(scope: RowScope): Unit? = iconLabel(Icons.Filled.Info, R.string.action_about)

    /** The colour picker's accept button. */
    @JvmStatic
    @Composable
    fun rowContent7(scope: RowScope): Unit? = StringText(R.string.color_picker_accept)

    /** Reorder the tabs. */
    @JvmStatic
    @Composable
    fun rowContent8(scope: RowScope): Unit? = iconLabel(Icons.Filled.SwapVert, R.string.action_reorder)

    /**
     * Draws an icon, an 8 dp gap and the label, in that order, inside the caller's row. The icon
     * has no content description because the adjacent text already names the action, so a screen
     * reader announces it once.
     */
    @Composable
    private fun iconLabel(icon: ImageVector, label: Int): Unit? {
        Icon(icon, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(label))
        return Unit
    }
}
