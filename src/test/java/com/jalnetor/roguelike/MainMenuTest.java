/*
 * Checks the game's start-up and main menu: assets loaded, the menu's buttons, the settings window
 * shown over a hidden menu, and Continue restoring a saved hero. Each test works on the one game
 * from GameRunner.game() and reaches its screen, resources and preferences inside onGame blocks,
 * which hand back the lambda's value. Tests that change the screen wait for the switch with await
 * and let frames pass with frames. The first test resets any saved game, because its menu checks
 * expect Continue to be hidden; the last test reads the hero through heroState both before saving
 * and after continuing.
 */
package com.jalnetor.roguelike;

import static com.jalnetor.roguelike.GameRunner.await;
import static com.jalnetor.roguelike.GameRunner.onGame;
import static com.jalnetor.roguelike.GameRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotActor;
import com.jalnetor.roguelike.Model.Resource.Buttons;
import com.jalnetor.roguelike.Model.Resource.GameStage;
import com.jalnetor.roguelike.Model.Resource.Resources;
import com.jalnetor.roguelike.View.DungeonScreen;
import com.jalnetor.roguelike.View.MainMenu;
import com.jalnetor.roguelike.View.RogueView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The game's start: assets loaded, the main menu, its settings window over a hidden menu, and Continue. */
public class MainMenuTest {

    @Test
    public void startShowsTheMenuAndSettingsHidesIt() throws Exception {
        RogueLike game = GameRunner.game();
        // An earlier test class may have played and saved a game: drop the save and show the menu anew.
        if (onGame(() -> !(game.getScreen() instanceof MainMenu) || game.getPreferencesManager().continueGame())) {
            onGame(() -> {
                game.getPreferencesManager().newGameRemoveDataStoraged();
                return null;
            });
            GameRunner.mainMenu();
        }
        // The menu screen, stages and batches are captured once, so later blocks can compare the
        // same objects and the same render counters.
        MainMenu menu = onGame(() -> (MainMenu) game.getScreen());
        Resources resources = onGame(game::getResources);
        Buttons buttons = resources.buttons;
        GameStage menuStage = onGame(() -> (GameStage) resources.mainMenuTable.getStage());
        GameStage options = onGame(() -> (GameStage) resources.windowOptions.getStage());
        SpriteBatch menuBatch = (SpriteBatch) menuStage.getBatch();
        SpriteBatch optionsBatch = (SpriteBatch) options.getBatch();

        // The snapshot is taken right after the switch to settings, so the frames that follow can
        // be measured against it: index 0 holds the menu batch's count and index 1 the options
        // batch's count.
        int[] drawn = onGame(() -> {
            assertTrue(game.getAssetManager().isFinished());
            // The list is in the table's order, so a reordered, added or reappearing button fails
            // here.
            assertEquals(Arrays.asList("The Dragon Hunt", "New game", "Settings", "Stats", "Credits", "Exit"),
                    GameRunner.texts(resources.mainMenuTable)); // Continue hidden
            assertEquals(Touchable.disabled, buttons.buttonContinueGame.getTouchable());
            assertTrue(menuStage.isVisible());
            assertFalse(options.isVisible());

            // One tap on the settings button must hide the whole menu stage and show both the
            // options stage and its window.
            tap(buttons.buttonConfiguration);
            assertFalse(menuStage.isVisible());
            assertTrue(options.isVisible() && resources.windowOptions.isVisible());
            // The menu's New game button is still in place on the hidden stage, which takes no touch.
            tap(buttons.buttonNewGame);
            return new int[] {menuBatch.totalRenderCalls, optionsBatch.totalRenderCalls};
        });
        // Two frames give the render loop time to draw both stages, or to skip the hidden one.
        GameRunner.frames(2);
        onGame(() -> {
            // The tap on New game above must not have switched screens, as the hidden stage takes
            // no touch.
            assertSame(menu, game.getScreen());
            // The counter must not move while the menu stage is hidden, while the options batch
            // must draw at least once in the two frames.
            assertEquals("the hidden menu draws nothing", drawn[0], menuBatch.totalRenderCalls);
            assertTrue(optionsBatch.totalRenderCalls > drawn[1]);
            // Android's back key closes the settings and brings the menu back.
            Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
            assertTrue(menuStage.isVisible());
            assertFalse(options.isVisible());
            return null;
        });
    }

