/*
 * Builds every button and checkbox the game's screens share, then lets each screen bind its own
 * click handlers to them. The constructor makes each widget through one of three factory methods,
 * which attach a listener that vibrates briefly and plays a sound effect. The setListener methods
 * later replace a widget's handlers with ones that capture the current game, dungeon, view or
 * shop. Most handlers save state through the PreferencesManager, dispose the current screen and
 * switch to another. Whichever setter ran last for a given button decides what that button does.
 */
package com.jalnetor.roguelike.Model.Resource;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.jalnetor.roguelike.Controller.GameManager;
import com.jalnetor.roguelike.Controller.PlayServices;
import com.jalnetor.roguelike.Controller.PreferencesManager;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotActor;
import com.jalnetor.roguelike.Model.data.Dungeon;
import com.jalnetor.roguelike.Model.data.Shop;
import com.jalnetor.roguelike.RogueLike;
import com.jalnetor.roguelike.View.DungeonMap;
import com.jalnetor.roguelike.View.DungeonScreen;
import com.jalnetor.roguelike.View.LoadingScreenContinue;
import com.jalnetor.roguelike.View.LoadingScreenDungeon;
import com.jalnetor.roguelike.View.MainMenu;
import com.jalnetor.roguelike.View.RogueView;

public class Buttons {

    /**
     * All widgets are public and created once in the constructor, so screens reuse the same
     * instances and only swap their listeners.
     */
    public TextButton healthPotionButton, manaPotionButton, spell1, spell2, spell3, spell4, closeWinBoss,closeAchievement,removeButton,noRemoveButton,spellInformationButton;
    public TextButton buttonNewGame, buttonContinueGame, buttonConfiguration, buttonStats, buttonCredits, buttonExitGame, exitButtonOptions, closeCredits,closeStats;
    public TextButton reanudeButton, settingsButton, restartButton, exitDungeon, questionButton, closeQuestionButtonNormal, closeQuestionButtonBattle, closeWinButton, closeButtonShop;
    public TextButton pauseButton, buyButton, closeButtonInventory, closeButtonFusion, closeButton, generalExitButton, finishGameButton, endTurn, fusionButton, spellCombination;
    public ImageTextButton characterButton, mapButton, spellButton;
    public CheckBox checkBoxMusic, checkBoxSoundEffect, checkBoxVibration, checkBoxOnline;
    public ImageTextButton  cancelMap;


