/*
 * Keeps option lists from a remote source cached in local storage, keyed by the device language:
 * countries with their states, languages, tool and skill profile options, the volunteer privacy
 * notice, and a bundle of content options. Each Store4 store pairs a remote fetcher with a source
 * of truth whose reader streams local rows and whose writer maps DTOs to rows and replaces what is
 * stored. The public flows follow the device language flow with transformLatest, so a language
 * change cancels the running stream and opens one keyed to the new language. The refresh methods
 * read the current language once and force a fetch. refreshLanguages and
 * refreshVolunteerPrivacyNotice catch exceptions and return false, while refreshContentOptions
 * returns false when the fetch gives no data.
 */
package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.justserve.model.data.option.CountryOption
import org.valnoria.justserve.model.data.option.LanguageOption
import org.valnoria.justserve.model.data.user.ProfileOption
import org.valnoria.justserve.model.datasource.content.OptionsLocalDataSource
import org.valnoria.justserve.model.datasource.content.OptionsRemoteDataSource
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource
import org.valnoria.justserve.model.datastore.InternalPreferencesDataSource
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.about.AboutOption
import org.valnoria.justserve.model.db.interests.InterestOption
import org.valnoria.justserve.model.db.radius.RadiusOption
import org.valnoria.justserve.model.db.skills.Skill
import org.valnoria.justserve.model.repository.store.ForceKey
import org.valnoria.justserve.model.repository.store.LanguageKey
import org.valnoria.justserve.model.webservice.content.dto.CountryOptionDto
import org.valnoria.justserve.model.webservice.content.dto.InterestOptionDto
import org.valnoria.justserve.model.webservice.content.dto.LanguageDto
import org.valnoria.justserve.model.webservice.content.dto.SkillOptionDto
import org.valnoria.justserve.model.webservice.content.dto.mapToCountries
import org.valnoria.justserve.model.webservice.content.dto.mapToStateProvinces
import org.valnoria.justserve.model.webservice.content.dto.mapToLanguages
import org.valnoria.justserve.model.webservice.content.dto.mapToToolOptions
import timber.log.Timber

/**
 * Being a singleton, its stores and their in-memory state are built once and shared by every
 * caller that injects this repository.
 */
