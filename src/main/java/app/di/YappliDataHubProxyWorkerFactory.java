/*
 * Assisted factory for the data hub proxy worker. The caller supplies the context and worker
 * parameters, and each create call fills in the remaining dependencies from the singleton
 * component, reached through the stored switching provider.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory;
import li.yapp.sdk.core.presentation.ActivationManager;

public final class YappliDataHubProxyWorkerFactory implements YappliDataHubProxy_Worker_AssistedFactory {
    /**
     * Only its singletonComponent field is read; the provider's own get is never called here.
     */
    public final SingletonComponentImpl.SwitchingProvider switchingProvider;

    public YappliDataHubProxyWorkerFactory(SingletonComponentImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final YappliDataHubProxy.Worker create(Context appContext, WorkerParameters workerParams) {
        // Each dependency is resolved when the worker is created, so the worker gets whatever the
        // singleton providers return at that moment. The activation manager is cast and would
        // throw ClassCastException for any other type.
        return new YappliDataHubProxy.Worker(
                appContext,
                workerParams,
                SingletonComponentImpl.dataHubClient(switchingProvider.singletonComponent),
                (ActivationManager) switchingProvider.singletonComponent.activationManagerProvider.get(),
                switchingProvider.singletonComponent.dataHubSessionProvider.get(),
                switchingProvider.singletonComponent.dataHubSettingsProvider.get(),
                switchingProvider.singletonComponent.dataHubStorageProvider.get()
        );
    }
}
