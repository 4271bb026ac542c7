/*
 * Supplies the account screen's view, inflated from its layout resource when the fragment creates
 * its view.
 */
package org.sydatra.ui.account.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.sydatra.R

class AccountFragment: Fragment() {

    private lateinit var navController: NavController
    /**
     * Coroutines launched in this scope run on the main thread, where touching views is allowed.
     */
    private val fragmentScope = CoroutineScope(Dispatchers.Main)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself.
        val view = inflater.inflate(R.layout.fragment_account, container, false)
        fragmentScope.launch {
        }
        return view
    }
}
