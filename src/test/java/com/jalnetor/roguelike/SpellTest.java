/*
 * Checks the spells a freshly built Dungeon loads: each animation's end, fusing two equal spells,
 * unique ids once unlock flags are set, and the sounds tied to spells and effects. One Dungeon is
 * built before all tests from the game's asset manager, preferences and game manager, and every
 * test reads its three spell tiers. Work on the game runs inside onGame. The fuse and named
 * helpers pass the tiers to the dungeon controller and find a spell by its exact name.
 */
package com.jalnetor.roguelike;

import static com.jalnetor.roguelike.GameRunner.onGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.jalnetor.roguelike.Controller.GameManager;
import com.jalnetor.roguelike.Model.DragAndDrop.Slot;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotActor;
import com.jalnetor.roguelike.Model.data.Dungeon;
import com.jalnetor.roguelike.Model.data.Item;
import com.jalnetor.roguelike.Model.data.Spell;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The game's spells as a new dungeon gets them: their animations and their fusions. */
public class SpellTest {
    /**
     * Shared by every test and built once in loadSpells, so no test should change which spells the
     * lists hold.
     */
    private static RogueLike game;
    private static Dungeon dungeon;

    @BeforeClass
    public static void loadSpells() throws Exception {
        game = GameRunner.game();
        dungeon = onGame(() -> {
            Dungeon spells = new Dungeon();
            spells.initSpells(game.getAssetManager(), game.getPreferencesManager(), game.getGameManager());
            return spells;
        });
    }

    @Test
    public void everySpellAnimationEndsAndStopsItsSound() throws Exception {
        onGame(() -> {
            // The low, medium and high tiers are merged so one loop covers every spell.
            List<Spell> spells = new ArrayList<>(dungeon.spellsLow);
            spells.addAll(dungeon.spellsMedium);
            spells.addAll(dungeon.spellsHigh);
            // The batch is begun before any spell draws, since a libGDX SpriteBatch accepts
            // drawing only between begin and end.
            SpriteBatch batch = new SpriteBatch();
            batch.begin();
            for (Spell spell : spells) {
                // An attack of 1 marks the spell as running; once the animation has ended, drawing
                // must set it back to 0, and the spell's name in the message tells which one
                // failed.
                spell.setAttack(1);
                spell.stateTime = 2; // past the end of a one-shot animation; a moving one has no move left
                spell.draw(batch, 1);
                assertEquals(spell.getName(), 0, spell.getAttack());
            }
            // Ending and disposing releases the batch made just for this test.
            batch.end();
            batch.dispose();
            return null;
        });
    }

    @Test
    public void twoEqualSpellsFuseIntoTheNextTierAndSpellsPastTheTableIntoNothing() throws Exception {
        onGame(() -> {
            TextureAtlas atlas = game.getAssetManager().get("SpellArmor/SpellArmor.atlas", TextureAtlas.class);
            // Two input slots and one result slot, all built the same way, are what
            // checkFusionSpells expects.
            SlotActor up = new SlotActor(new Slot((Spell) null, 0, 3), atlas, 2);
            SlotActor down = new SlotActor(new Slot((Spell) null, 0, 3), atlas, 2);
            SlotActor result = new SlotActor(new Slot((Spell) null, 0, 1), atlas, 2);

            Spell iceBall = named(dungeon.spellsMedium, "Ice Ball");
            // Putting the same Ice Ball in both input slots is the equal pair the fusion needs.
            up.getSlot().add(iceBall, 1);
            down.getSlot().add(iceBall, 1);
            fuse(up, down, result);
            assertEquals("High Ice Ball", result.getSlot().getSpell().getName());
            // The test expects the fused spell's id to be Ice Ball's id plus 34.
            assertEquals(iceBall.getID() + 34, result.getSlot().getSpell().getID());

            Spell arcaneHit = named(dungeon.spellsHigh, "High Arcane Hit");
            // High Arcane Hit's id is pinned at 102, so a changed id fails here before the fusion
            // is checked.
            assertEquals(102, arcaneHit.getID());
            up.getSlot().add(arcaneHit, 1);
            fuse(up, down, result);
            // No spell may come out of this fusion, and the result slot is left empty.
            assertNull(result.getSlot().getSpell());
            return null;
        });
    }

    @Test
    public void unlockedSpellsAndItemsTakeIdsOfTheirOwn() throws Exception {
        String[] flags = {"You_are_my_father", "Im_sweating,_give_me_ice", "Play_tactical"};
        onGame(() -> {
            // The flags are set before the Dungeon is built, so initSpells and initItems load the
            // unlocked spells and items as well.
            for (String flag : flags)
                game.getPreferencesManager().getPreferences().putBoolean(flag, true);
            Dungeon unlocked = new Dungeon();
            unlocked.initSpells(game.getAssetManager(), game.getPreferencesManager(), game.getGameManager());
            unlocked.initItems(game.getPreferencesManager());
            // Removing the flags right after loading returns the preferences to not set for later
            // tests, whatever they held before.
            for (String flag : flags)
                game.getPreferencesManager().getPreferences().remove(flag);

            // Set.add returns false on a repeat, so a duplicate id fails and names the spell that
            // carries it.
            Set<Integer> ids = new HashSet<>();
            for (List<Spell> tier : List.of(unlocked.spellsLow, unlocked.spellsMedium, unlocked.spellsHigh))
                for (Spell spell : tier)
                    assertTrue(spell.getName(), ids.add(spell.getID()));
            // a saved item is looked up by its id among the equipment and the potions
            Set<Integer> items = new HashSet<>();
            // Items use a set of their own, so an item may share an id with a spell but not with
            // another consumable or armor piece.
            for (List<Item> tier : List.of(unlocked.consumiblesLow, unlocked.consumiblesMid, unlocked.consumiblesHigh,
                    unlocked.armorLow, unlocked.armorMedium, unlocked.armorHigh))
                for (Item item : tier)
                    assertTrue(item.getName(), items.add(item.getID()));
            return null;
        });
    }

    @Test
    public void fireBallsAndTheOrcMeleePlayTheirOwnSounds() throws Exception {
        onGame(() -> {
            // assertSame needs the very same loaded Sound from the asset manager, not just an
            // equal one.
            Sound fireball = game.getAssetManager().get("SoundEffects/fireball.ogg", Sound.class);
            assertSame(fireball, named(dungeon.spellsLow, "Low Fire Ball").getSpellSound());
            assertSame(game.getAssetManager().get("SoundEffects/orcCastMelee.ogg", Sound.class),
                    game.getGameManager().returnFx(GameManager.Fx.orcCastMelee));
            return null;
        });
    }

    /**
     * The three tiers go to the controller so it can look up the fused spell.
     */
    private static void fuse(SlotActor up, SlotActor down, SlotActor result) {
        game.getDungeonController().checkFusionSpells(up, down, result, game.getAssetManager(),
                dungeon.spellsLow, dungeon.spellsMedium, dungeon.spellsHigh);
    }

    private static Spell named(List<Spell> spells, String name) {
        for (Spell spell : spells)
            if (spell.getName().equals(name))
                return spell;
        // A missing name fails the test at once rather than passing null along.
        throw new AssertionError("no spell " + name);
    }
}
