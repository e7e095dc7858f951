/*
 * Builds the main screen by choosing a theme helper by API level, applying themes, then inflating
 * the layout and checking its four required child views before wiring them up. When all four are
 * found, the bottom navigation is tied to the NavController, a destination listener is added, and
 * four toolbar states from ToolbarViewModel are observed. If any view is absent, onCreate throws.
 * onResume depends on the binding that onCreate sets.
 */
package app.valviria.militaryranks.view

import app.valviria.militaryranks.R

import api31.Api31TypedHolder

import app.version.TypedHolder

import app.ranks.query.MilitaryBinding

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

import androidx.appcompat.app.AppCompatActivity as BaseActivity

import callbacks.ToolbarTabCallbacks

import ui.ToolbarVisibilityListener
import ui.ToolbarUpdater
import ui.SwitchingObserver
import ui.ToolbarViewModel

class MilitaryActivity : BaseActivity() {
    lateinit var binding: MilitaryBinding
    lateinit var navController: NavController
    val viewModel: ToolbarViewModel by viewModels()

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Android 12 (API 31, S) and later get Api31TypedHolder; on every version the holder's
        // applyDialogTheme runs before setTheme.
        val typedValue: TypedHolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Api31TypedHolder(this)
        } else {
            TypedHolder(this)
        }
        typedValue.applyDialogTheme()
        // Themes are set before super.onCreate and inflation so the inflated views pick them up.
        setTheme(R.style.Theme_Materials)

        super.onCreate(savedInstanceState)

        // Inflate the layout and make sure every required child view is present
        val view: View = layoutInflater.inflate(R.layout.activity_military, null, false)
        // missingId always holds the ID of the view checked next, so a failed lookup leaves the
        // right ID; e.g. with app_bar and bottom_navigation found but nav_host_fragment absent,
        // the exception names nav_host_fragment.
        var missingId = R.id.app_bar
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar) != null) {
            missingId = R.id.bottom_navigation
            val bottomNavigationView = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.bottom_navigation)
            if (bottomNavigationView != null) {
                missingId = R.id.nav_host_fragment
                if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment) != null) {
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                    if (toolbar != null) {
                        // The cast assumes the layout root is a ConstraintLayout.
                        binding = MilitaryBinding(view as ConstraintLayout, bottomNavigationView, toolbar)

                        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                        navController = navHostFragment.navController

                        val bottomNavigation = binding.bottomNavigation

                        NavigationUI.setupWithNavController(bottomNavigation, navController)

                        navController.addOnDestinationChangedListener(ToolbarVisibilityListener(this))

                        // Each state is observed with this activity as lifecycle owner and its own
                        // ToolbarUpdater, differing only in the second argument.
                        viewModel.titleState.observe(this, SwitchingObserver(0, ToolbarUpdater(this, 0)))

                        viewModel.subtitleState.observe(this, SwitchingObserver(0, ToolbarUpdater(this, 1)))

                        viewModel.loadingState.observe(this, SwitchingObserver(0, ToolbarUpdater(this, 2)))

                        viewModel.donationVisibleState.observe(this, SwitchingObserver(0, ToolbarUpdater(this, 3)))

                        // The content view is set only after every required view was found.
                        setContentView(binding.root)
                        return
                    }
                    // Reached only when the toolbar lookup returns null.
                    missingId = R.id.toolbar
                }
            }
        }
        // getResourceName gives the package-qualified name, such as package:id/toolbar, for the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_controls, menu)
        return true
    }

    /**
     * Runs only after onCreate has returned normally, so binding is initialized; the click
     * listener is replaced with a new instance on every resume.
     */
    override fun onResume() {
        super.onResume()

        // The toolbar keeps its items across resumes; they are inflated only into an empty menu.
        if ((binding.toolbar).menu.size() == 0) {
            (binding.toolbar).inflateMenu(R.menu.menu_controls)
        }
        (binding.toolbar).setOnMenuItemClickListener(ToolbarTabCallbacks(this, 12))
    }

    companion object {
        const val INDEX_ZERO = 0
    }
}
