/*
 * Turns the search activity's four arguments into an Android Bundle and back. toBundle and
 * fromBundle use the same fixed string keys, so renaming a key in one method means renaming it in
 * the other. Object values are stored as Parcelable if their declared class implements it,
 * otherwise as Serializable. fromBundle throws IllegalArgumentException when a key is missing or
 * an object value is null, so every property of the instance it builds is non-null.
 */
package org.valnoria.justserve.ux.project.search.terms

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.Keep
import androidx.navigation.NavArgs
import java.io.Serializable
import org.valnoria.justserve.model.data.search.SearchMode
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.data.units.DistanceUnits

@Keep
public data class SearchTermsActivityArgs(
  public val searchMode: SearchMode,
  public val currentTerms: SearchTerms,
  public val searchRadius: Int,
  public val distanceUnits: DistanceUnits,
) : NavArgs {
  /**
   * Fills a new Bundle on each call. searchRadius is stored as a primitive int, and the three
   * object values as the first serialization interface their class implements.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is always stored as
    // Parcelable. The test looks at the declared class, not the instance, so every call takes the
    // same branch.
    if (Parcelable::class.java.isAssignableFrom(SearchMode::class.java)) {
      result.putParcelable("searchMode", this.searchMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchMode::class.java)) {
      result.putSerializable("searchMode", this.searchMode as Serializable)
    } else {
      // Reached only when the class implements neither interface. The message mentions enums
      // because Java enums are Serializable and so take the branch above.
      throw UnsupportedOperationException(SearchMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SearchTerms::class.java)) {
      result.putParcelable("currentTerms", this.currentTerms as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchTerms::class.java)) {
      result.putSerializable("currentTerms", this.currentTerms as Serializable)
    } else {
      throw UnsupportedOperationException(SearchTerms::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // There is no range check, so a zero or negative radius is stored as given.
    result.putInt("searchRadius", this.searchRadius)
    if (Parcelable::class.java.isAssignableFrom(DistanceUnits::class.java)) {
      result.putParcelable("distanceUnits", this.distanceUnits as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DistanceUnits::class.java)) {
      result.putSerializable("distanceUnits", this.distanceUnits as Serializable)
    } else {
      throw UnsupportedOperationException(DistanceUnits::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): SearchTermsActivityArgs {
      // Gives the bundle this class's loader so app-defined Parcelable or Serializable values can
      // be resolved when the bundle unparcels its contents.
      bundle.setClassLoader(SearchTermsActivityArgs::class.java.classLoader)
      var __searchMode : SearchMode?
      if (bundle.containsKey("searchMode")) {
        if (Parcelable::class.java.isAssignableFrom(SearchMode::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchMode::class.java)) {
          // The unchecked cast throws ClassCastException if another type was stored under this
          // key. A null passes the cast and is rejected below.
          __searchMode = bundle.get("searchMode") as SearchMode?
        } else {
          throw UnsupportedOperationException(SearchMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but maps to null still passes containsKey, so null needs this separate
        // check.
        if (__searchMode == null) {
          throw IllegalArgumentException("Argument \"searchMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchMode\" is missing and does not have an android:defaultValue")
      }
      var __currentTerms : SearchTerms?
      if (bundle.containsKey("currentTerms")) {
        if (Parcelable::class.java.isAssignableFrom(SearchTerms::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchTerms::class.java)) {
          __currentTerms = bundle.get("currentTerms") as SearchTerms?
        } else {
          throw UnsupportedOperationException(SearchTerms::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__currentTerms == null) {
          throw IllegalArgumentException("Argument \"currentTerms\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentTerms\" is missing and does not have an android:defaultValue")
      }
      var __searchRadius : Int
      if (bundle.containsKey("searchRadius")) {
        // Bundle.getInt returns 0 instead of failing when the key holds a non-int value, so only a
        // missing key is an error here.
        __searchRadius = bundle.getInt("searchRadius")
      } else {
        throw IllegalArgumentException("Required argument \"searchRadius\" is missing and does not have an android:defaultValue")
      }
      var __distanceUnits : DistanceUnits?
      if (bundle.containsKey("distanceUnits")) {
        if (Parcelable::class.java.isAssignableFrom(DistanceUnits::class.java) ||
            Serializable::class.java.isAssignableFrom(DistanceUnits::class.java)) {
          __distanceUnits = bundle.get("distanceUnits") as DistanceUnits?
        } else {
          throw UnsupportedOperationException(DistanceUnits::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__distanceUnits == null) {
          throw IllegalArgumentException("Argument \"distanceUnits\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"distanceUnits\" is missing and does not have an android:defaultValue")
      }
      return SearchTermsActivityArgs(__searchMode, __currentTerms, __searchRadius, __distanceUnits)
    }
  }
}
