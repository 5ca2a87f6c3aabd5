/*
 * Drives ImageBatchDispatcher directly against an ImageLoader whose pending batches are filled by
 * hand. One batch holds a bitmap and three containers, one of them without a listener; the other
 * failed with an exception and has one container. Running the dispatcher twice checks that each
 * listener gets its result or error exactly once, that a container without a listener is skipped,
 * and that the loader's batch map and batchRunnable are both cleared afterwards.
 */
package com.cyleren.android.ads.volley.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageBatchDispatcherTest {

    @Test
    public void deliversEachResultOrErrorOnceAndClears() {
        final List<Object> responses = new ArrayList<>();
        final List<Exception> errors = new ArrayList<>();
        // Records each response as container, bitmap and immediacy flag in that order, so one list
        // shows both delivery order and the values delivered.
        ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer container, boolean isImmediate) {
                responses.add(container);
                responses.add(container.bitmap);
                responses.add(isImmediate);
            }

            @Override
            public void onErrorResponse(Exception error) {
                errors.add(error);
            }
        };
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        ImageLoader.BatchRequest ok = new ImageLoader.BatchRequest();
        ok.bitmap = bitmap;
        ImageLoader.ImageContainer c1 = new ImageLoader.ImageContainer();
        ImageLoader.ImageContainer c2 = new ImageLoader.ImageContainer();
        // silent has no listener; its bitmap staying null shows the dispatcher sets a bitmap only
        // on containers it delivers to.
        ImageLoader.ImageContainer silent = new ImageLoader.ImageContainer();
        c1.listener = listener;
        c2.listener = listener;
        ok.containers.addAll(Arrays.asList(c1, silent, c2));
        ImageLoader.BatchRequest failed = new ImageLoader.BatchRequest();
        failed.error = new Exception("timeout");
        ImageLoader.ImageContainer c3 = new ImageLoader.ImageContainer();
        c3.listener = listener;
        failed.containers.add(c3);

        ImageLoader loader = new ImageLoader();
        loader.batchRequests.put("ok", ok);
        loader.batchRequests.put("failed", failed);
        ImageBatchDispatcher dispatcher = new ImageBatchDispatcher(loader);
        // The loader points at this dispatcher, so the final assertion can show that running it
        // clears the reference.
        loader.batchRunnable = dispatcher;
        dispatcher.run();
        // By the second run the map is already empty, so nothing is delivered again.
        dispatcher.run();

        // Batched delivery passes isImmediate false, and c1 and c2 arrive in insertion order with
        // silent skipped between them.
        assertEquals(Arrays.<Object>asList(c1, bitmap, false, c2, bitmap, false), responses);
        assertEquals(Arrays.asList(failed.error), errors);
        assertNull(silent.bitmap);
        // A failed batch reports only its error, and c3 gets no bitmap.
        assertNull(c3.bitmap);
        assertTrue(loader.batchRequests.isEmpty());
        assertNull(loader.batchRunnable);
    }
}
