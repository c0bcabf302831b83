package li.yapp.sdk.analytics;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Hilt's assisted factory for the data-hub worker: WorkManager's HiltWorkerFactory calls it.
 */
public interface YappliDataHubProxy_Worker_AssistedFactory extends WorkerAssistedFactory<YappliDataHubProxy.Worker> {
}
