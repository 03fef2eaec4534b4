package com.jalnetor.roguelike.Model.Resource;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * A stage that can be hidden: while hidden its root draws nothing and catches no touch, but its
 * actors still act.
 */
public class GameStage extends Stage {

    public GameStage(boolean visible) {
        super();
        setVisible(visible);
    }

    public GameStage(Viewport viewport, boolean visible) {
        super(viewport);
        setVisible(visible);
    }

    public void setVisible(boolean visible) {
        getRoot().setVisible(visible);
    }

    public boolean isVisible() {
        return getRoot().isVisible();
    }
}
