package org.sydatra

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen: home, orders, favorites and account, switched from the bottom navigation.
 */
@AndroidEntryPoint
class NavigationActivity : Hilt_NavigationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigation)
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The menu items' ids are the destinations' ids.
        findViewById<BottomNavigationView>(R.id.bottomNavigation).setupWithNavController(navHost.navController)
    }
}
