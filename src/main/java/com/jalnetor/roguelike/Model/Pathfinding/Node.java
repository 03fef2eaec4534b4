package com.jalnetor.roguelike.Model.Pathfinding;

import com.badlogic.gdx.ai.pfa.Connection;
import com.badlogic.gdx.ai.pfa.DefaultConnection;
import com.badlogic.gdx.utils.Array;

/**
 * One grid cell of a pathfinding graph. Its index is its position in the node list of the graph
 * that holds it, x * width + y, and is set by GraphImp.
 */
public class Node {
    private int index;
    private final Array<Connection<Node>> connections = new Array<>();

    public void createConnection(Node toNode, int cost) {
        connections.add(new DefaultConnection<Node>(this, toNode) {
            @Override
            public float getCost() {
                return cost;
            }
        });
    }

    public void clearConnections() {
        connections.clear();
    }

    public Array<Connection<Node>> getConnections() {
        return connections;
    }

    public int getIndex() {
        return index;
    }

    void setIndex(int index) {
        this.index = index;
    }
}
