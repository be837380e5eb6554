/*
 * Hosts the app's navigation: it inflates the main layout, then links the bottom navigation bar to
 * the nav host's controller so that taps switch destinations and the selected item follows
 * navigation.
 */
package com.dorsarex.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.dorsarex.R
import com.dorsarex.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null makes the base class restore no saved state, such as fragments, after the
        // activity is recreated.
        super.onCreate(null)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpNavigation()
    }

    private fun setUpNavigation() {
        // Must run after setContentView, because the nav host is looked up in the inflated layout.
        val navController = findNavController(R.id.navHostFragment)
        NavigationUI.setupWithNavController(binding.activityMainBottomNavigation, navController)
    }
}