@Singleton
class OptionsRepository @Inject constructor(
    private val optionsLocalDataSource: OptionsLocalDataSource,
    private val optionsRemoteDataSource: OptionsRemoteDataSource,
    private val devicePreferenceDataSource: DevicePreferenceDataSource,
    private val internalPreferencesDataSource: InternalPreferencesDataSource
) {
    companion object {
        /**
         * Fallback language that refreshLanguages switches the device to when the selected
         * language is missing from a freshly fetched list.
         */
        const val DEFAULT_LANGUAGE_BCP47 = "en-US"
    }

    /**
     * The country store's key carries both the language and a force flag. Its fetcher may emit
     * nothing, in which case the writer is never called and readers keep getting the cached rows
     * for that language.
     */
    private val countryOptionsStore = StoreBuilder.from(
        fetcher = Fetcher.ofResultFlow { key: LanguageKey ->
            fetchCountriesIfNeeded(key.bcp47, key.force)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { key: LanguageKey ->
                optionsLocalDataSource.getCountryOptionsFlow(key.bcp47)
            },
            writer = { key: LanguageKey, countryDtoList ->
                writeCountriesWithStates(key.bcp47, countryDtoList)
            }
        )
    ).build()

    /**
     * The languages are not split by language, so the reader ignores the key. The key only carries
     * the force flag that decides whether fetchLanguagesForStoreIfNeeded goes to the network.
     */
    private val languagesStore = StoreBuilder.from(
        fetcher = Fetcher.ofResultFlow { key: ForceKey ->
            fetchLanguagesForStoreIfNeeded(key.force)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { optionsLocalDataSource.findLanguageOptionsFlow() },
            writer = { _: ForceKey, languageDtoList -> writeLanguagesForStore(languageDtoList) }
        )
    ).build()

    /**
     * There is no expiry check here, so every stream with refresh set calls the remote source. The
     * writer stamps all rows with a single Instant and replaces the tool rows for the key's
     * language only.
     */
    private val toolProfileOptionsStore = StoreBuilder.from(
        fetcher = Fetcher.ofResult { key: LanguageKey ->
            optionsRemoteDataSource.fetchToolOptionsForStore(key.bcp47)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { key: LanguageKey ->
                optionsLocalDataSource.findToolProfileOptionsByLanguageFlow(key.bcp47)
            },
            writer = { key: LanguageKey, toolsDto ->
                val cacheDate = Instant.now()
                val tools = toolsDto.mapToToolOptions(bcp47 = key.bcp47, updated = cacheDate)
                optionsLocalDataSource.replaceToolOptions(bcp47 = key.bcp47, tools = tools)
            }
        )
    ).build()

    /**
     * This works like the tool store, but conversion goes through skillDtosToSkillsDb, so skills
     * carry the write time as lastUpdated.
     */
    private val skillProfileOptionsStore = StoreBuilder.from(
        fetcher = Fetcher.ofResult { key: LanguageKey ->
            optionsRemoteDataSource.fetchSkillsForStore(key.bcp47)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { key: LanguageKey ->
                optionsLocalDataSource.findSkillProfileOptionsByLanguageFlow(key.bcp47)
            },
            writer = { key: LanguageKey, skillsDto ->
                val cacheDate = Instant.now()
                val skills =
                    skillDtosToSkillsDb(bcp47 = key.bcp47, cacheDate = cacheDate, skills = skillsDto)
                optionsLocalDataSource.replaceSkillOptions(bcp47 = key.bcp47, skillOptionsDto = skills)
            }
        )
    ).build()

    /**
     * Both the reader and the writer ignore the language key. One notice string lives in internal
     * preferences, and each successful fetch overwrites it, whichever language it was fetched for.
     */
    private val volunteerPrivacyNoticeStore = StoreBuilder.from(
        fetcher = Fetcher.ofResult { key: LanguageKey ->
            optionsRemoteDataSource.fetchVolunteerPrivacyNotice(bcp47Language = key.bcp47)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { internalPreferencesDataSource.volunteerPrivacyNoticeFlow },
            writer = { _: LanguageKey, notice: String ->
                internalPreferencesDataSource.setVolunteerPrivacyNotice(notice)
            }
        )
    ).build()

    //region -Store Helper Functions
    private fun fetchCountriesIfNeeded(
        bcp47: String,
        force: Boolean
    ): Flow<FetcherResult<List<CountryOptionDto>>> = flow {
        // When neither the force flag nor expiry applies, the flow completes without emitting, so
        // no remote call is made.
        if (
            force ||
            optionsLocalDataSource.countryCacheExpired(bcp47)
        ) {
            // The remote result, whether data or error, is passed to the store unchanged.
            emit(optionsRemoteDataSource.fetchCountriesForStore(bcp47))
        }
    }

    internal suspend fun writeCountriesWithStates(
        bcp47: String,
        countryDtoList: List<CountryOptionDto>
    ) {
        // An empty response is skipped, so it cannot wipe the cached countries and states for this
        // language. Countries are replaced before states, both under the same language.
        if (countryDtoList.isNotEmpty()) {
            val countries = countryDtoList.mapToCountries(bcp47)
            optionsLocalDataSource.replaceCountries(bcp47, countries)

            val states = countryDtoList.mapToStateProvinces(bcp47)
            optionsLocalDataSource.replaceStateProvinces(bcp47, states)
        }
    }
    //endregion -Store Helper Functions

    //region -Countries Flow
    fun getCountriesByLanguageFlow(): Flow<StoreResponse<List<CountryOption>>> {
        val languageFlow = devicePreferenceDataSource.bcp47LanguageFlow

        // transformLatest cancels the previous store stream when the language changes. cached with
        // refresh true emits local rows and also starts the fetcher, which still skips the network
        // unless the cache has expired.
        return languageFlow.transformLatest { bcp47 ->
            emitAll(
                countryOptionsStore.stream(
                    StoreRequest.cached(
                        key = LanguageKey(bcp47),
                        refresh = true
                    )
                )
            )
        }
    }
    //endregion -Countries Flow

    //region -App Languages
    internal suspend fun shouldFetchRemoteLanguages(): Boolean =
        withContext(Dispatchers.IO) {
            // The expiry check runs on the IO dispatcher because it queries local storage.
            optionsLocalDataSource.languageCacheExpired()
        }

    private fun fetchLanguagesForStoreIfNeeded(force: Boolean): Flow<FetcherResult<List<LanguageDto>>> =
        flow {
            if (
                force || shouldFetchRemoteLanguages()
            ) {
                emit(optionsRemoteDataSource.fetchLanguagesForStore())
            }
        }.flowOn(Dispatchers.IO)

    internal suspend fun writeLanguagesForStore(languageDtoList: List<LanguageDto>) {
        // As with countries, an empty list leaves the stored languages untouched.
        if (languageDtoList.isNotEmpty()) {
            val languages = languageDtoList.mapToLanguages()
            optionsLocalDataSource.replaceLanguages(languages)
        }
    }

    /**
     * ForceKey(false) lets the fetcher decide from cache expiry, so a plain subscription does not
     * always hit the network.
     */
    fun getLanguagesFlow(): Flow<StoreResponse<List<LanguageOption>>> =
        languagesStore.stream(
            StoreRequest.cached(
                ForceKey(false),
                refresh = true
            )
        )

    /**
     * The selection is read before the forced fetch. For example, if "fr-FR" is selected and the
     * fresh list holds only "en-US" and "es-ES", the preference is reset to "en-US". An empty list
     * also fails the any check and triggers the reset.
     */
    suspend fun refreshLanguages(): Boolean {
        val currentBcp47Language = devicePreferenceDataSource.bcp47LanguageFlow.first()
        try {
            val languages = languagesStore.fresh(ForceKey(true))

            // If the selected language is no longer supported, revert to DEFAULT_LANGUAGE_BCP47
            if (!languages.any { it.bcp47 == currentBcp47Language }) {
                // Selected language isn't in the latest response.
                devicePreferenceDataSource.setBcp47Language(DEFAULT_LANGUAGE_BCP47)
            }
        } catch (e: Exception) {
            // Any exception from the fetch or from the preference write is logged, and the caller
            // gets false.
            Timber.e(e, "Error while refreshing languages")
            return false
        }

        return true
    }

    suspend fun findLanguageBcp47FromLocale(): String? =
        optionsLocalDataSource.findLanguageBcp47BySystemLocale()

    suspend fun updateAppLanguageFromDeviceLocale() {
        // When no stored language matches the system locale the result is null, and the current
        // preference stays as it is.
        findLanguageBcp47FromLocale()?.let { bcp47 ->
            devicePreferenceDataSource.setBcp47Language(bcp47)
        }
    }

    //endregion -App Languages

    //region -Content Options
    suspend fun refreshContentOptions(): Boolean = withContext(Dispatchers.IO) {
        // The language is read once, so a language change during the refresh does not affect this
        // run.
        val bcp47 = devicePreferenceDataSource.bcp47LanguageFlow.first()

        val dataResult = optionsRemoteDataSource.fetchContentOptions(bcp47)
        // A result that is not Data returns false before anything is mapped or written.
        if (dataResult !is FetcherResult.Data) {
            return@withContext false
        }

        val data = dataResult.value
        // One timestamp is shared by every row in the bundle, so all of these option types get the
        // same cache date.
        val cacheDate = Instant.now()

        val skills = skillDtosToSkillsDb(
            bcp47 = bcp47,
            cacheDate = cacheDate,
            skills = data.skills
        )

        val interests = interestDtosToInterestsDb(
            bcp47 = bcp47,
            cacheDate = cacheDate,
            interests = data.interests
        )

        val countries = data.countries.mapToCountries(bcp47 = bcp47, cacheDate = cacheDate)
        val states = data.countries.mapToStateProvinces(bcp47 = bcp47, cacheDate = cacheDate)

        val tools = data.tools.mapToToolOptions(
            bcp47 = bcp47,
            updated = cacheDate
        )

        // Radius options are stored without a language.
        val radiusOptions = data.radiusOptions.map { radius ->
            RadiusOption(radius)
        }

        val about = AboutOption(
            bcp47 = bcp47,
            privacyUpdateDate = data.privacyUpdateDate,
            privacyURL = data.privacyURL,
            termsUpdateDate = data.termsUpdateDate,
            termsURL = data.termsURL,
            aboutURL = data.aboutURL,
            successStoriesURL = data.successStoriesURL
        )

        // Every option type is replaced in a single call, and that call's Boolean result is the
        // value this method returns.
        optionsLocalDataSource.replaceContentOptions(
            bcp47 = bcp47,
            skills = skills,
            interests = interests,
            countries = countries,
            stateProvinces = states,
            tools = tools,
            radiusOptions = radiusOptions,
            aboutOption = about
        )
    }

    /**
     * Maps each DTO to a row tagged with the language, putting the cache date into DateColumns.
     */
    private fun interestDtosToInterestsDb(
        bcp47: String,
        cacheDate: Instant,
        interests: List<InterestOptionDto>
    ): List<InterestOption> =
        interests.map { interest ->
            InterestOption(
                id = interest.id,
                bcp47 = bcp47,
                name = interest.name,
                dateColumns = DateColumns(cacheDate)
            )
        }

    /**
     * Used both by the skill store's writer and by refreshContentOptions, so skill rows look the
     * same whichever path wrote them.
     */
    private fun skillDtosToSkillsDb(
        bcp47: String,
        cacheDate: Instant,
        skills: List<SkillOptionDto>
    ): List<Skill> =
        skills.map { skill ->
            Skill(
                id = skill.id,
                bcp47 = bcp47,
                name = skill.name,
                lastUpdated = cacheDate
            )
        }

    suspend fun getRadiusOptions(): List<Int> = optionsLocalDataSource.getRadiusOptions()

    suspend fun getAboutOptions() = optionsLocalDataSource.getAboutOptions()
    //endregion -Content Options

    //region -Profile Options
    fun getToolProfileOptionsStoreFlow(): Flow<StoreResponse<List<ProfileOption>>> =
        devicePreferenceDataSource.bcp47LanguageFlow
            .transformLatest { bcp47 ->
                emitAll(
                    toolProfileOptionsStore.stream(
                        StoreRequest.cached(
                            key = LanguageKey(bcp47),
                            refresh = true
                        )
                    )
                )
            }

    /**
     * Like the tool flow, this opens a new stream for each language. Since the skill fetcher has
     * no expiry check, each new stream also triggers a remote fetch.
     */
    fun getSkillProfileOptionsStoreFlow(): Flow<StoreResponse<List<ProfileOption>>> =
        devicePreferenceDataSource.bcp47LanguageFlow
            .transformLatest { bcp47 ->
                emitAll(
                    skillProfileOptionsStore.stream(
                        StoreRequest.cached(
                            key = LanguageKey(bcp47),
                            refresh = true
                        )
                    )
                )
            }
    //endregion -Profile Options

    //region -Volunteer Privacy Notice
    suspend fun refreshVolunteerPrivacyNotice(): Boolean {
        try {
            // The language is read inside the try, so a failure reading it also returns false.
            val bcp47 = devicePreferenceDataSource.bcp47LanguageFlow.first()

            // fresh skips the cached read and waits for the fetch and write. The returned notice
            // is discarded, because readers pick it up from preferences.
            volunteerPrivacyNoticeStore.fresh(LanguageKey(bcp47))
        } catch (e: Exception) {
            Timber.e(e, "Error while attempting to refresh volunteer privacy notice")
            return false
        }

        return true
    }
    //endregion -Volunteer Privacy Notice
}
