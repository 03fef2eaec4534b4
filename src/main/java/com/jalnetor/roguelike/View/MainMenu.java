package com.jalnetor.roguelike.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.jalnetor.roguelike.Controller.GameManager;
import com.jalnetor.roguelike.Model.Resource.GameStage;
import com.jalnetor.roguelike.Model.data.Dungeon;
import com.jalnetor.roguelike.RogueLike;

/* Screen of the game main menu. */
public class MainMenu implements Screen, InputProcessor {

    private RogueView rogueView;                               //To call the gameScreen
    private RogueLike game;                                    //To call the game

    private Sprite background;                                 //Background object
    private SpriteBatch spriteBatch;                           //SpriteBatch object
    private Dungeon dungeon;

    private GameStage mainMenuStage;                           //Stage for the main menu table
    private GameStage stageOptions;                            //Stage for the options window
    private GameStage stageCredits;                            //Stage for the credits window
    private GameStage stageStats;                              //Stage for the statistics window

    public MainMenu(RogueLike game, RogueView rogueView, Dungeon dungeon) { //Receives the game, the gameScreen and the dungeon.
        this.rogueView = rogueView;
        this.game = game;
        this.dungeon = dungeon;
    }

    @Override
    public void show() {
        // Online sign-in is attempted only on Android, and only when the player has enabled the
        // online option.
        if(Gdx.app.getType() == Application.ApplicationType.Android) { //If this version of the code is for the Android.
            if(game.getPreferencesManager().getOnlineOption()) { //If the online option is activated
                game.getServiceManager().signIn(); //Sign in the online services
            }
        }
        // The continue button is hidden and untouchable when there is no game to continue, so it
        // cannot receive clicks while invisible.
        game.getResources().buttons.setListenersContinue(game, rogueView, dungeon); //Set the listener for the continue game button.
        if (game.getPreferencesManager().continueGame()) { //If there is a game to continue
            game.getResources().buttons.buttonContinueGame.setVisible(true); //Set the continue button visible.
            game.getResources().buttons.buttonContinueGame.setTouchable(Touchable.enabled); //Set the continue button touchable
        } else {
            game.getResources().buttons.buttonContinueGame.setVisible(false);
            game.getResources().buttons.buttonContinueGame.setTouchable(Touchable.disabled);
        }

        //Set the stages.
        mainMenuStage = new GameStage(true);
        stageStats = new GameStage(false);
        stageStats.addActor(game.getResources().statsWindow);

        stageCredits = new GameStage(false);
        stageCredits.addActor(game.getResources().creditWindowMenu);

        //Activate or deactivate the music option regarding the preferences.
        if (game.getPreferencesManager().getMusicOption()) {
            // The checkbox is set to match the stored preference before the manager is set, so the
            // options window shows the saved state.
            game.getResources().buttons.checkBoxMusic.setChecked(true);
            game.getGameManager().setMusic(true);
        } else game.getGameManager().setMusic(false);

        //Activate or deactivate the sound effects option regarding the preferences.
        if (game.getPreferencesManager().getEffectSoundOption()) {
            game.getResources().buttons.checkBoxSoundEffect.setChecked(true);
            game.getGameManager().setSound(true);

        } else game.getGameManager().setSound(false);

        //Activate or deactivate the vibration option regarding the preferences.
        if (game.getPreferencesManager().getVibrationOption()) {
            game.getResources().buttons.checkBoxVibration.setChecked(true);
            game.getGameManager().setVibration(true);
        } else game.getGameManager().setVibration(false);

        //Play the menu track.
        game.getGameManager().play(GameManager.Track.Menu);
        // Records the menu track as the current one after starting it.
        game.getGameManager().setCurrentTrack(GameManager.Track.Menu);

        stageOptions = new GameStage(false);
        stageOptions.addActor(game.getResources().windowOptions);

        mainMenuStage.addActor(game.getResources().mainMenuTable);

        //Generates the background.
        background = new Sprite(game.getAssetManager().get("MainMenu/DungeonBackground.jpg", Texture.class));
        // Sized once from the screen size when the menu is shown; resize() does nothing, so it
        // keeps this size afterwards.
        background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        background.setPosition(0, 0);

        spriteBatch = new SpriteBatch();

        game.getResources().buttons.setListener(game.getResources().buttons.closeStats, new ClickListener() { //Close the statistics window
            @Override
            public void clicked(InputEvent event, float x, float y) {
                mainMenuStage.setVisible(true); //Draw the menu table
                game.getResources().mainMenuTable.setTouchable(Touchable.enabled); //Enable the touch in the menu table
                stageStats.setVisible(false); //Don't draw the statistics window
                game.getResources().statsWindow.setTouchable(Touchable.disabled); //Disable the touchs in the statistics window
            }
        });

        game.getResources().buttons.setListener(game.getResources().buttons.buttonStats, new ClickListener() { //Open the statistics window
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The labels are refreshed every time the window opens, so they show the counts at
                // that moment.
                game.getResources().enemiesKilledLabel.setText("Enemies killed " + game.getGameManager().getEnemiesNumber());
                game.getResources().victoryLabel.setText("Victories " + game.getPreferencesManager().getVictory());
                game.getResources().defeatsLabel.setText("Defeats: " + game.getPreferencesManager().getDefeats());

                // Each window switch hides one stage and disables touch on the table or window it
                // holds, so hidden actors don't catch clicks.
                mainMenuStage.setVisible(false); //Don't draw the menu table.
                game.getResources().mainMenuTable.setTouchable(Touchable.disabled); //Disable the touch in the menu table
                stageStats.setVisible(true); //Draw the statistics window
                game.getResources().statsWindow.setTouchable(Touchable.enabled); //Enable the touchs in the statistics window
            }
        });

