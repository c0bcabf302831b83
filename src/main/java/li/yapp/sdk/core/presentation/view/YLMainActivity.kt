/*
 * Builds the app's tabs. onCreate registers this activity with the application and starts
 * loadTabbar, which fetches the tab bar in the lifecycle scope. The result either hands over to
 * the welcome activity and ends this one, or gives the entries, each of which becomes a tab view
 * in the tabbar layout. selectTab switches tabs by hiding and showing fragments kept in the
 * container under the tags tab0, tab1 and so on, so each tab keeps its own screens.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.Notifier
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.extension.setErrorScreen
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.auth.data.AuthRepository
import li.yapp.sdk.features.billing.BillingManager
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLTabbarJSON
import li.yapp.sdk.support.YLTangerine

/**
 * The launcher: loads the tab bar from the content server and shows one YLRootFragment a tab;
 * while the app config's welcome pages have not been shown, it shows them first.
 */
@AndroidEntryPoint
class YLMainActivity : Hilt_YLMainActivity() {

    companion object {
        private const val TAG = "YLMainActivity"
    }

    @Inject lateinit var notifier: Notifier
    @Inject lateinit var authenticationManager: AuthenticationManager
    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var billingManager: BillingManager
    @Inject lateinit var permissionManager: PermissionManager
    @Inject lateinit var activationCodeManager: ActivationManager
    @Inject lateinit var tangerineModule: YLTangerine
    @Inject lateinit var service: YLService
    @Inject lateinit var welcomeUseCase: WelcomeUseCase

    /**
     * Empty until a load succeeds; selectTab indexes into it, so it must hold an entry for every
     * index passed there.
     */
    private var tabbarEntries: List<YLTabbarJSON.Entry> = emptyList()
    private lateinit var tabbar: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The weak reference lets the application reach this activity without keeping it alive
        // after it is destroyed.
        BaseApplication.getApplication()?.mainActivity = WeakReference(this)
        tabbar = findViewById(R.id.tabbar)
        loadTabbar()
    }

    /**
     * Loads the app config's tab bar; when it can't be loaded, shows the error screen, whose retry
     * loads it again.
     */
    private fun loadTabbar() {
        // The coroutine is cancelled when the activity is destroyed, so a late result isn't
        // applied to a dead activity.
        lifecycleScope.launch {
            try {
                val tabbarJson = service.getTabbar()
                // When the welcome pages are due, the welcome activity replaces this one and no
                // tabs are built.
                if (welcomeUseCase.shouldShow(tabbarJson)) {
                    startActivity(Intent(this@YLMainActivity, YLWelcomeActivity::class.java))
                    finish()
                    return@launch
                }
                tabbarEntries = tabbarJson.entry
            } catch (e: Exception) {
                // Any exception from the fetch or the welcome check ends up here; the error screen
                // goes into container above the views already there.
                Log.e(TAG, "[loadTabbar] tab bar not loaded", e)
                val container = findViewById<FrameLayout>(R.id.container)
                container.addView(ComposeView(this@YLMainActivity).apply {
                    setErrorScreen(FragmentErrorViewErrorType.NETWORK, R.string.app_config_error, R.drawable.error_icon) {
                        // Removing the error view before retrying stops a second failure from
                        // stacking another error screen over it.
                        container.removeView(this)
                        loadTabbar()
                    }
                })
                // tabbarEntries keeps its old value, so no tabs are built.
                return@launch
            }
            // List order becomes tab order, so the n-th view in tabbar stands for tabbarEntries[n]
            // and calls selectTab(n).
            tabbarEntries.forEachIndexed { index, entry ->
                val tab = LayoutInflater.from(this@YLMainActivity).inflate(R.layout.cell_tabbar, tabbar, false) as TextView
                tab.text = entry.title
                tab.setOnClickListener { selectTab(index) }
                tabbar.addView(tab)
            }
            if (tabbarEntries.isNotEmpty()) {
                // Opens the first tab; an empty entry list leaves no tab open.
                selectTab(0)
            }
        }
    }

    /**
     * Shows the tab's root fragment, created on its first selection, and hides the others.
     */
    fun selectTab(index: Int) {
        // For example, index 2 gives tab2, so choosing the same tab again finds the fragment made
        // the first time.
        val tag = "tab$index"
        val transaction = supportFragmentManager.beginTransaction()
        // Every other fragment in the manager is hidden, not removed, so its state and stack
        // survive.
        supportFragmentManager.fragments.filter { it.tag != tag }.forEach { transaction.hide(it) }
        // A tab chosen before is shown again; a tab chosen for the first time gets a new
        // YLRootFragment added under its tag.
        val root = supportFragmentManager.findFragmentByTag(tag)?.also { transaction.show(it) }
            ?: YLRootFragment.newInstance(tabbarEntries[index]).also { transaction.add(R.id.container, it, tag) }
        // As primary navigation fragment, the root's child manager gets the back presses, so Back
        // pops within the current tab.
        transaction.setPrimaryNavigationFragment(root).commit()
        // Marks just the chosen tab view as selected; with three tabs and index 1, the views get
        // false, true, false.
        for (i in 0 until tabbar.childCount) {
            tabbar.getChildAt(i).isSelected = i == index
        }
    }
}