    /**
     * Each widget gets its label, its style and the effect its factory listener plays; the
     * screen-specific behaviour is added later by the setter methods.
     */
    public Buttons(Styles styles, final GameManager gameManager) {


        closeWinBoss = createTextButton("Win", styles.imageTextButtonStyleSmallestButton, GameManager.Fx.click, gameManager);
        closeAchievement = createTextButton("Close", styles.imageTextButtonStyleSmallestButton, GameManager.Fx.click, gameManager);
        removeButton = createTextButton("Yes", styles.imageTextButtonStyleSmallestButton, GameManager.Fx.click, gameManager);
        noRemoveButton = createTextButton("No", styles.imageTextButtonStyleSmallestButton, GameManager.Fx.click,gameManager);
        // With an empty label, this button shows only what its style draws; the same holds for the
        // other buttons created with "" below.
        spellInformationButton = createTextButton("", styles.imageTextButtonStyleCloseButtonVertical, GameManager.Fx.click,gameManager);

        //Welcome Screen
        buttonNewGame = createTextButton("New game", styles.imageTextButtonStyleSmallButton, GameManager.Fx.click,gameManager);
        buttonContinueGame = createTextButton("Continue", styles.imageTextButtonStyleSmallButton, GameManager.Fx.click,gameManager);
        buttonConfiguration = createTextButton("Settings", styles.imageTextButtonStyleSmallButton, GameManager.Fx.click,gameManager);
        buttonStats = createTextButton("Stats", styles.imageTextButtonStyleSmallButton, GameManager.Fx.click, gameManager);
        buttonCredits = createTextButton("Credits", styles.imageTextButtonStyleSmallButton, GameManager.Fx.click,gameManager);
        buttonExitGame = createTextButton("Exit", styles.imageTextButtonStyleSmallButton, GameManager.Fx.click,gameManager);
        exitButtonOptions = createTextButton("Exit", styles.imageTextButtonStyleSmallestButton, GameManager.Fx.click, gameManager);
        closeCredits = createTextButton("Exit", styles.imageTextButtonStyleSmallButton, GameManager.Fx.click, gameManager);
        closeStats = createTextButton("Close", styles.imageTextButtonStyleSmallestButton, GameManager.Fx.click, gameManager);
        //Pause Window
        reanudeButton = createTextButton("Resume", styles.imageTextButtonStyleSmallButton, GameManager.Fx.click,gameManager);
        settingsButton = createTextButton("Settings", styles.imageTextButtonStyleSmallButton, GameManager.Fx.click,gameManager);
        restartButton = createTextButton("Restart dungeon", styles.imageTextButtonStyleSmallButton, GameManager.Fx.click,gameManager);
        exitDungeon = createTextButton("Exit", styles.imageTextButtonStyleSmallButton, GameManager.Fx.click,gameManager);
        //Dungeon Screen
        questionButton = createTextButton("", styles.imageTextButtonStylequestionButton, GameManager.Fx.click,gameManager);
        closeQuestionButtonNormal = createTextButton("Close", styles.imageTextButtonStylecloseQuestionButton, GameManager.Fx.click,gameManager);
        closeQuestionButtonBattle = createTextButton("Close", styles.imageTextButtonStylecloseQuestionButton, GameManager.Fx.click,gameManager);
        closeWinButton = createTextButton("Close", styles.imageTextButtonStyleSmallestButton, GameManager.Fx.click,gameManager);
        closeButtonShop = createTextButton("", styles.imageTextButtonStyleCloseButton, GameManager.Fx.click,gameManager);
        pauseButton = createTextButton("", styles.imageTextButtonStylePauseButton, GameManager.Fx.click,gameManager);
        buyButton = createTextButton("Buy", styles.imageTextButtonStyleSmallestButton, GameManager.Fx.click,gameManager);
        closeButtonInventory = createTextButton("", styles.imageTextButtonStyleCloseButton, GameManager.Fx.click,gameManager);
        closeButtonFusion = createTextButton("", styles.imageTextButtonStyleCloseButton, GameManager.Fx.click,gameManager);
        closeButton = createTextButton("", styles.imageTextButtonStyleCloseButton, GameManager.Fx.click,gameManager);
        generalExitButton = createTextButton("Close", styles.imageTextButtonStyleDialog, GameManager.Fx.click,gameManager);
        finishGameButton = createTextButton("Exit", styles.imageTextButtonStyleSmallestButton, GameManager.Fx.click,gameManager);
        endTurn = createTextButton("", styles.imageTextButtonStyleEndTurn, GameManager.Fx.click,gameManager);
        fusionButton = createTextButton("Combine spells", styles.imageTextButtonStyleSmallButton, GameManager.Fx.click,gameManager);
        spellCombination = createTextButton("Fusion", styles.imageTextButtonStyleSmallButton, GameManager.Fx.click,gameManager);

        // These three use createImageTextButton, so their image sits above the label rather than
        // beside it.
        characterButton = createImageTextButton("Character",styles.imageTextButtonStyleCharacter, GameManager.Fx.interfaceSound,gameManager);
        mapButton = createImageTextButton("Map",styles.imageTextButtonStyleMap, GameManager.Fx.bookFlip,gameManager);
        spellButton = createImageTextButton("Spells",styles.imageTextButtonStyleSpell, GameManager.Fx.interfaceSound,gameManager);


        //CheckBox
        checkBoxMusic = createCheckBox("Background music", styles.checkBoxStyle,GameManager.Fx.checkbox,gameManager);
        // Passing a null effect means the factory listener only vibrates; the settings handler for
        // this checkbox plays the checkbox sound itself, after toggling the sound setting.
        checkBoxSoundEffect = createCheckBox("Sound effects", styles.checkBoxStyle,null,gameManager);
        checkBoxVibration = createCheckBox("Vibration", styles.checkBoxStyle,GameManager.Fx.checkbox,gameManager);
        checkBoxOnline = createCheckBox("Online", styles.checkBoxStyle, GameManager.Fx.checkbox,gameManager);

        //Sprites Mapa
        cancelMap = createImageTextButton("", styles.imageTextButtonStyleCancelMap, GameManager.Fx.bookFlip,gameManager);
    }

