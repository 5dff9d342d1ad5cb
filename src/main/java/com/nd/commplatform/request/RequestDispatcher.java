package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers the events of the requests it is passed with to its listeners, on the thread whose
 * Looper made it (the main thread when the maker has no Looper). Listeners check the request id
 * themselves.
 */
public class RequestDispatcher {

    /** The reply is in the request's ResponseData (or the download is written). */
    public interface CompleteCallback {
        void onComplete(int requestId);
    }

    /** The request failed; code is not 0. */
    public interface ErrorCallback {
        void onError(int requestId, int code);
    }

    /** The request stopped (timed out); code is not 0. */
    public interface ChangeListener {
        void onChange(int requestId, int code);
    }

    /** current of total bytes are transferred; total is -1 when unknown. */
    public interface ProgressCallback {
        void onProgress(int requestId, long total, long current);
    }

    private final Handler handler;
    private final CopyOnWriteArrayList<CompleteCallback> completeCallbacks = new CopyOnWriteArrayList<CompleteCallback>();
    private final CopyOnWriteArrayList<ErrorCallback> errorCallbacks = new CopyOnWriteArrayList<ErrorCallback>();
    private final CopyOnWriteArrayList<ChangeListener> changeListeners = new CopyOnWriteArrayList<ChangeListener>();
    private final CopyOnWriteArrayList<ProgressCallback> progressCallbacks = new CopyOnWriteArrayList<ProgressCallback>();

    public RequestDispatcher() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        handler = looper == null ? null : new Handler(looper);
    }

    /**
     * Registers the listener under every callback type it implements; registering it again does
     * nothing.
     */
    public final void addListener(Object listener) {
        if (listener instanceof CompleteCallback) {
            completeCallbacks.addIfAbsent((CompleteCallback) listener);
        }
        if (listener instanceof ErrorCallback) {
            errorCallbacks.addIfAbsent((ErrorCallback) listener);
        }
        if (listener instanceof ChangeListener) {
            changeListeners.addIfAbsent((ChangeListener) listener);
        }
        if (listener instanceof ProgressCallback) {
            progressCallbacks.addIfAbsent((ProgressCallback) listener);
        }
    }

    final void post(Runnable event) {
        if (handler == null) {
            event.run();
        } else {
            handler.post(event);
        }
    }

    final void fireComplete(int requestId) {
        for (CompleteCallback callback : completeCallbacks) {
            callback.onComplete(requestId);
        }
    }

    final void fireError(int requestId, int code) {
        for (ErrorCallback callback : errorCallbacks) {
            callback.onError(requestId, code);
        }
    }

    final void fireChange(int requestId, int code) {
        for (ChangeListener listener : changeListeners) {
            listener.onChange(requestId, code);
        }
    }

    final void fireProgress(int requestId, long total, long current) {
        for (ProgressCallback callback : progressCallbacks) {
            callback.onProgress(requestId, total, current);
        }
    }
}
