/*
 * Builds one procedural level on a grid of tile codes, turns it into isometric sprites, and fills
 * the content pools the level draws from. reserveDungeon must run first to size the grids.
 * generateDungeon then clears them and lets proceduralDungeon stamp a lattice of rooms. joinRooms
 * then prunes rooms, carves corridors, picks a random start room and, for the current category,
 * places the teleport, chests, books, a shop and battles before tidying wall codes. The finished
 * grid is read by GraphGenerator for the ground graph and by fillDungeon, which maps each code to
 * an atlas region on a floor, main or second sprite layer. joinRooms only moves shops it never
 * creates, so the list from getShops must already hold the shop for the category; initEnemies,
 * initItems and initSpells append fixed entries with running counters, and cleanDungeon empties
 * the pools again.
 */
package com.jalnetor.roguelike.Model.data;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.roguelike.Controller.AssetManager;
import com.jalnetor.roguelike.Controller.GameManager;
import com.jalnetor.roguelike.Controller.PreferencesManager;
import com.jalnetor.roguelike.Model.Pathfinding.GraphGenerator;
import com.jalnetor.roguelike.Model.Pathfinding.GraphImp;
import com.jalnetor.roguelike.Model.Pathfinding.Node;
import com.jalnetor.roguelike.Model.Resource.Styles;

import java.util.ArrayList;

/**
 * Holds one generated level: tile-code grids, three sprite layers, and the pools of spells, items
 * and enemies it draws from.
 *
 * Holds the tile-code grid and three sprite layers for one dungeon. A cell can have a floor
 * sprite, a main sprite and a second-layer sprite, and fillDungeon gives each cell at most one of
 * the last two.
 *
 * Item pools of the dungeon by tier, and the setup of its items, including the
 * extra ones unlocked in the saved preferences.
 *
 * Holds the dungeon's content pools (spells by tier, armour and consumables by tier, enemies by
 * tier, battles, chests, books, shops) together with the ground graph and node list used for
 * movement. The spell pools are filled by initSpells; cleanDungeon empties all pools but chests,
 * books, shops and bossEnemies.
 */
public class Dungeon {
    /**
     * Tile codes indexed [row][column]; the first index is called X throughout this class.
     *
     * Auxiliar matrix
     */
    public int[][] checkCoordinates;
    /**
     * Same shape as checkCoordinates. generateDungeon only zeroes it, once before building the
     * level and once after, so each new level starts with it all zero whatever was stored in it
     * before.
     */
    public int[][] checkCoordinatesMap;
    /**
     * Row and column of the start room's centre, picked at random in joinRooms among the surviving
     * rooms; generateDungeon then writes floor code 2 into that cell before the ground graph is
     * built.
     */
    public int[] initialZoneCoordinates;
    /**
     * Sprite layers indexed like checkCoordinates and filled by fillDungeon. Cells whose code has
     * no case stay null in the main and second layers, and codes 0 and 17 also leave the floor
     * layer null.
     */
    public Sprite[][] spriteSecondLayer;
    public Sprite[][] sprites;
    public Sprite[][] spritesFloor;
    /**
     * Isometric x and y of the teleport room's centre, written by joinRooms only for categories 0
     * and 1; in category 2 it keeps what it held before, 0 and 0 right after reserveDungeon.
     */
    public float[] teleport;
    /**
     * Set true as the very last step of generateDungeon, after every earlier step finished;
     * nothing in this class sets it back to false.
     */
    public boolean dungeonComplete = false;
    public int checked = 0;
    /**
     * Chooses which placement branch joinRooms runs. Values 0, 1 and 2 each have one; any other
     * value leaves every non-start room without teleport, chest, shop or battle. The field is read
     * when generateDungeon runs, so setCategory has to come first.
     */
    private int category = 0;
    /**
     * Derived at the end of generateDungeon as battles.size() / 3 with integer division, so 10
     * battles give 3 and 2 battles give 0. It is reset to 0 at the start of each generation.
     */
    private int unlock_boss_battle = 0;
    /**
     * Node list handed to GraphGenerator.createNodes during generation; generateDungeon does not
     * clear it itself, cleanDungeon does.
     */
    private Array<Node> nodes = new Array<>();
    /**
     * Rebuilt on every generation: joinRooms clears it and adds one chest per chest room. Chests
     * and books are added in pairs, so index i of both lists belongs to the same room.
     */
    private ArrayList<Chest> chests = new ArrayList<>();
    private ArrayList<Book> books = new ArrayList<>();
    /**
     * Never filled in this class; callers add shops through getShops. joinRooms moves the shop at
     * index 0, 1 or 2 for categories 0, 1 and 2 into a special room, and index 2 only when the
     * list holds exactly three shops.
     */
    private ArrayList<Shop> shops = new ArrayList<>();
    /**
     * Replaced by a freshly generated graph each time generateDungeon runs; cleanDungeon clears
     * the nodes of whichever graph is held at that moment.
     */
    private GraphImp groundGraph = new GraphImp();
    /**
     * Spell pools by tier, appended to by initSpells; calling it a second time without
     * cleanDungeon in between adds a second copy of every spell.
     */
    public ArrayList<Spell> spellsLow = new ArrayList<>();
    public ArrayList<Spell> spellsMedium = new ArrayList<>();
    public ArrayList<Spell> spellsHigh = new ArrayList<>();
    /**
     * Consumable pools; initItems puts exactly one health potion and one mana potion into each
     * tier.
     */
    public ArrayList<Item> consumiblesLow = new ArrayList<>();
    public ArrayList<Item> consumiblesMid = new ArrayList<>();
    public ArrayList<Item> consumiblesHigh = new ArrayList<>();
    /**
     * Gear pools by tier, filled by initItems. Starting from empty lists with no unlock flags set,
     * they end with 26, 35 and 33 items for low, medium and high.
     */
    public ArrayList<Item> armorLow = new ArrayList<>();
    public ArrayList<Item> armorMedium = new ArrayList<>();
    public ArrayList<Item> armorHigh = new ArrayList<>();
    /**
     * Rebuilt by joinRooms: one battle for each ordinary room of the active category, plus one
     * extra in category 2. Its size is what sets unlock_boss_battle.
     */
    public ArrayList<Battle> battles = new ArrayList<>();
    /**
     * Enemy pools filled by initEnemies. One Enemy object can sit in two pools at once, so a
     * change made through one pool is also seen through the other.
     */
    public ArrayList<Enemy> lowEnemies = new ArrayList<>();
    public ArrayList<Enemy> midEnemies = new ArrayList<>();
    public ArrayList<Enemy> highEnemies = new ArrayList<>();
    /**
     * Gets the four enemies created first in initEnemies. cleanDungeon leaves this list untouched,
     * so a second initEnemies call appends the same four again.
     */
    public ArrayList<Enemy> bossEnemies = new ArrayList<>();

    /**
     * Creates each enemy once, in a fixed order, and passes a running counter c as the fifth
     * constructor argument before advancing it. The enemies therefore get 0 to 19 in creation
     * order: the four bosses 0 to 3, then the rest. The counter restarts at 0 on every call, and
     * the pools are appended to, never cleared.
     */
    public void initEnemies(AssetManager am, Styles styles, GameManager gm) {
        int c = 0;
        Enemy e = new Enemy(gm, am, styles, "Air Wyvern", c, 1000, 1000, 100, 300, 400, 100, 50f, 50f, 50f, 1);
        bossEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Fire Wyvern", c, 1000, 1000, 100, 300, 400, 100, 3f, 50f, 50f, 1);
        bossEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Poison Wyvern", c, 1000, 1000, 100, 300, 400, 100, 3f, 50f, 50f, 1);
        bossEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Water Wyvern", c, 1000, 1000, 100, 300, 400, 100, 3f, 50f, 50f, 1);
        bossEnemies.add(e);
        c++;
        // Low pool starts here; the counter is 4 because the first four values went to the boss
        // list.
        e = new Enemy(gm, am, styles, "Small spider", c, 300, 200, 30, 50, 10, 30, 0f, 0f, 0f, 1);
        lowEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Demon statue", c, 350, 200, 25, 60, 0, 40, 0f, 10f, 0f, 1);
        lowEnemies.add(e);
        c++;
        // Fire ant is added to both the low and the mid pool as one shared object, not as two
        // copies.
        e = new Enemy(gm, am, styles, "Fire ant", c, 300, 200, 30, 30, 30, 45, 0f, 25f, 0f, 2);
        lowEnemies.add(e);
        midEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Goblin charger", c, 250, 200, 20, 80, 20, 30, 0f, 0f, 15f, 1);
        lowEnemies.add(e);
        c++;
        // Goblin shaman is shared by the low and mid pools in the same way as Fire ant.
        e = new Enemy(gm, am, styles, "Goblin shaman", c, 200, 200, 10, 30, 90, 30, 0f, 0f, 10f, 2);
        lowEnemies.add(e);
        midEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Goblin rogue", c, 250, 200, 10, 70, 30, 10, 0f, 0f, 12f, 1);
        lowEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Werewolf", c, 200, 200, 50, 25, 20, 15, 20f, 0f, 0f, 1);
        lowEnemies.add(e);
        c++;
        // From here each enemy goes to one pool only. The low pool ends with seven entries, the
        // mid pool with six counting the two shared ones, and the high pool with five.
        e = new Enemy(gm, am, styles, "Orc elite", c, 400, 500, 75, 60, 40, 50, 25f, 0f, 0f, 1);
        midEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Skeleton mage", c, 450, 500, 50, 60, 40, 50, 10f, 5f, 15f, 2);
        midEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Orc", c, 500, 475, 45, 60, 40, 40, 20f, 0f, 0f, 1);
        midEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Orc rider", c, 425, 500, 48, 60, 70, 45, 0f, 30f, 15f, 1);
        midEnemies.add(e);
        c++;
        // High pool starts here. Minotaur and Heavy orc differ only in the name, the counter and
        // the first number after it; every later argument is the same.
        e = new Enemy(gm, am, styles, "Minotaur", c, 600, 800, 50, 150, 70, 50, 0f, 30f, 15f, 1);
        highEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Heavy orc", c, 625, 800, 50, 150, 70, 50, 0f, 30f, 15f, 1);
        highEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Skeleton knight", c, 675, 800, 50, 80, 70, 60, 0f, 30f, 15f, 2);
        highEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Orc Wyvern", c, 640, 8000, 30, 80, 50, 70, 0f, 30f, 15f, 1);
        highEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Skeleton occultist", c, 630, 800, 70, 80, 100, 70, 0f, 30f, 15f, 2);
        highEnemies.add(e);
    }

    /**
     * Allocates every grid as heightDungeon rows by widthDungeon columns, dropping any earlier
     * arrays. It must run before generateDungeon, which only clears and writes these arrays. Its
     * sizes must match those later passed to generateDungeon and fillDungeon, because they index
     * with them. A negative size throws NegativeArraySizeException.
     */
    public void reserveDungeon(int heightDungeon, int widthDungeon) {
        // Two-element holders: [row, column] for the start cell here, and [isoX, isoY] for the
        // teleport below.
        initialZoneCoordinates = new int[2];
        checkCoordinates = new int[heightDungeon][widthDungeon];
        checkCoordinatesMap = new int[heightDungeon][widthDungeon];
        sprites = new Sprite[heightDungeon][widthDungeon];
        spriteSecondLayer = new Sprite[heightDungeon][widthDungeon];
        spritesFloor = new Sprite[heightDungeon][widthDungeon];
        teleport = new float[2];
    }

    /**
     * Builds a complete level in place, and the order of the steps matters. Grids are cleared,
     * rooms are stamped and joined, chest and book sprites are loaded, the start cell becomes
     * floor, the graph is built from the final codes, and only then are sprites made. A code
     * changed after this method returns is seen by neither the graph nor the sprites.
     */
    public void generateDungeon(int heightDungeon, int widthDungeon, int widthRoom, int heightRoom, AssetManager am) {
        // Reset at once, so the value from the previous level is not kept while this one is being
        // built.
        unlock_boss_battle = 0;
        // Clears all five grids over their reserved size, so building again on the same object
        // starts from empty cells and null sprites; the old Sprite references are simply dropped.
        for (int i = 0; i < checkCoordinates.length; i++) {
            for (int j = 0; j < checkCoordinates[i].length; j++) {
                checkCoordinates[i][j] = 0;
                checkCoordinatesMap[i][j] = 0;
                sprites[i][j] = null;
                spriteSecondLayer[i][j] = null;
                spritesFloor[i][j] = null;
            }
        }

        // Stamps the lattice of rooms and leaves each room centre at code 1, which is how
        // joinRooms finds the rooms.
        proceduralDungeon(checkCoordinates, heightDungeon, widthDungeon, widthRoom, heightRoom);
        // Fields go in as arguments: joinRooms fills chests, books and battles, repositions shops,
        // and writes into initialZoneCoordinates and teleport in place.
        joinRooms(checkCoordinates, widthRoom, heightRoom, heightDungeon, widthDungeon, chests, books, shops, battles, initialZoneCoordinates, category, teleport);

        // The chest and book objects are new after joinRooms, so their sprites are loaded here on
        // every generation.
        for (int i = 0; i < chests.size(); i++) {
            chests.get(i).setSprites(am);
        }
        for (int i = 0; i < books.size(); i++) {
            books.get(i).setSprites(am);
        }
        // Integer division: 7 battles give 2, and fewer than 3 give 0.
        unlock_boss_battle = battles.size() / 3;
        // The start cell may still hold the 5000 marker set in joinRooms, or the 1 written by a
        // corridor that ends there; either way it becomes plain floor 2 before the graph is
        // generated.
        checkCoordinates[initialZoneCoordinates[0]][initialZoneCoordinates[1]] = 2;
        // The node grid takes its rows and columns from checkCoordinates itself, not from the size
        // parameters.
        GraphGenerator.createNodes(checkCoordinates.length, checkCoordinates[0].length, nodes);
        // Built from the finished codes, after joinRooms has turned every corridor cell (80) into
        // floor and stamped all objects.
        groundGraph = GraphGenerator.generateGroundGraph(checkCoordinates);

        // Both atlases are fetched by asset path. The height and width parameters only size
        // fillDungeon's local scratch matrix, while its loops run over checkCoordinates itself.
        fillDungeon(spritesFloor, checkCoordinates, sprites, spriteSecondLayer, am.get("New/MoreDecoration.atlas", TextureAtlas.class), am.get("New/New.txt", TextureAtlas.class), heightDungeon, widthDungeon);

        // Zeroed again at the end, so the level is handed over with this grid empty.
        for (int i = 0; i < checkCoordinatesMap.length; i++) {
            for (int j = 0; j < checkCoordinatesMap[i].length; j++) {
                checkCoordinatesMap[i][j] = 0;
            }
        }

        // Set last, so it only becomes true once every step above has completed without an
        // exception.
        dungeonComplete = true;
    }

    // Lays out a grid of rooms: corner and border cells get wall tile codes,
    // the inside becomes floor (2) and each room's centre is marked with 1.
    private void proceduralDungeon(int [][] checkCoordinates, int height, int width, int widthRoom, int heightRoom) {
        // Half room size by integer division. widthRoom 11 gives 5, so a room spans columns y-5 to
        // y+5, 11 cells. An even widthRoom of 10 also gives 5, and that room still spans 11 cells.
        int floorWidth = (int) Math.floor(widthRoom / 2);
        int floorHeight = (int) Math.floor(heightRoom / 2);

        // Room centres start at row and column 18 and step by the room size; the bound keeps the
        // far edge inside the grid. For height 100 and heightRoom 11 the centre rows are 18, 29,
        // ... up to 84, since 95 is not below 100 - 5. The first room's top row is 13.
        for (int x = 18; x < height - floorHeight; x += heightRoom) {
            for (int y = 18; y < width - floorWidth; y += widthRoom) {
                for (int i = -floorHeight; i <= floorHeight; i++) {
                    for (int j = -floorWidth; j <= floorWidth; j++) {
                        // Corners get their own codes: 7 at first row and first column, 8 at last
                        // row and first column, 9 at first row and last column, 46 at last row and
                        // last column. They are tested before the edge rule, so a corner never
                        // gets an edge code.
                        if (i == -floorHeight && j == -floorWidth) {
                            checkCoordinates[x + i][y + j] = 7;
                        } else if (i == floorHeight && j == -floorWidth) {
                            checkCoordinates[x + i][y + j] = 8;
                        } else if (i == -floorHeight && j == floorWidth) {
                            checkCoordinates[x + i][y + j] = 9;
                        } else if (i == floorHeight && j == floorWidth) {
                            checkCoordinates[x + i][y + j] = 46;
                        } else if (i == -floorHeight || i == floorHeight || j == -floorWidth || j == floorWidth) {
                            if (i == -floorHeight) {
                                checkCoordinates[x + i][y + j] = 3;
                            } else if (i == floorHeight) {
                                checkCoordinates[x + i][y + j] = 70;
                            } else if (j == -floorWidth) {
                                checkCoordinates[x + i][y + j] = 5;
                            } else {
                                checkCoordinates[x + i][y + j] = 71;
                            }
                        } else {
                            // Every cell strictly inside the edges becomes floor 2.
                            checkCoordinates[x + i][y + j] = 2;
                        }
                    }
                }
                // Written after the block loops, so the centre they had set to 2 ends as 1;
                // joinRooms locates rooms only by scanning for this marker.
                checkCoordinates[x][y] = 1;
            }
        }
    }

