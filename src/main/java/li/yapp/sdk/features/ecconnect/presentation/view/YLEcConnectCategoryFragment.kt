/*
 * Drives a drill-down category picker: a pager that can't be swiped, holding up to 20 child pages,
 * where each page is one breadcrumb depth. All pages are built from the same category info and
 * share this fragment's view model. The view model calls back through Callback. goChild moves to
 * the page for a category's depth and reloads it, and backCategory returns to an earlier page.
 * changeParam hands the pick to the listener and then closes the picker, which hides the previous
 * page and pops the back stack.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.databinding.FragmentEcConnectCategoryBinding
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel

@AndroidEntryPoint
internal class YLEcConnectCategoryFragment : Hilt_YLEcConnectCategoryFragment(), YLEcConnectCategoryViewModel.Callback {

    interface SearchParamChangeListener {
        fun changeParam(item: QueryParamInfo.BaseParam)
    }

    /**
     * Falls back to an empty title when the argument is absent.
     */
    private val title: String by lazy { arguments?.getString(ARGUMENT_TITLE).orEmpty() }

    private val selectCategory: QueryParamInfo.SingleSelectionParam? by lazy {
        arguments?.getParcelableCompat(ARGUMENT_SELECT_CATEGORY, QueryParamInfo.SingleSelectionParam::class.java)
    }

    private val categoryInfo: QueryParamInfo.SingleSelectionParam by lazy {
        // Asserted non-null, so first access throws if newInstance was bypassed and the argument
        // is missing. The same holds for appearance below.
        arguments?.getParcelableCompat(ARGUMENT_CATEGORY_INFO, QueryParamInfo.SingleSelectionParam::class.java)!!
    }

    private val appearance: SearchSelectionAppearance by lazy {
        arguments?.getParcelableCompat(ARGUMENT_APPEARANCE, SearchSelectionAppearance::class.java)!!
    }

    @Inject
    lateinit var viewModelFactory: YLEcConnectCategoryViewModel.Factory
    /**
     * Scoped to this fragment. The factory is given this fragment, which implements the view
     * model's Callback.
     */
    val viewModel: YLEcConnectCategoryViewModel by viewModels(ownerProducer = { this }) {
        YLEcConnectCategoryViewModel.provideFactory(viewModelFactory, this)
    }

    private var binding: FragmentEcConnectCategoryBinding? = null
    private var categoryAdapter: CategoryPagerAdapter? = null
    private var isNavigating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists. It passes the preselected category, which may be null.
        viewModel.setup(selectCategory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentEcConnectCategoryBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view. Callbacks that arrive later go through binding?. and do
        // nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        categoryAdapter = CategoryPagerAdapter(childFragmentManager)
        binding?.run {
            categoryPager.apply {
                adapter = categoryAdapter
                setCurrentItem(0, false)
                setScrollable(false)
                (categoryAdapter?.instantiateItem(this, 0) as? YLEcConnectCategoryChildFragment)?.let {
                    it.showView()
                    it.setChildCategory(selectCategory)
                }
            }

            // バックキーイベントを受け取る
            root.apply {
                // The root must be focusable and focused, or its key listener receives no key
                // events.
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener(CategoryKeyListener(this@YLEcConnectCategoryFragment, this@run))
            }
        }
    }

    private fun reloadCategory(category: QueryParamInfo.SingleSelectionParam) {
        val adapter = categoryAdapter ?: return

        binding?.categoryPager?.apply {
            // The depth sets the page. A breadcrumb of three ids gives page 2. ViewPager clamps an
            // empty breadcrumb (-1) to page 0 and depths past 20 to page 19.
            val position = category.idBreadCrumb.size - 1
            setCurrentItem(position, true)
        }

        (adapter.currentFragment)?.let {
            it.showView()
            it.setChildCategory(category)
            it.reloadData()
        }
    }

    override fun changeParam(category: QueryParamInfo.SingleSelectionParam) {
        listener.changeParam(category)
        // Notifies the listener first, then closes after 120 ms. If the view is already gone,
        // nothing is posted.
        view?.postDelayed({ closeCategory() }, 120)
    }

    override fun goChild(parent: QueryParamInfo.SingleSelectionParam) {
        reloadCategory(parent)
    }

    override fun backCategory(position: Int) {
        // Blocks re-entry while a move is under way. The flag is cleared at the end of this
        // synchronous call.
        if (isNavigating) return
        isNavigating = true

        binding?.let {
            // Fetches or creates the target page and refreshes it before the pager scrolls to it.
            val nextFragment = categoryAdapter?.instantiateItem(it.categoryPager, position) as? YLEcConnectCategoryChildFragment
            nextFragment?.apply {
                showView()
                reloadData()
            }

            it.categoryPager.setCurrentItem(position, true)
        }

        isNavigating = false
    }

    override fun closeCategory() {
        if (isNavigating) return
        isNavigating = true
        binding?.run {
            val position = categoryPager.currentItem
            // On the first page there is no earlier page to hide.
            if (position > 0) {
                (categoryAdapter?.instantiateItem(categoryPager, position - 1) as? YLEcConnectCategoryChildFragment)?.let {
                    it.hideView()
                }
            }
        }
        // isNavigating is left true here, so later back or close calls on this instance return
        // early.
        fragmentManager?.popBackStack()
    }

    private inner class CategoryPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Null when the primary object isn't a child category page.
         */
        var currentFragment: YLEcConnectCategoryChildFragment? = null
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            currentFragment = `object` as? YLEcConnectCategoryChildFragment
            super.setPrimaryItem(container, position, `object`)
        }

        /**
         * Every page gets the same title, category info, appearance and view model. Only the
         * position, which is its depth, differs.
         */
        override fun getItem(position: Int): Fragment = YLEcConnectCategoryChildFragment.newInstance(
            title,
            categoryInfo,
            position,
            appearance,
            viewModel
        )

        /**
         * Fixed page count. This caps the reachable depth at 20 levels.
         */
        override fun getCount(): Int = CATEGORY_PAGE_MAX
    }

    /**
     * Not stored in the arguments and set only by newInstance. changeParam reads it, so it must be
     * assigned before a category is picked.
     */
    lateinit var listener: SearchParamChangeListener

    companion object {
        const val CATEGORY_PAGE_MAX = 20
        fun newInstance(
            title: String,
            selectCategory: QueryParamInfo.SingleSelectionParam?,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            appearance: SearchSelectionAppearance,
            listener: SearchParamChangeListener
        ): YLEcConnectCategoryFragment =
            YLEcConnectCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_TITLE, title)
                    putParcelable(ARGUMENT_SELECT_CATEGORY, selectCategory)
                    putParcelable(ARGUMENT_CATEGORY_INFO, categoryInfo)
                    putParcelable(ARGUMENT_APPEARANCE, appearance)
                }
                this.listener = listener
            }

        private const val TAG = "YLEcConnectCategoryFragment"
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_SELECT_CATEGORY = "ARGUMENT_SELECT_CATEGORY"
        private const val ARGUMENT_CATEGORY_INFO = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_APPEARANCE = "ARGUMENT_APPEARANCE"
    }
}

// Uses the typed getParcelable on API 33+ and the untyped one below it
@Suppress("DEPRECATION")
private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, clazz)
    } else {
        // With as?, a stored value of another type yields null instead of throwing.
        getParcelable(key) as? T
    }
