package com.jalnetor.roguelike.Model.Pathfinding;

import com.badlogic.gdx.ai.pfa.Connection;
import com.badlogic.gdx.ai.pfa.indexed.IndexedGraph;
import com.badlogic.gdx.utils.Array;

/**
 * Graph over a node list laid out as GraphGenerator builds it; each node's index is set to its
 * position in that list.
 */
public class GraphImp implements IndexedGraph<Node> {
    private final Array<Node> nodes;

    public GraphImp() {
        this(new Array<>());
    }

    public GraphImp(Array<Node> nodes) {
        this.nodes = nodes;
        for (int i = 0; i < nodes.size; i++)
            nodes.get(i).setIndex(i);
    }

    public Array<Node> getNodes() {
        return nodes;
    }

    public Node getNodeByXY(int x, int y, int width) {
        return nodes.get(x * width + y);
    }

    @Override
    public int getIndex(Node node) {
        return node.getIndex();
    }

    @Override
    public int getNodeCount() {
        return nodes.size;
    }

    @Override
    public Array<Connection<Node>> getConnections(Node fromNode) {
        return fromNode.getConnections();
    }
}
