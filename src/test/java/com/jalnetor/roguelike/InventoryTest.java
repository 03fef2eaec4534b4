/*
 * Checks the character window of one new game, opened before all tests. drag presses on one slot's
 * middle, drags to another's in the same frame and waits until the drag is valid. It then releases
 * there and gives what the target slot holds. emptyBagSlot and tooltip find actors for the tests,
 * and the equipment tests put the helmet and ring back.
 */
package com.jalnetor.roguelike;

import static com.jalnetor.roguelike.GameRunner.await;
import static com.jalnetor.roguelike.GameRunner.field;
import static com.jalnetor.roguelike.GameRunner.onGame;
import static com.jalnetor.roguelike.GameRunner.screenPoint;
import static com.jalnetor.roguelike.GameRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotActor;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotTooltip;
import com.jalnetor.roguelike.Model.Resource.GameStage;
import com.jalnetor.roguelike.Model.data.Dungeon;
import com.jalnetor.roguelike.Model.data.Item;
import com.jalnetor.roguelike.View.RogueView;

import org.junit.BeforeClass;
import org.junit.Test;

/** The character window of a new game: dragging equipment and potions, and slot tooltips. */
public class InventoryTest {
    /**
     * This is the hero of that new game, shared by every test.
     */
    private static RogueView hero;

    @BeforeClass
    public static void openCharacterWindow() throws Exception {
        RogueLike game = GameRunner.game();
        hero = field(GameRunner.newGame(), "rogueView");
        onGame(() -> {
            tap(game.getResources().buttons.characterButton);
            // The character button makes the stage holding the equipment slots visible.
            assertTrue(((GameStage) hero.getSlotHead().getStage()).isVisible());
            return null;
        });
        // Two more frames lay out and draw the window, so the slot positions read by screenPoint
        // are final.
        GameRunner.frames(2); // laid out and drawn
    }

    /** Drags with a finger from one slot to another and gives what the target holds after the drop. */
    private static Item drag(SlotActor from, SlotActor to) throws Exception {
        Stage stage = onGame(from::getStage);
        Vector2 end = onGame(() -> {
            Vector2 start = screenPoint(from), point = screenPoint(to);
            stage.touchDown((int) start.x, (int) start.y, 0, 0);
            stage.touchDragged((int) point.x, (int) point.y, 0);
            return point;
        });
        // DragAndDrop counts a drop only after its drag time has passed since the press. Releasing
        // sooner would drop nothing, hence the wait.
        await(hero.getDragAndDrop()::isDragValid); // held long enough for a drop
        return onGame(() -> {
            stage.touchUp((int) end.x, (int) end.y, 0, 0);
            // A refused drop leaves an empty target null.
            return to.getSlot().getItem();
        });
    }

    @Test
    public void equipmentGoesToAnySlotOfTheBagOrItsOwnSlotOnly() throws Exception {
        SlotActor head = hero.getSlotHead(), neck = hero.getSlotNeck();
        SlotActor bag = onGame(InventoryTest::emptyBagSlot);
        Item helmet = onGame(() -> head.getSlot().getItem());

        // The helmet moves to an empty bag slot and leaves the head slot empty. It is then refused
        // by the neck slot and goes back to the head.
        assertSame(helmet, drag(head, bag));
        assertNull(onGame(() -> head.getSlot().getItem()));
        assertNull("a helmet does not go on the neck", drag(bag, neck));
        assertSame(helmet, onGame(() -> bag.getSlot().getItem()));
        assertSame(helmet, drag(bag, head));
        assertNull(onGame(() -> bag.getSlot().getItem()));
    }

