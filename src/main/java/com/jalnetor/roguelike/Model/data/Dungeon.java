package com.jalnetor.roguelike.Model.data;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.roguelike.Controller.AssetManager;
import com.jalnetor.roguelike.Controller.GameManager;
import com.jalnetor.roguelike.Model.Pathfinding.GraphGenerator;
import com.jalnetor.roguelike.Model.Pathfinding.GraphImp;
import com.jalnetor.roguelike.Model.Pathfinding.Node;
import com.jalnetor.roguelike.Model.Resource.Styles;

import java.util.ArrayList;

/**
 * Holds one generated level: tile-code grids, three sprite layers, and the pools of spells, items
 * and enemies it draws from.
 */
public class Dungeon {
    public int[][] checkCoordinates;
    public int[][] checkCoordinatesMap;
    public int[] initialZoneCoordinates;
    public Sprite[][] spriteSecondLayer;
    public Sprite[][] sprites;
    public Sprite[][] spritesFloor;
    public float[] teleport;
    public boolean dungeonComplete = false;
    public int checked = 0;
    private int category = 0;
    private int unlock_boss_battle = 0;
    private Array<Node> nodes = new Array<>();
    private ArrayList<Chest> chests = new ArrayList<>();
    private ArrayList<Book> books = new ArrayList<>();
    private ArrayList<Shop> shops = new ArrayList<>();
    private GraphImp groundGraph = new GraphImp();
    public ArrayList<Spell> spellsLow = new ArrayList<>();
    public ArrayList<Spell> spellsMedium = new ArrayList<>();
    public ArrayList<Spell> spellsHigh = new ArrayList<>();
    public ArrayList<Item> consumiblesLow = new ArrayList<>();
    public ArrayList<Item> consumiblesMid = new ArrayList<>();
    public ArrayList<Item> consumiblesHigh = new ArrayList<>();
    public ArrayList<Item> armorLow = new ArrayList<>();
    public ArrayList<Item> armorMedium = new ArrayList<>();
    public ArrayList<Item> armorHigh = new ArrayList<>();
    public ArrayList<Battle> battles = new ArrayList<>();
    public ArrayList<Enemy> lowEnemies = new ArrayList<>();
    public ArrayList<Enemy> midEnemies = new ArrayList<>();
    public ArrayList<Enemy> highEnemies = new ArrayList<>();
    public ArrayList<Enemy> bossEnemies = new ArrayList<>();

    /**
     * Each enemy gets the next value of c, from 0 up to 19, so inserting or reordering an entry
     * shifts the index of every later enemy. Fire ant and Goblin shaman are the same instance in
     * two tiers. Calling this again appends a second set rather than replacing the first.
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
        e = new Enemy(gm, am, styles, "Small spider", c, 300, 200, 30, 50, 10, 30, 0f, 0f, 0f, 1);
        lowEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Demon statue", c, 350, 200, 25, 60, 0, 40, 0f, 10f, 0f, 1);
        lowEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Fire ant", c, 300, 200, 30, 30, 30, 45, 0f, 25f, 0f, 2);
        lowEnemies.add(e);
        midEnemies.add(e);
        c++;
        e = new Enemy(gm, am, styles, "Goblin charger", c, 250, 200, 20, 80, 20, 30, 0f, 0f, 15f, 1);
        lowEnemies.add(e);
        c++;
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
     * Call this before generateDungeon. Every grid is indexed [row][column], that is
     * [height][width].
     */
    public void reserveDungeon(int heightDungeon, int widthDungeon) {
        initialZoneCoordinates = new int[2];
        checkCoordinates = new int[heightDungeon][widthDungeon];
        checkCoordinatesMap = new int[heightDungeon][widthDungeon];
        sprites = new Sprite[heightDungeon][widthDungeon];
        spriteSecondLayer = new Sprite[heightDungeon][widthDungeon];
        spritesFloor = new Sprite[heightDungeon][widthDungeon];
        teleport = new float[2];
    }

