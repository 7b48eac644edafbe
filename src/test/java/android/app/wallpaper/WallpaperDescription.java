/*
 * Test host shim, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36
 * class in a method signature, and the SDK 35 android-all lacks it, so WallpaperManager could not
 * load under the host. An empty class lets the shadow load; SDK 35 never uses it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
