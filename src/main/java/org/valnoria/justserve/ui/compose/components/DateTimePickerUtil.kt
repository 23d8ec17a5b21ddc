/*
 * Shows a Material date picker for a FragmentActivity, limited by optional minimum and maximum
 * dates and preselected with an optional current date. Each LocalDate is turned into epoch
 * milliseconds at UTC midnight for the picker. The chosen millisecond value is turned back into a
 * UTC LocalDate for the callback.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.fragment.app.FragmentActivity

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

import org.valnoria.justserve.R
import org.valnoria.justserve.model.validator.DateRangeDateValidator

public object DateTimePickerUtil {
  @JvmStatic
  public fun showDatePicker(
    activity: FragmentActivity,
    currentDate: LocalDate?,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    callback: ((LocalDate) -> Unit)?,
  ) {
    // All three conversions use UTC, so they match the UTC conversion in the listener and a picked
    // day maps back to the same LocalDate.
    val minEpochMilli: Long? = minDate?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
    val maxEpochMilli: Long? = maxDate?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
    val currentEpochMilli: Long? = currentDate?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
    val datePickerConstraints: CalendarConstraints.Builder = CalendarConstraints.Builder()
    // This starting validator accepts every date and stays in force only when both bounds are
    // null, because each branch below replaces it.
    datePickerConstraints.setValidator(DateValidatorPointForward.from(Long.MIN_VALUE))
    // With both bounds a DateRangeDateValidator is used; with only one bound, a forward or
    // backward point validator limits a single side.
    if (minEpochMilli != null && maxEpochMilli != null) {
      datePickerConstraints.setValidator(DateRangeDateValidator(minEpochMilli, maxEpochMilli))
    } else if (minEpochMilli != null) {
      datePickerConstraints.setValidator(DateValidatorPointForward.from(minEpochMilli))
    } else if (maxEpochMilli != null) {
      datePickerConstraints.setValidator(DateValidatorPointBackward.before(maxEpochMilli))
    }
    val dateRangeConstraints: CalendarConstraints = datePickerConstraints.build()
    val datePickerBuilder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
    datePickerBuilder.setTheme(R.style.MaterialCalendarTheme)
    datePickerBuilder.setCalendarConstraints(dateRangeConstraints)
    // Without a current date the picker opens with no preselected day.
    if (currentEpochMilli != null) {
      datePickerBuilder.setSelection(currentEpochMilli)
    }
    val dateRangePicker: MaterialDatePicker<Long> = datePickerBuilder.build()
    val listener: (Long) -> Unit = { calendarItem: Long ->
      callback?.invoke(LocalDate.ofInstant(Instant.ofEpochMilli(calendarItem), ZoneOffset.UTC))
    }
    // Only the positive button reaches the listener, and a null callback turns the selection into
    // a no-op.
    dateRangePicker.addOnPositiveButtonClickListener(DateTimePickerUtilLambda1(listener))
    // The picker's own toString serves as the fragment tag.
    dateRangePicker.show(activity.getSupportFragmentManager(), dateRangePicker.toString())
  }
}
