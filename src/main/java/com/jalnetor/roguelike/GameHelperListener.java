/*
 * Records the outcome of each Play Games sign-in attempt as the persisted online option, true on
 * success and false on failure, writing it through a new PreferencesManager and saving
 * immediately.
 */
package com.jalnetor.roguelike;

import com.google.example.games.basegameutils.GameHelper;
import com.jalnetor.roguelike.Controller.PreferencesManager;

public class GameHelperListener implements GameHelper.GameHelperListener {
    @Override
    public void onSignInFailed() {
        PreferencesManager preferencesManager = new PreferencesManager();
        preferencesManager.putOnlineOption(false);
        preferencesManager.save();
    }

    @Override
    public void onSignInSucceeded() {
        PreferencesManager preferencesManager = new PreferencesManager();
        preferencesManager.putOnlineOption(true);
        preferencesManager.save();
    }
}
