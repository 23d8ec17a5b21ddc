/*
 * Gathers static one-line wrappers around Android framework calls, several of them newer platform
 * APIs, so callers reach them through one class. Nothing is kept between calls: each method
 * forwards its arguments to the platform, or casts an Object to a platform interface.
 * checkMapsApplicationInstalled takes a flags object such as the one defaultApplicationInfoFlags
 * builds.
 */
package org.valnoria.justserve.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager$AccessibilityServicesStateChangeListener;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.Toolbar$Api33Impl$$ExternalSyntheticLambda0;

public abstract class PlatformApiHelper {

    public static PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags() {
        // A zero mask asks getApplicationInfo for no optional data beyond the basic record.
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    // Throws NameNotFoundException when Google Maps is not installed
    public static void checkMapsApplicationInstalled(PackageManager packageManager, PackageManager.ApplicationInfoFlags flags) throws PackageManager.NameNotFoundException {
        // The returned ApplicationInfo is dropped; returning normally is the whole signal that the
        // package is present.
        packageManager.getApplicationInfo("com.google.android.apps.maps", flags);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence source, TextPaint paint, TextDirectionHeuristic textDir) {
        // Fallback line spacing is fixed to true and no Metrics object is reused, so a new one is
        // made when the text is boring; null comes back when it is not, for example text
        // containing a line break.
        return BoringLayout.isBoring(source, paint, textDir, true, (BoringLayout.Metrics) null);
    }

    public static BoringLayout createBoringLayout(
        CharSequence source,
        TextPaint paint,
        int outerWidth,
        Layout.Alignment align,
        float spacingMult,
        float spacingAdd ,
        BoringLayout.Metrics metrics,
        boolean includePad,
        boolean fallbackLineSpacing,
        TextUtils.TruncateAt ellipsize,
        int ellipsizedWidth) {
        // The constructor takes ellipsize and ellipsizedWidth before fallbackLineSpacing, so the
        // last three parameters are reordered here.
        return new BoringLayout(source,
            paint,
            outerWidth,
            align,
            spacingMult,
            spacingAdd,
            metrics,
            includePad,
            ellipsize,
            ellipsizedWidth,
            fallbackLineSpacing);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static AccessibilityManager$AccessibilityServicesStateChangeListener asAccessibilityServicesStateChangeListener(Object listener) {
        // Throws ClassCastException if listener does not implement the interface; the Object
        // parameter lets callers hold the listener without naming the type.
        return (AccessibilityManager$AccessibilityServicesStateChangeListener) listener;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asOnBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackInvokedCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, Toolbar$Api33Impl$$ExternalSyntheticLambda0 callback) {
        // 1000000 is the value of OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback is
        // offered back events ahead of default-priority ones.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // The typed overload returns null when no such extra is present.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
