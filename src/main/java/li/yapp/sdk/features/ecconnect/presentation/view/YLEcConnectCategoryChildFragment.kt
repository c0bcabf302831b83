package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel

/**
 * One page of the category picker, for one depth: lists the children of its category, with a
 * back row first below the root page. A child with children goes one page deeper, a leaf is
 * chosen.
 */
class YLEcConnectCategoryChildFragment : Fragment() {
    private lateinit var viewModel: YLEcConnectCategoryViewModel
    /**
     * Lazy because newInstance sets the arguments after construction. The position equals the
     * depth of the categories this page lists, and the root page is 0.
     */
    private val position: Int by lazy { requireArguments().getInt(ARGUMENT_POSITION) }
    private lateinit var categoryInfo: QueryParamInfo.SingleSelectionParam
    private var category: QueryParamInfo.SingleSelectionParam? = null

    /** The rows shown: null is the back row. */
    private var rows: List<QueryParamInfo.SingleSelectionParam?> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(inflater.context).apply {
            choiceMode = AbsListView.CHOICE_MODE_SINGLE
            // The index counts the back row, so it indexes rows, not the category's children.
            setOnItemClickListener { _, _, index, _ ->
                val row = rows[index]
                when {
                    // The back row returns to the page one depth up.
                    row == null -> viewModel.callback.backCategory(position - 1)
                    row.children.isNotEmpty() -> viewModel.callback.goChild(row)
                    else -> viewModel.callback.changeParam(row)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    fun showView() {
        view?.visibility = View.VISIBLE
    }

    fun hideView() {
        view?.visibility = View.INVISIBLE
    }

    /** Sets the category whose children this page lists; one of another depth is not for this page. */
    fun setChildCategory(category: QueryParamInfo.SingleSelectionParam?) {
        // Example: a breadcrumb of [root, a, b] has size 3, so it is kept only on the page at
        // position 2. Any other page gets null and lists categoryInfo's children instead.
        this.category = category?.takeIf { it.idBreadCrumb.size - 1 == position }
    }

    fun reloadData() {
        // Before the view exists there is nothing to fill, and onViewCreated calls this again.
        val listView = view as? ListView ?: return
        // Every page except the root has the back row at index 0, followed by the children.
        rows = (if (position > 0) listOf(null) else emptyList()) + (category ?: categoryInfo).children
        val back = getString(R.string.ec_connect_category_back)
        listView.adapter = ArrayAdapter(listView.context, android.R.layout.simple_list_item_single_choice, rows.map { it?.name ?: back })
        // Marks the row on the path to the category chosen before.
        val chosen = rows.indexOfFirst { it != null && viewModel.selectCategory?.idBreadCrumb?.contains(it.id) == true }
        if (chosen >= 0) listView.setItemChecked(chosen, true)
    }

    companion object {
        private const val ARGUMENT_POSITION = "ARGUMENT_POSITION"

        fun newInstance(
            title: String,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            position: Int,
            appearance: SearchSelectionAppearance,
            viewModel: YLEcConnectCategoryViewModel,
        ) = YLEcConnectCategoryChildFragment().apply {
            arguments = Bundle().apply { putInt(ARGUMENT_POSITION, position) }
            this.categoryInfo = categoryInfo
            this.viewModel = viewModel
        }
    }
}
