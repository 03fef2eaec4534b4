package com.jalnetor.roguelike.Model.DragAndDrop;

/**
 * Listener of a slot
 */
public interface SlotListener {
    /**
     * Called after the slot's contents change, with that slot.
     */
    void hasChanged(Slot slot);
}
