/*
 * A content-type function that returns null for whatever item it receives.
 */
package com.beltebex.localplayer.ui

private val NoContentType: (Any?) -> Any? = { null }
