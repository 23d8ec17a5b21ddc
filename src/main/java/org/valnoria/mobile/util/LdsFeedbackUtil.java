/*
 * Builds a plain-text feedback report about the device, the app and caller-supplied details, then
 * hands it to an email app through a chooser. submitFeedback calls buildMessage, which pulls
 * display, network, install-source and storage data from the injected helpers. If a file list is
 * given, createTempTextFile writes the report to a cache file that is attached with the other
 * files; otherwise the report goes in the email body. createIntent picks a single or multi-file
 * send, and attachFiles turns each file into a URI through getAccessibleUri, while FeedbackInfo,
 * AppInfo and Detail only carry the caller's input.
 */
package org.valnoria.mobile.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.format.DateUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;

import timber.log.Timber;

@Singleton
public class LdsFeedbackUtil {

    /**
     * MIME type of an email message, set on every intent createIntent builds, whichever branch it
     * takes.
     */
    private static final String FEEDBACK_MIME_TYPE = "message/rfc822";
    /**
     * Filled with two formatMemorySize results, giving for example "12.00M (3.50M free)".
     */
    private static final String FORMAT_STORAGE_TOTAL_AVAILABLE = "%1$s (%2$s free)";
    /**
     * Passed as-is to DateUtils.formatDateTime when the build time is printed.
     */
    private static final int DATE_FORMAT_FLAGS = 21;
    /**
     * Each detail line begins with CRLF and a tab, so every entry sits indented on its own line
     * under the "Device/User Information:" header.
     */
    private static final String DETAIL_LINE_START = "\r\n\t";

    /**
     * Used only for its external cache directory in createTempTextFile.
     */
    private final Application application;
    private final LdsStorageUtil ldsStorageUtil;
    private final LdsDeviceUtil ldsDeviceUtil;
    private final LdsUiUtil ldsUiUtil;

    @Inject
    public LdsFeedbackUtil(
            Application application,
            LdsStorageUtil ldsStorageUtil,
            LdsDeviceUtil ldsDeviceUtil,
            LdsUiUtil ldsUiUtil) {

        this.application = application;
        this.ldsStorageUtil = ldsStorageUtil;
        this.ldsDeviceUtil = ldsDeviceUtil;
        this.ldsUiUtil = ldsUiUtil;
    }

    /**
     * Passing null files makes the other overload skip the temp file, so the report always goes in
     * the email body.
     */
    public void submitFeedback(
            Activity activity, FeedbackInfo feedbackInfo, AppInfo appInfo,
            @Nullable List<Detail> additionalDetails) {
        submitFeedback(activity, feedbackInfo, appInfo, additionalDetails, null);
    }

    public void submitFeedback(
            Activity activity, FeedbackInfo feedbackInfo, AppInfo appInfo,
            @Nullable List<Detail> additionalDetails, @Nullable List<File> attachFiles) {

        // The report is built before any file work so the same text can go either into a file or
        // into the body.
        final String message = buildMessage(activity, feedbackInfo, appInfo, additionalDetails);

        Intent emailIntent;

        // Any non-null list, even an empty one, switches to attachment mode; only null keeps the
        // report in the body.
        if (null != attachFiles) {
            List<File> attachFileToInclude = new ArrayList<>();
            // Null here means the file could not be created or written.
            File attachmentFile = createTempTextFile(message);
            if (null != attachmentFile) {
                attachFileToInclude.add(attachmentFile);
            }

            if (!attachFiles.isEmpty()) {
                attachFileToInclude.addAll(attachFiles);
            }

            // The message is passed as null so that createIntent takes the multiple-attachment
            // branch and the text travels only as a file. If the file could not be written, the
            // message is passed instead and goes in the body.
            emailIntent = createIntent(activity, appInfo, feedbackInfo, null == attachmentFile ? message : null, attachFileToInclude);
        } else {
            emailIntent = createIntent(activity, appInfo, feedbackInfo, message, null);
        }

        // Starts the chooser that createIntent wraps around the send intent, so the user picks the
        // email app.
        activity.startActivity(emailIntent);
    }

