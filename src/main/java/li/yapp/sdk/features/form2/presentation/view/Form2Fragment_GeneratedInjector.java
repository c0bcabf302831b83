/*
 * Lets the form fragment's Hilt base class inject it through its component.
 */
package li.yapp.sdk.features.form2.presentation.view;

public interface Form2Fragment_GeneratedInjector {
    void injectForm2Fragment(Form2Fragment form2Fragment);
}
