/*
 * Holds the callback through which the category picker's pages report to the picker, plus the
 * category that was chosen before the picker opened. The callback is supplied at creation through
 * the assisted factory, and provideFactory wraps that factory as a ViewModelProvider factory.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * Shared by the category picker and its pages: the pages tell the picker through [callback].
 */
class YLEcConnectCategoryViewModel @AssistedInject constructor(
    @Assisted val callback: Callback,
) : ViewModel() {

    interface Callback {
        fun changeParam(category: QueryParamInfo.SingleSelectionParam)
        fun goChild(parent: QueryParamInfo.SingleSelectionParam)
        /**
         * position is the index of the page to return to; a page passes its own index minus one.
         */
        fun backCategory(position: Int)
        fun closeCategory()
    }

    @AssistedFactory
    fun interface Factory {
        fun create(callback: Callback): YLEcConnectCategoryViewModel
    }

    /** The category chosen before the picker opened, if any. */
    var selectCategory: QueryParamInfo.SingleSelectionParam? = null
        private set

    /**
     * The only writer of selectCategory, since its setter is private.
     */
    fun setup(selectCategory: QueryParamInfo.SingleSelectionParam?) {
        this.selectCategory = selectCategory
    }

    companion object {
        /**
         * Ignores the requested class and always builds this view model with the given callback,
         * so it fits only requests for this type.
         */
        fun provideFactory(factory: Factory, callback: Callback) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(callback) as T
        }
    }
}
