/*
 * Carries a code and a serializable payload to run later. run casts the holder's c field to
 * DispatchTarget and passes both values to its dispatch method, so a c of any other type throws
 * ClassCastException.
 */
package app.task;

import com.google.android.gms.internal.ads.k_2;

import java.io.Serializable;

public final class DispatchTask implements Runnable {
    public final k_2 holder;
    public final int code;
    public final Serializable payload;

    public DispatchTask(k_2 holder, int code, Serializable payload) {
        this.holder = holder;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public void run() {
        ((DispatchTarget) holder.c).dispatch(code, payload);
    }
}
