/*
 * Converts a value from one of two parallel long arrays into the matching value in the other by
 * linear interpolation in d(). b() looks up a time in a and returns the interpolated b value
 * through Vp.t. c() clamps its argument to [0, c], converts it with Vp.w, looks it up in b and
 * returns the interpolated a value as a single seek point used for both halves.
 */
package com.google.android.gms.internal.ads;

import android.util.Pair;

public final class l1 implements o1_2 {
    public final long c;
    public final long[] a;
    public final long[] b;

    public l1(long durationUs, long[] timesUs, long[] positions) {
        this.a = timesUs;
        this.b = positions;
        // With the sentinel duration, the duration is derived from the last entry of positions.
        this.c = durationUs == -9223372036854775807L ? Vp.t(positions[positions.length - 1]) : durationUs;
    }

    public static Pair d(long input, long[] inputs, long[] outputs) {
        int index = Vp.k(inputs, input, true);
        long startSeekTimeUs = inputs[index];
        long startSeekPosition = outputs[index];
        int nextIndex = index + 1;
        // At the last entry there is no neighbor to interpolate toward, so that entry itself is
        // returned rather than the input.
        if (nextIndex == inputs.length) {
            return Pair.create(startSeekTimeUs, startSeekPosition);
        } else {
            long positionDelta;
            // Equal neighboring inputs give a zero delta instead of dividing by zero.
            if (inputs[nextIndex] == startSeekTimeUs) {
                positionDelta = 0;
            } else {
                positionDelta = outputs[nextIndex];
                // Example: inputs {0, 1000}, outputs {0, 500}, input 400 and Vp.k giving 0 yield a
                // delta of 500 * 400 / 1000 = 200, so the result is (400, 200).
                positionDelta = (long) ((positionDelta - startSeekPosition) * (((double) input - startSeekTimeUs) / (inputs[nextIndex] - startSeekTimeUs)));
            }
            long seekTimeUs = input;
            long seekPosition = startSeekPosition + positionDelta;
            return Pair.create(seekTimeUs, seekPosition);
        }
    }

    @Override
    public final long a() {
        return c;
    }

    @Override
    public final long b(long timeUs) {
        Pair p = d(timeUs, a, b);
        return Vp.t((Long) p.second);
    }

    @Override
    public final b0_2 c(long timeUs) {
        long clampedUs = Vp.w(Math.max((long) 0, Math.min(timeUs, c)));
        Pair result = d(clampedUs, b, a);
        long seekTime = Vp.t((Long) result.first);
        long seekPosition = (Long) result.second;
        d0_2 seekPoint = new d0_2(seekTime, seekPosition);
        return new b0_2(seekPoint, seekPoint);
    }

    @Override
    public final boolean h() {
        return true;
    }

    @Override
    public final long i() {
        return -1;
    }

    @Override
    public final int j() {
        return -2147483647;
    }
}
