/*
 * Starts AndroidLauncher under Robolectric and drives the game's PlayServices through it. Before
 * each test a new launcher is built; the services come from the running RogueLike and the
 * achievement list from the launcher's game helper client. With the shown GameHelper, signing in
 * always succeeds, and Games.Achievements.unlock adds each id to the client's list, which the
 * tests compare against.
 */
package com.jalnetor.roguelike.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.jalnetor.roguelike.AndroidLauncher;
import com.jalnetor.roguelike.Controller.PlayServices;
import com.jalnetor.roguelike.Controller.PlayServices.Achievement;
import com.jalnetor.roguelike.Controller.PreferencesManager;
import com.jalnetor.roguelike.RogueLike;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** Starts the Android launcher and drives the game's PlayServices through it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherTest {
    private AndroidLauncher launcher;
    private PlayServices services;
    private List<String> unlocked;

    @Before
    public void startLauncher() {
        // setup() takes the activity through creation to resumed, so the libGDX app and its
        // listener exist.
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        services = ((RogueLike) Gdx.app.getApplicationListener()).getServiceManager();
        // The same list gets every achievement id sent to the client, so each test starts with it
        // empty.
        unlocked = launcher.getGameHelper().getApiClient().unlockedAchievements;
    }

    @Test
    public void signInSavesOnlineOptionAndSignOutSignsOut() {
        // Storing false first makes the later true prove that signIn writes the online option
        // itself.
        PreferencesManager preferences = new PreferencesManager();
        preferences.putOnlineOption(false);
        preferences.save();

        services.signIn();
        // A new PreferencesManager reads the stored value, not one held in memory.
        assertTrue(new PreferencesManager().getOnlineOption());
        assertTrue(services.isSignedIn());

        services.signOut();
        assertFalse(services.isSignedIn());
    }

    @Test
    public void unlockReachesPlayGamesOnlyWhenSignedIn() {
        // Unlocking while signed out must send nothing.
        services.unlockAchievement(Achievement.WASTED);
        assertTrue(unlocked.isEmpty());

        services.signIn();
        services.unlockAchievement(Achievement.PACMAN);
        // PACMAN is sent as the id "spac3_man".
        assertEquals(Arrays.asList("spac3_man"), unlocked);
    }

    @Test
    public void showAchievementSignsInAndRateGameOpensTheStore() {
        services.showAchievement();
        assertTrue(services.isSignedIn());
        // Showing achievements starts no activity here.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        services.rateGame();
        // Rating the game starts a view intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(launcher).getNextStartedActivity().getAction());
    }

    @Test
    public void checkOnlineAchievementsSendsEachStoredOneWithFirstBlood() {
        PreferencesManager preferences = new PreferencesManager();
        // Both achievement flags are stored and saved before sign-in, so the check has to read
        // them back from preferences.
        preferences.getPreferences().putBoolean(preferences.ACHIEVEMENT_WASTED, true);
        preferences.getPreferences().putBoolean(preferences.ACHIEVEMENT_FIRSTBLOOD, true);
        preferences.save();
        services.signIn();

        preferences.checkOnlineAchievements(services);
        // Only the two stored achievements are sent, wasted first.
        assertEquals(Arrays.asList("wasted", "first_blood"), unlocked);
    }
}