    @Test
    public void theYeonFamilysFlareGoesOnTheRingSlot() throws Exception {
        SlotActor ringSlot = hero.getSlotRing1(), bag = onGame(InventoryTest::emptyBagSlot);
        Dungeon dungeon = field(onGame(GameRunner.game()::getScreen), "dungeon");
        Item worn = onGame(() -> ringSlot.getSlot().getItem());
        // The flare is found among the high armor items. The worn ring is taken off and the flare
        // put in the empty bag slot, so the drag goes to an empty ring slot.
        Item flare = onGame(() -> {
            for (Item item : dungeon.armorHigh)
                if (item.getName().equals("Yeon Family's Flare")) {
                    ringSlot.getSlot().removeItem();
                    bag.getSlot().add(item, 1);
                    return item;
                }
            throw new AssertionError("no Yeon Family's Flare");
        });
        assertSame(flare, drag(bag, ringSlot));
        // The ring worn before is added to the ring slot again.
        onGame(() -> ringSlot.getSlot().add(worn, 1));
    }

    @Test
    public void aPotionIsDrunkOnlyBelowFullHealth() throws Exception {
        SlotActor potions = hero.getHealthPotionSlot(), drink = hero.getDrinkPotionSlot();
        Item potion = onGame(() -> potions.getSlot().getItem());
        int full = onGame(() -> {
            // Health is set to full first, where drinking must be refused.
            hero.setHealth(hero.getMaxHealth());
            return hero.getMaxHealth();
        });

        assertNull("refused at full health", drag(potions, drink));
        assertSame(potion, onGame(() -> potions.getSlot().getItem()));

        onGame(() -> {
            // Health is set 300 below full; after the drink it must be back at exactly full.
            hero.setHealth(full - 300);
            return null;
        });
        assertSame(potion, drag(potions, drink));
        await(() -> drink.getSlot().getItem() == null); // the screen has it drunk
        onGame(() -> {
            assertNull(potions.getSlot().getItem());
            assertEquals(full, hero.getHealth());
            return null;
        });
    }

    @Test
    public void hoveringAFilledSlotShowsItsTooltipBesideThePointerUntilItLeaves() throws Exception {
        SlotActor boots = hero.getSlotBoots();
        Stage stage = onGame(boots::getStage);
        Vector2 pointer = onGame(() -> {
            // Moving the mouse onto the boots' middle fires enter on the slot. The point is kept
            // in stage coordinates to compare with the tooltip.
            Vector2 point = screenPoint(boots);
            stage.mouseMoved((int) point.x, (int) point.y);
            return stage.screenToStageCoordinates(point.cpy());
        });
        await(() -> tooltip(stage) != null);
        // Two more frames check that the tooltip is not hidden again while the pointer stays
        // still.
        GameRunner.frames(2);
        onGame(() -> {
            SlotTooltip tooltip = tooltip(stage);
            assertNotNull("the tooltip went away under a still pointer", tooltip);
            assertTrue(GameRunner.texts(tooltip).contains(boots.getSlot().getItem().getName()));
            Vector2 low = tooltip.localToStageCoordinates(new Vector2());
            Vector2 high = tooltip.localToStageCoordinates(new Vector2(tooltip.getWidth(), tooltip.getHeight()));
            // low is the tooltip's bottom left and high its top right, both in stage coordinates.
            assertTrue("right of and below the pointer", low.x > pointer.x && high.y < pointer.y);
            // The pointer still hits the boots slot, so the tooltip does not cover it.
            assertTrue(stage.hit(pointer.x, pointer.y, true).isDescendantOf(boots));
            // Moving to a point near the window's top right corner makes the slot get exit, and
            // the tooltip must hide.
            stage.mouseMoved(Gdx.graphics.getWidth() - 5, 5);
            return null;
        });
        await(() -> tooltip(stage) == null);
    }

    /**
     * Returns the first bag slot without an item; the test fails if every slot holds one.
     */
    private static SlotActor emptyBagSlot() {
        for (SlotActor slot : hero.getInventoryActor().getSlotActors())
            if (slot.getSlot().getItem() == null)
                return slot;
        throw new AssertionError("the bag is full");
    }

    /** The one tooltip shown on the stage, or null. */
    private static SlotTooltip tooltip(Stage stage) {
        // Only the stage's top-level actors are searched; a second visible tooltip fails the test.
        SlotTooltip shown = null;
        for (Actor actor : stage.getActors())
            if (actor instanceof SlotTooltip && actor.isVisible()) {
                assertNull("two tooltips shown", shown);
                shown = (SlotTooltip) actor;
            }
        return shown;
    }
}
