/*
 * Subclass of AbstractCallback that holds a public KeyMapHolder model field.
 */
package app.dispatch;

public final class ModelHolder extends AbstractCallback {
    public KeyMapHolder model;

    public final void setModel(KeyMapHolder model) {
        throw null;
    }
}
