/*
 * Keeps the fetched shops and the device location apart and publishes cells only when renderCells
 * finds both finishedRequest and finishedGetLocation true. YLShopFragment and its map child share
 * this instance, so currentCell and the list outlive their views.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase

/**
 * The shops of the feed, shown once both the request and the location lookup have finished:
 * sorted by distance from the location when there is one, in the feed's order otherwise.
 */
@HiltViewModel
class YLShopViewModel @Inject constructor(
    application: Application,
    private val useCase: YLShopUseCase,
    private val favoriteUseCase: FavoriteUseCase,
) : AndroidViewModel(application) {

    companion object {
        const val TAG = "YLShopViewModel"
    }

    private val _cells = MutableLiveData<List<YLShopDetailData>>()
    val cells: LiveData<List<YLShopDetailData>> = _cells
    val error = MutableLiveData<Throwable?>()
    /**
     * The shop selected on the map, kept here so it survives view recreation.
     */
    var currentCell: YLShopDetailData? = null
    var finishedGetLocation = false
    var finishedRequest = false
    /**
     * Becomes true after the first successful load and stays true.
     */
    var cache = false
    private var location: Location? = null
    private var shops: List<YLShopDetailData> = emptyList()

    fun setLocation(location: Location) {
        this.location = location
    }

    /**
     * Null for an index outside the cells, or before the first render.
     */
    fun getCell(index: Int): YLShopDetailData? = cells.value?.getOrNull(index)

    fun reloadData(href: String) {
        viewModelScope.launch {
            try {
                shops = useCase.getShops(href)
                error.value = null
                finishedRequest = true
                cache = true
                renderCells()
            } catch (e: Exception) {
                // A failure only sets error; shops, flags and cells stay as they were.
                error.value = e
            }
        }
    }

    fun renderCells() {
        // Does nothing until both flags are true, so a call made before the other side finishes
        // publishes nothing.
        if (!finishedRequest || !finishedGetLocation) return
        val here = location
        if (here == null) {
            // Without a location the shops keep the feed's order and their distance stays null.
            _cells.value = shops
            return
        }
        val result = FloatArray(1)
        shops.forEach {
            // distanceBetween writes metres into result[0]; the one array is reused for every
            // shop, and the distance is stored on the shop object itself.
            Location.distanceBetween(here.latitude, here.longitude, it.latitude, it.longitude, result)
            it.distance = result[0]
        }
        // Nearest first: shops 1200 m, 300 m and 4500 m away come out in the order 300, 1200,
        // 4500.
        _cells.value = shops.sortedBy { it.distance }
    }
}
