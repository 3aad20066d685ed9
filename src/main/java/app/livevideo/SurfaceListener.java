/*
 * Connects the list player's video output to a TextureView. When the texture becomes available it
 * is wrapped in a Surface for the player, a resize triggers a redraw, and on destruction the
 * player is detached before that Surface is released.
 */
package app.livevideo;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The Surface is kept in a field so it can be released when the texture is destroyed.
        surface1 = new Surface(surface);
        VideoPlayer.getListPlayer(player).setSurface(surface1);
        VideoPlayer.getListPlayer(player).redraw();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        VideoPlayer.getListPlayer(player).redraw();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Detaching first keeps the player from drawing into a released surface.
        VideoPlayer.getListPlayer(player).setSurface(null);
        if (surface1 != null) {
            surface1.release();
            surface1 = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public SurfaceListener(VideoPlayer videoPlayer) {
        player = videoPlayer;
    }

    public final VideoPlayer player;

    private Surface surface1;
}
