/*
 * Turns each slot actor into a drag source whose payload is a detached copy of the slot's content.
 * dragStart copies the spell or item into a new Slot, empties the real slot and builds the drag
 * images; dragStop must then place that copy somewhere, either into the target or back into the
 * source, or the content is gone. The drop rules depend on the principalSlot category of both
 * slots, the item type and slot number, whether a potion is drinkable, and for spells whether a
 * spell is already in one of the character's four spell slots. Whenever the target is not empty, a
 * swap moves its old content into the source slot.
 */
package com.jalnetor.roguelike.Model.DragAndDrop;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.jalnetor.roguelike.Model.data.Item;
import com.jalnetor.roguelike.Model.data.Spell;

// drag the items in the table
public class SlotSource extends DragAndDrop.Source {
    /**
     * Taken from the actor once and shared by both callbacks: dragStart empties it, and dragStop
     * refills it or puts the swapped-out content into it.
     */
    private Slot sourceSlot;
    private TextureAtlas textureAtlas;
    /**
     * 1 means item mode; it only decides which texture the drag image uses, not what the payload
     * holds.
     */
    private int choose;
    /**
     * Read for its current and maximum health and mana when a potion is dropped, and for its four
     * spell slots when a spell moves between categories 0 and 1.
     */
    private com.jalnetor.roguelike.Model.data.Character character;

    public SlotSource(SlotActor actor, int choose, TextureAtlas atlas, com.jalnetor.roguelike.Model.data.Character character) {
        super(actor);
        this.choose=choose;
        textureAtlas = atlas;
        sourceSlot = actor.getSlot();
        this.character = character;
    }

    @Override
    public DragAndDrop.Payload dragStart(InputEvent event, float x, float y, int pointer) {
        DragAndDrop.Payload payload = null;

        // if source slot is empty, can't drag & drop objects
        if (sourceSlot.getAmount() == 0) {
            // Returning null tells libGDX's DragAndDrop not to start a drag, so a slot with amount
            // 0 cannot be picked up even if it still references an item.
            return payload;
        } else {
            payload = new DragAndDrop.Payload();
        }

        // we can move object
        Slot payloadSlot;
        // A spell is checked first; the copy keeps the amount and the source category, which the
        // drop rules later compare.
        if(this.sourceSlot.getSpell()!=null) {
            payloadSlot = new Slot(sourceSlot.getSpell(), sourceSlot.getAmount(), this.sourceSlot.getPrincipalSlot());
            // Emptying the source at once lets its actor switch to the placeholder while dragging,
            // and lets a swap in dragStop write the target's old content into it.
            sourceSlot.removeSpell();
        } else {
            payloadSlot = new Slot(sourceSlot.getItem(), sourceSlot.getAmount(), this.sourceSlot.getPrincipalSlot());
            sourceSlot.removeItem();
        }

        // Set payload
        payload.setObject(payloadSlot);

        TextureRegion textureRegion;
        // The image follows choose, not the payload; in item mode it reads the payload's item, in
        // spell mode its spell.
        if(choose == 1) {
            textureRegion = textureAtlas.findRegion(payloadSlot.getItem().getTextureRegion());
        } else {
            textureRegion = textureAtlas.findRegion(payloadSlot.getSpell().getTextureRegion());
        }

        // Set drag actor
        Actor dragActor = new Image(textureRegion);
        // The same image is used for the plain, valid and invalid drag actors, so hovering over a
        // target does not change what the player sees.
        payload.setDragActor(dragActor);

        // Valid drop
        Actor validDragActor = new Image(textureRegion);
        payload.setValidDragActor(validDragActor);

        // Can't drop
        Actor invalidDragActor = new Image(textureRegion);
        payload.setInvalidDragActor(invalidDragActor);

        return payload;
    }

