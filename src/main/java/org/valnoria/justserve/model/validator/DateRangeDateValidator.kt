/*
 * Date validator for the Material date picker that accepts only dates inside a fixed millisecond
 * range, and survives being passed through a Parcel by writing both bounds.
 */
package org.valnoria.justserve.model.validator

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints

class DateRangeDateValidator(private val startDateMillis: Long, private val endDateMillis: Long) :
    CalendarConstraints.DateValidator {
    override fun isValid(date: Long): Boolean {
        // Both bounds are inclusive: for range 100..200, dates 100 and 200 pass while 99 fails.
        return startDateMillis <= date && endDateMillis >= date
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(startDateMillis)
        writeLong(endDateMillis)
    }

    class Creator : Parcelable.Creator<DateRangeDateValidator> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads start, then end, the same order writeToParcel writes them.
            DateRangeDateValidator(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int) = arrayOfNulls<DateRangeDateValidator?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateRangeDateValidator> = Creator()
    }
}
