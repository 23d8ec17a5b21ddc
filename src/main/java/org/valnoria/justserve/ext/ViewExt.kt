/*
 * Maps a LoadingState onto a Lottie animation shown only during the initial load, and onto a
 * pull-to-refresh spinner.
 */
package org.valnoria.justserve.ext

import android.view.View
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import org.valnoria.justserve.model.data.state.LoadingState

/**
 * Content, if given, is hidden while the animation plays and shown otherwise.
 */
fun LottieAnimationView.setLoadingState(loadingState: LoadingState, content: View?) {
    if (loadingState == LoadingState.INITIAL_LOAD) {
        isVisible = true
        playAnimation()
        content?.let { it.isVisible = false }
    } else {
        isVisible = false
        pauseAnimation()
        content?.let { it.isVisible = true }
    }
}

fun SwipeRefreshLayout.setLoadingState(loadingState: LoadingState) {
    // Next-page loads also show the refresh spinner.
    isRefreshing = loadingState == LoadingState.REFRESHING || loadingState == LoadingState.NEXT_PAGE_LOADING
}
