/*
 * The fields set here are lateinit properties, whose backing fields Java code in this package can
 * assign directly, so each setter is one assignment with no check. A field stays unset until its
 * setter runs, and reading it before then throws in Kotlin.
 */
package li.yapp.sdk.core.presentation.view;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.Notifier;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.AuthRepository;
import li.yapp.sdk.features.billing.BillingManager;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.support.YLTangerine;

/**
 * Sets each injected field of YLMainActivity.
 */
public final class YLMainActivity_MembersInjector {
    /**
     * Each setter overwrites whatever the field held, so calling one twice keeps the last value.
     */
    public static void injectNotifier(YLMainActivity instance, Notifier notifier) {
        instance.notifier = notifier;
    }

    public static void injectAuthenticationManager(YLMainActivity instance, AuthenticationManager authenticationManager) {
        instance.authenticationManager = authenticationManager;
    }

    public static void injectAuthRepository(YLMainActivity instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectBillingManager(YLMainActivity instance, BillingManager billingManager) {
        instance.billingManager = billingManager;
    }

    public static void injectPermissionManager(YLMainActivity instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }

    public static void injectActivationCodeManager(YLMainActivity instance, ActivationManager activationCodeManager) {
        instance.activationCodeManager = activationCodeManager;
    }

    public static void injectTangerineModule(YLMainActivity instance, YLTangerine tangerineModule) {
        instance.tangerineModule = tangerineModule;
    }

    public static void injectService(YLMainActivity instance, YLService service) {
        instance.service = service;
    }

    public static void injectWelcomeUseCase(YLMainActivity instance, WelcomeUseCase welcomeUseCase) {
        instance.welcomeUseCase = welcomeUseCase;
    }
}
