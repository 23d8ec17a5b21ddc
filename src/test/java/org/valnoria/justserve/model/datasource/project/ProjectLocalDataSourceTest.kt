/*
 * Exercises ProjectLocalDataSource against a real MainDatabaseWrapper on the Robolectric
 * application. It checks the dirty flags that mark favorite changes still owed to the server. A
 * favorite or unfavorite made on the device stays dirty until changeFavoriteDirtyFlag clears it or
 * deleteUnfavoritedProject removes the row. saveProjects must keep such pending rows while it
 * replaces clean ones. The database is closed after each test.
 */
package org.valnoria.justserve.model.datasource.project

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.justserve.model.db.MainDatabaseWrapper
import org.valnoria.justserve.model.db.project.FavoriteProject
import org.valnoria.justserve.model.db.project.Project

/** Favorites changed on the device, kept in the real MainDatabase until the server has them. */
@RunWith(RobolectricTestRunner::class)
class ProjectLocalDataSourceTest {

    private val wrapper = MainDatabaseWrapper(RuntimeEnvironment.getApplication())
    private val source = ProjectLocalDataSource(wrapper)

    @After
    fun close() = wrapper.database.close()

    @Test
    fun favoritesChangedOfflineStayDirtyUntilTheServerTakesThem() = runBlocking {
        source.favoriteProjectAndMarkForSync("p1", "Food drive", "Sort cans")
        source.unfavoriteProjectAndMarkForSync("p2") // not stored yet: a blank project holds the change

        assertEquals(listOf("p1"), source.getAllDirtyFavoritedProjectIds())
        assertEquals(listOf("p2"), source.getAllDirtyUnfavoritedProjectIds())
        // Only p1 is listed as a favorite; the blank row that holds p2's unfavorite does not
        // appear.
        assertEquals(listOf("Food drive"), source.findFavoriteProjectsByLanguageFlow().first().map { it.title })

        source.changeFavoriteDirtyFlag("p1", false)
        source.deleteUnfavoritedProject("p2")
        assertEquals(emptyList<String>(), source.getAllDirtyFavoritedProjectIds())
        assertEquals(emptyList<String>(), source.getAllDirtyUnfavoritedProjectIds())
    }

    @Test
    fun savingTheServersFavoritesReplacesTheCleanOnesAndKeepsTheDirtyOnes() = runBlocking {
        source.favoriteProjectAndMarkForSync("clean", "Old favorite", "")
        source.changeFavoriteDirtyFlag("clean", false)
        source.favoriteProjectAndMarkForSync("dirty", "Pending favorite", "")

        // Stands for a favorite as the server returns it.
        val fromServer = Project.blankFavorite("new", "New favorite", "")
        source.saveProjects(listOf(fromServer), emptyList(), emptyList(), emptyList(), listOf(FavoriteProject("new")))

        // The clean old favorite is gone, the server's favorite is added and the dirty pending one
        // remains, in this order.
        assertEquals(listOf("New favorite", "Pending favorite"), source.findFavoriteProjectsByLanguageFlow().first().map { it.title })
        assertEquals(listOf("dirty"), source.getAllDirtyFavoritedProjectIds())
    }
}