    /**
     * A potion counts as drinkable when each stat it restores is below its maximum; with health
     * 20, mana 0 and the character at 50 of 50 health, the first clause is false, so the potion is
     * refused.
     */
    private boolean isPotionDrinkable(Item potion, com.jalnetor.roguelike.Model.data.Character character) {
        return (potion.getHealth() == 0 || character.getHealth() != character.getMaxHealth())
                && (potion.getMana() == 0 || character.getMana() != character.getMaxMana());
    }

    @Override
    public void dragStop(InputEvent event, float x, float y, int pointer, DragAndDrop.Payload payload, DragAndDrop.Target target) {
        // if target is null, just back to source
        Slot payloadSlot = (Slot) payload.getObject();
        // A null target means the drop landed on no registered target, handled by the last branch,
        // which puts the content back.
        if (target != null) {
            SlotActor actor = (SlotActor) target.getActor();
            Slot targetSlot = actor.getSlot();

            if(payloadSlot.getItem() != null) {
                // Type 1 items are accepted on a category 0 or 15 slot, or on a slot whose
                // category equals the item's slot number; an item with slot 1 dropped on category
                // 1 is accepted, on category 3 it returns to the source.
                if(payloadSlot.getItem().getType() == 1) {
                    if((targetSlot.getPrincipalSlot() == 0 || targetSlot.getPrincipalSlot() == 15) || targetSlot.getPrincipalSlot() == payloadSlot.getItem().getSlot()) {
                        if (targetSlot.getItem() == null) { // Slot empty
                            targetSlot.add(payloadSlot.getItem(), payloadSlot.getAmount());
                        } else if(sourceSlot.getPrincipalSlot() == targetSlot.getPrincipalSlot()) {
                            Item itemBackup = targetSlot.getItem();
                            int amountBackup = targetSlot.getAmount();
                            targetSlot.removeItem();
                            targetSlot.add(payloadSlot.getItem(), payloadSlot.getAmount());
                            sourceSlot.add(itemBackup, amountBackup);

                        } else if(payloadSlot.getItem().getSlot() == targetSlot.getItem().getSlot()) {
                            Item itemBackup = targetSlot.getItem();
                            int amountBackup = targetSlot.getAmount();
                            targetSlot.removeItem();
                            targetSlot.add(payloadSlot.getItem(), payloadSlot.getAmount());
                            sourceSlot.add(itemBackup, amountBackup);
                        } else sourceSlot.add(payloadSlot.getItem(), payloadSlot.getAmount()); // switch not accepted
                    } else sourceSlot.add(payloadSlot.getItem(), payloadSlot.getAmount());
                }
                else {// if we put a potion :
                    // A non-type-1 item, commented as a potion, reaches the drink test only on a
                    // slot that is not 0, not 15 and not its own slot number; a potion with slot
                    // 13 dropped on category 12 gets here.
                    if((targetSlot.getPrincipalSlot() != 0 && targetSlot.getPrincipalSlot() != 15) && targetSlot.getPrincipalSlot() != payloadSlot.getItem().getSlot()) {
                        // Only category 12 accepts such a drop, and only when isPotionDrinkable
                        // holds; anything else returns the potion to the source.
                        if(targetSlot.getPrincipalSlot() == 12 && isPotionDrinkable(payloadSlot.getItem(), this.character)) {
                            if (targetSlot.getItem() == null) { // Slot empty
                                targetSlot.add(payloadSlot.getItem(), payloadSlot.getAmount());
                            } else { // swap objects
                                Item itemBackup = targetSlot.getItem();
                                int amountBackup = targetSlot.getAmount();
                                targetSlot.removeItem();
                                targetSlot.add(payloadSlot.getItem(), payloadSlot.getAmount());
                                sourceSlot.add(itemBackup, amountBackup);
                            }
                        } else sourceSlot.add(payloadSlot.getItem(), payloadSlot.getAmount());
                    } else {
                        // On a category 0 or 15 slot, or on its own category, a potion follows the
                        // same fill and swap rules as type 1 items.
                        if (targetSlot.getItem() == null) { // Slot empty
                            targetSlot.add(payloadSlot.getItem(), payloadSlot.getAmount());
                        } else if(sourceSlot.getPrincipalSlot() == targetSlot.getPrincipalSlot()) {
                            Item itemBackup = targetSlot.getItem();
                            int amountBackup = targetSlot.getAmount();
                            targetSlot.removeItem();
                            targetSlot.add(payloadSlot.getItem(), payloadSlot.getAmount());
                            sourceSlot.add(itemBackup, amountBackup);

                        } else if(payloadSlot.getItem().getSlot() == targetSlot.getItem().getSlot()) {
                            Item itemBackup = targetSlot.getItem();
                            int amountBackup = targetSlot.getAmount();
                            targetSlot.removeItem();
                            targetSlot.add(payloadSlot.getItem(), payloadSlot.getAmount());
                            sourceSlot.add(itemBackup, amountBackup);
                        } else sourceSlot.add(payloadSlot.getItem(), payloadSlot.getAmount()); // switch not accepted
                    }
                }
            }
            else if(payloadSlot.getSpell() != null) {
                // A category 3 target accepts a spell from any source, filling it when empty or
                // swapping with its spell.
                if(targetSlot.getPrincipalSlot() == 3) { // target is slot 3
                    if(targetSlot.getSpell() == null) {
                        targetSlot.add(payloadSlot.getSpell(), payloadSlot.getAmount());
                    } else { // swap objects
                        Spell spellBackup = targetSlot.getSpell();
                        int amountBackup = targetSlot.getAmount();
                        targetSlot.removeSpell();
                        targetSlot.add(payloadSlot.getSpell(), payloadSlot.getAmount());
                        sourceSlot.add(spellBackup, amountBackup);
                    }
                } // moving from slot 0 or 1 into an empty slot 0
                else if(((sourceSlot.getPrincipalSlot() == 0) || (sourceSlot.getPrincipalSlot() == 1)) && (targetSlot.getPrincipalSlot() == 0) && (targetSlot.getSpell() == null)) {
                    // A spell from category 0 or 1 dropped on an empty category 0 slot simply
                    // moves there.
                    targetSlot.add(payloadSlot.getSpell(), payloadSlot.getAmount());
                }
                // if we want to go from one passive spell slot to an other
                else if((sourceSlot.getPrincipalSlot() == 0) && (targetSlot.getPrincipalSlot() == 0) && (targetSlot.getSpell() != null)) {
                    // Between two category 0 slots a swap is allowed without checking equipped
                    // spells.
                    Spell spellBackup = targetSlot.getSpell();
                    int amountBackup = targetSlot.getAmount();
                    targetSlot.removeSpell();
                    targetSlot.add(payloadSlot.getSpell(), payloadSlot.getAmount());
                    sourceSlot.add(spellBackup, amountBackup);
                }
                // if we want to go from one attacks slot to an other (still empty slot)
                else if((sourceSlot.getPrincipalSlot() == 1) && (targetSlot.getPrincipalSlot() == 1) && (targetSlot.getSpell() == null)) {
                    // Moving within category 1 into an empty slot needs no equipped check.
                    targetSlot.add(payloadSlot.getSpell(), payloadSlot.getAmount());
                }
                else if((sourceSlot.getPrincipalSlot() == 1) && (targetSlot.getPrincipalSlot() == 1) && (targetSlot.getSpell() != null)) {
                    // Two filled category 1 slots swap freely.
                    Spell spellBackup = targetSlot.getSpell();
                    int amountBackup = targetSlot.getAmount();
                    targetSlot.removeSpell();
                    targetSlot.add(payloadSlot.getSpell(), payloadSlot.getAmount());
                    sourceSlot.add(spellBackup, amountBackup);
                }
                // swap with the spell in slot 0 unless that spell is already equipped
                else if((sourceSlot.getPrincipalSlot() == 1) && (targetSlot.getPrincipalSlot() == 0) && (targetSlot.getSpell() != null)) {
                    // The target spell may come back only if its ID matches none of the spells in
                    // the character's four spell slots; an empty spell slot counts as no match. If
                    // it is equipped, the payload returns to the source.
                    if(((this.character.getSpell1().getSlot().getSpell() == null) || (this.character.getSpell1().getSlot().getSpell().getID() != targetSlot.getSpell().getID())) &&
                        ((this.character.getSpell2().getSlot().getSpell() == null) || (this.character.getSpell2().getSlot().getSpell().getID() != targetSlot.getSpell().getID())) &&
                        ((this.character.getSpell3().getSlot().getSpell() == null) || (this.character.getSpell3().getSlot().getSpell().getID() != targetSlot.getSpell().getID())) &&
                        ((this.character.getSpell4().getSlot().getSpell() == null) || (this.character.getSpell4().getSlot().getSpell().getID() != targetSlot.getSpell().getID()))) {
                        Spell spellBackup = targetSlot.getSpell();
                        int amountBackup = targetSlot.getAmount();
                        targetSlot.removeSpell();
                        targetSlot.add(payloadSlot.getSpell(), payloadSlot.getAmount());
                        sourceSlot.add(spellBackup, amountBackup);
                    } else sourceSlot.add(payloadSlot.getSpell(), payloadSlot.getAmount());
                }
                // put a spell from slot 0 into an attack slot unless it is already equipped
                else if((targetSlot.getPrincipalSlot() == 1) && (sourceSlot.getPrincipalSlot() == 0)) {
                    // The same ID check as above, but on the spell being dropped, so a spell
                    // already in a spell slot cannot enter category 1 a second time.
                    if(((this.character.getSpell1().getSlot().getSpell() == null) || (this.character.getSpell1().getSlot().getSpell().getID() != payloadSlot.getSpell().getID())) &&
                        ((this.character.getSpell2().getSlot().getSpell() == null) || (this.character.getSpell2().getSlot().getSpell().getID() != payloadSlot.getSpell().getID())) &&
                        ((this.character.getSpell3().getSlot().getSpell() == null) || (this.character.getSpell3().getSlot().getSpell().getID() != payloadSlot.getSpell().getID())) &&
                        ((this.character.getSpell4().getSlot().getSpell() == null) || (this.character.getSpell4().getSlot().getSpell().getID() != payloadSlot.getSpell().getID()))) {
                        if (targetSlot.getSpell() == null) { // Slot empty
                            targetSlot.add(payloadSlot.getSpell(), payloadSlot.getAmount());
                        } else { // swap objects
                            Spell spellBackup = targetSlot.getSpell();
                            int amountBackup = targetSlot.getAmount();
                            targetSlot.removeSpell();
                            targetSlot.add(payloadSlot.getSpell(), payloadSlot.getAmount());
                            sourceSlot.add(spellBackup, amountBackup);
                        }
                    } else sourceSlot.add(payloadSlot.getSpell(), payloadSlot.getAmount());

                }
                // otherwise swap objects
                else {
                    // Every other pair of categories swaps; for example category 3 to category 1
                    // lands here. When the target is empty, spellBackup is null, add returns false
                    // and leaves the source empty, so the swap becomes a plain move.
                    Spell spellBackup = targetSlot.getSpell();
                    int amountBackup = targetSlot.getAmount();
                    targetSlot.removeSpell();
                    targetSlot.add(payloadSlot.getSpell(), payloadSlot.getAmount());
                    sourceSlot.add(spellBackup, amountBackup);
                }
            }

            else {
                // payload holds neither item nor spell, return it to source
                if (sourceSlot.getItem() == null) sourceSlot.add(payloadSlot.getSpell(), payloadSlot.getAmount());
                else sourceSlot.add(payloadSlot.getItem(), payloadSlot.getAmount());
            }
        } else {
            // Drop outside table
            if(payloadSlot.getItem() == null) sourceSlot.add(payloadSlot.getSpell(), payloadSlot.getAmount());
            else sourceSlot.add(payloadSlot.getItem(), payloadSlot.getAmount());
        }


    }

}
