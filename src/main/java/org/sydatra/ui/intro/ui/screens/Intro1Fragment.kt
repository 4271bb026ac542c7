/*
 * First screen of a three-step intro flow. It inflates its layout, sets the host activity's status
 * bar to this screen's color resource, and wires a next button that moves to the second screen
 * through the navigation graph's generated directions.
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

class Intro1Fragment : Fragment() {
    private lateinit var rootActivity: RootActivity
    private val fragmentScope = CoroutineScope(Dispatchers.Main)
    internal var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_intro_1, container, false)

        // The cast throws ClassCastException if any activity other than RootActivity hosts this
        // fragment, so the fragment must live inside RootActivity.
        rootActivity = requireActivity() as RootActivity

        // Launching on the main dispatcher posts this block to run after onCreateView returns,
        // when the fragment's view has been assigned; during this method that view is still null.
        fragmentScope.launch {
            val loginMainButton = this@Intro1Fragment.view!!.findViewById<TextView>(R.id.tuts1NextBtn)
            loginMainButton.setOnClickListener {
                val action = Intro1FragmentDirections.actionIntro1FragmentToIntro2Fragment()
                navController = Navigation.findNavController(requireView())
                navController?.navigate(action)
            }
        }

        rootActivity.setupStatusBar(R.color.colorSecondary)

        return view
    }
}
