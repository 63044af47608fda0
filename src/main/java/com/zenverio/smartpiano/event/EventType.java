package com.zenverio.smartpiano.event;

/**
 * Events posted on EventBus. Favourite changes are posted as the shared instances below, one kind
 * per collection list (songs, albums, courses).
 */
public class EventType {
    public static final SongCollectEvent FAVORITE = new SongCollectEvent();
    public static final AlbumCollectEvent ALBUM_FAVORITE_CHANGED = new AlbumCollectEvent();
    public static final CollectionEvent COURSE_FAVORITE_CHANGED = new CollectionEvent();

    public static class SongCollectEvent {
    }

    public static class AlbumCollectEvent {
    }

    public static class CollectionEvent {
    }

    public static class ToneSettingEvent {
    }

    public static class StaffHelpEvent {
    }

    /** A piano was connected (connected true) or disconnected. */
    public static class DeviceConnectedEvent {
        public final boolean connected;

        public DeviceConnectedEvent(boolean connected) {
            this.connected = connected;
        }
    }

    public static class ThirdPartyPianoConnectedEvent {
    }
}
