/*
 * Callback that DispatchTask calls with its stored code and payload, passed through unchanged.
 */
package app.task;

import java.io.Serializable;

/**
 * Receives the code and payload that a DispatchTask hands on.
 */
public interface DispatchTarget {
    void dispatch(int code, Serializable payload);
}