        game.getResources().buttons.setListener(game.getResources().buttons.closeCredits, new ClickListener() { //Close the credits window
            @Override
            public void clicked(InputEvent event, float x, float y) {
                mainMenuStage.setVisible(true); //Draw the menu table
                game.getResources().mainMenuTable.setTouchable(Touchable.enabled); //Enable the touch in the menu table
                stageCredits.setVisible(false); //Don't draw the credits window
                game.getResources().creditWindowMenu.setTouchable(Touchable.disabled); //Disable the touchs in the credits window
            }
        });

        game.getResources().buttons.setListener(game.getResources().buttons.buttonCredits, new ClickListener() { //Open the credits window
            @Override
            public void clicked(InputEvent event, float x, float y) {
                mainMenuStage.setVisible(false); //Don't draw the menu table.
                game.getResources().mainMenuTable.setTouchable(Touchable.disabled); //Disable the touch in the menu table
                stageCredits.setVisible(true); //Draw the credits window
                game.getResources().creditWindowMenu.setTouchable(Touchable.enabled); //Enable the touchs in the credits window
            }
        });

        game.getResources().buttons.setListener(game.getResources().buttons.exitButtonOptions, new ClickListener() { //Close the option window
            @Override
            public void clicked(InputEvent event, float x, float y) {
                stageOptions.setVisible(false); //Don't draw the options window.
                // The window's own visibility is switched together with its stage's visibility,
                // here and in keyDown.
                game.getResources().windowOptions.setVisible(false); //Set not visible the options window
                game.getResources().windowOptions.setTouchable(Touchable.disabled); //Disable the touchs in the options window.

                mainMenuStage.setVisible(true); //Draw again the menu table.
                game.getResources().mainMenuTable.setTouchable(Touchable.enabled); //Enable the touch in the menu table

                //If the online option is enabled, check the achievements.
                if(game.getPreferencesManager().getOnlineOption() && Gdx.app.getType() == Application.ApplicationType.Android){
                    //Check online achievements
                    game.getPreferencesManager().checkOnlineAchievements(game.getServiceManager());
                }
            }
        });

        game.getResources().buttons.setListener(game.getResources().buttons.buttonExitGame, new ClickListener() { //Exit game button.
            @Override
            public void clicked(InputEvent event, float x, float y) {

                // Assets are released before the application exits; System.exit(0) then ends the
                // process immediately.
                game.getAssetManager().dispose();
                Gdx.app.exit();
                System.exit(0);
            }
        });

