// Stand-in for Google Play games' leaderboards: keeps the last score submitted
// per leaderboard id; the leaderboards screen is a plain Intent.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class Games {
    public static final LeaderboardsClient Leaderboards = new LeaderboardsClient();

    public static class LeaderboardsClient {
        public final Map<String, Long> scores = new HashMap<>();

        public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            scores.put(leaderboardId, score);
        }

        public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
        }
    }
}
