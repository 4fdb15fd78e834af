package com.beltebex.localplayer.model

enum class TtmlAlignment { LEFT, RIGHT }

/**
 * The first voice (v1, or no agent) sings on the left, every other voice on the right.
 */
fun alignmentFromAgent(agent: String): TtmlAlignment =
	if (agent.isBlank() || agent.trim() == "v1") TtmlAlignment.LEFT else TtmlAlignment.RIGHT
