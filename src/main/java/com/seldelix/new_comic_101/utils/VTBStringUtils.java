package com.seldelix.new_comic_101.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.ani.meonewyzyj.R;

public class VTBStringUtils {
    /** Plays the shutter sound. */
    public static void playerScanWav(Context context) {
        MediaPlayer player = MediaPlayer.create(context, R.raw.scan);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    /** What the camera permission is used for. */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.camera_prompt);
    }
}
