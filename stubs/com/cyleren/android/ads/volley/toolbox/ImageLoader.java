/*
 * Holds state only: setBatchRunnable stores a runnable that nothing here runs, and only
 * same-package code can add or read batches.
 */
package com.cyleren.android.ads.volley.toolbox;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the Cyleren SDK's image loader, which can't be had: the batches of image requests
 * waiting for delivery and the runnable pending to deliver them.
 */
public class ImageLoader {

    /** Batches waiting for delivery, by cache key. */
    final HashMap<String, BatchRequest> batchRequests = new HashMap<>();

    /** The runnable pending to deliver the batches, or null. */
    Runnable batchRunnable;

    /**
     * Sets the loader's pending batch runnable.
     */
    static void setBatchRunnable(ImageLoader loader, Runnable runnable) {
        loader.batchRunnable = runnable;
    }

    /**
     * One image request with the containers waiting for its result.
     */
    static class BatchRequest {
        final List<ImageContainer> containers = new ArrayList<>();
        Bitmap bitmap;
        Exception error;

        Exception getError() {
            return error;
        }
    }

    /**
     * A caller's handle on a requested image.
     */
    public static class ImageContainer {
        ImageListener listener;
        Bitmap bitmap;
    }

    /**
     * Receives the result of an image request.
     */
    public interface ImageListener {
        void onResponse(ImageContainer container, boolean isImmediate);

        void onErrorResponse(Exception error);
    }
}
