/*
 * Carries the search fragment's arguments (mode, current terms, radius and distance units) through
 * a Bundle. Writing and reading share one set of string keys that must stay aligned. For each
 * object argument, its declared class decides between Parcelable and Serializable storage. Reading
 * fails fast with IllegalArgumentException on a missing key or a null object value, so no built
 * instance holds a null.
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
public data class SearchTermsFragmentArgs(
  public val searchMode: SearchMode,
  public val currentTerms: SearchTerms,
  public val searchRadius: Int,
  public val distanceUnits: DistanceUnits,
) : NavArgs {
  /**
   * Each call creates a separate Bundle. The radius goes in as an int, and each object as
   * Parcelable or Serializable according to its class.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Because Parcelable is checked before Serializable, a type implementing both is put as
    // Parcelable. The check depends only on the class, so it resolves the same way on every call.
    if (Parcelable::class.java.isAssignableFrom(SearchMode::class.java)) {
      result.putParcelable("searchMode", this.searchMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchMode::class.java)) {
      result.putSerializable("searchMode", this.searchMode as Serializable)
    } else {
      // Only a class implementing neither interface lands here. Enums never do, since Java enums
      // implement Serializable.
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
    // The value is written unchecked, so 0 or -5 is stored unchanged.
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
    public fun fromBundle(bundle: Bundle): SearchTermsFragmentArgs {
      // Without this loader on the bundle, app classes inside it might not resolve when its
      // parcelled contents are unpacked.
      bundle.setClassLoader(SearchTermsFragmentArgs::class.java.classLoader)
      var __searchMode : SearchMode?
      if (bundle.containsKey("searchMode")) {
        if (Parcelable::class.java.isAssignableFrom(SearchMode::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchMode::class.java)) {
          // If a different type was stored under this key, the cast throws ClassCastException. A
          // stored null gets through the cast and is caught next.
          __searchMode = bundle.get("searchMode") as SearchMode?
        } else {
          throw UnsupportedOperationException(SearchMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is true even for a key mapped to null, so this check rejects a present but
        // empty value.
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
        // A key holding a non-int value makes getInt return 0 rather than throw, so only absence
        // raises an error.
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
      return SearchTermsFragmentArgs(__searchMode, __currentTerms, __searchRadius, __distanceUnits)
    }
  }
}
