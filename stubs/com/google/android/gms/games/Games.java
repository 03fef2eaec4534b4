// Stand-in for Google's Play Games API, which no registry here serves: with only the calls the
// project makes, each kept on the client.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
    public static final class Achievements {
        public static void unlock(GoogleApiClient client, String id) {
            client.unlockedAchievements.add(id);
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        }
    }

    public static final class Leaderboards {
        public static void submitScore(GoogleApiClient client, String leaderboard, long score) {
            client.submittedScores.put(leaderboard, score);
        }
    }
}
