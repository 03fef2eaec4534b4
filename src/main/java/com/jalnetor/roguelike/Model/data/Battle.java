/*
 * Holds the state of one battle: a fixed base position, a settable isometric position, a type, a
 * list of enemies and a turn counter that starts at 1. The five grid arrays stay null until
 * reserveMatrix runs, so it must be called before any code reads sprites, floor,
 * spritesSecondLayer or either coordinate grid.
 */
package com.jalnetor.roguelike.Model.data;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

public class Battle {
    private int baseX, baseY;
    private float isoX, isoY;
    public int[][] checkCoordinates,checkCoordinatesSpell;
    public Sprite[][] sprites, floor, spritesSecondLayer;
    private int type;
    /**
     * Starts empty, and getEnemys returns this same list, so callers add and remove enemies on it
     * directly.
     */
    private ArrayList<Enemy> enemys;
    private int turn;

    public Battle(int baseX, int baseY,int type) {
        this.baseX = baseX;
        this.baseY = baseY;
        this.type=type;
        enemys = new ArrayList<Enemy>();
        turn = 1;
    }

    /**
     * Each call allocates fresh arrays and drops any earlier contents; all five grids share the
     * same size and are indexed [x][y].
     */
    public void reserveMatrix(int maxSizeMapX, int maxSizeMapY) {
        sprites = new Sprite[maxSizeMapX][ maxSizeMapY ];
        floor = new Sprite[maxSizeMapX ][maxSizeMapY ];
        spritesSecondLayer = new Sprite[maxSizeMapX ][ maxSizeMapY];
        checkCoordinates = new int[maxSizeMapX ][maxSizeMapY ];
        checkCoordinatesSpell = new int[maxSizeMapX ][maxSizeMapY ];
    }

    public float getIsoX() {
        return isoX;
    }

    public void setIsoX(float isoX) {
        this.isoX = isoX;
    }

    public float getIsoY() {
        return isoY;
    }

    public void setIsoY(float isoY) {
        this.isoY = isoY;
    }

    public int getBaseX() {
        return baseX;
    }

    public int getBaseY() {
        return baseY;
    }

    public ArrayList<Enemy> getEnemys() {
        return enemys;
    }

    public int getTurn() {
        return turn;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }

    public int getType() {
        return type;
    }
}