    /**
     * Turns the lattice into a connected level. It collects room centres, prunes rooms, and joins
     * every pair of surviving rooms closer than 70 cells with corridors. It then picks the start
     * room and, for the current category, a teleport room and special rooms for chests, books and
     * a shop, making the rest battles. Finally it fixes wall codes around corridor openings, turns
     * corridor code 80 into floor, decorates rooms and stamps the object codes.
     */
    private void joinRooms(int[][] checkCoordinates, int widthRoom, int heightRoom, int height, int width,
                           ArrayList<Chest> chests, ArrayList<Book> books,
                           ArrayList<Shop> shops, ArrayList<Battle> battles,
                           int[] initialZoneCoordinates, int category, float[] teleport) {
        // centersX and centersY are parallel lists holding the row and column of each room centre;
        // one index always refers to the same room in both.
        ArrayList<Integer> centersX = new ArrayList<>();
        ArrayList<Integer> centersY = new ArrayList<>();
        ArrayList<Float> centersIsoX = new ArrayList<>();
        ArrayList<Float> centersIsoY = new ArrayList<>();
        ArrayList<Integer> lowZoneX = new ArrayList<>();
        ArrayList<Integer> lowZoneY = new ArrayList<>();
        ArrayList<Integer> midZoneX = new ArrayList<>();
        ArrayList<Integer> midZoneY = new ArrayList<>();
        ArrayList<Integer> highZoneX = new ArrayList<>();
        ArrayList<Integer> highZoneY = new ArrayList<>();
        // How many extra special rooms each category picks, derived from the number of its rooms.
        int lowZone = 0;
        int midZone = 0;
        int highZone = 0;
        int random;

        // Only chests, books and battles are cleared; shops are kept and just moved.
        chests.clear();
        books.clear();
        battles.clear();

        // Same half sizes as in proceduralDungeon, used for the wall scans around special rooms.
        int floorWidth = (int) Math.floor(widthRoom / 2);
        int floorHeight = (int) Math.floor(heightRoom / 2);

        //Centro la posición inicial del personaje
        loop:
        for (int i = height / 2; i < height / 2 + (heightRoom * 2); i++) {
            for (int j = width / 2; j < width / 2 + (widthRoom * 2); j++) {
                if (checkCoordinates[i][j] == 1) {
                    initialZoneCoordinates[0] = i;
                    initialZoneCoordinates[1] = j;
                    break loop;
                }
            }
        }

        // Row-major scan, so centres are listed row by row and left to right within a row.
        for (int i = 0; i < checkCoordinates.length; i++)
            for (int j = 0; j < checkCoordinates[i].length; j++)
                if (checkCoordinates[i][j] == 1) {
                    centersX.add(i);
                    centersY.add(j);
                }

        // Wipes some rooms back to 0 and leaves only the survivors in centersX and centersY.
        removeRooms(checkCoordinates, centersX, centersY, widthRoom, heightRoom);

        // Computes each room's isometric centre; for row 29, column 18 that is x (29-18)*32 = 352
        // and y (29+18)*16 = 752.
        for (int i = 0; i < centersX.size(); i++) {
            centersIsoX.add(twoDToIsoX(centersX.get(i), centersY.get(i)));
            centersIsoY.add(twoDToIsoY(centersX.get(i), centersY.get(i)));
            // j starts at i, so each unordered pair is handled once. The pair i == j has distance
            // 0, and corridor then only rewrites that centre to 1. With rooms 11 cells apart,
            // rooms six steps apart in a row (66 cells) are joined, seven steps (77) are not, and
            // diagonal rooms four steps apart (about 62 cells) are.
            for (int j = i; j < centersX.size(); j++) {
                if (distance(centersX.get(i), centersY.get(i), centersX.get(j), centersY.get(j)) < 70.0)
                    corridor(checkCoordinates, centersX.get(i), centersY.get(i), centersX.get(j), centersY.get(j));
            }
        }

        // Math.random() stays below 1, so the index runs from 0 to size-1. The start room leaves
        // the centre lists, so it never becomes a teleport, special or battle room and is not
        // decorated. It holds marker 5000 until a corridor or generateDungeon overwrites it.
        random = (int) (Math.random() * centersX.size());
        initialZoneCoordinates[0] = centersX.get(random);
        initialZoneCoordinates[1] = centersY.get(random);
        centersX.remove(random);
        centersY.remove(random);
        checkCoordinates[initialZoneCoordinates[0]][initialZoneCoordinates[1]] = 5000;

        // Only the list of the active category is filled; the other two stay empty, and their
        // branches below do not run.
        if (category == 0) {
            for (int i = 0; i < centersX.size(); i++) {
                lowZoneX.add(centersX.get(i));
                lowZoneY.add(centersY.get(i));
            }
            // The division is on ints before Math.ceil, so 23 rooms give 23 / 5 = 4 and lowZone is
            // 4. The loop below then picks lowZone + 1 = 5 special rooms.
            lowZone = (int) Math.ceil(lowZoneX.size() / 5);
        } else if (category == 1) {
            for (int i = 0; i < centersX.size(); i++) {
                midZoneX.add(centersX.get(i));
                midZoneY.add(centersY.get(i));
            }
            midZone = (int) Math.ceil(midZoneX.size() / 5);
        } else if (category == 2) {
            for (int i = 0; i < centersX.size(); i++) {
                highZoneX.add(centersX.get(i));
                highZoneY.add(centersY.get(i));
            }
            highZone = (int) Math.ceil(highZoneX.size() / 5);
        }

        //ZONAS ESPECIALES
        ArrayList<Integer> specialLowZones = new ArrayList<>();
        ArrayList<Integer> specialMidZones = new ArrayList<>();
        ArrayList<Integer> specialHighZones = new ArrayList<>();

        // Grid cell of the teleport room, written only in categories 0 and 1. Code 69 is stamped
        // there near the end, and that step is skipped for category 2.
        int teleportX = 0, teleportY = 0;
        //PRIMERA ZONA
        if (category == 0) {
            // The multiplier is size - 1, so the index runs from 0 to size - 2. The chosen room
            // becomes the teleport target: its isometric centre goes into teleport, a corridor
            // joins it to the start room, and it leaves the zone lists so it gets no battle.
            random = (int) (Math.random() * (lowZoneX.size() - 1));
            teleport[0] = twoDToIsoX(lowZoneX.get(random), lowZoneY.get(random));
            teleport[1] = twoDToIsoY(lowZoneX.get(random), lowZoneY.get(random));

            corridor(checkCoordinates, initialZoneCoordinates[0], initialZoneCoordinates[1], lowZoneX.get(random), lowZoneY.get(random));
            teleportX = lowZoneX.get(random);
            teleportY = lowZoneY.get(random);
            lowZoneX.remove(random);
            lowZoneY.remove(random);

            // Each pass marks one room as special and joins it by corridor to a second, different
            // room still in the list. Only the special room is removed, so the second room can be
            // picked again or become a battle later. Both indices also run from 0 to size - 2.
            for (int i = 0; i < lowZone + 1; i++) {
                random = (int) (Math.random() * (lowZoneX.size() - 1));
                int randomIsolatedRooms = (int) (Math.random() * (lowZoneX.size() - 1));
                while (random == randomIsolatedRooms) {
                    randomIsolatedRooms = (int) (Math.random() * (lowZoneX.size() - 1));
                }
                corridor(checkCoordinates, lowZoneX.get(randomIsolatedRooms), lowZoneY.get(randomIsolatedRooms), lowZoneX.get(random), lowZoneY.get(random));
                // Row first, then column, keeping the even/odd pairing of the special list.
                specialLowZones.add(lowZoneX.get(random));
                specialLowZones.add(lowZoneY.get(random));
                lowZoneX.remove(random);
                lowZoneY.remove(random);
            }
        }

        //SEGUNDA ZONA
        if (category == 1) {
            random = (int) (Math.random() * (midZoneX.size() - 1));
            teleport[0] = twoDToIsoX(midZoneX.get(random), midZoneY.get(random));
            teleport[1] = twoDToIsoY(midZoneX.get(random), midZoneY.get(random));

            corridor(checkCoordinates, initialZoneCoordinates[0], initialZoneCoordinates[1], midZoneX.get(random), midZoneY.get(random));
            teleportX = midZoneX.get(random);
            teleportY = midZoneY.get(random);
            midZoneX.remove(random);
            midZoneY.remove(random);

            for (int i = 0; i < midZone + 1; i++) {
                random = (int) (Math.random() * (midZoneX.size() - 1));
                int randomIsolatedRooms = (int) (Math.random() * (midZoneX.size() - 1));
                while (random == randomIsolatedRooms) {
                    randomIsolatedRooms = (int) (Math.random() * (midZoneX.size() - 1));
                }
                corridor(checkCoordinates, midZoneX.get(randomIsolatedRooms), midZoneY.get(randomIsolatedRooms), midZoneX.get(random), midZoneY.get(random));
                specialMidZones.add(midZoneX.get(random));
                specialMidZones.add(midZoneY.get(random));
                midZoneX.remove(random);
                midZoneY.remove(random);
            }
        }

        //TERCERA ZONA
        if (category == 2) {
            for (int i = 0; i < highZone + 2; i++) {
                random = (int) (Math.random() * (highZoneX.size() - 1));
                int randomIsolatedRooms = (int) (Math.random() * (highZoneX.size() - 1));
                while (random == randomIsolatedRooms) {
                    randomIsolatedRooms = (int) (Math.random() * (highZoneX.size() - 1));
                }
                corridor(checkCoordinates, highZoneX.get(randomIsolatedRooms), highZoneY.get(randomIsolatedRooms), highZoneX.get(random), highZoneY.get(random));
                specialHighZones.add(highZoneX.get(random));
                specialHighZones.add(highZoneY.get(random));
                highZoneX.remove(random);
                highZoneY.remove(random);
            }
        }

        if (category == 0) {
            // The bound size - 2 stops before the final pair, which becomes the shop room. With 10
            // entries, i takes 0, 2, 4 and 6, giving four chest-and-book rooms, and entries 8 and
            // 9 hold the shop.
            for (int i = 0; i < specialLowZones.size() - 2; i += 2) {
                // Each chest room is joined straight to the start room. corridor writes 1 into
                // both centres, so the special centre is reset to 2 further down, after this call.
                corridor(checkCoordinates, specialLowZones.get(i), specialLowZones.get(i + 1), initialZoneCoordinates[0], initialZoneCoordinates[1]);
                //Quitar colisiones
                for (int k = -floorWidth; k <= floorWidth; k++) {
                    if (checkCoordinates[specialLowZones.get(i) - floorHeight][specialLowZones.get(i + 1) + k] == 3) {
                        checkCoordinates[specialLowZones.get(i) - floorHeight][specialLowZones.get(i + 1) + k] = 55;
                    }
                }
                for (int k = -floorHeight; k <= floorHeight; k++) {
                    if (checkCoordinates[specialLowZones.get(i) + k][specialLowZones.get(i + 1) - floorWidth] == 5) {
                        checkCoordinates[specialLowZones.get(i) + k][specialLowZones.get(i + 1) - floorWidth] = 56;
                    }
                }
                // The chest sits one column right of the centre and the book one column left. The
                // last argument is the category number, 0 here. Their grid cells are stamped later
                // with codes 54 and 62.
                Chest chest = new Chest(specialLowZones.get(i),
                        specialLowZones.get(i + 1) + 1,
                        twoDToIsoX(specialLowZones.get(i), specialLowZones.get(i + 1) + 1),
                        twoDToIsoY(specialLowZones.get(i), specialLowZones.get(i + 1) + 1),
                        0);
                Book book = new Book(specialLowZones.get(i),
                        specialLowZones.get(i + 1) - 1,
                        twoDToIsoX(specialLowZones.get(i), specialLowZones.get(i + 1) - 1),
                        twoDToIsoY(specialLowZones.get(i), specialLowZones.get(i + 1) - 1),
                        0);
                //CENTRAR CORRECTAMENTE
                book.getSpriteMap().setX(twoDToIsoX(book.getMatrixX(), book.getMatrixY()));
                book.getSpriteMap().setY(twoDToIsoY(book.getMatrixX(), book.getMatrixY()));
                book.getSpriteMap().setX(book.getSpriteMap().getX() - (book.getSpriteMap().getWidth() / 2f));

                // Puts 26 on the four cells two rows and two columns diagonal from the centre and
                // resets the centre from 1 to floor 2. It also puts 42 on the first-row wall four
                // columns right of centre, and 41 on the first-column wall five rows above the
                // centre.
                checkCoordinates[specialLowZones.get(i) - 2][specialLowZones.get(i + 1) - 2] = 26;
                checkCoordinates[specialLowZones.get(i) - 2][specialLowZones.get(i + 1) + 2] = 26;
                checkCoordinates[specialLowZones.get(i) + 2][specialLowZones.get(i + 1) - 2] = 26;
                checkCoordinates[specialLowZones.get(i) + 2][specialLowZones.get(i + 1) + 2] = 26;
                checkCoordinates[specialLowZones.get(i)][specialLowZones.get(i + 1)] = 2;
                checkCoordinates[specialLowZones.get(i) - floorHeight][specialLowZones.get(i + 1) + 4] = 42;
                checkCoordinates[specialLowZones.get(i) - 5][specialLowZones.get(i + 1) - floorWidth] = 41;

                // Added together so chests and books keep equal sizes; the stamping loop near the
                // end reads books.get(i) for every chest index.
                chests.add(chest);
                books.add(book);
            }

            // Needs at least one shop in the list. The last special room becomes the shop: its
            // base grid cell, isometric position and map sprite position all come from that one
            // cell. Code 72 then makes fillDungeon draw the trader texture there.
            shops.get(0).setBaseX(specialLowZones.get(specialLowZones.size() - 2));
            shops.get(0).setBaseY(specialLowZones.get(specialLowZones.size() - 1));
            shops.get(0).setX(twoDToIsoX(shops.get(0).getBaseX(), shops.get(0).getBaseY()));
            shops.get(0).setY(twoDToIsoY(shops.get(0).getBaseX(), shops.get(0).getBaseY()));
            shops.get(0).getMapSprite().setX(twoDToIsoX(shops.get(0).getBaseX(), shops.get(0).getBaseY()));
            shops.get(0).getMapSprite().setY(twoDToIsoY(shops.get(0).getBaseX(), shops.get(0).getBaseY()));

            checkCoordinates[shops.get(0).getBaseX()][shops.get(0).getBaseY()] = 72;

            // Every room still in the low list, that is not start, teleport or special, becomes a
            // battle with third argument 1 at its centre, which is later forced to floor 2.
            for (int i = 0; i < lowZoneX.size(); i++) {
                Battle battle = new Battle(lowZoneX.get(i), lowZoneY.get(i), 1);
                battle.setIsoX(twoDToIsoX(lowZoneX.get(i), lowZoneY.get(i)));
                battle.setIsoY(twoDToIsoY(lowZoneX.get(i), lowZoneY.get(i)));
                battles.add(battle);
            }
        }

        // Mirrors category 0 with the mid lists, 1 as the chest and book argument, and
        // shops.get(1), so the shop list needs at least two entries.
        if (category == 1) {
            for (int i = 0; i < specialMidZones.size() - 2; i += 2) {
                corridor(checkCoordinates, specialMidZones.get(i), specialMidZones.get(i + 1), initialZoneCoordinates[0], initialZoneCoordinates[1]);
                //Quitar colisiones
                for (int k = -floorWidth; k <= floorWidth; k++) {
                    if (checkCoordinates[specialMidZones.get(i) - floorHeight][specialMidZones.get(i + 1) + k] == 3) {
                        checkCoordinates[specialMidZones.get(i) - floorHeight][specialMidZones.get(i + 1) + k] = 55;
                    }
                }
                for (int k = -floorHeight; k <= floorHeight; k++) {
                    if (checkCoordinates[specialMidZones.get(i) + k][specialMidZones.get(i + 1) - floorWidth] == 5) {
                        checkCoordinates[specialMidZones.get(i) + k][specialMidZones.get(i + 1) - floorWidth] = 56;
                    }
                }
                Chest chest = new Chest(specialMidZones.get(i),
                        specialMidZones.get(i + 1) + 1,
                        twoDToIsoX(specialMidZones.get(i), specialMidZones.get(i + 1) + 1),
                        twoDToIsoY(specialMidZones.get(i), specialMidZones.get(i + 1) + 1),
                        1);
                Book book = new Book(specialMidZones.get(i),
                        specialMidZones.get(i + 1) - 1,
                        twoDToIsoX(specialMidZones.get(i), specialMidZones.get(i + 1) - 1),
                        twoDToIsoY(specialMidZones.get(i), specialMidZones.get(i + 1) - 1),
                        1);
                //CENTRAR CORRECTAMENTE
                book.getSpriteMap().setX(twoDToIsoX(book.getMatrixX(), book.getMatrixY()));
                book.getSpriteMap().setY(twoDToIsoY(book.getMatrixX(), book.getMatrixY()));
                book.getSpriteMap().setX(book.getSpriteMap().getX() - (book.getSpriteMap().getWidth() / 2f));

                checkCoordinates[specialMidZones.get(i) - 2][specialMidZones.get(i + 1) - 2] = 26;
                checkCoordinates[specialMidZones.get(i) - 2][specialMidZones.get(i + 1) + 2] = 26;
                checkCoordinates[specialMidZones.get(i) + 2][specialMidZones.get(i + 1) - 2] = 26;
                checkCoordinates[specialMidZones.get(i) + 2][specialMidZones.get(i + 1) + 2] = 26;
                checkCoordinates[specialMidZones.get(i)][specialMidZones.get(i + 1)] = 2;
                checkCoordinates[specialMidZones.get(i) - floorHeight][specialMidZones.get(i + 1) + 4] = 42;
                checkCoordinates[specialMidZones.get(i) - 5][specialMidZones.get(i + 1) - floorWidth] = 41;

                chests.add(chest);
                books.add(book);
            }
            shops.get(1).setBaseX(specialMidZones.get(specialMidZones.size() - 2));
            shops.get(1).setBaseY(specialMidZones.get(specialMidZones.size() - 1));
            shops.get(1).setX(twoDToIsoX(shops.get(1).getBaseX(), shops.get(1).getBaseY()));
            shops.get(1).setY(twoDToIsoY(shops.get(1).getBaseX(), shops.get(1).getBaseY()));
            shops.get(1).getMapSprite().setX(twoDToIsoX(shops.get(1).getBaseX(), shops.get(1).getBaseY()));
            shops.get(1).getMapSprite().setY(twoDToIsoY(shops.get(1).getBaseX(), shops.get(1).getBaseY()));

            checkCoordinates[shops.get(1).getBaseX()][shops.get(1).getBaseY()] = 72;

            for (int i = 0; i < midZoneX.size(); i++) {
                Battle battle = new Battle(midZoneX.get(i), midZoneY.get(i), 1);
                battle.setIsoX(twoDToIsoX(midZoneX.get(i), midZoneY.get(i)));
                battle.setIsoY(twoDToIsoY(midZoneX.get(i), midZoneY.get(i)));
                battles.add(battle);
            }
        }

        if (category == 2) {
            // The bound size - 4 leaves the last two pairs free: the second-to-last becomes the
            // shop, the last the extra battle. With 14 entries, i takes 0 to 8, giving five chest
            // rooms.
            for (int i = 0; i < specialHighZones.size() - 4; i += 2) {
                corridor(checkCoordinates, specialHighZones.get(i), specialHighZones.get(i + 1), initialZoneCoordinates[0], initialZoneCoordinates[1]);
                //Quitar colisiones
                for (int k = -floorWidth; k <= floorWidth; k++) {
                    if (checkCoordinates[specialHighZones.get(i) - floorHeight][specialHighZones.get(i + 1) + k] == 3) {
                        checkCoordinates[specialHighZones.get(i) - floorHeight][specialHighZones.get(i + 1) + k] = 55;
                    }
                }
                for (int k = -floorHeight; k <= floorHeight; k++) {
                    if (checkCoordinates[specialHighZones.get(i) + k][specialHighZones.get(i + 1) - floorWidth] == 5) {
                        checkCoordinates[specialHighZones.get(i) + k][specialHighZones.get(i + 1) - floorWidth] = 56;
                    }
                }
                Chest chest = new Chest(specialHighZones.get(i),
                        specialHighZones.get(i + 1) + 1,
                        twoDToIsoX(specialHighZones.get(i), specialHighZones.get(i + 1) + 1),
                        twoDToIsoY(specialHighZones.get(i), specialHighZones.get(i + 1) + 1),
                        2);
                Book book = new Book(specialHighZones.get(i),
                        specialHighZones.get(i + 1) - 1,
                        twoDToIsoX(specialHighZones.get(i), specialHighZones.get(i + 1) - 1),
                        twoDToIsoY(specialHighZones.get(i), specialHighZones.get(i + 1) - 1),
                        2);
                //CENTRAR CORRECTAMENTE
                book.getSpriteMap().setX(twoDToIsoX(book.getMatrixX(), book.getMatrixY()));
                book.getSpriteMap().setY(twoDToIsoY(book.getMatrixX(), book.getMatrixY()));
                book.getSpriteMap().setX(book.getSpriteMap().getX() - (book.getSpriteMap().getWidth() / 2f));

                checkCoordinates[specialHighZones.get(i) - 2][specialHighZones.get(i + 1) - 2] = 26;
                checkCoordinates[specialHighZones.get(i) - 2][specialHighZones.get(i + 1) + 2] = 26;
                checkCoordinates[specialHighZones.get(i) + 2][specialHighZones.get(i + 1) - 2] = 26;
                checkCoordinates[specialHighZones.get(i) + 2][specialHighZones.get(i + 1) + 2] = 26;
                checkCoordinates[specialHighZones.get(i)][specialHighZones.get(i + 1)] = 2;
                checkCoordinates[specialHighZones.get(i) - floorHeight][specialHighZones.get(i + 1) + 4] = 42;
                checkCoordinates[specialHighZones.get(i) - 5][specialHighZones.get(i + 1) - floorWidth] = 41;

                chests.add(chest);
                books.add(book);
            }

            //Colisiones entrada
            for (int k = -floorWidth; k <= floorWidth; k++) {
                if (checkCoordinates[specialHighZones.get(specialHighZones.size() - 2) - floorHeight][specialHighZones.get(specialHighZones.size() - 1) + k] == 3) {
                    checkCoordinates[specialHighZones.get(specialHighZones.size() - 2) - floorHeight][specialHighZones.get(specialHighZones.size() - 1) + k] = 60;
                }
            }
            for (int k = -floorHeight; k <= floorHeight; k++) {
                if (checkCoordinates[specialHighZones.get(specialHighZones.size() - 2) + k][specialHighZones.get(specialHighZones.size() - 1) - floorWidth] == 5) {
                    checkCoordinates[specialHighZones.get(specialHighZones.size() - 2) + k][specialHighZones.get(specialHighZones.size() - 1) - floorWidth] = 57;
                }
            }

            // Joins the last special room to the start room. Its centre keeps the 1 that corridor
            // writes until the battle loop at the end forces it to 2.
            corridor(checkCoordinates, specialHighZones.get(specialHighZones.size() - 2), specialHighZones.get(specialHighZones.size() - 1), initialZoneCoordinates[0], initialZoneCoordinates[1]);

            // The only battle created with 0 as third argument; it sits in the last special room.
            Battle battle = new Battle(specialHighZones.get(specialHighZones.size() - 2),
                    specialHighZones.get(specialHighZones.size() - 1),
                    0);
            battle.setIsoX(twoDToIsoX(specialHighZones.get(specialHighZones.size() - 2), specialHighZones.get(specialHighZones.size() - 1)));
            battle.setIsoY(twoDToIsoY(specialHighZones.get(specialHighZones.size() - 2), specialHighZones.get(specialHighZones.size() - 1)));
            battles.add(battle);
            // The third shop is placed only when exactly three shops exist; otherwise that room
            // gets no shop code.
            if (shops.size() == 3) {
                shops.get(2).setBaseX(specialHighZones.get(specialHighZones.size() - 4));
                shops.get(2).setBaseY(specialHighZones.get(specialHighZones.size() - 3));
                shops.get(2).setX(twoDToIsoX(shops.get(2).getBaseX(), shops.get(2).getBaseY()));
                shops.get(2).setY(twoDToIsoY(shops.get(2).getBaseX(), shops.get(2).getBaseY()));
                shops.get(2).getMapSprite().setX(twoDToIsoX(shops.get(2).getBaseX(), shops.get(2).getBaseY()));
                shops.get(2).getMapSprite().setY(twoDToIsoY(shops.get(2).getBaseX(), shops.get(2).getBaseY()));

                checkCoordinates[shops.get(2).getBaseX()][shops.get(2).getBaseY()] = 72;
            }

            // The remaining high rooms become battles with argument 1, added after the extra
            // battle, so in category 2 battles.get(0) is always the one with argument 0.
            for (int i = 0; i < highZoneX.size(); i++) {
                Battle battle1 = new Battle(highZoneX.get(i), highZoneY.get(i), 1);
                battle1.setIsoX(twoDToIsoX(highZoneX.get(i), highZoneY.get(i)));
                battle1.setIsoY(twoDToIsoY(highZoneX.get(i), highZoneY.get(i)));
                battles.add(battle1);
            }
        }

        //IMPROVEMENT
        for (int i = 0; i < checkCoordinates.length; i++) {
            for (int j = 0; j < checkCoordinates[i].length; j++) {
                // Floor and empty cells never start a pattern, which skips most of the grid.
                if (checkCoordinates[i][j] == 2 || checkCoordinates[i][j] == 0) {
                    continue;
                }
                // A corridor cell with corridor above it and to its left, and code 5 diagonally
                // above-left: that first-column wall cell becomes 18.
                if (checkCoordinates[i][j] == 80 && checkCoordinates[i - 1][j] == 80 &&
                        checkCoordinates[i][j - 1] == 80 && checkCoordinates[i - 1][j - 1] == 5) {
                    checkCoordinates[i - 1][j - 1] = 18;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i - 1][j] == 80 &&
                        checkCoordinates[i][j + 1] == 80 && checkCoordinates[i - 1][j + 1] == 71) {
                    checkCoordinates[i - 1][j + 1] = 52;
                } else if (checkCoordinates[i][j] == 70 && checkCoordinates[i - 1][j + 1] == 5) {
                    checkCoordinates[i][j + 1] = 19;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i + 1][j] == 0 &&
                        checkCoordinates[i][j + 1] == 0) {
                    checkCoordinates[i + 1][j + 1] = 46;
                    checkCoordinates[i][j + 1] = 71;
                    checkCoordinates[i + 1][j] = 70;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i + 1][j] == 0 &&
                        checkCoordinates[i][j - 1] == 0) {
                    checkCoordinates[i + 1][j - 1] = 8;
                    checkCoordinates[i][j - 1] = 5;
                    checkCoordinates[i + 1][j] = 70;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i][j - 1] == 3 && checkCoordinates[i][j + 3] == 3) {
                    checkCoordinates[i][j - 1] = 18;
                    checkCoordinates[i][j + 3] = 52;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i][j - 1] == 55 && checkCoordinates[i][j + 3] == 55) {
                    checkCoordinates[i][j - 1] = 18;
                    checkCoordinates[i][j + 3] = 52;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i][j - 1] == 60 && checkCoordinates[i][j + 3] == 60) {
                    checkCoordinates[i][j - 1] = 18;
                    checkCoordinates[i][j + 3] = 52;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i][j - 1] == 4) {
                    checkCoordinates[i][j - 1] = 20;
                    if (checkCoordinates[i][j + 3] == 70) {
                        checkCoordinates[i][j + 3] = 19;
                    }
                } else if (checkCoordinates[i][j] == 70 && checkCoordinates[i][j - 1] == 46 && checkCoordinates[i][j - 2] == 71) {
                    checkCoordinates[i][j - 1] = 70;
                    checkCoordinates[i][j - 2] = 19;
                } else if (checkCoordinates[i][j] == 70 && checkCoordinates[i][j - 1] == 70 && checkCoordinates[i][j - 2] == 80) {
                    checkCoordinates[i][j - 1] = 51;
                    if (checkCoordinates[i][j - 5] != 5) {
                        checkCoordinates[i][j - 5] = 53;
                    }
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i - 1][j] == 6 && checkCoordinates[i + 3][j] == 71) {
                    checkCoordinates[i - 1][j] = 21;
                    checkCoordinates[i + 3][j] = 19;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i - 1][j] == 5 && checkCoordinates[i + 3][j] == 5 && checkCoordinates[i][j - 1] == 18) {
                    checkCoordinates[i][j] = 18;
                    checkCoordinates[i][j - 1] = 3;
                    checkCoordinates[i + 3][j] = 20;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i - 1][j] == 56 && checkCoordinates[i + 3][j] == 56) {
                    checkCoordinates[i - 1][j] = 18;
                    checkCoordinates[i + 3][j] = 53;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i - 1][j] == 5 && checkCoordinates[i + 3][j] == 5) {
                    checkCoordinates[i - 1][j] = 18;
                    checkCoordinates[i + 3][j] = 53;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i - 1][j] == 57 && checkCoordinates[i + 3][j] == 57) {
                    checkCoordinates[i - 1][j] = 18;
                    checkCoordinates[i + 3][j] = 53;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i + 1][j] == 0) {
                    checkCoordinates[i + 1][j] = 70;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i][j + 1] == 0) {
                    checkCoordinates[i][j + 1] = 71;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i][j - 1] == 0) {
                    checkCoordinates[i][j - 1] = 5;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i - 1][j] == 0) {
                    checkCoordinates[i - 1][j] = 3;
                } else if (checkCoordinates[i][j] == 9 && checkCoordinates[i][j + 1] == 7 && checkCoordinates[i + 1][j] == 2) {
                    checkCoordinates[i][j] = 3;
                    checkCoordinates[i][j + 1] = 3;
                } else if (checkCoordinates[i][j] == 7 && checkCoordinates[i - 1][j] == 8 && checkCoordinates[i][j + 1] == 2) {
                    checkCoordinates[i][j] = 5;
                    checkCoordinates[i - 1][j] = 5;
                } else if (checkCoordinates[i][j] == 8 && checkCoordinates[i][j - 1] == 46 && checkCoordinates[i - 1][j] == 2) {
                    checkCoordinates[i][j] = 70;
                    checkCoordinates[i][j - 1] = 70;
                } else if (checkCoordinates[i][j] == 46 && checkCoordinates[i + 1][j] == 9 && checkCoordinates[i][j - 1] == 2) {
                    checkCoordinates[i][j] = 71;
                    checkCoordinates[i + 1][j] = 71;
                } else if (checkCoordinates[i][j] == 7 && checkCoordinates[i - 1][j] == 70 && checkCoordinates[i][j + 1] == 2) {
                    checkCoordinates[i][j] = 5;
                    checkCoordinates[i - 1][j] = 20;
                } else if (checkCoordinates[i][j] == 7 && checkCoordinates[i][j - 1] == 71 && checkCoordinates[i + 1][j] == 2) {
                    checkCoordinates[i][j] = 3;
                    checkCoordinates[i][j - 1] = 18;
                } else if (checkCoordinates[i][j] == 80 && checkCoordinates[i - 1][j] == 80 && checkCoordinates[i + 1][j] == 80 && checkCoordinates[i - 2][j] == 71) {
                    checkCoordinates[i - 2][j] = 52;
                    checkCoordinates[i + 2][j] = 51;
                }
            }
        }
        // Corridor code 80 exists only inside joinRooms. Every remaining 80 becomes floor here,
        // before decoration, so improveDungeon's tests for floor 2 see corridor openings as floor.
        for (int i = 0; i < checkCoordinates.length; i++) {
            for (int j = 0; j < checkCoordinates[i].length; j++) {
                if (checkCoordinates[i][j] == 80) {
                    checkCoordinates[i][j] = 2;
                }
            }
        }

        // centersX still lists every room except the start room, so all other rooms are decorated,
        // including special, shop and battle rooms. floorHeight serves as the offset from the
        // centre to the wall in both directions.
        improveDungeon(checkCoordinates, centersX, centersY, floorHeight);

        //PONER EL TELEPORT
        if (category == 0 || category == 1) {
            checkCoordinates[teleportX][teleportY] = 69;
        }

        // Chest and book cells are stamped last for the same reason. This loop indexes books with
        // the chest index, relying on the paired adds above.
        for (int i = 0; i < chests.size(); i++) {
            checkCoordinates[chests.get(i).getMatrixX()][chests.get(i).getMatrixY()] = 54;
            checkCoordinates[books.get(i).getMatrixX()][books.get(i).getMatrixY()] = 62;
        }

        // Battle cells are forced to floor 2, clearing the centre marker 1 or any decoration code
        // left there.
        for (int i = 0; i < battles.size(); i++) {
            checkCoordinates[battles.get(i).getBaseX()][battles.get(i).getBaseY()] = 2;
        }
    }

    /**
     * Carves an L-shaped, three-wide corridor with code 80: first along rows at column y1 from x1
     * to x2, then along columns at row x2 from y1 to y2. Centre cells holding 1 keep it, and at
     * the end both endpoints are set to 1. For (18,18) to (29,40) it fills rows 18..29 at columns
     * 17..19, cells (30,17) and (30,19), then row 29 from column 18 to 40 at rows 28..30.
     */
    private void corridor(int[][] checkCoordinates, int x1, int y1, int x2, int y2) {
        int oldX1 = x1;
        int distance = Math.abs(x1 - x2); //Distancia desde room.x hasta room2.x
        int option; //Decide la direccion del pasillo
        if (x1 < x2) {
            option = 1;
        } else {
            option = 2;
        }
        // When the rows already match, the first leg is skipped and x1 already equals x2.
        if (distance != 0) { //Si distance == 0 quiere decir que las salas estan alineadas sobre el mismo eje X.
            if (option == 1) { //room.x esta mas a la izquierda
                // The loop is inclusive, so distance + 1 rows are covered, from x1 through x2.
                for (int i = 0; i <= distance; i++) {
                    //Suelo central
                    if (checkCoordinates[x1 + i][y1] != 1) {
                        checkCoordinates[x1 + i][y1] = 80;
                    }
                    checkCoordinates[x1 + i][y1 + 1] = 80;
                    checkCoordinates[x1 + i][y1 - 1] = 80;
                }
                // Extends both side lines one row past the end of the first leg. This fills the
                // outer corner of the bend that the second leg's three rows do not reach.
                checkCoordinates[x1 + distance + 1][y1 + 1] = 80;
                checkCoordinates[x1 + distance + 1][y1 - 1] = 80;
                //Se desplaza X1
                x1 += distance;
            } else { //room.x esta mas a la derecha.
                for (int i = 0; i <= distance; i++) {
                    //Suelo
                    if (checkCoordinates[x1 - i][y1] != 1) {
                        checkCoordinates[x1 - i][y1] = 80;
                    }
                    checkCoordinates[x1 - i][y1 + 1] = 80;
                    checkCoordinates[x1 - i][y1 - 1] = 80;
                }
                // Same extension one row before the end when the first leg runs towards lower
                // rows.
                checkCoordinates[x1 - distance - 1][y1 + 1] = 80;
                checkCoordinates[x1 - distance - 1][y1 - 1] = 80;
                //Se desplaza X1
                x1 -= distance;
            }
        }
        // x1 now equals x2, so the second leg runs along the destination row.
        distance = Math.abs(y1 - y2); //Distancia desde room.y hasta room2.y
        if (y1 < y2) { //room.y esta mas arriba.
            option = 1;
        } else {
            option = 2;
        }
        if (distance != 0) { //Si distance == 0 quiere decir que las salas estan alineadas sobre el mismo eje Y.
            if (option == 1) { //room.y esta mas arriba.
                for (int i = 0; i <= distance; i++) {
                    //Suelo
                    if (checkCoordinates[x1][y1 + i] != 1) {
                        checkCoordinates[x1][y1 + i] = 80;
                    }
                    checkCoordinates[x1 + 1][y1 + i] = 80;
                    checkCoordinates[x1 - 1][y1 + i] = 80;
                }
            } else { //room.y esta mas abajo.
                for (int i = 0; i <= distance; i++) {
                    //Suelo
                    if (checkCoordinates[x1][y1 - i] != 1) {
                        checkCoordinates[x1][y1 - i] = 80;
                    }
                    checkCoordinates[x1 + 1][y1 - i] = 80;
                    checkCoordinates[x1 - 1][y1 - i] = 80;
                }
            }
        }
        // oldX1 is the start row and y1 never changed, so this is the starting centre. Because
        // both ends get 1, joinRooms resets special centres to 2 only after its corridor calls,
        // and generateDungeon overwrites the start cell afterwards.
        checkCoordinates[oldX1][y1] = 1;
        checkCoordinates[x2][y2] = 1;
    }

    //Eliminar salas de padding
    private void removeRooms(int[][] checkCoordinates, ArrayList<Integer> xCenter, ArrayList<Integer> yCenter, int widthRoom, int heightRoom) {
        int floorWidth = (int) Math.floor(widthRoom / 2);
        int floorHeight = (int) Math.floor(heightRoom / 2);
        ArrayList<Integer> xComprobation = new ArrayList<>();
        ArrayList<Integer> yComprobation = new ArrayList<>();
        int o, i, j, sizeR;
        sizeR = xCenter.size();
        for (o = 0; o < xCenter.size(); o++) {
            // (int)(Math.random() * 100) is 0 to 99, so the test passes for 26 to 99, 74 chances
            // in 100. sizeR counts rooms still standing, and removal stops once it reaches 15.
            if (((int) (Math.random() * (100)) > 25) && sizeR > 15) {
                for (i = -floorHeight; i <= floorHeight; i++) {
                    for (j = -floorWidth; j <= floorWidth; j++) {
                        checkCoordinates[xCenter.get(o) + i][yCenter.get(o) + j] = 0;
                    }
                }
                sizeR--;
            } else {
                xComprobation.add(xCenter.get(o));
                yComprobation.add(yCenter.get(o));
            }
        }
        xCenter.clear();
        yCenter.clear();
        sizeR = xComprobation.size();
        // Second pass: a kept room survives if the cell widthRoom rows above its centre and the
        // cell heightRoom columns left of it both hold 0, or once no more than 15 rooms are
        // counted. With square rooms of 11, those cells are the centres of the neighbouring slots,
        // which are 0 only if that room was removed.
        for (o = 0; o < xComprobation.size(); o++) {
            if ((checkCoordinates[xComprobation.get(o) - widthRoom][yComprobation.get(o)] == 0 && checkCoordinates[xComprobation.get(o)][yComprobation.get(o) - heightRoom] == 0) || sizeR <= 15) {
                xCenter.add(xComprobation.get(o));
                yCenter.add(yComprobation.get(o));
            } else {
                for (i = -floorHeight; i <= floorHeight; i++) {
                    for (j = -floorWidth; j <= floorWidth; j++) {
                        checkCoordinates[xComprobation.get(o) + i][yComprobation.get(o) + j] = 0;
                    }
                }
                sizeR--;
            }
        }
    }

    //Mejorar las salas
    private void improveDungeon(int[][] checkCoordinates, ArrayList<Integer> centersX, ArrayList<Integer> centersY, int sizeRoom) {
        int random;
        int noWallSize;
        noWallSize = sizeRoom - 1;
        //Primero excepciones (paredes y columnas a la derecha e izquierda)
        for (int i = 0; i < centersX.size(); i++) {
            // The wall cell in line with the centre becomes 2 only where a corridor crossed it, so
            // this branch runs when the wall there is intact and can take a centred set of pieces.
            if (checkCoordinates[centersX.get(i) - sizeRoom][centersY.get(i)] != 2) { //Habitacion libre por la izquierda
                // An even split between two fixed layouts; each writes inside cells at noWallSize
                // and wall cells at sizeRoom.
                if (((int) (Math.random() * (100))) < 50) { // Retrato en la izquierda y antorcha a los lados derecha e izquierda (damos una excepcion a la izquierda)
                    //Antorcha en la derecha
                    checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i)] = 11;
                    //Antorcha a la izquierda
                    checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 2] = 12;
                    //Antorcha en la misma pared que retrato
                    checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 2] = 12;
                    //Alfombras delante del retrato
                    checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 1] = 26;
                    checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 1] = 26;
                    //Retrato
                    checkCoordinates[centersX.get(i) - sizeRoom][centersY.get(i)] = 29;
                    //Jarron
                    checkCoordinates[centersX.get(i) - sizeRoom][centersY.get(i) - 2] = 42;
                    //Cruz y calavera
                    checkCoordinates[centersX.get(i) - sizeRoom][centersY.get(i) + 2] = 30;
                } else { // Retrato en la izquierda y columna a los lados derecha e izquierda (damos una excepcion a la izquierda)
                    //Alfombras delante de las columnas
                    checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i)] = 26;
                    //Columna en la izquierda
                    checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 2] = 14;
                    //Columna en la derecha
                    checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 2] = 14;
                    //Libros detras de las columnas
                    checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 4] = 12;
                    checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 4] = 12;

                    //Retrato
                    checkCoordinates[centersX.get(i) - sizeRoom][centersY.get(i)] = 28;
                    //Cruz y calavera
                    checkCoordinates[centersX.get(i) - sizeRoom][centersY.get(i) - 4] = 30;
                    checkCoordinates[centersX.get(i) - sizeRoom][centersY.get(i) + 4] = 30;
                }
            } else {
                // One roll decides both blocks below. 60 to 99 leaves this wall bare, 40 chances
                // in 100, and each band of ten below 60 picks matching layouts for the left and
                // right of the centre.
                random = ((int) (Math.random() * (100)));
                if (random < 60) {
                    //Con mirrillas
                    if (random < 10) {
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 4] = 32;  //Mirrilla sin soporte
                    } else if (random < 20) {
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 4] = 31; //Mirrilla con soporte

                        // Code 0 on an inside cell gets no floor and no sprite from fillDungeon,
                        // and it is already in the grid when the ground graph is built.
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 5] = 0; //Escalones delante de soporte
                        checkCoordinates[centersX.get(i) - sizeRoom][centersY.get(i) - 5] = 42; // Jarron a un lado de escalones
                    } else if (random < 30) {
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 4] = 26; //Alfombra
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 5] = 12; //Libros alrededor
                    } else if (random < 40) {
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 4] = 12; //Libros
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 5] = 14; //Columnas
                        checkCoordinates[centersX.get(i) - sizeRoom][centersY.get(i) - 4] = 42; //Jarrones
                    } else if (random < 50) {
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 5] = 14;
                    } else {
                        //Vacio
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 5] = 32;
                    }
                }
                // Reuses the roll from above, so a room whose left side fell under 10 also gets
                // the under-10 layout on the right.
                if (random < 60) {
                    //Con antorchas
                    if (random < 10) {
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 3] = 32;  //Mirrilla sin soporte
                        checkCoordinates[centersX.get(i) - sizeRoom][centersY.get(i) + 4] = 29; // Retrato a ambos lados
                    } else if (random < 20) {
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 3] = 31; //Mirrilla con soporte
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 4] = 17; //Pilar con enredadera en el medio
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 5] = 31; //Mirrilla con soporte
                        // This 60 lands on the wall cell, which fillDungeon draws with the same
                        // Wall region as the 60 put on the last special room's edge.
                        checkCoordinates[centersX.get(i) - sizeRoom][centersY.get(i) + 4] = 60; //Altar port centro
                    } else if (random < 30) {
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 3] = 26; //Alfombra
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 4] = 12; //Libreria en el medio
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 5] = 26; //Alfombra
                    } else if (random < 40) {
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 3] = 12; //Libreria
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 4] = 14; //Columna
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 5] = 12; //Libreria
                        checkCoordinates[centersX.get(i) - sizeRoom][centersY.get(i) + 3] = 42; //Jarrones
                    } else if (random < 50) {
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 4] = 14; //Columna en el medio
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 5] = 14; //Columna en el medio
                        checkCoordinates[centersX.get(i) - sizeRoom][centersY.get(i) + 3] = 42; //Jarrones
                    } else {
                        //Vacio
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 5] = 32;
                    }
                }
            }
            //Parte Y (parte central de la pared)
            if (checkCoordinates[centersX.get(i)][centersY.get(i) - sizeRoom] != 2) { //Habitacion libre por arriba
                // Same even split between two fixed layouts, now mirrored onto the first-column
                // wall.
                if (((int) (Math.random() * (100))) < 50) { // Retrato en medio y antorcha a los lados derecha e izquierda
                    //Antorcha en la derecha
                    checkCoordinates[centersX.get(i)][centersY.get(i) - noWallSize] = 16;
                    //Antorcha a la izquierda
                    checkCoordinates[centersX.get(i) + 2][centersY.get(i) - noWallSize] = 15;
                    checkCoordinates[centersX.get(i) - 2][centersY.get(i) - noWallSize] = 15;
                    //Alfombras delante del retrato
                    checkCoordinates[centersX.get(i) + 1][centersY.get(i) - noWallSize] = 26;
                    checkCoordinates[centersX.get(i) - 1][centersY.get(i) - noWallSize] = 26;
                    //Retrato
                    checkCoordinates[centersX.get(i)][centersY.get(i) - sizeRoom] = 36;
                    //Jarron
                    checkCoordinates[centersX.get(i) - 2][centersY.get(i) - sizeRoom] = 41;
                    checkCoordinates[centersX.get(i) + 2][centersY.get(i) - sizeRoom] = 37;
                } else { // Retrato en el medio y columna a los lados izquierda y derecha
                    //Alfombras delante de las columnas
                    checkCoordinates[centersX.get(i)][centersY.get(i) - noWallSize] = 26;
                    //Columna en la izquierda
                    checkCoordinates[centersX.get(i) - 2][centersY.get(i) - noWallSize] = 13;
                    //Columna en la derecha
                    checkCoordinates[centersX.get(i) + 2][centersY.get(i) - noWallSize] = 13;
                    //Libros detras de las columnas
                    checkCoordinates[centersX.get(i) - 4][centersY.get(i) - noWallSize] = 15;
                    checkCoordinates[centersX.get(i) + 4][centersY.get(i) - noWallSize] = 15;

                    //Retrato
                    checkCoordinates[centersX.get(i)][centersY.get(i) - sizeRoom] = 35;
                    //Jarrones
                    checkCoordinates[centersX.get(i) - 4][centersY.get(i) - sizeRoom] = 37;
                    checkCoordinates[centersX.get(i) + 4][centersY.get(i) - sizeRoom] = 37;
                }
            } else {
                // Unlike the first wall, the two sides here get separate rolls, each with a
                // 40-in-100 chance of staying bare.
                random = (int) (Math.random() * (100));
                if (random < 60) {
                    //Izquierda
                    if (random < 10) {
                        checkCoordinates[centersX.get(i) - 4][centersY.get(i) - noWallSize] = 39;  //Barril
                        checkCoordinates[centersX.get(i) - 5][centersY.get(i) - sizeRoom] = 36; // Retrato en medio
                    } else if (random < 20) {
                        checkCoordinates[centersX.get(i) - 4][centersY.get(i) - noWallSize] = 38; //Pila de barriles
                        checkCoordinates[centersX.get(i) - 5][centersY.get(i) - noWallSize] = 17; //Pilar con enredadera a la izquierda de la pila de barriles
                        checkCoordinates[centersX.get(i) - 5][centersY.get(i) - sizeRoom] = 57; // Pila de jarrones
                    } else if (random < 30) {
                        checkCoordinates[centersX.get(i) - 3][centersY.get(i) - noWallSize] = 26; //Alfombra
                        checkCoordinates[centersX.get(i) - 5][centersY.get(i) - noWallSize] = 15; //Columna
                        checkCoordinates[centersX.get(i) - 4][centersY.get(i) - sizeRoom] = 35; // Retrato en medio
                    } else if (random < 40) {
                        checkCoordinates[centersX.get(i) - 4][centersY.get(i) - noWallSize] = 15; //Columna
                        checkCoordinates[centersX.get(i) - 5][centersY.get(i) - noWallSize] = 13; //Libros
                        checkCoordinates[centersX.get(i) - 4][centersY.get(i) - sizeRoom] = 41; // Jarron en medio
                    } else if (random < 50) {
                        checkCoordinates[centersX.get(i) - 5][centersY.get(i) - noWallSize] = 13;
                    } else {
                        checkCoordinates[centersX.get(i) - 5][centersY.get(i) - noWallSize] = 39; //Barril
                        checkCoordinates[centersX.get(i) - 7][centersY.get(i) - sizeRoom] = 41; // Jarron en medio
                    }
                }
                //Derecha
                random = (int) (Math.random() * (100));
                if (random < 60) {
                    //Derecha
                    if (random < 10) {
                        checkCoordinates[centersX.get(i) + 3][centersY.get(i) - noWallSize] = 39;  //Barril
                        checkCoordinates[centersX.get(i) + 5][centersY.get(i) - noWallSize] = 39; //Barril
                    } else if (random < 20) {
                        checkCoordinates[centersX.get(i) + 3][centersY.get(i) - noWallSize] = 38; //Pila de barriles
                        checkCoordinates[centersX.get(i) + 4][centersY.get(i) - noWallSize] = 17; //Pilar con enredadera en medio
                        checkCoordinates[centersX.get(i) + 5][centersY.get(i) - noWallSize] = 38; //Pila de barriles
                        checkCoordinates[centersX.get(i) + 4][centersY.get(i) - sizeRoom] = 57; // Pila de jarrones
                    } else if (random < 30) {
                        checkCoordinates[centersX.get(i) + 3][centersY.get(i) - noWallSize] = 26; //Alfombra
                        checkCoordinates[centersX.get(i) + 4][centersY.get(i) - noWallSize] = 15; //Columna
                        checkCoordinates[centersX.get(i) + 5][centersY.get(i) - noWallSize] = 26; //Alfombra
                    } else if (random < 40) {
                        checkCoordinates[centersX.get(i) + 3][centersY.get(i) - noWallSize] = 15; //Columna
                        checkCoordinates[centersX.get(i) + 4][centersY.get(i) - noWallSize] = 13; //Libros
                        checkCoordinates[centersX.get(i) + 3][centersY.get(i) - sizeRoom] = 41; // Jarron en medio
                    } else if (random < 50) {
                        checkCoordinates[centersX.get(i) + 4][centersY.get(i) - noWallSize] = 13; //Columna
                        checkCoordinates[centersX.get(i) + 5][centersY.get(i) - sizeRoom] = 41; // Jarron
                    } else {
                        //Derecha
                        checkCoordinates[centersX.get(i) + 5][centersY.get(i) - noWallSize] = 39; //Barril
                        checkCoordinates[centersX.get(i) + 6][centersY.get(i) - sizeRoom] = 41; // Jarron
                    }
                }
            }
        }
    }

    /**
     * Turns each code into sprites, each placed at its cell's isometric point and flipped
     * vertically. A region is chosen by index into the Floor, Wall or ornamentation regions of
     * atlas, or by name from moreStuff; an index past the end of those arrays throws. Cells
     * without a case keep whatever sprite they held, so the layers should be cleared first, as
     * generateDungeon does.
     */
    public void fillDungeon(Sprite[][] spritesFloor, int[][] checkCoordinates, Sprite[][] sprites, Sprite[][] spriteSecondLayer, TextureAtlas moreStuff, TextureAtlas atlas, int heightDungeon, int widthDungeon){
        // findRegions collects every region that shares the given name; the switch below picks
        // from these arrays by position.
        Array<TextureAtlas.AtlasRegion> arrayFloor = atlas.findRegions("Floor");
        Array<TextureAtlas.AtlasRegion> arrayWall = atlas.findRegions("Wall");
        Array<TextureAtlas.AtlasRegion> arrayOrnamentation = atlas.findRegions("ornamentation");

        TextureAtlas.AtlasRegion[][] atlasMatrix;
        // A negative height or width throws NegativeArraySizeException. This matrix is local and
        // is dropped when the method returns; it only carries each chosen region's name and index
        // to createSprite.
        atlasMatrix = new TextureAtlas.AtlasRegion[heightDungeon][widthDungeon];

        float x;
        float y;
        for (int i = 0; i < checkCoordinates.length; i++){
            for (int j = 0; j < checkCoordinates[i].length; j++){
                // -1 marks unused cells
                if (checkCoordinates[i][j] != -1) {
                    // Same projection used for the object positions in joinRooms, so sprites line
                    // up with chests, books, shops and battles.
                    x = twoDToIsoX(i, j);
                    y = twoDToIsoY(i, j);
                    // every cell except empty (0) and grid (17) gets a floor tile
                    if (checkCoordinates[i][j] != 0 && checkCoordinates[i][j] != 17) {
                        // Every floor cell uses the same region, Floor with index 1; codes with a
                        // main or second-layer sprite are drawn over it.
                        spritesFloor[i][j] = atlas.createSprite("Floor", 1);
                        spritesFloor[i][j].setPosition(x, y);
                        spritesFloor[i][j].flip(false, true);
                    }

                    // the tile code picks the region and the layer it is drawn on
                    switch (checkCoordinates[i][j]) {

                        // Codes 3 to 10 draw Wall regions on the main layer. Code 3, the first-row
                        // edge from proceduralDungeon, uses the first Wall region, and 5, the
                        // first-column edge, uses the second.
                        case 3:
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
                        // Corner codes 7, 8 and 9 from proceduralDungeon use Wall regions 11, 12
                        // and 10. The fourth corner, 46, uses a named moreStuff region instead.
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
                        // Codes 11 to 16 draw ornamentation regions on the second layer, so the
                        // cell's floor tile still shows beneath them.
                        case 11:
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
                        // Code 17 uses the named Grid region of moreStuff on the main layer; it is
                        // the one non-zero code that gets no floor tile.
                        case 17:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(moreStuff.findRegion("Grid"));
                            sprites[i][j] = moreStuff.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            sprites[i][j].setPosition(x, y);
                            sprites[i][j].flip(false, true);
                            break;

                        // Codes 18 to 21 use Wall regions 7, 9, 8 and 6 on the main layer; these
                        // are the codes joinRooms writes at corridor openings.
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
                        // Codes 22 to 24 take Floor regions but draw them on the main layer, while
                        // 25 below goes to the second layer; index 11 is the highest Floor index
                        // read, so at least 12 Floor regions must exist.
                        case 22:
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
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayFloor.get(9));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        // Several codes share a region: 26 and 33 both draw ornamentation 35, 27
                        // and 14 draw 16, 34 and 13 draw 17, and 40 and 15 draw 11.
                        case 26:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(35));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 27:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(16));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        // Codes 28 to 30, 35 to 37, 41 and 42 are wall pieces taken from Wall
                        // regions on the main layer, so they stand in for the plain wall sprite of
                        // the cell they are written on.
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

                        // Codes 31, 32, 38 and 39 are ornamentation on the second layer, placed on
                        // inside cells by improveDungeon.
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
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(35));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 34:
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
                        // Ornamentation index 37 is the highest one read in this switch, so the
                        // atlas needs at least 38 ornamentation regions.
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
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(11));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        // Codes 41 and 42, written beside chest rooms and by decoration, use Wall
                        // regions 23 and 22.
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
                        // Codes 43 to 53, 70 and 71 take named regions from moreStuff on the main
                        // layer; 47 and 70 both draw botWallSmall.
                        case 43:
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
                        // Code 54, stamped on chest cells, draws ornamentation 20 on the second
                        // layer.
                        case 54:
                            atlasMatrix[i][j] = new TextureAtlas.AtlasRegion(arrayOrnamentation.get(20));
                            spriteSecondLayer[i][j] = atlas.createSprite(atlasMatrix[i][j].name,
                                    atlasMatrix[i][j].index);
                            spriteSecondLayer[i][j].setPosition(x, y);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        // Codes 55 to 60 are the edge variants written around special rooms and
                        // corridor openings, drawn from Wall regions on the main layer.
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
                        // Wall index 33 is the highest one read here, so the atlas needs at least
                        // 34 Wall regions.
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
                        // Codes 61 to 68 take ornamentation regions on the second layer; 62 is the
                        // code stamped on book cells.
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
                            // Code 69, the teleport cell, loads its texture straight from a file
                            // rather than an atlas, and is offset by -96 on x and +32 on y from
                            // the cell's isometric point before flipping.
                            spriteSecondLayer[i][j] = new Sprite(new Texture("New/Teleport.png"));
                            spriteSecondLayer[i][j].setPosition(x - 96.0F, y + 32.0F);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;
                        case 70:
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
                            // Code 72, a shop cell, also loads its texture from a file, offset by
                            // -32 on x and +16 on y.
                            spriteSecondLayer[i][j] = new Sprite(new Texture("trader.png"));
                            spriteSecondLayer[i][j].setPosition(x - 32.0F, y + 16.0F);
                            spriteSecondLayer[i][j].flip(false, true);
                            break;

                        // Codes without a case, such as 0, 1 and 2, get no main or second-layer
                        // sprite.
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Appends a fixed list of items to the gear and consumable pools, each getting the running id
     * as first argument; with no flags set the ids run 0 to 99. The pools are appended to, not
     * cleared, so cleanDungeon must run between two calls to avoid duplicates. The tier of an item
     * is set only by the list it is added to.
     */
    public void initItems(PreferencesManager preferencesManager) {
        int id = 0;
        //DIFICILES
        Item item = new Item(id, 1, "Queen's amulet", "amulet1", "All", 200, 0, 0, 30, 10, 200, 100, 2.5f, 2.5f, 2.5f, 8, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Persian amulet", "amulet2", "All", 0, 200, 0, 30, 10, 200, 100, 2.5f, 2.5f, 2.5f, 8, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Ancient eye amulet", "amulet3", "All", 100, 100, 0, 30, 10, 200, 100, 2.5f, 2.5f, 2.5f, 8, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Ancient snake amulet", "amulet4", "All", 50, 30, 0, 15, 5, 100, 50, 0, 0, 8, 8, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Gwin amulet", "amulet5", "All", 50, 30, 0, 15, 5, 100, 50, 0, 8, 0, 8, 0);
        armorHigh.add(item); id++;
        //MEDIO
        item = new Item(id, 1, "Stalu amulet", "amulet6", "All", 30, 60, 0, 15, 5, 100, 50, 1.25f, 1.25f, 1.25f, 8, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Electro amulet", "amulet7", "All", 40, 30, 0, 10, 25, 75, 50, 1.25f, 1.25f, 1.25f, 8, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Salamander amulet", "amulet8", "All", 70, 0, 0, 10, 10, 50, 50, 0, 1, 4, 8, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Deer amulet", "amulet9", "All", 40, 40, 0, 30, 10, 75, 50, 1.25f, 1.25f, 1.25f, 8, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Black widow amulet", "amulet10", "All", 20, 30, 0, 10, 10, 75, 75, 0, 0, 8, 8, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Silent amulet", "amulet11", "All", 20, 45, 0, 5, 5, 75, 50, 1.25f, 1.25f, 1.25f, 8, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Wild amulet", "amulet21", "All", 30, 30, 0, 10, 10, 75, 50, 8, 0, 0, 8, 0);
        armorMedium.add(item); id++;
        //FACIL
        item = new Item(id, 1, "Ruby amulet", "amulet26", "All", 10, 5, 0, 5, 5, 50, 25, 0, 0, 0, 8, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Sapphire amulet", "amulet27", "All", 10, 5, 0, 15, 5, 30, 10, 0, 0, 0, 8, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Agate amulet", "amulet28", "All", 15, 0, 0, 5, 5, 30, 10, 0, 0, 0, 8, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Quartz amulet", "amulet29", "All", 0, 15, 0, 5, 5, 30, 10, 0, 0, 0, 8, 0);
        armorLow.add(item); id++;
        //----------------------------------------------------------------------------------------------------------------------------
        //dificil
        item = new Item(id, 1, "Requiem dagger", "dagger7", "All", 600, 200, 0, 0, 0, 100, 50, 1, 2, 1, 7, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Burning freeze dagger", "dagger6", "All", 800, 100, 0, 0, 0, 75, 50, 0, 2, 3, 7, 0);
        armorHigh.add(item); id++;
        //facil
        item = new Item(id, 1, "Broke Promise", "dagger1", "All", 75, 30, 0, 0, 0, 30, 10, 0, 0, 0, 7, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Antique Reaver", "dagger2", "All", 50, 30, 0, 0, 0, 50, 25, 0, 0, 0, 7, 0);
        armorLow.add(item); id++;
        //medio
        item = new Item(id, 1, "Midnight", "dagger5", "All", 250, 100, 0, 0, 0, 75, 40, 1, 2, 0, 7, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Frail Steel Slicer", "dagger4", "All", 200, 150, 0, 0, 0, 80, 40, 0, 1, 2, 7, 0);
        armorMedium.add(item); id++;
        //-------------------------------------------------------------------------------------------------------------------------------
        //dificil
        item = new Item(id, 1, "Ancient necklace", "jewelry1", "All", 50, 50, 0, 40, 30, 150, 100, 7, 5, 2, 2, 0);
        armorHigh.add(item); id++;
        //medio
        item = new Item(id, 1, "Hypnotic necklace", "jewelry2", "All", 30, 30, 0, 30, 15, 75, 40, 4, 2, 2, 2, 0);
        armorMedium.add(item); id++;
        //facil
        item = new Item(id, 1, "Ruby necklace", "jewelry3", "All", 10, 10, 0, 15, 7, 40, 20, 1, 0, 1, 2, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Shapphire necklace", "jewelry5", "All", 5, 15, 0, 10, 17, 30, 30, 0, 2, 0, 2, 0);
        armorLow.add(item); id++;
        //----------------
        item = new Item(id, 1, "Vest of Haunted Sorrow", "leatherArmor6", "All", 0, 0, 0, 200, 300, 400, 200, 5, 0, 3, 3, 0);
        armorMedium.add(item); id++;

        item = new Item(id, 1, "Vest of Haunted Sorrow", "leatherArmor7", "All", 0, 0, 0, 150, 350, 300, 400, 6, 1, 2, 3, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Vest of Haunted Sorrow", "leatherArmor8", "All", 0, 0, 0, 250, 370, 350, 75, 7, 0, 1, 3, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Vest of Haunted Sorrow", "leatherArmor9", "All", 0, 0, 0, 400, 100, 400, 100, 2, 5, 1, 3, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Champion Vest of the Wolf", "leatherArmor1", "All", 0, 0, 0, 75, 75, 125, 100, 3, 3, 3, 3, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Cloth Robes of Ominous", "leatherArmor2", "All", 0, 0, 0, 50, 150, 125, 125, 4, 2, 3, 3, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Broken sack", "leatherArmor5", "All", 0, 0, 0, 100, 50, 105, 90, 3, 4, 1, 3, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Cloth Armguards of Frozen Protection", "leatherBracelet4", "All", 0, 0, 0, 75, 40, 100, 50, 4, 0, 2, 4, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Padded Armguards", "leatherBracelet2", "All", 0, 0, 0, 25, 10, 50, 25, 1, 0, 0, 4, 0);
        armorLow.add(item); id++;
        //dificil
        item = new Item(id, 1, "Demonic Freedom", "leatherBracelet1", "All", 0, 0, 0, 125, 70, 175, 100, 9, 0, 5, 4, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Whisper of Inception", "leatherHelmet1", "All", 0, 0, 0, 125, 125, 100, 75, 3, 2, 2.5f, 1, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Linen Pants of Twisted Magic", "leatherLegs3", "All", 0, 0, 0, 100, 150, 125, 75, 3, 0, 1, 10, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Jeans", "leatherLegs5", "All", 0, 0, 0, 150, 225, 175, 100, 11, 0, 7, 10, 0);
        armorHigh.add(item); id++;
        //easy
        item = new Item(id, 1, "Boots of Silent Fires", "boots1", "All", 0, 0, 0, 30, 50, 30, 20, 0, 0, 0, 11, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Desolation Heels of the Night", "boots2", "All", 0, 0, 0, 10, 70, 50, 30, 0, 0, 0, 11, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Ghostly Padded Boots", "boots3", "All", 0, 0, 0, 80, 10, 50, 30, 0, 0, 0, 11, 0);
        armorLow.add(item); id++;
        //medio
        item = new Item(id, 1, "Walkers of Infernal Voices", "boots5", "All", 0, 0, 0, 150, 50, 125, 100, 1, 3, 0, 11, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Champion's Boots of Due Diligence", "boots6", "All", 0, 0, 0, 75, 150, 90, 110, 3, 0, 1.5f, 11, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Leather Walkers of Blind Ancestors", "boots7", "All", 0, 0, 0, 100, 100, 200, 50, 0, 3.5f, 0, 11, 0);
        armorMedium.add(item); id++;
        //dificil
        item = new Item(id, 1, "Ancient ring", "ring1", "All", 100, 100, 0, 50, 60, 50, 60, 1, 1, 11, 9, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Silver Magic ring", "ring2", "All", 100, 100, 0, 50, 60, 50, 50, 8, 1, 2, 9, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Redan's ring", "ring22", "All", 150, 0, 0, 50, 60, 90, 30, 3, 6, 1, 9, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Yeon Family's Flare", "ring20", "All", 0, 150, 0, 50, 60, 30, 90, 3, 6, 1, 9, 0);
        armorHigh.add(item); id++;
        //medio
        item = new Item(id, 1, "Luxury ring", "ring3", "All", 20, 30, 0, 20, 40, 50, 30, 0, 0, 5, 9, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "The Zircon Soul Ring", "ring19", "All", 10, 50, 0, 35, 25, 75, 40, 1, 0, 1, 9, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Death's ring", "ring16", "All", 30, 30, 0, 10, 30, 40, 90, 3, 1, 1.5f, 9, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "The Silent Swan Ring", "ring21", "All", 40, 25, 0, 30, 15, 75, 30, 1.5f, 1.5f, 1.5f, 9, 0);
        armorMedium.add(item); id++;
        //facil
        item = new Item(id, 1, "V", "ring23", "All", 20, 0, 0, 10, 8, 50, 50, 0, 0, 0, 9, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Grandmother's ring", "ring9", "All", 15, 5, 0, 20, 5, 50, 20, 0, 0, 0, 9, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Gold-filled ring", "ring10", "All", 10, 10, 0, 7, 7, 15, 15, 0, 0, 0, 9, 0);
        armorLow.add(item); id++;
        //----------------------
        //facil
        item = new Item(id, 1, "Last words", "shield1", "All", 50, 10, 0, 90, 25, 50, 25, 0, 0, 0, 6, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Dragonheart", "shield7", "All", 50, 10, 0, 25, 90, 50, 25, 0, 0, 0, 6, 0);
        armorLow.add(item); id++;
        //medio
        item = new Item(id, 1, "Hollow Light Shield", "shield5", "All", 75, 25, 0, 150, 70, 125, 50, 0, 0, 0, 6, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Storm Breaker", "shield6", "All", 50, 75, 0, 130, 90, 150, 25, 0, 0, 0, 6, 0);
        armorMedium.add(item); id++;
        //dificil
        item = new Item(id, 1, "Twisted Visions", "shield3", "All", 125, 100, 0, 250, 150, 250, 100, 0, 0, 0, 6, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Lazarus, Glory of the Protector", "shield4", "All", 100, 150, 0, 200, 200, 300, 75, 0, 0, 0, 6, 0);
        armorHigh.add(item); id++;
        //--------------------------------------------------------------
        //easy
        item = new Item(id, 1, "Dreamcaller, Ferocity of Souls", "staff1", "All", 10, 80, 0, 0, 50, 30, 50, 0, 0, 0, 6, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Fertility staff", "staff2", "All", 20, 70, 0, 0, 65, 30, 50, 0, 0, 0, 6, 0);
        armorLow.add(item); id++;
        //medio
        item = new Item(id, 1, "Ferallity, Boon of Illumination", "staff3", "All", 30, 120, 0, 0, 90, 80, 100, 0, 0, 0, 6, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Maelstrom", "staff4", "All", 0, 160, 0, 0, 80, 60, 120, 0, 0, 0, 6, 0);
        armorMedium.add(item); id++;
        //dificil
        item = new Item(id, 1, "Fierce Warden Staff", "staff5", "All", 50, 250, 0, 0, 150, 150, 300, 0, 0, 0, 6, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Earthfire, Heirloom of the Wind", "staff6", "All", 50, 300, 0, 0, 150, 50, 300, 0, 0, 0, 6, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Midnight, Defiler of Chaos", "staff7", "All", 0, 250, 0, 0, 200, 150, 310, 0, 0, 0, 6, 0);
        armorHigh.add(item); id++;
        //dificil
        item = new Item(id, 1, "Greatplate of Demonic Whispers", "steelArmor12", "All", 0, 0, 0, 700, 100, 600, 50, 0, 10, 0, 3, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Ghostly Golden Armor", "steelArmor13", "All", 0, 0, 0, 500, 250, 500, 100, 2, 8, 2, 3, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Hollow Chestpiece of the Insane", "steelArmor14", "All", 0, 0, 0, 300, 700, 500, 200, 8, 2, 2, 3, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Reincarnated Cuirass of Dreams", "steelArmor15", "All", 0, 0, 0, 800, 0, 500, 100, 2, 8, 2, 3, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Breastplate of Imminent Visions", "steelArmor16", "All", 0, 0, 0, 500, 250, 700, 0, 2, 8, 2, 3, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Chestguard of Silent Freedom", "steelArmor17", "All", 0, 0, 0, 350, 350, 500, 200, 2, 2, 8, 3, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Breastplate of Imminent Visions", "steelArmor18", "All", 0, 0, 0, 500, 500, 350, 150, 5, 5, 5, 3, 0);
        armorHigh.add(item); id++;
        //medio
        item = new Item(id, 1, "Malignant Vest of Demon Fire", "steelArmor9", "All", 0, 0, 0, 200, 75, 300, 100, 0, 4, 1, 3, 0);
        armorMedium.add(item); id++;
        //dificil
        item = new Item(id, 1, "Burden of Inception", "steelHelmet5", "All", 0, 0, 0, 350, 150, 300, 150, 2, 7, 1, 1,0);
        armorHigh.add(item); id++;
        //medio
        item = new Item(id, 1, "Call of Duels", "steelHelmet2", "All", 0, 0, 0, 175, 50, 100, 75, 3, 5, 1, 1,0);
        armorMedium.add(item); id++;
        //facil
        item = new Item(id, 1, "Curator of Hate", "steelHelmet1", "All", 0, 0, 0, 75, 25, 50, 25, 0, 2, 0, 1,0);
        armorLow.add(item); id++;
        //----------------
        //medio
        item = new Item(id, 1, "Steel Armbands of Twisted Comrades", "steelBracelet4", "All", 0, 0, 0, 125, 20, 100, 35, 0, 10, 2, 4, 0);
        armorMedium.add(item); id++;
        //dificil
        item = new Item(id, 1, "Yearning Demon Bracers", "steelBracelet3", "All", 0, 0, 0, 200, 50, 250, 50, 5, 12, 3, 4, 0);
        armorHigh.add(item); id++;
        //-------------------------------------------------------------------------------------------------------------
        //medio
        item = new Item(id, 1, "Legplates of Sacred Honor", "steelShoes3", "All", 0, 0, 0, 200, 75, 100, 0, 1, 5, 0, 11, 0);
        armorMedium.add(item); id++;
        //dificil
        item = new Item(id, 1, "Legplates of Conquered Magic", "steelLegs3", "All", 0, 0, 0, 300, 150, 200, 50, 3, 8, 0, 11, 0);
        armorHigh.add(item); id++;
        //-------------------------------------------------------------------------------------------------------------------------
        //facil
        item = new Item(id, 1, "Soul Infused Razor", "weapon1", "All", 70, 15, 0, 0, 0, 75, 30, 0, 0, 0, 7, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Ragnarok", "weapon3", "All", 80, 0, 0, 0, 0, 50, 30, 0, 0, 0, 7, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Winterthorn, Claymore of the Lost", "weapon16", "All", 125, 0, 0, 0, 0, 200, 0, 0, 0, 0, 7, 0);
        armorLow.add(item); id++;
        //medio
        item = new Item(id, 1, "Chaos, Secret of Perdition", "weapon17", "All", 400, 100, 0, 0, 0, 100, 30, 0, 0, 0, 7, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Reign of Misery", "weapon18", "All", 600, 0, 0, 0, 0, 130, 0, 0, 0, 0, 7, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Kinslayer, Edge of the Talon", "weapon26", "All", 400, 200, 0, 0, 0, 150, 100, 0, 0, 0, 7, 0);
        armorMedium.add(item); id++;
        //dificil
        item = new Item(id, 1, "Cometfell, Bond of the Ancients", "weapon23", "All", 800, 300, 0, 0, 0, 250, 100, 0, 0, 0, 7, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Extinction", "weapon15", "All", 600, 600, 0, 0, 0, 100, 200, 0, 0, 0, 7, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Frost Steel Mageblade", "weapon21", "All", 1100, 0, 0, 0, 0, 200, 100, 0, 0, 0, 7, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Limbo", "weapon22", "All", 900, 300, 0, 0, 0, 100, 100, 0, 0, 0, 7, 0);
        armorHigh.add(item); id++;
        //----------------------------------------------------------------------------------------------------------------------------------
        //6
        //potions
        item = new Item(id, 3, "Small health potion", "health_potion64", "All", 0, 0, 0, 0, 0, 400, 0, 0, 0, 0, 13, 0);
        consumiblesLow.add(item); id++;
        item = new Item(id, 3, "Health potion", "flask10", "All", 0, 0, 0, 0, 0, 800, 0, 0, 0, 0, 13, 0);
        consumiblesMid.add(item); id++;
        item = new Item(id, 3, "Big health potion", "flask2", "All", 0, 0, 0, 0, 0, 1200, 0, 0, 0, 0, 13, 0);
        consumiblesHigh.add(item); id++;
        item = new Item(id, 3, "Small mana potion", "flask11", "All", 0, 0, 0, 0, 0, 0, 400, 0, 0, 0, 14, 0);
        consumiblesLow.add(item); id++;
        item = new Item(id, 3, "Mana potion", "flask12", "All", 0, 0, 0, 0, 0, 0, 800, 0, 0, 0, 14, 0);
        consumiblesMid.add(item); id++;
        item = new Item(id, 3, "Big mana potion", "flask1", "All", 0, 0, 0, 0, 0, 0, 1200, 0, 0, 0, 14, 0);
        consumiblesHigh.add(item); id++;
        //--------------------------------------------------------------------------------------------------
        //6 steelHelmet4 weapon25 weapon24 staff10 ring18
        // This block adds five items, so when it runs, every later unlocked item gets an id five
        // higher. For example, the "First_blood" pair gets ids starting five higher with this flag
        // set than without it. The last item's id shifts by 0, 2, 5 or 7 depending on which
        // earlier flags are set. Unlocked ids therefore depend on the combination of flags and can
        // differ between saves.
        if(preferencesManager.getPreferences().getBoolean("Play_tactical")) {
            item = new Item(id, 1, "Faceguard of Smoldering Souls", "steelHelmet4", "All", 0, 0, 0, 250, 100, 400, 150, 2, 4, 2, 1, 0);
            armorMedium.add(item); id++;
            item = new Item(id, 1, "Hell's Scream, Reach of Delusions", "weapon25", "All", 600, 400, 0, 0, 0, 200, 100, 0, 0, 0, 7, 0);
            armorMedium.add(item); id++;
            item = new Item(id, 1, "Phantom Crusader", "weapon24", "All", 500, 500, 0, 0, 0, 0, 300, 0, 0, 0, 7, 0);
            armorMedium.add(item); id++;
            item = new Item(id, 1, "Omega", "staff10", "All", 0, 1000, 0, 0, 90, 0, 0, 0, 0, 0, 6, 0);
            armorMedium.add(item); id++;
            item = new Item(id, 1, "Elisabeth's ring", "ring18", "All", 70, 40, 0, 30, 30, 150, 60, 1.5f, 1.5f, 1.5f, 9, 0);
            armorMedium.add(item); id++;
        }
        // Reuses image key weapon3, already used by Ragnarok, for a second low item.
        if(preferencesManager.getPreferences().getBoolean("First_blood")) {
            item = new Item(id, 1, "Protector's Sculptor", "weapon3", "All", 150, 0, 0, 0, 0, 80, 50, 0, 0, 0, 7, 0);
            armorLow.add(item); id++;
            item = new Item(id, 1, "Windsong Spire", "staff9", "All", 20, 130, 0, 0, 70, 60, 100, 0, 0, 0, 6, 0);
            armorLow.add(item); id++;
        }

        // The id is not advanced after this item; it is the last one created.
        if(preferencesManager.getPreferences().getBoolean("1000_degree_Sword")) {
            //1 weapon20
            item = new Item(id, 1, "Night's Edge, Slayer of the Breaking Storm", "weapon20", "All", 1500, 0, 0, 0, 0, 400, 100, 0, 0, 0, 7, 0);
            armorMedium.add(item);
        }
    }

    /**
     * Appends spells to the three pools with running ids from 0, and gives each an equal height
     * and width range. With no flags set, ids run 0 to 33 in spellsLow, 34 to 67 in spellsMedium
     * and 68 to 102 in spellsHigh. Each spell takes a sound from gameManager.returnFx and the same
     * animation atlas, fetched by path for every spell.
     */
    public void initSpells(AssetManager assetManager, PreferencesManager preferencesManager, GameManager gameManager){
        int idS = 0;
        //add spells

        //damage spells
        //LOW
        Spell spell0 = new Spell(idS,2,"Explosion","Low Chaos Blast","explosion-red-1", "All",150,350,7,0,0,0,30,0,30,0,1,0,1,0,null,1, gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell0.setHeightRange(15);
        spell0.setWidthRange(15);
        spellsLow.add(spell0);
        idS+=1;
        Spell spell1 = new Spell(idS,2,"fire_1b_40","Low Devastating Fire","fog-orange-1","All",30,75,2,0,0,0,10,0,5,0,1,0,1,0,null,1, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell1.setHeightRange(7);
        spell1.setWidthRange(7);
        spellsLow.add(spell1);
        idS+=1;
        Spell spell2 = new Spell(idS,2,"fire_1b_40","Low Scorching Cold","fog-blue-1","All",30,75,2,0,0,0,10,5,0,0,1,0,1,0,Color.BLUE,1, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell2.setHeightRange(7);
        spell2.setWidthRange(7);
        spellsLow.add(spell2);
        idS+=1;
        Spell spell3 = new Spell(idS,2,"fire_1b_40","Low Corrosive Acid","fog-acid-1","All",30,75,2,0,0,0,10,0,0,5,1,0,1,0,Color.GREEN,1, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell3.setHeightRange(7);
        spell3.setWidthRange(7);
        spellsLow.add(spell3);
        idS+=1;
        Spell spell4 = new Spell(idS,2,"FireBall","Low Fire Ball","fireball-red-1","All",30,110,3,0,0,0,20,0,8,0,1,0,0,0,null,1, gameManager.returnFx(GameManager.Fx.fireball),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell4.setHeightRange(9);
        spell4.setWidthRange(9);
        spellsLow.add(spell4);
        idS+=1;
        Spell spell5 = new Spell(idS,2,"FireBall","Low Ice Ball","fireball-sky-1","All",30,110,3,0,0,0,20,8,0,0,1,0,0,0,Color.BLUE,1, gameManager.returnFx(GameManager.Fx.fireball),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell5.setHeightRange(9);
        spell5.setWidthRange(9);
        spellsLow.add(spell5);
        idS+=1;
        Spell spell6 = new Spell(idS,2,"FireBall","Low Acid Ball","fireball-acid-1","All",30,110,3,0,0,0,20,0,0,8,1,0,0,0, Color.GREEN,1, gameManager.returnFx(GameManager.Fx.fireball),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell6.setHeightRange(9);
        spell6.setWidthRange(9);
        spellsLow.add(spell6);
        idS+=1;
        //set Ally
        Spell spell7 = new Spell(idS, 2, "heal", "Low Heal", "cure-1", "All", 0, 0, 4, 0, 0, 150, 30, 0, 0, 0, 1, 0, 1, 1,null,1, gameManager.returnFx(GameManager.Fx.healing),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell7.setHeightRange(15);
        spell7.setWidthRange(15);
        spellsLow.add(spell7);
        idS+=1;
        Spell spell8 = new Spell(idS,2,"shield","Low Power Shield","protect-blue-1","All",0,0,99,50,50,0,25,0,0,0,1,0,1,1,null,1, gameManager.returnFx(GameManager.Fx.magicShield),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell8.setHeightRange(15);
        spell8.setWidthRange(15);
        spellsLow.add(spell8);
        idS+=1;
        Spell spell9 = new Spell(idS,2,"freezeWall","Low Ice Wall","ice-5","All",75,150,4,0,0,0,30,0,12,0,1,0,0,0,null,1, gameManager.returnFx(GameManager.Fx.freeze),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell9.setHeightRange(7);
        spell9.setWidthRange(7);
        spellsLow.add(spell9);
        idS+=1;
        Spell spell10 = new Spell(idS,2,"fireWall","Low Fire Wall","shielding-fire-1","All",75,150,4,0,0,0,30,0,12,0,1,0,0,0,null,1, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell10.setHeightRange(7);
        spell10.setWidthRange(7);
        spellsLow.add(spell10);
        idS+=1;
        Spell spell11 = new Spell(idS,2,"iceShot","Low Ice Arrow","ice-blue-1","All",50,90,2,0,0,0,25,5,0,0,1,0,0,0,null,1, gameManager.returnFx(GameManager.Fx.iceDamage),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell11.setHeightRange(12);
        spell11.setWidthRange(12);
        spellsLow.add(spell11);
        idS+=1;
        Spell spell12 = new Spell(idS,2,"iceShot","Low Acid Arrow","ice-jade-1","All",50,90,2,0,0,0,25,0,0,5,1,0,0,0, Color.GREEN,1, gameManager.returnFx(GameManager.Fx.iceDamage),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell12.setHeightRange(9);
        spell12.setWidthRange(9);
        spellsLow.add(spell12);
        idS+=1;
        Spell spell13 = new Spell(idS,2,"iceShot","Low Pyro Arrow","needles-fire-1","All",50,90,2,0,0,0,25,0,5,0,1,0,0,0, Color.RED,1, gameManager.returnFx(GameManager.Fx.iceDamage),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell13.setHeightRange(9);
        spell13.setWidthRange(9);
        spellsLow.add(spell13);
        idS+=1;

        Spell spell14 = new Spell(idS,2,"Vortex","Low Ice Vortex","wind-blue-1","All",20,50,1,0,0,0,30,3,0,0,1,0,1,0,null,1, gameManager.returnFx(GameManager.Fx.vortex),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell14.setHeightRange(5);
        spell14.setWidthRange(5);
        spellsLow.add(spell14);
        idS+=1;
        Spell spell15 = new Spell(idS,2,"Vortex","Low Fire Vortex","wind-red-1","All",30,175,1,0,0,0,30,0,3,0,1,0,1,0,Color.RED,1, gameManager.returnFx(GameManager.Fx.vortex),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell15.setHeightRange(5);
        spell15.setWidthRange(5);
        spellsLow.add(spell15);
        idS+=1;
        Spell spell16 = new Spell(idS,2,"Vortex","Low Poison Vortex","air-burst-jade-1","All",30,175,1,0,0,0,30,0,0,3,1,0,1,0, Color.GREEN,1, gameManager.returnFx(GameManager.Fx.vortex),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell16.setHeightRange(5);
        spell16.setWidthRange(5);
        spellsLow.add(spell16);
        idS+=1;
        //AOE
        Spell spell17 = new Spell(idS,2,"big_explosion","Low Devastating Nuke","light-air-fire-1","All",75,250,3,0,0,0,30,0,0,0,1,0,1,0,null,1, gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell17.setHeightRange(12);
        spell17.setWidthRange(12);
        spellsLow.add(spell17);
        idS+=1;
        Spell spell18 = new Spell(idS,2,"big_explosion","Low Chernobyl","light-jade-1","All",75,250,3,0,0,0,30,0,0,0,1,0,1,0, Color.GREEN,1, gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell18.setHeightRange(12);
        spell18.setWidthRange(12);
        spellsLow.add(spell18);
        idS+=1;
        Spell spell19 = new Spell(idS,2,"big_explosion","Low Ice Age","light-blue-1","All",75,250,3,0,0,0,30,0,0,0,1,0,1,0, Color.BLUE,1, gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell19.setHeightRange(12);
        spell19.setWidthRange(12);
        spellsLow.add(spell19);
        idS+=1;

        //Ally helpers
        Spell spell20 = new Spell(idS, 2, "Blessing", "Low Blessing of God", "protect-orange-1", "All", 0, 0, 99, 0, 70, 0, 30,2, 2, 2, 1, 0, 1, 1, null,1, gameManager.returnFx(GameManager.Fx.bless),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell20.setHeightRange(15);
        spell20.setWidthRange(15);
        spellsLow.add(spell20);
        idS+=1;
        //Barbarian
        Spell spell21 = new Spell(idS,2,"Blood","Low Execute","rip-magenta-1","All",175,50,2,0,0,0,30,0,0,0,1,0,1,0,null,1, gameManager.returnFx(GameManager.Fx.bless),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        // The Blood spells have the smallest ranges, 2, with 3 for Enrage.
        spell21.setHeightRange(2);
        spell21.setWidthRange(2);
        spellsLow.add(spell21);
        idS+=1;
        Spell spell22 = new Spell(idS,2,"Blood","Low Raging Blow","slice-acid-1","All",200,30,3,0,0,0,30,0,0,0,1,0,1,0,Color.GREEN,1, gameManager.returnFx(GameManager.Fx.bless),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell22.setHeightRange(2);
        spell22.setWidthRange(2);
        spellsLow.add(spell22);
        idS+=1;
        Spell spell23 = new Spell(idS,2,"Blood","Low Enrage","slice-orange-1","All",350,30,4,0,0,0,30,0,0,0,1,0,1,0,Color.ORANGE,1, gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell23.setHeightRange(3);
        spell23.setWidthRange(3);
        spellsLow.add(spell23);
        idS+=1;
        Spell spell24 = new Spell(idS,2,"Blood","Low Colossus Smash","slice-sky-1","All",150,30,1,0,0,0,30,0,0,0,1,0,1,0,Color.BLACK,1, gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell24.setHeightRange(2);
        spell24.setWidthRange(2);
        spellsLow.add(spell24);
        idS+=1;
        Spell spell25 = new Spell(idS,2,"Blood","Low Mortal Strike","enchant-red-1","All",160,30,2,0,0,0,30,0,0,0,1,0,1,0,Color.RED,1, gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell25.setHeightRange(2);
        spell25.setWidthRange(2);
        spellsLow.add(spell25);
        idS+=1;
        Spell spell26 = new Spell(idS,2,"ColumnFire","Low Pyroclasm","beam-red-1","All",30,175,3,0,0,0,30,0,0,0,1,0,1,0,null,1, gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell26.setHeightRange(7);
        spell26.setWidthRange(7);
        spellsLow.add(spell26);
        idS+=1;
        Spell spell27 = new Spell(idS,2,"ColumnFire","Low Ice Fury","beam-jade-1","All",30,175,3,0,0,0,30,0,0,0,1,0,1,0,Color.GREEN,1, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell27.setHeightRange(7);
        spell27.setWidthRange(7);
        spellsLow.add(spell27);
        idS+=1;
        Spell spell28 = new Spell(idS,2,"ColumnFire","Low Acid Storm","beam-blue-1","All",30,175,3,0,0,0,30,0,0,0,1,0,1,0,Color.BLUE,1, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell28.setHeightRange(7);
        spell28.setWidthRange(7);
        spellsLow.add(spell28);
        idS+=1;
        Spell spell29 = new Spell(idS,2,"Leaf","Low Curse of Nature","vines-acid-1","All",30,175,3,0,0,0,30, 0,0,0,1,0,1,0,null,1, gameManager.returnFx(GameManager.Fx.leaf),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell29.setHeightRange(8);
        spell29.setWidthRange(8);
        spellsLow.add(spell29);
        idS+=1;
        Spell spell30 = new Spell(idS,2,"PowerUp","Low Body of the Sun","evil-eye-red-1","All",30,175,3,0,0,0,30, 0,0,0,1,0,1,0,null,1, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell30.setHeightRange(15);
        spell30.setWidthRange(15);
        spellsLow.add(spell30);
        idS+=1;
        Spell spell31 = new Spell(idS,2,"PowerUp","Low Body of Boreas","evil-eye-eerie-1","All",30,175,3,0,0,0,30, 0,0,0,1,0,1,0,Color.BLUE,1, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell31.setHeightRange(15);
        spell31.setWidthRange(15);
        spellsLow.add(spell31);
        idS+=1;
        Spell spell32 = new Spell(idS,2,"Spit","Low Spit of Acid","wind-grasp-acid-1","All",30,175,3,0,0,0,30, 0,0,0,1,0,0,0,null,1, gameManager.returnFx(GameManager.Fx.spit),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell32.setHeightRange(8);
        spell32.setWidthRange(8);
        spellsLow.add(spell32);
        idS+=1;
        Spell spell33 = new Spell(idS,2,"TeleportHit","Low Arcane Hit","needles-sky-1","All",30,175,3,0,0,0,30,0,0,0,1,0,1,0,null,1, gameManager.returnFx(GameManager.Fx.teleportHit),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell33.setHeightRange(7);
        spell33.setWidthRange(7);
        spellsLow.add(spell33);
        idS+=1;


        //MEDIUM
        //first damage spells
        Spell spell34 = new Spell(idS, 2, "Explosion", "Chaos Blast", "explosion-red-2", "All", 200, 600, 7, 0, 0, 0, 70, 0, 30, 0, 1, 0, 1, 0,null, 2, gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell34.setHeightRange(15);
        spell34.setWidthRange(15);
        spellsMedium.add(spell34);
        idS+=1;
        Spell spell35 = new Spell(idS,2,"fire_1b_40","Devastating Fire","fog-orange-2","All",50,150,2,0,0,0,30,0,10,0,1,0,1,0,null,2, gameManager.returnFx(GameManager.Fx.ignition),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell35.setHeightRange(7);
        spell35.setWidthRange(7);
        spellsMedium.add(spell35);
        idS+=1;
        Spell spell36 = new Spell(idS,2,"fire_1b_40","Scorching Cold","fog-blue-2","All",50,150,2,0,0,0,30,5,0,0,1,0,1,0,Color.BLUE,2, gameManager.returnFx(GameManager.Fx.ignition),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell36.setHeightRange(7);
        spell36.setWidthRange(7);
        spellsMedium.add(spell36);
        idS+=1;
        Spell spell37 = new Spell(idS,2,"fire_1b_40","Corrosive Acid","fog-acid-2","All",50,150,2,0,0,0,30,0,0,5,1,0,1,0,Color.GREEN,2, gameManager.returnFx(GameManager.Fx.ignition),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell37.setHeightRange(7);
        spell37.setWidthRange(7);
        spellsMedium.add(spell37);
        idS+=1;
        Spell spell38 = new Spell(idS,2,"FireBall","Fire Ball","fireball-red-2","All",60,190,3,0,0,0,50,0,10,0,1,0,0,0,null,2, gameManager.returnFx(GameManager.Fx.fireball),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell38.setHeightRange(9);
        spell38.setWidthRange(9);
        spellsMedium.add(spell38);
        idS+=1;
        Spell spell39 = new Spell(idS,2,"FireBall","Ice Ball","fireball-sky-2","All",60,190,3,0,0,0,50,10,0,0,1,0,0,0,Color.BLUE,2, gameManager.returnFx(GameManager.Fx.fireball),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell39.setHeightRange(9);
        spell39.setWidthRange(9);
        spellsMedium.add(spell39);
        idS+=1;
        Spell spell40 = new Spell(idS,2,"FireBall","Acid Ball","fireball-acid-2","All",60,190,3,0,0,0,50,0,0,10,1,0,0,0, Color.GREEN,2, gameManager.returnFx(GameManager.Fx.fireball),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell40.setHeightRange(9);
        spell40.setWidthRange(9);
        spellsMedium.add(spell40);
        idS+=1;

        //set Ally
        Spell spell41 = new Spell(idS, 2, "heal", "Heal", "cure-2", "All", 0, 0, 4, 0, 0, 500, 60, 0, 0, 0, 1, 0, 1, 1,null,2, gameManager.returnFx(GameManager.Fx.healing),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell41.setHeightRange(15);
        spell41.setWidthRange(15);
        spellsMedium.add(spell41);
        idS+=1;
        Spell spell42 = new Spell(idS,2,"shield","Power Shield","protect-blue-2","All",0,0,99,100,100,0,50,0,0,0,1,0,1,1,null,2, gameManager.returnFx(GameManager.Fx.magicShield),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell42.setHeightRange(15);
        spell42.setWidthRange(15);
        spellsMedium.add(spell42);
        idS+=1;
        Spell spell43 = new Spell(idS,2,"freezeWall","Ice Wall","ice-2","All",90,225,4,0,0,0,50,0,12,0,1,0,0,0,null,2, gameManager.returnFx(GameManager.Fx.freeze),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell43.setHeightRange(7);
        spell43.setWidthRange(7);
        spellsMedium.add(spell43);
        idS+=1;
        Spell spell44 = new Spell(idS,2,"fireWall","Fire Wall","shielding-fire-2","All",90,225,4,0,0,0,50,0,12,0,1,0,0,0,null,2, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell44.setHeightRange(7);
        spell44.setWidthRange(7);
        spellsMedium.add(spell44);
        idS+=1;
        Spell spell45 = new Spell(idS,2,"iceShot","Ice Arrow","ice-blue-2","All",70,150,2,0,0,0,40,5,0,0,1,0,0,0,null,2, gameManager.returnFx(GameManager.Fx.iceDamage),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell45.setHeightRange(12);
        spell45.setWidthRange(12);
        spellsMedium.add(spell45);
        idS+=1;
        Spell spell46 = new Spell(idS,2,"iceShot","Acid Arrow","ice-jade-2","All",70,150,2,0,0,0,40,0,0,5,1,0,0,0,Color.GREEN,2, gameManager.returnFx(GameManager.Fx.iceDamage),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell46.setHeightRange(9);
        spell46.setWidthRange(9);
        spellsMedium.add(spell46);
        idS+=1;
        Spell spell47 = new Spell(idS,2,"iceShot","Pyro Arrow","needles-fire-2","All",70,150,2,0,0,0,40,0,5,0,1,0,0,0,Color.RED,2, gameManager.returnFx(GameManager.Fx.iceDamage),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell47.setHeightRange(9);
        spell47.setWidthRange(9);
        spellsMedium.add(spell47);
        idS+=1;

        Spell spell48 = new Spell(idS,2,"Vortex","Ice Vortex","wind-blue-2","All",30,250,1,0,0,0,35,3,0,0,1,0,1,0,null,2, gameManager.returnFx(GameManager.Fx.vortex),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell48.setHeightRange(5);
        spell48.setWidthRange(5);
        spellsMedium.add(spell48);
        idS+=1;
        Spell spell49 = new Spell(idS,2,"Vortex","Fire Vortex","wind-red-2","All",30,225,1,0,0,0,35,0,3,0,1,0,1,0,Color.RED,2, gameManager.returnFx(GameManager.Fx.vortex),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell49.setHeightRange(5);
        spell49.setWidthRange(5);
        spellsMedium.add(spell49);
        idS+=1;
        Spell spell50 = new Spell(idS,2,"Vortex","Poison Vortex","air-burst-jade-2","All",30,225,1,0,0,0,35,0,0,3,1,0,1,0, Color.GREEN,2, gameManager.returnFx(GameManager.Fx.vortex),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell50.setHeightRange(5);
        spell50.setWidthRange(5);
        spellsMedium.add(spell50);
        idS+=1;
        //AOE
        Spell spell51 = new Spell(idS,2,"big_explosion","Devastating Nuke","light-air-fire-2","All",90,350,3,0,0,0,60,0,0,0,1,0,1,0,null,2, gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell51.setHeightRange(12);
        spell51.setWidthRange(12);
        spellsMedium.add(spell51);
        idS+=1;
        Spell spell52 = new Spell(idS,2,"big_explosion","Chernobyl","light-jade-2","All",90,350,3,0,0,0,60,0,0,0,1,0,1,0, Color.GREEN,2, gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell52.setHeightRange(12);
        spell52.setWidthRange(12);
        spellsMedium.add(spell52);
        idS+=1;
        Spell spell53 = new Spell(idS,2,"big_explosion","Ice Age","light-blue-2","All",90,350,3,0,0,0,60,0,0,0,1,0,1,0, Color.BLUE,2, gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell53.setHeightRange(12);
        spell53.setWidthRange(12);
        spellsMedium.add(spell53);
        idS+=1;

        //Ally helpers
        Spell spell54 = new Spell(idS, 2, "Blessing", "Blessing of God", "protect-orange-2", "All", 0, 0, 99, 0, 200, 0, 50,0, 0, 0, 1, 0, 1, 1, null,2, gameManager.returnFx(GameManager.Fx.bless),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell54.setHeightRange(15);
        spell54.setWidthRange(15);
        spellsMedium.add(spell54);
        idS+=1;
        //Barbarian
        Spell spell55 = new Spell(idS,2,"Blood","Execute","rip-magenta-2","All",250,50,2,0,0,0,35,0,0,0,1,0,1,0,null,2, gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell55.setHeightRange(2);
        spell55.setWidthRange(2);
        spellsMedium.add(spell55);
        idS+=1;
        Spell spell56 = new Spell(idS,2,"Blood","Raging Blow","slice-acid-2","All",300,30,3,0,0,0,40,0,0,0,1,0,1,0,Color.GREEN,2, gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell56.setHeightRange(2);
        spell56.setWidthRange(2);
        spellsMedium.add(spell56);
        idS+=1;
        Spell spell57 = new Spell(idS,2,"Blood","Enrage","slice-orange-2","All",500,30,4,0,0,0,70,0,0,0,1,0,1,0,Color.ORANGE,2, gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell57.setHeightRange(3);
        spell57.setWidthRange(3);
        spellsMedium.add(spell57);
        idS+=1;
        Spell spell58 = new Spell(idS,2,"Blood","Colossus Smash","slice-sky-2","All",190,30,1,0,0,0,40,0,0,0,1,0,1,0,Color.BLACK,2, gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell58.setHeightRange(2);
        spell58.setWidthRange(2);
        spellsMedium.add(spell58);
        idS+=1;
        Spell spell59 = new Spell(idS,2,"Blood","Mortal Strike","enchant-red-2","All",220,30,2,0,0,0,45,0,0,0,1,0,1,0,Color.RED,2, gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell59.setHeightRange(2);
        spell59.setWidthRange(2);
        spellsMedium.add(spell59);
        idS+=1;
        Spell spell60 = new Spell(idS,2,"ColumnFire","Pyroclasm","beam-red-2","All",50,235,3,0,0,0,45,0,0,0,1,0,1,0,null,2, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell60.setHeightRange(7);
        spell60.setWidthRange(7);
        spellsMedium.add(spell60);
        idS+=1;
        Spell spell61 = new Spell(idS,2,"ColumnFire","Ice Fury","beam-jade-2","All",50,235,3,0,0,0,45,0,0,0,1,0,1,0,Color.GREEN,2, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell61.setHeightRange(7);
        spell61.setWidthRange(7);
        spellsMedium.add(spell61);
        idS+=1;
        Spell spell62 = new Spell(idS,2,"ColumnFire","Acid Storm","beam-blue-2","All",50,235,3,0,0,0,45,0,0,0,1,0,1,0,Color.BLUE,2, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell62.setHeightRange(7);
        spell62.setWidthRange(7);
        spellsMedium.add(spell62);
        idS+=1;
        Spell spell63 = new Spell(idS,2,"Leaf","Curse of Nature","vines-acid-2","All",0,270,3,0,0,0,70, 0,0,0,1,0,1,0,null,2, gameManager.returnFx(GameManager.Fx.leaf),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell63.setHeightRange(8);
        spell63.setWidthRange(8);
        spellsMedium.add(spell63);
        idS+=1;
        Spell spell64 = new Spell(idS,2,"PowerUp","Body of the Sun","evil-eye-red-2","All",50,240,3,0,0,0,45, 0,7,0,1,0,1,0,null,2, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell64.setHeightRange(15);
        spell64.setWidthRange(15);
        spellsMedium.add(spell64);
        idS+=1;
        Spell spell65 = new Spell(idS,2,"PowerUp","Body of Boreas","evil-eye-eerie-2","All",50,240,3,0,0,0,45, 7,0,0,1,0,1,0, Color.BLUE,2, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell65.setHeightRange(15);
        spell65.setWidthRange(15);
        spellsMedium.add(spell65);
        idS+=1;
        Spell spell66 = new Spell(idS,2,"Spit","Spit of acid","wind-grasp-acid-2","All",30,200,3,0,0,0,20, 0,0,10,1,0,0,0,null,2, gameManager.returnFx(GameManager.Fx.spit),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell66.setHeightRange(8);
        spell66.setWidthRange(8);
        spellsMedium.add(spell66);
        idS+=1;
        Spell spell67 = new Spell(idS,2,"TeleportHit","Arcane Hit","needles-sky-2","All",30,210,3,0,0,0,20,0,0,0,1,0,1,0,null,2, gameManager.returnFx(GameManager.Fx.teleportHit),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell67.setHeightRange(7);
        spell67.setWidthRange(7);
        spellsMedium.add(spell67);
        idS+=1;

        //HIGH
        //first damage spells
        Spell spell68 = new Spell(idS, 2, "Explosion", "High Chaos Blast", "explosion-red-3", "All", 300, 900, 7, 0, 0, 0, 110, 0, 50, 0, 1, 0, 1, 0,null, 3, gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell68.setHeightRange(15);
        spell68.setWidthRange(15);
        spellsHigh.add(spell68);
        idS+=1;
        Spell spell69 = new Spell(idS,2,"fire_1b_40","High Devastating Fire","fog-orange-3","All",50,200,2,0,0,0,50,0,12,0,1,0,1,0,null,3, gameManager.returnFx(GameManager.Fx.ignition),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell69.setHeightRange(7);
        spell69.setWidthRange(7);
        spellsHigh.add(spell69);
        idS+=1;
        Spell spell70 = new Spell(idS,2,"fire_1b_40","High Scorching Cold","fog-blue-3","All",70,200,2,0,0,0,50,12,0,0,1,0,1,0,Color.BLUE,3, gameManager.returnFx(GameManager.Fx.ignition),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell70.setHeightRange(7);
        spell70.setWidthRange(7);
        spellsHigh.add(spell70);
        idS+=1;
        Spell spell71 = new Spell(idS,2,"fire_1b_40","High Corrosive Acid","fog-acid-3","All",70,200,2,0,0,0,50,0,0,12,1,0,1,0,Color.GREEN,3, gameManager.returnFx(GameManager.Fx.ignition),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell71.setHeightRange(7);
        spell71.setWidthRange(7);
        spellsHigh.add(spell71);
        idS+=1;
        Spell spell72 = new Spell(idS,2,"FireBall","High Fire Ball","fireball-red-3","All",60,250,3,0,0,0,70,0,15,0,1,0,0,0,null,3, gameManager.returnFx(GameManager.Fx.fireball),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell72.setHeightRange(9);
        spell72.setWidthRange(9);
        spellsHigh.add(spell72);
        idS+=1;
        Spell spell73 = new Spell(idS,2,"FireBall","High Ice Ball","fireball-sky-3","All",60,250,3,0,0,0,70,15,0,0,1,0,0,0,Color.BLUE,3, gameManager.returnFx(GameManager.Fx.fireball),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell73.setHeightRange(9);
        spell73.setWidthRange(9);
        spellsHigh.add(spell73);
        idS+=1;
        Spell spell74 = new Spell(idS,2,"FireBall","High Acid Ball","fireball-acid-3","All",60,250,3,0,0,0,70,0,0,15,1,0,0,0, Color.GREEN,3, gameManager.returnFx(GameManager.Fx.fireball),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell74.setHeightRange(9);
        spell74.setWidthRange(9);
        spellsHigh.add(spell74);
        idS+=1;

        //set Ally
        Spell spell75 = new Spell(idS, 2, "heal", "High Heal", "cure-3", "All", 0, 0, 4, 0, 0, 900, 60, 0, 0, 0, 1, 0, 1, 1,null,3, gameManager.returnFx(GameManager.Fx.healing),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell75.setHeightRange(15);
        spell75.setWidthRange(15);
        spellsHigh.add(spell75);
        idS+=1;
        Spell spell76 = new Spell(idS,2,"shield","High Power Shield","protect-blue-3","All",0,0,99,250,250,0,100,0,0,0,1,0,1,1,null,3, gameManager.returnFx(GameManager.Fx.magicShield),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell76.setHeightRange(15);
        spell76.setWidthRange(15);
        spellsHigh.add(spell76);
        idS+=1;
        Spell spell77 = new Spell(idS,2,"freezeWall","High Ice Wall","ice-3","All",110,325,4,0,0,0,80,0,18,0,1,0,0,0,null,3, gameManager.returnFx(GameManager.Fx.freeze),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell77.setHeightRange(7);
        spell77.setWidthRange(7);
        spellsHigh.add(spell77);
        idS+=1;
        Spell spell78 = new Spell(idS,2,"fireWall","High Fire Wall","shielding-fire-3","All",110,325,4,0,0,0,80,0,18,0,1,0,0,0,null,3, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell78.setHeightRange(7);
        spell78.setWidthRange(7);
        spellsHigh.add(spell78);
        idS+=1;
        Spell spell79 = new Spell(idS,2,"iceShot","High Ice Arrow","ice-blue-3","All",90,200,2,0,0,0,50,10,0,0,1,0,0,0,null,3, gameManager.returnFx(GameManager.Fx.iceDamage),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell79.setHeightRange(12);
        spell79.setWidthRange(12);
        spellsHigh.add(spell79);
        idS+=1;
        Spell spell80 = new Spell(idS,2,"iceShot","High Acid Arrow","ice-jade-3","All",90,200,2,0,0,0,50,0,0,10,1,0,0,0,Color.GREEN,3, gameManager.returnFx(GameManager.Fx.iceDamage),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell80.setHeightRange(9);
        spell80.setWidthRange(9);
        spellsHigh.add(spell80);
        idS+=1;
        Spell spell81 = new Spell(idS,2,"iceShot","High Pyro Arrow","needles-fire-3","All",90,200,2,0,0,0,50,0,10,0,1,0,0,0,Color.RED,3, gameManager.returnFx(GameManager.Fx.iceDamage),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell81.setHeightRange(9);
        spell81.setWidthRange(9);
        spellsHigh.add(spell81);
        idS+=1;

        Spell spell82 = new Spell(idS,2,"Vortex","High Ice Vortex","wind-blue-3","All",30,250,1,0,0,0,45,7,0,0,1,0,1,0,null,3, gameManager.returnFx(GameManager.Fx.vortex),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell82.setHeightRange(5);
        spell82.setWidthRange(5);
        spellsHigh.add(spell82);
        idS+=1;
        Spell spell83 = new Spell(idS,2,"Vortex","High Fire Vortex","wind-red-3","All",30,250,1,0,0,0,45,0,7,0,1,0,1,0,Color.RED,3, gameManager.returnFx(GameManager.Fx.vortex),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell83.setHeightRange(5);
        spell83.setWidthRange(5);
        spellsHigh.add(spell83);
        idS+=1;
        Spell spell84 = new Spell(idS,2,"Vortex","High Poison Vortex","air-burst-jade-3","All",30,250,1,0,0,0,45,0,0,7,1,0,1,0, Color.GREEN,3, gameManager.returnFx(GameManager.Fx.vortex),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell84.setHeightRange(5);
        spell84.setWidthRange(5);
        spellsHigh.add(spell84);
        idS+=1;
        //AOE
        Spell spell85 = new Spell(idS,2,"big_explosion","High Devastating Nuke","light-air-fire-3","All",110,500,3,0,0,0,75,0,0,0,1,0,1,0,null,3, gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell85.setHeightRange(12);
        spell85.setWidthRange(12);
        spellsHigh.add(spell85);
        idS+=1;
        Spell spell86 = new Spell(idS,2,"big_explosion","High Chernobyl","light-jade-3","All",110,500,3,0,0,0,75,0,0,0,1,0,1,0, Color.GREEN,3, gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell86.setHeightRange(12);
        spell86.setWidthRange(12);
        spellsHigh.add(spell86);
        idS+=1;
        Spell spell87 = new Spell(idS,2,"big_explosion","High Ice Age","light-blue-3","All",110,500,3,0,0,0,75,0,0,0,1,0,1,0, Color.BLUE,3, gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell87.setHeightRange(12);
        spell87.setWidthRange(12);
        spellsHigh.add(spell87);
        idS+=1;
        //Ally helpers
        Spell spell88 = new Spell(idS, 2, "Blessing", "High Blessing of God", "protect-orange-3", "All", 0, 0, 99, 0, 400, 0, 75,0, 0, 0, 1, 0, 1, 1, null,3, gameManager.returnFx(GameManager.Fx.bless),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell88.setHeightRange(15);
        spell88.setWidthRange(15);
        spellsHigh.add(spell88);
        idS+=1;
        //Barbarian
        Spell spell89 = new Spell(idS,2,"Blood","High Execute","rip-magenta-3","All",400,50,2,0,0,0,45,0,0,0,1,0,1,0,null,3, gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell89.setHeightRange(2);
        spell89.setWidthRange(2);
        spellsHigh.add(spell89);
        idS+=1;
        Spell spell90 = new Spell(idS,2,"Blood","High Raging Blow","slice-acid-3","All",450,30,3,0,0,0,40,0,0,0,1,0,1,0,Color.GREEN,3, gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell90.setHeightRange(2);
        spell90.setWidthRange(2);
        spellsHigh.add(spell90);
        idS+=1;
        Spell spell91 = new Spell(idS,2,"Blood","High Enrage","slice-orange-3","All",700,30,4,0,0,0,100,0,0,0,1,0,1,0,Color.ORANGE,3, gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell91.setHeightRange(3);
        spell91.setWidthRange(3);
        spellsHigh.add(spell91);
        idS+=1;
        Spell spell92 = new Spell(idS,2,"Blood","High Colossus Smash","slice-sky-3","All",250,30,1,0,0,0,50,0,0,0,1,0,1,0,Color.BLACK,3, gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell92.setHeightRange(2);
        spell92.setWidthRange(2);
        spellsHigh.add(spell92);
        idS+=1;
        Spell spell93 = new Spell(idS,2,"Blood","High Mortal Strike","enchant-red-3","All",300,30,2,0,0,0,20,0,0,0,1,0,1,0,Color.RED,3, gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell93.setHeightRange(2);
        spell93.setWidthRange(2);
        spellsHigh.add(spell93);
        idS+=1;
        Spell spell94 = new Spell(idS,2,"ColumnFire","High Pyroclasm","beam-red-3","All",70,290,3,0,0,0,60,0,15,0,1,0,1,0,null,3, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell94.setHeightRange(7);
        spell94.setWidthRange(7);
        spellsHigh.add(spell94);
        idS+=1;
        Spell spell95 = new Spell(idS,2,"ColumnFire","High Ice Fury","beam-jade-3","All",70,290,3,0,0,0,60,15,0,0,1,0,1,0,Color.BLUE,3, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell95.setHeightRange(7);
        spell95.setWidthRange(7);
        spellsHigh.add(spell95);
        idS+=1;
        Spell spell96 = new Spell(idS,2,"ColumnFire","High Acid Storm","beam-blue-3","All",70,290,3,0,0,0,60,0,0,15,1,0,1,0,Color.GREEN,3, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell96.setHeightRange(7);
        spell96.setWidthRange(7);
        spellsHigh.add(spell96);
        idS+=1;
        Spell spell97 = new Spell(idS,2,"Leaf","High Curse of Nature","vines-acid-3","All",0,400,3,0,0,0,70,0,0,0,1,0,1,0,null,3, gameManager.returnFx(GameManager.Fx.leaf),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell97.setHeightRange(8);
        spell97.setWidthRange(8);
        spellsHigh.add(spell97);
        idS+=1;
        Spell spell98 = new Spell(idS,2,"PowerUp","High Body of the Sun","evil-eye-red-3","All",70,325,3,0,0,0,45, 0,12,0,1,0,1,0,null,3, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell98.setHeightRange(15);
        spell98.setWidthRange(15);
        spellsHigh.add(spell98);
        idS+=1;
        Spell spell99 = new Spell(idS,2,"PowerUp","High Body of Boreas","evil-eye-eerie-3","All",70,325,3,0,0,0,45, 12,0,0,1,0,1,0, Color.BLUE,3, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell99.setHeightRange(15);
        spell99.setWidthRange(15);
        spellsHigh.add(spell99);
        idS+=1;
        // The one spell of the high block with no low or medium counterpart; its range is 15 like
        // the other PowerUp spells.
        Spell spell100 = new Spell(idS,2,"PowerUp","High Wrath of God","horror-red-3","All",100,600,3,0,0,0,45, 20,20,0,1,0,1,0, Color.BLACK,3, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell100.setHeightRange(15);
        spell100.setWidthRange(15);
        spellsHigh.add(spell100);
        idS+=1;
        Spell spell101 = new Spell(idS,2,"Spit","High Spit of acid","wind-grasp-acid-3","All",50,300,2,0,0,0,0, 0,0,10,1,0,0,0,null,3, gameManager.returnFx(GameManager.Fx.spit),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell101.setHeightRange(8);
        spell101.setWidthRange(8);
        spellsHigh.add(spell101);
        idS+=1;
        Spell spell102 = new Spell(idS,2,"TeleportHit","High Arcane Hit","needles-sky-3","All",30,350,3,0,0,0,0,0,0,0,1,0,1,0,null,3, gameManager.returnFx(GameManager.Fx.teleportHit),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        spell102.setHeightRange(7);
        spell102.setWidthRange(7);
        spellsHigh.add(spell102);
        idS+=1;
        //extra spells, added only when unlocked in the saved preferences
        if(preferencesManager.getPreferences().getBoolean("You_are_my_father")){
            Spell spell103 = new Spell(idS,2,"ColumnFire","Ambar Ice Fury","beam-orange-2","All",80,350,3,0,0,0,30,0,0,0,1,0,1,0,Color.ORANGE,2, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
            spell103.setHeightRange(7);
            spell103.setWidthRange(7);
            spellsMedium.add(spell103);
            idS+=1;
            Spell spell104 = new Spell(idS,2,"shield","Power Ambar Shield","link-fury-2","All",0,0,99,250,250,0,50,0,0,0,1,0,1,2, Color.ORANGE,3, gameManager.returnFx(GameManager.Fx.magicShield),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
            spell104.setHeightRange(15);
            spell104.setWidthRange(15);
            spellsMedium.add(spell104);
            idS+=1;
        }
        // Goes to spellsHigh; its id is 105 when the previous flag is set, otherwise 103.
        if(preferencesManager.getPreferences().getBoolean("Im_sweating,_give_me_ice")){
            Spell spell103= new Spell(idS,2,"iceShot","High Black Ice Arrow","horror-eerie-3","All",150,500,2,0,0,0,60,30,0,0,1,0,0,0, Color.BLACK,3, gameManager.returnFx(GameManager.Fx.iceDamage),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
            spell103.setHeightRange(12);
            spell103.setWidthRange(12);
            spellsHigh.add(spell103);
            idS+=1;
        }
        // Also goes to spellsHigh, with an id from 103 to 106 depending on the two earlier flags.
        if(preferencesManager.getPreferences().getBoolean("Mega_invisible_fire")) {
            Spell spell103 = new Spell(idS,2,"big_explosion","Darkness","rip-water-3","All",110,500,3,0,0,0,75,0,0,0,1,0,1,0, Color.BLACK,2, gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
            spell103.setHeightRange(12);
            spell103.setWidthRange(12);
            spellsHigh.add(spell103);
            idS+=1;
        }
        // Goes to spellsLow, with an id from 103 to 107 depending on the earlier flags; idS is not
        // advanced after it, as it is the last spell created.
        if(preferencesManager.getPreferences().getBoolean("The_other_one_is_just_here_,_people")){
            Spell spell103 = new Spell(idS,2,"Leaf","Low Bless of Nature","vines-eerie-1","All",70,300,3,0,0,0,30,0,0,0,1,0,1,0,null,1, gameManager.returnFx(GameManager.Fx.leaf),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
            spell103.setHeightRange(8);
            spell103.setWidthRange(8);
            spellsLow.add(spell103);
        }
    }

    /**
     * Empties every pool, the node list and the current ground graph's nodes, so the Dungeon
     * object can be filled again, with initSpells refilling the spell pools. Chests, books, shops
     * and bossEnemies are left as they are, and category and unlock_boss_battle keep their values.
     */
    public void cleanDungeon(){
        // battles is also rebuilt by each generation; clearing it here drops the finished level's
        // battles until the next generateDungeon.
        battles.clear();
        spellsLow.clear();
        spellsHigh.clear();
        spellsMedium.clear();
        armorLow.clear();
        armorMedium.clear();
        armorHigh.clear();
        consumiblesHigh.clear();
        consumiblesLow.clear();
        consumiblesMid.clear();
        lowEnemies.clear();
        midEnemies.clear();
        highEnemies.clear();
        // generateDungeon hands nodes to GraphGenerator without clearing it, so this is where the
        // list is emptied between levels.
        nodes.clear();
        // Clears the node list of the graph held right now. generateDungeon later puts a new graph
        // object in groundGraph rather than reusing this one.
        groundGraph.getNodes().clear();
    }

    /**
     * Euclidean distance in grid cells; (18,18) to (62,62) is about 62.2, and joinRooms joins
     * rooms closer than 70.
     */
    private double distance(int x1, int y1, int x2, int y2){
        double deltaX = x1 - x2;
        double deltaY = y1 - y2;
        return Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }
    /**
     * Isometric projection with a 2:1 ratio: a step along either grid axis moves 32 on x and 16 on
     * y. The product is computed on ints and widened to float, so (29,18) gives x 352.
     */
    private float twoDToIsoX(int x ,int y){
        return (x - y) * 32;
    }
    /**
     * (29,18) gives y (29+18)*16 = 752; cells whose row plus column are equal share one screen
     * row.
     */
    private float twoDToIsoY(int x ,int y){
        return (x + y) * 16;
    }

    /**
     * Returns the live list, which joinRooms clears and refills on every generation, so a
     * reference held by a caller sees the new chests.
     */
    public ArrayList<Chest> getChests() {
        return chests;
    }

    /**
     * Live list rebuilt together with chests; its indices match those of getChests.
     */
    public ArrayList<Book> getBooks() {
        return books;
    }

    /**
     * Returns whichever graph is current. generateDungeon puts in a new object, so a reference
     * taken before generation still points at the old graph.
     */
    public GraphImp getGroundGraph() {
        return groundGraph;
    }

    /**
     * Replaced again by the next generateDungeon call.
     */
    public void setGroundGraph(GraphImp groundGraph) {
        this.groundGraph = groundGraph;
    }

    /**
     * Live array that GraphGenerator.createNodes fills during generation.
     */
    public Array<Node> getNodes() {
        return nodes;
    }

    public int getCategory() {
        return category;
    }

    /**
     * Must be set before generateDungeon; the joinRooms call reads it to choose the placement
     * branch and the shop index.
     */
    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Derived from the battle count at the end of generateDungeon, and 0 while a level is being
     * built.
     */
    public int getUnlock_boss_battle() {
        return unlock_boss_battle;
    }

    /**
     * Overwritten by generateDungeon when the next level is built.
     */
    public void setUnlock_boss_battle(int unlock_boss_battle) {
        this.unlock_boss_battle = unlock_boss_battle;
    }

    /**
     * The only way shops enter this class. Callers must add them before generating, since
     * joinRooms reads index 0, 1 or 2 by category.
     */
    public ArrayList<Shop> getShops() {
        return shops;
    }

}