    /**
     * Assembles the report: optional preScript and a blank line, the header with device and app
     * lines, storage, locale language, each custom detail in list order, then a blank line and
     * optional postScript. Null or empty scripts are left out entirely, so the text may begin
     * directly with "Device/User Information:".
     */
    private String buildMessage(Activity activity, FeedbackInfo feedbackInfo, AppInfo appInfo, @Nullable List<Detail> customDetails) {
        final StringBuilder sb = new StringBuilder();
        final String preScript = feedbackInfo.getPreScript();

        if (null != preScript && !preScript.isEmpty()) {
            sb.append(preScript).append("\r\n\r\n");
        }

        sb.append("Device/User Information:");
        sb.append(DETAIL_LINE_START).append("Android Version: ").append(Build.VERSION.RELEASE);
        sb.append(DETAIL_LINE_START).append("Kernel: ").append(System.getProperty("os.version"));
        sb.append(DETAIL_LINE_START).append("Device Board: ").append(Build.BOARD);
        sb.append(DETAIL_LINE_START).append("Device Brand: ").append(Build.BRAND);
        sb.append(DETAIL_LINE_START).append("Device Name: ").append(Build.DEVICE);
        sb.append(DETAIL_LINE_START).append("Device Model: ").append(Build.MODEL);
        sb.append(DETAIL_LINE_START).append("Device Display: ").append(ldsDeviceUtil.getDisplaySizeText(activity));
        sb.append(DETAIL_LINE_START).append("Device Screen Density: ").append(ldsUiUtil.getDeviceDisplayDensity(activity));
        sb.append(DETAIL_LINE_START).append("Device Network: ").append(ldsDeviceUtil.getNetworkInfoText());
        sb.append(DETAIL_LINE_START).append("Application Version: ").append(appInfo.getVersionName());
        sb.append(DETAIL_LINE_START).append("Application Version Code: ").append(appInfo.getVersionCode());
        sb.append(DETAIL_LINE_START).append("Application Build Time: ").append(formatTime(activity, appInfo.getBuildTime()));
        sb.append(DETAIL_LINE_START).append("Application Package: ").append(appInfo.getPackage());
        sb.append(DETAIL_LINE_START).append("Application Install Source: ").append(ldsDeviceUtil.getInstallSource());

        // Total and free sizes are fetched separately and joined by formatStorage, for example
        // "12.00M (3.50M free)".
        final String internalStorage =
                formatStorage(
                        ldsStorageUtil.getTotalInternalStorageSize(),
                        ldsStorageUtil.getAvailableInternalStorageSize());

        sb.append(DETAIL_LINE_START).append("Internal Storage: ").append(internalStorage);

        final String externalStorage =
                formatStorage(
                        ldsStorageUtil.getTotalExternalStorageSize(),
                        ldsStorageUtil.getAvailableExternalStorageSize());

        sb.append(DETAIL_LINE_START).append("External Storage: ").append(externalStorage);

        sb.append(DETAIL_LINE_START).append("Locale Language: ").append(Locale.getDefault().getDisplayLanguage());

        // Null details add nothing; a detail with a null key or value prints the text "null", as
        // StringBuilder appends null that way.
        if (null != customDetails) {
            for (Detail detail : customDetails) {
                sb.append(DETAIL_LINE_START).append(detail.getKey()).append(": ").append(detail.getValue());
            }
        }

        final String postScript = feedbackInfo.getPostScript();

        if (null != postScript && !postScript.isEmpty()) {
            sb.append("\r\n\r\n").append(postScript);
        }

        return sb.toString();
    }

    /**
     * timeInMillis is taken as milliseconds since the epoch, as DateUtils.formatDateTime expects.
     */
    private String formatTime(Context context, long timeInMillis) {
        return DateUtils.formatDateTime(context, timeInMillis, DATE_FORMAT_FLAGS);
    }

    private String formatStorage(long totalStorageInBytes, long availableStorageInBytes) {
        return String.format(FORMAT_STORAGE_TOTAL_AVAILABLE, formatMemorySize(totalStorageInBytes), formatMemorySize(availableStorageInBytes));
    }

    @SuppressLint("DefaultLocale")
    public String formatMemorySize(long memorySize) {
        // Divides bytes by 1048576 and keeps two decimals: 3221225472 bytes gives 3072.00M.
        // String.format uses the default locale, so the decimal separator follows the device, for
        // example "3072,00M".
        return String.format("%.2fM", memorySize / 1048576F);
    }

