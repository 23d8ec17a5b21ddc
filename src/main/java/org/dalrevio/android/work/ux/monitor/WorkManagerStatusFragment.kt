/*
 * Builds its views in code with no layout: a vertical list inside a scroll view, refilled from a
 * WorkManager LiveData on every change while the fragment's view exists.
 */
package org.dalrevio.android.work.ux.monitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery

/**
 * Lists the app's work in every state, each entry with its tags and its state, and follows changes while shown.
 */
class WorkManagerStatusFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        // Passing every State value makes the query match work in any state, including finished
        // and cancelled.
        WorkManager.getInstance(requireContext())
            .getWorkInfosLiveData(WorkQuery.fromStates(*WorkInfo.State.values()))
            .observe(viewLifecycleOwner) { workInfos ->
                list.removeAllViews()
                // Each update clears and rebuilds the list; sorting by the sorted, joined tags
                // keeps the order stable. For example, tags b and a give the key a, b.
                workInfos.sortedBy { it.tags.sorted().joinToString() }.forEach { info ->
                    list.addView(TextView(inflater.context).apply {
                        text = "${info.tags.sorted().joinToString("\n")}\n${info.state}"
                        setPadding(PADDING, PADDING, PADDING, PADDING)
                    })
                }
            }
        return ScrollView(inflater.context).apply { addView(list) }
    }

    companion object {
        private const val PADDING = 24
    }
}
