package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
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
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.auth.data.AuthRepository
import li.yapp.sdk.features.billing.BillingManager
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLTabbarJSON
import li.yapp.sdk.support.YLTangerine

/**
 * The launcher: loads the tab bar from the content server and shows one YLRootFragment a tab.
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

    private var tabbarEntries: List<YLTabbarJSON.Entry> = emptyList()
    private lateinit var tabbar: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        BaseApplication.getApplication()?.mainActivity = WeakReference(this)
        tabbar = findViewById(R.id.tabbar)
        lifecycleScope.launch {
            try {
                tabbarEntries = service.getTabbar().entry
            } catch (e: Exception) {
                Log.e(TAG, "[onCreate] tab bar not loaded", e)
            }
            tabbarEntries.forEachIndexed { index, entry ->
                val tab = LayoutInflater.from(this@YLMainActivity).inflate(R.layout.cell_tabbar, tabbar, false) as TextView
                tab.text = entry.title
                tab.setOnClickListener { selectTab(index) }
                tabbar.addView(tab)
            }
            if (tabbarEntries.isNotEmpty()) {
                selectTab(0)
            }
        }
    }

    /**
     * Shows the tab's root fragment, created on its first selection, and hides the others.
     */
    fun selectTab(index: Int) {
        val tag = "tab$index"
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it.tag != tag }.forEach { transaction.hide(it) }
        val root = supportFragmentManager.findFragmentByTag(tag)?.also { transaction.show(it) }
            ?: YLRootFragment.newInstance(tabbarEntries[index]).also { transaction.add(R.id.container, it, tag) }
        transaction.setPrimaryNavigationFragment(root).commit()
        for (i in 0 until tabbar.childCount) {
            tabbar.getChildAt(i).isSelected = i == index
        }
    }
}
