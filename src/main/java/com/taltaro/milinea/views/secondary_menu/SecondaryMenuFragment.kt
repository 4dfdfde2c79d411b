/*
 * Shows the secondary "more" menu as a vertical list and turns either a tapped entry or a shortcut
 * code saved in Preferences into a screen opened through the view model's loadFragment. initView
 * builds the list, sets the header and version text, marks the menu as open in Preferences, and,
 * when a shortcut is flagged, navigates once and clears the flag. Taps reach secondaryMenuClick
 * through the adapter's ISecondaryMenuList callback. Shortcut codes and menu indexes are separate
 * numberings, so the same screen has different numbers in the two when blocks.
 */
package com.taltaro.milinea.views.secondary_menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentSecondaryMenuBinding
import com.taltaro.milinea.enums.SecondaryMenuItem
import com.taltaro.milinea.interfaces.ISecondaryMenuList
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.balance.BalanceFragment
import com.taltaro.milinea.views.faq.FaqFragment
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.news.NewsFragment
import com.taltaro.milinea.views.notices.NoticesFragment
import com.taltaro.milinea.views.poi.PoiFragment
import com.taltaro.milinea.views.profile.ProfileFragment
import com.taltaro.milinea.views.rates.RatesFragment
import com.taltaro.milinea.views.secondary_menu.recycler_view.SecondaryMenuAdapter
import com.taltaro.milinea.views.stops.StopsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecondaryMenuFragment : Hilt_SecondaryMenuFragment<FragmentSecondaryMenuBinding>() {

    private val secondaryViewModel: SecondaryMenuViewModel by viewModels()

    /**
     * Built when the fragment object is created, before any view exists. The listener forwards
     * each item tap to secondaryMenuClick, so the item's index field picks the destination.
     */
    private val adapterSecondaryMenu = SecondaryMenuAdapter(object : ISecondaryMenuList {
        override fun onSecondaryMenuItemClick(menuItem: SecondaryMenuItem) {
            secondaryMenuClick(menuItem)
        }
    })

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSecondaryMenuBinding {
        return FragmentSecondaryMenuBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Loading is switched on here and switched off at the end of
        // setSecondaryMenusRecyclerView, which fills the list synchronously from the view model.
        setLoading(true)
        setSecondaryMenusRecyclerView()
        setTitleHeader()
        setVersionLabel()
        // Stays true while the fragment lives and is set back to false in onDestroy.
        Preferences.secondaryMenuOpened = true
        // The shortcut flag is used only once: it is cleared after navigateTo, so a later initView
        // does not open the same screen again.
        if (Preferences.moreFromShortcut) {
            navigateTo()
            Preferences.moreFromShortcut = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Preferences.secondaryMenuOpened = false
    }

    // Opens the screen matching the last shortcut that was pressed
    private fun navigateTo() {
        // Codes 3 to 10 each open one screen. For example, 3 opens StopsFragment and 10 opens
        // RatesFragment. Any other value returns without navigating.
        val destination = Preferences.lastEnumShortcutPressed
        when (destination) {
            3 -> {
                // Every branch needs an attached activity and a non-null getFragmentContainer();
                // the !! operators throw NullPointerException otherwise.
                secondaryViewModel.loadFragment(
                    StopsFragment(), activity?.supportFragmentManager!!, getFragmentContainer()!!
                )
            }
            4 -> {
                when {
                    Preferences.isLoginIn -> {
                        secondaryViewModel.loadFragment(
                            ProfileFragment(),
                            activity?.supportFragmentManager!!,
                            getFragmentContainer()!!
                        )
                    }
                    else -> {
                        // Without a login, ProfileFragment is first loaded with the extra 0
                        // argument and the login dialog is shown. The cast assumes the host is
                        // HomeActivity and throws ClassCastException otherwise.
                        secondaryViewModel.loadFragment(
                            ProfileFragment(),
                            activity?.supportFragmentManager!!,
                            getFragmentContainer()!!,
                            0
                        )
                        val homeActivity = (activity as HomeActivity)
                        homeActivity.navigateToLoginDialog {
                            // In the dialog's callback, the back stack is popped once before
                            // ProfileFragment is loaded again without the extra argument.
                            activity?.supportFragmentManager?.popBackStack()
                            secondaryViewModel.loadFragment(
                                ProfileFragment(),
                                activity?.supportFragmentManager!!,
                                getFragmentContainer()!!
                            )
                        }
                    }
                }
            }
            5 -> {
                secondaryViewModel.loadFragment(
                    BalanceFragment(), activity?.supportFragmentManager!!, getFragmentContainer()!!
                )

            }
            6 -> secondaryViewModel.loadFragment(
                NoticesFragment(),
                activity?.supportFragmentManager!!,
                getFragmentContainer()!!
            )
            7 -> secondaryViewModel.loadFragment(
                NewsFragment(), activity?.supportFragmentManager!!, getFragmentContainer()!!
            )
            8 -> secondaryViewModel.loadFragment(
                FaqFragment(), activity?.supportFragmentManager!!, getFragmentContainer()!!
            )
            9 -> secondaryViewModel.loadFragment(
                PoiFragment(), activity?.supportFragmentManager!!, getFragmentContainer()!!
            )
            10 -> secondaryViewModel.loadFragment(
                RatesFragment(), activity?.supportFragmentManager!!, getFragmentContainer()!!
            )
            else -> return
        }
    }

    private fun setVersionLabel() {
        val currentVersion = getString(R.string.version_text)
        // The shown number is the literal 3.5, joined to the localized prefix with a space.
        binding.versionLabelText.text = "$currentVersion 3.5"
    }

    private fun setSecondaryMenusRecyclerView() {
        // The entries and their order come from the view model. The layout manager lists them top
        // to bottom, not reversed.
        adapterSecondaryMenu.setItems(secondaryViewModel.getAllMenuList())
        binding.menuOptionsRecycler.layoutManager =
            LinearLayoutManager(binding.menuOptionsRecycler.context, RecyclerView.VERTICAL, false)
        binding.menuOptionsRecycler.adapter = adapterSecondaryMenu
        setLoading(false)
    }

    // Opens the screen for the menu entry at the clicked index
    private fun secondaryMenuClick(menuItem: SecondaryMenuItem) {
        // Indexes 0 to 7 each open one screen, and index 0 repeats the profile and login handling
        // of shortcut code 4. An index outside 0 to 7 matches no branch, so the tap does nothing.
        when (menuItem.index) {
            0 -> {
                when {
                    Preferences.isLoginIn -> {
                        secondaryViewModel.loadFragment(
                            ProfileFragment(),
                            activity?.supportFragmentManager!!,
                            getFragmentContainer()!!
                        )
                    }
                    else -> {
                        secondaryViewModel.loadFragment(
                            ProfileFragment(),
                            activity?.supportFragmentManager!!,
                            getFragmentContainer()!!,
                            0
                        )
                        val homeActivity = (activity as HomeActivity)
                        // Same callback as in navigateTo: pop once, then load ProfileFragment
                        // without the extra argument.
                        homeActivity.navigateToLoginDialog {
                            activity?.supportFragmentManager?.popBackStack()
                            secondaryViewModel.loadFragment(
                                ProfileFragment(),
                                activity?.supportFragmentManager!!,
                                getFragmentContainer()!!
                            )
                        }
                    }
                }
            }
            1 -> secondaryViewModel.loadFragment(
                BalanceFragment(), activity?.supportFragmentManager!!, getFragmentContainer()!!
            )
            2 -> secondaryViewModel.loadFragment(
                RatesFragment(), activity?.supportFragmentManager!!, getFragmentContainer()!!
            )
            3 -> {
                secondaryViewModel.loadFragment(
                    StopsFragment(),
                    activity?.supportFragmentManager!!,
                    getFragmentContainer()!!,
                )
            }
            4 -> secondaryViewModel.loadFragment(
                NoticesFragment(),
                activity?.supportFragmentManager!!,
                getFragmentContainer()!!
            )
            5 -> secondaryViewModel.loadFragment(
                NewsFragment(), activity?.supportFragmentManager!!, getFragmentContainer()!!
            )
            6 -> secondaryViewModel.loadFragment(
                FaqFragment(), activity?.supportFragmentManager!!, getFragmentContainer()!!
            )
            7 -> secondaryViewModel.loadFragment(
                PoiFragment(), activity?.supportFragmentManager!!, getFragmentContainer()!!
            )
        }
    }

    private fun setTitleHeader() {
        // Sets the header to the localized more-menu title through the inherited setTitleActivity
        // property.
        setTitleActivity = getString(R.string.more_title_header)
    }
}
