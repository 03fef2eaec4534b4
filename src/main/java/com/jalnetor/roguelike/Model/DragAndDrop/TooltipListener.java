/*
 * Shows a tooltip actor for the actor this listener is on. Entering places the tooltip and brings
 * it to the front, mouse moves place it again only when followCursor is set, and exit hides it.
 */
package com.jalnetor.roguelike.Model.DragAndDrop;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

// shows a tooltip beside the slot while the pointer is over it
public class TooltipListener extends InputListener {
    private static final float OFFSET = 20;
    private final Actor tooltip;
    private final boolean followCursor;
    private final Vector2 position = new Vector2();

    public TooltipListener(Actor tooltip, boolean followCursor) {
        this.tooltip = tooltip;
        this.followCursor = followCursor;
    }

    @Override
    public boolean mouseMoved(InputEvent event, float x, float y) {
        if (followCursor)
            place(event, x, y);
        // Returning false leaves the move unhandled, so other listeners still see it.
        return false;
    }

    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        place(event, x, y);
        tooltip.toFront();
        tooltip.setVisible(true);
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        // Moving onto a child of the slot also fires exit, so the tooltip stays unless the pointer
        // left for nothing or for an actor outside the slot.
        if (toActor == null || !toActor.isDescendantOf(event.getListenerActor()))
            tooltip.setVisible(false);
    }

    // right of and below the pointer, so the tooltip never covers the slot under it
    private void place(InputEvent event, float x, float y) {
        event.getListenerActor().localToStageCoordinates(position.set(x, y));
        // With the pointer at stage (100, 200) and a tooltip 50 high, the tooltip goes to (120,
        // 130), so its top is 20 below the pointer.
        tooltip.setPosition(position.x + OFFSET, position.y - OFFSET - tooltip.getHeight());
    }
}
