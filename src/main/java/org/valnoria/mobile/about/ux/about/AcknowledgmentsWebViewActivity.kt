/*
 * getIntent carries a path under the assets folder in an extra. onCreate makes a WebView the
 * activity's whole content and loads the file URL formed by prefixing the asset base. No layout
 * file is used, and the page loads again each time the activity is created, including after
 * rotation.
 */
package org.valnoria.mobile.about.ux.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows an acknowledgements page from the app's assets in a WebView.
 */
class AcknowledgmentsWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl(ASSET_BASE_URL + intent.getStringExtra(EXTRA_ASSET_FILE_NAME))
    }

    companion object {
        private const val EXTRA_ASSET_FILE_NAME = "assetFileName"
        /**
         * The standard file URL root that WebView maps to the app's assets folder.
         */
        private const val ASSET_BASE_URL = "file:///android_asset/"

        /**
         * @param assetFileName the page's path under the assets folder, for example "licenses.html"
         */
        fun getIntent(context: Context, assetFileName: String): Intent =
            Intent(context, AcknowledgmentsWebViewActivity::class.java)
                .putExtra(EXTRA_ASSET_FILE_NAME, assetFileName)
    }
}
