/*
 * Shows a full-screen web page whose address comes from the "url" intent extra, under an empty
 * title with a back control that closes the activity. onCreate binds the views before calling
 * initWeb, which needs webView to be set. initWeb turns on JavaScript, adds version and channel
 * tags to the user agent, keeps link navigation inside the web view and then loads the url.
 */
package com.belvirio.gkwx.v0904

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.belvirio.gkwx.R
import com.belvirio.gkwx.app.utils.DateUtils
import com.jess.arms.utils.DeviceUtils

class WebFullActivity:AppCompatActivity() {


    private lateinit var ivBack:RelativeLayout
    private lateinit var tvTitle:TextView
    private lateinit var webView:WebView
    private var url:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_full)
        webView = findViewById(R.id.web_view)
        tvTitle = findViewById(R.id.tv_title)
        ivBack = findViewById(R.id.iv_back)
        tvTitle.text = ""
        ivBack.setOnClickListener {
            finish()
        }
        url = intent.extras?.getString("url") ?:""
        // This static switch enables remote debugging of web content for every WebView in the
        // process.
        WebView.setWebContentsDebuggingEnabled(true)
        initWeb()
    }

    private fun initWeb(){
        val webSettings: WebSettings = webView.getSettings()
        webSettings.javaScriptEnabled = true
        val userAgentString: String = webSettings.getUserAgentString()
        // The default agent string is kept and the version and channel tags are added after it.
        webSettings.setUserAgentString(
            userAgentString + " nordeza/" + DeviceUtils.getVersionName(this) + " GkChannel/" + DateUtils.getChannel(
                    this
                ) + "  /"
        )
        // Every navigation request loads the requested link in this web view
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                view.loadUrl(request.url.toString())
                // Returning true marks the request as handled here, because loadUrl above has
                // already started it.
                return true
            }
        })
        webView.loadUrl(url)
    }
}
