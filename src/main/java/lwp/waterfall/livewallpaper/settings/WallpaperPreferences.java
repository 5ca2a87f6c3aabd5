/*
 * Keeps the wallpaper's settings in the private SharedPreferences file LWP_PREFS behind a lazily
 * created singleton. init loads every value once into static fields, getters return those cached
 * values, and setters update the cache and commit to the file. init must run before any setter
 * because the editor is null until then, and getters return null or false before it.
 */
package lwp.waterfall.livewallpaper.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Encapsulates the preferences needed
 */
public class WallpaperPreferences
{
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	private static final String PREFERENCE_NAME = "LWP_PREFS";
	private static final String SCENE_KEY = "SCENE";
	private static final String IMAGE_KEY = "MYIMAGE";
	private static final String SCENE_SOUND_KEY = "SCENESOUND";
	private static final String METEOR_KEY = "METEOR";
	private static final String BIRDS_KEY = "BIRDS";
	private static final String GRASS_KEY = "GRASS";
	private static final String TREES_KEY = "TREES";
	private static final String AUTOSCENE_KEY = "AUTOSCENE";
	private static final String STAR_KEY = "STAR";

	private static String defaultScene  = "Scene 1";
	private static String defaultImage  = "1";
	private static boolean defaultSceneSound = true;
	private static boolean defaultMeteor = true;
	private static boolean defaultBirds = true;
	private static boolean defaultGrass = true;
	private static boolean defaultTrees = true;
	private static boolean defaultAutoScene = true;
	private static boolean defaultStar = true;

	private static String currentScene;
	private static String imageName;
	private static boolean sceneSound;
	private static boolean meteor;
	private static boolean birds;
	private static boolean grass;
	private static boolean trees;
	private static boolean autoScene;
	private static boolean star;

	/**
	 * Public static flag that the settings tabs set to true after saving; nothing in this class
	 * resets it.
	 */
	public static boolean settingsChanged = false;

	private static WallpaperPreferences instance;
	WallpaperPreferences()
	{
	}
	
	public static WallpaperPreferences getInstance()
	{
		if(instance == null)
			instance = new WallpaperPreferences();
		
		return instance;
	}
	
	public void init(Context context)
	{
		// Guarded by the null check, so only the first call reads the file; later calls, with any
		// context, do nothing.
		if(this.preferences == null)
		{
			this.preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
			this.editor = this.preferences.edit();

			// Each missing key falls back to its default. For example, with no saved scene
			// currentScene becomes Scene 1, which WallpaperScene maps to mountainframe0.png.
			currentScene = preferences
					.getString(SCENE_KEY, defaultScene);
			imageName = preferences
					.getString(IMAGE_KEY, defaultImage);
			sceneSound= preferences
					.getBoolean(SCENE_SOUND_KEY, defaultSceneSound);
			meteor = preferences
					.getBoolean(METEOR_KEY, defaultMeteor);
			birds = preferences
					.getBoolean(BIRDS_KEY, defaultBirds);
			grass = preferences
					.getBoolean(GRASS_KEY, defaultGrass);
			trees = preferences
					.getBoolean(TREES_KEY, defaultTrees);
			autoScene= preferences
					.getBoolean(AUTOSCENE_KEY, defaultAutoScene);
			star = preferences
						.getBoolean(STAR_KEY, defaultStar);



		}
	}

	public String getScene()
	{
		return currentScene;

	}

	public boolean isBirdsEnabled()
	{
		return birds;

	}

	public void setImage(String value) {
		this.imageName = value;
		this.editor.putString(IMAGE_KEY, value);
		// commit writes synchronously on the calling thread, so the value is stored when the
		// method returns.
		this.editor.commit();
	}

	public void setScene(String scene) {
		this.currentScene = scene;
		this.editor.putString(SCENE_KEY, scene);
		this.editor.commit();
	}
	public void setBirds(Boolean value) {
		// Unboxing a null argument here throws NullPointerException.
		this.birds = value;
		this.editor.putBoolean(BIRDS_KEY, value);
		this.editor.commit();
	}
}
