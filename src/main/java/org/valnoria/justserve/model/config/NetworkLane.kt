/*
 * Defines three deployment lanes, PROD, STAGE and DEV, each bundling the server URLs, client
 * credentials, password rule, policy timestamps, feedback settings, sign-in token, radius choices
 * and analytics switches for one backend. PROD spells out every value. STAGE and DEV copy most of
 * PROD's fields and set their own API and website URLs, feedback password and feedback config URL.
 * The credential fields are stored as opaque text, and nothing in this enum interprets them.
 */
package org.valnoria.justserve.model.config

/**
 * No parameter has a default, so every lane must supply all fifteen values. The two last-updated
 * fields are ISO-8601 UTC timestamps kept as strings and are not parsed here.
 */
enum class NetworkLane(
    val apiBaseUrl: String,
    val websiteBaseUrl: String,
    val clientId: String,
    val clientSecret: String,
    val passwordValidationRegex: String,
    val privacyPolicyLastUpdated: String,
    val termsOfUseLastUpdated: String,
    val feedbackEmail: String,
    val feedbackUsername: String,
    val feedbackPassword: String,
    val feedbackConfigUrl: String,
    val googleSignInRequestIdToken: String,
    val defaultRadiusOptions: List<Int>,
    val isAdobeAnalyticsEnabled: Boolean,
    val isFirebaseAnalyticsEnabled: Boolean,
) {
    /**
     * The password rule needs at least eight characters with a digit, a lowercase letter, an
     * uppercase letter and no whitespace. For example, "Passw0rd" matches, while "password1" fails
     * because it has no uppercase letter. The default radius list holds six values, from 5 up to
     * 75.
     */
    PROD(
        apiBaseUrl = "https://www.app.example/api/mobile/",
        websiteBaseUrl = "https://www.app.example/",
        clientId = "824FE2CAE312BBF9B56C4643140F7D55",
        clientSecret = "E0C61ECAE116F78AA89FAC87510C921E425DCF71E775AD1B1DFD74C90FDDD128553D786B7505821ED5E50E0229244648",
        passwordValidationRegex = "^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?!.*\\s)(?![^\\x20-\\xFF]).{8,}$",
        privacyPolicyLastUpdated = "2021-05-20T00:00:00Z",
        termsOfUseLastUpdated = "2021-04-14T00:00:00Z",
        feedbackEmail = "feedback@app.example",
        feedbackUsername = "3992FADF59BCB5CB36C06F4DDA590EB94695C9DAA45A26C09A397D2385923DC7",
        feedbackPassword = "BFD2C7F63AC9731C8ADEE3E7BDAE130CD3F897A485A1314B7420D7EAC945E119EA96B8931D1F6A7BF34E7262E392AC49",
        feedbackConfigUrl = "https://cdn.app.example/mobile/config/android/v1/feedback_prod.json",
        googleSignInRequestIdToken = "09BB21CD57C1D3AD03B55B8914874D199B5E0370A3D57AB9F4D29F9F8E5A3C0B1B0739DBDADCDBCAF1F9DBA2FDD509C8AF181BD2D697EEBF0BC19B75B306772FC850DB6D8E4873FB36CE892B2D92A2EC",
        defaultRadiusOptions = listOf(5, 10, 15, 25, 50, 75),
        isAdobeAnalyticsEnabled = true,
        isFirebaseAnalyticsEnabled = true
    ),
    /**
     * PROD must stay declared first. STAGE and DEV read its properties while they are being
     * constructed, and enum entries are built in declaration order.
     */
    STAGE(
        apiBaseUrl = "https://stage.app.example/api/mobile/",
        websiteBaseUrl = "https://stage.app.example/",
        clientId = PROD.clientId,
        clientSecret = PROD.clientSecret,
        passwordValidationRegex = PROD.passwordValidationRegex,
        privacyPolicyLastUpdated = PROD.privacyPolicyLastUpdated,
        termsOfUseLastUpdated = PROD.termsOfUseLastUpdated,
        feedbackEmail = PROD.feedbackEmail,
        feedbackUsername = PROD.feedbackUsername,
        feedbackPassword = "2BE2BBA68B3E16C796586A1616E31880A3DE578527B3BC12C5C5867241B04154A705705E8DF807E90DDD0D9A1064FD74",
        feedbackConfigUrl = "https://cdn.app.example/mobile/config/android/v1/feedback_stage.json",
        googleSignInRequestIdToken = PROD.googleSignInRequestIdToken,
        defaultRadiusOptions = PROD.defaultRadiusOptions,
        isAdobeAnalyticsEnabled = PROD.isAdobeAnalyticsEnabled,
        isFirebaseAnalyticsEnabled = PROD.isFirebaseAnalyticsEnabled
    ),
    /**
     * DEV differs from STAGE only in its two base URLs; it reuses STAGE's feedback password and
     * the stage feedback config URL.
     */
    DEV(
        apiBaseUrl = "https://dev.app.example/api/mobile/",
        websiteBaseUrl = "https://dev.app.example/",
        clientId = PROD.clientId,
        clientSecret = PROD.clientSecret,
        passwordValidationRegex = PROD.passwordValidationRegex,
        privacyPolicyLastUpdated = PROD.privacyPolicyLastUpdated,
        termsOfUseLastUpdated = PROD.termsOfUseLastUpdated,
        feedbackEmail = PROD.feedbackEmail,
        feedbackUsername = PROD.feedbackUsername,
        feedbackPassword = "2BE2BBA68B3E16C796586A1616E31880A3DE578527B3BC12C5C5867241B04154A705705E8DF807E90DDD0D9A1064FD74",
        feedbackConfigUrl = "https://cdn.app.example/mobile/config/android/v1/feedback_stage.json",
        googleSignInRequestIdToken = PROD.googleSignInRequestIdToken,
        defaultRadiusOptions = PROD.defaultRadiusOptions,
        isAdobeAnalyticsEnabled = PROD.isAdobeAnalyticsEnabled,
        isFirebaseAnalyticsEnabled = PROD.isFirebaseAnalyticsEnabled
    );
}
