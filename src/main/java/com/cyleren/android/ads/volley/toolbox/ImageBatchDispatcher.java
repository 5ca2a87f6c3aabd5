/*
 * Delivers the results of finished batched image requests to the containers waiting on them. For
 * each batch in the loader's batchRequests map, every container that has a listener gets either
 * the batch bitmap through onResponse or the batch error through onErrorResponse. The map is then
 * cleared and the loader's batch runnable is reset to null.
 */
package com.cyleren.android.ads.volley.toolbox;

final class ImageBatchDispatcher implements Runnable {
    private ImageLoader imageLoader;

    ImageBatchDispatcher(ImageLoader loader) {
        this.imageLoader = loader;
    }

    @Override
    public final void run() {
        for (ImageLoader.BatchRequest batchRequest : this.imageLoader.batchRequests.values()) {
            for (ImageLoader.ImageContainer imgCont : batchRequest.containers) {
                if (imgCont.listener != null) {
                    if (batchRequest.getError() == null) {
                        // The bitmap is stored on the container before onResponse runs, so the
                        // listener can read it from the container it is handed.
                        imgCont.bitmap = batchRequest.bitmap;
                        imgCont.listener.onResponse(imgCont, false);
                    } else {
                        imgCont.listener.onErrorResponse(batchRequest.getError());
                    }
                }
            }
        }
        this.imageLoader.batchRequests.clear();
        ImageLoader.setBatchRunnable(this.imageLoader, null);
    }
}
