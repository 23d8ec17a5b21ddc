/*
 * Data binding adapters that turn layout attributes into view state: click and end-icon listeners,
 * error text, drawable tint, date, time, distance and button labels, visibility, margins and Coil
 * image loading with scrim views. The generated binding code calls each static adapter again
 * whenever one of its bound expressions changes. Each adapter therefore has to bring the view
 * fully in line with the latest values. Where an adapter returns early on null input, the view
 * keeps what it showed before. The three ChipGroup adapters form one two-way binding:
 * setCheckedChip pushes the model value in, setListener reports user changes through the
 * InverseBindingListener, and getCheckedChip reads the value back.
 */
@file:JvmName("CustomBindersKt")
@file:JvmMultifileClass

package org.valnoria.justserve.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import coil.Coil
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.SignInButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.FormatStyle
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.db.location.Location
import org.valnoria.justserve.ui.CardColorPicker
import org.valnoria.justserve.ui.widget.list.LineItem
import org.valnoria.justserve.util.DateTimeUtil
import org.valnoria.justserve.util.FormatAddressUtil

@Deprecated("Start moving the adapters inside CustomBinders outside as extension functions to the widget being bound")
object CustomBinders {
    /**
     * Passes the bound listener straight to the button, so a null value leaves it with no click
     * listener.
     */
    @JvmStatic
    @BindingAdapter("android:onClick")
    fun bindGoogleSignInClickListener(googleSignInButton: SignInButton, onClickListener: View.OnClickListener?) {
        googleSignInButton.setOnClickListener(onClickListener)
    }

    /**
     * With requireAll = false, a missing attribute arrives as null. An explicit false always wins,
     * and a null endIconEnabled counts as enabled. For example, (L, null) installs L, (L, false)
     * clears it, and (null, true) clears it.
     */
    @BindingAdapter(value = ["endIconClickListener", "endIconEnabled"], requireAll = false)
    @JvmStatic
    fun bindEndIconEnabled(textInputLayout: TextInputLayout, endIconClickListener: View.OnClickListener?, endIconEnabled: Boolean?) {
        if (endIconEnabled == false) {
            textInputLayout.setEndIconOnClickListener(null)
        } else if (endIconClickListener != null) {
            textInputLayout.setEndIconOnClickListener(endIconClickListener)
        } else {
            textInputLayout.setEndIconOnClickListener(null)
        }
    }

    /**
     * A null message clears the error shown by the layout.
     */
    @JvmStatic
    @BindingAdapter("errorMessage")
    fun bindErrorMessage(textInputLayout: TextInputLayout, errorMessage: String?) {
        textInputLayout.error = errorMessage
    }

    /**
     * Only null falls through to the secondary message, so an empty primary string still wins.
     * When both are null, the error is cleared.
     */
    @JvmStatic
    @BindingAdapter("errorMessagePrimary", "errorMessageSecondary")
    fun bindErrorMessageSecondary(textInputLayout: TextInputLayout, errorMessagePrimary: String?, errorMessageSecondary: String?) {
        textInputLayout.error = errorMessagePrimary ?: errorMessageSecondary
    }

