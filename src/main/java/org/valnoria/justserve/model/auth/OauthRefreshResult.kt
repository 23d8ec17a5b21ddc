/*
 * Two outcomes of an OAuth token refresh, broadcast through OAuthRefreshObserver.
 */
package org.valnoria.justserve.model.auth

enum class OauthRefreshResult
{
    REFRESH_SUCCESS, REFRESH_FAIL
}
