/*
 * Serializable value record; rating is a String, so it must be parsed before any numeric
 * comparison.
 */
package org.sydatra.di.model

import java.io.Serializable

data class PrevOrder(
    val id: Int,
    val name: String,
    val img: Int,
    val rating: String,
    val isFave: Boolean
) : Serializable
