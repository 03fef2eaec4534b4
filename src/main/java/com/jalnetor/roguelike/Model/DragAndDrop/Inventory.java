package com.jalnetor.roguelike.Model.DragAndDrop;

import com.badlogic.gdx.utils.Array;
import com.jalnetor.roguelike.Model.data.Item;
import com.jalnetor.roguelike.Model.data.Spell;

/**
 * Fixed set of slots, each able to hold an item or a spell with one shared amount. The slot count
 * is set here and never changes in this class.
 */
public class Inventory {
    // attributes
    private Array<Slot> slots;

    public Inventory(int amount) {
        this.slots = new Array<>(amount);
        for (int i = 0; i < amount; i++) {
            // Every slot starts with no item or spell, amount 0 and category 0.
            slots.add(new Slot(null, 0, 0));
        }
    }

    /**
     *
     * @return true if the inventory is full, false otherwise
     */
    public boolean isFullItems()
    {
        for (int i = 0; i < slots.size; i++) {
            if (slots.get(i).isEmptyItem()) return false;
        }
        return true;
    }

    /**
     *
     * @return true if spell inventory full
     */
    public boolean isFullSpells() {
        for (int i = 0; i < slots.size; i++) {
            if (slots.get(i).isEmptySpell()) return false;
        }
        return true;
    }

    /**
     * store one type of item specified by the arguments
     * @param item Item to add
     * @param amount amount of item to add
     * @return false if inventory is full
     */
    public boolean storeAlone(Item item, int amount) {
        // Looking up null matches the first slot whose item reference is null. A slot with an item
        // set but amount 0 is not chosen.
        Slot itemSlot = firstSlotWithItem(null);// slot with no item
        if (itemSlot != null) {
            itemSlot.add(item, amount);
            return true;
        }
        return false;
    }

    public boolean storeAlone(Spell spell, int amount)
    {
        Slot spellSlot = firstSlotWithSpell(null);
        if (spellSlot != null) {
            spellSlot.add(spell, amount);
            return true;
        }
        return false;
    }

    public Array<Slot> getSlots() {return this.slots;}

    private Slot firstSlotWithItem(Item item)
    {
        for (Slot slot:slots) {
            // Compares references, not equals(), so only the same Item instance matches.
            if (slot.getItem() == item) return slot;
        }
        return null;
    }

    private Slot firstSlotWithSpell(Spell spell) {
        for (Slot slot:slots) {
            if (slot.getSpell() == spell) {return slot;}
        }
        return null;
    }
}
