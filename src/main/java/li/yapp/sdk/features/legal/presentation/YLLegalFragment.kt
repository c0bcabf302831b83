package li.yapp.sdk.features.legal.presentation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.features.legal.data.YLLegalDataSource
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.legal.presentation.LegalViewModel.Status
import li.yapp.sdk.model.YLLinkItem
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
class YLLegalFragment : Hilt_YLLegalFragment() {

    companion object {
        private const val TAG = "YLLegalFragment"
    }

    /**
     * Scoped to this fragment, so the status survives configuration changes while the fragment
     * lives.
     */
    private val viewModel: LegalViewModel by viewModels()

    /**
     * These three view references are assigned in onCreateView and read later by the status
     * collector through safe calls.
     */
    private var badgeButton: ImageButton? = null
    private var copyrightView: TextView? = null
    private var adapter: LegalListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.fragment_legal, container, false)

        // setup list
        adapter = LegalListAdapter(activity as FragmentActivity)
        val listView = layout.findViewById<ListView>(R.id.list)
        listView.adapter = adapter
        // The adapter reports one more row than it has entries, so the last position is the
        // license row. For example, with 3 entries the count is 4 and position 3 opens
        // LICENSE_URL.
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            // 最後の行はライセンス
            if (position == (parent as ListView).count - 1) {
                openGeneralWebFragment(YLLinkItem(YLLegalDataSource.LICENSE_URL))
            } else {
                // Every position below the last maps to a real entry, so this cast holds there.
                val link = parent.getItemAtPosition(position) as YLLegalJSON.Entry
                openGeneralWebFragment(YLLinkItem(link.link))
            }
        }

        copyrightView = layout.findViewById(R.id.app_copyright)
        badgeButton = layout.findViewById<ImageButton>(R.id.yappli_badge).apply {
            setOnClickListener {
                openGeneralWebFragment(YLLinkItem(YLLegalDataSource.YAPPLI_URL))
            }
        }

        copyrightView?.let { YLCustomView.customListViewCellDetailText(requireActivity(), it) }

        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is set up before the first load is requested.
        setupCollector()
        reloadData()
    }

    override fun reloadData() {
        viewModel.reloadData(tabbarLink.href)
    }

    private fun setupCollector() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to that state. collectLatest drops the handling of an older status when a newer one
            // arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collectLatest { status ->
                    when(status) {
                        is Status.Success -> {
                            // The screen-tracking event is sent only when both the tab entry and
                            // the activity are non-null.
                            tabbarEntry?.let { entry ->
                                activity?.let {
                                    AnalyticsManager.sendScreenTrackingForLegalMaster(
                                        it,
                                        entry.title,
                                        status.data.feedId
                                    )
                                }
                            }
                            //
                            // 表示アイテムを更新する
                            //
                            adapter?.apply {
                                setListItems(status.data.feedItems)
                                // ListView redraws its rows only after this notification.
                                notifyDataSetChanged()
                            }
                            //
                            // 画像をロードする
                            //
                            status.data.logoUrl
                                .takeIf { it.isNotEmpty() }
                                ?.let { logoUrl ->
                                    badgeButton?.let { b ->
                                        YLGlideSupport.with(this@YLLegalFragment)
                                            .fitCenter(logoUrl, b)
                                        // The badge is made visible only when a non-empty logo URL
                                        // was received. Otherwise it keeps the visibility set by
                                        // the layout.
                                        b.visibility = View.VISIBLE
                                        Log.d(TAG, "badge.drawable = ${b.drawable}")
                                    }
                                }
                            copyrightView?.text = status.data.rights
                        }
                        is Status.Error -> {
                            showReloadDataErrorSnackbar()
                        }
                        else -> { }
                    }
                }
            }
        }
    }

    private inner class LegalListAdapter(activity: FragmentActivity) :
        YLGsonFeedAdapter<YLLegalJSON.Entry>(activity) {

        /**
         * Adds one row for the license entry after the fetched items.
         */
        override fun getCount(): Int = super.getCount() + 1

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            // A recycled row is reused. If inflation yields nothing, the method returns null.
            val layout = convertView ?: run {
                inflater.inflate(R.layout.cell_legal, parent, false) ?: return null
            }

            // タイトル
            val titleView = layout.findViewById<TextView>(R.id.title)
            // titleSetting
            if (position == listItems.size) {
                // A position equal to the item count is the appended row. For example, with 3
                // items, position 3 shows the license string.
                titleView.setText(R.string.license)
            } else {
                // Positions below listItems.size always have a backing item, which is why the
                // non-null assertion is used here.
                val yappliMasterEntry = getItem(position)!!
                titleView.text = yappliMasterEntry.title
            }

            return layout
        }

    }

}
