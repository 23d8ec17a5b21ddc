/*
 * Manages the signed-in account. It derives a sign-in state from stored OAuth tokens, logs in or
 * registers through the remote auth source, refreshes the access token, and logs out. Login and
 * registration share one success path: setLoginInfo stores the account id, the tokens and an
 * absolute expiry; saveUserAccountInfo writes preferences, user rows and caching work; then
 * periodic user sync is scheduled. A failed login or refresh calls logout, which clears workers,
 * preferences, database tables and any Google session. Account state is read back through the
 * AccountPreferenceDataSource flows.
 */
package org.valnoria.justserve.model.auth

import android.content.Context
import android.content.Intent
import com.dropbox.android.external.store4.FetcherResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.config.RemoteConfig
import org.valnoria.justserve.model.data.auth.LoginResult
import org.valnoria.justserve.model.data.auth.RegisterResult
import org.valnoria.justserve.model.data.option.CountryOption
import org.valnoria.justserve.model.datasource.auth.AuthRemoteDataSource
import org.valnoria.justserve.model.datasource.user.UserLocalDataSource
import org.valnoria.justserve.model.datastore.AccountPreferenceDataSource
import org.valnoria.justserve.model.db.MainDatabaseWrapper
import org.valnoria.justserve.model.webservice.auth.dto.login.LoginResponseDto
import org.valnoria.justserve.model.webservice.user.dto.UserDto
import org.valnoria.justserve.util.LocaleUtil
import org.valnoria.justserve.work.WorkScheduler
import timber.log.Timber

