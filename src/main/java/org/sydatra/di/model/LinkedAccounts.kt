/*
 * Holds a mobile number, type and account number as strings, with equality compared by value.
 */
package org.sydatra.di.model

data class LinkedAccounts(
    val mobileNumber: String,
    val type: String,
    val accountNumber: String
)
