/*
 * Last intro screen. After inflating its layout and setting the status bar color, its button
 * leaves the intro flow entirely: it opens WebViewActivity and closes the intro's activities
 * instead of navigating to another fragment.
 */
package org.sydatra.ui.intro.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.sydatra.R
import org.sydatra.RootActivity
import org.sydatra.ui.web.WebViewActivity
import org.jetbrains.anko.internals.AnkoInternals

class Intro3Fragment : Fragment() {
    private lateinit var rootActivity: RootActivity
    private val fragmentScope = CoroutineScope(Dispatchers.Main)
    private var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_intro_3, container, false)

        rootActivity = requireActivity() as RootActivity

        // Deferred as on the other screens, so view is non-null when the button is looked up.
        fragmentScope.launch {
            val loginMainButton = this@Intro3Fragment.view!!.findViewById<TextView>(R.id.tuts3NextBtn)
            loginMainButton.setOnClickListener {
                // WebViewActivity is started with an empty extras array, so its intent carries no
                // parameters.
                AnkoInternals.internalStartActivity(requireActivity(), WebViewActivity::class.java, emptyArray())
                // finishAffinity finishes the host activity and those below it with the same
                // affinity, so pressing back from the web view does not return to the intro.
                requireActivity().finishAffinity()
            }
        }

        rootActivity.setupStatusBar(R.color.color4th)

        return view
    }
}
