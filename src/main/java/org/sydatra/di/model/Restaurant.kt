/*
 * Serializable value record; rating and ratingCount are Strings that need parsing for arithmetic,
 * and isFreeDelivery is its only flag.
 */
package org.sydatra.di.model

import java.io.Serializable

data class Restaurant(
    val id: Int,
    val name: String,
    val desc: String,
    val img: Int,
    val rating: String,
    val ratingCount: String,
    val isFreeDelivery: Boolean
) : Serializable
