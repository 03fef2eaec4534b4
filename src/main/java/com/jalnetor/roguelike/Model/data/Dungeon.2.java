package com.jalnetor.roguelike.Model.data;

import java.util.ArrayList;

public class Dungeon {

    /**
     * Tile codes indexed [row][column]; the first index is called X throughout this class.
     */
    public int[][] checkCoordinates;

    /**
     * Holds [row, column] of the start room centre; must have length of at least 2.
     */
    public int[] initialZoneCoordinates;

    /**
     * Isometric x and y of the teleport room, written only for categories 0 and 1.
     */
    public float[] teleport;

    private ArrayList<Chest> chests = new ArrayList<>();
    private ArrayList<Book> books = new ArrayList<>();
    private ArrayList<Shop> shops = new ArrayList<>();
    public ArrayList<Battle> battles = new ArrayList<>();

    /**
     * Rebuilds the grid and the chest, book and battle lists in place for one zone category: 0, 1
     * or 2. Cells equal to 1 are read as room centres. shops is not cleared; it needs an entry at
     * index category, and index 2 is filled only when exactly three shops exist. Any other
     * category value gets corridors and a start room but no zone content.
     */
    private void joinRooms(int[][] checkCoordinates, int widthRoom, int heightRoom, int height, int width,
                           ArrayList<Chest> chests, ArrayList<Book> books,
                           ArrayList<Shop> shops, ArrayList<Battle> battles,
                           int[] initialZoneCoordinates, int category, float[] teleport) {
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
        int lowZone = 0;
        int midZone = 0;
        int highZone = 0;
        int random;

        chests.clear();
        books.clear();
        battles.clear();

        // Integer division: a widthRoom of 9 gives 4, the offset from a centre to its edge column.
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

        // Row-major scan: X takes the row index and Y the column index.
        for (int i = 0; i < checkCoordinates.length; i++)
            for (int j = 0; j < checkCoordinates[i].length; j++)
                if (checkCoordinates[i][j] == 1) {
                    centersX.add(i);
                    centersY.add(j);
                }

        // Both lists are passed together and must stay index-aligned. Corridors below are built
        // only between the centres left after this call.
        removeRooms(checkCoordinates, centersX, centersY, widthRoom, heightRoom);

        for (int i = 0; i < centersX.size(); i++) {
            centersIsoX.add(twoDToIsoX(centersX.get(i), centersY.get(i)));
            centersIsoY.add(twoDToIsoY(centersX.get(i), centersY.get(i)));
            // j starts at i, so each pair is visited once. Centres whose distance() is below 70
            // are joined.
            for (int j = i; j < centersX.size(); j++) {
                if (distance(centersX.get(i), centersY.get(i), centersX.get(j), centersY.get(j)) < 70.0)
                    corridor(checkCoordinates, centersX.get(i), centersY.get(i), centersX.get(j), centersY.get(j));
            }
        }

        // Needs at least one centre. The chosen start room is removed from both lists, so it never
        // becomes a teleport, special room or battle.
        random = (int) (Math.random() * centersX.size());
        initialZoneCoordinates[0] = centersX.get(random);
        initialZoneCoordinates[1] = centersY.get(random);
        centersX.remove(random);
        centersY.remove(random);
        checkCoordinates[initialZoneCoordinates[0]][initialZoneCoordinates[1]] = 5000;

        if (category == 0) {
            for (int i = 0; i < centersX.size(); i++) {
                lowZoneX.add(centersX.get(i));
                lowZoneY.add(centersY.get(i));
            }
            // Integer division happens before Math.ceil, so 12 rooms give 2 and 4 rooms give 0.
            // The loop below then picks this count plus one special rooms.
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
        // Flat lists of x, y pairs, two entries per special room.
        ArrayList<Integer> specialMidZones = new ArrayList<>();
        ArrayList<Integer> specialHighZones = new ArrayList<>();

        int teleportX = 0, teleportY = 0;
        //PRIMERA ZONA
        if (category == 0) {
            // Math.random() * (size - 1) yields an index from 0 to size - 2. With a single room
            // left the index is always 0.
            random = (int) (Math.random() * (lowZoneX.size() - 1));
            teleport[0] = twoDToIsoX(lowZoneX.get(random), lowZoneY.get(random));
            teleport[1] = twoDToIsoY(lowZoneX.get(random), lowZoneY.get(random));

            // The teleport room is linked straight to the start room before any special rooms are
            // chosen.
            corridor(checkCoordinates, initialZoneCoordinates[0], initialZoneCoordinates[1], lowZoneX.get(random), lowZoneY.get(random));
            teleportX = lowZoneX.get(random);
            teleportY = lowZoneY.get(random);
            lowZoneX.remove(random);
            lowZoneY.remove(random);

            // Each special room is removed from the zone list and joined by a corridor to a
            // different room still in the list. Every pass needs at least three rooms left,
            // because with two both picks are always 0.
            for (int i = 0; i < lowZone + 1; i++) {
                random = (int) (Math.random() * (lowZoneX.size() - 1));
                int randomIsolatedRooms = (int) (Math.random() * (lowZoneX.size() - 1));
                while (random == randomIsolatedRooms) {
                    randomIsolatedRooms = (int) (Math.random() * (lowZoneX.size() - 1));
                }
                corridor(checkCoordinates, lowZoneX.get(randomIsolatedRooms), lowZoneY.get(randomIsolatedRooms), lowZoneX.get(random), lowZoneY.get(random));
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
            // The loop stops one pair short, so the last special room gets no chest or book and is
            // given to the shop below. For example, three special rooms give two chest rooms and
            // one shop room.
            for (int i = 0; i < specialLowZones.size() - 2; i += 2) {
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
                // The chest sits one column right of the centre and the book one column left; the
                // last argument carries the category.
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
                // Shifts the sprite left by half its width so it is centred horizontally on the
                // cell's isometric point.
                book.getSpriteMap().setX(book.getSpriteMap().getX() - ((float) book.getSpriteMap().getWidth() / 2f));

                // Writes reach 5 rows up, floorHeight rows and columns out, and 4 columns right of
                // the centre, so special rooms must lie at least that far from the grid border.
                checkCoordinates[specialLowZones.get(i) - 2][specialLowZones.get(i + 1) - 2] = 26;
                checkCoordinates[specialLowZones.get(i) - 2][specialLowZones.get(i + 1) + 2] = 26;
                checkCoordinates[specialLowZones.get(i) + 2][specialLowZones.get(i + 1) - 2] = 26;
                checkCoordinates[specialLowZones.get(i) + 2][specialLowZones.get(i + 1) + 2] = 26;
                checkCoordinates[specialLowZones.get(i)][specialLowZones.get(i + 1)] = 2;
                checkCoordinates[specialLowZones.get(i) - floorHeight][specialLowZones.get(i + 1) + 4] = 42;
                checkCoordinates[specialLowZones.get(i) - 5][specialLowZones.get(i + 1) - floorWidth] = 41;

                // Chests and books are added in pairs so that index i refers to the same room in
                // the marking loop further down.
                chests.add(chest);
                books.add(book);
            }

            // Takes the last x, y pair of the flat special list for the shop of this category.
            shops.get(0).setBaseX(specialLowZones.get(specialLowZones.size() - 2));
            shops.get(0).setBaseY(specialLowZones.get(specialLowZones.size() - 1));
            shops.get(0).setX(twoDToIsoX(shops.get(0).getBaseX(), shops.get(0).getBaseY()));
            shops.get(0).setY(twoDToIsoY(shops.get(0).getBaseX(), shops.get(0).getBaseY()));
            shops.get(0).getMapSprite().setX(twoDToIsoX(shops.get(0).getBaseX(), shops.get(0).getBaseY()));
            shops.get(0).getMapSprite().setY(twoDToIsoY(shops.get(0).getBaseX(), shops.get(0).getBaseY()));

            checkCoordinates[shops.get(0).getBaseX()][shops.get(0).getBaseY()] = 72;

            // Every room not used as teleport or special becomes a battle created with 1.
            for (int i = 0; i < lowZoneX.size(); i++) {
                Battle battle = new Battle(lowZoneX.get(i), lowZoneY.get(i), 1);
                battle.setIsoX(twoDToIsoX(lowZoneX.get(i), lowZoneY.get(i)));
                battle.setIsoY(twoDToIsoY(lowZoneX.get(i), lowZoneY.get(i)));
                battles.add(battle);
            }
        }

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
                book.getSpriteMap().setX(book.getSpriteMap().getX() - ((float) book.getSpriteMap().getWidth() / 2f));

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
            // Stops two pairs short. The pair at size - 4 goes to the shop and the pair at size -
            // 2 goes to the battle created with 0, so this category needs at least two special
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
                book.getSpriteMap().setX(book.getSpriteMap().getX() - ((float) book.getSpriteMap().getWidth() / 2f));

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

            corridor(checkCoordinates, specialHighZones.get(specialHighZones.size() - 2), specialHighZones.get(specialHighZones.size() - 1), initialZoneCoordinates[0], initialZoneCoordinates[1]);

            Battle battle = new Battle(specialHighZones.get(specialHighZones.size() - 2),
                    specialHighZones.get(specialHighZones.size() - 1),
                    0);
            battle.setIsoX(twoDToIsoX(specialHighZones.get(specialHighZones.size() - 2), specialHighZones.get(specialHighZones.size() - 1)));
            battle.setIsoY(twoDToIsoY(specialHighZones.get(specialHighZones.size() - 2), specialHighZones.get(specialHighZones.size() - 1)));
            battles.add(battle);
            // Shop 2 is placed only when the list holds exactly three shops.
            if (shops.size() == 3) {
                shops.get(2).setBaseX(specialHighZones.get(specialHighZones.size() - 4));
                shops.get(2).setBaseY(specialHighZones.get(specialHighZones.size() - 3));
                shops.get(2).setX(twoDToIsoX(shops.get(2).getBaseX(), shops.get(2).getBaseY()));
                shops.get(2).setY(twoDToIsoY(shops.get(2).getBaseX(), shops.get(2).getBaseY()));
                shops.get(2).getMapSprite().setX(twoDToIsoX(shops.get(2).getBaseX(), shops.get(2).getBaseY()));
                shops.get(2).getMapSprite().setY(twoDToIsoY(shops.get(2).getBaseX(), shops.get(2).getBaseY()));

                checkCoordinates[shops.get(2).getBaseX()][shops.get(2).getBaseY()] = 72;
            }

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
                if (checkCoordinates[i][j] == 2 || checkCoordinates[i][j] == 0) {
                    continue;
                }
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
        // This must stay after the pass above, because nearly every rule there keys on 80; turning
        // 80 into 2 earlier would leave those rules nothing to match.
        for (int i = 0; i < checkCoordinates.length; i++) {
            for (int j = 0; j < checkCoordinates[i].length; j++) {
                if (checkCoordinates[i][j] == 80) {
                    checkCoordinates[i][j] = 2;
                }
            }
        }

        // Receives the centres without the start room, which was removed earlier.
        improveDungeon(checkCoordinates, centersX, centersY, floorHeight);

        //PONER EL TELEPORT
        if (category == 0 || category == 1) {
            checkCoordinates[teleportX][teleportY] = 69;
        }

        // Chest and book cells are marked after all tile passes so that none of those passes
        // overwrites them. This relies on both lists having the same length.
        for (int i = 0; i < chests.size(); i++) {
            checkCoordinates[chests.get(i).getMatrixX()][chests.get(i).getMatrixY()] = 54;
            checkCoordinates[books.get(i).getMatrixX()][books.get(i).getMatrixY()] = 62;
        }

        // Battle cells are reset last, overriding whatever the passes wrote at those room centres.
        for (int i = 0; i < battles.size(); i++) {
            checkCoordinates[battles.get(i).getBaseX()][battles.get(i).getBaseY()] = 2;
        }
    }

}
