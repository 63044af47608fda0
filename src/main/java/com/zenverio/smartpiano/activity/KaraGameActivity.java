/*
 * Plays a kara item taken from the "kara" intent extra, using a lyric-backed KaraScene when the
 * item has lyrics and the shared MusicGamePlayer with only the MIDI and MP3 paths otherwise. On
 * creation it adds the item to the kara history and sends start events to EventTracker and
 * Zhuge.track. Pause, resume and restart click callbacks arrive as a type code, which is mapped to
 * tracking events. Back handling stops whichever playback object onCreate built.
 */
package com.zenverio.smartpiano.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.squareup.otto.Subscribe;
import com.zenverio.smartpiano.activity.common.BaseActivity2;
import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.event.EventType;
import com.zenverio.smartpiano.history.data.DataManager2;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;
import com.soltevo.musiccore.app.KaraScene;
import com.soltevo.musiccore.app.MusicGamePlayer;

import java.util.HashMap;

public class KaraGameActivity extends BaseActivity2 {
  /**
   * Arrives with its local pathMidi and pathMp3, plus pathLyric when it has lyrics, already filled
   * by KaraLoadActivity before it launches this screen.
   */
  private Kara kara;

  /**
   * Only one of karaScene and player is assigned per instance, chosen by whether lyrics is empty;
   * the other stays null, which onBackEvent relies on.
   */
  private KaraScene karaScene;
  private MusicGamePlayer player;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The extra is read without a check, so launching without it makes the next line throw.
    kara = getIntent().getParcelableExtra("kara");

    // The same emptiness test KaraLoadActivity used to decide whether to download lyrics, so
    // pathLyric is only read on the branch where it was filled.
    if (TextUtils.isEmpty(kara.lyrics)) {
      createMidiScene();
    } else {
      createLyricScene();
    }

    DataManager2.getInstance().getKaraHistory().add(kara);
    EventTracker.trackKaraEvent(kara.id, 27);

    HashMap<String, Object> properties = new HashMap<String, Object>();
    properties.put("page", "卡拉详情页");
    properties.put("karaID", kara.id);
    properties.put("karaName", kara.name);
    Zhuge.track("卡拉详情页-自动播放卡拉", properties);
  }

  private void createLyricScene() {
    karaScene = new KaraScene();
    karaScene.createScene(kara.pathMidi, kara.pathMp3, kara.pathLyric);
  }

  private void createMidiScene() {
    player = MusicGamePlayer.getInstance();
    player.createScene(kara.pathMidi, kara.pathMp3);
  }

  /**
   * Tracked after super.finish, so the exit event is sent on every finish call, whatever path led
   * to it.
   */
  @Override public void finish() {
    super.finish();

    EventTracker.trackEvent("KARA_EXIT");
  }

  /**
   * Only the player branch calls super.onBackEvent; in the lyric-scene branch the scene is stopped
   * and the base back handling is not invoked.
   */
  @Override protected void onBackEvent() {
    if (player != null) {
      super.onBackEvent();
      player.stop();
    } else if (karaScene != null) {
      karaScene.stop();
    }
  }

  /**
   * Type codes 0 to 2 send an EventTracker code (14, 15, 16) plus a Zhuge.track event with page,
   * id and name. Type 3 sends code 17 only. Any other type is just logged.
   */
  @Override public void onKaraClickCallback(int type) {
    Log.d("KaraGame", "type:" + type);
    HashMap<String, Object> properties = new HashMap<String, Object>();
    switch (type) {
      case 0:
        EventTracker.trackKaraEvent(kara.id, 14);

        properties.put("page", "卡拉详情页");
        properties.put("karaID", kara.id);
        properties.put("karaName", kara.name);
        Zhuge.track("卡拉详情页-暂停", properties);
        break;
      case 1:
        EventTracker.trackKaraEvent(kara.id, 15);

        properties.put("page", "卡拉详情页");
        properties.put("karaID", kara.id);
        properties.put("karaName", kara.name);
        Zhuge.track("卡拉暂停-继续", properties);
        break;
      case 2:
        EventTracker.trackKaraEvent(kara.id, 16);

        properties.put("page", "卡拉详情页");
        properties.put("karaID", kara.id);
        properties.put("karaName", kara.name);
        Zhuge.track("卡拉暂停-重新开始", properties);
        break;
      case 3:
        EventTracker.trackKaraEvent(kara.id, 17);
        break;
    }
  }

  @Subscribe @Override public void onDeviceConnectedEvent(EventType.DeviceConnectedEvent event) {
    super.onDeviceConnectedEvent(event);
  }

  @Subscribe @Override public void on3rdPartyPianoConnected(EventType.ThirdPartyPianoConnectedEvent event) {
    super.on3rdPartyPianoConnected(event);
  }
}
