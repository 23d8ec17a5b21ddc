/*
 * Adds a bearer Authorization header to each outgoing request, using the access token of the
 * account whose id Prefs holds as current. When that account's token has expired, it first calls
 * RefreshTokenUtil.refresh, which makes a blocking network call on this OkHttp thread and saves
 * the new tokens. If no account is found or the refresh returns null, the request still goes out
 * with "Bearer " followed by an empty token.
 */
package org.valnoria.justserve.model.webservice;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.valnoria.justserve.model.database.userdata.account.Account;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.mobile.util.EncryptUtil;

class AuthInterceptor implements Interceptor {

    private final Prefs prefs;
    private final AccountManager accountManager;
    private final EncryptUtil encryptUtil;
    private final RefreshTokenUtil refreshTokenUtil;

    public AuthInterceptor(Prefs prefs, AccountManager accountManager, EncryptUtil encryptUtil, RefreshTokenUtil refreshTokenUtil) {
        this.prefs = prefs;
        this.accountManager = accountManager;
        this.encryptUtil = encryptUtil;
        this.refreshTokenUtil = refreshTokenUtil;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        String accessToken;

        // The account is looked up on every request, so a change of current account in Prefs
        // applies to the next call without rebuilding the client.
        Account acct = accountManager.findAccountById(prefs.getCurrentAccountId());

        if (acct == null) {
            accessToken = "";
        } else {
            if (acct.isAccessTokenExpired()) {
                acct = refreshTokenUtil.refresh(acct);
            }
            // refresh returns null when the token service could not be reached
            accessToken = acct == null ? "" : acct.getAccessToken(encryptUtil);
        }

        Request newRequest = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer " + accessToken)
                .build();

        return chain.proceed(newRequest);
    }
}
