package com.zalmevik.consumer.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The stand-in server (stubs/server/Server.java) as a child process, on a data folder the test
 * fills with {@link #put}. It takes ports 80 and 443 of the address that -Djdk.net.hosts.file (the
 * pom's standin.hosts) gives the app's hosts, so runs with hosts files on other loopback addresses
 * don't wait for each other. The server gets the same hosts file, for the upload callbacks it posts (see Server).
 */
public final class StandIn implements Closeable {

    public final Path data;
    private final Path log;
    private final Process process;

    private StandIn(Path dir) throws Exception {
        data = Files.createDirectories(dir.resolve("data"));
        log = dir.resolve("requests.log");
        process = startServer(data, log);
    }

    /** Starts the server; while another run holds ports 80/443, waits for them (up to 3 minutes). */
    private static Process startServer(Path data, Path log) throws Exception {
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        long deadline = System.currentTimeMillis() + 180_000;
        while (true) {
            Process process = new ProcessBuilder(java, "-Dbind=" + bindAddress(), "-Djdk.net.hosts.file=" + System.getProperty("jdk.net.hosts.file"), "stubs/server/Server.java", data.toString(), log.toString())
                    .redirectErrorStream(true).start();
            String line = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
            if ("READY".equals(line)) {
                Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
                return process;
            }
            process.destroyForcibly();
            if (System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("stand-in server did not start: " + line);
            }
            Thread.sleep(1000);
        }
    }

    private static String bindAddress() throws Exception {
        return Files.readAllLines(Paths.get(System.getProperty("jdk.net.hosts.file"))).get(0).split("\\s+")[0];
    }

    public static StandIn start() throws Exception {
        return new StandIn(Files.createTempDirectory(Files.createDirectories(Paths.get("target")), "stand-in"));
    }

    /** Answer for {@code host/path} (e.g. "api.consumer.example/v1/x"): the file data/host/path.json. */
    public void put(String hostPath, String json) throws Exception {
        Path file = data.resolve(hostPath + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    /** The logged requests (scheme, method, host, path as sent, token, device, body, status), oldest first. */
    public List<JSONObject> requests() throws Exception {
        List<JSONObject> out = new ArrayList<>();
        if (Files.exists(log)) {
            for (String line : Files.readAllLines(log, StandardCharsets.UTF_8)) out.add(JSON.parseObject(line));
        }
        return out;
    }

    /** The last logged request whose path ends with {@code path}, or null. */
    public JSONObject request(String path) throws Exception {
        JSONObject found = null;
        for (JSONObject r : requests()) if (r.getString("path").endsWith(path)) found = r;
        return found;
    }

    @Override
    public void close() {
        process.destroy();
    }

    /** Runs the call as the app does (io thread, results on the main looper) and returns onNext's value. */
    public static <T> T next(Observable<T> call) throws Exception {
        Object r = await(call);
        if (r instanceof Throwable) throw new AssertionError("onError", (Throwable) r);
        @SuppressWarnings("unchecked") T t = (T) r;
        return t;
    }

    /** Runs the call as {@link #next} does and returns what reached onError. */
    public static Throwable error(Observable<?> call) throws Exception {
        Object r = await(call);
        if (!(r instanceof Throwable)) throw new AssertionError("onNext: " + r);
        return (Throwable) r;
    }

    /**
     * The test thread is the main thread: results posted to the main looper run only when it is
     * idled, so it is idled in a loop (waiting on a latch would never see them).
     */
    private static Object await(Observable<?> call) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::set, result::set);
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(40);
        while (result.get() == null) {
            if (System.nanoTime() > deadline) throw new AssertionError("no result within 40 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }
}
