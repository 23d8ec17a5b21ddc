/*
 * Feeds a ViewPager2 with two fixed pages: favorite projects at position 0 and favorite
 * organizations at position 1. It also gives a tab label for each page. createFragment and
 * getLabel must keep the same position order, and any other position throws IllegalStateException.
 */
package org.valnoria.justserve.ux.favorites

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.valnoria.justserve.R
import org.valnoria.justserve.ux.favorites.organizations.FavoriteOrganizationsPageFragment
import org.valnoria.justserve.ux.favorites.projects.FavoriteProjectsPageFragment

class FavoriteSectionsFragmentAdapter(parentFragment: Fragment) : FragmentStateAdapter(parentFragment) {

    /**
     * requireContext throws if the parent fragment is not attached, so the adapter must be built
     * after attachment, as onViewCreated does.
     */
    private val context: Context = parentFragment.requireContext()

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FavoriteProjectsPageFragment()
            1 -> FavoriteOrganizationsPageFragment()
            else -> throw IllegalStateException("Position ($position) is not valid")
        }
    }

    fun getLabel(position: Int): String {
        return when (position) {
            0 -> context.getString(R.string.projects)
            1 -> context.getString(R.string.organizations)
            else -> throw IllegalStateException("Position ($position) is not valid")
        }
    }
}