        game.getResources().buttons.setListener(game.getResources().buttons.buttonConfiguration, new ClickListener() { //Configuration button
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The online checkbox shows whether sign-in actually succeeded, not just the
                // stored preference, and it is always unchecked off Android.
                if(Gdx.app.getType() == Application.ApplicationType.Android && game.getServiceManager().isSignedIn()){
                    game.getResources().buttons.checkBoxOnline.setChecked(true); //Set the online option checked in the options window.
                }else game.getResources().buttons.checkBoxOnline.setChecked(false); //Set the online option not checked in the options window.


                mainMenuStage.setVisible(false); //Don't draw the menu table.
                game.getResources().mainMenuTable.setTouchable(Touchable.disabled); //Disable the touch in the menu table
                stageOptions.setVisible(true); //Draw the options window
                game.getResources().windowOptions.setVisible(true); //Set visible the options window
                game.getResources().windowOptions.setTouchable(Touchable.enabled); //Enable the touchs in the options window.

            }
        });

        //Multiplex the stages and the class to manage the inputs.
        InputMultiplexer multiplexer = new InputMultiplexer(this, mainMenuStage, stageOptions, stageCredits, stageStats);
        Gdx.input.setInputProcessor(multiplexer);
        // Stops the Android back key from leaving the app by default; keyDown uses it to close
        // whichever window is open.
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The background is drawn first with its own batch, so every stage is drawn on top of it.
        spriteBatch.begin();
        background.draw(spriteBatch);
        spriteBatch.end();

        // The menu table is drawn before the windows, and the statistics stage last, so an open
        // window always covers the table.
        mainMenuStage.act(Gdx.graphics.getDeltaTime());
        mainMenuStage.draw();

        // Makes this stage's viewport the active one before it is drawn.
        stageOptions.getViewport().apply();
        stageOptions.act(Gdx.graphics.getDeltaTime());
        stageOptions.draw();

        stageCredits.getViewport().apply();
        stageCredits.act(Gdx.graphics.getDeltaTime());
        stageCredits.draw();

        stageStats.act(Gdx.graphics.getDeltaTime());
        stageStats.draw();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() { //Hide this class and save the preferences
        // Preferences are written whenever this screen stops being the current one.
        game.getPreferencesManager().save();
    }

    @Override
    public void dispose() {
        // Input is detached before the stages are disposed, so the multiplexer holds no disposed
        // stage while it is still active.
        Gdx.input.setInputProcessor(null);
        stageCredits.dispose();
        stageStats.dispose();
        spriteBatch.dispose();
        mainMenuStage.dispose();
        stageOptions.dispose();
    }



    @Override
    public boolean keyDown(int keycode) { //Manage the inputs with the back button that only works in Android versions.

        // Only one window is closed per press, checked in the order options, credits, statistics.
        // Nothing happens when none of them is visible.
        if (keycode == Input.Keys.BACK) {
            if (stageOptions.isVisible()) {
                stageOptions.setVisible(false); //Don't draw the options window.
                game.getResources().windowOptions.setVisible(false); //Set not visible the options window
                game.getResources().windowOptions.setTouchable(Touchable.disabled); //Disable the touchs in the options window

                mainMenuStage.setVisible(true); //Draw the menu table
                game.getResources().mainMenuTable.setTouchable(Touchable.enabled); //Enable the touch in the menu table
            } else if (stageCredits.isVisible()) {
                mainMenuStage.setVisible(true); //Draw the menu table
                game.getResources().mainMenuTable.setTouchable(Touchable.enabled); //Enable the touch in the menu table
                stageCredits.setVisible(false); //Don't draw the credits window
                game.getResources().creditWindowMenu.setTouchable(Touchable.disabled); //Disable the touchs in the credits window
            } else if (stageStats.isVisible()) {
                mainMenuStage.setVisible(true); //Draw the menu table
                game.getResources().mainMenuTable.setTouchable(Touchable.enabled); //Enable the touch in the menu table
                stageStats.setVisible(false); //Don't draw the statistics window
                game.getResources().statsWindow.setTouchable(Touchable.disabled); //Disable the touchs in the statistics window
            }
        }
        // This is false even when a window was closed, so the event still passes on to the stages
        // in the multiplexer.
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
