/*
 * Creates a MediaPlayer on the given folder object, sends every player callback back to that
 * folder, and then loads an app asset into it. The load starts preparation asynchronously, so
 * playback readiness arrives later through the folder's prepared listener.
 */
package com.zalnonix.palmtranslator;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.Surface;

import com.zalnonix.album.utils.media.JZMediaSystemAssertFolder;

import java.util.Objects;

public final class AssetPlayerPreparer implements Runnable {
    public final JZMediaSystemAssertFolder folder;

    public AssetPlayerPreparer(JZMediaSystemAssertFolder folder) {
        this.folder = folder;
    }

    @Override
    public final void run() {
        JZMediaSystemAssertFolder folder = this.folder;
        Objects.requireNonNull(folder);
        try {
            folder.mediaPlayer = new MediaPlayer();
            folder.mediaPlayer.setAudioStreamType(3);
            // If this is null, the NullPointerException is caught below, and the player stays
            // assigned but only partly set up.
            Objects.requireNonNull(folder.jzvd.TNqvprf);
            folder.mediaPlayer.setLooping(false);
            folder.mediaPlayer.setOnPreparedListener(folder);
            folder.mediaPlayer.setOnCompletionListener(folder);
            folder.mediaPlayer.setOnBufferingUpdateListener(folder);
            folder.mediaPlayer.setScreenOnWhilePlaying(true);
            folder.mediaPlayer.setOnSeekCompleteListener(folder);
            folder.mediaPlayer.setOnErrorListener(folder);
            folder.mediaPlayer.setOnInfoListener(folder);
            folder.mediaPlayer.setOnVideoSizeChangedListener(folder);
            AssetFileDescriptor descriptor = folder.jzvd.getContext().getAssets().openFd(folder.jzvd.TNqvprf.Lkdkmcs().toString());
            // The asset descriptor can point into a larger file, so the start offset and length
            // are passed to select only this asset's bytes.
            folder.mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            folder.mediaPlayer.prepareAsync();
            folder.mediaPlayer.setSurface(new Surface(folder.jzvd.Rqbvnko.getSurfaceTexture()));
        } catch (Exception e) {
            // Any failure is only printed, and run returns normally.
            e.printStackTrace();
        }
    }
}
