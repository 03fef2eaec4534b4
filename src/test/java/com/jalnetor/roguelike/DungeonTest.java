/*
 * Checks the dungeon of one new game that is started before all tests and shared by them. Tests
 * drive the game with taps and key presses sent through stages or the current input processor.
 * They read its state inside onGame on the render thread and wait for later frames with await. The
 * chest and book tests put the hero back on its earlier cell.
 */
package com.jalnetor.roguelike;

import static com.jalnetor.roguelike.GameRunner.await;
import static com.jalnetor.roguelike.GameRunner.field;
import static com.jalnetor.roguelike.GameRunner.onGame;
import static com.jalnetor.roguelike.GameRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.roguelike.Controller.DungeonController;
import com.jalnetor.roguelike.Model.DragAndDrop.Inventory;
import com.jalnetor.roguelike.Model.data.Book;
import com.jalnetor.roguelike.Model.data.Chest;
import com.jalnetor.roguelike.Model.data.Dungeon;
import com.jalnetor.roguelike.Model.data.Spell;
import com.jalnetor.roguelike.View.DungeonScreen;
import com.jalnetor.roguelike.View.RogueView;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayDeque;

/** A new game's dungeon: walking to a tapped floor cell, reading books. */
public class DungeonTest {
    /**
     * This is how many moves away the tapped cell lies; the walk is expected to hold one more
     * action than this.
     */
    private static final int STEPS = 4;
    private static RogueLike game;
    private static DungeonScreen screen;
    private static Dungeon dungeon;
    private static RogueView hero;

    @BeforeClass
    public static void startNewGame() throws Exception {
        game = GameRunner.game();
        screen = GameRunner.newGame();
        dungeon = field(screen, "dungeon");
        hero = field(screen, "rogueView");
    }

    @Test
    public void tapOnAFloorCellWalksTheHeroThereCellByCell() throws Exception {
        DungeonController controller = game.getDungeonController();
        int[][] grid = dungeon.checkCoordinates;
        int[] target = onGame(() -> {
            // a floor cell STEPS steps from the hero over floor cells, found breadth first
            int x0 = hero.getHeroX(), y0 = hero.getHeroY();
            // steps holds distance plus one, so 0 marks an unvisited cell and the start gets 1.
            int[][] steps = new int[grid.length][grid[0].length];
            steps[x0][y0] = 1;
            ArrayDeque<int[]> queue = new ArrayDeque<>();
            queue.add(new int[] {x0, y0});
            int[] cell = queue.peek();
            // The loop stops right after it dequeues the first cell valued STEPS + 1, which is
            // exactly STEPS moves away. If fewer cells are reachable, remove throws and the test
            // fails.
            while (steps[cell[0]][cell[1]] <= STEPS) {
                cell = queue.remove();
                for (int[] d : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
                    int x = cell[0] + d[0], y = cell[1] + d[1];
                    // Only cells holding 2, the floor, are entered, each once.
                    if (grid[x][y] == 2 && steps[x][y] == 0) {
                        steps[x][y] = steps[cell[0]][cell[1]] + 1;
                        queue.add(new int[] {x, y});
                    }
                }
            }
            int tx = cell[0], ty = cell[1];

            // a tap on the screen point over the cell; moveCharacter takes the cell under it less (4, 3)
            Vector3 point = hero.getStage().getViewport().project(
                    new Vector3(controller.twoDToIsoX(tx + 4, ty + 3), controller.twoDToIsoY(tx + 4, ty + 3), 0));
            // project gives y from the bottom, but touches count from the top. In a
            // 1080-pixel-high window, a projected y of 300 becomes 780.
            int x = Math.round(point.x), y = Gdx.graphics.getHeight() - Math.round(point.y);
            // Sent to the current input processor, the tap goes the way a player's tap does.
            Gdx.input.getInputProcessor().touchDown(x, y, 0, 0);
            Gdx.input.getInputProcessor().touchUp(x, y, 0, 0);

            // The hero's cell changes at once on the tap; the drawn figure moves over later
            // frames.
            assertEquals(tx, hero.getHeroX());
            assertEquals(ty, hero.getHeroY());
            // the walk starts on the hero's cell and goes one floor cell at a time, the shortest way
            Array<Action> walk = ((SequenceAction) hero.getActions().first()).getActions();
            // STEPS + 1 moves of length one that reach a cell STEPS away by breadth first search
            // make the path a shortest one.
            assertEquals(STEPS + 1, walk.size);
            for (Action action : walk) {
                MoveToAction move = (MoveToAction) action;
                // Each move's target is turned back into a grid cell, to check that it is one step
                // from the last and on floor.
                int x1 = Math.round(controller.IsoToCartesianX(move.getX(), move.getY()));
                int y1 = Math.round(controller.IsoToCartesianY(move.getX(), move.getY()));
                assertEquals(action == walk.first() ? 0 : 1, Math.abs(x1 - x0) + Math.abs(y1 - y0));
                assertEquals(2, grid[x1][y1]);
                x0 = x1;
                y0 = y1;
            }
            assertEquals(tx, x0);
            assertEquals(ty, y0);
            return cell;
        });
        // Once the actions are done, the figure must stand on the target cell's isometric point
        // within 0.01.
        await(() -> hero.getActions().size == 0);
        assertEquals(controller.twoDToIsoX(target[0], target[1]), onGame(hero::getX), 0.01f);
        assertEquals(controller.twoDToIsoY(target[0], target[1]), onGame(hero::getY), 0.01f);
    }

