/*
 * Stores option lists in the Room database (languages, countries with their states or provinces,
 * skills, interests, tools, radius choices and about links) and serves them back as one-shot reads
 * or Flows. Each replace method deletes the current rows for one scope, either a BCP 47 language
 * tag or the whole table, and inserts the new list inside one Room transaction. It returns true on
 * success, or logs the exception and returns false. replaceContentOptions runs the per-kind
 * replacements in a fixed order and stops at the first false, so kinds already replaced keep their
 * new rows. Radius and about reads fall back to remote config or BuildConfig values when the
 * database holds nothing.
 */
package org.valnoria.justserve.model.datasource.content

import androidx.room.withTransaction
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.dalrevio.android.room.toFlow
import org.valnoria.justserve.BuildConfig
import org.valnoria.justserve.model.config.RemoteConfig
import org.valnoria.justserve.model.data.option.CountryOption
import org.valnoria.justserve.model.data.option.LanguageOption
import org.valnoria.justserve.model.data.user.ProfileOption
import org.valnoria.justserve.model.db.MainDatabaseWrapper
import org.valnoria.justserve.model.db.about.AboutOption
import org.valnoria.justserve.model.db.about.AboutOptionDao
import org.valnoria.justserve.model.db.country.Country
import org.valnoria.justserve.model.db.country.CountryDao
import org.valnoria.justserve.model.db.interests.InterestOption
import org.valnoria.justserve.model.db.interests.InterestsDao
import org.valnoria.justserve.model.db.language.Language
import org.valnoria.justserve.model.db.language.LanguageDao
import org.valnoria.justserve.model.db.radius.RadiusOption
import org.valnoria.justserve.model.db.radius.RadiusOptionDao
import org.valnoria.justserve.model.db.skills.Skill
import org.valnoria.justserve.model.db.skills.SkillsDao
import org.valnoria.justserve.model.db.state.StateProvince
import org.valnoria.justserve.model.db.state.StateProvinceDao
import org.valnoria.justserve.model.db.tool.ToolOption
import org.valnoria.justserve.model.db.tool.ToolOptionDao
import org.valnoria.justserve.util.CacheUtil
import org.valnoria.justserve.util.LanguageUtil
import timber.log.Timber

