/*
 * Holds one chest's grid cell, isometric position, grade, item list and state. The sprite is not
 * loaded by the constructor; setSprites must run once the AssetManager has "New/New.txt" loaded,
 * before getChestOpenTop returns anything but null.
 */
package com.jalnetor.roguelike.Model.data;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.roguelike.Controller.AssetManager;

import java.util.ArrayList;

public class Chest {

    private Sprite chestOpenTop;

    private int index;

    private int matrixX, matrixY; // chest coordinates on the matrix

    private float isoX, isoY; //chest coordinates in iso system

    private int grade;

    private ArrayList<Item> items;

    /**
     * Starts at 0 and changes only through setState.
     */
    private int state;

    public Chest(int x, int y, float isoX, float isoY, int grade){
        matrixX=x;
        matrixY=y;
        this.isoX=isoX;
        this.isoY=isoY;
        this.grade=grade;

        this.items=new ArrayList<>();
        this.state=0;
    }

    public void setSprites(AssetManager assetManager){

        // Picks index 28 of the atlas regions named "ornamentation" and builds a sprite from that
        // region's name and index.
        Array<TextureAtlas.AtlasRegion> arrayOrnamentation = assetManager.get("New/New.txt", TextureAtlas.class).findRegions("ornamentation");

        TextureAtlas.AtlasRegion regionChestOpenTop = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(28));
        chestOpenTop = assetManager.get("New/New.txt", TextureAtlas.class).createSprite(regionChestOpenTop.name, regionChestOpenTop.index);

    }

    public int getMatrixX() {
        return matrixX;
    }

    public int getMatrixY() {
        return matrixY;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getIsoX() {
        return isoX;
    }

    public float getIsoY() {
        return isoY;
    }

    public Sprite getChestOpenTop() {
        return chestOpenTop;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getGrade() {
        return grade;
    }

    /**
     * Returns the live list, not a copy; adding or removing through it changes this chest's
     * contents.
     */
    public ArrayList<Item> getItems() {
        return items;
    }
}
