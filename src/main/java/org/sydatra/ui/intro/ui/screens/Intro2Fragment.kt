/*
 * Second intro screen, built like the first. It colors the status bar with its own color resource
 * and lets its next button navigate on to the third screen.
 */
package org.sydatra.ui.intro.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.sydatra.R
import org.sydatra.RootActivity

class Intro2Fragment : Fragment() {
    private lateinit var rootActivity: RootActivity
    private val fragmentScope = CoroutineScope(Dispatchers.Main)
    internal var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_intro_2, container, false)

        rootActivity = requireActivity() as RootActivity

        // The button lookup runs in a posted main-thread coroutine, so this fragment's view is set
        // by then; read directly inside onCreateView, view would still be null and the !! would
        // throw.
        fragmentScope.launch {
            val loginMainButton = this@Intro2Fragment.view!!.findViewById<TextView>(R.id.tuts2NextBtn)
            loginMainButton.setOnClickListener {
                val action = Intro2FragmentDirections.actionIntro2FragmentToIntro3Fragment()
                // The controller is resolved from the attached view on each click, not at
                // creation, and stored in the field.
                navController = Navigation.findNavController(requireView())
                navController?.navigate(action)
            }
        }

        rootActivity.setupStatusBar(R.color.color3rd)

        return view
    }
}
