/*
 * Holds the splash screen for two seconds, then opens the web view screen only once location
 * permissions are granted and device location is on. tryJumping is the single gate. A missing
 * permission starts a system request, whose answer returns through onRequestPermissionsResult.
 * Location being off starts a settings check, whose resolution returns through onActivityResult.
 * Each callback either calls tryJumping again or shows a non-cancelable dialog that asks again.
 * rootActivity is set in onCreateView and must be set before any check runs.
 */
package org.sydatra.ui.splash

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.sydatra.R
import org.sydatra.RootActivity
import org.sydatra.ui.util.PermissionsUtil
import org.sydatra.ui.web.WebViewActivity
import org.jetbrains.anko.startActivity

class SplashFragment : Fragment() {
	lateinit var rootActivity: RootActivity
	private var navController: NavController? = null
	/**
	 * Main-thread scope for the splash delay; onDestroyView cancels only its children, so the
	 * scope can launch again if the view is recreated.
	 */
	private val fragmentScope = CoroutineScope(Dispatchers.Main)
	private var permissionsUtil: PermissionsUtil? = null
	/**
	 * The request code sent with the permission request, which onRequestPermissionsResult compares
	 * against.
	 */
	private var permissionRequestCode: Int = 0

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.fragment_splash, container, false)
		// Throws ClassCastException if the host is not RootActivity; the permission checks and
		// dialogs use this reference.
		rootActivity = this.requireActivity() as RootActivity
		permissionsUtil = PermissionsUtil(requireActivity())
		fragmentScope.launch {
			// If the view is destroyed during this pause, onDestroyView cancels the coroutine and
			// tryJumping does not run.
			delay(2000)
			tryJumping()
		}

		return view
	}

	/** Cancels the pending splash pause, so it never runs on a fragment that has left its activity. */
	override fun onDestroyView() {
		super.onDestroyView()
		fragmentScope.coroutineContext.cancelChildren()
	}

	/**
	 * Checks permissions before the location switch. When permissions are missing,
	 * arePermissionsGood has already sent the request, so nothing more happens until its callback.
	 */
	private fun tryJumping() {
		if (arePermissionsGood()) {
			if (isLocationEnabled()) {
				jumpToLanding()
			} else {
				showEnableLocationSetting()
			}
		}
	}

	private fun jumpToLanding() {
		this.requireActivity().startActivity<WebViewActivity>()
		// Closes this activity and those below it in the task, so pressing back in the web view
		// does not return here.
		this.requireActivity().finishAffinity()
	}

	/**
	 * Returns true only when both fine and coarse location are granted; otherwise it requests both
	 * and returns false.
	 */
	fun arePermissionsGood(): Boolean {
		if (ContextCompat.checkSelfPermission(rootActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			if (ContextCompat.checkSelfPermission(rootActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
				return true
			}
		}
		requestPermissions(
				arrayOf(
						Manifest.permission.ACCESS_FINE_LOCATION,
						Manifest.permission.ACCESS_COARSE_LOCATION
				),
				permissionRequestCode
		)
		return false
	}

	override fun onRequestPermissionsResult(
			requestCode: Int,
			permissions: Array<String>,
			grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Continues only when the first two results, fine then coarse in the order requested, are
		// both granted.
		if (grantResults.isNotEmpty() &&
				grantResults[0] == PackageManager.PERMISSION_GRANTED &&
				grantResults[1] == PackageManager.PERMISSION_GRANTED) {
			tryJumping()
		} else if (requestCode == permissionRequestCode) {
			MaterialDialog.Builder(rootActivity)
					.content("DingDong PH needs to access user location")
					.positiveText("Okay")
					.cancelable(false)
					.onPositive { _, _ ->
						requestPermissions(
								arrayOf(
										Manifest.permission.ACCESS_FINE_LOCATION,
										Manifest.permission.ACCESS_COARSE_LOCATION
								),
								permissionRequestCode
						)
					}
					.show()
		}
	}

	fun showEnableLocationSetting() {
		getActivity()?.let {
			// High accuracy, 30000 ms interval and 5000 ms fastest interval; this request only
			// tells the settings check what the app needs.
			val locationRequest = LocationRequest.create().apply {
				priority = LocationRequest.PRIORITY_HIGH_ACCURACY
			}.apply {
				priority = LocationRequest.PRIORITY_HIGH_ACCURACY
				interval = 30 * 1000
				fastestInterval = 5 * 1000
			}

			val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
			val client = LocationServices.getSettingsClient(it)
			val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
			task.addOnSuccessListener { result ->
				val states: LocationSettingsStates = result.locationSettingsStates
				// Calls tryJumping again only when location is reported present; otherwise the
				// splash stays.
				if (states.isLocationPresent) {
					tryJumping()
				}
			}
			// Only a resolvable failure opens the system prompt to turn location on; other
			// failures leave the splash in place.
			task.addOnFailureListener { exception ->
				if (exception is ResolvableApiException) {
					try {
						// The outcome arrives in onActivityResult with request code 1112
						exception.startResolutionForResult(it, 1112)
					} catch (sendEx: IntentSender.SendIntentException) {
					}
				}
			}


		}

	}

	/**
	 * After the location prompt, RESULT_OK runs the gate again and RESULT_CANCELED shows a dialog
	 * whose button restarts the settings check. Other codes are ignored.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			1112 ->
				when (resultCode) {
					RESULT_OK -> {
						tryJumping()
					}
					RESULT_CANCELED -> {
						MaterialDialog.Builder(rootActivity)
								.content("Brrring needs to access user location")
								.positiveText("Okay")
								.cancelable(false)
								.onPositive { _, _ ->
									showEnableLocationSetting()
								}
								.show()
					}
				}
		}
	}


	/**
	 * Reads the device's location switch, independent of whether permissions are granted.
	 */
	private fun isLocationEnabled(): Boolean {
		val locationManager = rootActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
		return LocationManagerCompat.isLocationEnabled(locationManager)
	}


}
