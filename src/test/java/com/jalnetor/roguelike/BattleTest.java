/*
 * Checks battles on the one running game from GameRunner. enterBattle starts a fresh game, moves
 * the hero into a battle room and waits for the battle screen, and each test or die call begins
 * with it. Code that touches game objects runs inside onGame on the render thread, and the static
 * dungeon and hero fields point at the latest game.
 */
package com.jalnetor.roguelike;

import static com.jalnetor.roguelike.GameRunner.await;
import static com.jalnetor.roguelike.GameRunner.field;
import static com.jalnetor.roguelike.GameRunner.onGame;
import static com.jalnetor.roguelike.GameRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.jalnetor.roguelike.Controller.DungeonController;
import com.jalnetor.roguelike.Model.data.Battle;
import com.jalnetor.roguelike.Model.data.Dungeon;
import com.jalnetor.roguelike.Model.data.Enemy;
import com.jalnetor.roguelike.Model.data.Spell;
import com.jalnetor.roguelike.View.BattleScreen;
import com.jalnetor.roguelike.View.DungeonScreen;
import com.jalnetor.roguelike.View.MainMenu;
import com.jalnetor.roguelike.View.RogueView;

import org.junit.Test;

import java.util.List;

/** Battles of a new game, entered by standing in a battle room. */
public class BattleTest {
    /**
     * These are reset by every enterBattle call and are valid only after it.
     */
    private static Dungeon dungeon;
    private static RogueView hero;

    /** Starts a new game and puts the hero in a battle room, where the dungeon screen starts the battle. */
    private static Battle enterBattle() throws Exception {
        RogueLike game = GameRunner.game();
        DungeonScreen screen = GameRunner.newGame();
        dungeon = field(screen, "dungeon");
        hero = field(screen, "rogueView");
        // each new game has its own two shops, however many games came before
        assertEquals(2, (int) onGame(() -> dungeon.getShops().size()));
        // The hero is placed on the first room whose type is 1; the dungeon screen notices this on
        // a later frame, so the test waits for the switch below.
        Battle battle = onGame(() -> {
            for (Battle room : dungeon.battles)
                if (room.getType() == 1) {
                    hero.setInitialZone(room.getBaseX(), room.getBaseY());
                    return room;
                }
            // Thrown on the render thread, this comes back from onGame as the test's failure.
            throw new AssertionError("no battle room");
        });
        await(() -> game.getScreen() instanceof BattleScreen);
        // The battle screen must hold the very room the hero was placed in.
        assertSame(battle, onGame(() -> field(game.getScreen(), "battle")));
        return battle;
    }

    @Test
    public void enemiesStartOnCellsMarkedInTheBattleGridOnly() throws Exception {
        Battle battle = enterBattle();
        DungeonController controller = GameRunner.game().getDungeonController();
        onGame(() -> {
            assertFalse(battle.getEnemys().isEmpty());
            for (Enemy enemy : battle.getEnemys()) {
                // Each enemy's base cell holds 6000 in the battle's own grid, and its last
                // position is that cell converted to isometric coordinates exactly.
                assertEquals(6000, battle.checkCoordinates[enemy.getBaseX()][enemy.getBaseY()]);
                assertEquals(controller.twoDToIsoX(enemy.getBaseX(), enemy.getBaseY()), enemy.getLastEnemyX(), 0);
                assertEquals(controller.twoDToIsoY(enemy.getBaseX(), enemy.getBaseY()), enemy.getLastEnemyY(), 0);
            }
            // The mark must stay in the battle's grid and not reach the dungeon's.
            for (int[] row : dungeon.checkCoordinates)
                for (int cell : row)
                    assertNotEquals("an enemy marked on the dungeon", 6000, cell);
            return null;
        });
    }

    @Test
    public void anElementalSpellCanBurnAnEnemyInItsNormalState() throws Exception {
        Battle battle = enterBattle();
        onGame(() -> {
            Spell fire = null;
            // The last low spell with getBuffOrDamage 0 and some fire resistance is taken.
            for (Spell spell : dungeon.spellsLow)
                if (spell.getBuffOrDamage() == 0 && spell.getFireResistance() > 0)
                    fire = new Spell(spell);
            Enemy enemy = battle.getEnemys().get(0);
            assertEquals(0, enemy.getBattleStateType());
            // the fire chance is a few percent a cast
            for (int cast = 0; cast < 1000 && enemy.getBattleStateType() == 0; cast++)
                GameRunner.game().getDungeonController().activateSpell(enemy, fire, hero);
            // With, say, a 3% chance a cast, 1000 misses in a row happen with a chance of about 6
            // × 10^-14, so the loop ends with the enemy burning.
            assertEquals(1, enemy.getBattleStateType());
            return null;
        });
    }

    @Test
    public void theFirstDeathListsWastedAndLaterDeathsDoNot() throws Exception {
        RogueLike game = GameRunner.game();
        onGame(() -> {
            // Clearing the flag makes the next death the first, whatever earlier tests did.
            game.getPreferencesManager().getPreferences().putBoolean("Wasted", false);
            return null;
        });
        assertTrue(die().contains("Wasted"));
        assertTrue(onGame(() -> game.getPreferencesManager().getPreferences().getBoolean("Wasted")));
        assertFalse(die().contains("Wasted"));
    }

    /** Enters a battle, lets the hero die, gives the death window's texts and leaves with its Exit. */
    private static List<String> die() throws Exception {
        RogueLike game = GameRunner.game();
        enterBattle();
        TextButton exit = game.getResources().buttons.finishGameButton;
        onGame(() -> {
            hero.setHealth(0);
            return null;
        });
        // The death window is up once its Exit button is on a stage.
        await(() -> exit.getStage() != null);
        return onGame(() -> {
            // The texts are read before the tap, since Exit leaves for the main menu.
            List<String> texts = GameRunner.texts(exit.getParent());
            tap(exit);
            // The tap is handled within the same call, so the screen has changed already.
            assertTrue(game.getScreen() instanceof MainMenu);
            return texts;
        });
    }
}
