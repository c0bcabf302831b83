/*
 * The singleton component is cast to this to inject BaseApplication's fields.
 */
package li.yapp.sdk;

public interface BaseApplication_GeneratedInjector {
    void injectBaseApplication(BaseApplication baseApplication);
}