    /**
     * Variant that also stores the shop before saving the dungeon and view, for screens where a
     * shop is in play.
     */
    public void setListenerExitDungeon(final RogueLike game, final Dungeon dungeon, final RogueView rogueView, final Shop shop) {
        // clearListeners removes every listener on the button, including the vibration and sound
        // listener from createTextButton, so after this only the handler below reacts to clicks.
        exitDungeon.clearListeners();
        exitDungeon.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                // The shop is stored before saveData runs, so both writes happen before the screen
                // that owns this state is disposed.
                game.getPreferencesManager().storeShop(shop);
                game.getPreferencesManager().saveData(dungeon, rogueView, game.getGameManager());
                // The pause window belongs to the shared resources, so it is hidden and made
                // untouchable here; otherwise it would keep its state into the next screen.
                game.getResources().pauseWindow.setVisible(false);
                game.getResources().pauseWindow.setTouchable(Touchable.disabled);
                // Game.setScreen only hides the old screen, so the current one is disposed
                // explicitly before the main menu replaces it.
                game.getScreen().dispose();
                game.setScreen(new MainMenu(game, rogueView, dungeon));
            }
        });
    }

    /**
     * Same as the overload above, but without storing a shop.
     */
    public void setListenerExitDungeon(final RogueLike game, final Dungeon dungeon, final RogueView rogueView) {
        exitDungeon.clearListeners();
        exitDungeon.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                game.getPreferencesManager().saveData(dungeon, rogueView, game.getGameManager());
                game.getResources().pauseWindow.setVisible(false);
                game.getResources().pauseWindow.setTouchable(Touchable.disabled);
                game.getScreen().dispose();
                game.setScreen(new MainMenu(game, rogueView, dungeon));
            }
        });
    }


    /**
     * A shared button runs only the handler of the screen now shown, not those of earlier screens.
     * The button's own listener and the click-sound listener that createTextButton attached are
     * put back after clearListeners, so the click keeps its look and sound.
     */
    public void setListener(Button button, ClickListener listener) {
        // Index 1 holds the listener added by the factory method, because the Button constructor
        // adds its own ClickListener first at index 0; the button must therefore have at least two
        // listeners, or get(1) throws.
        EventListener clickSound = button.getListeners().get(1);
        button.clearListeners();
        // The button's own ClickListener is added back first, so it still sees clicks before the
        // sound listener and the new handler do.
        button.addListener(button.getClickListener());
        button.addListener(clickSound);
        button.addListener(listener);
    }

    /**
     * The map's cancel button returns to the dungeon screen with the same dungeon and view,
     * disposing the map screen first.
     */
    public void setListenerCloseMap(final RogueLike game, final Dungeon dungeon, final RogueView rogueView) {
        cancelMap.clearListeners();
        cancelMap.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                game.getScreen().dispose();
                game.setScreen(new DungeonScreen(game, dungeon, rogueView));
            }
        });
    }

    /**
     * Closing the fusion window undoes a pending combination: spells still in the two input slots
     * go back to the fusion inventory, and the result slot is emptied.
     */
    public void setListenersCloseButtonFusion(final RogueLike game, final SlotActor firstSpell, final SlotActor secondSpell, final SlotActor thirdSpell, final RogueView rogueView) {
        closeButtonFusion.clearListeners();
        closeButtonFusion.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                if (((firstSpell.getSlot()).getSpell() != null)) {
                    // Each input spell is returned with a count of 1 before its slot is cleared;
                    // reversing these two steps would read null from the emptied slot.
                    rogueView.getFusionSpellActor().getInventory().storeAlone(firstSpell.getSlot().getSpell(), 1);
                    firstSpell.getSlot().removeSpell();
                }
                if (((secondSpell.getSlot()).getSpell() != null)) {
                    rogueView.getFusionSpellActor().getInventory().storeAlone(secondSpell.getSlot().getSpell(), 1);
                    secondSpell.getSlot().removeSpell();
                }
                // The third slot is only cleared and not stored, so a spell in it is dropped
                // rather than returned to the inventory.
                if (((thirdSpell.getSlot()).getSpell() != null)) {
                    thirdSpell.getSlot().removeSpell();
                }
                game.getResources().spellWindow.setVisible(true);
                game.getResources().spellWindow.setTouchable(Touchable.enabled);
                // The copy runs after the input spells are returned, so the spell window gets the
                // fusion actor's full set, including those spells.
                game.getDungeonController().copySpells(rogueView.getFusionSpellActor(), rogueView.getSpellActor());
                game.getResources().spellCombinationWindow.setVisible(false);
                game.getResources().spellCombinationWindow.setTouchable(Touchable.disabled);
            }
        });
    }

    /**
     * Writes the run's statistics to the preferences when the game ends; the button does not
     * change the screen here.
     */
    public void setListenerWinDeathDungeon(final GameManager gameManager, final PreferencesManager preferencesManager) {
        finishGameButton.clearListeners();
        finishGameButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Both flags are reset to false, so a later start neither resumes a battle nor
                // counts as a new game.
                preferencesManager.getPreferences().putBoolean("battle_check", false);
                preferencesManager.getPreferences().putBoolean("new_game", false);
                // The chest and enemy counts are copied from the GameManager as they are at click
                // time.
                preferencesManager.getPreferences().putInteger("number_chests", gameManager.getChests());
                preferencesManager.getPreferences().putInteger("enemies_killed", gameManager.getEnemiesNumber());
                preferencesManager.save();
            }
        });
    }

    /**
     * Rebinds the two buttons shown at the end of a battle; it also clears whatever
     * setListenerWinDeathDungeon put on finishGameButton, so the last of the two calls decides
     * that button's behaviour.
     */
    public void setListenersBattles(final RogueLike game, final RogueView rogueView, final Dungeon dungeon, final int numberEnemies) {
        finishGameButton.clearListeners();
        closeWinButton.clearListeners();
        finishGameButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The battle's enemies are added to the running total, e.g. a total of 10 and
                // numberEnemies 3 gives 13.
                game.getGameManager().setEnemiesNumber(game.getGameManager().getEnemiesNumber() + numberEnemies);
                game.getPreferencesManager().getPreferences().putBoolean("battle_check", false);
                game.getPreferencesManager().getPreferences().putBoolean("new_game", false);
                // Only the two flags are put into the preferences here; the new enemy total is set
                // on the GameManager alone.
                game.getPreferencesManager().save();
                game.getScreen().dispose();
                game.setScreen(new MainMenu(game, rogueView, dungeon));
            }
        });

        // After a won battle, this button adds the same enemy count, enables the exit button again
        // and goes back to the dungeon screen with the same dungeon and view.
        closeWinButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.getScreen().dispose();
                game.getGameManager().setEnemiesNumber(game.getGameManager().getEnemiesNumber() + numberEnemies);
                game.getResources().buttons.exitDungeon.setVisible(true);
                game.getResources().buttons.exitDungeon.setTouchable(Touchable.enabled);
                game.setScreen(new DungeonScreen(game, dungeon, rogueView));
            }
        });
    }

    /**
     * Binds both main-menu start buttons at once; each stops the menu music before disposing the
     * menu screen.
     */
    public void setListenersContinue(final RogueLike game, final RogueView rogueView, final Dungeon dungeon) {
        buttonContinueGame.clearListeners();
        buttonNewGame.clearListeners();
        buttonContinueGame.addListener(new ClickListener() {
            @Override
            public void clicked(final InputEvent event, final float x, final float y)
            {
                game.getGameManager().stopMusic();
                game.getScreen().dispose();
                game.setScreen(new LoadingScreenContinue(game, rogueView, dungeon));
            }
        });
        buttonNewGame.addListener(new ClickListener() {
            @Override
            public void clicked(final InputEvent event, final float x, final float y)
            {
                game.getGameManager().stopMusic();
                // A new game first removes the stored data, so the dungeon loading screen starts
                // without any saved progress.
                game.getPreferencesManager().newGameRemoveDataStoraged();
                game.getScreen().dispose();
                game.setScreen(new LoadingScreenDungeon(game, rogueView, dungeon));
            }
        });
    }

    /**
     * Rebinds the pause window's restart button and the map button together, both with the same
     * dungeon and view.
     */
    public void setListenerRestartDungeon(final RogueLike game, final RogueView rogueView, final Dungeon dungeon) {
        restartButton.clearListeners();
        mapButton.clearListeners();
        restartButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                // The pause window is hidden and the exit button re-enabled before the reload,
                // because these shared widgets keep their state across screens.
                game.getResources().pauseWindow.setVisible(false);
                game.getResources().buttons.exitDungeon.setVisible(true);
                game.getResources().buttons.exitDungeon.setTouchable(Touchable.enabled);
                game.getResources().pauseWindow.setTouchable(Touchable.disabled);
                // The battle flag is cleared so that the restarted dungeon does not begin in a
                // battle state.
                game.getPreferencesManager().getPreferences().putBoolean("battle_check", false);
                game.getScreen().dispose();
                game.setScreen(new LoadingScreenDungeon(game, rogueView, dungeon));
            }
        });

        // Opening the map disposes the current screen; the map's cancel button, bound in
        // setListenerCloseMap, leads back.
        mapButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.getScreen().dispose();
                game.setScreen(new DungeonMap(game, dungeon, rogueView));
            }
        });
    }

   /**
    * Listeners are added without clearing, so each call adds one more handler per checkbox; after
    * two calls a single click would flip each option twice and leave it unchanged.
    */
   public void setListenersSettingsManager(final PreferencesManager preferencesManager, final GameManager gameManager, final PlayServices playServices) {
       checkBoxOnline.addListener(new ClickListener() {
           @Override
           public void clicked(InputEvent event, float x, float y) {
               // Off Android the click changes nothing here; only the factory listener's vibration
               // and sound run.
               if(Gdx.app.getType() == Application.ApplicationType.Android) {
                   // The option is read before it is flipped: if it was off, signIn is called and
                   // the option is then stored as on.
                   if (!preferencesManager.getOnlineOption()) {
                       // When we check for online we should try to sign in
                       playServices.signIn();
                   } else {
                       playServices.signOut();
                   }
                   preferencesManager.putOnlineOption(!preferencesManager.getOnlineOption());
                   preferencesManager.save();
               }
           }
       });

       checkBoxSoundEffect.addListener(new ClickListener() {
           @Override
           public void clicked(InputEvent event, float x, float y) {
               // The stored preference and the GameManager flag are each negated on their own, so
               // they stay in step only if they matched before the click.
               preferencesManager.putEffectSoundOption(!preferencesManager.getEffectSoundOption());
               preferencesManager.save();
               gameManager.setSound(!gameManager.isSound());
               // The checkbox sound is played here because this checkbox was created with a null
               // effect.
               gameManager.play(GameManager.Fx.checkbox);
           }
       });

       checkBoxVibration.addListener(new ClickListener() {
           @Override
           public void clicked(InputEvent event, float x, float y) {
               // Like sound, the preference and the GameManager vibration flag are toggled
               // separately.
               preferencesManager.putVibrationOption(!preferencesManager.getVibrationOption());
               preferencesManager.save();
               gameManager.setVibration(!gameManager.isVibration());
           }
       });

       checkBoxMusic.addListener(new ClickListener() {
           @Override
           public void clicked(InputEvent event, float x, float y) {
               preferencesManager.putMusicOption(!preferencesManager.getMusicOption());
               preferencesManager.save();
               // Once the flag is toggled, its new value picks the action: on replays the current
               // track, off stops the music.
               gameManager.setMusic(!gameManager.isMusic());
               if (gameManager.isMusic()) {
                   gameManager.play(gameManager.getCurrentTrack());
               } else {
                   gameManager.stopMusic();
               }
           }
       });
   }


    /**
     * Returns an ImageTextButton whose image and label are stacked vertically, with a click
     * listener that vibrates and plays the optional effect.
     */
    private ImageTextButton createImageTextButton(String nombre, final ImageTextButton.ImageTextButtonStyle estilo, final GameManager.Fx effect, final GameManager gameManager){
        final ImageTextButton boton = new ImageTextButton(nombre, estilo);
        // ImageTextButton lays out its image and label in one row by default; clearing the cells
        // and adding the image, a row break and then the label puts the image above the text.
        boton.clearChildren();
        boton.add(boton.getImage()).row();
        boton.add(boton.getLabel());
        boton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                // The short vibration runs on every click, even when no sound effect was given.
                gameManager.vibrate(GameManager.Lenght.Short);
                if(effect!=null)
                gameManager.play(effect);
            }
        });
        return boton;
    }

    /**
     * Takes an ImageTextButtonStyle, which extends TextButtonStyle and so is accepted by the
     * TextButton constructor.
     */
    public TextButton createTextButton(String nombre, final ImageTextButton.ImageTextButtonStyle estilo, final GameManager.Fx effect, final GameManager gameManager){
        final TextButton boton = new TextButton(nombre, estilo);
        // This listener is added right after the constructor's own ClickListener, which puts it at
        // index 1; setListener relies on that position.
        boton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                gameManager.vibrate(GameManager.Lenght.Short);
                if(effect!=null)
                gameManager.play(effect);
            }
        });
        return boton;
    }

    /**
     * Builds a checkbox with the same vibration and optional sound listener; the option itself is
     * changed by the handlers from setListenersSettingsManager.
     */
    private CheckBox createCheckBox(String nombre, final CheckBox.CheckBoxStyle estilo, final GameManager.Fx effect, final GameManager gameManager) {
        final CheckBox boton = new CheckBox(nombre, estilo);
        boton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                gameManager.vibrate(GameManager.Lenght.Short);
                if(effect!=null)
                gameManager.play(effect);
            }
        });
        return boton;

    }
}
