/*
 * Android implementation of PlayServices that forwards sign-in, sign-out, achievement unlocks,
 * leaderboard submissions and the achievements screen to a GameHelper and the Play Games API.
 * Sign-in and sign-out are posted with runOnUiThread, so they run on the Android UI thread
 * whichever thread calls them; the other calls run on the caller's thread. Unlocks, score
 * submissions and showing achievements first check isSignedIn, which just asks the GameHelper, so
 * they follow the helper's own sign-in state rather than any flag kept here.
 */
package com.jalnetor.roguelike;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;
import com.jalnetor.roguelike.Controller.PlayServices;

public class PlayServicesManager implements PlayServices {
    private Activity activity;
    private GameHelper gameHelper;

    public PlayServicesManager(Activity activity, GameHelper gameHelper) {
        this.gameHelper = gameHelper;
        this.activity = activity;
    }

    @Override
    public void signIn() {
        // Because of this type check the call does nothing on non-Android backends.
        if(Gdx.app.getType() == Application.ApplicationType.Android){
            try{
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        gameHelper.beginUserInitiatedSignIn();
                    }
                });
            } catch (Exception ex){

            }
        }
    }

    @Override
    public void signOut() {
        if(Gdx.app.getType() == Application.ApplicationType.Android) {
            try{
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        gameHelper.signOut();
                    }
                });
            }catch (Exception ex){

            }
        }
    }

    @Override
    public void rateGame() {
        // Starts an ACTION_VIEW intent for the parsed URI; unlike the other calls it checks
        // neither sign-in state nor the platform type.
        activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("Your Playstore Link")));
    }

    @Override
    public void unlockAchievement(PlayServices.Achievement achievement) {
        // When not signed in, the unlock is dropped silently, with no retry or queueing.
        if(isSignedIn()){
            // Each enum constant maps to one achievement ID held as an Android string resource; a
            // constant added to PlayServices.Achievement without a matching case here matches no
            // case and unlocks nothing.
            switch (achievement){
                case FIRSTGAME :
                    Games.Achievements.unlock(gameHelper.getApiClient(),activity.getString(R.string.achievement_your_first_game));
                    break;
                case ISHERE:
                    Games.Achievements.unlock(gameHelper.getApiClient(),activity.getString(R.string.achievement_the_other_one_is_just_here_people));
                    break;
                case MEGAFIRE:
                    Games.Achievements.unlock(gameHelper.getApiClient(),activity.getString(R.string.achievement_mega_invisible_fire));
                    break;
                case WASTED:
                    Games.Achievements.unlock(gameHelper.getApiClient(),activity.getString(R.string.achievement_wasted));
                    break;
                case DEGREE:
                    Games.Achievements.unlock(gameHelper.getApiClient(),activity.getString(R.string.achievement_1000_degree_sword));
                    break;
                case FIRSTBLOOD:
                    Games.Achievements.unlock(gameHelper.getApiClient(),activity.getString(R.string.achievement_first_blood));
                    break;
                case PLAYTACTIC:
                    Games.Achievements.unlock(gameHelper.getApiClient(),activity.getString(R.string.achievement_play_tactical));
                    break;
                case TOOCOCKY:
                    Games.Achievements.unlock(gameHelper.getApiClient(),activity.getString(R.string.achievement_too_cocky_uh));
                    break;
                case DARKYSON:
                    Games.Achievements.unlock(gameHelper.getApiClient(),activity.getString(R.string.achievement_darky_son_));
                    break;
                case ICE:
                    Games.Achievements.unlock(gameHelper.getApiClient(),activity.getString(R.string.achievement_im_sweating_give_me_ice));
                    break;
                case MYFATHER:
                    Games.Achievements.unlock(gameHelper.getApiClient(),activity.getString(R.string.achievement_you_are_my_father));
                    break;
                case PROPHECY:
                    Games.Achievements.unlock(gameHelper.getApiClient(),activity.getString(R.string.achievement_the_prophecy_is_true_));
                    break;
                case PACMAN:
                    Games.Achievements.unlock(gameHelper.getApiClient(),activity.getString(R.string.achievement_spac3_man));
                    break;
            }
        }
    }

    @Override
    public void submitScore(String LeaderBoard, int highScore) {
        if(isSignedIn()){
            Games.Leaderboards.submitScore(gameHelper.getApiClient(),LeaderBoard, highScore);
        } else {
            // Without sign-in the score is only printed to standard output and then discarded.
            System.out.println("Not signin yet");
        }
    }

    @Override
    public void showAchievement() {
        if(isSignedIn()){
            // Request code 1 identifies this launch when the activity receives onActivityResult.
            activity.startActivityForResult(Games.Achievements.getAchievementsIntent(gameHelper.getApiClient()),1);
        } else {
            // When signed out, asking for achievements starts user-initiated sign-in instead, so
            // the player must request the screen again afterwards.
            signIn();
        }
    }

    @Override
    public boolean isSignedIn() {
        return gameHelper.isSignedIn();
    }
}
