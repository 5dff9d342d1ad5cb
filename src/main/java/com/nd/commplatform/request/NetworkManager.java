package com.nd.commplatform.request;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the SDK's HTTP requests on background threads. A request gets an id at once; its result is
 * reported through the RequestDispatcher it was sent with: onComplete when the reply is in the
 * ResponseData (or the download is written), onError(id, code != 0) when it failed, onChange(id,
 * code != 0) when it timed out. Cancelled requests report nothing.
 */
public final class NetworkManager {

    /** onError code of a failed connection; failed HTTP replies give their status code. */
    public static final int ERROR_IO = -1;
    /** onChange code of a timed-out request. */
    public static final int ERROR_TIMEOUT = -2;
    /**
     * Reply header by which the server hands out a session it opened for the request (a login
     * without a session). It becomes the session id of later request headers.
     */
    public static final String SESSION_HEADER = "SessionId";

    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;

    private static NetworkManager instance;

    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<Integer, Task> running = new ConcurrentHashMap<Integer, Task>();
    private ExecutorService executor;

    private NetworkManager() {
    }

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    /** Starts the worker threads; sending starts them too. */
    public static void start() {
        getInstance().executor();
    }

    private synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool(new ThreadFactory() {
                private final AtomicInteger count = new AtomicInteger();

                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "NetworkManager-" + count.incrementAndGet());
                    t.setDaemon(true);
                    return t;
                }
            });
        }
        return executor;
    }

    /**
     * POSTs body (application/octet-stream) to url and puts the reply bytes into out. The
     * dispatcher may be null: the request is still sent.
     */
    public static int send(String url, byte[] body, ResponseData out, RequestDispatcher dispatcher,
            Context context) {
        NetworkManager manager = getInstance();
        return manager.submit(manager.new Task(url, body, null, out, dispatcher));
    }

    /**
     * GETs url into the file at filePath, reporting progress to the dispatcher.
     */
    public static int download(String url, String filePath, RequestDispatcher dispatcher, Context context) {
        NetworkManager manager = getInstance();
        return manager.submit(manager.new Task(url, null, filePath, null, dispatcher));
    }

    /** Forgets a request; harmless for finished or unknown ids. */
    public static void removeRequest(int requestId, RequestDispatcher dispatcher) {
        getInstance().running.remove(requestId);
    }

    /** Stops a request; it reports nothing more. Harmless for finished or unknown ids. */
    public static void cancel(int requestId, RequestDispatcher dispatcher) {
        Task task = getInstance().running.remove(requestId);
        if (task != null) {
            task.cancelled = true;
            HttpURLConnection connection = task.connection;
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private int submit(final Task task) {
        task.id = nextId.getAndIncrement();
        running.put(task.id, task);
        executor().execute(new Runnable() {
            @Override
            public void run() {
                task.run();
                running.remove(task.id);
            }
        });
        return task.id;
    }

    private final class Task {
        final String url;
        final byte[] body;
        final String filePath;
        final ResponseData out;
        final RequestDispatcher dispatcher;
        int id;
        volatile boolean cancelled;
        volatile HttpURLConnection connection;

        Task(String url, byte[] body, String filePath, ResponseData out, RequestDispatcher dispatcher) {
            this.url = url;
            this.body = body;
            this.filePath = filePath;
            this.out = out;
            this.dispatcher = dispatcher;
        }

        void run() {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                connection = c;
                HttpsHelper.prepare(c);
                c.setConnectTimeout(CONNECT_TIMEOUT);
                c.setReadTimeout(READ_TIMEOUT);
                c.setUseCaches(false);
                if (filePath == null) {
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/octet-stream");
                    byte[] data = body == null ? new byte[0] : body;
                    c.setFixedLengthStreamingMode(data.length);
                    OutputStream os = c.getOutputStream();
                    try {
                        os.write(data);
                        os.close();
                    } catch (IOException e) {
                        try {
                            os.close();
                        } catch (IOException ignored) {
                        }
                        throw e;
                    }
                }
                int status = c.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    c.disconnect();
                    report(2, status, 0, 0);
                    return;
                }
                if (filePath == null) {
                    byte[] reply = readAll(c.getInputStream());
                    String session = c.getHeaderField(SESSION_HEADER);
                    if (session != null && session.length() > 0 && !cancelled) {
                        CommState.activeToken = session;
                    }
                    if (out != null) {
                        out.setData(reply);
                    }
                } else {
                    save(c);
                }
                c.disconnect();
                report(1, 0, 0, 0);
            } catch (SocketTimeoutException e) {
                disconnect();
                report(3, ERROR_TIMEOUT, 0, 0);
            } catch (Exception e) {
                disconnect();
                report(2, ERROR_IO, 0, 0);
            }
        }

        private void disconnect() {
            HttpURLConnection c = connection;
            if (c != null) {
                c.disconnect();
            }
        }

        private void save(HttpURLConnection c) throws IOException {
            long total = c.getContentLength();
            File file = new File(filePath);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            InputStream in = c.getInputStream();
            OutputStream os = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long current = 0;
                long reported = -1;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (cancelled) {
                        throw new IOException("cancelled");
                    }
                    os.write(buffer, 0, n);
                    current += n;
                    // At most about a hundred progress events per download.
                    if (reported < 0 || total <= 0 || (current - reported) * 100 >= total) {
                        reported = current;
                        report(4, 0, total, current);
                    }
                }
                if (reported != current) {
                    report(4, 0, total, current);
                }
            } finally {
                os.close();
                in.close();
            }
        }

        /** kind: 1 complete, 2 error, 3 change, 4 progress. */
        private void report(final int kind, final int code, final long total, final long current) {
            if (kind != 4) {
                running.remove(id);
            }
            if (dispatcher == null || cancelled) {
                return;
            }
            dispatcher.post(new Runnable() {
                @Override
                public void run() {
                    if (cancelled) {
                        return;
                    }
                    switch (kind) {
                    case 1:
                        dispatcher.fireComplete(id);
                        break;
                    case 2:
                        dispatcher.fireError(id, code);
                        break;
                    case 3:
                        dispatcher.fireChange(id, code);
                        break;
                    default:
                        dispatcher.fireProgress(id, total, current);
                        break;
                    }
                }
            });
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }
}
