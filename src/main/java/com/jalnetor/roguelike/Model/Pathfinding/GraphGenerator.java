/*
 * Turns a 2D grid of tile codes into a pathfinding graph of Nodes stored in row-major order, where
 * index x * width + y holds cell (x, y). Only cells with code 2 are linked, each to its up, down,
 * left and right neighbours that are also 2, at cost 1. One overload builds every node and link
 * from scratch. The other rebuilds links for a rectangular region inside an existing node array
 * and wraps that array in a new GraphImp.
 */
package com.jalnetor.roguelike.Model.Pathfinding;

import com.badlogic.gdx.utils.Array;

public class GraphGenerator {


    /**
     * Appends maph * mapw fresh Nodes in the order the region overload indexes them, so the array
     * must start empty for indexes to match the grid.
     */
    public static void createNodes(int maph, int mapw, Array<Node> nodes) {
        for (int x = 0; x < maph; x++) {
            for (int y = 0; y < mapw; y++) {
                nodes.add(new Node());
            }
        }
    }



    public static GraphImp generateGroundGraph(int[][] graph) {
        Array<Node> nodes = new Array<>();
        int maph = graph.length;
        // Width comes from the first row, so the grid needs at least one row and all rows of equal
        // length.
        int mapw = graph[0].length;
        for (int x = 0; x < maph; x++) {
            for (int y = 0; y < mapw; y++) {
                nodes.add(new Node());
            }
        }
        for (int x = 0; x < maph; x++) {
            for (int y = 0; y < mapw; y++) {
                // Row-major index, so with mapw 10 cell (2, 3) is node 2 * 10 + 3 = 23.
                Node node = nodes.get(x * mapw + y);
                if (graph[x][y] == 2) { // walkable tile
                    if (!(y - 1 < 0) && graph[x][y - 1] == 2) { // left
                        // Each cell adds only its outgoing links. The neighbour adds the link back
                        // on its own turn, so every connection exists in both directions.
                        node.createConnection(nodes.get(x * mapw + y - 1), 1);

                    }
                    if (!(x + 1 >= maph) && graph[x + 1][y] == 2) { // down
                        node.createConnection(nodes.get((x + 1) * mapw + y), 1);
                    }
                    if (!(y + 1 >= mapw) && graph[x][y + 1] == 2) {
                        node.createConnection(nodes.get(x * mapw + y + 1), 1); // right
                    }
                    if (!(x - 1 < 0) && graph[x - 1][y] == 2) { //up
                        node.createConnection(nodes.get((x - 1) * mapw + y), 1);
                    }
                }
            }
        }
        return new GraphImp(nodes);
    }

    /**
     * Bounds are half-open, covering x from xmin to xmax - 1 and y likewise, and must lie inside
     * the grid. The nodes array must hold maph * mapw nodes in row-major order.
     */
    public static GraphImp generateGroundGraph(int[][] graph, int xmin, int xmax, int ymin, int ymax, Array<Node> nodes) {
        int maph = graph.length;
        int mapw = graph[0].length;
        for (int x = xmin; x < xmax; x++) {
            for (int y = ymin; y < ymax; y++) {
                Node node = nodes.get(x * mapw + y);
                // A cell's old links are dropped first so a tile that is no longer 2 loses them.
                // Cells outside the region keep theirs, including links pointing into the region.
                node.clearConnections();
                if (graph[x][y] == 2) { // walkable tile
                    // Neighbours are checked against the grid even when they lie outside the
                    // region.
                    if (!(y - 1 < 0) && graph[x][y - 1] == 2) { // left
                        node.createConnection(nodes.get(x * mapw + y - 1), 1);

                    }
                    if (!(x + 1 >= maph) && graph[x + 1][y] == 2) { // down
                        node.createConnection(nodes.get((x + 1) * mapw + y), 1);
                    }
                    if (!(y + 1 >= mapw) && graph[x][y + 1] == 2) {
                        node.createConnection(nodes.get(x * mapw + y + 1), 1); // right
                    }
                    if (!(x - 1 < 0) && graph[x - 1][y] == 2) { //up
                        node.createConnection(nodes.get((x - 1) * mapw + y), 1);
                    }
                }
            }
        }
        // The same nodes array is wrapped each time, with a new GraphImp returned on every call.
        return new GraphImp(nodes);
    }
}
