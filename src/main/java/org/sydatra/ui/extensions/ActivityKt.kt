/*
 * Extension helpers that let an activity build Retrofit APIs, show connection errors, move between
 * activities and fragments, check or request runtime permissions, and hide the keyboard. Each is a
 * thin wrapper over a platform or library call, with the receiving activity serving as its
 * Context.
 */
package org.sydatra.ui.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import org.jetbrains.anko.internals.AnkoInternals
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a new Retrofit instance on every call, with Gson converting JSON bodies; Retrofit rejects
 * a baseUrl whose path does not end in a slash.
 */
fun <T> Activity.createApi(baseUrl: String, cls: Class<T>): T {
    val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    return retrofit.create(cls)
}

fun Activity.toastError() {
    Toast.makeText(this, "There is something wrong with the connection", Toast.LENGTH_SHORT).show()
}

fun Activity.snackbarError(view: View) {
    Snackbar.make(view, "No internet connection!", Snackbar.LENGTH_SHORT).show()
}

fun AppCompatActivity.hideActionBar() {
    if (supportActionBar != null) supportActionBar!!.hide()
}

/**
 * With true, FLAG_ACTIVITY_CLEAR_TOP means that if T is already in the task, the activities above
 * it are finished; with false, T starts normally with no extras.
 */
inline fun <reified T : Activity> AppCompatActivity.startActivity(clearPrevActivity: Boolean) {
    if (clearPrevActivity) {
        val intent = Intent(this, T::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    } else
        AnkoInternals.internalStartActivity(this, T::class.java, emptyArray())
}

/**
 * Replacing and adding to the back stack lets Back restore whatever fragment held layoutId before.
 */
fun AppCompatActivity.putFragment(layoutId: Int, fragment: Fragment) {
    if (supportFragmentManager != null) {
        supportFragmentManager.beginTransaction()
                .replace(layoutId, fragment)
                .addToBackStack(null)
                .commit()
    }
}

/**
 * CLEAR_TASK together with NEW_TASK makes T the root of a fresh task, and finishAffinity then
 * finishes this activity and those below it with the same affinity.
 */
inline fun <reified T : Activity> AppCompatActivity.resetActivities() {
    val intent = Intent(this, T::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    finishAffinity()
}

inline fun <reified T : Activity> FragmentActivity.resetActivities() {
    val intent = Intent(this, T::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    finishAffinity()
}

fun Activity.permission(permissionValue: String) =
        ContextCompat.checkSelfPermission(this, permissionValue)

/**
 * Returns true only for PERMISSION_GRANTED, so any denied permission gives false.
 */
fun Activity.hasPermission(permissionValue: String): Boolean =
        permission(permissionValue) == PackageManager.PERMISSION_GRANTED

fun Activity.requestPermission(permission: String, requestCode: Int) =
        ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)

/**
 * The user's answer arrives in the activity's onRequestPermissionsResult, tagged with requestCode.
 */
fun Activity.requestBatchPermissions(permissions: Array<out String>, requestCode: Int) =
        ActivityCompat.requestPermissions(this, permissions, requestCode)

fun Activity.hideKeyboard() {
    val imm = getSystemService (Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Only the currently focused view has the window token needed here.
    currentFocus?.let {
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}
