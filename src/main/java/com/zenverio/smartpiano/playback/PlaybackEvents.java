package com.zenverio.smartpiano.playback;

/**
 * What MusicPlayer posts on EventBus while it plays a url.
 */
public class PlaybackEvents {

    public static class PlayStartEvent {
        private final String url;

        public PlayStartEvent(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /** Playback of url stopped; an empty url means it stopped because it failed. */
    public static class PlaybackStopEvent {
        private final String url;

        public PlaybackStopEvent(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class CompleteEvent {
        private final String url;

        public CompleteEvent(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /** progress is in percent of the track. */
    public static class PlaybackProgressEvent {
        private final String url;
        private final int progress;

        public PlaybackProgressEvent(String url, int progress) {
            this.url = url;
            this.progress = progress;
        }

        public String getUrl() {
            return url;
        }

        public int getProgress() {
            return progress;
        }
    }
}
