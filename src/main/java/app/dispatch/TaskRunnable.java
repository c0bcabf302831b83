/*
 * Runs one of four deferred jobs chosen by the type code. Type 0 calls the payload callback with
 * null. Type 2 applies an update payload to a d5.g0_2 target, and type 3 reports a playback rate
 * to every listener of a ni.i_2 host. Any other type passes the payload SDK to WhenReadyHandler.a.
 * The type 2 job gathers flags from each update into the target's I, J and K fields and calls J0
 * only once the target's H counter reaches zero.
 */
package app.dispatch;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.WhenReadyHandler;

import java.util.Arrays;
import java.util.List;

public final class TaskRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object payload;

    public TaskRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                FutureHost$Entry entry = (FutureHost$Entry) this.target;
                r.s_2.a_2 callback = (r.s_2.a_2) this.payload;
                entry.getClass();
                callback.a(null);
                return;
            case 2:
                d5.g0_2 player = (d5.g0_2) this.target;
                d5.m0_2.d_2 update = (d5.m0_2.d_2) this.payload;
                // H drops by the update's c and the new value is kept. Work is published only at
                // 0, so H=2 with c=1 waits for a second update.
                int pending = player.H -= update.c;
                boolean changed = true;
                if (update.d) {
                    player.I = update.e;
                    player.J = true;
                }

                if (update.f) {
                    player.K = update.g;
                }

                if (pending == 0) {
                    v4.n0_2 timeline = update.b.a;
                    // When j0.a.q() is false and the new timeline's q() is true, k0 and l0 are
                    // reset to -1 and 0.
                    if (!player.j0.a.q() && timeline.q()) {
                        player.k0 = -1;
                        player.l0 = 0L;
                    }

                    if (!timeline.q()) {
                        List timelines = Arrays.asList(((d5.j1_2) timeline).p);
                        // Each entry of o receives the timeline at the same index, so the sizes
                        // are compared through y4.a_2.d before the loop.
                        y4.a_2.d(timelines.size() == player.o.size());

                        for (int index = 0; index < timelines.size(); index++) {
                            ((d5.g0_2.d_2) player.o.get(index)).b = (v4.n0_2) timelines.get(index);
                        }
                    }

                    // Long.MIN_VALUE + 1 marks an unset position
                    long positionUs = -9223372036854775807L;
                    // With J false, positionUs keeps its initial value and changed is false. With
                    // J true, changed turns false only when both the update's b equals j0.b and
                    // its d equals j0.r.
                    if (player.J) {
                        if (update.b.b.equals(player.j0.b) && update.b.d == player.j0.r) {
                            changed = false;
                        }

                        if (changed) {
                            if (!timeline.q() && !update.b.b.a()) {
                                d5.h1_2 info = update.b;
                                v4.a0_2 periodId = info.b;
                                long startUs = info.d;
                                Object periodUid = periodId.a;
                                v4.n0_2.b_2 period = player.n;
                                timeline.h(periodUid, period);
                                // Adds the period's h, filled in by timeline.h, to the update's d;
                                // for example, d=1000 and h=500 give 1500.
                                positionUs = startUs + period.h;
                            } else {
                                // When timeline.q() or the id's a() is true, the update's d is
                                // used unchanged.
                                positionUs = update.b.d;
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L;
                        changed = false;
                    }

                    // J is cleared before J0, so the next batch starts with no pending d flag.
                    player.J = false;
                    player.J0(update.b, 1, player.K, false, changed, player.I, positionUs, -1, false);
                }
                return;
            case 3:
                ni.i_2 playerHost = (ni.i_2) this.target;
                ni.b_2 playbackRate = (ni.b_2) this.payload;

                bl.l_2.f(playerHost, "this$0");
                bl.l_2.f(playbackRate, "$playbackRate");
                ni.i_2.a_2 listenerSource = playerHost.a;
                // Every listener receives the same instance and the same rate object.
                for (oi.d_2 playerListener : listenerSource.getListeners()) {
                    playerListener.onPlaybackRateChange(listenerSource.getInstance(), playbackRate);
                }
                return;
            default:
                WhenReadyHandler handler = (WhenReadyHandler) this.target;
                SFMCSdk sdk = (SFMCSdk) this.payload;
                WhenReadyHandler.a(handler, sdk);
                return;
        }
    }
}
