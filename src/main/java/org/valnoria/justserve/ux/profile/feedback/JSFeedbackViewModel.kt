/*
 * Gathers build information, remote-config values and string resources into a FeedbackDetail and
 * hands it to the UI as a one-shot event. Separately, it configures the feedback remote-config
 * sync. Both jobs start in init on viewModelScope, run on their own dispatchers in no set order,
 * and are cancelled when the ViewModel is cleared. The UI gets results only by reading
 * eventChannel.
 */
package org.valnoria.justserve.ux.profile.feedback

import android.content.Context
import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import org.valnoria.justserve.BuildConfig
import org.valnoria.justserve.R
import org.valnoria.justserve.model.config.RemoteConfig
import org.valnoria.justserve.model.repository.DevSettingsRepository
import org.valnoria.justserve.model.repository.UserRepository
import org.valnoria.justserve.util.FileUtil
import org.valnoria.mobile.about.data.FeedbackLane
import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync
import org.valnoria.mobile.about.util.ApplicationInformation
import org.valnoria.mobile.about.util.Categories
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.network.NetworkUtil

/**
 * The injected Context is the application context, used here only for string resources and date
 * formatting.
 */
class JSFeedbackViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteConfig: RemoteConfig,
    private val userRepository: UserRepository,
    private val fileUtil: FileUtil,
    private val networkUtil: NetworkUtil,
    private val feedbackRemoteConfigSync: FeedbackRemoteConfigSync,
    private val devSettingsRepository: DevSettingsRepository,
) : ViewModel() {

    /**
     * Exposed below only as a ReceiveChannel, so the view can receive events but cannot send them.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * Both jobs are launched once per ViewModel instance at construction, and neither result is
     * awaited here.
     */
    init {
        syncFeedbackConfig()
        prepareFeedbackDetail()
    }

    /**
     * Runs on the IO dispatcher. When offline it returns without calling setup, and nothing in
     * this class retries later.
     */
    private fun syncFeedbackConfig(): Job = viewModelScope.launch(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@launch
        }
        // The config URL comes from the network environment chosen in dev settings, while the
        // username and password are read from remote config at call time.
        feedbackRemoteConfigSync.setup(
            serviceLane = FeedbackLane(
                feedbackConfigUrl =  devSettingsRepository.networkEnvironment().feedbackConfigUrl,
                feedbackUsername = remoteConfig.feedbackUsername(),
                feedbackPassword = remoteConfig.feedbackPassword(),
            )
        )
    }

    /**
     * Builds the detail on the Default dispatcher. If the remote feedback email is blank, check
     * throws IllegalStateException inside this coroutine and no event is sent.
     */
    private fun prepareFeedbackDetail(): Job = viewModelScope.launch(Dispatchers.Default) {
        FeedbackDetail(
            feedbackApplicationInformation = getFeedbackApplicationInformation(),
            feedbackEmail = remoteConfig.feedbackEmail(),
            feedbackCategories = getFeedbackCategories(),
            fileAuthority = context.getString(R.string.file_provider),
        ).also { feedbackDetail ->
            check(feedbackDetail.feedbackEmail.isNotBlank()) { "Feedback email must be a valid email address" }

            _eventChannel.sendAsync(Event.ShowSendFeedbackView(feedbackDetail))
        }
    }

    /**
     * versionCode is widened to Long. buildDateTime formats BuildConfig.BUILD_TIME as epoch
     * milliseconds, showing date, time and year in the device locale.
     */
    private fun getFeedbackApplicationInformation(): ApplicationInformation {
        return ApplicationInformation(
            applicationName = context.getString(R.string.app_name),
            versionName = BuildConfig.VERSION_NAME,
            versionCode = BuildConfig.VERSION_CODE.toLong(),
            buildDateTime = DateUtils.formatDateTime(context, BuildConfig.BUILD_TIME, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR),
            applicationId = BuildConfig.APPLICATION_ID,
        )
    }

    /**
     * Categories are localized strings in a fixed order, and the feedback screen receives them in
     * that order.
     */
    private fun getFeedbackCategories(): Categories {
        return Categories(
            arrayListOf(
                context.getString(R.string.feedback_category_how_do_i),
                context.getString(R.string.feedback_category_compliment),
                context.getString(R.string.feedback_category_account_issues),
                context.getString(R.string.feedback_category_feature_request),
                context.getString(R.string.feedback_category_issue_bug),
                context.getString(R.string.feedback_category_issue_content),
                context.getString(R.string.feedback_category_other),
            )
        )
    }

    /**
     * There is only one event type. It carries the fully built FeedbackDetail for the
     * send-feedback screen.
     */
    sealed class Event {
        data class ShowSendFeedbackView(val feedbackDetail: FeedbackDetail) : Event()
    }

}
