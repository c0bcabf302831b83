package app.di;

/**
 * Holds only the singleton component; no view-model-scoped state is kept here.
 */
public final class ViewModelComponentBuilder {

    public final SingletonComponentImpl singletonComponent;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