@Singleton
class OptionsLocalDataSource @Inject constructor(
    private val mainDatabaseWrapper: MainDatabaseWrapper,
    private val remoteConfig: RemoteConfig
) {

    /**
     * Each DAO is a computed property that reads mainDatabaseWrapper.database on every access, so
     * calls use whatever database the wrapper holds at that moment rather than one captured at
     * construction.
     */
    private val languageDao: LanguageDao
        get() = mainDatabaseWrapper.database.languageDao

    private val countryDao: CountryDao
        get() = mainDatabaseWrapper.database.countryDao

    private val stateProvinceDao: StateProvinceDao
        get() = mainDatabaseWrapper.database.stateProvinceDao

    private val interestDao: InterestsDao
        get() = mainDatabaseWrapper.database.interestsDao

    private val skillOptionDao: SkillsDao
        get() = mainDatabaseWrapper.database.skillsDao

    private val toolOptionDao: ToolOptionDao
        get() = mainDatabaseWrapper.database.toolOptionDao

    private val radiusOptionDao: RadiusOptionDao
        get() = mainDatabaseWrapper.database.radiusOptionDao

    private val aboutOptionDao: AboutOptionDao
        get() = mainDatabaseWrapper.database.aboutOptionDao

    suspend fun replaceLanguages(languages: List<Language>): Boolean {
        // The work runs on the IO dispatcher, and the Boolean result lets callers branch without
        // handling exceptions.
        return withContext(Dispatchers.IO) {
            try {
                // The delete and the insert share one transaction. If the insert throws, the
                // delete is rolled back, the old language rows stay, and the method returns false.
                mainDatabaseWrapper.database.withTransaction {
                    languageDao.deleteAllLanguages()
                    languageDao.insertAllLanguages(languages)
                }
                true
            } catch (e: Exception) {
                Timber.e(e, "Failure when attempting to replace language cache")
                false
            }
        }
    }

    fun findLanguageOptionsFlow(): Flow<List<LanguageOption>> {
        return languageDao.findAllLanguagesFlow()
    }

    suspend fun findLanguageBcp47BySystemLocale(): String? {
        return languageDao.findLanguageBcp47FromLocale()
    }

    /**
     * The answer is whatever CacheUtil.isCacheExpired says about the date the DAO returns, so this
     * class never compares dates itself.
     */
    suspend fun languageCacheExpired(): Boolean {
        val oldestCacheDate = languageDao.findOldestCacheDate()

        if (CacheUtil.isCacheExpired(oldestCacheDate)) {
            return true
        }

        return false
    }

    /**
     * Skills, interests, countries, states or provinces, tools, radius options and about links are
     * replaced in that order. For example, if replaceCountries fails, skills and interests already
     * hold the new data while the later kinds keep their old rows.
     */
    suspend fun replaceContentOptions(
        bcp47: String,
        skills: List<Skill>,
        interests: List<InterestOption>,
        countries: List<Country>,
        stateProvinces: List<StateProvince>,
        tools: List<ToolOption>,
        radiusOptions: List<RadiusOption>,
        aboutOption: AboutOption
    ): Boolean {
        if (!replaceSkillOptions(bcp47, skills)) {
            return false
        }
        if (!replaceInterestOptions(bcp47, interests)) {
            return false
        }
        if (!replaceCountries(bcp47, countries)) {
            return false
        }
        if (!replaceStateProvinces(bcp47, stateProvinces)) {
            return false
        }
        if (!replaceToolOptions(bcp47, tools)) {
            return false
        }
        // Radius options carry no language tag, so this step replaces every radius row regardless
        // of bcp47.
        if (!replaceRadiusOptions(radiusOptions)) {
            return false
        }
        if (!replaceAboutOptions(bcp47, aboutOption)) {
            return false
        }
        return true
    }

    /**
     * Only the about row for bcp47 is removed before the single new AboutOption is inserted, so
     * rows for other languages survive.
     */
    private suspend fun replaceAboutOptions(bcp47: String, aboutOptions: AboutOption): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                mainDatabaseWrapper.database.withTransaction {
                    aboutOptionDao.deleteByLanguage(bcp47)
                    aboutOptionDao.insert(aboutOptions)
                }
                true
            } catch (e: Exception) {
                Timber.e(e, "Failure when attempting to replace about options")
                false
            }
        }
    }

    suspend fun replaceCountries(bcp47: String, countries: List<Country>): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                mainDatabaseWrapper.database.withTransaction {
                    countryDao.deleteAllByLanguage(bcp47)
                    countryDao.insertAll(countries)
                }
                true
            } catch (e: Exception) {
                Timber.e(e, "Failure when attempting to replace country cache")
                false
            }
        }
    }

    fun getCountryOptionsFlow(bcp47: String): Flow<List<CountryOption>> {
        // The query block is registered against both the Country and StateProvince tables because
        // each emitted list combines rows from both.
        return mainDatabaseWrapper.database.toFlow(
            arrayOf(
                Country.TABLE_NAME,
                StateProvince.TABLE_NAME
            ), true
        ) {
            val countries = countryDao.findCountriesByLanguage(bcp47)
            // States and provinces are grouped by their alpha-3 country code. For example, two
            // rows with code "USA" and one with "CAN" give a map with two keys holding two entries
            // and one entry.
            val statesProvincesMap = stateProvinceDao
                .findStateProvincesByLangugae(bcp47)
                .groupBy { it.countryCodeAlpha3 }

            // Each country row becomes one CountryOption. A country with no matching key in the
            // map gets an empty state list instead of null.
            countries.map { country ->
                CountryOption(
                    name = country.name,
                    usesPostal = country.usesPostal,
                    countryCodeAlpha3 = country.countryCodeAlpha3,
                    stateProvinces = statesProvincesMap[country.countryCodeAlpha3] ?: listOf()
                )
            }
        }
    }

    /**
     * Expiry is checked per language, using only the country rows for bcp47.
     */
    suspend fun countryCacheExpired(bcp47: String): Boolean {
        val oldestDate = countryDao.findOldestCacheDate(bcp47)

        return CacheUtil.isCacheExpired(oldestDate)
    }

    suspend fun replaceStateProvinces(bcp47: String, stateProvinces: List<StateProvince>): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                mainDatabaseWrapper.database.withTransaction {
                    // Only rows for bcp47 are deleted, so cached states and provinces for other
                    // languages stay in the table.
                    stateProvinceDao.deleteAllByLanguage(bcp47)
                    stateProvinceDao.insertAll(stateProvinces)
                }

                true
            } catch (e: Exception) {
                Timber.e(e, "Failure when attempting to replace states/provinces")
                false
            }
        }
    }

    fun findSkillProfileOptionsByLanguageFlow(bcp47: String): Flow<List<ProfileOption>> {
        return skillOptionDao.findProfileOptionsByLanguageFlow(bcp47)
    }

    suspend fun replaceSkillOptions(bcp47: String, skillOptionsDto: List<Skill>): Boolean {
        // One Instant is taken before mapping, so every skill in this batch gets the same
        // lastUpdated value.
        val cacheDate = Instant.now()
        // Each incoming skill is rebuilt with the bcp47 argument in place of its own tag. This
        // keeps the inserted rows under the same language that deleteAllByLanguage just cleared.
        val skillOptions = skillOptionsDto
            .map {
                Skill(
                    id = it.id,
                    bcp47 = bcp47,
                    name = it.name,
                    lastUpdated = cacheDate
                )
            }
        // Unlike the language, country and state methods, this method does not switch to
        // Dispatchers.IO itself and relies on withTransaction alone.
        return try {
            mainDatabaseWrapper.database.withTransaction {
                skillOptionDao.deleteAllByLanguage(bcp47)
                skillOptionDao.insertAll(skillOptions)
            }
            true
        } catch (e: Exception) {
            Timber.e(e, "Failure when attempting to replace skill cache")
            false
        }
    }

    /**
     * Interests are inserted exactly as given, so their stored language comes from the objects
     * themselves, while the delete is scoped by the bcp47 argument.
     */
    suspend fun replaceInterestOptions(bcp47: String, interests: List<InterestOption>): Boolean {
        return try {
            mainDatabaseWrapper.database.withTransaction {
                interestDao.deleteAllByLanguage(bcp47)
                interestDao.insertAll(interests)
            }
            true
        } catch (e: Exception) {
            Timber.e(e, "Failure when attempting to replace interest cache")
            false
        }
    }

    /**
     * The lookup is scoped by both language and ids, so ids with no row in that language add no
     * label to the result.
     */
    suspend fun findInterestNamesByIds(bcp47: String, ids: List<String>): List<String> {
        return interestDao.findInterestLabelsByIds(bcp47, ids)
    }

    fun findToolProfileOptionsByLanguageFlow(bcp47: String): Flow<List<ProfileOption>> {
        return toolOptionDao.findProfileOptionsByLanguageFlow(bcp47)
    }

    /**
     * This follows the same delete-then-insert transaction as the other language-scoped tables,
     * and the tool objects are stored as given.
     */
    suspend fun replaceToolOptions(bcp47: String, tools: List<ToolOption>): Boolean {
        return try {
            mainDatabaseWrapper.database.withTransaction {
                toolOptionDao.deleteAllByLanguage(bcp47)
                toolOptionDao.insertAll(tools)
            }
            true
        } catch (e: Exception) {
            Timber.e(e, "Failure when attempting to replace skill cache")
            false
        }
    }

    suspend fun replaceRadiusOptions(radiusOptions: List<RadiusOption>): Boolean {
        return try {
            mainDatabaseWrapper.database.withTransaction {
                // Every radius row is cleared. An empty radiusOptions list therefore leaves the
                // table empty, and getRadiusOptions then returns the remote config defaults.
                radiusOptionDao.deleteAll()
                radiusOptionDao.insertAll(radiusOptions)
            }

            true
        } catch (e: Exception) {
            Timber.e(e, "Failure when attempting to replace radius options")
            false
        }
    }

    // Falls back to the remote config defaults when nothing is cached
    suspend fun getRadiusOptions(): List<Int> {
        // An empty result from the table, not a null, is what triggers the fallback.
        val radiusOptions = radiusOptionDao.getRadiusOptions()
        return if (radiusOptions.isNotEmpty()) radiusOptions else remoteConfig.defaultRadiusOptions()
    }

    // Without cached options for the system language, links are built from the default network lane
    suspend fun getAboutOptions() = aboutOptionDao.findByLanguage(LanguageUtil.systemBcp47)
        ?: with(BuildConfig.DEFAULT_NETWORK_LANE) {
            // The fallback object is built from the default network lane's update dates and base
            // URL, and it is returned without being inserted. Each link is the base URL joined
            // directly to a path constant, with no separator added.
            AboutOption(
                bcp47 = "",
                privacyUpdateDate = privacyPolicyLastUpdated,
                privacyURL = "$websiteBaseUrl$PRIVACY",
                termsUpdateDate = termsOfUseLastUpdated,
                termsURL = "$websiteBaseUrl$TERMS",
                aboutURL = "$websiteBaseUrl$ABOUT_JUSTSERVE",
                successStoriesURL = "$websiteBaseUrl$SUCCESS_STORIES"
            )
        }

    /**
     * The path suffixes are appended to the base URL to build the fallback about links.
     */
    companion object {
        private const val PRIVACY = "legal/privacy"
        private const val TERMS = "legal/terms"
        private const val ABOUT_JUSTSERVE = "about"
        private const val SUCCESS_STORIES = "stories"
    }
}
