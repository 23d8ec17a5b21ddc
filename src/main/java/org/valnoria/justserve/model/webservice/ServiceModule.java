/*
 * Supplies the app's Retrofit service interfaces to Dagger, each bound as a singleton. The
 * project, account and stories services share one client setup whose interceptors run in order:
 * standard headers, then the bearer token from AuthInterceptor, then logging. The refresh-token
 * service uses a separate client without AuthInterceptor, so a refresh issued from inside
 * AuthInterceptor does not pass through it again. All adapters read their base URL from Prefs when
 * built and share one lazily created Gson converter factory, which RefreshTokenUtil also uses
 * directly.
 */
package org.valnoria.justserve.model.webservice;

import android.app.Application;
import android.os.Build;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang3.StringUtils;
import org.valnoria.justserve.R;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.webservice.account.AccountService;
import org.valnoria.justserve.model.webservice.account.RefreshTokenService;
import org.valnoria.justserve.model.webservice.project.ProjectService;
import org.valnoria.justserve.model.webservice.stories.StoriesService;
import org.valnoria.mobile.util.EncryptUtil;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ServiceModule {

    /**
     * The three minutes apply separately to the connect timeout and the read timeout on both
     * clients.
     */
    private static final int DEFAULT_TIMEOUT_MINUTES = 3;
    private static final String USER_AGENT_FORMAT = "%s %s / Android %s / %s";
    /**
     * Built once by getUserAgent and then reused for the rest of the process; a blank value causes
     * it to be rebuilt.
     */
    private static String userAgent;
    private static GsonConverterFactory gsonConverterFactory;

    public static final String ANDROID_CLIENT_ID = "Android";
    /**
     * Stored encrypted; RefreshTokenUtil passes it through EncryptUtil.decrypt before sending it.
     */
    public static final String ANDROID_SECRET = "E0C61ECAE116F78AA89FAC87510C921E425DCF71E775AD1B1DFD74C90FDDD128553D786B7505821ED5E50E0229244648";
    public static final String GRANT_TYPE_PASSWORD = "password";


    public ServiceModule() {
    }

    @Provides
    @Singleton
    public ProjectService getProjectService(Application application, Prefs prefs, AccountManager accountManager, EncryptUtil encryptUtil, RefreshTokenUtil refreshTokenUtil, HttpLoggingInterceptor httpLoggingInterceptor) {
        // Each provider builds its own Retrofit and OkHttpClient, so the three services share no
        // connection pool. The logging interceptor is the only interceptor instance they share.
        Retrofit restAdapter = getStandardRestAdapter(application, prefs, accountManager, encryptUtil, refreshTokenUtil, httpLoggingInterceptor);
        return restAdapter.create(ProjectService.class);
    }

    @Provides
    @Singleton
    public AccountService getAccountService(Application application, Prefs prefs, AccountManager accountManager, EncryptUtil encryptUtil, RefreshTokenUtil refreshTokenUtil, HttpLoggingInterceptor httpLoggingInterceptor) {
        Retrofit restAdapter = getStandardRestAdapter(application, prefs, accountManager, encryptUtil, refreshTokenUtil, httpLoggingInterceptor);
        return restAdapter.create(AccountService.class);
    }

    @Provides
    @Singleton
    public StoriesService getStoriesService(Application application, Prefs prefs, AccountManager accountManager, EncryptUtil encryptUtil, RefreshTokenUtil refreshTokenUtil, HttpLoggingInterceptor httpLoggingInterceptor) {
        Retrofit restAdapter = getStandardRestAdapter(application, prefs, accountManager, encryptUtil, refreshTokenUtil, httpLoggingInterceptor);
        return restAdapter.create(StoriesService.class);
    }

    @Provides
    @Singleton
    public RefreshTokenService getRefreshTokenService(Application application, Prefs prefs, HttpLoggingInterceptor httpLoggingInterceptor) {
        Retrofit restAdapter = getRefreshTokenRestAdapter(application, prefs, httpLoggingInterceptor);
        return restAdapter.create(RefreshTokenService.class);
    }

    /**
     * Created on first call and then shared by every adapter here and by RefreshTokenUtil's manual
     * body parsing.
     */
    public static GsonConverterFactory getGsonConverterFactory() {
        if (gsonConverterFactory == null) {
            gsonConverterFactory = GsonConverterFactory.create();
        }
        return gsonConverterFactory;
    }

    private Retrofit getRefreshTokenRestAdapter(Application application, Prefs prefs, HttpLoggingInterceptor httpLoggingInterceptor) {
        Retrofit.Builder restAdapter = new Retrofit.Builder();
        // The base URL is read once, when the adapter is built. A later change of content server
        // type in Prefs does not reach a service singleton that has already been provided.
        restAdapter.baseUrl(prefs.getContentServerType().getServiceBaseUrl());
        restAdapter.client(getRefreshTokenClient(application, httpLoggingInterceptor));
        restAdapter.addConverterFactory(getGsonConverterFactory());
        return restAdapter.build();
    }

    private Retrofit getStandardRestAdapter(Application application, Prefs prefs, AccountManager accountManager, EncryptUtil encryptUtil, RefreshTokenUtil refreshTokenUtil, HttpLoggingInterceptor httpLoggingInterceptor) {
        Retrofit.Builder restAdapter = new Retrofit.Builder();
        restAdapter.baseUrl(prefs.getContentServerType().getServiceBaseUrl());
        restAdapter.client(getStandardClient(application, prefs, accountManager, encryptUtil, refreshTokenUtil, httpLoggingInterceptor));
        restAdapter.addConverterFactory(getGsonConverterFactory());
        return restAdapter.build();
    }

    /**
     * Same as the standard client but without AuthInterceptor, so refresh calls carry no
     * Authorization header.
     */
    private static OkHttpClient getRefreshTokenClient(Application application, HttpLoggingInterceptor httpLoggingInterceptor) {
        return new OkHttpClient.Builder()
                .readTimeout(DEFAULT_TIMEOUT_MINUTES, TimeUnit.MINUTES)
                .connectTimeout(DEFAULT_TIMEOUT_MINUTES, TimeUnit.MINUTES)
                .addInterceptor(new HeaderInterceptor(application))
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    private static OkHttpClient getStandardClient(Application application, Prefs prefs, AccountManager accountManager, EncryptUtil encryptUtil, RefreshTokenUtil refreshTokenUtil, HttpLoggingInterceptor httpLoggingInterceptor) {
        return new OkHttpClient.Builder()
                .readTimeout(DEFAULT_TIMEOUT_MINUTES, TimeUnit.MINUTES)
                .connectTimeout(DEFAULT_TIMEOUT_MINUTES, TimeUnit.MINUTES)
                .addInterceptor(new HeaderInterceptor(application))
                .addInterceptor(new AuthInterceptor(prefs, accountManager, encryptUtil, refreshTokenUtil))
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    private static String getUserAgent(@Nonnull Application application) {
        if (StringUtils.isNotBlank(ServiceModule.userAgent)) {
            return ServiceModule.userAgent;
        }
        // Fills "name version / Android release / model" with the app name string, the fixed
        // version text, Build.VERSION.RELEASE and Build.MODEL.
        ServiceModule.userAgent = String.format(USER_AGENT_FORMAT,
                application.getString(R.string.app_name),
                "1.5.5 (15500)",
                Build.VERSION.RELEASE,
                Build.MODEL);
        return ServiceModule.userAgent;
    }


    @Provides
    @Singleton
    public HttpLoggingInterceptor provideHttpLoggingInterceptor(Prefs prefs) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // The log level is read from Prefs once, when this singleton is first provided.
        httpLoggingInterceptor.setLevel(prefs.getHttpLogLevel());
        return httpLoggingInterceptor;
    }

    /**
     * Holds only the Application, which getUserAgent uses to read the app name.
     */
    private static class HeaderInterceptor implements Interceptor {

        private final Application application;

        public HeaderInterceptor(Application application) {
            this.application = application;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {

            Request.Builder requestBuilder = chain.request().newBuilder();
            // addHeader appends rather than replaces, so a request that already has these headers
            // will carry both values.
            requestBuilder.addHeader("http.useragent", ServiceModule.getUserAgent(application));
            requestBuilder.addHeader("Accept", "application/json");

            final Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    }

}