@Singleton
class AccountManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteConfig: RemoteConfig,
    private val authRemoteDataSource: AuthRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val oauthRefreshObserver: OAuthRefreshObserver,
    private val workScheduler: WorkScheduler,
    private val mainDatabaseWrapper: MainDatabaseWrapper,
    private val accountPreferenceDataSource: AccountPreferenceDataSource,
) {
    /**
     * Recomputed only when the token flow emits. If nothing is written, a stored token never flips
     * to EXPIRED just because time passes, so direct checks should use isOAuthAccessTokenExpired.
     * distinctUntilChanged keeps repeated writes of equivalent tokens from re-notifying
     * collectors.
     */
    private val signInStateFlow: Flow<SignInState> =
        accountPreferenceDataSource.authTokensFlow
            .mapLatest {
                // Both tokens must be non-blank. A present access token with a blank refresh token
                // gives SIGNED_OUT, not EXPIRED, because this branch is tested before expiry.
                if (it.accessToken.isBlank() || it.refreshToken.isBlank()) {
                    SignInState.SIGNED_OUT
                } else if (isAccessTokenExpired(it.accessTokenExpire)) {
                    SignInState.EXPIRED
                } else {
                    SignInState.SIGNED_IN
                }
            }
            .distinctUntilChanged()

    fun getAccountIdFlow() = accountPreferenceDataSource.accountIdFlow

    suspend fun accountId() = getAccountIdFlow().first()

    fun getSignInStateFlow() = signInStateFlow

    suspend fun getSignInState() = getSignInStateFlow().first()

    fun isSignedInFlow() = signInStateFlow.map { it.isSignedIn() }

    suspend fun isSignedIn() = isSignedInFlow().first()

    /**
     * Emits true only while the stored flag is set and the sign-in state counts as signed in. It
     * re-emits whenever either source changes.
     */
    fun getShouldShowProfileIncompleteNotificationFlow() = combine(
        accountPreferenceDataSource.shouldShowProfileIncompleteNotification,
        isSignedInFlow()
    ) { shouldShow, isSignedIn ->
        shouldShow && isSignedIn
    }

    /**
     * Returns early without reading the preference flag when not signed in. The combined flow
     * would also yield false in that case.
     */
    suspend fun shouldShowProfileIncompleteNotification(): Boolean {
        if (!isSignedIn()) {
            return false
        }
        return getShouldShowProfileIncompleteNotificationFlow().first()
    }

    /**
     * Builds a new client on each call, so requestIdToken always uses the current remote config
     * value. logout also builds one to call signOut.
     */
    private suspend fun getGoogleSignInClient(): GoogleSignInClient {
        return GoogleSignIn.getClient(
            /* context = */
            context,
            /* signInOptions = */
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(remoteConfig.googleSignInRequestIdToken())
                .requestEmail()
                .build()
        )
    }

    suspend fun getGoogleSignInIntent(): Intent {
        return getGoogleSignInClient().signInIntent
    }

    /**
     * Null when the device has no previous Google sign-in. logout uses this to skip the Google
     * sign-out step.
     */
    private val googleAccountIfAlreadySignedInWithGoogle: GoogleSignInAccount?
        get() = GoogleSignIn.getLastSignedInAccount(context)

    /**
     * The Facebook token is the first argument and the Google token the second. The unused slot is
     * null.
     */
    suspend fun loginWithGoogle(googleToken: String): LoginResult {
        return login(authRemoteDataSource.loginWithThirdPartyAccount(null, googleToken))
    }

    suspend fun loginWithFacebook(facebookToken: String): LoginResult {
        return login(authRemoteDataSource.loginWithThirdPartyAccount(facebookToken, null))
    }

    suspend fun loginWithUsernameAndPassword(email: String, password: String): LoginResult {
        return login(authRemoteDataSource.loginWithUsernameAndPassword(email, password))
    }

    /**
     * A result that is not FetcherResult.Data leaves dto null. That takes the failure branch with
     * null errorDescription and remainingAttempts. Only LoginErrorResponseDto fills those two
     * fields.
     */
    private suspend fun login(result: FetcherResult<LoginResponseDto>): LoginResult {
        return withContext(Dispatchers.IO) {
            val dto = (result as? FetcherResult.Data)?.value
            var success = true
            if (dto is LoginResponseDto.AuthorizedUserResponseDto) {
                // Tokens are saved before the user data, so the account id and sign-in state are
                // available once saveUserAccountInfo runs.
                setLoginInfo(
                    accountId = dto.user.userId,
                    accessToken = dto.token.accessToken,
                    refreshToken = dto.token.refreshToken,
                    expiresInSeconds = dto.token.expiresIn
                )

                saveUserAccountInfo(dto.user)

                workScheduler.schedulePeriodicUserSync()
            } else {
                // The returned Job is not joined, so this LoginResult can reach the caller before
                // preferences and tables are cleared.
                logout()
                success = false
            }

            return@withContext LoginResult(
                success = success,
                errorDescription = (dto as? LoginResponseDto.LoginErrorResponseDto)?.reason,
                remainingAttempts = (dto as? LoginResponseDto.LoginErrorResponseDto)?.remainingAttempts
            )
        }
    }

    /**
     * Writes preferences first, then the user rows, then queues caching work for the favourite
     * project ids, volunteered events and favourite organization ids listed in the DTO.
     */
    suspend fun saveUserAccountInfo(userDto: UserDto) {
        accountPreferenceDataSource.setUserAccountInfo(
            userDto.userVerified,
            userDto.shouldPromptUserForZip,
            userDto.showProfileIncompleteNotification
        )

        userLocalDataSource.saveUserToDatabase(
            personalSettings = userDto.personal.mapToUserPersonalSettings(userDto.userId),
            location = userDto.location.mapToUserLocation(userDto.userId),
            contactOptions = userDto.contactOptions.mapToUserContactOptions(userDto.userId),
            projectAttributes = userDto.projectOptions.mapToUserProjectAttributes(userDto.userId),
            interests = userDto.interests.mapToUserInterests(),
            skills = userDto.skills.mapToUserSkills(),
            tools = userDto.tools.mapToUserTools(),
        )

        workScheduler.scheduleCacheFavoriteProjectsWork(userDto.favoriteProjects.ids)
        workScheduler.scheduleCacheUpcomingProjectsWork(userDto.volunteeredEvents)
        workScheduler.scheduleCacheFavoriteOrganizationsWork(userDto.favoriteOrganizations.ids)
    }

    /**
     * Null first or last names are sent as empty strings.
     */
    suspend fun registerNewAccount(
        firstName: String?,
        lastName: String?,
        email: String,
        country: CountryOption,
        zipCity: String?,
        password: String
    ): RegisterResult {
        return withContext(Dispatchers.IO) {
            // zipCity goes to exactly one field. For a country with usesPostal true it becomes
            // postal and city is null; otherwise it becomes city and postal is null.
            val result = authRemoteDataSource.registerNewAccount(
                firstName = firstName.orEmpty(),
                lastName = lastName.orEmpty(),
                email = email,
                password = password,
                countryCodeAlpha3 = country.countryCodeAlpha3,
                postal = if (country.usesPostal) zipCity else null,
                city = if (!country.usesPostal) zipCity else null,
                distanceUnits = LocaleUtil.systemDistanceUnitType,
                clockType = LocaleUtil.getSystemClockType(context),
            )

            val dto = (result as? FetcherResult.Data)?.value
            if (dto is LoginResponseDto.AuthorizedUserResponseDto) {
                setLoginInfo(
                    accountId = dto.user.userId,
                    accessToken = dto.token.accessToken,
                    refreshToken = dto.token.refreshToken,
                    expiresInSeconds = dto.token.expiresIn
                )

                saveUserAccountInfo(dto.user)

                workScheduler.schedulePeriodicUserSync()

                RegisterResult.Success(email)
            } else if (dto is LoginResponseDto.RegisterConflictResponseDto) {
                // A conflict response stores nothing.
                RegisterResult.Conflict
            } else {
                // Covers non-Data results and any other DTO type. Unlike login, registration
                // failure does not call logout.
                RegisterResult.OtherError
            }
        }
    }

    suspend fun activateAccount(token: String): Boolean {
        return authRemoteDataSource.activateAccount(token)
    }

    suspend fun requestPasswordRecovery(email: String): Boolean {
        return authRemoteDataSource.forgotPassword(email)
    }

    /**
     * Sends the stored refresh token. Success needs a Data result holding an
     * AuthorizedUserResponseDto with a non-null token. Any other outcome counts as failure, logs
     * out and notifies listeners with REFRESH_FAIL.
     */
    suspend fun refreshAccessToken(): Boolean {
        return withContext(Dispatchers.IO) {
            val success =
                when (val result = authRemoteDataSource.refreshAccessToken(getAuthRefreshToken())) {
                    is FetcherResult.Data -> (result.value as? LoginResponseDto.AuthorizedUserResponseDto)?.token?.run {
                        // The new expiry is converted from seconds to an absolute
                        // epoch-millisecond value, as in setLoginInfo.
                        accountPreferenceDataSource.setRefreshedOAuthIfValid(
                            accessToken,
                            refreshToken,
                            getExpirationTime(expiresIn)
                        )
                        true
                    } ?: false

                    else -> false
                }

            if (!success) {
                logout()
            }

            // Listeners are told after logout has been launched, not after it finishes.
            oauthRefreshObserver.notifyListeners(
                if (success) OauthRefreshResult.REFRESH_SUCCESS else OauthRefreshResult.REFRESH_FAIL
            )

            return@withContext success
        }
    }

    /**
     * Runs in GlobalScope, so the caller's cancellation does not stop cleanup. Any exception is
     * logged and ends the remaining steps, e.g. a failure in clearAllTables skips the Google
     * sign-out.
     */
    fun logout(): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            try {
                // Workers are cancelled first so queued sync or caching jobs do not write data
                // back after the clear.
                workScheduler.cancelAndCleanWorkers()
                clearAccountCache()
                mainDatabaseWrapper.database.clearAllTables()
                googleAccountIfAlreadySignedInWithGoogle?.let {
                    Timber.d("Logging user out of Google Account")
                    getGoogleSignInClient().signOut().await()
                }
            } catch (e: Exception) {
                Timber.e(e, "Error while logging out user")
            }
        }
    }

    /**
     * Uses the same buffer, so this reports expired up to five minutes before the server's expiry.
     */
    suspend fun isOAuthAccessTokenExpired() =
        isAccessTokenExpired(accountPreferenceDataSource.authAccessTokenExpireFlow.first())

    suspend fun getOAuthAccessToken() = accountPreferenceDataSource.authAccessTokenFlow.first()

    //region DEVELOPER OPTIONS ONLY
    suspend fun devOptionForceAccessTokenExpireNow() {
        Timber.d("OAuth Access Token Forced to Expiration")

        // Sets expiry to now minus 300,000 ms. The check then compares now with now minus 600,000,
        // which is always expired.
        accountPreferenceDataSource.setAuthAccessTokenExpire(Instant.now().toEpochMilli() - ACCESS_TOKEN_BUFFER_MINUTES)
    }
    //endregion

    private suspend fun getAuthRefreshToken(): String {
        return accountPreferenceDataSource.authRefreshTokenFlow.first()
    }

    private fun isAccessTokenExpired(expireTime: Long): Boolean {
        // Example: with expireTime 1,000,000 and a buffer of 300,000, the token counts as expired
        // once now exceeds 700,000.
        return Instant.now().toEpochMilli() > expireTime - ACCESS_TOKEN_BUFFER_MINUTES
    }

    private fun getExpirationTime(expiresIn: Long): Long {
        // Converts a relative lifetime in seconds to epoch milliseconds. For example, expiresIn
        // 3600 gives now plus 3,600,000 ms.
        return Instant.now()
            .plusSeconds(expiresIn)
            .toEpochMilli()
    }

    private suspend fun setLoginInfo(
        accountId: String,
        accessToken: String,
        refreshToken: String,
        expiresInSeconds: Long
    ) {
        // The account id, both tokens and the expiry are handed over in one call.
        accountPreferenceDataSource.setAuthData(
            accountId,
            accessToken,
            refreshToken,
            getExpirationTime(expiresInSeconds)
        )
    }

    private suspend fun clearAccountCache() {
        accountPreferenceDataSource.clearAll()
    }

    companion object {
        /**
         * Holds milliseconds, not minutes: five minutes is 300,000.
         */
        private val ACCESS_TOKEN_BUFFER_MINUTES = Duration.ofMinutes(5).toMillis()
    }
}
