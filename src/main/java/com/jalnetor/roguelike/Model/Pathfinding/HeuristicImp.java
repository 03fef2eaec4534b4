package com.jalnetor.roguelike.Model.Pathfinding;

import com.badlogic.gdx.ai.pfa.Heuristic;

/**
 * Grid (Manhattan) distance between two nodes, their cells decoded from the indexes with the
 * grid's width.
 */
public class HeuristicImp implements Heuristic<Node> {
    private final int width;

    public HeuristicImp(int width) {
        this.width = width;
    }

    @Override
    public float estimate(Node node, Node endNode) {
        return Math.abs(node.getIndex() / width - endNode.getIndex() / width)
                + Math.abs(node.getIndex() % width - endNode.getIndex() % width);
    }
}
