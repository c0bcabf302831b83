package app.di;

/**
 * Holds only the singleton component; no service-scoped state is kept here.
 */
public final class ServiceComponentBuilder {

    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
