/*
 * Runs the dungeon exploration screen, where the character walks the map and opens chests, books,
 * shops, battles and the teleport. show builds a stack of GameStage layers, registers the button
 * listeners on the shared resources, and installs the main input multiplexer. Those listeners and
 * keyDown then swap between that multiplexer and the ones for pause, character, shop and spell
 * views as views open and close. Each frame, render draws only the tiles inside the current vision
 * window and then the stages in a fixed order. It then refreshes the nearby chest, book and shop,
 * and hands off to a BattleScreen or a new DungeonScreen when a battle or the teleport triggers.
 * The chest and book fields are written by render and read by the click listeners, so a click acts
 * on whatever render found on the last frame.
 */
package com.jalnetor.roguelike.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.jalnetor.roguelike.Controller.GameManager;
import com.jalnetor.roguelike.Controller.PlayServices;
import com.jalnetor.roguelike.Model.DragAndDrop.Slot;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotActor;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotSource;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotTarget;
import com.jalnetor.roguelike.Model.Resource.GameStage;
import com.jalnetor.roguelike.Model.data.Battle;
import com.jalnetor.roguelike.Model.data.Book;
import com.jalnetor.roguelike.Model.data.Chest;
import com.jalnetor.roguelike.Model.data.Dungeon;
import com.jalnetor.roguelike.Model.data.Shop;
import com.jalnetor.roguelike.RogueLike;

/**
 * Being an InputProcessor lets the screen sit inside its own multiplexers, after the UI stages. It
 * therefore only sees key presses and taps that no earlier stage consumed; keyDown handles the
 * back key and touchUp turns a tap into movement.
 */
public class DungeonScreen implements Screen, InputProcessor{
    private RogueLike game;
    private Dungeon dungeon;
    private RogueView rogueView;
    /**
     * Each stage is an independent layer. Its visibility, together with the multiplexer installed
     * on Gdx.input, decides what is shown and what receives input. render draws them in a fixed
     * sequence ending with achievementStage, so later layers appear on top of earlier ones.
     */
    private GameStage mainStage, HUDStage, inventoryStage, spellStage, pickStage, shopStage, removeStage, dialogStage, achievementStage;
    private GameStage pauseStage;
    private OrthographicCamera mainCamera;
    private SpriteBatch spriteBatch;
    private Skin skinInventory;
    private TextButton buttonOpenShop, buttonOpenPick, buttonOpenBook;
    private Label moneyLabel;
    /**
     * floorWidth and floorHeight are half the room size, rounded down, and serve as the radius of
     * the floor area copied into a battle. shopIndex holds the result of the shop distance check,
     * where -1 means no shop is in range.
     */
    private int floorWidth, floorHeight, shopIndex;
    /**
     * Seconds of frame time since the last autosave. render adds each delta and saves once it
     * passes 60 while no inventory or spell view is open.
     */
    private float accumulator;
    /**
     * Four bounds filled by checkVision each frame: rows run from visions[0] up to but not
     * including visions[1], and columns from visions[2] up to but not including visions[3].
     */
    private int[] visions;
    /**
     * im is the exploration multiplexer; the others are installed while the pause, character, shop
     * or spell views are open. Each of them includes achievementStage and this screen, so popups
     * and the back key keep working in every view.
     */
    private InputMultiplexer im, imPause, imCharacter, imShop, imSpell;
    /**
     * Fusion slots: the first two are registered as drag sources and targets, while thirdSpell has
     * neither and only holds the result that the fusion code puts there.
     */
    private SlotActor firstSpell, secondSpell, thirdSpell;
    private SlotTarget slotTargetFirst, slotTargetSecond;
    /**
     * Nearest chest and book found by render on the current frame, or null when none is in range.
     * The open-chest and open-book listeners use these values directly.
     */
    private Chest chest;
    private Book book;
    /**
     * Holds whichever achievement popup was built last; a new window replaces it each time an
     * achievement unlocks.
     */
    private Window achievementWindow;

    /**
     * Only stores the collaborators; every stage, field and listener is created in show, so show
     * must run before render, resize, keyDown or dispose touch them.
     */
    public DungeonScreen(RogueLike game, Dungeon dungeon, RogueView rogueView) {
        this.game = game;
        this.dungeon = dungeon;
        this.rogueView = rogueView;
    }

    @Override
    public void show() {

        // Shows how many battles remain before the teleport and boss battle open. The same counter
        // gates both the teleport and type 0 battles in render.
        game.getResources().unlockTeleportBattle.setText("Battles needed to unlock the teleport or boss battle: " + dungeon.getUnlock_boss_battle());

        game.getResources().buttons.setListenerRestartDungeon(game, rogueView, dungeon);

        /* Music */
        game.getGameManager().play(GameManager.Track.Dungeon);
        game.getGameManager().setCurrentTrack(GameManager.Track.Dungeon);

        // A shop exists for category 0 or 1, or for category 2 only when the dungeon holds three
        // shops. Only then is the shop for the current category passed along. For example, with
        // category 2 and a list of two shops, get(2) would throw IndexOutOfBoundsException, so the
        // overload without a shop is used instead.
        if(dungeon.getCategory() == 0 || dungeon.getCategory() == 1 || (dungeon.getCategory() == 2 && dungeon.getShops().size() == 3)) {game.getResources().buttons.setListenerExitDungeon(game, dungeon, rogueView, dungeon.getShops().get(dungeon.getCategory()));}
        else {game.getResources().buttons.setListenerExitDungeon(game, dungeon, rogueView);}

        // The exit button is made visible and touchable again on every show, so it is active
        // whenever this screen opens.
        game.getResources().buttons.exitDungeon.setVisible(true);
        game.getResources().buttons.exitDungeon.setTouchable(Touchable.enabled);

        // The open-chest, open-book and open-shop buttons start hidden; render shows each one only
        // while the matching object is in range and no conflicting view is open.
        buttonOpenPick = game.getResources().buttons.createTextButton("Open chest", game.getResources().styles.imageTextButtonStyleSmallButton, GameManager.Fx.chest, game.getGameManager());
        buttonOpenPick.setVisible(false);

        // Transform must be on for setScale to affect a scene2d widget. The origin at the bottom
        // right keeps the scaled button pinned to the right edge, where the table aligns it.
        buttonOpenPick.setTransform(true);
        buttonOpenPick.setOrigin(Align.bottomRight);
        buttonOpenPick.setScale(game.getGameManager().getScaleFactor());

        buttonOpenBook = game.getResources().buttons.createTextButton("Open book", game.getResources().styles.imageTextButtonStyleSmallButton, GameManager.Fx.bookFlip, game.getGameManager());
        buttonOpenBook.setVisible(false);

        buttonOpenBook.setTransform(true);
        buttonOpenBook.setOrigin(Align.right);
        buttonOpenBook.setScale(game.getGameManager().getScaleFactor());

        buttonOpenShop = game.getResources().buttons.createTextButton("Open shop", game.getResources().styles.imageTextButtonStyleSmallButton, GameManager.Fx.coin, game.getGameManager());
        buttonOpenShop.setVisible(false);

        buttonOpenShop.setTransform(true);
        buttonOpenShop.setOrigin(Align.right);
        buttonOpenShop.setScale(game.getGameManager().getScaleFactor());

        achievementStage = new GameStage(false);

        // create table
        Table pickTable = game.getResources().createTable(0, true);
        pickTable.center().right();
        pickTable.add(buttonOpenPick).row();
        pickTable.add(buttonOpenBook).row();
        pickTable.add(buttonOpenShop);

        // Restarting the autosave timer here means each new DungeonScreen, such as after a
        // teleport, waits a full interval before saving.
        accumulator = 0;

        spriteBatch = new SpriteBatch();

        mainCamera = new OrthographicCamera();
        // A y-down orthographic camera makes world y grow downward like screen coordinates. This
        // matters for the +75 camera offset applied at the end of render.
        mainCamera.setToOrtho(true, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        // Zoom is divided by the device scale factor, so larger screens show proportionally less
        // of the world. For example, a scale factor of 2 gives 0.38 / 2 = 0.19, which doubles the
        // apparent size of tiles compared with a factor of 1.
        mainCamera.zoom = 0.38f / game.getGameManager().getScaleFactor();
        mainCamera.update();

        game.unlockAchievement(PlayServices.Achievement.FIRSTGAME);

        // ExtendViewport fills the whole screen without black bars by extending the visible world
        // along one axis instead of stretching the map.
        final ExtendViewport mainViewport = new ExtendViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), mainCamera);

        mainStage = new GameStage(mainViewport, true);

        // A fresh, untouchable inventory window is placed on the shared resources before
        // createWindowCharacter runs. It only becomes touchable when the character view opens or a
        // popup over it closes.
        game.getResources().inventoryWindow = game.getResources().createWindow("", game.getResources().styles.windowStyleTooltip, true, Touchable.disabled);
        game.getResources().createWindowCharacter(rogueView, game.getAssetManager(), game.getGameManager().getScaleFactor());

        HUDStage = new GameStage(true);
        HUDStage.addActor(game.getResources().HUDTable);

