package com.jalnetor.roguelike.Model.data;

import java.util.ArrayList;

public class Dungeon {

    public int[][] checkCoordinates;

    /**
     * Carves an L-shaped corridor three cells wide. It runs first along the first index at row y1
     * from x1 to x2, then along the second index at x2 from y1 to y2. Side cells are overwritten
     * whatever they hold; only the centre cell keeps a 1. There are no bounds checks, so every
     * cell within one step of the path, and the cell one past x2 at the turn, must lie inside the
     * array. Example: (10,5) to (14,9) fills x 10..14 at y 4..6 and adds (15,4) and (15,6). It
     * then fills column 14, with 13 and 15 beside it, for y 5..9, and sets (10,5) and (14,9) to 1.
     */
    private void corridor(int[][] checkCoordinates, int x1, int y1, int x2, int y2) {
        int oldX1 = x1;
        // This is the length of the first leg. It is 0 when both points share the first index, and
        // the leg is then skipped.
        int distance = Math.abs(x1 - x2); //Distancia desde room.x hasta room2.x
        int option; //Decide la direccion del pasillo
        if (x1 < x2) {
            option = 1;
        } else {
            option = 2;
        }
        if (distance != 0) { //Si distance == 0 quiere decir que las salas estan alineadas sobre el mismo eje X.
            if (option == 1) { //room.x esta mas a la izquierda
                for (int i = 0; i <= distance; i++) {
                    //Suelo central
                    if (checkCoordinates[x1 + i][y1] != 1) {
                        checkCoordinates[x1 + i][y1] = 80;
                    }
                    checkCoordinates[x1 + i][y1 + 1] = 80;
                    checkCoordinates[x1 + i][y1 - 1] = 80;
                }
                // Carries both side walls one cell past the turn column so the corner where the
                // second leg starts is covered. This is skipped when distance is 0, since no first
                // leg is drawn.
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
                // Mirror of the corner cells above, one cell below x2 because this leg runs toward
                // lower indices.
                checkCoordinates[x1 - distance - 1][y1 + 1] = 80;
                checkCoordinates[x1 - distance - 1][y1 - 1] = 80;
                //Se desplaza X1
                x1 -= distance;
            }
        }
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
        // y1 is never moved, so this marks the corridor's start cell and the next line its end
        // cell with 1. The centre-floor checks above skip cells already holding 1, so endpoints
        // from earlier corridors survive when later corridors cross them.
        checkCoordinates[oldX1][y1] = 1;
        checkCoordinates[x2][y2] = 1;
    }

    //Eliminar salas de padding
    private void removeRooms(int[][] checkCoordinates, ArrayList<Integer> xCenter, ArrayList<Integer> yCenter, int widthRoom, int heightRoom) {
        // Integer division already halves the sizes, so floor changes nothing. The cleared block
        // spans ±floorHeight on the first index and ±floorWidth on the second. For example,
        // widthRoom 7 and heightRoom 5 clear 5 cells along the first index by 7 along the second.
        int floorWidth = (int) Math.floor(widthRoom / 2);
        int floorHeight = (int) Math.floor(heightRoom / 2);
        ArrayList<Integer> xComprobation = new ArrayList<>();
        ArrayList<Integer> yComprobation = new ArrayList<>();
        int o, i, j, sizeR;
        sizeR = xCenter.size();
        for (o = 0; o < xCenter.size(); o++) {
            // (int)(Math.random()*100) is 0..99, so 26..99 gives a 74% chance to drop a room. A
            // room is dropped only while more than 15 are counted, so sizeR never falls below 15
            // in this pass.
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
        // The caller's lists are emptied and refilled with survivors, so the result comes back
        // through xCenter and yCenter. yCenter must be at least as long as xCenter or get(o)
        // throws.
        xCenter.clear();
        yCenter.clear();
        sizeR = xComprobation.size();
        for (o = 0; o < xComprobation.size(); o++) {
            // A room stays if the cell one room width back on the first index and the cell one
            // room height back on the second both hold 0, or once 15 or fewer remain. Rooms
            // cleared earlier in this loop already read as 0, so list order changes the outcome.
            // Centres must sit at least widthRoom and heightRoom from the low edges.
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
        // Decorates two walls of each room: the one sizeRoom back on the first index and the one
        // sizeRoom back on the second. Props go on the wall line itself and on the row just inside
        // it (noWallSize). Offsets reach -7..+6 on the first index and -5..+5 on the second, so
        // each centre needs that margin plus sizeRoom inside the array.
        int random;
        int noWallSize;
        noWallSize = sizeRoom - 1;
        //Primero excepciones (paredes y columnas a la derecha e izquierda)
        for (int i = 0; i < centersX.size(); i++) {
            // This is read before anything is written on this wall. A 2 here selects the layout
            // below, which never touches the centre cell of the wall.
            if (checkCoordinates[centersX.get(i) - sizeRoom][centersY.get(i)] != 2) { //Habitacion libre por la izquierda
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
                // One roll drives both halves of this wall, so both sides always come from the
                // same band; for example, 15 places 31 on both sides. Rolls of 60..99 leave the
                // wall bare, a 40% chance.
                random = ((int) (Math.random() * (100)));
                if (random < 60) {
                    //Con mirrillas
                    if (random < 10) {
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 4] = 32;  //Mirrilla sin soporte
                    } else if (random < 20) {
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 4] = 31; //Mirrilla con soporte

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
                        // Rolls of 40..49 put a 14 at -5. The 50..59 band below writes 32 at the
                        // same spot.
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 5] = 14;
                    } else {
                        //Vacio
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) - 5] = 32;
                    }
                }
                if (random < 60) {
                    //Con antorchas
                    if (random < 10) {
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 3] = 32;  //Mirrilla sin soporte
                        checkCoordinates[centersX.get(i) - sizeRoom][centersY.get(i) + 4] = 29; // Retrato a ambos lados
                    } else if (random < 20) {
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 3] = 31; //Mirrilla con soporte
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 4] = 17; //Pilar con enredadera en el medio
                        checkCoordinates[centersX.get(i) - noWallSize][centersY.get(i) + 5] = 31; //Mirrilla con soporte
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
                // 0..49 gives the first layout, so each layout has an even chance.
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
                // Unlike the first wall, left and right get separate rolls here, so each side is
                // left bare with its own 40% chance.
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
                        // This is the farthest reach on the first index, 7 below the centre, so it
                        // sets the low-edge margin for centres.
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
                        // This is the farthest reach on the first index above the centre, 6 cells.
                        checkCoordinates[centersX.get(i) + 6][centersY.get(i) - sizeRoom] = 41; // Jarron
                    }
                }
            }
        }
    }
}
