/*
 * Steps through the welcome pages. The activity follows the view model's page list and index
 * together, loads the current page into the web view, and rebinds the single button on each
 * change. Before the last page the button advances the index. On the last page it records the
 * welcome as shown, starts the main activity and finishes this one.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.Button
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel

/**
 * Shows the app config's welcome pages one by one; the last page's button goes to the tabs.
 */
@AndroidEntryPoint
class YLWelcomeActivity : Hilt_YLWelcomeActivity() {

    private val viewModel: WelcomeActivityViewModel by viewModels()
    private val webViewModel: WelcomeWebViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        val web = findViewById<WebView>(R.id.welcome_web)
        val button = findViewById<Button>(R.id.welcome_button)
        lifecycleScope.launch {
            // Emits the latest pair whenever either flow changes; the starting empty list is
            // passed over by the empty check.
            combine(viewModel.pages, viewModel.index) { pages, index -> pages to index }.collect { (pages, index) ->
                if (pages.isEmpty()) return@collect
                web.loadUrl(pages[index])
                // With three pages, index 0 and 1 show the next label and index 2 shows the start
                // label.
                val last = index == pages.lastIndex
                button.setText(if (last) R.string.welcome_start else R.string.welcome_next)
                button.setOnClickListener {
                    if (!last) {
                        viewModel.next()
                    } else {
                        webViewModel.finishWelcome()
                        startActivity(Intent(this@YLWelcomeActivity, YLMainActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }
}
