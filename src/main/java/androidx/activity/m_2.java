/*
 * Declares a type that extends f0_2 and supplies an OnBackPressedDispatcher.
 */
package androidx.activity;

import androidx.lifecycle.f0_2;

public interface m_2 extends f0_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
