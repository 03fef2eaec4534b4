package com.jalnetor.roguelike.Model.DragAndDrop;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

import java.util.ArrayList;

/**
 * Lays out one SlotActor per slot of the inventory and registers each with the shared DragAndDrop.
 */
public class InventoryActor extends Table { // used to represent inventories and character
    // attributes
    private Inventory inventory;
    private ArrayList<SlotActor> slotActors;

    /**
     *
     * @param inventory Inventory to represent
     * @param dragAndDrop DragAndDrop Libgdx class
     * @param atlas TextureAtlas which contains image to use
     * @param choose 1 for items, otherwise spells
     * @param nbColumns number of slots per row
     * @param character Character which inventory is represented
     */
    public InventoryActor(Inventory inventory, DragAndDrop dragAndDrop, TextureAtlas atlas, int choose, int nbColumns, com.jalnetor.roguelike.Model.data.Character character) {
        this.inventory = inventory;
        this.slotActors = new ArrayList<>();

        setPosition(600, 25);
        defaults().space(8);
        // Opens the first row before any slot is added.
        row().fill().expandX();

        int i = 0;
        for (Slot slot : inventory.getSlots()) {
            SlotActor slotActor = new SlotActor(slot, atlas,choose);
            add(slotActor);
            slotActors.add(slotActor);

            // Each slot actor is both a drag source and a drop target, so contents can move
            // between any slots registered on the same DragAndDrop.
            dragAndDrop.addSource(new SlotSource(slotActor, choose, atlas,character));
            dragAndDrop.addTarget(new SlotTarget(slotActor));

            i++;
            // Counts cells in the current row. With nbColumns 4, rows break after the 4th and 8th
            // slots. nbColumns 0 throws ArithmeticException.
            i = i%nbColumns;
            if(i == 0) row(); // row is full, go to the next row
        }

        pack();
        setVisible(true);


    }


    public Inventory getInventory() {return this.inventory;}

    public ArrayList<SlotActor> getSlotActors() {return this.slotActors;}

}
