/*
 * Runs one UI-side action picked by kind on a single target. Kind 0 reports an image close to a
 * StubCallback, kind 2 clears a list fragment's r flag, and the default calls h() on a stamp card
 * fragment.
 */
package app.dispatch2;

import bl.l_2;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((StubCallback) target).onImageClosed();
                break;
            case 1:
            {
                a3.e_2.f(target);
                l_2.f(null, "this$0");
                throw null;
            }
            case 2:
            {
                // The Companion read has no effect on the result; only the target instance's r
                // field changes.
                YLEcConnectListFragment yLEcConnectListFragment = (YLEcConnectListFragment) target;
                YLEcConnectListFragment.Companion companion = YLEcConnectListFragment.Companion;
                l_2.f(yLEcConnectListFragment, "this$0");
                yLEcConnectListFragment.r = false;
                break;
            }
            // Any kind not 0, 1 or 2, including negative values, lands here, so target must then
            // be a YLStampcardFragment or the cast fails with ClassCastException.
            default:
                ((YLStampcardFragment) target).h();
                break;
        }
    }
}
