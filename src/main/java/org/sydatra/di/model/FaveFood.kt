/*
 * Serializable value record of id, name, desc, img and price, with price kept as a String.
 */
package org.sydatra.di.model

import java.io.Serializable

data class FaveFood(
    val id: Int,
    val name: String,
    val desc: String,
    val img: Int,
    val price: String
) : Serializable
