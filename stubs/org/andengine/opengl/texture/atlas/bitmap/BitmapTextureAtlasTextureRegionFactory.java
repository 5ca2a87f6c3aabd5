// Stand-in for the game engine's texture region factory: regions for images in the app's assets, sized as the images are.
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	private static String assetBasePath = "";

	/**
	 * Sets the folder in the assets that file names are taken from, e.g. "gfx/".
	 */
	public static void setAssetBasePath(String basePath) {
		// There is no check here; AndEngine throws IllegalStateException unless the path is empty
		// or ends with a slash.
		assetBasePath = basePath;
	}

	/**
	 * Opens basePath + file from the context's assets and returns a region of the image's size at
	 * (x, y) in the atlas.
	 */
	public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String file, int x, int y) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			InputStream in = context.getAssets().open(assetBasePath + file);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read asset " + assetBasePath + file, e);
		}
		return new TextureRegion(atlas, x, y, options.outWidth, options.outHeight);
	}
}