    public void generateDungeon(int heightDungeon, int widthDungeon, int widthRoom, int heightRoom, AssetManager am) {
        unlock_boss_battle = 0;
        // The arrays must already exist from reserveDungeon. Their sizes come from that call, not
        // from the heightDungeon and widthDungeon passed here.
        for (int i = 0; i < checkCoordinates.length; i++) {
            for (int j = 0; j < checkCoordinates[i].length; j++) {
                checkCoordinates[i][j] = 0;
                checkCoordinatesMap[i][j] = 0;
                sprites[i][j] = null;
                spriteSecondLayer[i][j] = null;
                spritesFloor[i][j] = null;
            }
        }

        proceduralDungeon(checkCoordinates, heightDungeon, widthDungeon, widthRoom, heightRoom);
        joinRooms(checkCoordinates, widthRoom, heightRoom, heightDungeon, widthDungeon, chests, books, shops, battles, initialZoneCoordinates, category, teleport);

        for (int i = 0; i < chests.size(); i++) {
            chests.get(i).setSprites(am);
        }
        for (int i = 0; i < books.size(); i++) {
            books.get(i).setSprites(am);
        }
        // This uses integer division, so 7 battles give 2 and fewer than 3 give 0.
        unlock_boss_battle = battles.size() / 3;
        // This runs after joinRooms and before the ground graph is built, so the graph reads the
        // final value at the start cell.
        checkCoordinates[initialZoneCoordinates[0]][initialZoneCoordinates[1]] = 2;
        // The grid must have at least one row here, or checkCoordinates[0] throws.
        GraphGenerator.createNodes(checkCoordinates.length, checkCoordinates[0].length, nodes);
        groundGraph = GraphGenerator.generateGroundGraph(checkCoordinates);

        fillDungeon(spritesFloor, checkCoordinates, sprites, spriteSecondLayer, am.get("New/MoreDecoration.atlas", TextureAtlas.class), am.get("New/New.txt", TextureAtlas.class), heightDungeon, widthDungeon);

        for (int i = 0; i < checkCoordinatesMap.length; i++) {
            for (int j = 0; j < checkCoordinatesMap[i].length; j++) {
                checkCoordinatesMap[i][j] = 0;
            }
        }

        // This is set only after every step above has finished. An exception part way through
        // leaves it unchanged.
        dungeonComplete = true;
    }

    // Lays out a grid of rooms: corner and border cells get wall tile codes,
    // the inside becomes floor (2) and each room's centre is marked with 1.
    private void proceduralDungeon(int [][] checkCoordinates, int height, int width, int widthRoom, int heightRoom) {
        // Integer division already truncates, so Math.floor changes nothing. For widthRoom 11 this
        // gives 5, and a room spans offsets -5..5, which is 11 cells. An even width such as 10
        // also gives 5 and spans 11 cells, so neighbouring rooms one step apart share a border
        // column.
        int floorWidth = (int) Math.floor(widthRoom / 2);
        int floorHeight = (int) Math.floor(heightRoom / 2);

        // Starting at 18 keeps x - floorHeight non-negative only while floorHeight <= 18. The
        // bound x < height - floorHeight keeps x + floorHeight inside the grid.
        for (int x = 18; x < height - floorHeight; x += heightRoom) {
            for (int y = 18; y < width - floorWidth; y += widthRoom) {
                for (int i = -floorHeight; i <= floorHeight; i++) {
                    for (int j = -floorWidth; j <= floorWidth; j++) {
                        // Corners are tested before the edge branch because every corner also
                        // matches the edge condition and would otherwise get an edge code.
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
                            checkCoordinates[x + i][y + j] = 2;
                        }
                    }
                }
                // The centre is written after the loops so the floor value 2 never overwrites it.
                checkCoordinates[x][y] = 1;
            }
        }
    }

}
