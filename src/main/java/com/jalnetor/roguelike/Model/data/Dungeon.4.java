package com.jalnetor.roguelike.Model.data;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

/**
 * Holds the tile-code grid and three sprite layers for one dungeon. A cell can have a floor
 * sprite, a main sprite and a second-layer sprite, and fillDungeon gives each cell at most one of
 * the last two.
 */
public class Dungeon {
    //Auxiliar matrix
    public int[][] checkCoordinates;
    /**
     * Filled from ornamentation codes and the teleport and trader codes, plus Floor-list code 25.
     */
    public Sprite[][] spriteSecondLayer;
    /**
     * Filled from wall, grid and corner codes and Floor-list codes 22 to 24.
     */
    public Sprite[][] sprites;
    /**
     * One floor sprite per cell whose code is neither -1, 0 nor 17.
     */
    public Sprite[][] spritesFloor;

    /**
     * Turns the tile-code grid into sprites and writes them into the three arrays passed in. The
     * parameters shadow the fields of the same names, so the fields change only if the caller
     * passes those very arrays. Every row of checkCoordinates must fit inside spritesFloor,
     * sprites and spriteSecondLayer, and inside heightDungeon by widthDungeon; otherwise an
     * ArrayIndexOutOfBoundsException is thrown partway through, with earlier cells already filled.
     * Cells that get no sprite keep whatever the arrays already held, so reusing arrays from an
     * earlier dungeon leaves the old sprites behind.
     */
    public void fillDungeon(Sprite[][] spritesFloor, int[][] checkCoordinates, Sprite[][] sprites, Sprite[][] spriteSecondLayer, TextureAtlas moreStuff, TextureAtlas atlas, int heightDungeon, int widthDungeon){
        // The numbers passed to get() below are positions in these lists, not the regions' own
        // atlas indexes. libGDX Array.get throws IndexOutOfBoundsException past the end. The
        // switch needs at least 12 "Floor" entries (up to get(11)), 34 "Wall" entries (up to
        // get(33)) and 38 "ornamentation" entries (up to get(37)).
        Array<TextureAtlas.AtlasRegion> arrayFloor = atlas.findRegions("Floor");
        Array<TextureAtlas.AtlasRegion> arrayWall = atlas.findRegions("Wall");
        Array<TextureAtlas.AtlasRegion> arrayOrnamentation = atlas.findRegions("ornamentation");

        // Order is rows first, then columns, matching the [i][j] indexing used below.
        int[] aux = {heightDungeon, widthDungeon};
        TextureAtlas.AtlasRegion[][] atlasMatrix;
        // Same as new AtlasRegion[heightDungeon][widthDungeon], built by reflection from the
        // dimension array. For example, aux = {3, 5} gives 3 rows of 5 null entries. A negative
        // height or width throws NegativeArraySizeException. This matrix is local and is dropped
        // when the method returns; it only carries each chosen region's name and index to
        // createSprite.
        atlasMatrix = (TextureAtlas.AtlasRegion[][]) java.lang.reflect.Array.newInstance(TextureAtlas.AtlasRegion.class, aux);

        float x;
        float y;
        // The loop bounds come from checkCoordinates, not from heightDungeon or widthDungeon, so
        // ragged rows are walked as they are. An empty grid leaves all three arrays untouched, and
        // a null grid throws.
        for (int i = 0; i < checkCoordinates.length; i++){
            for (int j = 0; j < checkCoordinates[i].length; j++){
                // -1 marks unused cells
                if (checkCoordinates[i][j] != -1) {
                    // Computed once per cell and shared by the floor sprite and whatever the
                    // switch places, so both layers line up on the same spot. Cells marked -1 skip
                    // this and get nothing at all.
                    x = twoDToIsoX(i, j);
                    y = twoDToIsoY(i, j);
                    // every cell except empty (0) and grid (17) gets a floor tile
                    if (checkCoordinates[i][j] != 0 && checkCoordinates[i][j] != 17) {
                        // Looked up by the name "Floor" and region index 1 on every cell, rather
                        // than taken from arrayFloor. If the atlas lacks that pair, createSprite
                        // returns null and setPosition throws. Codes with no case, such as 1 and 2
                        // or anything above 72, still get this floor tile and nothing else.
                        spritesFloor[i][j] = atlas.createSprite("Floor", 1);
                        spritesFloor[i][j].setPosition(x, y);
                        spritesFloor[i][j].flip(false, true);
                    }

                    // the tile code picks the region and the layer it is drawn on
                    switch (checkCoordinates[i][j]) {

                        case 3:
                            // Every atlas case follows the same three steps: copy the chosen
                            // region, create a sprite from its name and index in the same atlas,
                            // then place and flip it. A new code must do all three, or its sprite
                            // will sit at the origin or face the other way from its neighbours.
                            // All sprites here are flipped vertically, including the floor.
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(0));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x,y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 4:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(2));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 5:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(1));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x,y);
                            sprites[i][j].flip(false,true);
                            break;
                        case 6:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(3));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 7:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(11));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 8:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(12));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 9:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(10));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 10:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(13));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 11:
                            // Codes that go to spriteSecondLayer leave sprites[i][j] untouched.
                            // Since the floor check above passes for them, these cells hold a
                            // floor sprite in spritesFloor plus this one.
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(14));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 12:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(10));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 13:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(17));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 14:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(16));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 15:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(11));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 16:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(15));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 17:
                            // Code 17 is the one non-zero code with no floor sprite. Its grid tile
                            // from moreStuff goes into the main sprites layer instead.
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(moreStuff.findRegion("Grid"));
                            sprites[i][j] = moreStuff.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;

                        case 18:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(7));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 19:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(9));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x,y);
                            sprites[i][j].flip(false,true);
                            break;
                        case 20:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(8));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 21:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(6));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 22:
                            // Codes 22 to 24 take regions from the Floor list but put them in the
                            // main sprites layer. Such a cell therefore holds two floor-atlas
                            // sprites, the index-1 floor in spritesFloor and this one.
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayFloor.get(10));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 23:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayFloor.get(8));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 24:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayFloor.get(11));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 25:
                            // Unlike 22 to 24, this Floor-list region goes to the second layer.
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayFloor.get(9));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 26:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(35));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 27:
                            // Same ornamentation entry as code 14. The two codes are separate
                            // cases, so changing one leaves the other as it is.
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(16));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 28:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(24));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 29:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(16));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;

                        case 30:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(20));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;

                        case 31:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(36));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 32:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(18));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 33:
                            // Same ornamentation entry as code 26.
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(35));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 34:
                            // Same ornamentation entry as code 13.
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(17));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 35:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(25));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 36:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(17));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;

                        case 37:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(21));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 38:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(37));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 39:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(19));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 40:
                            // Same ornamentation entry as code 15.
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(11));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 41:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(23));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 42:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(22));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 43:
                            // findRegion returns null when moreStuff has no region of this name.
                            // The AtlasRegion copy constructor then fails with a
                            // NullPointerException before any sprite is made. The same holds for
                            // every moreStuff case below.
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(moreStuff.findRegion("topLeftMediumCorner"));
                            sprites[i][j] = moreStuff.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 44:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(moreStuff.findRegion("topWallSmall"));
                            sprites[i][j] = moreStuff.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 45:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(moreStuff.findRegion("leftWallSmall"));
                            sprites[i][j] = moreStuff.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 46:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(moreStuff.findRegion("botRightMediumCorner"));
                            sprites[i][j] = moreStuff.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 47:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(moreStuff.findRegion("botWallSmall"));
                            sprites[i][j] = moreStuff.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 48:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(moreStuff.findRegion("topRightMediumCorner"));
                            sprites[i][j] = moreStuff.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 49:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(moreStuff.findRegion("botLeftMediumCorner"));
                            sprites[i][j] = moreStuff.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 50:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(moreStuff.findRegion("topLeftSmallCorner"));
                            sprites[i][j] = moreStuff.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 51:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(moreStuff.findRegion("botRightSmallCorner"));
                            sprites[i][j] = moreStuff.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 52:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(moreStuff.findRegion("botLeftSmallCorner"));
                            sprites[i][j] = moreStuff.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 53:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(moreStuff.findRegion("topRightSmallCorner"));
                            sprites[i][j] = moreStuff.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 54:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(20));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 55:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(18));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 56:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(19));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 57:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(15));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 58:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(26));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 59:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(33));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 60:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayWall.get(14));
                            sprites[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 61:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(21));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 62:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(24));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 63:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(25));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 64:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(27));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 65:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(28));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 66:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(29));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 67:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(32));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 68:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(33));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 69:
                            // Each teleport cell loads its own Texture from the internal file
                            // path, so ten such cells mean ten separate GPU textures. This needs a
                            // live GL context, so it must run on the render thread. Nothing else
                            // keeps a reference to the texture; freeing it has to go through
                            // spriteSecondLayer[i][j].getTexture().dispose().
                            spriteSecondLayer[i][j] = new Sprite(new Texture("New/Teleport.png"));
                            // Shifted from the cell's iso position rather than placed on it. For
                            // example, a cell at (200, 100) draws the teleport at (104, 132).
                            spriteSecondLayer[i][j].setPosition(x - 96.0F, y + 32.0F);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 70:
                            // Same moreStuff region as code 47. Each code makes its own sprite,
                            // and both go to the main layer.
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(moreStuff.findRegion("botWallSmall"));
                            sprites[i][j] = moreStuff.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;
                        case 71:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(moreStuff.findRegion("rightWallSmall"));
                            sprites[i][j] = moreStuff.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;

                        case 72:
                            // Like the teleport, this loads a separate Texture for every trader
                            // cell, and the sprite is the only holder of that texture.
                            spriteSecondLayer[i][j] = new Sprite(new Texture("trader.png"));
                            // A smaller shift than the teleport. For example, a cell at (200, 100)
                            // draws the trader at (168, 116).
                            spriteSecondLayer[i][j].setPosition(x - 32.0F, y + 16.0F);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;

                        // Code 0 and any unlisted code end here with no main or second-layer
                        // sprite. Whether the cell has a floor was already settled by the check
                        // above the switch.
                        default:
                            break;
                    }
                }
            }
        }
    }
}
