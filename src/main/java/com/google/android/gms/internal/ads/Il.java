/*
 * Receives an adapter's initialization outcome through a Binder callback and passes it on: u3
 * sends transaction 2 to c() and transaction 3, with its error string, to v3(). Both paths run
 * under the shared lock l. Each records the milliseconds since n with q, notifies q.l and q.o,
 * updates the event o, hands o.m() to q.p and finally completes the future p with TRUE or FALSE.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.SystemClock;

public final class Il extends Q5 implements fa {
    public final Ud p;
    public final String m;
    public final Object l;
    public final Ir o;
    public final Jl q;
    public final long n;

    public Il(long startTime, Ud future, Jl initializer, Ir event, Object lock, String adapterName) {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.l = lock;
        this.m = adapterName;
        this.n = startTime;
        this.o = event;
        this.p = future;
        this.q = initializer;
    }

    public final void c() {
        synchronized (l) {
            Jl jl = q;
            String adapterName = this.m;
            // Elapsed time is cut to int milliseconds; the empty string and true stand for
            // success, where v3 passes the error text and false instead.
            jl.d(adapterName, (int) (SystemClock.elapsedRealtime() - n), "", true);
            jl.l.c(adapterName);
            jl.o.G(adapterName);
            Mr mr = jl.p;
            Ir event = this.o;
            event.f(true);
            mr.b(event.m());
            p.b(Boolean.TRUE);
        }
    }

    // Transaction 2 reports success, transaction 3 reports a failure message.
    @Override
    public final boolean u3(int code, Parcel data, Parcel reply) {
        if (code != 2) {
            // Any other code returns false and writes nothing to reply.
            if (code != 3) return false;
            String error = data.readString();
            R5.b(data);
            v3(error);
        } else {
            c();
        }
        reply.writeNoException();
        return true;
    }

    public final void v3(String error) {
        synchronized (l) {
            Jl jl = q;
            String adapterName = this.m;
            jl.d(adapterName, (int) (SystemClock.elapsedRealtime() - n), error, false);
            jl.l.a(adapterName, "error");
            jl.o.d(adapterName, "error");
            Mr mr = jl.p;
            Ir event = this.o;
            // The error text is set on the event before it is flagged and its m() value is sent.
            event.C(error);
            event.f(false);
            mr.b(event.m());
            p.b(Boolean.FALSE);
        }
    }
}
