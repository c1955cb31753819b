/*
 * Routes an incoming deep-link URI to its target screen and then finishes. onCreate reads the URI
 * and its path and sends them to analytics. Path "/" opens the splash screen, and a path matching
 * the login glob opens login with the same URI. Anything else goes to EntityExtractor: on success
 * it opens the entity's screen, and on failure it falls back to a web view of the raw URI.
 */
package com.ixlemex.ixlemex.activity

import android.content.Intent
import android.os.Bundle
import android.os.PatternMatcher
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.model.EntityExtractor
import com.ixlemex.ixlemex.model.entity.DeepLinkingEntity
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter as StringUtils

class DeepLinkingEntryActivity: BaseActivity() {

    private var uri: String? = null
    private var path: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_linking_entry)
        extractIntentData()

        // With no data URI there is nothing to route, so the activity stays on its layout with no
        // tracking and no navigation.
        if (uri == null)
            return

        sendDeepLinkingEventToAnalytics()
        Logger.info(TAG, "Got deep linking uri [$uri]\nExtracted its path as [$path]")

        when {
            isForMainEntry() -> gotoMainActivity()
            isForYahooLogin() -> gotoLoginActivity()
            else -> {
                // finish happens inside whichever callback runs, because both callbacks end in
                // gotoActivityWithCustomIntent.
                val entityExtractor: EntityExtractor = getEntityExtractor()
                entityExtractor.extractEntity(
                        uri!!,
                        { entity -> gotoEntityActivity(entity) },
                        { error -> gotoWebViewActivity(error) }
                )
            }
        }
    }

    private fun extractIntentData() {
        val intent = intent
        uri = intent.data?.toString()
        path = StringUtils.extractPath(uri)
    }

    private fun isForMainEntry(): Boolean = path == "/"

    /**
     * Uses Android's simple glob, where '.' matches any character and '*' repeats the character
     * before it. The pattern comes from a string resource.
     */
    private fun isForYahooLogin() =
            PatternMatcher(getString(R.string.deep_linking_entry_regex_yahoo_login), PatternMatcher.PATTERN_SIMPLE_GLOB).match(path)

    private fun gotoMainActivity() {
        Logger.log()

        val intent = Intent(this, SplashActivity::class.java)
        gotoActivityWithCustomIntent(intent)
    }

    private fun gotoLoginActivity() {
        Logger.log()

        val intent = Intent(this, LoginActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        // Passes the original URI on, so the login screen receives it as a VIEW intent.
        intent.data = getIntent().data
        gotoActivityWithCustomIntent(intent)
    }

    private fun gotoEntityActivity(entity: DeepLinkingEntity) {
        Logger.log(entity)

        gotoActivityWithCustomIntent(entity.createActivityOpeningIntent(this))
    }

    private fun gotoWebViewActivity(e: Throwable) {
        Logger.log()
        Logger.warn(TAG, "Couldn't route endpoint. Message: ${e.message}")

        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", uri)
        gotoActivityWithCustomIntent(intent)
    }

    private fun gotoActivityWithCustomIntent(intent: Intent) {
        // NEW_TASK with CLEAR_TASK replaces the whole task, so Back from the target cannot return
        // here. finish then removes this entry activity.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        startActivity(intent)
        finish()
    }

    private fun sendDeepLinkingEventToAnalytics() {
        eventTracker.trackScreen(getAnalyticsScreenName(), this)
        eventTracker.trackEvent("Deep Linking", "open", "URL: $uri")
    }

    override fun getAnalyticsScreenName() = "deep linking entry page"

    companion object {
        private val TAG = DeepLinkingEntryActivity::class.java.simpleName
    }
}