    @Test
    public void settingsClosedInTheMenuAfterAGameLeavesTheNextGameUnpaused() throws Exception {
        RogueLike game = GameRunner.game();
        // A real dungeon is started, so the menu is reached from a game that has paused and then
        // left.
        DungeonScreen played = GameRunner.newGame();
        Buttons buttons = onGame(game::getResources).buttons;
        onGame(() -> {
            // Exiting is reached from the pause menu, so the old game leaves while paused.
            tap(buttons.pauseButton);
            tap(buttons.exitDungeon); // back to the menu
            return null;
        });
        await(() -> game.getScreen() instanceof MainMenu);
        onGame(() -> {
            // Settings are opened and closed before the new game starts, the order the test name
            // describes.
            tap(buttons.buttonConfiguration);
            tap(buttons.exitButtonOptions);
            tap(buttons.buttonNewGame);
            return null;
        });
        // Waiting for a screen other than the played one makes sure the check runs on the new
        // dungeon.
        await(() -> game.getScreen() instanceof DungeonScreen && game.getScreen() != played);
        GameRunner.frames(2);
        assertFalse("the new game opens paused", onGame(() -> game.getResources().pauseWindow.isVisible()));
    }

    @Test
    public void continueBringsBackTheHeroAsItWasSaved() throws Exception {
        RogueLike game = GameRunner.game();
        String prophecy = "The_prophecy_is_true"; // fills the bag, the amulet and the pants slots
        // The flag's earlier value is kept so the finally block can put it back for later tests.
        boolean earned = onGame(() -> game.getPreferencesManager().getPreferences().getBoolean(prophecy));
        onGame(() -> game.getPreferencesManager().getPreferences().putBoolean(prophecy, true));
        try {
            DungeonScreen played = GameRunner.newGame();
            RogueView hero = GameRunner.field(played, "rogueView");
            Buttons buttons = onGame(game::getResources).buttons;
            List<String> before = onGame(() -> {
                // Pausing first means the state is read just as the exit tap saves it.
                tap(buttons.pauseButton);
                List<String> state = heroState(hero);
                tap(buttons.exitDungeon); // saves the game
                return state;
            });
            await(() -> game.getScreen() instanceof MainMenu);
            onGame(() -> {
                tap(buttons.buttonContinueGame);
                return null;
            });
            await(() -> game.getScreen() instanceof DungeonScreen && game.getScreen() != played);
            // The lists match only if every slot, amount, coin, cell and stat came back in the
            // same order and value.
            assertEquals(before, onGame(() -> heroState(GameRunner.field(game.getScreen(), "rogueView"))));
        } finally {
            onGame(() -> game.getPreferencesManager().getPreferences().putBoolean(prophecy, earned));
        }
    }

    /** Each equipped item, potion and bag slot as name, health, mana and count, then money, cell and stats. */
    private static List<String> heroState(RogueView hero) {
        // Equipment comes first in a fixed order, then the health and mana potions, so each list
        // position always means the same slot.
        List<SlotActor> slots = new ArrayList<>(Arrays.asList(hero.getSlotHead(), hero.getSlotNeck(),
                hero.getSlotArmorChest(), hero.getSlotBracelet(), hero.getSlotBelt(), hero.getSlotShield(),
                hero.getSlotWeapon(), hero.getSlotAmulet(), hero.getSlotRing1(), hero.getSlotPants(),
                hero.getSlotBoots(), hero.getHealthPotionSlot(), hero.getManaPotionSlot()));
        // Bag slots are appended in the order the inventory actor returns them, so an item that
        // moves between bag slots changes the list.
        slots.addAll(hero.getInventoryActor().getSlotActors());
        List<String> state = new ArrayList<>();
        for (SlotActor slot : slots) {
            // An empty slot becomes "-"; a filled one becomes its name, health, " HP ", mana, " MP
            // x" and amount.
            state.add(slot.getSlot().getItem() == null ? "-" : slot.getSlot().getItem().getName() + " "
                    + slot.getSlot().getItem().getHealth() + " HP " + slot.getSlot().getItem().getMana() + " MP x"
                    + slot.getSlot().getAmount());
        }
        state.add("money " + hero.getMoney() + " at " + hero.getHeroX() + "," + hero.getHeroY());
        // Arrays.toString turns the eleven stats into one string, so a change in any one of them
        // fails the comparison.
        state.add(Arrays.toString(new float[] {hero.getHealth(), hero.getMaxHealth(), hero.getMana(),
                hero.getMaxMana(), hero.getDefense(), hero.getMagicDefense(), hero.getDamage(),
                hero.getMagicDamage(), hero.getIceResistance(), hero.getFireResistance(),
                hero.getPoisonResistance()}));
        return state;
    }
}
