/*
 * Room DAO that reads, replaces and clears the stored user location. A shared query joins the
 * location with a country name for the requested language, available both as a Flow and as a
 * one-shot suspend call.
 */
package org.valnoria.justserve.model.db.user.location

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.data.user.UserAddressDetails

@Dao
interface UserLocationDao {
    @Query("SELECT * FROM UserLocation WHERE userId = :userId LIMIT 1")
    suspend fun findLocationByUserId(userId: String): UserLocation?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocation(userLocation: UserLocation)

    /**
     * This removes every stored location, whatever its userId.
     */
    @Query("DELETE FROM UserLocation")
    suspend fun deleteUserLocation()

    /**
     * Null when no location row exists for the user.
     */
    @Query("SELECT distanceUnits FROM UserLocation WHERE userId = :userId LIMIT 1")
    suspend fun getDistanceUnits(userId: String): DistanceUnits?

    companion object {
        // The LEFT JOIN keeps the location even without a matching Country row; countryName then
        // becomes '' through IFNULL. Codes match case-insensitively, and only in the given
        // language.
        const val FIND_USER_LOCATION_DETAILS_QUERY = """
        SELECT address, city, state, postalCode, distanceUnits, UserLocation.countryCodeAlpha3, IFNULL(Country.name, '') AS countryName
        FROM UserLocation
        LEFT JOIN Country ON UserLocation.countryCodeAlpha3 = Country.countryCodeAlpha3 COLLATE NOCASE AND Country.bcp47 = :bcp47
        WHERE UserLocation.userId = :userId
    """
    }

    /**
     * The Flow emits null while the user has no location row.
     */
    @Query(FIND_USER_LOCATION_DETAILS_QUERY)
    fun findUserLocationDetailsFlow(userId: String, bcp47: String): Flow<UserAddressDetails?>

    @Query(FIND_USER_LOCATION_DETAILS_QUERY)
    suspend fun findUserLocationDetails(userId: String, bcp47: String): UserAddressDetails?
}