    /**
     * A non-empty message, or no files, gives ACTION_SEND with the text in EXTRA_TEXT, and any
     * files are then not attached. Only a null or empty message with at least one file gives
     * ACTION_SEND_MULTIPLE with the files as streams. Recipients and subject are added in both
     * cases, and the result is wrapped in a chooser with no title.
     */
    private Intent createIntent(
            Context context, AppInfo appInfo, FeedbackInfo feedbackInfo, @Nullable String message,
            @Nullable List<File> attachFiles) {

        Intent emailIntent;

        if ((null != message && !message.isEmpty()) || null == attachFiles || attachFiles.isEmpty()) {
            emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        } else {
            emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            attachFiles(context, appInfo.getFileProviderAuthority(), emailIntent, attachFiles);
        }

        emailIntent.setType(FEEDBACK_MIME_TYPE);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, feedbackInfo.getEmailAddresses());
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, feedbackInfo.getSubject());

        return Intent.createChooser(emailIntent, null);
    }

    /**
     * Puts one URI per file, in list order, into EXTRA_STREAM; the read-grant flag lets the
     * receiving app open content URIs it could not otherwise read. A null or empty list leaves the
     * intent unchanged.
     */
    private void attachFiles(
            Context context, String fileProviderAuthority, @NonNull Intent emailIntent,
            @Nullable List<File> attachFiles) {
        if (null != attachFiles && !attachFiles.isEmpty()) {
            ArrayList<Uri> uris = new ArrayList<>();

            for (File file : attachFiles) {
                Uri contentUri = getAccessibleUri(context, fileProviderAuthority, file);
                uris.add(contentUri);
            }

            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
    }

    /**
     * From KitKat on, the file is exposed as a content URI through the FileProvider registered
     * under the given authority, which must be configured to cover the file's directory; older
     * versions get a plain file URI.
     */
    private Uri getAccessibleUri(Context context, String fileProviderAuthority, File file) {
        Uri resultUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            resultUri = FileProvider.getUriForFile(context, fileProviderAuthority, file);
        } else {
            resultUri = Uri.fromFile(file);
        }

        return resultUri;
    }

    /**
     * Writes the text to a new uniquely named info*.txt file in the external cache directory and
     * returns it, or null on an IOException, which submitFeedback takes as the signal to put the
     * text in the body. If getExternalCacheDir returns null, File.createTempFile uses the default
     * temporary directory. The file is not deleted here.
     */
    @Nullable
    public File createTempTextFile(@NonNull String text) {
        File file = null;
        try {
            File cacheDir = application.getExternalCacheDir();
            file = File.createTempFile("info", ".txt", cacheDir);
            FileUtils.writeStringToFile(file, text);
        } catch (IOException e) {
            Timber.e(e, "Failed to write Feedback message to temp file");
            file = null;
        }
        return file;
    }

    /**
     * Immutable key/value pair printed as "key: value" on its own line after the built-in details.
     */
    public static class Detail {

        private final String key;
        private final String value;

        public Detail(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Mutable holder for the recipients, the subject and the optional text placed before and after
     * the report.
     */
    public static class FeedbackInfo {

        private String subject;
        private String[] emailAddresses;
        @Nullable
        private String preScript;
        @Nullable
        private String postScript;

        public FeedbackInfo() {
        }

        public FeedbackInfo(String subject, String[] emailAddress, @Nullable String preScript, @Nullable String postScript) {
            this.subject = subject;
            this.emailAddresses = emailAddress;
            this.preScript = preScript;
            this.postScript = postScript;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String[] getEmailAddresses() {
            return emailAddresses;
        }

        public void setEmailAddress(String[] emailAddresses) {
            this.emailAddresses = emailAddresses;
        }

        @Nullable
        public String getPreScript() {
            return preScript;
        }

        public void setPreScript(@Nullable String preScript) {
            this.preScript = preScript;
        }

        @Nullable
        public String getPostScript() {
            return postScript;
        }

        public void setPostScript(@Nullable String postScript) {
            this.postScript = postScript;
        }
    }

    /**
     * Mutable holder for the app metadata printed in the report; fileProviderAuthority is used
     * only when files are attached on KitKat and later.
     */
    public static class AppInfo {

        private long buildTime;
        private String appPackage;
        private String versionName;
        private long versionCode;
        private String fileProviderAuthority;

        public AppInfo() {
        }

        public AppInfo(long buildTime, String appPackage, String versionName, long versionCode, String fileProviderAuthority) {
            this.buildTime = buildTime;
            this.appPackage = appPackage;
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.fileProviderAuthority = fileProviderAuthority;
        }

        public long getBuildTime() {
            return buildTime;
        }

        public void setBuildTime(long buildTime) {
            this.buildTime = buildTime;
        }

        public String getPackage() {
            return appPackage;
        }

        public void setPackage(String appPackage) {
            this.appPackage = appPackage;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public long getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(long versionCode) {
            this.versionCode = versionCode;
        }

        public String getFileProviderAuthority() {
            return fileProviderAuthority;
        }

        public void setFileProviderAuthority(String fileProviderAuthority) {
            this.fileProviderAuthority = fileProviderAuthority;
        }
    }
}
