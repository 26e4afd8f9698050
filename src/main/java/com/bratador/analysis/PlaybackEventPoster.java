package com.bratador.analysis;

import android.content.Context;

import org.json.JSONArray;

/**
 * 回放录制期间的点击事件上报
 */
class PlaybackEventPoster {

    static JSONArray playbackEvents = new JSONArray();

    private Context context;

    public PlaybackEventPoster(Context context) {
        this.context = context;
    }

    void reportPlaybackEvent(DeviceInfoBean bean) {
        JSONArray events = playbackEvents;
        playbackEvents = new JSONArray();
        EventInfoPoster.post(context, QueryBuilder.buildQueryFromEvent(context, bean)
                + "&playback_events=" + UrlEncoder.encode(events.toString()));
    }
}
