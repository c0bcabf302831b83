/*
 * Shows a title and description in a scroll view and closes it in one of three ways: an overscroll
 * past a pixel threshold, releasing the back key, or tapping the close button. Every path goes
 * through closeDescription, which marks the fragment closed, notifies the Callback, and pops the
 * back stack. Build it through newInstance, because title, description and callback are lateinit
 * and are read in onViewCreated and closeDescription.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.math.abs
import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.OverScrollBounceEffectDecoratorBase.DEFAULT_DECELERATE_FACTOR
import me.everything.android.ui.overscroll.OverScrollBounceEffectDecoratorBase.DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.FragmentEcConnectDescriptionBinding

class YLEcConnectDescriptionFragment : YLBaseFragment() {
    private var binding: FragmentEcConnectDescriptionBinding? = null

    /**
     * Lazy, so resources are read only when the listener first fires, by which point the fragment
     * is attached.
     */
    private val popBackThreshold: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.ec_connect_detail_pop_back_threshold)
    }

    // 閾値を超えてオーバースクロールされたら説明を閉じる
    private val swipeDismissListener = IOverScrollUpdateListener { _, _, offset ->
        if (!descriptionClosed && abs(offset) > popBackThreshold) {
            closeDescription()
        }
    }

    private lateinit var title: String

    private lateinit var description: String

    private lateinit var callback: Callback

    /**
     * Set once in closeDescription and checked only by the overscroll listener, so further offset
     * updates in the same drag do not close again; the back key and close button do not check it.
     */
    private var descriptionClosed: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEcConnectDescriptionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so the binding does not outlive the view; onViewCreated reads it through a
        // safe call.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The decorator attaches itself to the scroll view, so its instance does not need to be
        // kept; the forward drag ratio of 1f is what the listener's offset grows with.
        binding?.also { binding ->
            binding.scrollView.let(::ScrollViewOverScrollDecorAdapter)
                // オーバースクロールで閉じられるようにする
                .let { sd -> VerticalOverScrollBounceEffectDecorator(sd, 1f, DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK, DEFAULT_DECELERATE_FACTOR).apply { setOverScrollUpdateListener(swipeDismissListener) } }

            binding.root.also {
                // The root must take focus in touch mode, or the key listener below receives no
                // back key events.
                it.isFocusableInTouchMode = true
                it.requestFocus()
                // Only the back key's release closes the fragment and returns true; the key-down
                // returns false and is passed on.
                it.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        closeDescription()
                        true
                    } else {
                        false
                    }
                }
            }

            binding.apply {
                descriptionTitle.text = title
                descriptionBody.text = description
                closeButton.setOnClickListener { closeDescription() }
            }
        }
    }

    /**
     * [YLEcConnectDescriptionFragmentのコールバックインターフェース]
     */
    interface Callback {
        /**
         * 説明を閉じる
         */
        fun closeDescription()
    }

    /**
     * 説明を閉じる
     */
    fun closeDescription() {
        descriptionClosed = true
        callback.closeDescription()
        // If the fragment is detached and fragmentManager is null, the callback has still run but
        // no pop happens.
        fragmentManager?.popBackStack()
    }

    companion object {
        /**
         * [YLEcConnectDescriptionFragmentの新しいインスタンスを返す]
         * @param title 説明の見出し
         * @param description 説明の内容
         * @param callback コールバックインターフェース
         */
        fun newInstance(title: String, description: String, callback: Callback): YLEcConnectDescriptionFragment {
            // The values are set directly on fields rather than passed through an arguments
            // Bundle.
            return YLEcConnectDescriptionFragment().apply {
                this.title = title
                this.description = description
                this.callback = callback
            }
        }
    }
}
