/*
 * Checks how ProjectSearchRequestDto.fromSearchInputs turns search terms and filters into a
 * request. The request helper fixes the language to en and the sort to DATE, so only the terms and
 * filters vary. A typed location takes the place of the device coordinates. Interest and skill ids
 * from the filters are sent only when the matching useProfile flag is set; otherwise the lists are
 * empty rather than null.
 */
package org.valnoria.justserve.model.webservice.project.dto

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters
import org.valnoria.justserve.model.data.project.search.ProjectSortByOption
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.db.location.Coordinates

@RunWith(RobolectricTestRunner::class)
class ProjectSearchRequestDtoTest {

    private val here = Coordinates(40.76, -111.89)

    private fun request(terms: SearchTerms, filters: ProjectSearchFilters = ProjectSearchFilters.DEFAULT) =
        ProjectSearchRequestDto.fromSearchInputs("en", filters, terms, ProjectSortByOption.DATE)

    @Test
    fun coordinatesGoOnlyWithoutATypedLocation() {
        // A delta of 0.0 means the latitude must come through unchanged.
        assertEquals(40.76, request(SearchTerms(coordinates = here)).latitude!!, 0.0)
        val typed = request(SearchTerms(location = "Provo, UT", coordinates = here))
        assertNull(typed.latitude)
        assertEquals("Provo, UT", typed.location)
    }

    @Test
    fun profileInterestsAndSkillsGoOnlyWhenTheirToggleIsOn() {
        val ids = ProjectSearchFilters(interestIds = listOf("int-hunger"), skillIds = listOf("sk-cooking"))
        // Without the toggles the ids are dropped, even though the filters hold them.
        assertEquals(emptyList<String>(), request(SearchTerms(location = "Provo"), ids).interestIds)
        assertEquals(emptyList<String>(), request(SearchTerms(location = "Provo"), ids).skillIds)
        val used = request(SearchTerms(location = "Provo"), ids.copy(useProfileInterests = true, useProfileSkills = true))
        assertEquals(listOf("int-hunger"), used.interestIds)
        assertEquals(listOf("sk-cooking"), used.skillIds)
    }
}
