package com.beltebex.localplayer.ui.screens

// Default content type: every song item shares the same (null) content type.
object SongsItemsNoKey : (Any?) -> Any? {
    /**
     * Any item, null included, maps to null, so items are never told apart.
     */
    override fun invoke(item: Any?): Any? = null
}
