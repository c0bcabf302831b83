/*
 * Shows a list of previously scanned barcode entries, passing a completion string from the
 * fragment arguments to a view model that supplies the rows. The view model exposes its rows as
 * observable data. A function observer copies each new list into a RecyclerView adapter. The
 * fragment also acts as the view model's callback, forwarding finish requests to the hosting
 * reader activity and back requests to the fragment manager.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBinding
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBinding
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

@AndroidEntryPoint
class YLBarcodeReaderHistoryFragment : Hilt_YLBarcodeReaderHistoryFragment(), YLBarcodeReaderHistoryViewModel.CallBack {
    companion object {

        //###########################################################################
        //pulic Companion static functions
        fun newInstance(completion: String): YLBarcodeReaderHistoryFragment {
            val f = YLBarcodeReaderHistoryFragment()
            val bundle = Bundle()
            bundle.putString("EX_BARCODE_COMPLETION", completion)
            f.arguments = bundle
            return f
        }
    }

    //###########################################################################
    //pulic inner or nested class
    internal class FunctionObserver(private val function: (List<YLBarcodeReaderHistoryCell>?) -> Unit) : Observer<List<YLBarcodeReaderHistoryCell>?> {
        /**
         * Adapts a plain function to the LiveData Observer interface, so the list-updating logic
         * can be written as a separate callable class.
         */
        override fun onChanged(value: List<YLBarcodeReaderHistoryCell>?) {
            function(value)
        }
    }

    internal class HistoryItemsUpdater(private val fragment: YLBarcodeReaderHistoryFragment) : (List<YLBarcodeReaderHistoryCell>?) -> Unit {
        override fun invoke(list: List<YLBarcodeReaderHistoryCell>?) {
            // A null list is ignored and the previous rows stay shown. A non-null list replaces
            // every row, and an empty list clears the screen.
            list?.let {
                fragment.adapter.items.clear()
                fragment.adapter.items.addAll(it)
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds its own mutable item list, which is only filled by HistoryItemsUpdater.
     */
    class MyHistoryAdapter : RecyclerView.Adapter<MyHistoryAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: CellBarcodeReaderHistoryBinding) : RecyclerView.ViewHolder(binding.root)

        val items = ArrayList<YLBarcodeReaderHistoryCell>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<CellBarcodeReaderHistoryBinding>(LayoutInflater.from(parent.context), R.layout.cell_barcode_reader_history, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Each cell entity becomes the data-binding variable of the row layout, which renders
            // it.
            holder.binding.viewModel = items[position]
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
    //###########################################################################
    //pulic Values
    internal lateinit var binding : FragmentBarcodeReaderHistoryBinding

    //###########################################################################
    //pulic Functions
    override fun finishActivity(url: String) {
        (activity as? YLBarcodeReaderActivity)?.finishActivity(url)
    }

    override fun popBackStack() {
        // Uses the deprecated fragmentManager, which is null when the fragment is detached, in
        // which case nothing is popped.
        fragmentManager?.popBackStack()
    }

    //###########################################################################
    //private Values
    private val viewModel : YLBarcodeReaderHistoryViewModel by viewModels ()
    /**
     * Created once per fragment instance, so its items outlive a destroyed and recreated view.
     */
    internal val adapter = MyHistoryAdapter()

    //###########################################################################
    // Override Functions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lateinit binding must be set here before onActivityCreated touches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_barcode_reader_history, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = this.context
        // With no context, all setup is skipped and the list stays empty.
        if (context != null) {
            // The callback is registered before reloadData so that any result of the reload can
            // reach this fragment.
            viewModel.setCallBack(this)
            binding.viewModel = viewModel
            // The view lifecycle owner lets the layout's bound LiveData expressions update
            // themselves.
            binding.lifecycleOwner= viewLifecycleOwner
            binding.historyList.adapter = adapter
            binding.historyList.layoutManager = LinearLayoutManager(activity)

            // Observing with the view lifecycle drops the observer when the view is destroyed, so
            // a recreated view does not add a duplicate.
            viewModel.cells.observe(viewLifecycleOwner, FunctionObserver(HistoryItemsUpdater(this)))

            arguments?.run {
                getString("EX_BARCODE_COMPLETION")?.also {
                    viewModel.reloadData(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records another screen view.
        AnalyticsManager.sendScreenTrackingForCodeReaderHistory(activity as Activity)
    }
}
