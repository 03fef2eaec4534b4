// Stand-in for Google's Play services client, which no registry here serves: it keeps what the
// Games stand-in was given, so a run can see it.
package com.google.android.gms.common.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleApiClient {
    public final List<String> unlockedAchievements = new ArrayList<>();
    public final Map<String, Long> submittedScores = new HashMap<>();
}
