/*
 * Stand-in for DKPlayer's ExoPlayer add-on (xyz.doikki.android.dkplayer:player-exo), whose ExoPlayer 2.18.1 is not served.
 * The factory the app installs hands each video view DKPlayer's own player over Android's MediaPlayer.
 */
package xyz.doikki.videoplayer.exo;

import android.content.Context;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory<AbstractPlayer> {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public AbstractPlayer createPlayer(Context context) {
        // This returns MediaPlayer, where DKPlayer's factory returns ExoMediaPlayer.
        return new AndroidMediaPlayer(context);
    }
}
