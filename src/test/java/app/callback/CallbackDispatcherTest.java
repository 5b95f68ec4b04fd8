/*
 * Robolectric tests that drive CallbackDispatcher through its three-argument constructor: an
 * integer type, a host object and a target object, with the method called choosing the behaviour
 * under test. They cover unzipping a package with a SHA-256 check, log upload and cleanup, copying
 * picked media with progress, result JSON, list clicks, STS and bucket results, and OkHttp
 * callbacks that complete a WebSocket upgrade. Files live under the app's cache folder, and the
 * log tests share the static AppStateStore.rpcClient that logService sets.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.otaliastudios.cameraview.filter.Filter;
import com.stark.camera.kit.filter.CameraActivity;
import com.stark.camera.kit.filter.CameraFilterAdapter;
import com.stark.camera.kit.filter.CameraFilterFragment;
import com.stark.more.MoreInfoActivity;
import com.stark.more.MoreItemAdapter;
import com.stark.more.entity.MoreItem;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.usersys.lib.UserOssClient;
import com.stark.usersys.lib.oss.ObaCreator;
import com.stark.usersys.lib.oss.OssBucketAccessor;
import com.stark.usersys.lib.oss.bean.BucketInfo;
import com.stark.usersys.lib.oss.bean.StsInfo;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.ws.RealWebSocket;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.ProtocolException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import B0.CameraFilterItem;
import B0.CameraFilterListener;
import G.PuzzleRequest;
import K.LocalWebPayConfig;
import R0.OssUploadTask;
import c1.StsHolder;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import io.reactivex.Observable;
import j.ResponseSender;
import z.AppStateStore;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {

    /**
     * Returns a subfolder of the cache folder and creates it if needed; what earlier steps wrote
     * there is still present for later ones.
     */
    private static File dir(String name) {
        File d = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        d.mkdirs();
        return d;
    }

    private static void write(File f, String text) throws Exception {
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void unzipAndVerifyReplacesTargetOnlyOnMatchingChecksum() throws Exception {
        // The zip is written into the unzip folder, and the target starts out holding old.html, so
        // the test can tell whether a replacement happened.
        File unzip = dir("unzip"), target = dir("web");
        write(new File(target, "old.html"), "old");
        File zip = new File(unzip, "pkg.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("index.html"));
            out.write("new".getBytes(StandardCharsets.UTF_8));
        }
        // Builds the lower-case hex SHA-256 of the zip bytes, two digits per byte; the first call
        // passes it with its first two characters replaced by 00.
        StringBuilder sha = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(zip.toPath()))) {
            sha.append(String.format("%02x", b & 0xff));
        }
        LocalWebPayConfig config = new LocalWebPayConfig(unzip.getPath(), target.getPath(), "test");

        // busy is set before each call and checked as false afterwards, so unzipAndVerify has to
        // clear it both when it rejects and when it accepts the package.
        config.busy = true;
        new CallbackDispatcher<>(0, config, new PuzzleRequest("00" + sha.substring(2))).unzipAndVerify();
        assertFalse(config.busy);
        // With the altered hash the target keeps old.html and gains no index.html.
        assertTrue(new File(target, "old.html").exists());
        assertFalse(new File(target, "index.html").exists());

        config.busy = true;
        new CallbackDispatcher<>(0, config, new PuzzleRequest(sha.toString())).unzipAndVerify();
        assertFalse(config.busy);
        // With the matching hash, old.html is removed and index.html holds the zip's content.
        assertFalse(new File(target, "old.html").exists());
        assertEquals("new", new String(Files.readAllBytes(new File(target, "index.html").toPath()), StandardCharsets.UTF_8));
    }

    /** Log service of the test: records the decoded payload and answers with the given success. */
    private static List<String> logService(boolean success) {
        List<String> sent = new ArrayList<>();
        // The service decodes its Base64 argument back to UTF-8 text before recording it, so the
        // assertions see the JSON that was sent.
        BugTrackMessageService service = encoded -> {
            sent.add(new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8));
            return "{\"success\":" + success + "}";
        };
        // Stored in the static slot where, as the assertions on sent show, the cleanup finds its
        // log service; each call replaces the previous dispatcher, so only the newest list
        // receives payloads.
        AppStateStore.rpcClient = new CallbackDispatcher<>(0, null, service);
        return sent;
    }

    @Test
    public void cleanUpLogsSendsNewestOlderLogAndKeepsToday() throws Exception {
        // Today's log is named after the current date in yyyyMMdd form, and it is the file the
        // cleanup has to keep.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log";
        File logs = dir("logs");
        for (String name : Arrays.asList("20200101.log", "20200102.log", "20200103.log", today)) {
            write(new File(logs, name), "log " + name);
        }
        List<String> sent = logService(true);
        // With three older logs and today's, only the newest older log, 20200103, is sent, with
        // its text under the JSON key error; after the successful upload the folder holds today's
        // log alone.
        CallbackDispatcher.cleanUpLogs(new CallbackDispatcher<>(0, new AppStateStore(), logs));
        assertEquals(1, sent.size());
        assertEquals("log 20200103.log", new JSONObject(sent.get(0)).getString("error"));
        assertEquals(Arrays.asList(today), Arrays.asList(logs.list()));

        // A failed upload keeps the newest older log for a later attempt.
        write(new File(logs, "20200104.log"), "a");
        write(new File(logs, "20200105.log"), "b");
        // Here the service answers success false; 20200104 is still deleted, so older logs other
        // than the newest go whatever the upload result is.
        logService(false);
        CallbackDispatcher.cleanUpLogs(new CallbackDispatcher<>(0, new AppStateStore(), logs));
        assertFalse(new File(logs, "20200104.log").exists());
        assertTrue(new File(logs, "20200105.log").exists());

        // Only today's log: nothing is sent or deleted.
        new File(logs, "20200105.log").delete();
        // sent is bound to the new list because logService installed a fresh dispatcher.
        sent = logService(true);
        CallbackDispatcher.cleanUpLogs(new CallbackDispatcher<>(0, new AppStateStore(), logs));
        assertTrue(sent.isEmpty());
        assertTrue(new File(logs, today).exists());
    }

    @Test
    public void subscribeCopiesPickedMediaWithProgress() throws Exception {
        // Binds utilcode to the test application, which its file and path helpers rely on.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        List<SelectMediaEntity> media = new ArrayList<>();
        for (String name : Arrays.asList("a.jpg", "b.jpg")) {
            File src = new File(dir("dcim"), name);
            write(src, "pic " + name);
            // Each entity carries the file path, its file Uri, the display name and the size.
            media.add(new SelectMediaEntity(src.getPath(), Uri.fromFile(src).toString(), name, src.length()));
        }
        PictureSelectActivity activity = new PictureSelectActivity();
        // Here the dispatcher serves as the Observable's subscribe function; blockingFirst waits
        // for its first emission, the copy result.
        boolean ok = Observable.create(new CallbackDispatcher<>(0, activity, media)).blockingFirst();
        assertTrue(ok);
        // Progress and index hold the values left by the last item: index 1 of the two, with
        // progress 50.
        assertEquals(50, activity.progress);
        assertEquals(1, activity.index);
        // The copy of b.jpg is looked up by name in the work copy folder and must hold the
        // original text.
        assertEquals("pic b.jpg", new String(Files.readAllBytes(new File(stark.common.basic.utils.WorkPathUtil.generateFilePathByNameInCopyDir("b.jpg", false)).toPath()), StandardCharsets.UTF_8));
    }

    /**
     * A Filter whose methods all return null, built with a dynamic proxy, so two distinct filters
     * can be told apart by identity alone.
     */
    private static Filter filter() {
        return (Filter) java.lang.reflect.Proxy.newProxyInstance(Filter.class.getClassLoader(),
                new Class<?>[]{Filter.class}, (proxy, method, args) -> null);
    }

    @Test
    public void publicCallsReachTheirTargets() throws Exception {
        // sendResult
        StringWriter out = new StringWriter();
        // sendResult writes one JSON object to the sender's writer, holding the host string under
        // random, the status and the success flag.
        new CallbackDispatcher<>(0, "r1", new ResponseSender(out)).sendResult(new JSONObject().put("k", 1), "done", true);
        JSONObject sent = new JSONObject(out.toString());
        assertTrue(sent.getBoolean("success"));
        assertEquals("r1", sent.getString("random"));
        assertEquals("done", sent.getString("status"));

        // onItemClick type 1: a camera filter is selected and applied
        CameraFilterAdapter filters = new CameraFilterAdapter();
        // With type 1 and the filter panel as host, clicking position 1 marks it selected in the
        // adapter and passes that item's filter through the panel's listener to the camera
        // activity.
        filters.setList(Arrays.asList(new CameraFilterItem(filter()), new CameraFilterItem(filter())));
        CameraFilterFragment panel = new CameraFilterFragment();
        CameraActivity camera = new CameraActivity();
        panel.mListener = new CameraFilterListener(camera);
        View view = new View(RuntimeEnvironment.getApplication());
        new CallbackDispatcher<>(1, panel, filters).onItemClick(filters, view, 1);
        assertEquals(1, filters.selectedPosition);
        assertSame(((CameraFilterItem) filters.getData().get(1)).filter, camera.mFilter);

        // onItemClick other types: the more-item's action runs on the more screen
        MoreInfoActivity more = Robolectric.buildActivity(MoreInfoActivity.class).setup().get();
        MoreItemAdapter items = new MoreItemAdapter();
        // The more item carries an Intent; a type 2 click starts exactly that Intent from the more
        // screen.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/about"));
        items.setList(Arrays.asList(new MoreItem("About", intent)));
        new CallbackDispatcher<>(2, more, items).onItemClick(items, view, 0);
        assertSame(intent, org.robolectric.Shadows.shadowOf(more).getNextStartedActivity());

        // onResult type 5 applies the STS info and releases the waiting thread
        ObaCreator creator = new ObaCreator(RuntimeEnvironment.getApplication());
        StsInfo sts = new StsInfo();
        sts.accessKeyId = "id";
        sts.accessKeySecret = "secret";
        sts.securityToken = "token";
        CountDownLatch latch = new CountDownLatch(1);
        // With type 5, onResult with code 0 stores the STS info on the creator held by StsHolder
        // and counts the latch down to 0, which frees any thread waiting on it.
        new CallbackDispatcher<>(5, new StsHolder(creator), latch).onResult(0, "", sts);
        assertSame(sts, creator.stsInfo);
        assertEquals(0, latch.getCount());

        // onResult bucket branch: the owner gets an accessor for the bucket, or null without one
        List<OssBucketAccessor> got = new ArrayList<>();
        // The owner is a method reference that records each accessor handed to it, null included.
        OssUploadTask task = new OssUploadTask(new UserOssClient(), (Z0.OssOwner) got::add);
        BucketInfo bucket = new BucketInfo();
        bucket.endPoint = "https://oss.example.org";
        bucket.bucketName = "photos";
        // With type 6, code 0 with a bucket gives an accessor carrying the bucket's name, which is
        // also stored on the creator; code 1 with no bucket passes null to the owner.
        new CallbackDispatcher<>(6, creator, task).onResult(0, "", bucket);
        new CallbackDispatcher<>(6, creator, task).onResult(1, "none", null);
        assertEquals("photos", got.get(0).bucketName);
        assertSame(got.get(0), creator.accessor);
        assertNull(got.get(1));
    }

    @Test
    public void failedWebSocketUpgradeGoesToTheListener() {
        Request request = new Request.Builder().url("https://example.org/socket").build();
        List<Throwable> failures = new ArrayList<>();
        WebSocketListener listener = new WebSocketListener() {
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                failures.add(t);
            }
        };
        // A plain 200 response is not an upgrade, so onResponse reports a ProtocolException to the
        // listener, while onFailure passes the IOException on unchanged.
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body(ResponseBody.create("", null)).build();
        okhttp3.Call call = new OkHttpClient().newCall(request);
        // Each path gets its own RealWebSocket; both share one listener, so failures holds them in
        // call order.
        new CallbackDispatcher<>(0, request, new RealWebSocket(TaskRunner.INSTANCE, request, listener, new Random(), 0, null, 0))
                .onResponse(call, response);
        new CallbackDispatcher<>(0, request, new RealWebSocket(TaskRunner.INSTANCE, request, listener, new Random(), 0, null, 0))
                .onFailure(call, new IOException("reset"));
        assertEquals(2, failures.size());
        assertTrue(failures.get(0) instanceof ProtocolException);
        assertEquals("reset", failures.get(1).getMessage());
    }

    /** A client frame: opcode, 0x80 | length, the 4-byte mask, the masked payload. */
    private static String readMaskedFrame(DataInputStream in) throws IOException {
        in.readUnsignedByte();
        // The low seven bits of the second byte give the payload length, so this reader handles
        // only payloads shorter than 126 bytes.
        byte[] mask = new byte[4], data = new byte[in.readUnsignedByte() & 0x7f];
        in.readFully(mask);
        in.readFully(data);
        // Each payload byte is XORed with the mask byte at its index modulo 4, which undoes the
        // client's masking.
        for (int i = 0; i < data.length; i++) {
            data[i] ^= mask[i % 4];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    @Test
    public void webSocketUpgradeOpensCarriesMessagesAndCloses() throws Exception {
        // Both threads post to one queue, so the final assertion checks server and client events
        // in a single order.
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        // Port 0 picks a free port, and binding to loopback keeps the server local to this test.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The peer plays the server: it reads the HTTP request line by line up to the blank
            // line and keeps the Sec-WebSocket-Key value.
            Thread peer = new Thread(() -> {
                try (Socket s = server.accept()) {
                    DataInputStream in = new DataInputStream(s.getInputStream());
                    OutputStream out = s.getOutputStream();
                    String key = null;
                    StringBuilder line = new StringBuilder();
                    for (int c; (c = in.read()) != -1; ) {
                        if (c != '\n') {
                            line.append((char) c);
                            continue;
                        }
                        // trim drops the carriage return left before each newline.
                        String header = line.toString().trim();
                        line.setLength(0);
                        if (header.isEmpty()) break;
                        // The 18 characters skipped are the header name and its colon.
                        if (header.startsWith("Sec-WebSocket-Key:")) key = header.substring(18).trim();
                    }
                    // The accept value follows the WebSocket handshake: the SHA-1 of the key
                    // joined with the protocol's fixed GUID, Base64-encoded, which the client
                    // checks against the key it sent.
                    String accept = java.util.Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                            .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
                    out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                            + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    // Sends a text frame with payload hello, then reads the client's masked reply.
                    out.write(new byte[]{(byte) 0x81, 5, 'h', 'e', 'l', 'l', 'o'});
                    events.add("server got " + readMaskedFrame(in));
                    // Sends a close frame that the client reports as code 1000, then reads the
                    // client's answering close frame.
                    out.write(new byte[]{(byte) 0x88, 2, 0x03, (byte) 0xE8});
                    readMaskedFrame(in);
                } catch (Exception e) {
                    // A server error goes into the queue, where it breaks the expected event list
                    // instead of leaving the test waiting.
                    events.add(e.toString());
                }
            });
            peer.start();
            WebSocketListener listener = new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    events.add("open " + response.code());
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    events.add("message " + text);
                    // The upper-cased echo is what the server reads back as HELLO.
                    webSocket.send(text.toUpperCase());
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    events.add("closing " + code);
                    // Answering the close lets onClosed follow with the same code.
                    webSocket.close(1000, null);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    events.add("closed " + code);
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    events.add("failure " + t);
                }
            };
            // Made as OkHttpClient.newWebSocket makes it; the seeded Random gives the key it sends.
            OkHttpClient client = new OkHttpClient.Builder().protocols(Collections.singletonList(Protocol.HTTP_1_1)).build();
            Request request = new Request.Builder().url("http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/socket").build();
            RealWebSocket socket = new RealWebSocket(TaskRunner.INSTANCE, request, listener, new Random(7), 0, null,
                    client.minWebSocketMessageToCompress());
            byte[] nonce = new byte[16];
            new Random(7).nextBytes(nonce);
            // The upgrade request carries the four handshake headers, with the key built from the
            // same seeded bytes as the socket's own.
            Request upgrade = request.newBuilder().header("Upgrade", "websocket").header("Connection", "Upgrade")
                    .header("Sec-WebSocket-Key", java.util.Base64.getEncoder().encodeToString(nonce))
                    .header("Sec-WebSocket-Version", "13").build();
            // The dispatcher is the call's callback, so the 101 response reaches the
            // RealWebSocket, which then opens and reads frames.
            new RealCall(client, upgrade, true).enqueue(new CallbackDispatcher<>(0, upgrade, socket));

            List<String> seen = new ArrayList<>();
            // Collects up to five events and waits at most 10 seconds for each, so a stuck
            // exchange ends with a short list instead of a hang.
            for (String e; seen.size() < 5 && (e = events.poll(10, TimeUnit.SECONDS)) != null; ) {
                seen.add(e);
            }
            assertEquals(Arrays.asList("open 101", "message hello", "server got HELLO", "closing 1000", "closed 1000"), seen);
            // The timed join keeps a peer still blocked on a read from holding up the test.
            peer.join(5000);
        }
    }
}
