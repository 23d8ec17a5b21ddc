/*
 * Loads the About options once, when the view model is created, and fills observable fields for a
 * data-bound layout. The fields hold the privacy and terms update dates as localized long dates,
 * the current year and the build's version name. The URL getters read the loaded options on
 * demand. Each click handler sends a data-free event into a channel that the fragment reads, so
 * navigation happens in the view layer.
 */
package org.valnoria.justserve.ux.profile.about

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import org.valnoria.justserve.BuildConfig
import org.valnoria.justserve.model.config.RemoteConfig
import org.valnoria.justserve.model.db.about.AboutOption
import org.valnoria.justserve.model.repository.OptionsRepository
import org.valnoria.mobile.coroutine.channel.ViewModelChannel

class AboutViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val optionsRepository: OptionsRepository,
    val remoteConfig: RemoteConfig
) : ViewModel() {

    /**
     * Only the coroutine in init assigns this. The URL getters throw
     * UninitializedPropertyAccessException if read before that load completes.
     */
    private lateinit var aboutOptions: AboutOption

    /**
     * These fields stay empty until the load fills them, so the layout first shows blanks.
     */
    val privacyUpdateField = ObservableField("")
    val termsUpdateField = ObservableField("")
    val copyrightField = ObservableField("")
    val appVersionField = ObservableField(BuildConfig.VERSION_NAME)

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    init {
        viewModelScope.launch {
            aboutOptions = optionsRepository.getAboutOptions()
            val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
            // The text must be ISO-8601 with an offset or zone. toLocalDateTime keeps the
            // wall-clock time in that offset rather than converting to the device zone. Text that
            // fails to parse throws inside the coroutine, and the fields set after it stay empty.
            val privacyUpdateDate = ZonedDateTime.parse(aboutOptions.privacyUpdateDate).toLocalDateTime()
            val termsUpdateDate = ZonedDateTime.parse(aboutOptions.termsUpdateDate).toLocalDateTime()

            privacyUpdateField.set(privacyUpdateDate.format(formatter))
            termsUpdateField.set(termsUpdateDate.format(formatter))

            // The year comes from the device clock at load time, not from the options.
            copyrightField.set(LocalDate.now().year.toString())
        }
    }

    val aboutJustServeUrl: String
        get() = aboutOptions.aboutURL

    val successStoriesUrl: String
        get() = aboutOptions.successStoriesURL

    val privacyUrl: String
        get() = aboutOptions.privacyURL

    val termsUrl: String
        get() = aboutOptions.termsURL

    fun onSuccessStoriesClicked(): Job = _eventChannel.sendAsync(Event.ShowSuccessStories)

    fun onPrivacyPolicyClicked(): Job = _eventChannel.sendAsync(Event.ShowPrivacyNotice)

    fun onTermsClicked(): Job = _eventChannel.sendAsync(Event.ShowTermsOfUse)

    fun onAcknowledgementsClicked(): Job = _eventChannel.sendAsync(Event.ShowAcknowledgements)

    fun onLearnMoreClicked(): Job = _eventChannel.sendAsync(Event.ShowLearnMore)

    /**
     * These singleton events carry no data. The fragment reads any URL it needs from the view
     * model.
     */
    sealed class Event {
        object ShowSuccessStories : Event()
        object ShowPrivacyNotice : Event()
        object ShowTermsOfUse : Event()
        object ShowAcknowledgements : Event()
        object ShowLearnMore : Event()
    }
}