    /**
     * compoundDrawables comes back in left, top, right, bottom order. Only index 2 is replaced,
     * and the other three drawables are put back unchanged. setTint changes the passed drawable
     * itself.
     */
    @JvmStatic
    @BindingAdapter("drawableEndTint", "android:drawableEnd")
    fun bindDrawableEndTint(editText: EditText, drawableEndTint: Int, drawableEnd: Drawable) {
        val compoundDrawables = editText.compoundDrawables
        drawableEnd.setTint(drawableEndTint)
        editText.setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], drawableEnd, compoundDrawables[3])
    }

    /**
     * When firstDateTime is null, nothing is written and the previous text stays. The ongoing
     * checks come before the event count. For example, ongoing with 3 events gives the
     * multiple-locations string. Not ongoing with 3 events gives the plural with quantity 2,
     * formatted with the date and 2. With 1 or 0 events, only the date is shown.
     */
    @JvmStatic
    @BindingAdapter("isOngoing", "firstDate", "totalEvents")
    fun bindPLPDateLabel(textView: TextView, isOngoing: Boolean, firstDateTime: LocalDateTime?, totalEvents: Int) {
        if (firstDateTime != null) {
            val context = textView.context
            val firstDate = DateTimeUtil.formatUserVisibleDateOnly(firstDateTime)
            textView.text = if (isOngoing && totalEvents > 1) {
                context.getString(R.string.ongoing_multiple_locations)
            } else if (isOngoing) {
                context.getString(R.string.ongoing)
            } else if (totalEvents > 1) {
                context.resources.getQuantityString(R.plurals.plp_additional_events, (totalEvents - 1), firstDate, (totalEvents - 1))
            } else {
                firstDate
            }
        }
    }

    /**
     * A blank URL shows the empty scrim at once. The request is still enqueued in that case. The
     * anonymous target then drives the scrims: start paints the placeholder colour, error shows
     * the empty scrim, and success shows the image scrim and removes the placeholder background.
     */
    @JvmStatic
    @BindingAdapter("emptyScrimView", "imageScrimView", "imageUrl", "position", "colorPicker", requireAll = false)
    fun bindEventImage(imageView: ImageView,
                       emptyScrimView: View?,
                       imageScrimView: View?,
                       imageUrl: String?,
                       position: Int?,
                       colorPicker: CardColorPicker?) {
        if (imageUrl.isNullOrBlank()) {
            emptyScrimView?.isVisible = true
            imageScrimView?.isVisible = false
        }
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
            .target(object : ImageViewTarget(imageView) {
                override fun onStart(placeholder: Drawable?) {
                    super.onStart(placeholder)
                    bindEventImageColor(imageView, position, colorPicker)
                }

                override fun onError(error: Drawable?) {
                    super.onError(error)
                    emptyScrimView?.isVisible = true
                    imageScrimView?.isVisible = false
                }

                override fun onSuccess(result: Drawable) {
                    super.onSuccess(result)
                    emptyScrimView?.isVisible = false
                    imageScrimView?.isVisible = true
                    imageView.background = null // remove the placeholder if the image was loaded
                }
            })
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * A list position gives that position's colour, so the same item gets the same colour on each
     * bind. Without a position, a random colour is used. Without a picker, the background is left
     * as it is.
     */
    private fun bindEventImageColor(imageView: ImageView, position: Int?, colorPicker: CardColorPicker?) {
        if (colorPicker != null) {
            if (position != null) {
                imageView.setBackgroundColor(colorPicker.getColorForListPosition(imageView.context, position))
            } else {
                imageView.setBackgroundColor(colorPicker.getRandomColor(imageView.context))
            }
        }
    }

    @JvmStatic
    @BindingAdapter("isSelected")
    fun bindIsSelected(view: AppCompatImageButton, selected: Boolean) {
        view.isSelected = selected
    }

    /**
     * Loading with listIsEmpty true or null shows the animation and plays it. Loading with
     * listIsEmpty false changes nothing, so whatever state the view had before stays. A false or
     * null isLoading hides the animation and pauses it.
     */
    @JvmStatic
    @BindingAdapter("isLoading", "listIsEmpty", requireAll = false)
    @Deprecated("Use LottieAnimationView.setLoadingState()")
    fun bindInitialLoadingAnimation(lottieAnimationView: LottieAnimationView, isLoading: Boolean?, listIsEmpty: Boolean?) {
        if (isLoading != null && isLoading) {
            if (isLoading && listIsEmpty != false) {
                lottieAnimationView.visibility = View.VISIBLE
                lottieAnimationView.playAnimation()
            }
        } else {
            lottieAnimationView.visibility = View.GONE
            lottieAnimationView.pauseAnimation()
        }
    }

    /**
     * Skipping check for an id that is already shown stops a model update that echoes the user's
     * own tap from firing the change listener set in setListener again. A null id leaves the
     * selection as it is.
     */
    @JvmStatic
    @BindingAdapter("android:checkedButton")
    fun setCheckedChip(view: ChipGroup, id: Int?) {
        if (id != null && id != view.checkedChipId) {
            view.check(id)
        }
    }

    /**
     * Returns View.NO_ID when no chip is checked, and that value flows back into the bound model.
     */
    @JvmStatic
    @InverseBindingAdapter(attribute = "android:checkedButton")
    fun getCheckedChip(view: ChipGroup): Int {
        return view.checkedChipId
    }

    /**
     * When both values are null, the method returns without touching any listener that is already
     * set. The wrapper calls the user's listener first and then tells the binding to read
     * getCheckedChip.
     */
    @JvmStatic
    @BindingAdapter("android:onCheckedChanged", "android:checkedButtonAttrChanged", requireAll = false)
    fun setListener(view: ChipGroup,
                    listener: ChipGroup.OnCheckedChangeListener?,
                    attrChange: InverseBindingListener?) {
        if (null == attrChange && null == listener) {
            return
        } else if (null == attrChange) {
            view.setOnCheckedChangeListener(listener)
        } else {
            view.setOnCheckedChangeListener(object : ChipGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: ChipGroup, id: Int) {
                    listener?.onCheckedChanged(group, id)
                    attrChange.onChange()
                }
            })
        }
    }

    /**
     * Both values are needed. Otherwise the subtitle is left unchanged. The distance is the format
     * argument of the unit's string resource.
     */
    @JvmStatic
    @BindingAdapter("distance", "distanceUnits")
    fun bindDistanceSubtitle(lineItem: LineItem, distance: Int?, distanceUnits: DistanceUnits?) {
        if (distance != null && distanceUnits != null) {
            lineItem.subtitle = lineItem.context.getString(distanceUnits.searchRadiusStringRes, distance)
        }
    }

    /**
     * Automatically added dropdown items are added based on the user's current
     * input. Use this to set the display text by
     * using the data binding generated variable
     */
    @JvmStatic
    @BindingAdapter("textNoFilter")
    fun bindTextNoFilter(autoCompleteTextView: AutoCompleteTextView, textNoFilter: String?) {
        // The false argument sets the text without running the adapter's filter, so a programmatic
        // update does not open the suggestion dropdown.
        autoCompleteTextView.setText(textNoFilter, false)
    }

    /**
     * External volunteering always shows the volunteer text. A single-event project toggles
     * between unvolunteer and volunteer based on isVolunteered. A multi-event project ignores
     * isVolunteered and asks the user to pick an event.
     */
    @JvmStatic
    @BindingAdapter("volunteerExternally", "multiEventProject", "isVolunteered")
    fun bindVolunteerButtonText(button: Button, volunteerExternally: Boolean, multiEventProject: Boolean, isVolunteered: Boolean) {
        val context = button.context
        button.text = if (volunteerExternally) {
            context.getString(R.string.volunteer)
        } else if (!multiEventProject && isVolunteered) {
            context.getString(R.string.unvolunteer)
        } else if (!multiEventProject) {
            context.getString(R.string.volunteer)
        } else {
            context.getString(R.string.select_specific_event)
        }
    }

    /**
     * If either end is missing, the text is blanked rather than left stale. Otherwise the start's
     * date is combined with the time range from start to end.
     */
    @JvmStatic
    @BindingAdapter("startDate", "endDate")
    fun bindEventDateTime(textView: TextView, startDate: LocalDateTime?, endDate: LocalDateTime?) {
        val context = textView.context
        if (startDate == null || endDate == null) {
            textView.text = ""
            return
        }
        textView.text = context.getString(
            R.string.date_time_combo,
            DateTimeUtil.formatUserVisibleDateOnly(startDate),
            DateTimeUtil.formatUserVisibleTimeRange(context, startDate, endDate)
        )
    }

    /**
     * A null location passes a null address to the formatter. What is shown then is decided there.
     */
    @JvmStatic
    @BindingAdapter("eventLocation")
    fun bindEventLocation(textView: TextView, eventLocation: Location?) {
        textView.text = FormatAddressUtil.formatAddressForDisplayNoCountry(eventLocation?.address)
    }

    /**
     * The binding compiler chooses this overload or the LocalDate one from the static type of the
     * bound expression.
     */
    @JvmStatic
    @BindingAdapter("date")
    fun bindEventDate(textView: TextView, date: LocalDateTime?) {
        textView.text = DateTimeUtil.formatUserVisibleDateOnly(date)
    }

    @JvmStatic
    @BindingAdapter("date")
    fun bindEventDate(textView: TextView, date: LocalDate?) {
        textView.text = DateTimeUtil.formatUserVisibleDateOnly(date)
    }

    /**
     * A null date shows the select-a-date prompt. Otherwise the date is shown in MEDIUM format
     * style.
     */
    @JvmStatic
    @BindingAdapter("ongoingSelectedDate")
    fun bindOngoingSelectedDate(button: MaterialButton, ongoingSelectedDate: LocalDate?) {
        val context = button.context
        button.text = if (ongoingSelectedDate == null) {
            context.getString(R.string.select_a_date)
        } else {
            DateTimeUtil.formatUserVisibleDateOnly(ongoingSelectedDate, FormatStyle.MEDIUM)
        }
    }

    /**
     * Missing ends blank the text, the same way bindEventDateTime does.
     */
    @JvmStatic
    @BindingAdapter("startTime", "endTime")
    fun bindEventTimeRange(textView: TextView, start: LocalDateTime?, end: LocalDateTime?) {
        if (start == null || end == null) {
            textView.text = ""
            return
        }
        textView.text = DateTimeUtil.formatUserVisibleTimeRange(textView.context, start, end)
    }

    /**
     * Binding passes dimension resources as Float pixels. toInt truncates, so 12.7 becomes 12.
     * Views whose layout params carry no margins are left alone. requestLayout makes the new
     * margin take effect.
     */
    @JvmStatic
    @BindingAdapter("marginEnd")
    fun bindMarginEnd(view: View, margin: Float) {
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.marginEnd = margin.toInt()
            view.requestLayout()
        }
    }

    /**
     * A null isVisible leaves visibility as it is, even when elseVisibility is set. The hidden
     * state defaults to GONE. Passing View.INVISIBLE instead keeps the view's space.
     */
    @JvmStatic
    @BindingAdapter("visibleIf", "elseVisibility", requireAll = false)
    fun bindVisibleIf(view: View, isVisible: Boolean?, elseVisibility: Int?) {
        if (null == isVisible) {
            return
        }
        val visibility = elseVisibility ?: View.GONE
        if (isVisible) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = visibility
        }
    }

    /**
     * A null value is treated as false, so the view is deactivated.
     */
    @JvmStatic
    @BindingAdapter("isActivated")
    fun bindIsActivated(view: View, isActivated: Boolean?) {
        view.isActivated = isActivated ?: false
    }
}
