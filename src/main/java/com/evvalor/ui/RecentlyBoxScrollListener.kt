package com.evvalor.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pauses Home's auto-scroll of the recently-opened strip while the user drags it, and restarts it
 * 3000 ms after the strip comes to rest.
 */
class RecentlyBoxScrollListener(
    private val recyclerView: RecyclerView,
    private val fragment: HomeFragment,
    private val layoutManager: LinearLayoutManager,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING ->
                recyclerView.removeCallbacks(fragment.autoScrollRunnable)

            RecyclerView.SCROLL_STATE_IDLE -> {
                recyclerView.removeCallbacks(fragment.autoScrollRunnable)
                // Nothing to scroll when the strip is empty.
                if (layoutManager.itemCount > 0) {
                    recyclerView.postDelayed(fragment.autoScrollRunnable, 3000)
                }
            }
        }
    }
}
