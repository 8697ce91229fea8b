/*
 * Checks TrackManager through what it reports: each track list or change becomes a triggerEvent
 * script on the JsBridge, tagged with the player id, and each choice becomes the index
 * PlaybackController is asked to use. The quality, audio and caption cases each set the
 * controller's current choice first, feed in formats and then select by list position. The last
 * case measures AspectRatioSurfaceView inside a 1000 by 1000 exact space.
 */
package com.longtailvideo.jwplayer.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.exoplayer2.Format;
import com.longtailvideo.jwplayer.core.JsBridge;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The player's track lists and choices, checked by the JavaScript handed to the bridge and the
 * tracks the controller is told to use; and the video surface's measured size.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackManagerTest {

    /**
     * JUnit builds a new instance for each test, so every test starts with an empty bridge and no
     * chosen tracks.
     */
    private final PlaybackController controller = new PlaybackController();
    private final JsBridge bridge = new JsBridge();
    private final TrackManager manager = new TrackManager(controller, bridge, "p1");

    /**
     * The width uses integer division: 720 gives 1280, 480 gives 853 (7680 / 9 = 853.3), and 360
     * gives 640.
     */
    private static Format video(int height, int bitrate) {
        return new Format.Builder().setWidth(height * 16 / 9).setHeight(height).setAverageBitrate(bitrate).build();
    }

    private static Format track(String id, String language, String mime) {
        return new Format.Builder().setId(id).setLanguage(language).setSampleMimeType(mime).build();
    }

    /**
     * Throws if no script has been sent, so a test that expects a script fails here when none was
     * sent.
     */
    private String lastScript() {
        List<String> scripts = bridge.getScripts();
        return scripts.get(scripts.size() - 1);
    }

    @Test
    public void qualityLevelsListedBestFirstAndChosenByPosition() {
        // The controller's current quality index appears as the trailing 0 of the event.
        controller.selectTrack(TrackManager.typeQuality, 0);
        manager.setQualityLevels(Arrays.asList(video(360, 500000), video(720, 1500000), video(480, 800000)));
        // Auto comes first, then the levels from best to worst. The trackIndex of each level is
        // its input position plus one: 360p was input 0 and gets 1, 720p gets 2, and 480p gets 3.
        String levels = "[{\"label\":\"Auto\",\"trackIndex\":0},"
                + "{\"label\":\"720p\",\"width\":1280,\"height\":720,\"bitrate\":1500000,\"trackIndex\":2},"
                + "{\"label\":\"480p\",\"width\":853,\"height\":480,\"bitrate\":800000,\"trackIndex\":3},"
                + "{\"label\":\"360p\",\"width\":640,\"height\":360,\"bitrate\":500000,\"trackIndex\":1}]";
        assertEquals("triggerEvent('qualityLevels', 'p1', " + levels + ", 0);", lastScript());

        // Position 2 in the sent list is 480p, so the controller and selectedTracks get its
        // trackIndex, 3, while the event carries the position, 2.
        manager.selectTrack(TrackManager.typeQuality, 2);
        assertEquals(3, controller.getSelectedTrack(TrackManager.typeQuality));
        assertEquals(3, manager.selectedTracks[TrackManager.typeQuality]);
        assertEquals("triggerEvent('qualityChanged', 'p1', " + levels + ", 2);", lastScript());
    }

    @Test
    public void audioTracksMarkTheSelectedOneAndSwitch() {
        // Index 1 marks "dub" as defaultTrack. The groupId is the part of the MIME type after
        // "audio/".
        controller.selectTrack(TrackManager.typeAudio, 1);
        manager.setAudioTracks(Arrays.asList(track("main", "en", "audio/mp4a-latm"), track("dub", "hi", "audio/ac3")));
        String tracks = "[{\"name\":\"main\",\"language\":\"en\",\"groupId\":\"mp4a-latm\",\"defaultTrack\":false,\"autoSelect\":true},"
                + "{\"name\":\"dub\",\"language\":\"hi\",\"groupId\":\"ac3\",\"defaultTrack\":true,\"autoSelect\":true}]";
        assertEquals("triggerEvent('audioTracks', 'p1', " + tracks + ", 1);", lastScript());

        manager.selectTrack(TrackManager.typeAudio, 0);
        assertEquals(0, controller.getSelectedTrack(TrackManager.typeAudio));
        assertEquals("triggerEvent('audioTrackChange', 'p1', " + tracks + ", 0);", lastScript());
    }

    @Test
    public void oneCaptionIsChosenSilentlySeveralAreSentAndSelectable() {
        // With only one caption track, it is chosen as index 0 without any script, and
        // captionsSent stays false.
        manager.setCaptionTracks(Arrays.asList(track("English", "en", "text/vtt")));
        assertEquals(0, controller.getSelectedTrack(TrackManager.typeCaption));
        assertTrue(bridge.getScripts().isEmpty());
        assertFalse(manager.captionsSent);

        // A second manager with its own controller shares the bridge, so lastScript sees its
        // scripts under the id "p2".
        PlaybackController other = new PlaybackController();
        TrackManager several = new TrackManager(other, bridge, "p2");
        several.setCaptionTracks(Arrays.asList(track("English", "en", "text/vtt"), track("Hindi", "hi", "text/vtt")));
        String captions = "[{\"label\":\"English\",\"kind\":\"captions\",\"default\":false},"
                + "{\"label\":\"Hindi\",\"kind\":\"captions\",\"default\":false}]";
        // The first list sent adds _id values track0 and track1, but the change event below
        // repeats the list without them.
        assertEquals("triggerEvent('subtitlesTracks', 'p2', [{\"label\":\"English\",\"kind\":\"captions\",\"default\":false,"
                + "\"_id\":\"track0\"},{\"label\":\"Hindi\",\"kind\":\"captions\",\"default\":false,\"_id\":\"track1\"}], 0);",
                lastScript());
        assertTrue(several.captionsSent);

        // Caption position 2 becomes controller index 1 and sets subtitleTrackChosen.
        several.selectTrack(TrackManager.typeCaption, 2);
        assertEquals(1, other.getSelectedTrack(TrackManager.typeCaption));
        assertTrue(other.subtitleTrackChosen);
        assertEquals("triggerEvent('subtitlesTrackChanged', 'p2', " + captions + ", 2);", lastScript());
    }

    @Test
    public void surfaceKeepsRatioFillsOrTakesForcedSize() {
        AspectRatioSurfaceView view = new AspectRatioSurfaceView(RuntimeEnvironment.getApplication());
        view.setVideoWidthHeightRatio(16 / 9f);
        // Keeping 16:9 within 1000 by 1000 keeps the width: 1000 / 1.777 = 562.5, which truncates
        // to 562.
        assertEquals("1000x562", measure(view));
        view.setFillVideoMode(16 / 9f);
        // Fill mode keeps the height instead: 1000 × 1.777 = 1777.7, which truncates to 1777.
        assertEquals("1777x1000", measure(view));
        view.forcedWidth = 300;
        view.forcedHeight = 200;
        // A forced width and height override both the ratio and fill mode.
        assertEquals("300x200", measure(view));
    }

    private static String measure(View view) {
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        return view.getMeasuredWidth() + "x" + view.getMeasuredHeight();
    }
}
