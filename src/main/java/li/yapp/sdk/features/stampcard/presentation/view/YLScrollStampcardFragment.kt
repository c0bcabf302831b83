/*
 * Loads the stamps as soon as the view exists and again on each reload, through the same
 * showStamps helper as YLStampcardFragment, into this layout's stamps container.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.model.api.YLService

/**
 * The stamp card as one scrolling column of its image stamps.
 */
@AndroidEntryPoint
class YLScrollStampcardFragment : Hilt_YLScrollStampcardFragment() {

    @Inject lateinit var apiService: YLService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_scroll_stampcard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    /**
     * requireView throws if a reload runs before onCreateView or after the view is gone.
     */
    override fun reloadData() {
        YLStampcardFragment.showStamps(this, apiService, requireView().findViewById(R.id.stamps))
    }
}
