/*
 * Describes a book placed on the map: its grid cell, isometric position and grade, an index and a
 * state that both start at 0, and a list of spells that starts empty. The constructor loads the
 * bookmarklet texture and flips it vertically to make the map sprite. The open-book sprite stays
 * null until setSprites is called with an AssetManager that already has the New/New.txt atlas
 * loaded.
 */
package com.jalnetor.roguelike.Model.data;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.roguelike.Controller.AssetManager;

import java.util.ArrayList;

public class Book {
    private Sprite bookOpenTop;
    private Sprite spriteMap;

    private int matrixX, matrixY;
    private float isoX, isoY;
    private int grade;

    private int index;
    private int state;
    private ArrayList<Spell> spells;

    public Book(int matrixX, int matrixY, float isoX, float isoY, int grade) {
        this.matrixX = matrixX;
        this.matrixY = matrixY;
        this.isoX = isoX;
        this.isoY = isoY;
        this.grade = grade;
        this.index = 0;
        this.state = 0;

        spells = new ArrayList<Spell>();

        this.spriteMap = new Sprite(new Texture("GUI/bookmarklet.png"));
        this.spriteMap.flip(false, true);

    }

    public void setSprites(AssetManager manager) {
        // Takes region 32 of the ornamentation regions and builds a sprite from its name and
        // index, so the atlas must hold at least 33 such regions or get(32) fails.
        Array<TextureAtlas.AtlasRegion> arrayOrnamentation = manager.get("New/New.txt", TextureAtlas.class).findRegions("ornamentation");
        TextureAtlas.AtlasRegion regionBookOpenTop = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(32));
        this.bookOpenTop = manager.get("New/New.txt", TextureAtlas.class).createSprite(regionBookOpenTop.name, regionBookOpenTop.index);

    }

    public Sprite getBookOpenTop() {
        return bookOpenTop;
    }


    public int getMatrixX() {
        return matrixX;
    }

    public int getMatrixY() {
        return matrixY;
    }

    public float getIsoX() {
        return isoX;
    }

    public float getIsoY() {
        return isoY;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


    public int getGrade() {
        return grade;
    }

    public Sprite getSpriteMap() {
        return spriteMap;
    }

    /**
     * Returns the list itself, so callers fill and change the spells directly.
     */
    public ArrayList<Spell> getSpells() {
        return spells;
    }


}
