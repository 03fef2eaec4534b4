/*
 * Registers a slot actor as a drop target for scene2d drag and drop. It accepts whatever is
 * dragged over it and changes nothing itself when the drop lands.
 */
package com.jalnetor.roguelike.Model.DragAndDrop;

import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

// a slot that accepts drops; SlotSource.dragStop does the placing
public class SlotTarget extends DragAndDrop.Target {

    public SlotTarget(SlotActor actor) {
        super(actor);
    }

    @Override
    public boolean drag(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
        return true;
    }

    @Override
    public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
    }
}
