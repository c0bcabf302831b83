/*
 * Sets the notification use case field of a YLFragmentBaseActivity with one plain assignment.
 */
package li.yapp.sdk.core.presentation.view;

import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

public final class YLFragmentActivity_MembersInjector {
    public static void injectNotificationUseCase(YLFragmentBaseActivity instance, YLNotificationUseCase notificationUseCase) {
        instance.notificationUseCase = notificationUseCase;
    }
}
