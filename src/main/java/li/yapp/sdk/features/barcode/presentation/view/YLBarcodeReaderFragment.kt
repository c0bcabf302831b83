/*
 * Shows a Compose barcode reader inside a fragment and holds back the scanner until two checks
 * pass. When the view is created, a coroutine tied to the view lifecycle checks that Google Play
 * services is available and installs the ML Kit barcode scanning module if it is missing. It then
 * requests camera permission, and only then calls the view model's barcodeReaderReady. The same
 * view model is handed to the Compose screen, and it is told when the module download starts and
 * ends. A failure shows a dialog and stops the sequence.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate.InstallState.STATE_CANCELED
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate.InstallState.STATE_COMPLETED
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate.InstallState.STATE_FAILED
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate.InstallState.STATE_UNKNOWN
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.dialog.PermissionDialogManager
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreen
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@AndroidEntryPoint
class YLBarcodeReaderFragment : Hilt_YLBarcodeReaderFragment() {

    companion object {
        private const val EX_BARCODE_FORMATS = "EX_BARCODE_FORMATS"
        private const val EX_HISTORY = "EX_HISTORY"
        private const val EX_BARCODE_COMPLETION = "EX_BARCODE_COMPLETION"
        private val logTag = "YLBarcodeReaderFragment"

        /**
         * Values are stored in the arguments bundle so they survive fragment recreation; the lazy
         * properties below read them back with the same keys.
         */
        fun newInstance(
            barcodeFormats: Int,
            showHistory: Boolean,
            completion: String,
        ): YLBarcodeReaderFragment {
            val fragment = YLBarcodeReaderFragment()
            val args = Bundle()
            args.putInt(EX_BARCODE_FORMATS, barcodeFormats)
            args.putBoolean(EX_HISTORY, showHistory)
            args.putString(EX_BARCODE_COMPLETION, completion)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var permissionManager: PermissionManager

    private val viewModel: YLBarcodeReaderViewModel by viewModels()

    private val requiredPermissions: List<PermissionManager.Permission> = listOf(
        PermissionManager.Permission.CAMERA
    )

    private val barcodeFormats by lazy {
        // The QR default applies only when there is no arguments bundle; if the bundle exists but
        // lacks the key, getInt returns 0.
        arguments?.getInt(EX_BARCODE_FORMATS) ?: Barcode.FORMAT_QR_CODE
    }

    private val showsHistory by lazy {
        arguments?.getBoolean(EX_HISTORY, false) ?: false
    }

    private val completion by lazy {
        arguments?.getString(EX_BARCODE_COMPLETION, "") ?: ""
    }

    /**
     * Returns true when the module is installed or already present, and false on task failure or
     * any other terminal install state.
     */
    private suspend fun installModuleIfNeeded(activity: Activity, moduleClient: OptionalModuleApi): Boolean {
        var listener: InstallStatusListener? = null
        var moduleInstallClient: ModuleInstallClient? = null
        // The install listener and the task callbacks all feed one continuation, so the suspend
        // returns on whichever reports first: the task's failure or an already-installed module,
        // or a terminal install state from the listener. Later reports are dropped.
        return suspendCoroutine { continuation ->
            var resumed = false
            // The flag keeps the continuation from resuming twice, which would throw
            // IllegalStateException, since the task callbacks and the listener can both report.
            val resume = { installed: Boolean -> if (!resumed) { resumed = true; continuation.resume(installed) } }
            val statusListener = InstallStatusListener { update ->
                val state = update.installState
                // 終了状態(0, 3, 4, 5)になったら、完了(4)かどうかを返す
                when (state) {
                    // Non-terminal states such as pending or downloading match no branch, so the
                    // coroutine keeps waiting for a later update.
                    STATE_UNKNOWN, STATE_CANCELED, STATE_COMPLETED, STATE_FAILED -> resume(state == STATE_COMPLETED)
                }
            }
            listener = statusListener
            val request = ModuleInstallRequest.newBuilder()
                .addApi(moduleClient)
                .setListener(statusListener)
                .build()
            val client = ModuleInstall.getClient(activity)
            client.installModules(request)
                .addOnSuccessListener { response ->
                    if (response.areModulesAlreadyInstalled()) {
                        // If the module is not yet installed, the success callback does nothing,
                        // and the outcome comes from the status listener instead.
                        resume(true)
                    }
                }
                .addOnFailureListener {
                    resume(false)
                }
            moduleInstallClient = client
        }.also {
            // Runs after the continuation has resumed, so the status listener is unregistered once
            // the outcome is known rather than left attached to the client.
            listener?.let { l ->
                moduleInstallClient?.unregisterListener(l)
            }
        }
    }

    /**
     * Returns false at once when the fragment has no context. Otherwise the result decides whether
     * the permission step in onViewCreated runs at all.
     */
    private suspend fun checkGooglePlayServiceModule(): Boolean {
        val context = context ?: return false
        val googleApiAvailability = GoogleApiAvailability.getInstance()

        val connectionResult = googleApiAvailability.isGooglePlayServicesAvailable(context)
        if (connectionResult == ConnectionResult.SUCCESS) {
            // The view model is told before and after the install, and settingDownloadEnd runs
            // whether the install succeeded or failed.
            viewModel.settingDownloadStart()
            val activity = requireActivity()
            val scanner = BarcodeScanning.getClient()
            val installSuccess = installModuleIfNeeded(activity, scanner)
            viewModel.settingDownloadEnd()
            if (!installSuccess) {
                val errorMessage = getString(R.string.barcode_reader_launch_error)
                // The dialog's button only dismisses the dialog; the host activity stays open and
                // the reader never becomes ready.
                YLMessageDialog.newInstance(
                    null,
                    errorMessage,
                    getString(android.R.string.ok)
                ).run {
                    setPositiveClickListener {
                        dismissAllowingStateLoss()
                    }
                    show(childFragmentManager, logTag)
                }
            }
            return installSuccess

        } else {
            // Google Play Servicesが利用できない場合はエラーダイアログを表示
            val dialog = googleApiAvailability.getErrorDialog(
                requireActivity(),
                connectionResult,
                9001,
                null,
            )
            // getErrorDialog can return null for a result the user cannot resolve, in which case
            // nothing is shown and false is still returned.
            dialog?.show()
            return false
        }
    }

    /**
     * The result comes from permissionManager. On denial, a dialog is shown whose positive button
     * finishes the host activity. If the fragment has no activity, false is returned without a
     * dialog.
     */
    private suspend fun checkPermission(): Boolean {
        val permissionsStatus = permissionManager.requestPermissionsIfNeed(requiredPermissions)
        if (!permissionsStatus.allGranted) {
            val activity = activity ?: return permissionsStatus.allGranted
            PermissionDialogManager.showMessageDialog(
                activity = activity,
                fragmentManager = childFragmentManager,
                title = null,
                message = getString(R.string.not_found_storage_permission_codereader),
                onPositiveCompletion = { dialog ->
                    dialog.dismiss()
                    activity.finish()
                }
            )
        }
        return permissionsStatus.allGranted
    }

    private fun navigateToBarcodeReaderHistory() {
        // Committing with state loss allowed lets the callback run even after the fragment's state
        // has been saved, without an exception.
        parentFragmentManager.commit(allowStateLoss = true) {
            replace(
                R.id.content,
                YLBarcodeReaderHistoryFragment.newInstance(completion),
            )
            setTransition(FragmentTransaction.TRANSIT_NONE)
            // Adding to the back stack lets Back restore this reader in place of the history
            // screen.
            addToBackStack(null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Arguments in order are the formats, the history flag, the history-button
                // callback, a callback that passes the scan result to finishActivity when the host
                // is a YLBarcodeReaderActivity, and the view model.
                BarcodeReaderScreen(
                    barcodeFormats,
                    showsHistory,
                    {
                        navigateToBarcodeReaderHistory()
                    },
                    {
                        (activity as? YLBarcodeReaderActivity)?.finishActivity(it)
                    },
                    viewModel
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a return from the history screen is tracked again.
        AnalyticsManager.sendScreenTrackingForCodeReader(activity as Activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle scope cancels this sequence when the view is destroyed. Play services
        // is checked before permission, so no camera prompt appears when the scanner cannot run.
        viewLifecycleOwner.lifecycleScope.launch {
            if (!checkGooglePlayServiceModule()) {
                return@launch
            }
            val isPermitted = checkPermission()
            if (!isPermitted) {
                return@launch
            }
            viewModel.barcodeReaderReady()
        }
    }
}
