/*
 * Shows favorites as a tab bar over a swipeable pager whose two pages and tab titles come from
 * FavoriteSectionsFragmentAdapter. The view binding lives from onCreateView to onDestroyView and
 * is cleared afterward.
 */
package org.valnoria.justserve.ux.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.justserve.databinding.FavoritesFragmentBinding

@AndroidEntryPoint
class FavoritesFragment : Fragment() {

    private var _binding: FavoritesFragmentBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private var favoriteSectionsAdapter: FavoriteSectionsFragmentAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FavoritesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        favoriteSectionsAdapter = FavoriteSectionsFragmentAdapter(this)
        binding.viewPager.adapter = favoriteSectionsAdapter

        // attach makes one tab per adapter item and names it through getLabel, and the safe call
        // tolerates a null adapter.
        TabLayoutMediator(binding.favoritesSectionsTabLayout, binding.viewPager) { tab, position ->
            tab.text = favoriteSectionsAdapter?.getLabel(position)
        }.attach()
    }

    override fun onDestroyView() {
        // The adapter is detached while the binding is still valid, before _binding is nulled, so
        // the pager holds no reference to it.
        binding.viewPager.adapter = null
        super.onDestroyView()
        _binding = null
    }
}
