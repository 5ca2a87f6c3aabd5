/*
 * Declares an empty class; WallpaperScene keeps one instance in a field.
 */
package lwp.waterfall.livewallpaper.scene;

public class SceneHolder {

}
