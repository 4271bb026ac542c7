/*
 * Serializable value record in which eta is the only nullable field, so readers must handle null.
 */
package org.sydatra.di.model

import java.io.Serializable

data class Order(
    val id: Int,
    val name: String,
    val desc: String,
    val price: String,
    val eta: String?
) : Serializable
