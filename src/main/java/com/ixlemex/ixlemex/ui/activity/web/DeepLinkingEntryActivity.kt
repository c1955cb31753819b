package com.ixlemex.ixlemex.ui.activity.web

import android.os.Bundle
import com.microsoft.clarity.uv.f0
import com.microsoft.clarity.uv.p
import com.ixlemex.ixlemex.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseWebActivity::class)
class DeepLinkingEntryActivity : Hilt_DeepLinkingEntryActivity() {
    private var dataUri: String? = null
    private var resolvedLink: String? = null

    companion object {
        private val TAG = DeepLinkingEntryActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // p.e() runs before super.onCreate, ahead of any base-class setup.
        p.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_linking_entry)
        parseIntentData()
    }

    override fun getPageName(): String? {
        return "deep linking entry page"
    }

    private fun parseIntentData() {
        // Null when the launching intent carries no data URI; f0.a then receives null.
        dataUri = intent.data?.toString()
        resolvedLink = f0.a(dataUri)
    }
}
