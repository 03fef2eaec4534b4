package com.jalnetor.roguelike;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.example.games.basegameutils.GameHelper;

/**
 * The Android start: the game gets Play Games through PlayServicesManager, and each sign-in
 * outcome is saved as the online option by GameHelperListener.
 */
public class AndroidLauncher extends AndroidApplication {
    private GameHelper gameHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
        gameHelper.setup(new GameHelperListener());
        PlayServicesManager playServicesManager = new PlayServicesManager(this, gameHelper);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        initialize(new RogueLike(playServicesManager), config);
    }

    public GameHelper getGameHelper() {
        return gameHelper;
    }
}
