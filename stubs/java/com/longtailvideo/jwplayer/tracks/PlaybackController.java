// Stand-in for the JW Player SDK's PlaybackController: records the track chosen for each type instead of switching a player's tracks.
package com.longtailvideo.jwplayer.tracks;

public class PlaybackController {

  /** Set by TrackManager once a subtitle track has been picked. */
  public boolean subtitleTrackChosen = false;
  /** Indexed by track type: 0 quality, 1 audio, 2 caption; -1 means none is selected. */
  private final int[] selectedTracks = new int[]{-1, -1, -1};

  public void selectTrack(int type, int index) {
    selectedTracks[type] = index;
  }

  public int getSelectedTrack(int type) {
    return selectedTracks[type];
  }

  /** The same as selecting track index of the caption type. */
  public void setSubtitleTrack(int index) {
    selectedTracks[2] = index;
  }
}
