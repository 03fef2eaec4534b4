package com.jalnetor.roguelike.Model.Pathfinding;

import com.badlogic.gdx.ai.pfa.DefaultGraphPath;

/**
 * Path found by the A* search; its iterator removes nodes as they are followed.
 */
public class GraphPathImp extends DefaultGraphPath<Node> {
}