        // One FitViewport instance is shared by the inventory and spell stages, so the single
        // update in resize applies to both of them.
        FitViewport fitViewport = new FitViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // The skin is loaded from the internal assets for the tooltips and is released in dispose
        // along with the stages.
        skinInventory = new Skin(Gdx.files.internal("skins/uiskin.json"));

        inventoryStage = new GameStage(fitViewport, false);

        spellStage = new GameStage(fitViewport, false);

        rogueView.setTooltipActorsItem(inventoryStage, skinInventory, game.getAssetManager());
        rogueView.setTooltipActorsSpell(spellStage, skinInventory, game.getAssetManager());

        spellStage.addActor(game.getResources().spellWindow);
        inventoryStage.addActor(game.getResources().inventoryWindow);
        // The character view is an actor in mainStage, so its movement actions advance with
        // mainStage.act. The camera follows its position at the end of each render.
        mainStage.addActor(rogueView);

        pickStage = new GameStage(true);
        pickStage.addActor(pickTable);

        dialogStage = new GameStage(false);
        removeStage = new GameStage(false);

        // removeStage holds the shared remove confirmation window. render makes it visible
        // whenever the remove slot holds an item.
        removeStage.addActor(game.getResources().removeWindow);

        shopStage = new GameStage(false);

        // The shop price label is created empty; render fills in the price and colour while
        // shopStage is visible.
        moneyLabel = new Label("", game.getResources().styles.labelStyleFontinNormal);


        // pauseStage stays visible during exploration and carries the pause window, options
        // window, pause table and help window. The listeners toggle those children individually
        // rather than the whole stage.
        pauseStage = new GameStage(true);
        pauseStage.addActor(game.getResources().pauseWindow);
        pauseStage.addActor(game.getResources().windowOptions);
        pauseStage.addActor(game.getResources().pauseTable);
        pauseStage.addActor(game.getResources().normalQuestionWindow);

        // The three fusion slots share the spell atlas. thirdSpell gets a Slot built with 1 where
        // the other two use 3.
        firstSpell = new SlotActor(new Slot(null, 0, 3), game.getAssetManager().get("SpellArmor/SpellArmor.atlas", TextureAtlas.class), 2);
        secondSpell = new SlotActor(new Slot(null, 0, 3), game.getAssetManager().get("SpellArmor/SpellArmor.atlas", TextureAtlas.class), 2);
        thirdSpell = new SlotActor(new Slot(null, 0, 1), game.getAssetManager().get("SpellArmor/SpellArmor.atlas", TextureAtlas.class), 2);

        // Only the first two slots accept drops, so spells can be dragged into them. The result
        // slot is filled only by the fusion code.
        slotTargetFirst = new SlotTarget(firstSpell);
        slotTargetSecond = new SlotTarget(secondSpell);

        // The first two slots are also drag sources, letting the player drag a spell back out
        // before fusing.
        rogueView.getDragAndDrop().addSource(new SlotSource(firstSpell, 3, game.getAssetManager().get("SpellArmor/SpellArmor.atlas", TextureAtlas.class), rogueView));
        rogueView.getDragAndDrop().addTarget(slotTargetFirst);

        rogueView.getDragAndDrop().addSource(new SlotSource(secondSpell, 3, game.getAssetManager().get("SpellArmor/SpellArmor.atlas", TextureAtlas.class), rogueView));
        rogueView.getDragAndDrop().addTarget(slotTargetSecond);

        game.getResources().addFusionSpells(firstSpell, secondSpell, thirdSpell, rogueView, game.getGameManager().getScaleFactor());

        // Tooltips for the fusion spell inventory are attached to spellStage after addFusionSpells
        // has placed the slots.
        rogueView.setTooltipActorsFusionSpell(spellStage, skinInventory, game.getAssetManager());
        spellStage.addActor(game.getResources().spellCombinationWindow);

        // Half the room size, rounded down. For example, a room height of 9 gives floorHeight 4
        // and a width of 10 gives floorWidth 5, so a battle copies 9 rows by 11 columns around its
        // base cell.
        floorWidth = (int) Math.floor(game.getGameManager().getWidthRoom() / 2);
        floorHeight = (int) Math.floor(game.getGameManager().getHeightRoom() / 2);

        // Repeats the shop existence test from the exit listener before attaching shop tooltips
        // and persisting the current shop's stock.
        if(dungeon.getCategory() == 0 || dungeon.getCategory() == 1 || (dungeon.getCategory() == 2 && dungeon.getShops().size() == 3)) {
            dungeon.getShops().get(dungeon.getCategory()).setTooltipActorsShop(shopStage, game.getAssetManager(), skinInventory);
            game.getPreferencesManager().storeShop(dungeon.getShops().get(dungeon.getCategory()));

        }

        /* Fusion buttons */
        game.getResources().buttons.setListenersCloseButtonFusion(game, firstSpell, secondSpell, thirdSpell, rogueView);