    @Test
    public void theBackKeyClosesTheHelpWindow() throws Exception {
        // The help button opens the window. The back key must close it and hand input back to the
        // screen's own processor, its field im.
        onGame(() -> {
            tap(game.getResources().buttons.questionButton);
            assertTrue(game.getResources().normalQuestionWindow.isVisible());
            Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
            assertFalse(game.getResources().normalQuestionWindow.isVisible());
            assertSame(field(screen, "im"), Gdx.input.getInputProcessor());
            return null;
        });
    }

    @Test
    public void anEmptiedChestCountsOnce() throws Exception {
        Chest chest = dungeon.getChests().get(0);
        TextButton openChest = field(screen, "buttonOpenPick"), close = game.getResources().buttons.generalExitButton;
        int[] before = onGame(() -> {
            // The hero's cell and the chest count are kept so they can be restored and compared.
            int[] state = {hero.getHeroX(), hero.getHeroY(), game.getGameManager().getChests()};
            hero.setInitialZone(chest.getMatrixX(), chest.getMatrixY() - 1); // the room's middle, beside the chest
            return state;
        });
        await(openChest::isVisible);
        onGame(() -> {
            tap(openChest);
            assertEquals(0, chest.getState());
            // Emptying the chest sets its state to 0 and adds one to the game's chest count.
            assertEquals(before[2] + 1, game.getGameManager().getChests());
            tap(close);
            // The hero goes back to its starting cell so later tests begin there.
            hero.setInitialZone(before[0], before[1]);
            return null;
        });
    }

    @Test
    public void aBookKeepsTheSpellsThatDidNotFitAndNamesThemWhenReadAgain() throws Exception {
        Book book = dungeon.getBooks().get(0);
        Inventory spells = hero.getSpellActor().getInventory();
        TextButton openBook = field(screen, "buttonOpenBook"), close = game.getResources().buttons.generalExitButton;
        int[] stand = onGame(() -> {
            // Filling the spell inventory first leaves no room for the book's spells.
            while (!spells.isFullSpells())
                spells.storeAlone(new Spell(dungeon.spellsLow.get(0)), 1);
            int[] cell = {hero.getHeroX(), hero.getHeroY()};
            hero.setInitialZone(book.getMatrixX(), book.getMatrixY() + 1); // the room's middle, beside the book
            return cell;
        });
        await(openBook::isVisible);
        Spell kept = onGame(() -> {
            tap(openBook);
            assertEquals(1, book.getSpells().size());
            tap(close);
            // Freeing the first slot gives the kept spell somewhere to go on the second reading.
            spells.getSlots().get(0).removeSpell();
            return book.getSpells().get(0);
        });
        await(openBook::isVisible);
        onGame(() -> {
            tap(openBook);
            // The second reading names the kept spell in a label on the window's stage and puts
            // that same Spell object in the freed first slot.
            assertTrue(GameRunner.texts(close.getStage().getRoot()).contains(kept.getName()));
            assertSame(kept, spells.getSlots().get(0).getSpell());
            tap(close);
            hero.setInitialZone(stand[0], stand[1]);
            return null;
        });
    }
}
