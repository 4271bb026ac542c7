/*
 * Holds one card's id, type, holder, number and expiry date, all stored as plain strings.
 */
package org.sydatra.di.model

data class Cards(
    val id: String,
    val type: String,
    val cardHolder: String,
    val cardNumber: String,
    val expiryDate: String
)
