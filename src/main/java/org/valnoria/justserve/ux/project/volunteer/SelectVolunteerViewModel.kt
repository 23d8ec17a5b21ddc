/*
 * Turns a tap on a project event into a one-shot UI event that observers read from eventChannel. A
 * tapped event whose isVolunteered is true yields UnVolunteerForEvent, and any other event yields
 * VolunteerForEvent.
 */
package org.valnoria.justserve.ux.project.volunteer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.mobile.coroutine.channel.ViewModelChannel

class SelectVolunteerViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  sealed class Event {
    data class VolunteerForEvent(val event: ProjectEvent) : Event()
    data class UnVolunteerForEvent(val event: ProjectEvent) : Event()
  }

  private val _eventChannel = ViewModelChannel<Event>(this)
  /**
   * Exposed as a ReceiveChannel so observers can only receive, while sending stays inside the view
   * model.
   */
  val eventChannel: ReceiveChannel<Event> = _eventChannel

  fun onEventClicked(event: ProjectEvent) {
    if (event.isVolunteered) {
      _eventChannel.sendAsync(Event.UnVolunteerForEvent(event))
    } else {
      _eventChannel.sendAsync(Event.VolunteerForEvent(event))
    }
  }
}
