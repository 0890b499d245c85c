/*
 * Robolectric tests of single library classes called directly. Two tests check l1 against fixed
 * arrays, three drive Il through Binder transact with parcels built as a client would build them,
 * and one runs DispatchTask against a lambda target.
 */
package pieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.util.Pair;

import app.task.DispatchTarget;
import app.task.DispatchTask;

import com.google.android.gms.internal.ads.Il;
import com.google.android.gms.internal.ads.Ir;
import com.google.android.gms.internal.ads.Jl;
import com.google.android.gms.internal.ads.Ud;
import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.k_2;
import com.google.android.gms.internal.ads.l1;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Every call parcel must start with this interface token, because Binder stubs check it before
     * reading any arguments.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback";

    @Test
    public void seekMapInterpolatesBetweenNeighbours() {
        l1 map = new l1(-9223372036854775807L, new long[]{0, 1000, 3000}, new long[]{0, 500, 700});
        // unset duration: from the last entry
        assertEquals(700_000L, map.a());
        // The expected values read as linear interpolation between neighbours, scaled by 1000: 400
        // is 40% of the way from 0 to 1000, and 40% of 0 to 500 is 200, so 200_000; 2000 is
        // halfway from 1000 to 3000, giving 600 and so 600_000.
        assertEquals(200_000L, map.b(400));
        assertEquals(600_000L, map.b(2000));
        // past the last entry: the entry itself
        assertEquals(Pair.create(3000L, 700L), l1.d(9000, map.a, map.b));
        // equal neighbours add no offset
        assertEquals(Pair.create(100L, 10L), l1.d(100, new long[]{0, 100, 100, 200}, new long[]{0, 10, 20, 30}));
    }

    @Test
    public void seekPointsClampTheTimeToTheDuration() {
        l1 map = new l1(500_000L, new long[]{0, 1000}, new long[]{0, 500});
        // Half of the 500_000 duration is expected at 500, halfway along 0 to 1000; a negative
        // time gives 0, and Long.MAX_VALUE is held at the duration and 1000.
        b0_2 middle = map.c(250_000L);
        assertEquals(250_000L, middle.a.a);
        assertEquals(500L, middle.a.b);
        assertEquals(0L, map.c(-5L).a.b);
        b0_2 end = map.c(Long.MAX_VALUE);
        assertEquals(500_000L, end.a.a);
        assertEquals(1000L, end.a.b);
    }

    private static Il initCallback(Jl initializer, Ud<Boolean> future, Ir event) {
        return new Il(android.os.SystemClock.elapsedRealtime(), future, initializer, event, new Object(), "AdMobAdapter");
    }

    private static Parcel call(String message) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        if (message != null) {
            data.writeString(message);
        }
        return data;
    }

    @Test
    public void adapterInitSuccessIsRecordedAndSettlesTheFuture() throws Exception {
        Jl initializer = new Jl();
        Ud<Boolean> future = new Ud<>();
        Parcel reply = Parcel.obtain();
        // Code 2 carries no arguments; readException confirms the reply holds no error before the
        // statuses are checked.
        assertTrue(initCallback(initializer, future, new Ir()).transact(2, call(null), reply, 0));
        reply.readException();
        Jl.Status status = initializer.statuses.get("AdMobAdapter");
        assertTrue(status.ready());
        assertEquals("", status.description());
        assertTrue(status.latency() >= 0);
        assertEquals(List.of("AdMobAdapter: ready"), initializer.l.entries);
        assertEquals(List.of("AdMobAdapter: ready"), initializer.o.entries);
        assertEquals(List.of(Map.of("success", "true")), initializer.p.reported);
        assertEquals(Boolean.TRUE, future.getNow(null));
    }

    @Test
    public void adapterInitFailureRecordsTheMessage() throws Exception {
        Jl initializer = new Jl();
        Ud<Boolean> future = new Ud<>();
        // Code 3 carries the message, which becomes the status description and the error value
        // reported alongside success false.
        assertTrue(initCallback(initializer, future, new Ir()).transact(3, call("timeout"), Parcel.obtain(), 0));
        assertFalse(initializer.statuses.get("AdMobAdapter").ready());
        assertEquals("timeout", initializer.statuses.get("AdMobAdapter").description());
        assertEquals(List.of("AdMobAdapter: error"), initializer.l.entries);
        assertEquals(List.of(Map.of("error", "timeout", "success", "false")), initializer.p.reported);
        assertEquals(Boolean.FALSE, future.getNow(null));
    }

    @Test
    public void adapterInitRejectsOtherCodesAndUnreadData() throws Exception {
        Jl initializer = new Jl();
        Ud<Boolean> future = new Ud<>();
        Il callback = initCallback(initializer, future, new Ir());
        // An unknown code returns false and leaves the future unsettled.
        assertFalse(callback.transact(7, call(null), Parcel.obtain(), 0));
        assertFalse(future.isDone());
        Parcel extra = call("timeout");
        // One int left unread after the message makes the call fail: the reply carries an
        // exception and nothing is recorded.
        extra.writeInt(1);
        Parcel reply = Parcel.obtain();
        callback.transact(3, extra, reply, 0);
        // Rewinding lets readException see the error that was written into the reply.
        reply.setDataPosition(0);
        assertThrows(BadParcelableException.class, reply::readException);
        assertTrue(initializer.statuses.isEmpty());
    }

    @Test
    public void dispatchTaskHandsCodeAndPayloadToTheTarget() {
        Object[] got = new Object[2];
        k_2 holder = new k_2();
        // c also takes a String below, so it is not typed as DispatchTarget, and the lambda needs
        // this cast to get a target type.
        holder.c = (DispatchTarget) (code, payload) -> {
            got[0] = code;
            got[1] = payload;
        };
        new DispatchTask(holder, 7, "payload").run();
        assertEquals(7, got[0]);
        assertEquals("payload", got[1]);

        holder.c = "not a target";
        // Anything in c that is not a DispatchTarget ends in a ClassCastException, whether or not
        // the payload is null.
        assertThrows(ClassCastException.class, () -> new DispatchTask(holder, 1, (Serializable) null).run());
    }
}
