package org.sydatra.ui.web

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import org.sydatra.R

/**
 * Where the user lands after the splash or the intro: the web page of the web_url setting.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        findViewById<WebView>(R.id.webView).loadUrl(getString(R.string.web_url))
    }
}
