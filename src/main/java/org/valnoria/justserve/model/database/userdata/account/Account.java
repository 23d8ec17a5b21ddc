/*
 * Account record that adds token handling on top of the base record's columns. Tokens pass through
 * EncryptUtil on the way in and out, so the inherited fields hold only the encrypted form. Reads
 * turn a null decrypt result into an empty string. The expiry is stored as epoch milliseconds, set
 * either from a long or by parsing a formatted date string, and is compared with the current time.
 */
package org.valnoria.justserve.model.database.userdata.account;

import java.util.Locale;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.valnoria.mobile.util.EncryptUtil;

public class Account extends AccountBaseRecord {

    /**
     * Pattern with a short day name, day, short month name, year, 24-hour time and a time zone.
     */
    private static final String TIME_FORMAT = "E, d MMM yyyy HH:mm:ss z";
    /**
     * The fixed English locale lets day and month names parse the same way whatever the device
     * language is.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern(TIME_FORMAT).withLocale(Locale.ENGLISH);

    public void setTokenExpire(String expires) {
        // A null string leaves the stored expiry unchanged. A string that does not match the
        // pattern makes parseDateTime throw IllegalArgumentException.
        if (expires != null) {
            DateTime dateTime = DATE_TIME_FORMATTER.parseDateTime(expires);
            setTokenExpire(dateTime.getMillis());
        }
    }

    public void setAccessToken(@Nonnull String accessToken, @Nonnull EncryptUtil encryptUtil) {
        // Only the encrypted text reaches the base record, and so the database.
        super.setAccessToken(encryptUtil.encrypt(accessToken));
    }

    public void setRefreshToken(@Nonnull String refreshToken, @Nonnull EncryptUtil encryptUtil) {
        super.setRefreshToken(encryptUtil.encrypt(refreshToken));
    }

    @Nonnull
    public String getAccessToken(@Nonnull EncryptUtil encryptUtil) {
        String accessToken = encryptUtil.decrypt(super.getAccessToken());
        // A null decrypt result becomes an empty string, so the @Nonnull contract holds.
        if (accessToken == null) {
            accessToken = "";
        }
        return accessToken;
    }

    @Nonnull
    public String getRefreshToken(@Nonnull EncryptUtil encryptUtil) {
        String refreshToken = encryptUtil.decrypt(super.getRefreshToken());
        // Same null-to-empty rule as the access token, so callers can test for an empty string
        // instead of null.
        if (refreshToken == null) {
            refreshToken = "";
        }
        return refreshToken;
    }

    public boolean isAccessTokenExpired() {
        // Expired only when the stored millis are strictly before now, so an expiry equal to the
        // current millisecond still counts as valid.
        return getTokenExpire() < DateTime.now().getMillis();
    }
}
