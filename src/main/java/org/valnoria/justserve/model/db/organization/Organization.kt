/*
 * Room entity row for one organization: its identity, text, web and social links, and project and
 * endorsement counts. The Contact, Location and DateColumns fields are embedded as extra columns
 * of the same table. The companion builds a placeholder row from just an id, name and description,
 * and the website check reads the stored URL as is.
 */
package org.valnoria.justserve.model.db.organization

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import java.time.Instant

import org.valnoria.justserve.model.data.organization.OrganizationType
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.contact.Contact
import org.valnoria.justserve.model.db.location.Location

/**
 * Rows are keyed on the id column alone, so a second organization with the same id conflicts with
 * the stored one.
 */
@Entity(
    primaryKeys = ["id"]
)
data class Organization(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "bcp47") val bcp47: String,
    @ColumnInfo(name = "organization_type") val organizationType: OrganizationType,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "external_website_url") val externalWebsiteUrl: String,
    @ColumnInfo(name = "justserve_website_url") val justServeWebsiteUrl: String,
    @ColumnInfo(name = "logo_image_url") val logoUrl: String,
    @ColumnInfo(name = "banner_image_url") val bannerUrl: String,
    @ColumnInfo(name = "facebook_url") val facebookUrl: String,
    @ColumnInfo(name = "google_url") val googleUrl: String,
    @ColumnInfo(name = "twitter_url") val twitterUrl: String,
    @ColumnInfo(name = "youtube_url") val youTubeUrl: String,
    @ColumnInfo(name = "instagram_url") val instagramUrl: String,
    @ColumnInfo(name = "linkedin_url") val linkedInUrl: String,
    @ColumnInfo(name = "owned_projects_count") val projectsOwned: Int,
    @ColumnInfo(name = "active_project_ids") val activeProjectIds: List<String>,
    @ColumnInfo(name = "endorsed_orgs_count") val endorsedOrgsCount: Int,
    @Embedded val contact: Contact,
    @Embedded val location: Location,
    @Embedded val dateColumns: DateColumns
) {

    /**
     * Blank counts as no website: an empty or whitespace-only URL such as "  " gives false, and so
     * does every row built by blankFavorite.
     */
    fun hasExternalWebsite(): Boolean = externalWebsiteUrl.isNotBlank()

    companion object {
        // Fills only id, name and description. Every other text field is empty, counts are zero,
        // the type is ANY, the project id list is empty, and the date columns are stamped with the
        // instant of the call.
        fun blankFavorite(organizationId: String, organizationName: String, organizationDescription: String) = Organization(
            id = organizationId,
            bcp47 = "",
            organizationType = OrganizationType.ANY,
            name = organizationName,
            description = organizationDescription,
            externalWebsiteUrl = "",
            justServeWebsiteUrl = "",
            logoUrl = "",
            bannerUrl = "",
            facebookUrl = "",
            googleUrl = "",
            twitterUrl = "",
            youTubeUrl = "",
            instagramUrl = "",
            linkedInUrl = "",
            projectsOwned = 0,
            activeProjectIds = emptyList(),
            endorsedOrgsCount = 0,
            contact = Contact(),
            location = Location(),
            dateColumns = DateColumns(Instant.now())
        )
    }
}
