/*
 * Unit tests that run under Robolectric, which supplies Android resources and activity lifecycles;
 * they cover HTTP/2 frame padding, PUSH_PROMISE writing, the layout id table and the two WeChat
 * entry activities.
 */
package http2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import resource.LayoutIds;
import tornelor.minga.jksdjt.wxapi.WXEntryActivity;
import tornelor.minga.jksdjt.wxapi.WXPayEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void paddingIsTakenOffOnlyForPaddedFrames() throws IOException {
        // With flag 8 the first payload byte holds the pad length, so 10 leaves 9 bytes, and
        // taking off 3 pad bytes gives 6.
        assertEquals(6, Padding.unpaddedLength(10, 8, 3));
        assertEquals(7, Padding.unpaddedLength(10, 0, 3));
        try {
            // Length 3 leaves 2 bytes after the pad-length byte, which is fewer than 3 pad bytes,
            // so this call must throw.
            Padding.unpaddedLength(3, 8, 3);
            fail();
        } catch (IOException e) {
            assertEquals("PROTOCOL_ERROR padding 3 > remaining length 2", e.getMessage());
        }
    }

    @Test
    public void pushPromiseHandlerWritesAnEmptyPushPromiseFrame() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new PushPromiseHandler().handle(new FrameWriter(out, 3));
        // The bytes form a 9-byte HTTP/2 frame header: length 0 in three bytes, type 5
        // (PUSH_PROMISE), flags 0, then stream id 3 in four bytes.
        assertArrayEquals(new byte[]{0, 0, 0, 5, 0, 0, 0, 0, 3}, out.toByteArray());
    }

    @Test
    public void layoutIdsLookUpTheLayoutOfEachKey() {
        assertEquals(17, LayoutIds.layoutIds.size());
        for (Object key : LayoutIds.layoutIds.keySet()) {
            int id = (Integer) LayoutIds.layoutIds.get(key);
            // A key such as layout/x_0 must map to the id of the layout resource named x.
            assertEquals(key, "layout/" + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + "_0");
        }
    }

    @Test
    public void weChatEntryActivitiesStartAndClose() {
        // setup() drives create, start and resume, and isFinishing is true only if the activity
        // called finish during those steps.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().isFinishing());
    }
}
