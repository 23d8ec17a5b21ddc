/*
 * Provides, through Dagger, the Json parser, the OkHttp clients and one Retrofit service per API.
 * Two base clients share the app-info headers and three-minute timeouts, and the authenticated one
 * also runs OAuthInterceptor. Each service provider derives a client from one of them with
 * setupServiceClient, which adds URL rewriting and logging, then builds Retrofit on
 * DUMMY_BASE_URL. OkHttp runs application interceptors in the order they were added, so a request
 * passes app-info, then OAuth if present, then the base-URL swap, then logging, and the log shows
 * the real URL.
 */
package org.valnoria.justserve.model.webservice

import android.os.Build
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.justserve.BuildConfig
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.config.RemoteConfig
import org.valnoria.justserve.model.datastore.DevPreferencesDataSource
import org.valnoria.justserve.model.webservice.auth.AuthWebService
import org.valnoria.justserve.model.webservice.content.OptionsWebService
import org.valnoria.justserve.model.webservice.interceptor.OAuthInterceptor
import org.valnoria.justserve.model.webservice.logging.OkHttpLogger
import org.valnoria.justserve.model.webservice.organizations.OrganizationsWebService
import org.valnoria.justserve.model.webservice.project.ProjectWebService
import org.valnoria.justserve.model.webservice.search.SearchWebService
import org.valnoria.justserve.model.webservice.user.UserWebService
import org.valnoria.mobile.json.asConverterFactory
import org.valnoria.mobile.log.FileLoggingTree
import retrofit2.Retrofit

@Module
class WebServiceModule {

    @Provides
    @Singleton
    fun provideJson(): Json = Json {
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
        useArrayPolymorphism = true
    }

