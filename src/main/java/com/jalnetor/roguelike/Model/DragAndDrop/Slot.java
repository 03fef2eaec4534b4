package com.jalnetor.roguelike.Model.DragAndDrop;

import com.badlogic.gdx.utils.Array;
import com.jalnetor.roguelike.Model.data.Item;
import com.jalnetor.roguelike.Model.data.Spell;

/**
 * Holds an item or a spell plus one amount shared by both, and notifies listeners after add and
 * remove calls.
 */
public class Slot {
    // attributes
    private Array<SlotListener> slotListeners;
    private Item item;
    private int amount;
    private  Spell spell;
    private int principalSlot; // slot category, 12 for drinkable potions

    public Slot(Item item, int amount, int principalSlot) {
        this.slotListeners = new Array<>();
        this.item = item;
        this.amount = amount;
        this.principalSlot = principalSlot;
    }

    public Slot(Spell spell, int amount, int principalSlot) {
        this.slotListeners = new Array<>();
        this.spell = spell;
        this.amount = amount;
        this.principalSlot = principalSlot;
    }

    public Spell getSpell() {return this.spell;}

    public boolean isEmptyItem()
    {
        // An amount of zero or less counts as empty even when an item is still set.
        return item == null || amount <= 0;
    }

    public boolean isEmptySpell() {
        return spell == null || amount <= 0;
    }

    /**
     *
     * @param item Item to add
     * @param amount amount of item to add
     * @return false if null item
     */
    public boolean add(Item item, int amount)
    {
        // if item is null, can't slot item 
        if(item == null) return false;

        // Replaces the previous item and amount rather than stacking. The spell field is left as
        // it was.
        this.item = item;
        this.amount = amount;
        notifyListeners();
        return true;
    }

    /**
     *
     * @param spell Spell to add
     * @param amount amount of spell to add
     * @return false if null spell
     */
    public boolean add(Spell spell, int amount) {
        if(spell == null) return false;

        this.spell = spell;
        this.amount = amount;
        notifyListeners();
        return true;
    }

    /**
     * remove object from item slot
     */
    public void removeItem()
    {
        // Also zeroes the amount, which a spell in this slot shares.
        item = null;
        amount = 0;
        notifyListeners();
    }

    /**
     * remove spell
     */
    public void removeSpell()
    {
        spell = null;
        amount = 0;
        notifyListeners();
    }

    public void addListener(SlotListener slotListener) {this.slotListeners.add(slotListener);}

    public void removeListener(SlotListener slotListener) {this.slotListeners.removeValue(slotListener, true);}

    /**
     * Listeners are called in the order they were added.
     */
    private void notifyListeners() {
        for (SlotListener slotListener : slotListeners) {
            slotListener.hasChanged(this);
        }
    }

    public Item getItem() {return this.item;}

    /**
     * Does not notify listeners, so a SlotActor showing this slot keeps its old image.
     */
    public void setItem(Item item) {this.item = item;}

    public void setSpell(Spell spell) {this.spell = spell;}

    public int getAmount() {return this.amount;}

    @Override
    public String toString() {return "Slot["+item+":"+amount+"]";}

    public int getPrincipalSlot() {return this.principalSlot;}
}
