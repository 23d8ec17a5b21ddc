/*
 * Search filter settings that can be passed as a Parcelable and that report how many filter groups
 * are active.
 */
package org.valnoria.justserve.model.data.project.search

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.justserve.ext.toInt
import org.valnoria.justserve.model.data.units.Distance
import org.valnoria.justserve.model.db.project.ProjectAttributes

data class ProjectSearchFilters(
  val searchRadius: Distance = Distance.DEFAULT,
  val startDate: Long? = null,
  val endDate: Long? = null,
  val useProfileInterests: Boolean = false,
  val interestIds: List<String> = emptyList(),
  val useProfileSkills: Boolean = false,
  val skillIds: List<String> = emptyList(),
  val projectAttributes: ProjectAttributes = ProjectAttributes.DEFAULT,
) : Parcelable {
  companion object {
    /**
     * This is a getter, so each read builds a new instance with all default values.
     */
    val DEFAULT: ProjectSearchFilters get() = ProjectSearchFilters()

    @JvmField
    val CREATOR: Parcelable.Creator<ProjectSearchFilters> = ProjectSearchFilters.Creator()
  }

  class Creator : Parcelable.Creator<ProjectSearchFilters> {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a mismatch would shift
     * every later value.
     */
    override fun createFromParcel(parcel: Parcel): ProjectSearchFilters =
      ProjectSearchFilters(
        searchRadius = Distance.CREATOR.createFromParcel(parcel),
        startDate = if (parcel.readInt() != 0) parcel.readLong() else null,
        endDate = if (parcel.readInt() != 0) parcel.readLong() else null,
        useProfileInterests = parcel.readInt() != 0,
        interestIds = parcel.createStringArrayList()!!,
        useProfileSkills = parcel.readInt() != 0,
        skillIds = parcel.createStringArrayList()!!,
        projectAttributes = ProjectAttributes.CREATOR.createFromParcel(parcel)
      )

    override fun newArray(size: Int): Array<ProjectSearchFilters?> = arrayOfNulls(size)
  }

  /**
   * Looks only at the counted filters, so a changed searchRadius or interestIds list alone leaves
   * this false.
   */
  val isAnyFilterSet get() = filterCount > 0

  /**
   * The date range adds one term whether one or both dates are set; searchRadius and the id lists
   * are not counted.
   */
  val filterCount get() =
    listOf(
      (startDate != null || endDate != null).toInt(),
      useProfileInterests.toInt(),
      useProfileSkills.toInt(),
      projectAttributes.countActiveAttributes()
    ).sum()

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    searchRadius.writeToParcel(parcel, 0)
    // A nullable Long has no direct Parcel form, so a 1 or 0 presence int comes first, and
    // createFromParcel reads the value only after a nonzero int.
    if (startDate != null) {
      parcel.writeInt(1)
      parcel.writeLong(startDate)
    } else {
      parcel.writeInt(0)
    }
    if (endDate != null) {
      parcel.writeInt(1)
      parcel.writeLong(endDate)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeInt(if (useProfileInterests) 1 else 0)
    parcel.writeStringList(interestIds)
    parcel.writeInt(if (useProfileSkills) 1 else 0)
    parcel.writeStringList(skillIds)
    projectAttributes.writeToParcel(parcel, 0)
  }
}