    /**
     * Singleton, so every service client shares this one logging interceptor writing through the
     * file logging tree; it starts at the default level kept in DevPreferencesDataSource.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(fileLoggingTree: FileLoggingTree): HttpLoggingInterceptor =
        HttpLoggingInterceptor(OkHttpLogger(fileLoggingTree)).apply { level = DevPreferencesDataSource.DEFAULT_OKHTTP_LOGGING_LEVEL }

    @Provides
    @Singleton
    fun provideOAuthInterceptor(accountManager: AccountManager): OAuthInterceptor =
        OAuthInterceptor(accountManager)

    /**
     * Not scoped, so Dagger builds a fresh client for each injection point, while the singleton
     * OAuthInterceptor inside it is shared by all of them.
     */
    @Provides
    @Authenticated
    fun provideOAuthOkHttpClient(oAuthInterceptor: OAuthInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .readTimeout(DEFAULT_TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .connectTimeout(DEFAULT_TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .addInterceptor(AppInfoInterceptor(USER_AGENT, BuildConfig.VERSION_NAME))
            .addInterceptor(oAuthInterceptor)
            .build()

    @Provides
    @Singleton
    @NonAuthenticated
    fun provideNoOAuthClient(): OkHttpClient =
        OkHttpClient.Builder()
            .readTimeout(DEFAULT_TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .connectTimeout(DEFAULT_TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .addInterceptor(AppInfoInterceptor(USER_AGENT, BuildConfig.VERSION_NAME))
            .build()

    /**
     * Every Retrofit instance uses DUMMY_BASE_URL, so relative endpoint paths resolve under it,
     * and bodies are converted by the shared Json as application/json.
     */
    private fun getRetrofit(
        json: Json,
        client: OkHttpClient,
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(DUMMY_BASE_URL)
            .client(client)
            .addConverterFactory(json.asConverterFactory(JSON_MEDIA_TYPE))
            .build()

    /**
     * newBuilder keeps the source client's interceptors, timeouts and connection pool and appends
     * the rewrite and logging interceptors after them; for example, a call to DUMMY_BASE_URL +
     * "users" leaves as apiBaseUrl() + "users" and is logged with that URL.
     */
    private fun setupServiceClient(
        client: OkHttpClient,
        remoteConfig: RemoteConfig,
        httpLoggingInterceptor: HttpLoggingInterceptor,

        ): OkHttpClient =
        client.newBuilder()
            .addInterceptor(UrlReplaceInterceptor(DUMMY_BASE_URL, remoteConfig))
            .addInterceptor(httpLoggingInterceptor)
            .build()

    /**
     * Takes the non-authenticated client, so these requests carry the app-info headers but never
     * pass through OAuthInterceptor.
     */
    @Provides
    @Singleton
    fun getAuthService(
        @NonAuthenticated client: OkHttpClient,
        json: Json,
        httpLoggingInterceptor: HttpLoggingInterceptor,

        remoteConfig: RemoteConfig,
    ): AuthWebService =
        getRetrofit(
            json, setupServiceClient(client, remoteConfig, httpLoggingInterceptor)
        )
            .create(AuthWebService::class.java)

    @Provides
    @Singleton
    fun getUserWebService(
        @Authenticated client: OkHttpClient,
        json: Json,
        httpLoggingInterceptor: HttpLoggingInterceptor,

        remoteConfig: RemoteConfig,
    ): UserWebService =
        getRetrofit(
            json, setupServiceClient(client, remoteConfig, httpLoggingInterceptor)
        )
            .create(UserWebService::class.java)

    @Provides
    @Singleton
    fun getContentWebService(
        @Authenticated client: OkHttpClient,
        json: Json,
        httpLoggingInterceptor: HttpLoggingInterceptor,

        remoteConfig: RemoteConfig,
    ): OptionsWebService =
        getRetrofit(
            json, setupServiceClient(client, remoteConfig, httpLoggingInterceptor)
        )
            .create(OptionsWebService::class.java)

    @Provides
    @Singleton
    fun getProjectWebService(
        @Authenticated client: OkHttpClient,
        json: Json,
        httpLoggingInterceptor: HttpLoggingInterceptor,

        remoteConfig: RemoteConfig,
    ): ProjectWebService =
        getRetrofit(
            json, setupServiceClient(client, remoteConfig, httpLoggingInterceptor)
        )
            .create(ProjectWebService::class.java)

    @Provides
    @Singleton
    fun getOrganizationsWebService(
        @Authenticated client: OkHttpClient,
        json: Json,
        httpLoggingInterceptor: HttpLoggingInterceptor,

        remoteConfig: RemoteConfig,
    ): OrganizationsWebService =
        getRetrofit(
            json, setupServiceClient(client, remoteConfig, httpLoggingInterceptor)
        )
            .create(OrganizationsWebService::class.java)

    /**
     * Reusable rather than Singleton: Dagger may cache and share this instance but does not
     * promise exactly one.
     */
    @Provides
    @Reusable
    fun getSearchWebService(
        @Authenticated client: OkHttpClient,
        json: Json,
        httpLoggingInterceptor: HttpLoggingInterceptor,

        remoteConfig: RemoteConfig,
    ): SearchWebService =
        getRetrofit(
            json, setupServiceClient(client, remoteConfig, httpLoggingInterceptor)
        )
            .create(SearchWebService::class.java)


    companion object {
        val JSON_MEDIA_TYPE = "application/json".toMediaType()
        // Used for both the read and connect timeouts of the two base clients.
        private const val DEFAULT_TIMEOUT_MINUTES: Long = 3

        // Placeholder base URL so Retrofit can be built; a UrlReplaceInterceptor swaps it
        // for the configured base URL before the request goes out
        const val DUMMY_BASE_URL = "https://www.volunteerapp.example/"

        const val GRANT_TYPE_PASSWORD = "password"

        // Built once when the companion initializes, joining a fixed app label with the device's
        // OS release, incremental build, manufacturer and model.
        private val USER_AGENT = "VolunteerApp 2.5.1-(20819.7) (20819) / Android ${Build.VERSION.RELEASE} ${Build.VERSION.INCREMENTAL} / ${Build.MANUFACTURER} ${Build.MODEL}"
    }
}
