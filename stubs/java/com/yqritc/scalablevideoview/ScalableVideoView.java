// Stand-in for yqritc's ScalableVideoView (com.yqritc:android-scalablevideoview, not served): a TextureView
// that plays a raw resource through a MediaPlayer and scales the picture by a ScalableType.
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

public class ScalableVideoView extends TextureView implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnVideoSizeChangedListener {
    private MediaPlayer mediaPlayer;
    /**
     * The stub always starts at FIT_XY and reads no scale mode from XML attributes. The library
     * reads it from its scalableType attribute, which defaults to NONE.
     */
    private ScalableType scalableType = ScalableType.FIT_XY;

    public ScalableVideoView(Context context) {
        this(context, null);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setRawData(int id) throws IOException {
        AssetFileDescriptor afd = getResources().openRawResourceFd(id);
        if (afd == null) {
            throw new IOException("Raw resource " + id + " cannot be opened as a file descriptor");
        }
        try {
            player().setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } finally {
            afd.close();
        }
    }

    public void setScalableType(ScalableType scalableType) {
        this.scalableType = scalableType;
        scale(player().getVideoWidth(), player().getVideoHeight());
    }

    public void prepareAsync(MediaPlayer.OnPreparedListener listener) {
        player().setOnPreparedListener(listener);
        player().prepareAsync();
    }

    private MediaPlayer player() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnVideoSizeChangedListener(this);
            if (isAvailable()) {
                mediaPlayer.setSurface(new Surface(getSurfaceTexture()));
            }
        }
        return mediaPlayer;
    }

    /**
     * Only CENTER_CROP changes the matrix here, and FIT_XY keeps the identity, which stretches the
     * picture over the view. The library's ScalableType offers many more modes, such as NONE and
     * FIT_CENTER, which this stub lacks.
     */
    private void scale(int videoWidth, int videoHeight) {
        if (videoWidth == 0 || videoHeight == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Matrix matrix = new Matrix();
        if (scalableType == ScalableType.CENTER_CROP) {
            float sx = (float) videoWidth / getWidth();
            float sy = (float) videoHeight / getHeight();
            float min = Math.min(sx, sy);
            matrix.setScale(sx / min, sy / min, getWidth() / 2f, getHeight() / 2f);
        }
        setTransform(matrix);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        scale(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(new Surface(surface));
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (mediaPlayer != null) {
            scale(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
