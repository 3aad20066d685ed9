/*
 * Hosts the bottom navigation bar and the navigation host fragment, and reacts to every
 * destination change. For each change the listener first sets the status bar: immersive on the
 * home destination, and savedSystemUiFlags with the primary dark color elsewhere. It then slides
 * the bottom bar in for the four top-level tab destinations and out for any other destination.
 * NavigationUI then links the bar to the same controller, so both tab taps and other navigation
 * reach the listener.
 */
package com.valvivex.florist.ui

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvivex.florist.R
import app.base.BaseViewModelActivity
import app.base.DefaultCartViewModel

class MainActivity : BaseViewModelActivity<DefaultCartViewModel>() {

    companion object {

        @JvmStatic
        fun isHomeDestination(activity: MainActivity, @IdRes destinationId: Int): Boolean {
            // The activity argument is never read; only the destination id is compared with the
            // home destination.
            return destinationId == R.id.navigation_home
        }
    }

    /**
     * Tracks whether the bar is currently shown, so moving between two destinations of the same
     * group does not replay the slide animation.
     */
    private var bottomNavVisible = true


    override fun createViewModelSource() = DefaultCartViewModel::class
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        // The cast throws ClassCastException if the nav_host_fragment container holds anything
        // other than a NavHostFragment.
        val navController = this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            .run {
                val navHostFragment = this as NavHostFragment
                navHostFragment.navController
            }

        navController.addOnDestinationChangedListener(object :
            NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {
                if (isHomeDestination(this@MainActivity, destination.id)) {
                    //如果是首页，则沉浸状态栏
                    setImmersiveMode(true)
                } else {
                    //非首页，则不使用沉浸状态栏
                    with(window) {
                        // Applies savedSystemUiFlags and lets the window draw the status bar
                        // background itself, in the primary dark color.
                        decorView.systemUiVisibility = savedSystemUiFlags
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.colorPrimaryDark)
                    }
                }
                when (destination.id) {
                    R.id.navigation_home,
                    R.id.navigation_orders,
                    R.id.navigation_top_category,
                    R.id.navigation_mine,
                    -> {
                        if (!bottomNavVisible) {
                            bottomNavVisible = true
                            // Slides the bar from its own height below back to zero; a bar 56 px
                            // tall moves from translationY 56 to 0.
                            ObjectAnimator.ofFloat(
                                findViewById<BottomNavigationView>(R.id.nav_view),
                                "translationY",
                                navView.height.toFloat(),
                                0f
                            ).start()
                        }
                    }
                    else -> {
                        if (bottomNavVisible) {
                            bottomNavVisible = false // 隐藏底部导航栏
                            // Pushes the bar down by its full height so it leaves the screen
                            // without any layout change.
                            ObjectAnimator.ofFloat(
                                findViewById<BottomNavigationView>(R.id.nav_view),
                                "translationY",
                                0f,
                                navView.height.toFloat()
                            ).start()
                        }
                    }
                }
            }

        })
        NavigationUI.setupWithNavController(navView, navController)
    }

}