        // Fuses the spells in the first two slots when fusionSpells returns true. The result left
        // in thirdSpell is unlocked and then cleared from the slot. Only one achievement can pop
        // up per fusion: ICE is checked first, and MEGAFIRE only when ICE does not apply. Each
        // requires its preference flag to be unset and its achievement state to equal 1.
        game.getResources().buttons.setListener(game.getResources().buttons.fusionButton, new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                if (game.getDungeonController().fusionSpells(firstSpell, secondSpell, thirdSpell, rogueView.getFusionSpellActor())) {
                    game.getGameManager().unlockSpell(thirdSpell.getSlot().getSpell());
                    thirdSpell.getSlot().removeSpell();

                    if(!game.getPreferencesManager().getPreferences().getBoolean(game.getGameManager().getNameAchievements(GameManager.Achievement.ICE)) && game.getGameManager().getStateAchievements(GameManager.Achievement.ICE) == 1) {
                        game.unlockAchievement(PlayServices.Achievement.ICE);
                        game.getPreferencesManager().getPreferences().putBoolean("Im_sweating,_give_me_ice", true);
                        game.getPreferencesManager().save();

                        // The popup is rebuilt from the achievement's name, description and unlock
                        // text. The close button goes last, and its listener decides what to
                        // re-enable based on the last achievement.
                        achievementWindow = game.getResources().createWindow("", game.getResources().styles.windowStyleTooltip, true, Touchable.enabled);
                        achievementWindow.add(new Label("Achievement unlocked" , game.getResources().styles.labelStyleFontin50)).spaceBottom(30f).padLeft(30f).padTop(30f).padRight(30f).row();
                        achievementWindow.add(new Label(game.getGameManager().getNameAchievements(GameManager.Achievement.ICE), game.getResources().styles.labelStyleFontin28)).spaceBottom(15f).padLeft(30f).padRight(30f).row();
                        achievementWindow.add(new Label(game.getGameManager().getDescriptionAchievements(GameManager.Achievement.ICE), game.getResources().styles.labelStyleFontin28)).spaceBottom(15f).padLeft(30f).padRight(30f).row();
                        achievementWindow.add(new Label(game.getGameManager().getUnlockAchievements(GameManager.Achievement.ICE), game.getResources().styles.labelStyleFontin28)).spaceBottom(30f).padLeft(30f).padRight(30f).row();
                        achievementWindow.add(game.getResources().buttons.closeAchievement).padBottom(30f).padLeft(30f).padRight(30f).row();

                        achievementWindow.pack();
                        // The window is packed before positioning so its size is known, centred on
                        // the screen, then scaled about its own centre so it stays centred at any
                        // scale factor.
                        achievementWindow.setPosition(Gdx.graphics.getWidth()/2, Gdx.graphics.getHeight()/2, Align.center);

                        achievementWindow.setTransform(true);
                        achievementWindow.setOrigin(Align.center);
                        achievementWindow.setScale(game.getGameManager().getScaleFactor());

                        // Disabling the fusion window while the popup is up leaves the popup's
                        // close button as the only active control in that view. The
                        // closeAchievement listener re-enables the window for ICE and MEGAFIRE.
                        game.getResources().spellCombinationWindow.setTouchable(Touchable.disabled);
                        achievementStage.addActor(achievementWindow);
                        achievementStage.setVisible(true);
                    }
                    else if(!game.getPreferencesManager().getPreferences().getBoolean(game.getGameManager().getNameAchievements(GameManager.Achievement.MEGAFIRE)) && game.getGameManager().getStateAchievements(GameManager.Achievement.MEGAFIRE) == 1) {
                        game.unlockAchievement(PlayServices.Achievement.MEGAFIRE);
                        game.getPreferencesManager().getPreferences().putBoolean("Mega_invisible_fire", true);
                        game.getPreferencesManager().save();

                        achievementWindow = game.getResources().createWindow("", game.getResources().styles.windowStyleTooltip, true, Touchable.enabled);
                        achievementWindow.add(new Label("Achievement unlocked" , game.getResources().styles.labelStyleFontin50)).spaceBottom(30f).padLeft(30f).padTop(30f).padRight(30f).row();
                        achievementWindow.add(new Label(game.getGameManager().getNameAchievements(GameManager.Achievement.MEGAFIRE), game.getResources().styles.labelStyleFontin28)).spaceBottom(15f).padLeft(30f).padRight(30f).row();
                        achievementWindow.add(new Label(game.getGameManager().getDescriptionAchievements(GameManager.Achievement.MEGAFIRE), game.getResources().styles.labelStyleFontin28)).spaceBottom(15f).padLeft(30f).padRight(30f).row();
                        achievementWindow.add(new Label(game.getGameManager().getUnlockAchievements(GameManager.Achievement.MEGAFIRE), game.getResources().styles.labelStyleFontin28)).spaceBottom(30f).padLeft(30f).padRight(30f).row();
                        achievementWindow.add(game.getResources().buttons.closeAchievement).padBottom(30f).padLeft(30f).padRight(30f).row();

                        achievementWindow.pack();
                        achievementWindow.setPosition(Gdx.graphics.getWidth()/2, Gdx.graphics.getHeight()/2, Align.center);

                        achievementWindow.setTransform(true);
                        achievementWindow.setOrigin(Align.center);
                        achievementWindow.setScale(game.getGameManager().getScaleFactor());

                        game.getResources().spellCombinationWindow.setTouchable(Touchable.disabled);
                        achievementStage.addActor(achievementWindow);
                        achievementStage.setVisible(true);
                    }
                }
            }
        });

        // Undoes whatever the popup disabled, chosen by the last achievement. For MEGAFIRE and ICE
        // it re-enables the fusion window, for DEGREE the inventory window, and for DARKYSON
        // nothing needs restoring. Every case clears and hides the achievement stage. A value
        // without a case leaves the stage as it is.
        game.getResources().buttons.setListener(game.getResources().buttons.closeAchievement, new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                game.getGameManager().vibrate(GameManager.Lenght.Short);

                switch (game.getGameManager().getLastAchievement()){
                    case MEGAFIRE:
                        game.getResources().spellCombinationWindow.setTouchable(Touchable.enabled);
                        achievementStage.clear();
                        achievementStage.setVisible(false);
                        break;
                    case DEGREE:
                        game.getResources().inventoryWindow.setTouchable(Touchable.enabled);
                        achievementStage.clear();
                        achievementStage.setVisible(false);
                        break;
                    case ICE:
                        game.getResources().spellCombinationWindow.setTouchable(Touchable.enabled);
                        achievementStage.clear();
                        achievementStage.setVisible(false);
                        break;
                    case DARKYSON:
                        achievementStage.clear();
                        achievementStage.setVisible(false);
                        break;
                }
            }
        });

        // Switches the spell view to the fusion window. Spells are stored first, then the spell
        // inventory is copied into the fusion inventory. keyDown copies the other way when the
        // fusion window is closed with the back key.
        game.getResources().buttons.setListener(game.getResources().buttons.spellCombination, new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                game.getPreferencesManager().storeSpells(rogueView);
                game.getResources().spellWindow.setVisible(false);
                game.getResources().spellWindow.setTouchable(Touchable.disabled);
                game.getDungeonController().copySpells(rogueView.getSpellActor(), rogueView.getFusionSpellActor());
                game.getResources().spellCombinationWindow.setVisible(true);
                game.getResources().spellCombinationWindow.setTouchable(Touchable.enabled);
            }
        });

        // Cancelling a removal puts the item back into the inventory and then empties the remove
        // slot. The slot must end up empty, because render reopens the remove dialog on any frame
        // where it still holds an item.
        game.getResources().buttons.setListener(game.getResources().buttons.noRemoveButton, new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                game.getResources().inventoryWindow.setTouchable(Touchable.enabled);
                game.getResources().removeWindow.setTouchable(Touchable.disabled);
                removeStage.setVisible(false);
                rogueView.getInventoryActor().getInventory().storeAlone(game.getResources().removeSlotActor.getSlot().getItem(), 1);
                game.getResources().removeSlotActor.getSlot().removeItem();
            }
        });

        // Confirming a removal just empties the slot, so the item is discarded instead of being
        // returned to the inventory.
        game.getResources().buttons.setListener(game.getResources().buttons.removeButton, new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                game.getResources().inventoryWindow.setTouchable(Touchable.enabled);
                game.getResources().removeWindow.setTouchable(Touchable.disabled);
                removeStage.setVisible(false);
                game.getResources().removeSlotActor.getSlot().removeItem();
            }
        });

        // Closing the options returns to the pause window. On Android, with the online option on,
        // achievements are also checked against the online service.
        game.getResources().buttons.setListener(game.getResources().buttons.exitButtonOptions, new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                game.getResources().windowOptions.setVisible(false);
                game.getResources().windowOptions.setTouchable(Touchable.disabled);
                game.getResources().pauseWindow.setVisible(true);
                game.getResources().pauseWindow.setTouchable(Touchable.enabled);

                // The online check runs only on Android, and only if the stored online option is
                // on.
                if(game.getPreferencesManager().getOnlineOption() && Gdx.app.getType() == Application.ApplicationType.Android){
                    game.getPreferencesManager().checkOnlineAchievements(game.getServiceManager());
                }
            }
        });

        // Pausing installs imPause, which has no HUD or main stage. touchUp also requires the HUD
        // to be visible, so map taps cannot move the character while paused.
        game.getResources().buttons.setListener(game.getResources().buttons.pauseButton, new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                HUDStage.setVisible(false);
                game.getResources().pauseTable.setTouchable(Touchable.disabled);
                game.getResources().pauseTable.setVisible(false);
                game.getResources().pauseWindow.setVisible(true);
                game.getResources().pauseWindow.setTouchable(Touchable.enabled);
                Gdx.input.setInputProcessor(imPause);
            }
        });

        // Resuming reverses the pause: the HUD and pause table return and im is installed again.
        // Catching the back key keeps it routed to keyDown.
        game.getResources().buttons.setListener(game.getResources().buttons.reanudeButton, new ClickListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                HUDStage.setVisible(true);
                game.getResources().pauseWindow.setVisible(false);
                game.getResources().pauseTable.setVisible(true);
                Gdx.input.setInputProcessor(im);
                Gdx.input.setCatchBackKey(true);
                game.getResources().pauseTable.setTouchable(Touchable.enabled);
            }
        });

        // The online checkbox mirrors the actual sign-in state each time the options open. It is
        // checked only on Android with a signed-in service, and unchecked on every other platform.
        game.getResources().buttons.setListener(game.getResources().buttons.settingsButton, new ClickListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                if(Gdx.app.getType() == Application.ApplicationType.Android && game.getServiceManager().isSignedIn()){
                    game.getResources().buttons.checkBoxOnline.setChecked(true);
                } else {
                    game.getResources().buttons.checkBoxOnline.setChecked(false);
                }

                game.getResources().windowOptions.setVisible(true);
                game.getResources().windowOptions.setTouchable(Touchable.enabled);
                game.getResources().pauseWindow.setVisible(false);
                game.getResources().pauseWindow.setTouchable(Touchable.disabled);
            }
        });

        // Opens the character view. Stats and info labels are recomputed before the stage is
        // shown. The open-chest, open-book and open-shop buttons are disabled so they cannot be
        // pressed behind it. imCharacter also includes removeStage, so the remove confirmation can
        // be answered.
        game.getResources().buttons.setListener(game.getResources().buttons.characterButton, new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                Gdx.input.setInputProcessor(imCharacter);

                game.getDungeonController().setStatsCharacter(rogueView);
                game.getDungeonController().updateInfoCharacter(rogueView, game.getResources().characterInfoLabels);
                inventoryStage.setVisible(true);

                pauseStage.setVisible(false);
                buttonOpenPick.setTouchable(Touchable.disabled);
                buttonOpenBook.setTouchable(Touchable.disabled);
                buttonOpenShop.setTouchable(Touchable.disabled);

                game.getResources().pauseWindow.setTouchable(Touchable.disabled);
                game.getResources().inventoryWindow.setTouchable(Touchable.enabled);

                HUDStage.setVisible(false);
                game.getResources().HUDTable.setTouchable(Touchable.disabled);

            }
        });

        // Opens the spell list with imSpell. It hides the HUD and pause layers and disables the
        // context buttons, like the character view but without recomputing stats.
        game.getResources().buttons.setListener(game.getResources().buttons.spellButton, new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                Gdx.input.setInputProcessor(imSpell);
                Gdx.input.setCatchBackKey(true);
                spellStage.setVisible(true);
                HUDStage.setVisible(false);
                pauseStage.setVisible(false);
                buttonOpenPick.setTouchable(Touchable.disabled);
                buttonOpenBook.setTouchable(Touchable.disabled);
                buttonOpenShop.setTouchable(Touchable.disabled);
                game.getResources().HUDTable.setTouchable(Touchable.disabled);
            }
        });

        game.getResources().buttons.setListener(game.getResources().buttons.questionButton, new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                // The help window lives on pauseStage, so only the HUD and the pause table are
                // hidden here.
                HUDStage.setVisible(false);
                game.getResources().pauseTable.setTouchable(Touchable.disabled);
                game.getResources().pauseTable.setVisible(false);
                game.getResources().normalQuestionWindow.setVisible(true);
                game.getResources().normalQuestionWindow.setTouchable(Touchable.enabled);

                // The screen is in this multiplexer, so the back key closes the help window too.
                // Input returns to im through the close button.
                InputMultiplexer im2 = new InputMultiplexer(pauseStage, achievementStage, DungeonScreen.this);
                Gdx.input.setInputProcessor(im2);
            }
        });

        // Closing the inventory restores the exploration state exactly as the inventory branch of
        // keyDown does: im is reinstalled, layers are shown and the context buttons are
        // re-enabled.
        game.getResources().buttons.setListener(game.getResources().buttons.closeButtonInventory, new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                Gdx.input.setInputProcessor(im);
                Gdx.input.setCatchBackKey(true);
                inventoryStage.setVisible(false);
                HUDStage.setVisible(true);
                pauseStage.setVisible(true);
                buttonOpenPick.setTouchable(Touchable.enabled);
                buttonOpenBook.setTouchable(Touchable.enabled);
                buttonOpenShop.setTouchable(Touchable.enabled);
                game.getResources().pauseWindow.setTouchable(Touchable.enabled);
                game.getResources().inventoryWindow.setTouchable(Touchable.disabled);
                game.getResources().HUDTable.setTouchable(Touchable.enabled);
            }
        });

        // Closing the spell list stores the spells before returning to exploration, so any changes
        // made in the list are persisted.
        game.getResources().buttons.setListener(game.getResources().buttons.closeButton, new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                spellStage.setVisible(false);
                pauseStage.setVisible(true);
                buttonOpenPick.setTouchable(Touchable.enabled);
                buttonOpenBook.setTouchable(Touchable.enabled);
                buttonOpenShop.setTouchable(Touchable.enabled);
                HUDStage.setVisible(true);
                game.getPreferencesManager().storeSpells(rogueView);
                Gdx.input.setInputProcessor(im);
                Gdx.input.setCatchBackKey(true);
                game.getResources().HUDTable.setTouchable(Touchable.enabled);
            }
        });

        // Both help windows are hidden here, so this close button also clears the battle help
        // window if it was left visible.
        game.getResources().buttons.setListener(game.getResources().buttons.closeQuestionButtonNormal, new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                HUDStage.setVisible(true);
                game.getResources().pauseTable.setTouchable(Touchable.enabled);
                game.getResources().pauseTable.setVisible(true);
                game.getResources().normalQuestionWindow.setVisible(false);
                game.getResources().normalQuestionWindow.setTouchable(Touchable.disabled);
                game.getResources().battleQuestionWindow.setVisible(false);
                game.getResources().battleQuestionWindow.setTouchable(Touchable.disabled);
                Gdx.input.setInputProcessor(im);
            }
        });

        // Closing the shop returns any item still in the buy slot to the shop inventory, so
        // browsing without buying never loses stock. The shop is then stored and the current money
        // is written into preferences.
        game.getResources().buttons.setListener(game.getResources().buttons.closeButtonShop, new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                shopStage.setVisible(false);
                HUDStage.setVisible(true);

                if(dungeon.getShops().get(dungeon.getCategory()).getItemToBuy().getSlot().getItem() != null){
                    dungeon.getShops().get(dungeon.getCategory()).getShopInventory().getInventory().storeAlone(
                            dungeon.getShops().get(dungeon.getCategory()).getItemToBuy().getSlot().getItem(), 1);
                    dungeon.getShops().get(dungeon.getCategory()).getItemToBuy().getSlot().removeItem();
                }

                game.getPreferencesManager().storeShop(dungeon.getShops().get(dungeon.getCategory()));
                game.getPreferencesManager().getPreferences().putInteger("money", rogueView.getMoney());

                Gdx.input.setInputProcessor(im);
                Gdx.input.setCatchBackKey(true);
                game.getResources().HUDTable.setTouchable(Touchable.enabled);
            }
        });

        // A purchase needs an item in the buy slot, enough money and a free inventory slot. The
        // price is read from the slot's item after storing it, so the slot is cleared last;
        // clearing it first would make getItem return null. For example, 120 money and a price of
        // 50 leave 70.
        game.getResources().buttons.setListener(game.getResources().buttons.buyButton, new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                if(dungeon.getShops().get(dungeon.getCategory()).getItemToBuy().getSlot().getItem() != null){

                    if(rogueView.getMoney() >= dungeon.getShops().get(dungeon.getCategory()).getItemToBuy().getSlot().getItem().getMoney() &&
                            !rogueView.getInventoryActor().getInventory().isFullItems()){

                        rogueView.getInventoryActor().getInventory().storeAlone(
                                dungeon.getShops().get(dungeon.getCategory()).getItemToBuy().getSlot().getItem(), 1);
                        rogueView.setMoney(rogueView.getMoney() - dungeon.getShops().get(dungeon.getCategory()).getItemToBuy().getSlot().getItem().getMoney());

                        dungeon.getShops().get(dungeon.getCategory()).getItemToBuy().getSlot().removeItem();

                        game.getPreferencesManager().storeShop(dungeon.getShops().get(dungeon.getCategory()));
                    }
                }
            }
        });

        // Builds a new shop window on each open and adds it to shopStage. Adding the shared
        // itemToBuy and shopInventory actors moves them into the new window, because a scene2d
        // actor has only one parent. imShop routes input to the shop and achievement stages and
        // this screen only.
        buttonOpenShop.addListener(new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                HUDStage.setVisible(false);
                game.getResources().HUDTable.setTouchable(Touchable.disabled);
                Gdx.input.setInputProcessor(imShop);
                shopStage.setVisible(true);

                Window shopWindow = new Window("", game.getResources().styles.windowStyleTooltip);
                shopWindow.getTitleTable().add(game.getResources().buttons.closeButtonShop).size(64f, 64f).padTop(30f);
                Table buyTable = new Table();

                buyTable.add(game.getResources().buyLabel).spaceBottom(15f).row();
                buyTable.add(dungeon.getShops().get(dungeon.getCategory()).getItemToBuy()).spaceBottom(15f).row();
                buyTable.add(moneyLabel).spaceBottom(15f).row();
                buyTable.add(game.getResources().buttons.buyButton);

                shopWindow.add(game.getResources().shopLabel).center().spaceBottom(40f).colspan(2).padTop(60f).row();
                shopWindow.add(dungeon.getShops().get(dungeon.getCategory()).getShopInventory()).spaceRight(30f).padLeft(50f).padBottom(40f);
                shopWindow.add(buyTable).padRight(30f);
                shopWindow.pack();
                shopWindow.setPosition(Gdx.graphics.getWidth()/2, Gdx.graphics.getHeight()/2, Align.center);

                shopWindow.setTransform(true);
                shopWindow.setOrigin(Align.center);
                shopWindow.setScale(game.getGameManager().getScaleFactor());

                shopStage.addActor(shopWindow);
            }
        });

        // Opens the chest dialog with a multiplexer of only the dialog and achievement stages.
        // Nothing else, including this screen's keyDown, receives input until the exit button
        // reinstalls im.
        buttonOpenPick.addListener(new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                HUDStage.setVisible(false);
                game.getResources().HUDTable.setTouchable(Touchable.disabled);

                InputMultiplexer im2 = new InputMultiplexer(dialogStage, achievementStage);
                Gdx.input.setInputProcessor(im2);
                dialogStage.setVisible(true);

                Dialog dialogDungeon = new Dialog("", game.getResources().styles.windowStyleDialog);
                Label emptyLabel = new Label("", game.getResources().styles.labelStyleFontinNormal);

                dialogDungeon.add(emptyLabel).row();

                Label titleLabel = new Label("Loot", game.getResources().styles.labelStyleFontin50);
                titleLabel.setColor(Color.GOLD);

                dialogDungeon.add(titleLabel).spaceBottom(30f).row();

                Window windowLoot = new Window("", game.getResources().styles.windowStyleLoot);

                // State 0 means the chest has not been looted yet. It rolls two consumables and
                // randomSize armour pieces from the pools matching its grade. For each roll that
                // finds the inventory full, a random item from the same pool is kept in the
                // chest's list instead of being added.
                if(chest.getState() == 0) {
                    int randomObject;

                    // (int)(Math.random() * 3) + 1 yields 1, 2 or 3 armour pieces. For example, a
                    // random value of 0.7 gives 2.1, truncated to 2, plus 1 equals 3.
                    int randomSize = (int) (Math.random() * 3) + 1;

                    if(chest.getGrade() == 0){ // low grade
                        for(int i = 0; i < 2; i++){
                            if(!rogueView.getInventoryActor().getInventory().isFullItems()) {
                                // addRandomItemStorage adds an item to the character's inventory,
                                // and its returned value becomes the loot line shown in the
                                // dialog.
                                Label itemLabel = new Label("" + game.getDungeonController().addRandomItemStorage(dungeon.consumiblesLow,
                                        rogueView.getInventoryActor()), game.getResources().styles.labelStyleFontinNormal);
                                windowLoot.add(itemLabel).left().spaceBottom(15f).padLeft(75f).padRight(75f).row();
                            }
                            else {
                                // Math.random() * size truncated gives an index from 0 to size -
                                // 1. The same index pattern is used for each grade's pools below.
                                randomObject = (int)(Math.random() * dungeon.consumiblesLow.size());
                                chest.getItems().add(dungeon.consumiblesLow.get(randomObject));
                            }
                        }

                        for(int i = 0; i < randomSize; i++) {
                            if(!rogueView.getInventoryActor().getInventory().isFullItems()) {
                                Label itemLabel = new Label("" + game.getDungeonController().addRandomItemStorage(dungeon.armorLow,
                                        rogueView.getInventoryActor()), game.getResources().styles.labelStyleFontinNormal);
                                windowLoot.add(itemLabel).left().spaceBottom(15f).padLeft(75f).padRight(75f).row();
                            }
                            else {
                                randomObject = (int)(Math.random() * dungeon.armorLow.size());
                                chest.getItems().add(dungeon.armorLow.get(randomObject));
                            }
                        }
                    }
                    else if(chest.getGrade() == 1){ // medium grade
                        for(int i = 0; i < 2; i++){
                            if(!rogueView.getInventoryActor().getInventory().isFullItems()) {
                                Label itemLabel = new Label("" + game.getDungeonController().addRandomItemStorage(dungeon.consumiblesMid, rogueView.getInventoryActor()),
                                        game.getResources().styles.labelStyleFontinNormal);
                                windowLoot.add(itemLabel).left().spaceBottom(15f).padLeft(75f).padRight(75f).row();
                            }
                            else {
                                randomObject = (int)(Math.random() * dungeon.consumiblesMid.size());
                                chest.getItems().add(dungeon.consumiblesMid.get(randomObject));
                            }
                        }

                        for(int i = 0; i < randomSize; i++) {
                            if(!rogueView.getInventoryActor().getInventory().isFullItems()) {
                                Label itemLabel = new Label("" + game.getDungeonController().addRandomItemStorage(dungeon.armorMedium, rogueView.getInventoryActor()),
                                        game.getResources().styles.labelStyleFontinNormal);
                                windowLoot.add(itemLabel).left().spaceBottom(15f).padLeft(75f).padRight(75f).row();
                            }
                            else {
                                randomObject = (int)(Math.random() * dungeon.armorMedium.size());
                                chest.getItems().add(dungeon.armorMedium.get(randomObject));
                            }
                        }
                    }
                    else {
                        for(int i = 0; i < 2; i++){
                            if(!rogueView.getInventoryActor().getInventory().isFullItems()) {
                                Label itemLabel = new Label("" + game.getDungeonController().addRandomItemStorage(dungeon.consumiblesHigh,
                                        rogueView.getInventoryActor()), game.getResources().styles.labelStyleFontinNormal);
                                windowLoot.add(itemLabel).left().spaceBottom(15f).padLeft(75f).padRight(75f).row();
                            }
                            else {
                                randomObject = (int)(Math.random() * dungeon.consumiblesHigh.size());
                                chest.getItems().add(dungeon.consumiblesHigh.get(randomObject));
                            }
                        }

                        for(int i = 0; i < randomSize; i++) {
                            if(!rogueView.getInventoryActor().getInventory().isFullItems()) {
                                Label itemLabel = new Label("" + game.getDungeonController().addRandomItemStorage(dungeon.armorHigh,
                                        rogueView.getInventoryActor()), game.getResources().styles.labelStyleFontinNormal);
                                windowLoot.add(itemLabel).left().spaceBottom(15f).padLeft(75f).padRight(75f).row();
                            }
                            else {
                                randomObject = (int)(Math.random() * dungeon.armorHigh.size());
                                chest.getItems().add(dungeon.armorHigh.get(randomObject));
                            }
                        }
                    }

                    // Items that didn't fit stay in the chest
                    if(chest.getItems().size() != 0) {
                        chest.setState(1);
                    }
                }
                else{ // chest still holds items
                    // Leftovers are always taken from index 0. remove(0) shifts the remaining
                    // items down, so the loop moves items until the inventory fills or the list
                    // empties, and i never changes.
                    int i = 0;

                    while(!rogueView.getInventoryActor().getInventory().isFullItems() && chest.getItems().size() != 0){
                        Label itemLabel = new Label("" + chest.getItems().get(i).getName(), game.getResources().styles.labelStyleFontin40);
                        windowLoot.add(itemLabel).left().spaceBottom(15f).padLeft(75f).padRight(75f).row();

                        rogueView.getInventoryActor().getInventory().storeAlone(chest.getItems().get(i), 1);
                        chest.getItems().remove(i);
                    }

                    // An emptied chest returns to state 0, which the check below treats as fully
                    // looted.
                    if(chest.getItems().size() == 0){
                        chest.setState(0);
                    }
                }

                // State 0 here means nothing was left behind. The chest is swapped to its open
                // sprite, its cell value in checkCoordinates is changed, and it is removed from
                // the dungeon's list. Removing it stops render from finding it again.
                if(chest.getState() == 0) {
                    // The DARKYSON popup appears only when its preference flag is unset and
                    // unlockDARKYSON has made it the last achievement.
                    game.getGameManager().unlockDARKYSON();

                    if(game.getPreferencesManager().getPreferences().getBoolean("Darky_son") == false &&
                            game.getGameManager().getLastAchievement() == GameManager.Achievement.DARKYSON){
                        game.unlockAchievement(PlayServices.Achievement.DARKYSON);
                        game.getPreferencesManager().getPreferences().putBoolean("Darky_son", true);
                        game.getPreferencesManager().save();

                        achievementWindow = game.getResources().createWindow("", game.getResources().styles.windowStyleTooltip, true, Touchable.enabled);
                        achievementWindow.add(new Label("Achievement unlocked" , game.getResources().styles.labelStyleFontin50)).spaceBottom(30f).padLeft(30f).padTop(30f).padRight(30f).row();
                        achievementWindow.add(new Label(game.getGameManager().getNameAchievements(GameManager.Achievement.DARKYSON), game.getResources().styles.labelStyleFontin28)).spaceBottom(15f).padLeft(30f).padRight(30f).row();
                        achievementWindow.add(new Label(game.getGameManager().getDescriptionAchievements(GameManager.Achievement.DARKYSON), game.getResources().styles.labelStyleFontin28)).spaceBottom(15f).padLeft(30f).padRight(30f).row();
                        achievementWindow.add(new Label(game.getGameManager().getUnlockAchievements(GameManager.Achievement.DARKYSON), game.getResources().styles.labelStyleFontin28)).spaceBottom(30f).padLeft(30f).padRight(30f).row();
                        achievementWindow.add(game.getResources().buttons.closeAchievement).padBottom(30f).padLeft(30f).padRight(30f).row();

                        achievementWindow.pack();
                        achievementWindow.setPosition(Gdx.graphics.getWidth()/2, Gdx.graphics.getHeight()/2, Align.center);

                        achievementWindow.setTransform(true);
                        achievementWindow.setOrigin(Align.center);
                        achievementWindow.setScale(game.getGameManager().getScaleFactor());
                        achievementStage.addActor(achievementWindow);
                        achievementStage.setVisible(true);
                    }

                    game.getDungeonController().changeSprite(dungeon.spriteSecondLayer, chest.getMatrixX(), chest.getMatrixY(), chest.getIsoX(), chest.getIsoY(), chest.getChestOpenTop());
                    game.getDungeonController().changeValorMatrix(dungeon.checkCoordinates, chest.getMatrixX(), chest.getMatrixY(), 65);
                    dungeon.getChests().remove(chest);
                }
                else{ // chest still holds items
                    // Items are still stored in the chest, so the dialog reports a full inventory
                    // in red. The chest stays in the dungeon and can be opened again after space
                    // is freed.
                    Label itemLabel = new Label("Your inventory is full", game.getResources().styles.labelStyleFontinNormal);
                    itemLabel.setColor(Color.RED);
                    windowLoot.add(itemLabel).left().spaceBottom(15f).padLeft(75f).padRight(75f).row();
                }

                dialogDungeon.add(windowLoot).row();
                dialogDungeon.add(game.getResources().buttons.generalExitButton).padBottom(40f);

                // The dialog is positioned after show so the explicit centred placement is the
                // final one, then scaled about its centre like the other popups.
                dialogDungeon.show(dialogStage);
                dialogDungeon.setPosition(Gdx.graphics.getWidth()/2, Gdx.graphics.getHeight()/2, Align.center);

                dialogDungeon.setTransform(true);
                dialogDungeon.setOrigin(Align.center);
                dialogDungeon.setScale(game.getGameManager().getScaleFactor());

                // This listener captures this click's dialogDungeon, so the shared exit button
                // hides the dialog that was just built and restores exploration input.
                game.getResources().buttons.setListener(game.getResources().buttons.generalExitButton, new ClickListener(){
                    public void clicked (InputEvent event, float x, float y) {
                        HUDStage.setVisible(true);
                        game.getResources().HUDTable.setTouchable(Touchable.enabled);
                        dialogStage.setVisible(false);
                        Gdx.input.setInputProcessor(im);
                        Gdx.input.setCatchBackKey(true);

                        dialogDungeon.hide();
                    }
                });
            }
        });

        // The book flow mirrors the chest flow but deals in spells, one spell per unlooted book.
        // Leftovers are stored in the book's spell list when the spell inventory is full.
        buttonOpenBook.addListener(new ClickListener(){
            public void clicked (InputEvent event, float x, float y) {
                HUDStage.setVisible(false);
                game.getResources().HUDTable.setTouchable(Touchable.disabled);

                InputMultiplexer im2 = new InputMultiplexer(dialogStage, achievementStage);
                Gdx.input.setInputProcessor(im2);
                dialogStage.setVisible(true);

                // Starts as null. It is set to a looted spell's name, to the last leftover moved,
                // or to the full-inventory message, and is added to the loot window once after the
                // branches.
                Label itemLabel = null;
                Dialog dialogDungeon = new Dialog("", game.getResources().styles.windowStyleDialog);
                Label emptyLabel = new Label("", game.getResources().styles.labelStyleFontinNormal);

                dialogDungeon.add(emptyLabel).row();

                Label titleLabel = new Label("Spell", game.getResources().styles.labelStyleFontin50);
                titleLabel.setColor(Color.GOLD);
                dialogDungeon.add(titleLabel).spaceBottom(30f).row();

                Window windowLoot = new Window("", game.getResources().styles.windowStyleLoot);

                int randomObject;

                // State 0 means unlooted. A single spell is rolled from the pool for the book's
                // grade.
                if(book.getState() == 0) {
                    if(book.getGrade() == 0){ // low grade
                        if(!rogueView.getSpellActor().getInventory().isFullSpells()) {
                            itemLabel = new Label("" + game.getDungeonController().addRandomSpellStorage(dungeon.spellsLow, rogueView.getSpellActor()), game.getResources().styles.labelStyleFontinNormal);
                        }
                        else {
                            randomObject = (int)(Math.random() * dungeon.spellsLow.size());
                            book.getSpells().add(dungeon.spellsLow.get(randomObject));
                        }
                    }
                    else if(book.getGrade() == 1){ // medium grade
                        if(!rogueView.getSpellActor().getInventory().isFullSpells()) {
                            itemLabel = new Label("" + game.getDungeonController().addRandomSpellStorage(dungeon.spellsMedium, rogueView.getSpellActor()), game.getResources().styles.labelStyleFontinNormal);
                        }
                        else {
                            randomObject = (int)(Math.random() * dungeon.spellsMedium.size());
                            book.getSpells().add(dungeon.spellsMedium.get(randomObject));
                        }
                    }
                    else {
                        if(!rogueView.getSpellActor().getInventory().isFullSpells()) {
                            itemLabel = new Label("" + game.getDungeonController().addRandomSpellStorage(dungeon.spellsHigh, rogueView.getSpellActor()), game.getResources().styles.labelStyleFontinNormal);
                        }
                        else {
                            randomObject = (int)(Math.random() * dungeon.spellsHigh.size());
                            book.getSpells().add(dungeon.spellsHigh.get(randomObject));
                        }
                    }

                    // Spells that didn't fit stay in the book
                    if(book.getSpells().size() != 0) {
                        book.setState(1);
                    }
                }
                else{ // book still holds spells
                    int i = 0;

                    // As with chests, leftovers are always taken from index 0, because remove
                    // shifts the rest of the list down.
                    while(!rogueView.getSpellActor().getInventory().isFullSpells() && book.getSpells().size() != 0){
                        itemLabel = new Label("" + book.getSpells().get(i).getName(), game.getResources().styles.labelStyleFontin40);
                        windowLoot.add(itemLabel).left().spaceBottom(15f).padLeft(75f).padRight(75f).row();

                        rogueView.getSpellActor().getInventory().storeAlone(book.getSpells().get(i), 1);
                        book.getSpells().remove(i);
                    }

                    if(book.getSpells().size() == 0){
                        book.setState(0);
                    }
                }

                // An empty book is swapped to its open sprite, has its cell value changed and is
                // removed from the dungeon's list, so render stops offering the open-book button
                // for it.
                if(book.getState() == 0) {
                    game.getDungeonController().changeSprite(dungeon.spriteSecondLayer, book.getMatrixX(), book.getMatrixY(), book.getIsoX(), book.getIsoY(), book.getBookOpenTop());
                    game.getDungeonController().changeValorMatrix(dungeon.checkCoordinates, book.getMatrixX(), book.getMatrixY(), 67);
                    dungeon.getBooks().remove(book);
                }
                else{ // book still holds spells
                    // The book still holds spells, so the dialog reports a full spell inventory
                    // and the book can be opened again later.
                    itemLabel = new Label("Your spell inventory is full", game.getResources().styles.labelStyleFontinNormal);
                }

                windowLoot.add(itemLabel).left().spaceBottom(15f).padLeft(15f).padRight(15f).row();

                dialogDungeon.add(windowLoot).spaceBottom(40f).row();
                dialogDungeon.add(game.getResources().buttons.generalExitButton).padBottom(25f);

                dialogDungeon.show(dialogStage);
                dialogDungeon.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, Align.center);

                dialogDungeon.setTransform(true);
                dialogDungeon.setOrigin(Align.center);
                dialogDungeon.setScale(game.getGameManager().getScaleFactor());

                game.getResources().buttons.setListener(game.getResources().buttons.generalExitButton, new ClickListener(){
                    public void clicked (InputEvent event, float x, float y) {
                        HUDStage.setVisible(true);
                        dialogStage.setVisible(false);
                        Gdx.input.setInputProcessor(im);
                        Gdx.input.setCatchBackKey(true);
                        game.getResources().HUDTable.setTouchable(Touchable.enabled);

                        dialogDungeon.hide();
                    }
                });
            }
        });

        // The camera starts on the character. render moves it again each frame with a vertical
        // offset.
        mainStage.getCamera().position.set(rogueView.getX(), rogueView.getY(), 0);

        // Allocated once per screen and overwritten by checkVision every frame.
        visions = new int[4]; // initialYVision, maxYVision, initialXVision, maxXVision

        dungeon.checked = 1;
        // Stats are recomputed before the health check so the maximum values used below are
        // current.
        game.getDungeonController().setStatsCharacter(rogueView);

        // A character arriving with zero health is restored to full health and mana before
        // exploring.
        if(rogueView.getHealth() == 0){
            rogueView.setHealth(rogueView.getMaxHealth());
            rogueView.setMana(rogueView.getMaxMana());
        }

        // A multiplexer hands each event to its processors in order until one returns true.
        // Placing the UI stages before this screen lets buttons consume taps before touchUp can
        // turn them into movement. mainStage comes after the screen and receives a touchUp only
        // when touchUp returns false.
        im = new InputMultiplexer(pauseStage, pickStage, HUDStage, this, mainStage, achievementStage);
        imShop = new InputMultiplexer(shopStage, achievementStage, this);
        imSpell = new InputMultiplexer(spellStage, achievementStage, this);
        imPause = new InputMultiplexer(pauseStage, achievementStage, this);
        imCharacter = new InputMultiplexer(inventoryStage, removeStage, achievementStage ,this);
        Gdx.input.setInputProcessor(im);
        // Catching the back key keeps Android from closing the app and sends the key to keyDown
        // instead.
        Gdx.input.setCatchBackKey(true);

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glClearColor(0, 0, 0, 1); //rojo, verde, azul, alpha

        // delta adds up into the autosave timer every frame, including frames where saving is
        // blocked by an open view.
        accumulator += delta;

        // While the inventory is open, each frame checks the DEGREE achievement, the remove slot
        // and the potion slot, and refreshes the character stats.
        if(inventoryStage.isVisible()){
            game.getGameManager().unlockDEGREE(rogueView.getSlotWeapon());

            // The DEGREE popup disables the inventory window until closeAchievement re-enables it.
            // The flag is saved first so the popup appears only once.
            if(game.getPreferencesManager().getPreferences().getBoolean("1000_degree_Sword") == false &&
                    game.getGameManager().getLastAchievement() == GameManager.Achievement.DEGREE) {
                game.getPreferencesManager().getPreferences().putBoolean("1000_degree_Sword", true);
                game.getPreferencesManager().save();

                achievementWindow = game.getResources().createWindow("", game.getResources().styles.windowStyleTooltip, true, Touchable.enabled);
                achievementWindow.add(new Label("Achievement unlocked" , game.getResources().styles.labelStyleFontin50)).spaceBottom(30f).padLeft(30f).padTop(30f).padRight(30f).row();
                achievementWindow.add(new Label(game.getGameManager().getNameAchievements(GameManager.Achievement.DEGREE), game.getResources().styles.labelStyleFontin28)).spaceBottom(15f).padLeft(30f).padRight(30f).row();
                achievementWindow.add(new Label(game.getGameManager().getDescriptionAchievements(GameManager.Achievement.DEGREE), game.getResources().styles.labelStyleFontin28)).spaceBottom(15f).padLeft(30f).padRight(30f).row();
                achievementWindow.add(new Label(game.getGameManager().getUnlockAchievements(GameManager.Achievement.DEGREE), game.getResources().styles.labelStyleFontin28)).spaceBottom(30f).padLeft(30f).padRight(30f).row();
                achievementWindow.add(game.getResources().buttons.closeAchievement).padBottom(30f).padLeft(30f).padRight(30f).row();

                achievementWindow.pack();
                achievementWindow.setPosition(Gdx.graphics.getWidth()/2, Gdx.graphics.getHeight()/2, Align.center);

                achievementWindow.setTransform(true);
                achievementWindow.setOrigin(Align.center);
                achievementWindow.setScale(game.getGameManager().getScaleFactor());

                achievementStage.addActor(achievementWindow);
                achievementStage.setVisible(true);
                game.getResources().inventoryWindow.setTouchable(Touchable.disabled);
            }
            
            // An item dropped into the remove slot opens the confirmation. The inventory stays
            // disabled until yes or no empties the slot.
            if(game.getResources().removeSlotActor.getSlot().getItem() != null){
                removeStage.setVisible(true);
                game.getResources().inventoryWindow.setTouchable(Touchable.disabled);
                game.getResources().removeWindow.setTouchable(Touchable.enabled);
            }            
            
            // Stats and info labels are recomputed every frame while the inventory is open, so
            // equipment changes show immediately.
            game.getDungeonController().setStatsCharacter(rogueView);
            game.getDungeonController().updateInfoCharacter(rogueView, game.getResources().characterInfoLabels);

            // A potion dropped on the drink slot is consumed this frame. Removing it from the slot
            // keeps it from being drunk again on the next frame.
            if(rogueView.getDrinkPotionSlot().getSlot().getItem() != null){
                game.getGameManager().play(GameManager.Fx.drink);
                game.getDungeonController().drinkPotion(rogueView, rogueView.getDrinkPotionSlot().getSlot().getItem());
                rogueView.getDrinkPotionSlot().getSlot().removeItem();
            }
        }
        
        // Autosave runs only while neither the inventory nor the spell view is open. The timer
        // keeps growing meanwhile, so a save postponed at 61.2 seconds happens on the first frame
        // after the view closes. The shop is stored under the same existence test used in show.
        if(accumulator > 60 && !inventoryStage.isVisible() && !spellStage.isVisible()){
            accumulator = 0;

            if(dungeon.getCategory() == 0 || dungeon.getCategory() == 1 || (dungeon.getCategory() == 2 && dungeon.getShops().size() == 3)) {
                game.getPreferencesManager().storeShop(dungeon.getShops().get(dungeon.getCategory()));
            }

            game.getPreferencesManager().saveData(dungeon, rogueView, game.getGameManager());
        }

        // The camera is updated before its combined matrix goes to the SpriteBatch, so the tiles
        // use this frame's camera position.
        mainStage.getCamera().update();
        spriteBatch.setProjectionMatrix(mainStage.getCamera().combined);

        //Rendering visible tiles
        game.getDungeonController().checkVision(game.getGameManager().getHeightDungeon(), game.getGameManager().getWidthDungeon(), rogueView.getX(), rogueView.getY(), visions);

        spriteBatch.begin();

        // Three separate passes draw floor, then objects, then the second layer, so every cell of
        // one layer is under every cell of the next. For each floor or object tile drawn, the
        // matching checkCoordinates value is copied into checkCoordinatesMap. That array therefore
        // fills in only cells that have been inside the vision window.
        for(int i = visions[0]; i < visions[1]; i++){
            for(int j = visions[2]; j < visions[3]; j++){
                if(dungeon.spritesFloor[i][j] != null){
                    dungeon.spritesFloor[i][j].draw(spriteBatch);
                    dungeon.checkCoordinatesMap[i][j] = dungeon.checkCoordinates[i][j];
                }
            }
        }

        for(int i = visions[0]; i < visions[1]; i++){
            for(int j = visions[2]; j < visions[3]; j++){
                if(dungeon.sprites[i][j] != null){
                    dungeon.sprites[i][j].draw(spriteBatch);
                    dungeon.checkCoordinatesMap[i][j] = dungeon.checkCoordinates[i][j];
                }
            }
        }

        for(int i = visions[0]; i < visions[1]; i++){
            for(int j = visions[2]; j < visions[3]; j++){
                if(dungeon.spriteSecondLayer[i][j] != null){
                    dungeon.spriteSecondLayer[i][j].draw(spriteBatch);
                }
            }
        }

        spriteBatch.end();

        // The stages act and draw in a fixed order, with later stages on top. achievementStage is
        // drawn last so popups cover everything else.
        mainStage.act(Gdx.graphics.getDeltaTime());
        mainStage.draw();

        HUDStage.act(Gdx.graphics.getDeltaTime());
        HUDStage.draw();

        inventoryStage.act(Gdx.graphics.getDeltaTime());
        inventoryStage.draw();

        spellStage.act(Gdx.graphics.getDeltaTime());
        spellStage.draw();

        pickStage.act(Gdx.graphics.getDeltaTime());
        pickStage.draw();

        dialogStage.act(Gdx.graphics.getDeltaTime());
        dialogStage.draw();

        shopStage.act(Gdx.graphics.getDeltaTime());
        shopStage.draw();

        pauseStage.act(Gdx.graphics.getDeltaTime());
        pauseStage.draw();

        removeStage.act(Gdx.graphics.getDeltaTime());
        removeStage.draw();

        achievementStage.act(Gdx.graphics.getDeltaTime());
        achievementStage.draw();

        // While the shop is open, the label shows the price of the item in the buy slot. It is
        // green when the money covers it and red when it does not. For example, 40 money against a
        // price of 50 is red. It is emptied when the slot is empty.
        if(shopStage.isVisible()){
            if(dungeon.getShops().get(dungeon.getCategory()).getItemToBuy().getSlot().getItem() != null){
                moneyLabel.setText("" + dungeon.getShops().get(dungeon.getCategory()).getItemToBuy().getSlot().getItem().getMoney());

                if(rogueView.getMoney() >= dungeon.getShops().get(dungeon.getCategory()).getItemToBuy().getSlot().getItem().getMoney()){
                    moneyLabel.setColor(Color.GREEN);
                }
                else {
                    moneyLabel.setColor(Color.RED);
                }
            }
            else {
                moneyLabel.setText("");
            }
        }

        // The open-shop button shows only when a shop is in range (shopIndex not -1) and no shop,
        // inventory or spell view is open.
        shopIndex = game.getDungeonController().checkDistanceShops(dungeon.getShops(), rogueView, dungeon.getCategory());
        if(shopIndex != -1 && !shopStage.isVisible() && !inventoryStage.isVisible() && !spellStage.isVisible()){
            buttonOpenShop.setVisible(true);
        }
        else{
            buttonOpenShop.setVisible(false);
        }

        // The chest and book buttons also hide while the loot dialog is open, so a second dialog
        // cannot be opened over the first.
        chest = game.getDungeonController().checkDistancesChest(dungeon.getChests(), rogueView);
        if(chest != null && !spellStage.isVisible() && !inventoryStage.isVisible() && !dialogStage.isVisible() ){
            buttonOpenPick.setVisible(true);
        }
        else{
            buttonOpenPick.setVisible(false);
        }

        book = game.getDungeonController().checkDistancesBook(dungeon.getBooks(), rogueView);
        if(book != null && !spellStage.isVisible() && !inventoryStage.isVisible() && !dialogStage.isVisible() ){
            buttonOpenBook.setVisible(true);
        }
        else{
            buttonOpenBook.setVisible(false);
        }

        // A battle in range starts only if its type is 1, or if its type is 0 and the unlock
        // counter has reached zero or below. Any other battle is added back to the dungeon's list.
        // For example, a type 0 battle with a counter of 2 is put back, and the same battle starts
        // once the counter is 0.
        Battle battle = game.getDungeonController().checkDistanceCombat(rogueView, dungeon.battles);

        if(battle != null){
            // Battles that can't start yet go back to the dungeon's battles
            if (battle.getType() != 1 && (battle.getType() != 0 || dungeon.getUnlock_boss_battle() > 0)) {
                dungeon.battles.add(battle);
            }
            else{
                // Reserve checkCoordinates matrix that save the state of the battle's floor
                battle.reserveMatrix(game.getGameManager().getHeightDungeon(), game.getGameManager().getWidthDungeon());

                // Copies the square around the battle's base cell from the dungeon into the
                // battle's own matrix. Rows run from baseX - floorHeight to baseX + floorHeight
                // and columns from baseY - floorWidth to baseY + floorWidth; with 4 and 5 that is
                // 9 by 11 cells.
                for (int x = -floorHeight; x <= floorHeight ; x++){
                    for (int y = -floorWidth; y <= floorWidth ; y++){
                        battle.checkCoordinates[battle.getBaseX() + x][battle.getBaseY() + y] = dungeon.checkCoordinates[battle.getBaseX() + x][battle.getBaseY() + y];
                    }
                }

                // The battle gets its own floor and sprite layers built from the copied cells,
                // using the decoration and tile atlases from the asset manager.
                dungeon.fillDungeon(battle.floor, battle.checkCoordinates, battle.sprites,
                        battle.spritesSecondLayer, game.getAssetManager().get("New/MoreDecoration.atlas", TextureAtlas.class),
                        game.getAssetManager().get("New/New.txt", TextureAtlas.class), game.getGameManager().getHeightDungeon(), game.getGameManager().getWidthDungeon());

                // The current screen is disposed before the battle screen is set. The character
                // view and dungeon are passed along so the battle can return to them.
                game.getScreen().dispose();
                game.setScreen(new BattleScreen(battle, rogueView, dungeon, game));
            }
        }

        // The teleport works only from categories 0 and 1, once the unlock counter is zero or
        // below and the character is within range. It moves the dungeon to the next category,
        // regenerates it, places the character at the new start zone and opens a fresh
        // DungeonScreen.
        if((dungeon.getCategory() == 0 || dungeon.getCategory() == 1) && dungeon.getUnlock_boss_battle() <= 0 && game.getDungeonController().checkDistanceTeleport(dungeon.teleport[0], dungeon.teleport[1], rogueView.getX(), rogueView.getY())){
            dungeon.setCategory(dungeon.getCategory() + 1);
            dungeon.generateDungeon(game.getGameManager().getHeightDungeon(), game.getGameManager().getWidthDungeon(),
                    game.getGameManager().getWidthRoom(), game.getGameManager().getHeightRoom(), game.getAssetManager());
            rogueView.setInitialZone(dungeon.initialZoneCoordinates[0], dungeon.initialZoneCoordinates[1]);

            // The new category's shop is restocked: with three shops, category 2 sells from
            // armorHigh, and category 1 sells from armorMedium. Each restocked shop is stored
            // immediately.
            if(dungeon.getCategory() == 2 && dungeon.getShops().size() == 3){
                game.getDungeonController().createItemsToSell(dungeon.getShops().get(2), dungeon.armorHigh);
                game.getPreferencesManager().storeShop(dungeon.getShops().get(dungeon.getCategory()));
            }
            else if(dungeon.getCategory() == 1){
                game.getDungeonController().createItemsToSell(dungeon.getShops().get(1), dungeon.armorMedium);
                game.getPreferencesManager().storeShop(dungeon.getShops().get(dungeon.getCategory()));
            }

            // Pending movement actions are cleared so the character does not keep walking along a
            // path from the previous layout.
            rogueView.clearActions();

            game.getScreen().dispose();
            game.setScreen(new DungeonScreen(game, dungeon, rogueView));
        }

        // Fusion slots are checked every frame, whichever view is open, against the low, medium
        // and high spell pools.
        game.getDungeonController().checkFusionSpells(firstSpell, secondSpell, thirdSpell, game.getAssetManager(), dungeon.spellsLow, dungeon.spellsMedium, dungeon.spellsHigh);

        // Update position
        mainStage.getCamera().position.set(rogueView.getX(), rogueView.getY() + 75, 0);
        // With the y-down camera, centring 75 units below the character places the character 75
        // world units above the middle of the screen.
        mainStage.getCamera().update();

    }

    @Override
    public void resize(int width, int height) {
        // Only the shared FitViewport of the inventory and spell stages is updated on resize.
        inventoryStage.getViewport().update(width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Input is detached first so no event reaches a stage that is being disposed.
        Gdx.input.setInputProcessor(null);

        inventoryStage.dispose();
        shopStage.dispose();
        pauseStage.dispose();
        removeStage.dispose();
        achievementStage.dispose();
        spriteBatch.dispose();
        mainStage.dispose();
        HUDStage.dispose();
        spellStage.dispose();
        pickStage.dispose();
        dialogStage.dispose();
        skinInventory.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        // The back key closes the topmost open view, checked in this order: inventory, spell list,
        // fusion window, shop, pause window. With none of those open, it opens the pause window
        // from the HUD, or else closes the help window. It always returns false, so later
        // processors also get the key.
        if(keycode == Input.Keys.BACK) {
            if(inventoryStage.isVisible()){
                Gdx.input.setInputProcessor(im);
                inventoryStage.setVisible(false);
                HUDStage.setVisible(true);
                pauseStage.setVisible(true);
                buttonOpenPick.setTouchable(Touchable.enabled);
                buttonOpenBook.setTouchable(Touchable.enabled);
                buttonOpenShop.setTouchable(Touchable.enabled);
                game.getResources().pauseWindow.setTouchable(Touchable.enabled);
                game.getResources().inventoryWindow.setTouchable(Touchable.disabled);
                game.getResources().HUDTable.setTouchable(Touchable.enabled);
            }
            else if(spellStage.isVisible() && game.getResources().spellWindow.isVisible()){
                spellStage.setVisible(false);
                pauseStage.setVisible(true);
                buttonOpenPick.setTouchable(Touchable.enabled);
                buttonOpenBook.setTouchable(Touchable.enabled);
                buttonOpenShop.setTouchable(Touchable.enabled);
                HUDStage.setVisible(true);
                game.getPreferencesManager().storeSpells(rogueView);
                Gdx.input.setInputProcessor(im);
                game.getResources().HUDTable.setTouchable(Touchable.enabled);
            }
            else if(spellStage.isVisible() && game.getResources().spellCombinationWindow.isVisible()){
                // Store spells again in spellInventory
                if( firstSpell.getSlot().getSpell() != null) {
                    rogueView.getFusionSpellActor().getInventory().storeAlone(firstSpell.getSlot().getSpell(), 1);
                    firstSpell.getSlot().removeSpell();
                }

                if(secondSpell.getSlot().getSpell() != null){
                    rogueView.getFusionSpellActor().getInventory().storeAlone(secondSpell.getSlot().getSpell(), 1);
                    secondSpell.getSlot().removeSpell();
                }

                game.getResources().spellWindow.setVisible(true);
                game.getResources().spellWindow.setTouchable(Touchable.enabled);
                game.getDungeonController().copySpells(rogueView.getFusionSpellActor(), rogueView.getSpellActor());
                game.getResources().spellCombinationWindow.setVisible(false);
                game.getResources().spellCombinationWindow.setTouchable(Touchable.disabled);
            }
            else if(shopStage.isVisible()){
                shopStage.setVisible(false);
                HUDStage.setVisible(true);

                if(dungeon.getShops().get(dungeon.getCategory()).getItemToBuy().getSlot().getItem() != null){
                    dungeon.getShops().get(dungeon.getCategory()).getShopInventory().getInventory().storeAlone(
                            dungeon.getShops().get(dungeon.getCategory()).getItemToBuy().getSlot().getItem(), 1);
                    dungeon.getShops().get(dungeon.getCategory()).getItemToBuy().getSlot().removeItem();
                }

                game.getPreferencesManager().storeShop(dungeon.getShops().get(dungeon.getCategory()));
                game.getPreferencesManager().getPreferences().putInteger("money", rogueView.getMoney());

                Gdx.input.setInputProcessor(im);
                game.getResources().HUDTable.setTouchable(Touchable.enabled);
            }
            else if(pauseStage.isVisible() && game.getResources().pauseWindow.isVisible()){
                HUDStage.setVisible(true);
                game.getResources().pauseWindow.setVisible(false);
                game.getResources().pauseTable.setVisible(true);
                Gdx.input.setInputProcessor(im);
                game.getResources().pauseTable.setTouchable(Touchable.enabled);
            }
            else if(HUDStage.isVisible()){
                HUDStage.setVisible(false);
                game.getResources().pauseTable.setTouchable(Touchable.disabled);
                game.getResources().pauseTable.setVisible(false);
                game.getResources().pauseWindow.setVisible(true);
                game.getResources().pauseWindow.setTouchable(Touchable.enabled);
                Gdx.input.setInputProcessor(imPause);
            }
            else if(game.getResources().normalQuestionWindow.isVisible()){
                HUDStage.setVisible(true);
                game.getResources().pauseTable.setTouchable(Touchable.enabled);
                game.getResources().pauseTable.setVisible(true);
                game.getResources().normalQuestionWindow.setVisible(false);
                game.getResources().normalQuestionWindow.setTouchable(Touchable.disabled);
                game.getResources().battleQuestionWindow.setVisible(false);
                game.getResources().battleQuestionWindow.setTouchable(Touchable.disabled);
                Gdx.input.setInputProcessor(im);
            }
        }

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
        // A move is attempted only while the HUD is visible and the character has no queued
        // actions, so a tap during a walk is ignored. The walk sound plays only when moveCharacter
        // returns true and sound is enabled. The method returns true whenever the attempt was
        // made, so mainStage, which comes after this screen in im, does not get that touchUp.
        boolean move = false;

        if(HUDStage.isVisible() && rogueView.getActions().size == 0) {
            if(game.getDungeonController().moveCharacter(dungeon.checkCoordinates, rogueView,
                    game.getGameManager().getWidthDungeon(),
                    mainCamera, screenX, screenY, mainStage.getViewport(), dungeon.getGroundGraph()) && game.getGameManager().isSound()) {
                rogueView.getWalkSound().play();
            }

            move = true;
        }

        return move;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        // Returning true consumes every drag, so processors after this screen in a multiplexer,
        // such as mainStage and achievementStage in im, never receive drag events.
        return true;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        // Scrolling changes the zoom by half the scroll amount, for example from 0.38 to 0.88
        // after one step with an amountY of 1. Returning false lets later processors see the same
        // scroll.
        mainCamera.zoom += amountY * 0.5f;

        return false;
    }

}
