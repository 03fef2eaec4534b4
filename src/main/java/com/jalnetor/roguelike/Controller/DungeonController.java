package com.jalnetor.roguelike.Controller;

import com.badlogic.gdx.ai.pfa.indexed.IndexedAStarPathFinder;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.jalnetor.roguelike.Model.DragAndDrop.InventoryActor;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotActor;
import com.jalnetor.roguelike.Model.Pathfinding.GraphGenerator;
import com.jalnetor.roguelike.Model.Pathfinding.GraphImp;
import com.jalnetor.roguelike.Model.Pathfinding.HeuristicImp;
import com.jalnetor.roguelike.Model.Pathfinding.Node;
import com.jalnetor.roguelike.Model.Resource.Styles;
import com.jalnetor.roguelike.Model.data.Battle;
import com.jalnetor.roguelike.Model.data.Book;
import com.jalnetor.roguelike.Model.data.Chest;
import com.jalnetor.roguelike.Model.data.Credit;
import com.jalnetor.roguelike.Model.data.Enemy;
import com.jalnetor.roguelike.Model.data.Item;
import com.jalnetor.roguelike.Model.data.Shop;
import com.jalnetor.roguelike.Model.data.Spell;
import com.jalnetor.roguelike.View.RogueView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Esta clase contiene gran parte de la lógica del juego.
 */
public class DungeonController {
    /**
     * Función para calcular la distancia entre dos puntos.
     *
     * @param fromXHero  Primer punto en coordenadas en X.
     * @param fromYHero  Primer punto en coordenadas en Y.
     * @param toXEnemy   Segundo punto en coordenadas en X.
     * @param toYEnemy   Segundo punto en coordenadas en Y.
     *
     * @return   Número double que devuelve la distancia
     */
    private double distance(int fromXHero, int fromYHero, int toXEnemy, int toYEnemy)
    {
        double x = fromXHero - toXEnemy;
        double y = fromYHero - toYEnemy;

        return Math.sqrt(x*x+y*y);
    }

    /**
     *  Función que sustituye a la primera función de distancia para poder utilizarla cuando no se
     *  dispone de números enteros y pasamos números en punto flotante.
     *
     * @return   Número double que devuelve la distancia
     */
    private double distance(float fromXHero, float fromYHero, float toXEnemy, float toYEnemy)
    {
        double x = fromXHero - toXEnemy;
        double y = fromYHero - toYEnemy;

        return Math.sqrt(x*x+y*y);
    }

    /**
     * Crea los enemigos que participarán en una batalla y los añade a la matriz de enemigos.
     * Los enemigos pueden repetirse entre ellos.
     *
     * @param realEnemies   Matriz de enemigos que participaran en la batalla.
     * @param possibleEnemies   Matriz que contiene los enemigos disponibles para participar en la batalla.
     */
    public void createEnemiesToBattle(ArrayList<Enemy> realEnemies, ArrayList<Enemy> possibleEnemies) {

        int random = (int) (Math.random()*4 + 1);       //nos aseguramos de que el número de enemigos nunca será 0

        for(int j = 0; j < random; j++) {
            int randomEnemy = (int) (Math.random() * possibleEnemies.size());
            Enemy enemy = new Enemy(possibleEnemies.get(randomEnemy));
            realEnemies.add(enemy);
        }
    }

    /**
     * Función que convierte coordenadas del mundo isométrico a coordenadas de baldosa y devuelve la coordenada X.
     *
     * @param x   Posición en el eje x del mundo isométrico.
     * @param y   Posición en el eje y del mundo isométrico.
     *
     * @return   Posición en el eje x en baldosas.
     */
    public float IsoToCartesianX(float x, float y) {
        return ((x / 32f) + (y / 16f)) / 2f;
    }

    /**
     * Función que convierte coordenadas del mundo isométrico a coordenadas de baldosa y devuelve la coordenada Y.
     *
     * @param x   Posición en el eje x del mundo isométrico.
     * @param y   Posición en el eje y del mundo isométrico.
     *
     * @return   Posición en el eje y en baldosas.
     */
    public float IsoToCartesianY(float x, float y) {
        return (y / 16f - (x / 32f)) / 2f;
    }
    /**
     * Función que convierte coordenadas de baldosa a coordenadas del mundo isométrico y devuelve la coordenada X.
     *
     * @param x   Posición en el eje x en baldosas.
     * @param y   Posición en el eje y en baldosas.
     *
     * @return   Posición en el eje x del mundo isométrico.
     */
    public float twoDToIsoX(int x, int y)
    {
        return (x - y) * 32;
    }
    /**
     * Función que convierte coordenadas de baldosa a coordenadas del mundo isométrico y devuelve la coordenada Y.
     *
     * @param x   Posición en el eje x en baldosas.
     * @param y   Posición en el eje y en baldosas.
     *
     * @return   Posición en el eje y del mundo isométrico.
     */
    public float twoDToIsoY(int x, int y)
    {
        return (x + y) * 16;
    }

    /**
     * Función que realiza el movimiento del personaje si se ha calculado una ruta válida.
     *
     * @param widthWorld   Anchura del mundo del mapa en número de baldosas.
     * @param character    Objeto de tipo Personaje del cual queremos mover en el mapa.
     */
    public void followPath(int widthWorld, com.jalnetor.roguelike.Model.data.Character character)
    {
        int movements = 0;
        int pastHeroX = -1,pastHeroY = -1;

        character.setLastHeroX(IsoToCartesianX(character.getX(), character.getY()));
        character.setLastHeroY(IsoToCartesianY(character.getX(), character.getY()));

        if(character.getPath() == 0) {
            SequenceAction actions = new SequenceAction();
            Iterator<Node> iter = character.getResultPath().iterator();

            while (iter.hasNext()) {
                Node node = iter.next();
                iter.remove();

                character.setHeroX(node.getIndex() / widthWorld);
                character.setHeroY(node.getIndex() % widthWorld);

                if(movements != 2) {
                    movements++;
                    if (pastHeroX > character.getHeroX())
                        character.setIdleState(3);
                    else if (pastHeroX < character.getHeroX())
                        character.setIdleState(0);
                    else if (pastHeroY > character.getHeroY())
                        character.setIdleState(1);
                    else if (pastHeroY < character.getHeroY())
                        character.setIdleState(2);

                    pastHeroX = character.getHeroX();
                    pastHeroY = character.getHeroY();
                }

                float twoDToIsoX = twoDToIsoX(character.getHeroX(), character.getHeroY());
                float twoDToIsoY = twoDToIsoY(character.getHeroX(), character.getHeroY());

                MoveToAction actionMove = new MoveToAction();
                actionMove.setPosition(twoDToIsoX, twoDToIsoY);
                actionMove.setDuration(.3f);

                actions.addAction(actionMove);
            }

            character.addAction(actions);
        }
        character.setPath(1);
    }
    /**
     * Función que realiza el movimiento del enemigo dentro de la batalla si se ha calculado una ruta válida.
     *
     * @param widthWorld   Anchura del mundo del mapa en número de baldosas.
     * @param enemy        Objeto de tipo Personaje enemigo del cual queremos mover en el mapa.
     */
    public void followPathEnemy(int widthWorld, Enemy enemy)
    {
        if(enemy.getPath() == 0) {
            SequenceAction actions = new SequenceAction();
            Iterator<Node> iter = enemy.resultPath.iterator();

            while (iter.hasNext()) {
                Node node = iter.next();
                iter.remove();

                enemy.setBaseX(node.getIndex() / widthWorld);
                enemy.setBaseY(node.getIndex() % widthWorld);


                float twoDToIsoX = twoDToIsoX(enemy.getBaseX(), enemy.getBaseY());
                float twoDToIsoY = twoDToIsoY(enemy.getBaseX(), enemy.getBaseY());

                MoveToAction actionMove = new MoveToAction();
                actionMove.setPosition(twoDToIsoX, twoDToIsoY);
                actionMove.setDuration(.3f);

                actions.addAction(actionMove);
            }

            enemy.addAction(actions);
        }
        enemy.setPath(1);
    }

    /**
     * Función que comprueba si es válida una posición dentro de la matriz, introduciendo unas coordenadas
     * en baldosas con valores de tipo float.
     *
     * @param checkCoordinates   Matriz de checkeo de walkables del mundo.
     * @param x                   Coordenada en X en baldosas.
     * @param y                   Coordenada en Y en baldosas.
     * @param number              Número entero que identifica un tipo de baldosa en el mapa.
     *
     * @return   Valor booleano que indica si la baldosa que se encuentra situada en esa posición es válida.
     */
    public boolean checkElement(int[][] checkCoordinates, float x, float y,int number) {

        boolean valid = false;

        int newX = (int) x;
        int newY = (int) y;
        float decimalX = x - newX;
        float decimalY = y - newY;

        if (decimalX > 0.5)
            newX = newX + 1 - 4;
        else
            newX -= 4;

        if (decimalY > 0.5)
            newY = newY + 1 - 3;
        else
            newY -= 3;

        if (newX >= 0 && newX < checkCoordinates.length && newY >= 0 && newY < checkCoordinates[0].length)
            if (checkCoordinates[newX][newY] == number)
                valid = true;

        return valid;
    }
    /**
     * Función que comprueba si es válida una posición dentro de la matriz y desplaza al personaje
     * hasta esta con unas coordenadas de tipo float, particular de la batalla.
     *
     * @param nodes          Array de nodos para la creación del grafo que calcula las rutas por el mapa.
     * @param checkCoordinates   Matriz de checkeo de walkables válidos del mundo de la batalla.
     * @param character          Personaje que se va a desplazar por el mapa.
     * @param widthRoom          Anchura del mundo en baldosas.
     * @param camera             Cámara del juego.
     * @param actualMouseX       Posición X en la que se aprieta el botón izquierdo del ratón.
     * @param actualMouseY       Posición Y en la que se aprieta el botón izquierdo del ratón.
     * @param viewport           Vista disponible en pantalla.
     * @param xBattle            Posición en X del evento de la batalla.
     * @param yBattle            Posición en Y del evento de la batalla.
     * @param maxDistanceBattle  Mitad del tamaño del área de la batalla usada para crear el grafo.
     *
     * @return   Valor booleano que indica si has realizado un movimiento o no.
     */
    public boolean moveCharacterBattle(Array<Node> nodes,int[][] checkCoordinates, com.jalnetor.roguelike.Model.data.Character character, int widthRoom,
                                        OrthographicCamera camera, int actualMouseX, int actualMouseY, Viewport viewport,int xBattle,int yBattle, int maxDistanceBattle){

        Vector3 worldCoordinates = camera.unproject(new Vector3(actualMouseX, actualMouseY, 0),
                viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(), viewport.getScreenHeight());

        GraphImp graphImp;
        float newX = IsoToCartesianX(worldCoordinates.x, worldCoordinates.y);
        float newY = IsoToCartesianY(worldCoordinates.x, worldCoordinates.y);

        boolean valid = checkElement(checkCoordinates, newX, newY,2);

        if (valid) {
            graphImp = GraphGenerator.generateGroundGraph(checkCoordinates,xBattle - maxDistanceBattle,xBattle + maxDistanceBattle,
                    yBattle - maxDistanceBattle, yBattle + maxDistanceBattle, nodes);

            IndexedAStarPathFinder pathFinder = new IndexedAStarPathFinder(graphImp, false);

            int newXs = ((int) newX);
            int newYs = ((int) newY);
            float decimalX = newX - newXs;
            float decimalY = newY - newYs;

            if (decimalX > 0.5)
                newXs = newXs + 1;
            if (decimalY > 0.5)
                newYs = newYs + 1;

            newXs -= 4;
            newYs -= 3;

            Node end = graphImp.getNodeByXY(newXs, newYs,widthRoom);
            Node start = graphImp.getNodeByXY(character.getHeroX(), character.getHeroY(),widthRoom);

            pathFinder.searchNodePath(start, end, new HeuristicImp(widthRoom), character.getResultPath());

            if (character.getResultPath().getCount() != 0 ) {
                followPath(widthRoom,character);
                return true;
            }
        }
        return false;
    }
    /**
     * Función que comprueba si es válida una posición dentro de la matriz y desplaza al personaje
     * hasta esta con unas coordenadas de tipo float, particular del resto del juego.
     *
     * @param checkCoordinates   Matriz de checkeo de walkables del mundo.
     * @param character          Personaje que se va a desplazar por el mapa.
     * @param widthRoom          Anchura del mundo en baldosas.
     * @param camera             Cámara que se puede mover por el mapa.
     * @param actualMouseX       Posición X en la que se aprieta el botón izquierdo del ratón.
     * @param actualMouseY       Posición Y en la que se aprieta el botón izquierdo del ratón.
     * @param viewport           Vista disponible en pantalla.
     * @param graphImp           Grafo creado para los cálculos de la ruta a seguir.
     *
     * @return   Valor booleano que indica si has realizado un movimiento o no.
     */
    public boolean moveCharacter(int[][] checkCoordinates, com.jalnetor.roguelike.Model.data.Character character, int widthRoom,
                                  OrthographicCamera camera, int actualMouseX, int actualMouseY,
                                  Viewport viewport,GraphImp graphImp){

        Vector3 worldCoordinates = camera.unproject(new Vector3(actualMouseX, actualMouseY, 0),
                viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(), viewport.getScreenHeight());

        float newX = IsoToCartesianX(worldCoordinates.x, worldCoordinates.y);
        float newY = IsoToCartesianY(worldCoordinates.x, worldCoordinates.y);

        boolean valid = checkElement(checkCoordinates, newX, newY,2);
        if(!valid)
            valid = checkElement(checkCoordinates, newX, newY,69);
        if (valid) {

            IndexedAStarPathFinder pathFinder = new IndexedAStarPathFinder(graphImp, false);

            int newXs = ((int) newX);
            int newYs = ((int) newY);
            float decimalX = newX - newXs;
            float decimalY = newY - newYs;

            if (decimalX > 0.5)
                newXs = newXs + 1;
            if (decimalY > 0.5)
                newYs = newYs + 1;

            newXs -= 4;
            newYs -= 3;

            Node end = graphImp.getNodeByXY(newXs, newYs,widthRoom);
            Node start = graphImp.getNodeByXY(character.getHeroX(), character.getHeroY(),widthRoom);

            pathFinder.searchNodePath(start, end, new HeuristicImp(widthRoom), character.getResultPath());

            if (character.getResultPath().getCount() != 0 ) {
                followPath(widthRoom,character);
                return true;
            }
        }
        return false;
    }
    /**
     * Función que comprueba si hay un cofre cerca del héroe durante el desarrollo del juego.
     *
     * @param arrayChest         Array que almacena los cofres que se encuentran cargados en pantalla.
     * @param character           Personaje del héroe que está realizando el movimiento por el mapa.
     * @return                   Primer cofre a menos de 80 unidades del héroe.
     *                               Si no hay ninguno, se devuelve un valor null.
     */
    public Chest checkDistancesChest(ArrayList<Chest> arrayChest, com.jalnetor.roguelike.Model.data.Character character) {

        Chest chest = null;

        for(int i = 0; i < arrayChest.size(); i++) {
            if (distance(arrayChest.get(i).getIsoX(),
                    arrayChest.get(i).getIsoY(), character.getX(), character.getY()) < 80) {
                chest = arrayChest.get(i);
                return chest;
            }
        }

        return chest;
    }
    /**
     * Función que comprueba si hay una estantería de libros cerca del héroe durante el desarrollo del juego.
     *
     * @param arrayBook         Array que almacena las estanterías que se encuentran cargadas en pantalla.
     * @param character          Personaje del héroe que está realizando el movimiento por el mapa.
     * @return                   Primer libro a menos de 80 unidades del héroe.
     *                               Si no hay ninguno, se devuelve un valor null.
     */
    public Book checkDistancesBook(ArrayList<Book> arrayBook, com.jalnetor.roguelike.Model.data.Character character) {

        Book book = null;

        for(int i = 0; i < arrayBook.size(); i++) {
            if (distance(arrayBook.get(i).getIsoX(), arrayBook.get(i).getIsoY(),
                    character.getX(), character.getY()) < 80) {
                book = arrayBook.get(i);
                return book;
            }
        }

        return book;
    }
    /**
     * Función que cambia el valor de una baldosa que se encuentra en la capa de los objetos del mundo por otra
     * textura que se le puede pasar.
     *
     * @param spritesSecondLayer  Matriz de baldosas de la segunda capa del mundo.
     * @param xThird                 Coordenada en X del mundo ortogonal de la baldosa a cambiar.
     * @param yThird                 Coordenada en Y del mundo ortogonal de la baldosa a cambiar.
     * @param xIsoThird              Coordenada en X del mundo isométrico de la baldosa a cambiar.
     * @param yIsoThird              Coordenada en Y del mundo isométrico de la baldosa a cambiar.
     * @param newSprite           Puntero de la nueva textura a añadir.
     */
    public void changeSprite(Sprite[][] spritesSecondLayer,int xThird, int yThird, float xIsoThird, float yIsoThird, Sprite newSprite) {
        spritesSecondLayer[xThird][yThird] = newSprite;

        spritesSecondLayer[xThird][yThird].setPosition(xIsoThird, yIsoThird);
        spritesSecondLayer[xThird][yThird].flip(false, true);
    }
    /**
     * Función que cambia el valor de una baldosa que representa a una posición en una matriz por otra.
     *
     * @param checkCoordinates   Matriz de checkeo de walkables válidos del mundo.
     * @param bottomX                Coordenada en x a cambiar en la matriz.
     * @param bottomY                Coordenada en y a cambiar en la matriz.
     * @param changeNumber           Número por el que cambiaremos el anterior en la matriz.
     */
    public void changeValorMatrix(int[][] checkCoordinates,int bottomX, int bottomY, int changeNumber){
        checkCoordinates[bottomX][bottomY] = changeNumber;
    }
    /**
     * Función que añade un nuevo objeto al inventario del héroe dentro del lootear un cofre.
     * Este item se elige de forma aleatoria entre todos los objetos recibidos.
     *
     * @param itemsArray   Array de objetos que contiene toda la información sobre los ítems que puede coger el héroe.
     * @param inventory    Actor del inventario o de la tabla de Drag And Drop que almacenará al item.
     *
     * @return   El nombre original del objeto que se obtiene finalmente.
     */
    public String addRandomItemStorage(ArrayList<Item> itemsArray, InventoryActor inventory){
        int random = (int)(Math.random()*itemsArray.size());
        Item random_item = itemsArray.get(random);
        inventory.getInventory().storeAlone(random_item,1);
        return random_item.getName();
    }
    /**
     * Función que añade un nuevo hechizo al inventario del héroe dentro del lootear un cofre.
     * Este hechizo se elige de forma aleatoria entre todos los hechizos recibidos.
     *
     * @param spellsArray   Array de hechizos que contiene toda la información sobre los hechizos que puede coger el héroe.
     * @param inventory     Actor del inventario o de la tabla de Drag And Drop que almacenará al hechizo.
     * @return              El nombre original del hechizo que se consigue obtener.
     */
    public String addRandomSpellStorage(ArrayList<Spell> spellsArray, InventoryActor inventory){
        int random = (int)(Math.random()*spellsArray.size());
        Spell random_spell = spellsArray.get(random);
        inventory.getInventory().storeAlone(random_spell,1);
        return random_spell.getName();
    }
    /**
     * Función que comprueba las casillas por las que se extiende la visión del héroe
     * utilizada en mapas dentro del juego.
     *
     * @param worldWidth             	Anchura del mundo para no poder poder moverse por donde no se puede.
     * @param worldHeight            	Altura del mundo para no poder poder moverse por donde no se puede.
     * @param characterXIso             Posición del héroe en coordenadas en x en el mundo isométrico.
     * @param characterYIso             Posición del héroe en coordenadas en y en el mundo isométrico.
     * @param mapVision                 Visión que tendrá el héroe.
     *                                      Origen en la esquina izquierda, visión hasta la esquina derecha,
     *                                      inicio en esquina superior, final en esquina inferior.
     */
    public void checkVision(int worldWidth, int worldHeight, float characterXIso, float characterYIso, int[] mapVision)
    {
        int characterX = (int) IsoToCartesianX(characterXIso, characterYIso);
        int characterY = (int) IsoToCartesianY(characterXIso, characterYIso);

        if (characterX - 17 <= 0) {
            mapVision[0] = 0;
        } else {
            mapVision[0] = characterX - 17;
        }
        if (characterX + 12 >= worldHeight)
            mapVision[1] = worldHeight;
        else
            mapVision[1] = characterX + 12;
        if (characterY - 17 <= 0) {
            mapVision[2] = 0;
        } else {
            mapVision[2] = characterY - 17;
        }
        if (characterY + 14 >= worldWidth)
            mapVision[3] = worldWidth;
        else
            mapVision[3] = characterY + 14;
    }
    /**
     * Función que actualiza los stats del héroe principal teniendo en cuenta los valores de los objetos que tiene puestos en la tabla
     * de Drag And Drop del inventario.
     *
     * @param character             Personaje del jugador al que se le modificarán los atributos.
     */
    public void setStatsCharacter(com.jalnetor.roguelike.Model.data.Character character)
    {
        ArrayList<SlotActor> arraySlots = new ArrayList<SlotActor>(Arrays.asList(character.getSlotHead(),
                character.getSlotNeck(), character.getSlotArmorChest(), character.getSlotBracelet(),
                character.getSlotBelt(), character.getSlotShield(), character.getSlotWeapon(), character.getSlotAmulet(),
                character.getSlotPants(), character.getSlotBoots(), character.getSlotRing1() ));

        int basicHealth = character.getMaxHealth();
        int basicMana = character.getMaxMana();

        character.setMaxHealth( character.getBasicHealth());
        character.setMaxMana(character.getBasicMana());
        character.setDefense(character.getBasicDefense());
        character.setDamage(character.getBasicDamage());
        character.setMagicDamage(character.getBasicMagicDamage());
        character.setMagicDefense(character.getBasicMagicDefense());

        character.setPoisonResistance(character.getBasicPoisonResistance());
        character.setIceResistance(character.getBasicIceResistance());
        character.setFireResistance(character.getBasicFireResistance());

        for (int i = 0; i < arraySlots.size(); i++) {
            if (arraySlots.get(i).getSlot().getItem() != null) {
                character.setMaxHealth(character.getMaxHealth() + arraySlots.get(i).getSlot().getItem().getHealth());
                character.setMaxMana(character.getMaxMana() + arraySlots.get(i).getSlot().getItem().getMana());
                character.setDefense(character.getDefense() + arraySlots.get(i).getSlot().getItem().getArmor());
                character.setDamage(character.getDamage() + arraySlots.get(i).getSlot().getItem().getDamage());
                character.setMagicDamage(character.getMagicDamage() + arraySlots.get(i).getSlot().getItem().getMagicDamage());
                character.setMagicDefense(character.getMagicDefense() + arraySlots.get(i).getSlot().getItem().getMagicDefense());

                character.setPoisonResistance(character.getPoisonResistance() + arraySlots.get(i).getSlot().getItem().getPoisonResistance());
                character.setIceResistance(character.getIceResistance() + arraySlots.get(i).getSlot().getItem().getColdResistance());
                character.setFireResistance(character.getFireResistance() + arraySlots.get(i).getSlot().getItem().getFireResistance());
            }
        }
        //mantenemos la proporción de vida y maná respecto a los nuevos máximos
        character.setHealth((int)((character.getHealth()*1.0f/(basicHealth*1.0f))*character.getMaxHealth()));
        character.setMana((int)((character.getMana()*1.0f/(basicMana*1.0f))*character.getMaxMana()));

        if(character.getHealth() > character.getMaxHealth())
            character.setHealth(character.getMaxHealth());
        if(character.getMana() > character.getMaxMana())
            character.setMana(character.getMaxMana());
    }
    /**
     * Función que actualiza los textos con los stats del héroe, más conocido como Character, en la interfaz
     * dentro de los mapas del juego.
     *
     * @param character             Personaje del jugador al que se le modificarán los atributos.
     * @param characterStatsText    Array de Label que contiene las etiquetas con cada atributo del héroe.
     */
    public void updateInfoCharacter(com.jalnetor.roguelike.Model.data.Character character, ArrayList<Label> characterStatsText )
    {
        characterStatsText.get(0).setText("Health: " + character.getHealth() + "/" + character.getMaxHealth());
        characterStatsText.get(1).setText("Mana: " + character.getMana() + "/" + character.getMaxMana());
        characterStatsText.get(2).setText("Defense: " + character.getDefense());
        characterStatsText.get(3).setText("Damage: " + character.getDamage());
        characterStatsText.get(4).setText("Magic damage: " + character.getMagicDamage());
        characterStatsText.get(5).setText("Magic defense: " + character.getMagicDefense());

        characterStatsText.get(6).setText("Poison resistance: " + character.getPoisonResistance() + "%");
        characterStatsText.get(7).setText("Cold resistance: " + character.getIceResistance() + "%");
        characterStatsText.get(8).setText("Fire resistance: " + character.getFireResistance() + "%");

        characterStatsText.get(9).setText("Money: " + character.getMoney() + " coins" );
    }
    /**
     * Función que comprueba las casillas visibles del mapa del juego alrededor de una posición.
     *
     * @param worldWidth             	Anchura del mundo para no poder poder moverse por donde no se puede.
     * @param worldHeight            	Altura del mundo para no poder poder moverse por donde no se puede.
     * @param characterXIso             Posición de la cámara en coordenadas en x en el mundo isométrico.
     * @param characterYIso             Posición de la cámara en coordenadas en y en el mundo isométrico.
     * @param mapVision                 Visión resultante.
     *                                      Origen en la esquina izquierda, visión hasta la esquina derecha,
     *                                      inicio en esquina superior, final en esquina inferior.
     */
    public void checkVisionMap(int worldWidth, int worldHeight, float characterXIso,
                                      float characterYIso, int[] mapVision)
    {
        int characterX = (int) IsoToCartesianX(characterXIso, characterYIso);
        int characterY = (int) IsoToCartesianY(characterXIso, characterYIso);

        if (characterX - 50 <= 0)
            mapVision[0] = 0;
        else
            mapVision[0] = characterX - 50;
        if (characterX + 50 >= worldHeight)
            mapVision[1] = worldHeight;
        else
            mapVision[1] = characterX + 50;
        if (characterY - 50 <= 0)
            mapVision[2] = 0;
        else
            mapVision[2] = characterY - 50;
        if (characterY + 50 >= worldWidth)
            mapVision[3] = worldWidth;
        else
            mapVision[3] = characterY + 50;
    }
    /**
     * Esta función ayuda a añadir una serie de objetos al inventario del mercader de forma aleatoria
     * para la compra y venta entre el héroe y este.
     *
     * @param shop                   Actor que contiene el inventario del mercader con los objetos que tiene a la venta.
     * @param items                  Array del total de objetos aparecen en el juego.
     */
    public void createItemsToSell(Shop shop, ArrayList<Item> items)
    {
        for(int i = 0; i < shop.getShopInventory().getSlotActors().size(); i++) {
            int randomIndex = (int) (Math.random() * items.size());
            int randomMoney = (int) (Math.random() * (items.get(randomIndex).getMoneyRangeUp() -
                    items.get(randomIndex).getMoneyRangeDown() ) + items.get(randomIndex).getMoneyRangeDown() );
            items.get(randomIndex).setMoney(randomMoney);
            shop.getShopInventory().getSlotActors().get(i).getSlot().add(items.get(randomIndex), 1);
        }
    }
    /**
     * Función que permite saber si algún mercader se ha acercado lo suficiente para iniciar el diálogo.
     *
     * @param wanderingMovementShops  Array con los mercaderes disponible en el mapa.
     * @param rogueView               Personaje del héroe.
     * @param typeShop                Índice del mercader que se quiere comprobar.
     *
     * @return   Número entero con el id del mercader al que se ha acercado. Si no se ha acercado suficiente se devuelve -1.
     */
    public int checkDistanceShops(ArrayList<Shop> wanderingMovementShops, RogueView rogueView, int typeShop)
    {
        int idShops = -1;

        if(wanderingMovementShops.size() == 3 || typeShop != 2) {
            if (distance(wanderingMovementShops.get(typeShop).getX(), wanderingMovementShops.get(typeShop).getY(), rogueView.getX(), rogueView.getY()) < 80)
                idShops = typeShop;
        } else
            idShops = -1;

        return idShops;
    }
    /**
     * Función que permite saber si se han introducido dos hechizos en los slots de Drag And Drop
     * cumple alguna combinación en la tabla de combinación de hechizos.
     *
     * @param upSpell                   Ranura superior con el primer hechizo.
     * @param downSpell                 Ranura inferior con el segundo hechizo.
     * @param resultSpell               Ranura resultado de la combinación entre los slot de upSpell y downSpell.
     * @param assets                    Manager utilizado para leer los datos previos del array de combinación de hechizos.
     * @param arraySpellsLow            Array di datos de todos los hechizos de nivel bajo almacenados el cual no contiene información sobre combinaciones entre ellos
     * @param arraySpellsMedium         Array di datos de todos los hechizos de nivel medio almacenados el cual no contiene información sobre combinaciones entre ellos
     * @param arraySpellsHigh           Array di datos de todos los hechizos de nivel alto almacenados el cual no contiene información sobre combinaciones entre ellos
     */
    public void checkFusionSpells(SlotActor upSpell, SlotActor downSpell , SlotActor resultSpell, AssetManager assets,
                                        ArrayList<Spell> arraySpellsLow, ArrayList<Spell> arraySpellsMedium, ArrayList<Spell> arraySpellsHigh)
    {

        if(upSpell.getSlot().getSpell() != null || downSpell.getSlot().getSpell() != null)
            resultSpell.getSlot().removeSpell();

        if(upSpell.getSlot().getSpell() != null && downSpell.getSlot().getSpell() != null) {
            int possibleSpell;

            if (upSpell.getSlot().getSpell().getID() >= 102 || downSpell.getSlot().getSpell().getID() >= 102)
                possibleSpell = -1;
            else
                possibleSpell = assets.getSpellsCombination()[upSpell.getSlot().getSpell().getID()]
                        [downSpell.getSlot().getSpell().getID()];

            if (possibleSpell != -1) {
                for (int i = 0; i < arraySpellsLow.size(); i++) {
                    if (arraySpellsLow.get(i).getID() == possibleSpell) {
                        resultSpell.getSlot().add(arraySpellsLow.get(i),1);
                        return;
                    }
                }
                for (int i = 0; i < arraySpellsMedium.size(); i++) {
                    if (arraySpellsMedium.get(i).getID() == possibleSpell) {
                        resultSpell.getSlot().add(arraySpellsMedium.get(i),1);
                        return;
                    }
                }
                for (int i = 0; i < arraySpellsHigh.size(); i++) {
                    if (arraySpellsHigh.get(i).getID() == possibleSpell) {
                        resultSpell.getSlot().add(arraySpellsHigh.get(i),1);
                        return;
                    }
                }
            }
        }
    }
    /**
     * Función que pemite conseguir un hechizo resultado de la fusión de hechizos en los slots de Drag And Drop.
     * Es una función que se ejecuta cuando se fusionan de verdad.
     *
     * @param upSpell                   Ranura superior con el primer hechizo.
     * @param downSpell                 Ranura inferior con el segundo hechizo.
     * @param resultSpell               Ranura resultado de la combinación entre los slot de upSpell y downSpell.
     * @param inventory                 Actor del inventario.
     *
     * @return   Booleano que indica si se ha podido fusionar el hechizo o no.
     */
    public boolean fusionSpells(SlotActor upSpell, SlotActor downSpell , SlotActor resultSpell, InventoryActor inventory)
    {
        if(resultSpell.getSlot().getSpell() != null) {
            upSpell.getSlot().removeSpell();
            downSpell.getSlot().removeSpell();

            inventory.getInventory().storeAlone(resultSpell.getSlot().getSpell(),1);

            return true;
        }else
            return false;
    }
    /**
     * Función que sirve para saber comprobar si hay algún enemigo cerca y luego saber si podemos iniciar un combate y comparecer
     * una pantalla nueva de combate. La batalla encontrada se elimina de la lista.
     *
     * @param character             	Personaje del héroe que estamos utilizando en el juego.
     * @param possibleBattleInMap       Lista de batallas disponibles en el mapa.
     *
     * @return   Valor de la batalla para poder luego saber qué eventos tiene y cuáles son sus objetos y enemigos.
     */
    public Battle checkDistanceCombat(com.jalnetor.roguelike.Model.data.Character character, ArrayList<Battle> possibleBattleInMap)
    {
        Battle battle = null;

        for(int i = 0; i < possibleBattleInMap.size(); i++) {
            if (distance(character.getX(), character.getY(), possibleBattleInMap.get(i).getIsoX(), possibleBattleInMap.get(i).getIsoY()) < 180) {
                battle = possibleBattleInMap.get(i);
                possibleBattleInMap.remove(i);
                return battle;
            }
        }

        return battle;
    }
    /**
     * Función que sirve para calcular dónde se encontrarán los enemigos en la batalla en función de la posición
     * del héroe respecto al evento de la batalla.
     *
     * @param enemies             	    Array de enemigos disponibles para asignarles una casilla inicial y colocarlos en el mapa.
     * @param characterX                Posición en X del héroe en coordenadas de la batalla.
     * @param characterY                Posición en Y del héroe en coordenadas de la batalla.
     * @param xBattle                   Posición en X del evento de la batalla.
     * @param yBattle                   Posición en Y del evento de la batalla.
     * @param widthRoom                  Anchura del mundo de la batalla.
     * @param heightRoom                 Altura del mundo de la batalla.
     * @param checkCoordinates               Matriz de checkeo de walkables válidos del mundo de la batalla.
     */
    public void setEnemiesPosition(ArrayList<Enemy> enemies, int characterX, int characterY, int xBattle, int yBattle, int widthRoom, int heightRoom,
                                          int[][] checkCoordinates)
    {
        int halfWidth = (int) Math.floor(widthRoom/2);
        int halfHeight = (int) Math.floor(heightRoom/2);

        int[][] correctPositionX, correctPositionY;
        int enemySide;

        int enemyX = 0, enemyY = 0;

        if(characterY - 3 <= yBattle && characterY + 3 >= yBattle && characterX <= xBattle) {
            enemySide = 0;
            correctPositionX = new int[3][14];
            correctPositionY = new int[3][14];

            for (int i = halfHeight - 4; i < halfHeight - 1; i++) {
                for (int j = -halfWidth + 1; j < halfWidth - 1; j++) {
                    correctPositionX[enemyX][enemyY] = xBattle + i;
                    correctPositionY[enemyX][enemyY] = yBattle + j;

                    enemyY++;
                }
                enemyY = 0;
                enemyX++;
            }
        } else if(characterY - 3 <= yBattle && characterY + 3 >= yBattle && characterX >= xBattle) {
            enemySide = 1;
            correctPositionX = new int[3][14];
            correctPositionY = new int[3][14];

            for (int i = -halfHeight + 1; i < -halfHeight + 4; i++) {
                for (int j = -halfWidth + 1; j < halfWidth - 1; j++) {
                    correctPositionX[enemyX][enemyY] = xBattle + i;
                    correctPositionY[enemyX][enemyY] = yBattle + j;

                    enemyY++;
                }
                enemyY = 0;
                enemyX++;
            }
        } else if(characterX - 3 <= xBattle && characterX + 3 >= xBattle && characterY >= yBattle) {
            enemySide = 2;
            correctPositionX = new int[14][3];
            correctPositionY = new int[14][3];

            for (int i = -halfWidth + 1; i < -halfWidth + 4; i++) {
                for (int j = -halfHeight + 1; j < halfHeight - 1; j++) {
                    correctPositionX[enemyX][enemyY] = xBattle + j;
                    correctPositionY[enemyX][enemyY] = yBattle + i;

                    enemyX++;
                }
                enemyX = 0;
                enemyY++;
            }
        } else {
            correctPositionX = new int[14][3];
            correctPositionY = new int[14][3];
            enemySide = 3;

            for (int i = halfWidth - 4; i < halfWidth - 1; i++) {
                for (int j = -halfHeight + 1; j < halfHeight - 1; j++) {
                    correctPositionX[enemyX][enemyY] = xBattle + j;
                    correctPositionY[enemyX][enemyY] = yBattle + i;

                    enemyX++;
                }
                enemyX = 0;
                enemyY++;
            }
        }

        int randomX, randomY;
        for(int i = 0; i < enemies.size(); i++) {
            if (enemies.get(i).getType() == 1) {
                if (correctPositionX.length > correctPositionX[0].length) {
                    randomX = (int) (Math.random() * (correctPositionX.length));
                    randomY = (int) (Math.random() * (2));
                } else {
                    randomX = (int) (Math.random() * (2));
                    randomY = (int) (Math.random() * (correctPositionX[0].length));
                }

                while (checkCoordinates[correctPositionX[randomX][randomY]]
                        [correctPositionY[randomX][randomY]] != 2) {
                    if (correctPositionX.length > correctPositionX[0].length) {
                        randomX = (int) (Math.random() * (correctPositionX.length));
                        randomY = (int) (Math.random() * (2));
                    } else {
                        randomX = (int) (Math.random() * (2));
                        randomY = (int) (Math.random() * (correctPositionX[0].length));
                    }
                }
            } else {
                if (correctPositionX.length > correctPositionX[0].length) {
                    randomX = (int) (Math.random() * (correctPositionX.length));
                    randomY = (int) (Math.random() * (2));
                } else {
                    randomX = (int) (Math.random() * (2));
                    randomY = (int) (Math.random() * (correctPositionX[0].length));
                }

                while (checkCoordinates[correctPositionX[randomX][randomY]]
                        [correctPositionY[randomX][randomY]] != 2) {
                    if (correctPositionX.length > correctPositionX[0].length) {
                        randomX = (int) (Math.random() * (correctPositionX.length));
                        randomY = (int) (Math.random() * (2));
                    } else {
                        randomX = (int) (Math.random() * (2));
                        randomY = (int) (Math.random() * (correctPositionX[0].length));
                    }
                }
            }

            switch (enemySide) {
                case 0:
                    enemies.get(i).setLastFrame(3);
                    break;
                case 1:
                    enemies.get(i).setLastFrame(0);
                    break;
                case 2:
                    enemies.get(i).setLastFrame(2);
                    break;
                case 3:
                    enemies.get(i).setLastFrame(1);
                    break;
            }
            enemies.get(i).setX(twoDToIsoX(correctPositionX[randomX][randomY],
                    correctPositionY[randomX][randomY]));
            enemies.get(i).setY(twoDToIsoY(correctPositionX[randomX][randomY],
                    correctPositionY[randomX][randomY]));
            enemies.get(i).setBaseX(correctPositionX[randomX][randomY]);
            enemies.get(i).setBaseY(correctPositionY[randomX][randomY]);

            enemies.get(i).setLastEnemyX(twoDToIsoX(enemies.get(i).getBaseX(), enemies.get(i).getBaseY()));
            enemies.get(i).setLastEnemyY(twoDToIsoY(enemies.get(i).getBaseX(), enemies.get(i).getBaseY()));
            checkCoordinates[correctPositionX[randomX][randomY]][correctPositionY[randomX][randomY]] = 6000;
        }
    }
    /**
     * Esta función calcula la dirección en la que se encuentra el segundo punto respecto al primero,
     * usada para orientar los hechizos lanzados en la batalla.
     *
     * @see #setEnemyLastFrameFromCharacter(Enemy, int, int)
     *
     * @param heroX    Posición X del lanzador
     * @param heroY    posición Y del lanzador
     * @param enemyX   Posición X del objetivo
     * @param enemyY   Posición Y del objetivo
     *
     * @return Valor entero (0-7) de la dirección del objetivo respecto al lanzador
     */
    private int enemyPositionFromCharacter(int heroX, int heroY, int enemyX, int enemyY) {
        if(enemyY >= heroY - 2 &&
                enemyY <= heroY + 2 && enemyX < heroX)
            return 0;
        else if(enemyY >= heroY - 2 &&
                enemyY <= heroY + 2 && enemyX > heroX)
            return 1;
        else if(enemyX >= heroX - 2 &&
                enemyX <= heroX + 2 && enemyY < heroY)
            return 2;
        else if(enemyX >= heroX - 2 &&
                enemyX <= heroX + 2 && enemyY > heroY)
            return 3;
        else if(enemyY < heroY && enemyX < heroX)
            return 4;
        else if(enemyY > heroY && enemyX < heroX)
            return 5;
        else if(enemyY < heroY && enemyX > heroX)
            return 6;
        else
            return 7;
    }
    /**
     * Función que devuelve el índice del enemigo sobre el que se ha pulsado con el ratón, siempre que
     * esté dentro del alcance marcado en la matriz de hechizos. Si no hay ninguno se devuelve -1.
     */
    public int attackEnemy(int[][] checkCoordinates,int[][] checkCoordinatesSpell,
                           ArrayList<Enemy> enemies, OrthographicCamera camera,
                           int actualMouseX, int actualMouseY, Viewport viewport)
    {
        Vector3 worldCoordinates = camera.unproject(new Vector3(actualMouseX, actualMouseY, 0),
                viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(), viewport.getScreenHeight());

        float newX = IsoToCartesianX(worldCoordinates.x, worldCoordinates.y);
        float newY = IsoToCartesianY(worldCoordinates.x, worldCoordinates.y);

        int cleanNewX = ((int) newX);
        int cleanNewY = ((int) newY);
        float decimalX = newX - cleanNewX;
        float decimalY = newY - cleanNewY;

        if (decimalX > 0.5)
            cleanNewX = cleanNewX + 1;
        if (decimalY > 0.5)
            cleanNewY = cleanNewY + 1;

        cleanNewX -= 4;
        cleanNewY -= 3;

        if (checkElement(checkCoordinates, newX, newY,6000) && checkCoordinatesSpell[cleanNewX][cleanNewY] == 150) {
            for (int i = 0; i < enemies.size(); i++) {
                if (enemies.get(i).getBaseX() == cleanNewX && cleanNewY == enemies.get(i).getBaseY())
                    return i;
            }
        }

        return -1;
    }
    /**
     * Función para los cálculos cuando se activa un hechizo dentro de la batalla que generará unos efectos a los enemigos.
     *
     * @param someEnemy             	Enemigo 1 contra el que ataca el héroe.
     * @param skill                 Puntero al hechizo que realizará el héroe contra el enemigo.
     * @param character             Jugador del héroe que luego lanzará el hechizo.
     *
     * @return   Resultado de los puntos que se han añadido o restado para luego mostrarlos en pantalla.
     */
    public int activateSpell(Enemy someEnemy, Spell skill, com.jalnetor.roguelike.Model.data.Character character){
        skill.stateTime = 0f;
        int pointsGained;
        if(skill.getBuffOrDamage() == 1){			//buff de curación en toda la animación
            skill.setActualColdown(skill.getColdown());
            skill.updateInstantSpellPosition(character.getX(), character.getY());

            character.setMana(character.getMana() - skill.getMana());
            skill.setAttack(1);

            character.setHealth(character.getHealth() + skill.getHealth());
            if(character.getHealth()  > character.getMaxHealth())
                character.setHealth(character.getMaxHealth());

            character.setDefense(character.getDefense() + skill.getArmor());
            character.setMagicDefense(character.getMagicDefense() + skill.getMagicDefense());

            character.setPoisonResistance(character.getPoisonResistance() + skill.getPoisonResistance());
            character.setFireResistance(character.getFireResistance() + skill.getFireResistance());
            character.setIceResistance(character.getIceResistance() + skill.getColdResistance());
            pointsGained = skill.getArmor() + skill.getMagicDefense() + skill.getArmor() + skill.getHealth() + skill.getMana();
        } else {										//daño que hará este conjuro (mágico o normal)
            if(skill.getSpellType() == 0) {
                skill.updateNoInstantSpellPosition(character.getX(), character.getY());

                MoveToAction actionMove = new MoveToAction();
                SequenceAction actions = new SequenceAction();

                actionMove.setPosition(someEnemy.getX(), someEnemy.getY());

                double distance = distance(character.getX(), character.getY(), someEnemy.getX(), someEnemy.getY());
                if (distance > 300)
                    actionMove.setDuration(4.0f);
                else if (distance > 120)
                    actionMove.setDuration(2.0f);
                else
                    actionMove.setDuration(.5f);
                actions.addAction(actionMove);

                skill.addAction(actions);

                skill.setEnemyPositionFromCharacter(enemyPositionFromCharacter(character.getHeroX(), character.getHeroY(), someEnemy.getBaseX(), someEnemy.getBaseY()));
            } else
                skill.updateInstantSpellPosition(someEnemy.getX(), someEnemy.getY());

            if (someEnemy.getBattleStateType() == 0) {
                if (skill.getFireResistance() != 0) {
                    int random = (int) (Math.random() * 100);

                    if (random <= skill.getFireResistance()) {
                        someEnemy.setBattleStateType(1);
                        someEnemy.setColdownState(skill.getColdown());
                        someEnemy.setDamageState((int) (skill.getMagicDamage() * 0.3f));
                    }
                } else if (skill.getColdResistance() != 0) {
                    int random = (int) (Math.random() * 100);

                    if (random <= skill.getColdResistance()) {
                        someEnemy.setBattleStateType(2);
                        someEnemy.setColdownState(skill.getColdown());
                        someEnemy.setDamageState((int) (skill.getMagicDamage() * 0.3f));
                    }
                } else if (skill.getPoisonResistance() != 0) {
                    int random = (int) (Math.random() * 100);

                    if (random <= skill.getPoisonResistance()) {
                        someEnemy.setBattleStateType(3);
                        someEnemy.setColdownState(skill.getColdown());
                        someEnemy.setDamageState((int) (skill.getMagicDamage() * 0.3f));
                    }
                }
            }

            character.setMana(character.getMana() - skill.getMana());
            skill.setActualColdown(skill.getColdown());
            skill.setAttack(1);

            //Calculamos el daño mágico, el daño y al final el daño total
            float lessenMagicDamage = (character.getMagicDamage() / (character.getMagicDamage() * 1.0f + someEnemy.getMagicDefense() * 1.0f));
            int pointsMagicGained = (int) (skill.getMagicDamage() * lessenMagicDamage);

            if(skill.getFireResistance() != 0)
                pointsMagicGained -= (int)(pointsMagicGained * 1.0f*((someEnemy.getFireResistance()/100f)));
            else if(skill.getColdResistance() !=  0)
                pointsMagicGained -= (int)(pointsMagicGained * 1.0f*((someEnemy.getIceResistance()/100f)));
            else if(skill.getPoisonResistance() !=  0)
                pointsMagicGained -= (int)(pointsMagicGained * 1.0f*((someEnemy.getPoisonResistance()/100f)));
            someEnemy.setHealth(someEnemy.getHealth() - pointsMagicGained);

            float lessenDamage = (character.getDamage() / (character.getDamage() * 1.0f + someEnemy.getDefense() * 1.0f));
            someEnemy.setHealth(someEnemy.getHealth() - (int) (skill.getDamage() * lessenDamage));

            if (someEnemy.getHealth() < 0)
                someEnemy.setHealth(0);
            pointsGained = (int) (skill.getDamage() * lessenDamage) + pointsMagicGained;
        }
        return pointsGained;
    }
    /**
     * Función similar a activateSpell, pero para un hechizo que lanza un enemigo, teniendo en cuenta
     * las resistencias del héroe.
     *
     * @see #activateSpell(Enemy, Spell, com.jalnetor.roguelike.Model.data.Character)
     *
     * @param character             	Jugador del héroe que recibe el hechizo.
     * @param skill                 	Puntero al hechizo que lanza el enemigo.
     * @param someEnemy             	Enemigo que lanza el hechizo.
     *
     * @return   Resultado de los puntos que se han añadido o restado para luego mostrarlos en pantalla.
     */
    public int activateEnemySpell(com.jalnetor.roguelike.Model.data.Character character, Spell skill, Enemy someEnemy){
        skill.stateTime = 0f;
        int pointsGained;

        if(skill.getBuffOrDamage() == 1){			//buff de curación en toda la animación
            skill.updateInstantSpellPosition(someEnemy.getX(), someEnemy.getY());

            skill.setAttack(1);

            someEnemy.setMana(someEnemy.getMana() - skill.getMana());

            someEnemy.setHealth(someEnemy.getHealth() + skill.getHealth());
            if(someEnemy.getHealth()  > someEnemy.getBasicHealth())
                someEnemy.setHealth(someEnemy.getBasicHealth());

            someEnemy.setDefense(someEnemy.getDefense() + skill.getArmor());
            someEnemy.setMagicDefense(someEnemy.getMagicDefense() + skill.getMagicDefense());

            someEnemy.setPoisonResistance(someEnemy.getPoisonResistance() + skill.getPoisonResistance());
            someEnemy.setFireResistance(someEnemy.getFireResistance() + skill.getFireResistance());
            someEnemy.setIceResistance(someEnemy.getIceResistance() + skill.getColdResistance());
            pointsGained = skill.getArmor() + skill.getMagicDefense() + skill.getArmor() + skill.getHealth() + skill.getMana();
        } else {										//daño que hará este conjuro (mágico o normal)
            if(skill.getSpellType() == 0) {
                skill.updateNoInstantSpellPosition(someEnemy.getX(), someEnemy.getY());

                MoveToAction actionMove = new MoveToAction();
                SequenceAction actions = new SequenceAction();

                actionMove.setPosition(character.getX(), character.getY());

                double distance = distance(someEnemy.getX(), someEnemy.getY(), character.getX(), character.getY());
                if (distance > 300)
                    actionMove.setDuration(4.0f);
                else if (distance > 120)
                    actionMove.setDuration(2.0f);
                else
                    actionMove.setDuration(.5f);
                actions.addAction(actionMove);

                skill.addAction(actions);

                skill.setEnemyPositionFromCharacter(enemyPositionFromCharacter(someEnemy.getBaseX(), someEnemy.getBaseY(),character.getHeroX(), character.getHeroY()));
            } else
                skill.updateInstantSpellPosition(character.getX(), character.getY());

            someEnemy.setMana(someEnemy.getMana() - skill.getMana());
            skill.setAttack(1);

            //Calculamos el daño mágico, el daño y al final el daño total
            float lessenMagicDamage = (someEnemy.getMagicDamage() / (someEnemy.getMagicDamage() * 1.0f + character.getMagicDefense() * 1.0f));
            int pointsMagicGained = (int) (skill.getMagicDamage() * lessenMagicDamage);

            if(skill.getFireResistance() != 0)
                pointsMagicGained -= (int)(pointsMagicGained * 1.0f*((character.getFireResistance()/100f)));
            else if(skill.getColdResistance() !=  0)
                pointsMagicGained -= (int)(pointsMagicGained * 1.0f*((character.getIceResistance()/100f)));
            else if(skill.getPoisonResistance() !=  0)
                pointsMagicGained -= (int)(pointsMagicGained * 1.0f*((character.getPoisonResistance()/100f)));
            character.setHealth(character.getHealth()- pointsMagicGained);

            float lessenDamage = (someEnemy.getDamage() / (someEnemy.getDamage() * 1.0f + character.getDefense() * 1.0f));
            character.setHealth(character.getHealth() - (int) (skill.getDamage() * lessenDamage ));

            if (character.getHealth() < 0)
                character.setHealth(0);
            pointsGained = (int) (skill.getDamage() * lessenDamage  ) + pointsMagicGained;
        }
        return pointsGained;
    }

    /**
     * Función que lleva toda la lógica de los turnos de la CPU en combate.
     *
     * @param nodes             	Array de nodos para la creación del grafo que calcula las rutas por el mapa.
     * @param someEnemy             Enemigo que realiza el turno
     * @param battle                Batalla donde realiza el combate el héroe
     * @param character             Jugador del héroe que lucha contra el enemigo.
     * @param xBattle               Posición en X del evento de la batalla.
     * @param yBattle               Posición en Y del evento de la batalla.
     * @param widthRoom             Anchura del mundo.
     * @param heightRoom            Altura del mundo.
     *
     * @return   Número del hechizo usado (1-4), o -1 si el enemigo no ha lanzado ninguno.
     */
    public int enemyTurn(Array<Node> nodes,
                         Enemy someEnemy, Battle battle, com.jalnetor.roguelike.Model.data.Character character,
                         int xBattle, int yBattle, int widthRoom, int heightRoom){
        for(int i = 0; i < battle.checkCoordinates.length; i++){
            battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();
        }

        int halfWidth = (int) Math.floor(widthRoom/2);
        int halfHeight = (int) Math.floor(heightRoom/2);

        int checkFreeSpace;
        if(someEnemy.getSpell1() != null && someEnemy.getSpell1().getActualColdown() == 0
                && someEnemy.getMana() >= someEnemy.getSpell1().getMana()) {
            if(someEnemy.getSpell1().getBuffOrDamage() != 0) {
                someEnemy.getSpell1().setActualColdown(someEnemy.getSpell1().getColdown());

                for (int i = 0; i < battle.checkCoordinates.length; i++)
                    battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();

                someEnemy.stateTime = 0;

                if(someEnemy.getSpell1().getWidthRange() <= 3)
                        someEnemy.setEnemyState(2);
                else
                        someEnemy.setEnemyState(3);

                return 1;
            }

            selectValidPositionSpell(battle.checkCoordinates,battle.checkCoordinatesSpell, someEnemy.getSpell1(),someEnemy.getBaseX(), someEnemy.getBaseY());

            for (int i = -halfHeight + 1; i <= halfHeight - 1; i++) {
                for (int j = -halfWidth + 1; j <= halfWidth - 1; j++) {
                    checkFreeSpace = battle.checkCoordinatesSpell[xBattle + i][yBattle + j];

                    if (checkFreeSpace == 150 && (i + xBattle == character.getHeroX()
                            && j + yBattle == character.getHeroY())) {
                        someEnemy.getSpell1().setActualColdown(someEnemy.getSpell1().getColdown());

                        for (int o = 0; o < battle.checkCoordinates.length; o++)
                            battle.checkCoordinatesSpell[o] = battle.checkCoordinates[o].clone();
                        someEnemy.stateTime = 0;

                        if(someEnemy.getSpell1().getWidthRange() <= 3)
                            someEnemy.setEnemyState(2);
                        else
                            someEnemy.setEnemyState(3);

                        setEnemyLastFrameFromCharacter(someEnemy, character.getHeroX(), character.getHeroY());

                        return 1;
                    }
                }
            }
        }
        if(someEnemy.getSpell2() != null && someEnemy.getSpell2().getActualColdown() == 0
                && someEnemy.getMana() >= someEnemy.getSpell2().getMana()) {
            if(someEnemy.getSpell2().getBuffOrDamage() != 0) {
                someEnemy.getSpell2().setActualColdown(someEnemy.getSpell2().getColdown());

                for (int i = 0; i < battle.checkCoordinates.length; i++)
                    battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();

                someEnemy.stateTime = 0;

                if(someEnemy.getSpell2().getWidthRange() <= 3)
                    someEnemy.setEnemyState(2);
                else
                    someEnemy.setEnemyState(3);

                return 2;
            }

            selectValidPositionSpell(battle.checkCoordinates,battle.checkCoordinatesSpell, someEnemy.getSpell2(),someEnemy.getBaseX(), someEnemy.getBaseY());

            for (int i = -halfHeight; i <= halfHeight; i++) {
                for (int j = -halfWidth; j <= halfWidth; j++) {
                    checkFreeSpace = battle.checkCoordinatesSpell[xBattle + i][yBattle + j];

                    if (checkFreeSpace == 150 && (i + xBattle == character.getHeroX()
                            && j + yBattle == character.getHeroY())) {
                        someEnemy.getSpell2().setActualColdown(someEnemy.getSpell2().getColdown());

                        for (int o = 0; o < battle.checkCoordinates.length; o++)
                            battle.checkCoordinatesSpell[o] = battle.checkCoordinates[o].clone();
                        someEnemy.stateTime = 0;

                        if(someEnemy.getSpell2().getWidthRange() <= 3)
                            someEnemy.setEnemyState(2);
                        else
                            someEnemy.setEnemyState(3);

                        setEnemyLastFrameFromCharacter(someEnemy, character.getHeroX(), character.getHeroY());

                        return 2;
                    }
                }
            }
        }

        if(someEnemy.getSpell3() != null && someEnemy.getSpell3().getActualColdown() == 0
                && someEnemy.getMana() >= someEnemy.getSpell3().getMana()) {
            if(someEnemy.getSpell3().getBuffOrDamage() != 0) {
                someEnemy.getSpell3().setActualColdown(someEnemy.getSpell3().getColdown());

                for (int i = 0; i < battle.checkCoordinates.length; i++)
                    battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();

                someEnemy.stateTime = 0;

                if(someEnemy.getSpell3().getWidthRange() <= 3)
                    someEnemy.setEnemyState(2);
                else
                    someEnemy.setEnemyState(3);

                return 3;
            }

            selectValidPositionSpell(battle.checkCoordinates,battle.checkCoordinatesSpell, someEnemy.getSpell3(),someEnemy.getBaseX(), someEnemy.getBaseY());

            for (int i = -halfHeight; i <= halfHeight; i++) {
                for (int j = -halfWidth; j <= halfWidth; j++) {
                    checkFreeSpace = battle.checkCoordinatesSpell[xBattle + i][yBattle + j];

                    if (checkFreeSpace == 150 && (i + xBattle == character.getHeroX()
                            && j + yBattle == character.getHeroY())) {
                        someEnemy.getSpell3().setActualColdown(someEnemy.getSpell3().getColdown());
                        for (int o = 0; o < battle.checkCoordinates.length; o++)
                            battle.checkCoordinatesSpell[o] = battle.checkCoordinates[o].clone();
                        someEnemy.stateTime = 0;

                        if(someEnemy.getSpell3().getWidthRange() <= 3)
                            someEnemy.setEnemyState(2);
                        else
                            someEnemy.setEnemyState(3);

                        setEnemyLastFrameFromCharacter(someEnemy, character.getHeroX(), character.getHeroY());

                        return 3;
                    }
                }
            }
        }

        if(someEnemy.getSpell4() != null && someEnemy.getSpell4().getActualColdown() == 0
                && someEnemy.getMana() >= someEnemy.getSpell4().getMana()) {
            if(someEnemy.getSpell4().getBuffOrDamage() != 0) {
                someEnemy.getSpell4().setActualColdown(someEnemy.getSpell4().getColdown());

                for (int i = 0; i < battle.checkCoordinates.length; i++)
                    battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();

                someEnemy.stateTime = 0;

                if(someEnemy.getSpell4().getWidthRange() <= 3)
                    someEnemy.setEnemyState(2);
                else
                    someEnemy.setEnemyState(3);

                return 4;
            }

            selectValidPositionSpell(battle.checkCoordinates,battle.checkCoordinatesSpell, someEnemy.getSpell4(),someEnemy.getBaseX(), someEnemy.getBaseY());

            for (int i = -halfHeight; i <= halfHeight; i++) {
                for (int j = -halfWidth; j <= halfWidth; j++) {
                    checkFreeSpace = battle.checkCoordinatesSpell[xBattle + i][yBattle + j];

                    if (checkFreeSpace == 150 && (i + xBattle == character.getHeroX()
                            && j + yBattle == character.getHeroY())) {
                        someEnemy.getSpell4().setActualColdown(someEnemy.getSpell4().getColdown());

                        for (int o = 0; o < battle.checkCoordinates.length; o++)
                            battle.checkCoordinatesSpell[o] = battle.checkCoordinates[o].clone();
                        someEnemy.stateTime = 0;

                        if(someEnemy.getSpell4().getWidthRange() <= 3)
                            someEnemy.setEnemyState(2);
                        else
                            someEnemy.setEnemyState(3);

                        setEnemyLastFrameFromCharacter(someEnemy, character.getHeroX(), character.getHeroY());

                        return 4;
                    }
                }
            }
        }
        //a partir de aquí, los enemigos tendrán una IA muy básica
        int friendlyX = someEnemy.getBaseX(), friendlyY = someEnemy.getBaseY();
        double minDistance = distance(someEnemy.getBaseX(), someEnemy.getBaseY(), character.getHeroX(), character.getHeroY());

        checkPositionToMove(battle.checkCoordinates, battle.checkCoordinatesSpell, someEnemy.getBaseX(), someEnemy.getBaseY());

        if(someEnemy.getType() == 1)
        {
            for (int i = -halfHeight; i <= halfHeight; i++) {
                for (int j = -halfWidth; j <= halfWidth; j++) {
                    checkFreeSpace = battle.checkCoordinatesSpell[i + xBattle][j + yBattle];

                    if(checkFreeSpace == 160 &&
                            distance(i + xBattle, j + yBattle, character.getHeroX(), character.getHeroY()) < minDistance)
                    {
                        minDistance = distance(i + xBattle, j + yBattle, character.getHeroX(), character.getHeroY());
                        friendlyX = i + xBattle;
                        friendlyY = j + yBattle;
                    }
                }
            }
            battle.checkCoordinates[someEnemy.getBaseX()][someEnemy.getBaseY()] = 2;
            moveEnemy(nodes,battle.checkCoordinates,someEnemy, battle.checkCoordinatesSpell.length, friendlyX, friendlyY, xBattle, yBattle, halfWidth);
            battle.checkCoordinates[friendlyX][friendlyY] = 6000;
        } else if(minDistance >= 4) {
            for (int i = -halfHeight; i <= halfHeight; i++) {
                for (int j = -halfWidth; j <= halfWidth; j++) {
                    checkFreeSpace = battle.checkCoordinatesSpell[i + xBattle][j + yBattle];

                    if(checkFreeSpace == 160 &&
                            distance(i + xBattle, j + yBattle, character.getHeroX(), character.getHeroY()) < minDistance)
                    {
                        minDistance = distance(i + xBattle, j + yBattle, character.getHeroX(), character.getHeroY());
                        friendlyX = i + xBattle;
                        friendlyY = j + yBattle;
                    }
                }
            }
            battle.checkCoordinates[someEnemy.getBaseX()][someEnemy.getBaseY()] = 2;
            moveEnemy(nodes,battle.checkCoordinates,someEnemy, battle.checkCoordinatesSpell.length, friendlyX, friendlyY,xBattle, yBattle, halfWidth);
            battle.checkCoordinates[friendlyX][friendlyY] = 6000;
        } else {
            int fleeValue = (int)(Math.random() * 100);

            if (fleeValue >= 50) {
                for (int i = -halfHeight; i <= halfHeight; i++) {
                    for (int j = -halfWidth; j <= halfWidth; j++) {
                        checkFreeSpace = battle.checkCoordinatesSpell[i + xBattle][j + yBattle];

                        if (checkFreeSpace == 160 &&
                                distance(i + xBattle, j + yBattle, character.getHeroX(), character.getHeroY()) > minDistance) {
                            minDistance = distance(i + xBattle, j + yBattle, character.getHeroX(), character.getHeroY());
                            friendlyX = i + xBattle;
                            friendlyY = j + yBattle;
                        }
                    }
                }

                battle.checkCoordinates[someEnemy.getBaseX()][someEnemy.getBaseY()] = 2;
                moveEnemy(nodes, battle.checkCoordinates, someEnemy, battle.checkCoordinatesSpell.length, friendlyX, friendlyY, xBattle, yBattle, halfWidth);
                battle.checkCoordinates[friendlyX][friendlyY] = 6000;
            }
        }

        for(int i = 0; i < battle.checkCoordinates.length; i++)
            battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();

        return -1;
    }
    /**
     * Función que sirve para que los enemigos realicen un movimiento dentro del combate.
     *
     * @param nodes             	Array de nodos para la creación del grafo que calcula las rutas por el mapa.
     * @param checkCoordinates      Matriz de checkeo de walkables válidos del mundo de la batalla.
     * @param someEnemy             Enemigo que hay que desplazar en el mapa durante la batalla.
     * @param gridSize              Tamaño que tiene el grid.
     * @param cleanNewX             Posición X a la que se desplazará el enemigo.
     * @param cleanNewY             Posición Y a la que se desplazará el enemigo.
     * @param xBattle               Posición en X del centro de la batalla.
     * @param yBattle               Posición en Y del centro de la batalla.
     * @param halfWidth              Mitad del tamaño del área usada para crear el grafo.
     */
    public void moveEnemy(Array<Node> nodes,int[][] checkCoordinates, Enemy someEnemy, int gridSize, int cleanNewX, int cleanNewY, int xBattle, int yBattle, int halfWidth){
        GraphImp graphImp;
        Node end;
        Node start;
        graphImp = GraphGenerator.generateGroundGraph(checkCoordinates,xBattle - halfWidth,xBattle + halfWidth, yBattle - halfWidth, yBattle + halfWidth, nodes);
        IndexedAStarPathFinder pathFinder = new IndexedAStarPathFinder(graphImp, false);
        end = graphImp.getNodeByXY(cleanNewX, cleanNewY,gridSize);
        start = graphImp.getNodeByXY(someEnemy.getBaseX(),someEnemy.getBaseY(), gridSize);
        pathFinder.searchNodePath(start, end, new HeuristicImp(gridSize), someEnemy.resultPath);
        if(someEnemy.resultPath.getCount() != 0 ) {
            someEnemy.spellUsed = 0;
            followPathEnemy(gridSize, someEnemy);
        }
    }
    /**
     * Función que busca el primer enemigo sin vida, libera su casilla y lo pasa al estado de muerte.
     *
     * @param enemies                   Array de los personajes enemigos que están dentro del combate.
     * @param checkCoordinates          Matriz de checkeo de walkables válidos del mundo de la batalla.
     * @param checkCoordinatesSpell     Matriz de checkeo de posibles casillas válidas cuando se utiliza un hechizo.
     * @param turn                      Texto de información sobre el turno que se mostrará en pantalla.
     *
     * @return          Valor entero de la posición de ArrayList alojado en la batalla.
     *                  Si no fue necesario eliminar al enemigo se retorna -1.
     */
    public int removeAndRefreshDeaths(ArrayList<Enemy> enemies, int[][] checkCoordinates, int[][] checkCoordinatesSpell, Label turn)
    {
        int i = 0;

        while(i < enemies.size()) {
            if (enemies.get(i).getHealth() <= 0)
            {
                checkCoordinates[enemies.get(i).getBaseX()][enemies.get(i).getBaseY()] = 2;
                checkCoordinatesSpell[enemies.get(i).getBaseX()][enemies.get(i).getBaseY()] = 2;

                turn.setText(enemies.get(i).getName() + " died");

                enemies.get(i).setEnemyState(1);
                enemies.get(i).stateTime = 0f;

                return i;
            }
            i++;
        }

        return -1;
    }
    /**
     * Función que marca en la matriz de hechizos las casillas alcanzables por un hechizo desde una posición.
     *
     * @param checkCoordinates          Matriz de checkeo de walkables válidos del mundo de la batalla.
     * @param checkCoordinatesSpell     Matriz de checkeo de posibles casillas válidas cuando se utiliza un hechizo.
     * @param someSpell                 Hechizo con el cual se tiene que determinar las casillas a las que puede afectar del mapa.
     * @param casterX                   Posición en X del lanzador del hechizo.
     * @param casterY                   Posición en Y del lanzador del hechizo.
     */
    public void selectValidPositionSpell(int[][] checkCoordinates, int[][] checkCoordinatesSpell, Spell someSpell, int casterX, int casterY)
    {
        int halfWidth = (int) Math.floor(someSpell.getWidthRange()/2);

        for(int i = casterY - halfWidth; i <= casterY + halfWidth; i++)
            for(int j = casterX - 1; j >= casterX - someSpell.getHeightRange(); j--)
                if(j <= 149 && i <= 149 && i >= 0 && j >= 0)
                    if(checkCoordinates[j][i] == 2 || checkCoordinates[j][i] == 6000 || checkCoordinates[j][i] == 6001) {
                        checkCoordinatesSpell[j][i] = 150;
                    }

        for(int i = casterX - halfWidth; i <= casterX + halfWidth; i++)
            for(int j = casterY - 1; j >= casterY - someSpell.getHeightRange(); j--)
                if(j <= 149 && i <= 149 && i >= 0 && j >= 0)
                    if(checkCoordinates[i][j] == 2 || checkCoordinates[i][j] == 6000 || checkCoordinates[i][j] == 6001) {
                        checkCoordinatesSpell[i][j] = 150;
                    }

        for(int i = casterY - halfWidth; i <= casterY + halfWidth; i++)
            for(int j = casterX + 1; j <= casterX + someSpell.getHeightRange(); j++)
                if(j <= 149 && i <= 149 && i >= 0 && j >= 0)
                    if(checkCoordinates[j][i] == 2 || checkCoordinates[j][i] == 6000 || checkCoordinates[j][i] == 6001) {
                        checkCoordinatesSpell[j][i] = 150;
                    }

        for(int i = casterX - halfWidth; i <= casterX + halfWidth; i++)
            for(int j = casterY + 1; j <= casterY + someSpell.getHeightRange(); j++)
                if(j <= 149 && i <= 149 && i >= 0 && j >= 0)
                    if(checkCoordinates[i][j] == 2  || checkCoordinates[i][j] == 6000 || checkCoordinates[i][j] == 6001) {
                        checkCoordinatesSpell[i][j] = 150;
                    }
    }
    /**
     * Función que marca las casillas libres alrededor de una posición a las que se puede desplazar un enemigo.
     *
     * @param x             Posición X del enemigo.
     * @param y             Posición Y del enemigo.
     * @param checkCoordinates          Matriz de checkeo de walkables válidos del mundo de la batalla.
     * @param checkCoordinatesSpell     Matriz donde se marcan las casillas de movimiento.
     *
     */
    public void checkPositionToMove(int[][] checkCoordinates, int[][] checkCoordinatesSpell, int x, int y)
    {
        for(int i = -6; i <= 6; i++) {
            for (int j = -6; j <= 6; j++) {
                if((x + i) < 149 && (y + j) < 149 &&
                        (x + i) >= 0 && (y + j) >= 0) {
                    if (checkCoordinates[x + i][y + j] == 2)
                        checkCoordinatesSpell[x + i][y + j] = 160;
                }
            }
        }
    }
    /**
     * Función que crea una tabla de libGDX.
     *
     * @param alignType             Tipo de encaje que tendrá la tabla; -1 para no cambiarlo.
     * @param fillParent            Indica si la tabla ocupa todo su contenedor.
     *
     * @return          Retorna el Table creado.
     */
    public Table createTable(int alignType, Boolean fillParent)
    {
        Table initTable = new Table();

        if(alignType != -1)
            initTable.align(alignType);
        initTable.setFillParent(fillParent);

        return initTable;
    }

    /**
     * Función que busca el mercader situado en la casilla indicada.
     *
     * @param shops             	Array de mercaderes en el mapa.
     * @param cellX                 Posición en X de la casilla.
     * @param cellY                 Posición en Y de la casilla.
     *
     * @return   Índice del mercader, o -1 si no hay ninguno en esa casilla.
     */
    public int checkDistanceShopMap(ArrayList<Shop> shops, int cellX, int cellY)
    {
        for(int i = 0; i < shops.size(); i++)
            if(shops.get(i).getBaseX() == cellX && shops.get(i).getBaseY() == cellY)
                return i;
        return -1;
    }
    /**
     * Función que busca el libro situado en la casilla indicada.
     *
     * @param books             	Array de libros en el mapa.
     * @param cellX                 Posición en X de la casilla.
     * @param cellY                 Posición en Y de la casilla.
     *
     * @return   Índice del libro, o -1 si no hay ninguno en esa casilla.
     */
    public int checkDistanceBookMap(ArrayList<Book> books, int cellX, int cellY)
    {
        for(int i = 0; i < books.size(); i++)
            if(books.get(i).getMatrixX() == cellX && books.get(i).getMatrixY() == cellY)
                return i;
        return -1;
    }

    /**
     * Función que lleva los contadores de cooldowns para los hechizos tantos para la matriz
     * de enemigos y para el héroe.
     *
     * @param character             	Personaje del héroe.
     * @param enemies                   Array de enemigos.
     */
    public void updateColdowns(com.jalnetor.roguelike.Model.data.Character character, ArrayList<Enemy> enemies)
    {
        if(character.getSpell1().getSlot().getSpell() != null && character.getSpell1().getSlot().getSpell().getActualColdown() != 0)
            character.getSpell1().getSlot().getSpell().setActualColdown(character.getSpell1().getSlot().getSpell().getActualColdown() - 1);

        if(character.getSpell2().getSlot().getSpell() != null && character.getSpell2().getSlot().getSpell().getActualColdown() != 0)
            character.getSpell2().getSlot().getSpell().setActualColdown(character.getSpell2().getSlot().getSpell().getActualColdown() - 1);

        if(character.getSpell3().getSlot().getSpell() != null && character.getSpell3().getSlot().getSpell().getActualColdown() != 0)
            character.getSpell3().getSlot().getSpell().setActualColdown(character.getSpell3().getSlot().getSpell().getActualColdown() - 1);

        if(character.getSpell4().getSlot().getSpell() != null && character.getSpell4().getSlot().getSpell().getActualColdown() != 0)
            character.getSpell4().getSlot().getSpell().setActualColdown(character.getSpell4().getSlot().getSpell().getActualColdown() - 1);

        for(int i = 0; i < enemies.size(); i++) {
            if(enemies.get(i).getSpell1() != null && enemies.get(i).getSpell1().getActualColdown() != 0)
                enemies.get(i).getSpell1().setActualColdown(enemies.get(i).getSpell1().getActualColdown() - 1);

            if(enemies.get(i).getSpell2() != null && enemies.get(i).getSpell2().getActualColdown() != 0)
                enemies.get(i).getSpell2().setActualColdown(enemies.get(i).getSpell2().getActualColdown() - 1);

            if(enemies.get(i).getSpell3() != null && enemies.get(i).getSpell3().getActualColdown() != 0)
                enemies.get(i).getSpell3().setActualColdown(enemies.get(i).getSpell3().getActualColdown() - 1);

            if(enemies.get(i).getSpell4() != null && enemies.get(i).getSpell4().getActualColdown() != 0)
                enemies.get(i).getSpell4().setActualColdown(enemies.get(i).getSpell4().getActualColdown() - 1);
        }
    }
    /**
     * Función para añadir a la tabla de créditos del menú todos los autores de los recursos.
     *
     * @param credits                   Table de libGDX para los créditos.
     * @param styles                    Objeto que contiene la información sobre los estilos de texto para que se muestren de una forma u otra.
     *
     * @see Styles
     * @see Credit
     */
    public void createCredits(Table credits, Styles styles)
    {
        credits.add(new Label("AUTHORS", styles.labelStyleFontin50)).spaceBottom(5f).row();
        Credit creditDev = new Credit(styles.labelStyleFontin40, "Designer", "Lucas Moreno Vidal");
        creditDev.addTable(credits);
        Credit creditProg = new Credit(styles.labelStyleFontin40, "Programming", "Lucas Moreno Vidal");
        creditProg.addTable(credits);

        credits.add(new Label("3RD PARTY RESOURCES", styles.labelStyleFontin50)).spaceBottom(25f).row();

        Credit creditRing = new Credit(styles.labelStyleFontin40, "Ring set precious metals", "Ian Harlow");
        creditRing.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/ring-set-precious-metals", "https://opengameart.org/content/ring-set-precious-metals");
        creditRing.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditRing.addTable(credits);

        Credit creditIcons = new Credit(styles.labelStyleFontin40, "Icons FLARE compatible", "GreyFox and Ian Harlow");
        creditIcons.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/32x32-icons-flare-compatible", "https://opengameart.org/content/32x32-icons-flare-compatible");
        creditIcons.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditIcons.addTable(credits);

        Credit creditIconsItem = new Credit(styles.labelStyleFontin40, "FLARE-compatible (ISH) Item Icons ", "Paul Weston (Ironquill) and Pebblestack");
        creditIconsItem.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/flare-compatible-ish-item-icons",
                "https://opengameart.org/content/flare-compatible-ish-item-icons");
        creditIconsItem.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditIconsItem.addTable(credits);

        Credit creditItems = new Credit(styles.labelStyleFontin40, "FLARE Item variation", "Kiko");
        creditItems.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/flare-item-variation-60x60-only", "https://opengameart.org/content/flare-item-variation-60x60-only");
        creditItems.addLink(styles.labelStyleFontin40, "https://creativecommons.org/publicdomain/zero/1.0/",
                "https://creativecommons.org/publicdomain/zero/1.0/" );
        creditItems.addTable(credits);

        Credit creditIconEquip = new Credit(styles.labelStyleFontin40, "Armor icons by equipment slot", "Ian Harlow, Vornasko, ravenpath, Owen Tarrant");
        creditIconEquip.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/armor-icons-by-equipment-slot", "https://opengameart.org/content/armor-icons-by-equipment-slot");
        creditIconEquip.addLink(styles.labelStyleFontin40, "https://creativecommons.org/publicdomain/zero/1.0/",
                "https://creativecommons.org/publicdomain/zero/1.0/" );
        creditIconEquip.addTable(credits);

        Credit creditTeletransporter = new Credit(styles.labelStyleFontin40, "Teleporter circle", "Ian Harlow");
        creditTeletransporter.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/teleporter-circle", "https://opengameart.org/content/teleporter-circle");
        creditTeletransporter.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditTeletransporter.addTable(credits);

        Credit creditHechizosPainterly1 = new Credit(styles.labelStyleFontin40, "Painterly spell icons part 1", "R. T. Holm (quillmark)");
        creditHechizosPainterly1.addLink(styles.labelStyleFontin40, "www.artist-site.example/art", "www.artist-site.example/art");
        creditHechizosPainterly1.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/painterly-spell-icons-part-1", "https://opengameart.org/content/painterly-spell-icons-part-1");
        creditHechizosPainterly1.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditHechizosPainterly1.addTable(credits);

        Credit creditHechizosPainterly2 = new Credit(styles.labelStyleFontin40, "Painterly spell icons part 2", "R. T. Holm (quillmark)");
        creditHechizosPainterly2.addLink(styles.labelStyleFontin40, "www.artist-site.example/art", "www.artist-site.example/art");
        creditHechizosPainterly2.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/painterly-spell-icons-part-2", "https://opengameart.org/content/painterly-spell-icons-part-2");
        creditHechizosPainterly2.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditHechizosPainterly2.addTable(credits);

        Credit creditHechizosPainterly3 = new Credit(styles.labelStyleFontin40, "Painterly spell icons part 3", "R. T. Holm (quillmark)");
        creditHechizosPainterly3.addLink(styles.labelStyleFontin40, "www.artist-site.example/art", "www.artist-site.example/art");
        creditHechizosPainterly3.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/painterly-spell-icons-part-3", "https://opengameart.org/content/painterly-spell-icons-part-3");
        creditHechizosPainterly3.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditHechizosPainterly3.addTable(credits);

        Credit creditHechizosPainterly4 = new Credit(styles.labelStyleFontin40, "Painterly spell icons part 4", "R. T. Holm (quillmark)");
        creditHechizosPainterly4.addLink(styles.labelStyleFontin40, "www.artist-site.example/art", "www.artist-site.example/art");
        creditHechizosPainterly4.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/painterly-spell-icons-part-4", "https://opengameart.org/content/painterly-spell-icons-part-4");
        creditHechizosPainterly4.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditHechizosPainterly4.addTable(credits);

        Credit creditHechizosHielo = new Credit(styles.labelStyleFontin40, "Ice spell icons", "DarkInk");
        creditHechizosHielo.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/ice-spell-icons", "https://opengameart.org/content/ice-spell-icons");
        creditHechizosHielo.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditHechizosHielo.addTable(credits);

        Credit creditCircleScreen = new Credit(styles.labelStyleFontin40, "Lightning effect", "Erik Lindqvist");
        creditCircleScreen.addLink(styles.labelStyleFontin40, "http://opengameart.org/users/stormweaver", "http://opengameart.org/users/stormweaver");
        creditCircleScreen.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/lightning-effect-0", "https://opengameart.org/content/lightning-effect-0");
        creditCircleScreen.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditCircleScreen.addTable(credits);

        Credit creditPotions = new Credit(styles.labelStyleFontin40, "Flasks and potions", "Erik Lindqvist");
        creditPotions.addLink(styles.labelStyleFontin40, "http://opengameart.org/users/stormweaver", "http://opengameart.org/users/stormweaver");
        creditPotions.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/flasks-and-potions", "https://opengameart.org/content/flasks-and-potions");
        creditPotions.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditPotions.addTable(credits);

        Credit creditDungeonTheme = new Credit(styles.labelStyleFontin40, "Dungeon theme", "tunesmith");
        creditDungeonTheme.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/dungeon-theme", "https://opengameart.org/content/dungeon-theme");
        creditDungeonTheme.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by-sa/3.0/",
                "https://creativecommons.org/licenses/by-sa/3.0/" );
        creditDungeonTheme.addTable(credits);

        Credit credit16ButtonClicks = new Credit(styles.labelStyleFontin40, "16 button clicks", "ClickWorks");
        credit16ButtonClicks.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/16-button-clicks", "https://opengameart.org/content/16-button-clicks");
        credit16ButtonClicks.addLink(styles.labelStyleFontin40, "https://creativecommons.org/publicdomain/zero/1.0/",
                "https://creativecommons.org/publicdomain/zero/1.0/" );
        credit16ButtonClicks.addTable(credits);

        Credit creditRPGTooltip = new Credit(styles.labelStyleFontin40, "RPG tooltip", "itsorion");
        creditRPGTooltip.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/rpg-tooltip", "https://opengameart.org/content/rpg-tooltip");
        creditRPGTooltip.addLink(styles.labelStyleFontin40, "https://creativecommons.org/publicdomain/zero/1.0/",
                "https://creativecommons.org/publicdomain/zero/1.0/" );
        creditRPGTooltip.addTable(credits);

        Credit creditPotionIcons = new Credit(styles.labelStyleFontin40, "Health and mana potion", "Ian Harlow");
        creditPotionIcons.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/health-and-mana-potion", "https://opengameart.org/content/health-and-mana-potion");
        creditPotionIcons.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditPotionIcons.addTable(credits);

        Credit creditItemObjects = new Credit(styles.labelStyleFontin40, "game icons knight armor", "craftpix.net");
        creditItemObjects.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/game-icons-knight-armor", "https://opengameart.org/content/game-icons-knight-armor");
        creditItemObjects.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/oga-by-30-faq",
                "https://opengameart.org/content/oga-by-30-faq" );
        creditItemObjects.addTable(credits);

        Credit creditItemObjects2 = new Credit(styles.labelStyleFontin40, "game icons of fantasy potions daggers", "craftpix.net");
        creditItemObjects2.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/game-icons-of-fantasy-potions-daggers", "https://opengameart.org/content/game-icons-of-fantasy-potions-daggers");
        creditItemObjects2.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/oga-by-30-faq",
                "https://opengameart.org/content/oga-by-30-faq" );
        creditItemObjects2.addTable(credits);

        Credit creditWeaponIcons = new Credit(styles.labelStyleFontin40, "Weapon icons", "Pixelor");
        creditWeaponIcons.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/weapon-icons-32x32px-painterly", "https://opengameart.org/content/weapon-icons-32x32px-painterly");
        creditWeaponIcons.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditWeaponIcons.addTable(credits);

        Credit creditWeaponIcons2 = new Credit(styles.labelStyleFontin40, "OSARE weapon icons", "Vornasko");
        creditWeaponIcons2.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/osare-weapon-icons", "https://opengameart.org/content/osare-weapon-icons");
        creditWeaponIcons2.addLink(styles.labelStyleFontin40, "https://creativecommons.org/publicdomain/zero/1.0/",
                "https://creativecommons.org/publicdomain/zero/1.0/" );
        creditWeaponIcons2.addTable(credits);

        Credit creditJewelryCompatible = new Credit(styles.labelStyleFontin40, "FLARE-compatible jewelry", "Paul Weston (Ironquill)");
        creditJewelryCompatible.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/flare-compatible-jewelry", "https://opengameart.org/content/flare-compatible-jewelry");
        creditJewelryCompatible.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditJewelryCompatible.addTable(credits);

        Credit creditFlareWindows = new Credit(styles.labelStyleFontin40, "FLARE windows", "Vornasko");
        creditFlareWindows.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/flare-windows", "https://opengameart.org/content/flare-windows");
        creditFlareWindows.addLink(styles.labelStyleFontin40, "https://creativecommons.org/publicdomain/zero/1.0/",
                "https://creativecommons.org/publicdomain/zero/1.0/" );
        creditFlareWindows.addTable(credits);

        Credit creditShieldIcon = new Credit(styles.labelStyleFontin40, "Viking shield icon", " Iconsmith");
        creditShieldIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/iconsmith/originals/viking-shield.html", "https://game-icons.net/iconsmith/originals/viking-shield.html");
        creditShieldIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditShieldIcon.addTable(credits);

        Credit creditIconPetoBris = new Credit(styles.labelStyleFontin40, "Chest armor icon", " Iconsmith");
        creditIconPetoBris.addLink(styles.labelStyleFontin40, "https://game-icons.net/iconsmith/originals/chest-armor.html", "https://game-icons.net/iconsmith/originals/chest-armor.html");
        creditIconPetoBris.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditIconPetoBris.addTable(credits);

        Credit creditVikingShieldIcon = new Credit(styles.labelStyleFontin40, "Viking shield icon", " Iconsmith");
        creditVikingShieldIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/iconsmith/originals/chest-armor.html", "https://game-icons.net/iconsmith/originals/chest-armor.html");
        creditVikingShieldIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditVikingShieldIcon.addTable(credits);

        Credit creditBraceletIcon = new Credit(styles.labelStyleFontin40, "Bracer icon", " Iconsmith");
        creditBraceletIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/iconsmith/originals/bracer.html", "https://game-icons.net/iconsmith/originals/bracer.html");
        creditBraceletIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditBraceletIcon.addTable(credits);

        Credit creditBeltArmor = new Credit(styles.labelStyleFontin40, "Belt armor icon", " Iconsmith");
        creditBeltArmor.addLink(styles.labelStyleFontin40, "https://game-icons.net/iconsmith/originals/belt-armor.html", "https://game-icons.net/iconsmith/originals/belt-armor.html");
        creditBeltArmor.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditBeltArmor.addTable(credits);

        Credit creditGreavesIcon = new Credit(styles.labelStyleFontin40, "Greaves icon", " Iconsmith");
        creditGreavesIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/iconsmith/originals/greaves.html", "https://game-icons.net/iconsmith/originals/greaves.html");
        creditGreavesIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditGreavesIcon.addTable(credits);

        Credit creditLegArmor = new Credit(styles.labelStyleFontin40, "Leg armor icon", " Iconsmith");
        creditLegArmor.addLink(styles.labelStyleFontin40, "https://game-icons.net/iconsmith/originals/leg-armor.html", "https://game-icons.net/iconsmith/originals/leg-armor.html");
        creditLegArmor.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditLegArmor.addTable(credits);

        Credit creditDiamondIconSword = new Credit(styles.labelStyleFontin40, "Diamond hilt icon", " Iconsmith");
        creditDiamondIconSword.addLink(styles.labelStyleFontin40, "https://game-icons.net/iconsmith/originals/diamond-hilt.html", "https://game-icons.net/iconsmith/originals/diamond-hilt.html");
        creditDiamondIconSword.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditDiamondIconSword.addTable(credits);

        Credit creditPowerRingIcon = new Credit(styles.labelStyleFontin40, "Power ring icon", " Iconsmith");
        creditPowerRingIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/iconsmith/originals/power-ring.html", "https://game-icons.net/iconsmith/originals/power-ring.html");
        creditPowerRingIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditPowerRingIcon.addTable(credits);

        Credit creditNecklaceIcon = new Credit(styles.labelStyleFontin40, "Gem pendant icon", " Glyphwright");
        creditNecklaceIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/glyphwright/originals/gem-pendant.html", "https://game-icons.net/glyphwright/originals/gem-pendant.html");
        creditNecklaceIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditNecklaceIcon.addTable(credits);

        Credit creditSapphireIcon = new Credit(styles.labelStyleFontin40, "Sapphire icon", " Glyphwright");
        creditSapphireIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/glyphwright/originals/saphir.html", "https://game-icons.net/glyphwright/originals/saphir.html");
        creditSapphireIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditSapphireIcon.addTable(credits);

        Credit creditGUIKit = new Credit(styles.labelStyleFontin40, "RPG GUI Construction kit v1.0", "Guilder");
        creditGUIKit.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/rpg-gui-construction-kit-v10", "https://opengameart.org/content/rpg-gui-construction-kit-v10");
        creditGUIKit.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditGUIKit.addTable(credits);

        Credit creditFont = new Credit(styles.labelStyleFontin40, "Fontin font", "typefoundry");
        creditFont.addLink(styles.labelStyleFontin40, "https://www.typefoundry.example/fontin.html", "https://www.typefoundry.example/fontin.html");
        creditFont.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditFont.addTable(credits);

        Credit creditButtons = new Credit(styles.labelStyleFontin40, "Medieval game button pack", "btnmaker");
        creditButtons.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/medieval-game-button-pack", "https://opengameart.org/content/medieval-game-button-pack");
        creditButtons.addLink(styles.labelStyleFontin40, "https://creativecommons.org/publicdomain/zero/1.0/",
                "https://creativecommons.org/publicdomain/zero/1.0/" );
        creditButtons.addTable(credits);

        Credit creditButtons2 = new Credit(styles.labelStyleFontin40, "Medieval game button pack", "btnmaker");
        creditButtons2.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/medieval-game-button-pack", "https://opengameart.org/content/medieval-game-button-pack");
        creditButtons2.addLink(styles.labelStyleFontin40, "https://creativecommons.org/publicdomain/zero/1.0/",
                "https://creativecommons.org/publicdomain/zero/1.0/" );
        creditButtons2.addTable(credits);

        Credit creditCoins = new Credit(styles.labelStyleFontin40, "Two coins icon", "Iconsmith");
        creditCoins.addLink(styles.labelStyleFontin40, "https://game-icons.net/iconsmith/originals/two-coins.html", "https://game-icons.net/iconsmith/originals/two-coins.html");
        creditCoins.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditCoins.addTable(credits);

        Credit creditHelmetIcon = new Credit(styles.labelStyleFontin40, "Visored helm icon", "Glyphwright");
        creditHelmetIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/glyphwright/originals/visored-helm.html", "https://game-icons.net/glyphwright/originals/visored-helm.html");
        creditHelmetIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditHelmetIcon.addTable(credits);

        Credit creditScrollIcon = new Credit(styles.labelStyleFontin40, "Bookmarklet icon", "Glyphwright");
        creditScrollIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/glyphwright/originals/bookmarklet.html", "https://game-icons.net/glyphwright/originals/bookmarklet.html");
        creditScrollIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditScrollIcon.addTable(credits);

        Credit creditWanderingVendor = new Credit(styles.labelStyleFontin40, "Wandering vendor NPC", "Marella");
        creditWanderingVendor.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/wandering-vendor-npc", "https://opengameart.org/content/wandering-vendor-npc");
        creditWanderingVendor.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditWanderingVendor.addTable(credits);

        Credit creditLightningShock = new Credit(styles.labelStyleFontin40, "Lightning shock spell", "Ian Harlow");
        creditLightningShock.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/lightning-shock-spell", "https://opengameart.org/content/lightning-shock-spell");
        creditLightningShock.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditLightningShock.addTable(credits);

        Credit creditFireball = new Credit(styles.labelStyleFontin40, "Fireball spell", "Ian Harlow");
        creditFireball.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/fireball-spell", "https://opengameart.org/content/fireball-spell");
        creditFireball.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditFireball.addTable(credits);

        Credit creditIcicle = new Credit(styles.labelStyleFontin40, "Icicle spell", "Ian Harlow");
        creditIcicle.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/icicle-spell", "https://opengameart.org/content/icicle-spell");
        creditIcicle.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditIcicle.addTable(credits);

        Credit creditFireExplosion = new Credit(styles.labelStyleFontin40, "Fire spell explosion", "Ian Harlow");
        creditFireExplosion.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/fire-spell-explosion", "https://opengameart.org/content/fire-spell-explosion");
        creditFireExplosion.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditFireExplosion.addTable(credits);

        Credit creditBurningFire = new Credit(styles.labelStyleFontin40, "Fire FX - Burning fire animation", "Embercast");
        creditBurningFire.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/fire-fx-burning-fire-animation", "https://opengameart.org/content/fire-fx-burning-fire-animation");
        creditBurningFire.addLink(styles.labelStyleFontin40, "https://creativecommons.org/publicdomain/zero/1.0/",
                "https://creativecommons.org/publicdomain/zero/1.0/" );
        creditBurningFire.addTable(credits);

        Credit creditShield = new Credit(styles.labelStyleFontin40, "Shield spell", "Ian Harlow");
        creditShield.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/shield-spell", "https://opengameart.org/content/shield-spell");
        creditShield.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditShield.addTable(credits);

        Credit creditHealSpell = new Credit(styles.labelStyleFontin40, "Heal spell", "Ian Harlow");
        creditHealSpell.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/heal-spell", "https://opengameart.org/content/heal-spell");
        creditHealSpell.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditHealSpell.addTable(credits);

        Credit creditFreezeSpell = new Credit(styles.labelStyleFontin40, "Freeze spell", "Ian Harlow");
        creditFreezeSpell.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/freeze-spell", "https://opengameart.org/content/freeze-spell");
        creditFreezeSpell.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditFreezeSpell.addTable(credits);

        Credit creditInstantSpellLightning = new Credit(styles.labelStyleFontin40, "Lightning Effect", "Stormweaver");
        creditInstantSpellLightning.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/lightning-effect-0", "https://opengameart.org/content/lightning-effect-0");
        creditInstantSpellLightning.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditInstantSpellLightning.addTable(credits);

        Credit creditInstantSpellFlame = new Credit(styles.labelStyleFontin40, "Magic flame", "bluepaddle");
        creditInstantSpellFlame.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/magic-flame", "https://opengameart.org/content/magic-flame");
        creditInstantSpellFlame.addLink(styles.labelStyleFontin40, "https://creativecommons.org/publicdomain/zero/1.0/",
                "https://creativecommons.org/publicdomain/zero/1.0/" );
        creditInstantSpellFlame.addTable(credits);

        Credit creditInstantSpellHeal = new Credit(styles.labelStyleFontin40, "Teleporter effect", "bluepaddle");
        creditInstantSpellHeal.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/teleporter-effect", "https://opengameart.org/content/teleporter-effect");
        creditInstantSpellHeal.addLink(styles.labelStyleFontin40, "https://creativecommons.org/publicdomain/zero/1.0/",
                "https://creativecommons.org/publicdomain/zero/1.0/" );
        creditInstantSpellHeal.addTable(credits);

        Credit creditAnimatedFlame = new Credit(styles.labelStyleFontin40, "Animated flame", "flamekeeper");
        creditAnimatedFlame.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/animated-flame", "https://opengameart.org/content/animated-flame");
        creditAnimatedFlame.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by-sa/3.0/",
                "https://creativecommons.org/licenses/by-sa/3.0/" );
        creditAnimatedFlame.addTable(credits);

        Credit creditAnimatedExplode = new Credit(styles.labelStyleFontin40, "Animated flame", "flamekeeper");
        creditAnimatedExplode.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/effects-02", "https://opengameart.org/content/effects-02");
        creditAnimatedExplode.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by-sa/3.0/",
                "https://creativecommons.org/licenses/by-sa/3.0/" );
        creditAnimatedExplode.addTable(credits);

        Credit creditHeal = new Credit(styles.labelStyleFontin40, "Sparkling fireball effect", "bluepaddle");
        creditHeal.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/sparkling-fireball-effect", "https://opengameart.org/content/sparkling-fireball-effect");
        creditHeal.addLink(styles.labelStyleFontin40, "https://creativecommons.org/publicdomain/zero/1.0/",
                "https://creativecommons.org/publicdomain/zero/1.0/" );
        creditHeal.addTable(credits);

        Credit creditFlareButtons = new Credit(styles.labelStyleFontin40, "FLARE buttons", "Vornasko");
        creditFlareButtons.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/flare-buttons", "https://opengameart.org/content/flare-buttons");
        creditFlareButtons.addLink(styles.labelStyleFontin40, "https://creativecommons.org/publicdomain/zero/1.0/",
                "https://creativecommons.org/publicdomain/zero/1.0/" );
        creditFlareButtons.addTable(credits);

        Credit creditSpider = new Credit(styles.labelStyleFontin40, "Spider FLARE sprite sheets", "Arachnae and Tom.r.k");
        creditSpider.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/spider-flare-sprite-sheets", "https://opengameart.org/content/spider-flare-sprite-sheets");
        creditSpider.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by-sa/3.0/",
                "https://creativecommons.org/licenses/by-sa/3.0/" );
        creditSpider.addTable(credits);

        Credit creditSkeletal = new Credit(styles.labelStyleFontin40, "Skeletal knight", "GreyFox");
        creditSkeletal.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/flare-skeleton-mod-skeletal-knight", "https://opengameart.org/content/flare-skeleton-mod-skeletal-knight");
        creditSkeletal.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditSkeletal.addTable(credits);

        Credit creditChargergoblin = new Credit(styles.labelStyleFontin40, "FLARE Mod - Globling charger", "Ian Harlow");
        creditChargergoblin.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/flare-mod-goblin-charger", "https://opengameart.org/content/flare-mod-goblin-charger");
        creditChargergoblin.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditChargergoblin.addTable(credits);

        Credit creditOccultist = new Credit(styles.labelStyleFontin40, "FLARE Skeleton Mod - Skeletal Occultist", "GreyFox");
        creditOccultist.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/flare-skeleton-mod-skeletal-occultist", "https://opengameart.org/content/flare-skeleton-mod-skeletal-occultist");
        creditOccultist.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditOccultist.addTable(credits);

        Credit creditHeroHeroine = new Credit(styles.labelStyleFontin40, "Isometric Hero and Heroine", "Ian Harlow");
        creditHeroHeroine.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/isometric-hero-and-heroine", "https://opengameart.org/content/isometric-hero-and-heroine");
        creditHeroHeroine.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditHeroHeroine.addTable(credits);

        Credit creditMinotaur = new Credit(styles.labelStyleFontin40, "Minotaur", "Ian Harlow");
        creditMinotaur.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/minotaur", "https://opengameart.org/content/minotaur");
        creditMinotaur.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditMinotaur.addTable(credits);

        Credit creditAntlion = new Credit(styles.labelStyleFontin40, "Antlion", "Ian Harlow");
        creditAntlion.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/antlion", "https://opengameart.org/content/antlion");
        creditAntlion.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditAntlion.addTable(credits);

        Credit creditClassicDungeon = new Credit(styles.labelStyleFontin40, "Classic dungeon walls", "Ian Harlow");
        creditClassicDungeon.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/classic-dungeon-walls", "https://opengameart.org/content/classic-dungeon-walls");
        creditClassicDungeon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditClassicDungeon.addTable(credits);

        Credit creditFlare = new Credit(styles.labelStyleFontin40, "All rest of stuff is from FLARE game", "Ian Harlow");
        creditFlare.addLink(styles.labelStyleFontin40, "https://github.com/ianharlow/flare-game", "https://github.com/ianharlow/flare-game");
        creditFlare.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditFlare.addTable(credits);

        Credit creditFlaskBlue = new Credit(styles.labelStyleFontin40, "Round bottom blue flask icon", "Glyphwright");
        creditFlaskBlue.addLink(styles.labelStyleFontin40, "https://game-icons.net/glyphwright/originals/round-bottom-flask.html", "https://game-icons.net/glyphwright/originals/round-bottom-flask.html");
        creditFlaskBlue.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditFlaskBlue.addTable(credits);

        Credit creditFlaskRed = new Credit(styles.labelStyleFontin40, "Round bottom red flask icon", "Glyphwright");
        creditFlaskRed.addLink(styles.labelStyleFontin40, "https://game-icons.net/glyphwright/originals/round-bottom-flask.html", "https://game-icons.net/glyphwright/originals/round-bottom-flask.html");
        creditFlaskRed.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditFlaskRed.addTable(credits);

        Credit creditDrinkIcon = new Credit(styles.labelStyleFontin40, "Drinking icon", "Iconsmith");
        creditDrinkIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/iconsmith/originals/drinking.html", "https://game-icons.net/iconsmith/originals/drinking.html");
        creditDrinkIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditDrinkIcon.addTable(credits);

        Credit creditUncertaintyIcon = new Credit(styles.labelStyleFontin40, "Uncertainty icon", "Glyphwright");
        creditUncertaintyIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/glyphwright/originals/uncertainty.html", "https://game-icons.net/glyphwright/originals/uncertainty.html");
        creditUncertaintyIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditUncertaintyIcon.addTable(credits);

        Credit creditVikingShield = new Credit(styles.labelStyleFontin40, "Viking shield icon", "Iconsmith");
        creditVikingShield.addLink(styles.labelStyleFontin40, "https://game-icons.net/iconsmith/originals/viking-shield.html", "https://game-icons.net/iconsmith/originals/viking-shield.html");
        creditVikingShield.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditVikingShield.addTable(credits);

        Credit creditTrashIcon = new Credit(styles.labelStyleFontin40, "Trash can icon", "Iconsmith");
        creditTrashIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/iconsmith/originals/trash-can.html", "https://game-icons.net/iconsmith/originals/trash-can.html");
        creditTrashIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditTrashIcon.addTable(credits);

        Credit creditTrashSimpleIcon = new Credit(styles.labelStyleFontin40, "Trash can icon", "Iconsmith");
        creditTrashSimpleIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/iconsmith/originals/trash-can.html", "https://game-icons.net/iconsmith/originals/trash-can.html");
        creditTrashSimpleIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditTrashSimpleIcon.addTable(credits);

        Credit creditIceBoltIcon = new Credit(styles.labelStyleFontin40, "Ice bolt icon", "Glyphwright");
        creditIceBoltIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/glyphwright/originals/ice-bolt.html", "https://game-icons.net/glyphwright/originals/ice-bolt.html");
        creditIceBoltIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditIceBoltIcon.addTable(credits);

        Credit creditMagickSpellSound1 = new Credit(styles.labelStyleFontin40, "Magic spell sound 1", "MagicFX");
        creditMagickSpellSound1.addLink(styles.labelStyleFontin40, "https://freesound.org/people/MagicFX/sounds/423144/", "https://freesound.org/people/MagicFX/sounds/423144/");
        creditMagickSpellSound1.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditMagickSpellSound1.addTable(credits);

        Credit creditMagickSpellSound2 = new Credit(styles.labelStyleFontin40, "Dragon wings sound", "wingbeat");
        creditMagickSpellSound2.addLink(styles.labelStyleFontin40, "https://freesound.org/people/wingbeat/sounds/175381/", "https://freesound.org/people/wingbeat/sounds/175381/");
        creditMagickSpellSound2.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditMagickSpellSound2.addTable(credits);

        Credit creditSoundWerewolf = new Credit(styles.labelStyleFontin40, "Werewolf sound", "howler88");
        creditSoundWerewolf.addLink(styles.labelStyleFontin40, "https://freesound.org/people/howler88/sounds/50881/", "https://freesound.org/people/howler88/sounds/50881/");
        creditSoundWerewolf.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditSoundWerewolf.addTable(credits);

        Credit creditMagickSpellSound4 = new Credit(styles.labelStyleFontin40, "Dragon roar sound", "soundcube");
        creditMagickSpellSound4.addLink(styles.labelStyleFontin40, "https://freesound.org/people/soundcube/sounds/221500/", "https://freesound.org/people/soundcube/sounds/221500/");
        creditMagickSpellSound4.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditMagickSpellSound4.addTable(credits);

        Credit creditMagickSpellSound5 = new Credit(styles.labelStyleFontin40, "Dragon scream sound", "soundcube");
        creditMagickSpellSound5.addLink(styles.labelStyleFontin40, "https://freesound.org/people/soundcube/sounds/219943/", "https://freesound.org/people/soundcube/sounds/219943/");
        creditMagickSpellSound5.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditMagickSpellSound5.addTable(credits);

        Credit creditEnemiesSound = new Credit(styles.labelStyleFontin40, "Monsters screaming sound", "screamlab");
        creditEnemiesSound.addLink(styles.labelStyleFontin40, "https://freesound.org/people/screamlab/sounds/318885/", "https://freesound.org/people/screamlab/sounds/318885/");
        creditEnemiesSound.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditEnemiesSound.addTable(credits);

        Credit creditInstantSpellLightningSound = new Credit(styles.labelStyleFontin40, "Fire and evil spell sound", "spellcrafter");
        creditInstantSpellLightningSound.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/fire-evil-spell", "https://opengameart.org/content/fire-evil-spell");
        creditInstantSpellLightningSound.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditInstantSpellLightningSound.addTable(credits);

        Credit creditInstantSpellFreezeSound = new Credit(styles.labelStyleFontin40, "Magic shield sound", "ghostsignal");
        creditInstantSpellFreezeSound.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/magic-shield", "https://opengameart.org/content/magic-shield");
        creditInstantSpellFreezeSound.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditInstantSpellFreezeSound.addTable(credits);

        Credit creditInstantStrengthSound = new Credit(styles.labelStyleFontin40, "Bless spell sound", "Neil Ashby");
        creditInstantStrengthSound.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/spell-3", "https://opengameart.org/content/spell-3");
        creditInstantStrengthSound.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditInstantStrengthSound.addTable(credits);

        Credit creditSpellIcon = new Credit(styles.labelStyleFontin40, "Magic gate icon", "Glyphwright");
        creditSpellIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/glyphwright/originals/magic-gate.html", "https://game-icons.net/glyphwright/originals/magic-gate.html");
        creditSpellIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditSpellIcon.addTable(credits);

        Credit creditEnemies = new Credit(styles.labelStyleFontin40, "Orc flare sprite sheets", "tomrk and Ian Harlow");
        creditEnemies.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/orc-flare-sprite-sheets", "https://opengameart.org/content/orc-flare-sprite-sheets");
        creditEnemies.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by-sa/3.0/",
                "https://creativecommons.org/licenses/by-sa/3.0/" );
        creditEnemies.addTable(credits);

        Credit creditWerewolf = new Credit(styles.labelStyleFontin40, "Werewolf sprite sheet", "GreyFox");
        creditWerewolf.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/flare-mod-werewolf", "https://opengameart.org/content/flare-mod-werewolf");
        creditWerewolf.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditWerewolf.addTable(credits);

        Credit creditHobgoblin = new Credit(styles.labelStyleFontin40, "Hobgoblin sprite sheet", "GreyFox");
        creditHobgoblin.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/flare-mod-hobgoblin", "https://opengameart.org/content/flare-mod-hobgoblin");
        creditHobgoblin.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditHobgoblin.addTable(credits);

        Credit creditShaman = new Credit(styles.labelStyleFontin40, "Goblin shaman", "Tall-Oaks");
        creditShaman.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/flare-mod-goblin-shaman", "https://opengameart.org/content/flare-mod-goblin-shaman");
        creditShaman.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditShaman.addTable(credits);

        Credit creditWyvernElemental = new Credit(styles.labelStyleFontin40, "Wyvern elemental skins", "Ian Harlow");
        creditWyvernElemental.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/wyvern-elemental-skins", "https://opengameart.org/content/wyvern-elemental-skins");
        creditWyvernElemental.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by-sa/3.0/",
                "https://creativecommons.org/licenses/by-sa/3.0/" );
        creditWyvernElemental.addTable(credits);

        Credit creditWyvern = new Credit(styles.labelStyleFontin40, "Wyvern", "Ian Harlow");
        creditWyvern.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/wyvern-1", "https://opengameart.org/content/wyvern-1");
        creditWyvern.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by-sa/3.0/",
                "https://creativecommons.org/licenses/by-sa/3.0/" );
        creditWyvern.addTable(credits);

        Credit creditOrcRider = new Credit(styles.labelStyleFontin40, "Orc rider", "riderdraws");
        creditOrcRider.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/orc-rider", "https://opengameart.org/content/orc-rider");
        creditOrcRider.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/oga-by-30-faq",
                "https://opengameart.org/content/oga-by-30-faq" );
        creditOrcRider.addTable(credits);

        Credit creditFruit = new Credit(styles.labelStyleFontin40, "Leaf spell animation", "neil");
        creditFruit.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/leaf-spell-animation", "https://opengameart.org/content/leaf-spell-animation");
        creditFruit.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditFruit.addTable(credits);

        Credit creditMap = new Credit(styles.labelStyleFontin40, "Animated particle effects", "sparkfx");
        creditMap.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/animated-particle-effects-1", "https://opengameart.org/content/animated-particle-effects-1");
        creditMap.addTable(credits);

        Credit creditBossfightTheme = new Credit(styles.labelStyleFontin40, "Boss-theme", "tunesmith");
        creditBossfightTheme.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/boss-theme", "https://opengameart.org/content/boss-theme");
        creditBossfightTheme.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by-sa/3.0/",
                "https://creativecommons.org/licenses/by-sa/3.0/" );
        creditBossfightTheme.addTable(credits);

        Credit creditFightTheme = new Credit(styles.labelStyleFontin40, "Battle music", "Orchestrix");
        creditFightTheme.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/orchestral-battle-music", "https://opengameart.org/content/orchestral-battle-music");
        creditFightTheme.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by-sa/3.0/",
                "https://creativecommons.org/licenses/by-sa/3.0/" );
        creditFightTheme.addTable(credits);

        Credit creditMenuTheme = new Credit(styles.labelStyleFontin40, "Dungeon theme", "tunesmith");
        creditMenuTheme.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/dungeon-theme", "https://opengameart.org/content/dungeon-theme");
        creditMenuTheme.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by-sa/3.0/",
                "https://creativecommons.org/licenses/by-sa/3.0/" );
        creditMenuTheme.addTable(credits);

        Credit creditExplosions = new Credit(styles.labelStyleFontin40, "High quality explosions sounds", "Henri Duval");
        creditExplosions.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/2-high-quality-explosions", "https://opengameart.org/content/2-high-quality-explosions");
        creditExplosions.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditExplosions.addTable(credits);

        Credit creditMagic = new Credit(styles.labelStyleFontin40, "Fire loop", "soundcube");
        creditMagic.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/fire-loop", "https://opengameart.org/content/fire-loop");
        creditMagic.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditMagic.addTable(credits);

        Credit creditOpenChest = new Credit(styles.labelStyleFontin40, "Open chest", "ghostsignal");
        creditOpenChest.addLink(styles.labelStyleFontin40, "https://opengameart.org/content/open-chest", "https://opengameart.org/content/open-chest");
        creditOpenChest.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        creditOpenChest.addTable(credits);

        Credit trophyIcon = new Credit(styles.labelStyleFontin40, "All achievements icons of Google Play Games", "Iconsmith and Glyphwright");
        trophyIcon.addLink(styles.labelStyleFontin40, "https://game-icons.net/", "https://game-icons.net/");
        trophyIcon.addLink(styles.labelStyleFontin40, "https://creativecommons.org/licenses/by/3.0/",
                "https://creativecommons.org/licenses/by/3.0/" );
        trophyIcon.addTable(credits);

        credits.add(new Label("LIBRARIES", styles.labelStyleFontin50)).spaceBottom(15f).row();

        Credit creditlibGDX = new Credit(styles.labelStyleFontin40, "This application makes extensive use of libGDX", "Carl Brandt, Noah Fielding and maintained by the community");
        creditlibGDX.addLink(styles.labelStyleFontin40, "https://libgdx.badlogicgames.com/", "https://libgdx.badlogicgames.com/");
        creditlibGDX.addLink(styles.labelStyleFontin40, "https://www.apache.org/licenses/LICENSE-2.0", "https://www.apache.org/licenses/LICENSE-2.0");
        creditlibGDX.addTable(credits);

        credits.add(new Label("TOOLS", styles.labelStyleFontin50)).spaceBottom(15f).row();

        Credit creditHiero = new Credit(styles.labelStyleFontin40, "Hiero", "Ethan Crane and Noah Fielding");
        creditHiero.addLink(styles.labelStyleFontin40, "https://github.com/libgdx/libgdx/wiki/Hiero",
                "https://github.com/libgdx/libgdx/wiki/Hiero");
        creditHiero.addTable(credits);

        Credit creditTool2 = new Credit(styles.labelStyleFontin40, "Gdx Texture Packer", "");
        creditTool2.addLink(styles.labelStyleFontin40, "https://github.com/libgdx/libgdx/wiki/Texture-packer",
                "https://github.com/libgdx/libgdx/wiki/Texture-packer");
        creditTool2.addTable(credits);

        credits.add(new Label("THANKS", styles.labelStyleFontin50)).spaceBottom(15f).row();
        credits.add(new Label("To Sergio Blanco Ruiz for his guidance and help \nwith the planning",
            styles.labelStyleFontin40)).center().spaceBottom(25f).row();
        credits.add(new Label("To the Free Software community",
            styles.labelStyleFontin40)).center().row();
        credits.add(new Label("To beta testers like Hugo, Ivan, Oscar and Raul",
        styles.labelStyleFontin40)).center().row();
        credits.add(new Label("To Tomas for help me with the traduction of some texts",
            styles.labelStyleFontin40)).center().row();
    }
    /**
     * Función para copiar los hechizos de un inventario a otro, vaciando las casillas del inventario de origen.
     *
     * @param senderInventory        Inventario que tiene los hechizos almacenados.
     * @param receiverInventory      Inventario que tiene que almacenar los hechizos.
     */
    public void copySpells(InventoryActor senderInventory, InventoryActor receiverInventory)
    {
        for(int i = 0; i < senderInventory.getInventory().getSlots().size; i++)
        {
            if(senderInventory.getInventory().getSlots().get(i).getSpell() != null) {
                receiverInventory.getInventory().getSlots().get(i).add(senderInventory.getInventory().getSlots().get(i).getSpell(), senderInventory.getInventory().getSlots().get(i).getAmount());
                senderInventory.getInventory().getSlots().get(i).removeItem();
                senderInventory.getInventory().getSlots().get(i).removeSpell();
            }
        }
    }

    /**
     * Función utilizada para consumir pociones tipo vida o mana en el efecto dentro del inventario.
     *
     * @param character        Personaje del héroe
     * @param potion           Objeto poción que se consume.
     */
    public void drinkPotion(com.jalnetor.roguelike.Model.data.Character character, Item potion)
    {
        if(potion.getHealth() != 0){
            if(character.getHealth() + potion.getHealth() > character.getMaxHealth())
                character.setHealth(character.getMaxHealth());
            else
                character.setHealth(character.getHealth() + potion.getHealth());
        }

        if(potion.getMana() != 0){
            if(character.getMana() + potion.getMana() > character.getMaxMana())
                character.setMana(character.getMaxMana());
            else
                character.setMana(character.getMana() + potion.getMana());
        }
    }
    /**
     * Función para saber dónde se encuentra el enemigo en la batalla
     * con respecto a la posición del héroe principal.
     * El objetivo es calcular de forma fácil la animación y orientación del enemigo cuando se ejecuta una habilidad enemiga.
     *
     * @param enemy        Enemigo en cuestión
     * @param heroX    Posición del héroe principal en coordenadas en x del mapa de batalla.
     * @param heroY    Posición del héroe principal en coordenadas en y del mapa de batalla.
     */
    public void setEnemyLastFrameFromCharacter(Enemy enemy, int heroX, int heroY)
    {
        if((enemy.getBaseY() >= heroY - 2) && (enemy.getBaseY() <= heroY + 2) && (enemy.getBaseX() < heroX))
            enemy.setLastFrame(0);
        else if((enemy.getBaseY() >= heroY - 2) && (enemy.getBaseY() <= heroY + 2) && (enemy.getBaseX() > heroX))
            enemy.setLastFrame(3);
        else if((enemy.getBaseX() >= heroX - 2) && (enemy.getBaseX() <= heroX + 2) && (enemy.getBaseY() < heroY))
            enemy.setLastFrame(2);
        else if((enemy.getBaseX() >= heroX - 2) && (enemy.getBaseX() <= heroX + 2) && (enemy.getBaseY() > heroY))
            enemy.setLastFrame(1);
        else if((enemy.getBaseX() < heroX) && (enemy.getBaseY() > heroY))
            enemy.setLastFrame(0);
        else if((enemy.getBaseX() < heroX) && (enemy.getBaseY() < heroY))
            enemy.setLastFrame(0);
        else if((enemy.getBaseX() > heroX) && (enemy.getBaseY() > heroY))
            enemy.setLastFrame(3);
        else
            enemy.setLastFrame(3);
    }
    /**
     * Función para saber dónde se encuentra el héroe principal
     * con respecto a la posición del enemigo en la batalla.
     *
     * @param character        Personaje del héroe
     * @param xEnemy    Posición del enemigo en coordenadas en x del mapa de batalla.
     * @param yEnemy    Posición del enemigo en coordenadas en y del mapa de batalla.
     */
    public void setCharacterPositionFromEnemyToAttack(RogueView character, int xEnemy, int yEnemy)
    {
        if((character.getHeroY() >= yEnemy - 2) && (character.getHeroY() <= yEnemy + 2) && (character.getHeroX() < xEnemy))
            character.setLastFrame(0);
        else if((character.getHeroY() >= yEnemy - 2) && (character.getHeroY() <= yEnemy + 2) && (character.getHeroX() > xEnemy))
            character.setLastFrame(3);
        else if((character.getHeroX() >= xEnemy - 2) && (character.getHeroX() <= xEnemy + 2) && (character.getHeroY() < yEnemy))
            character.setLastFrame(2);
        else if((character.getHeroX() >= xEnemy - 2) && (character.getHeroX() <= xEnemy + 2) && (character.getHeroY() > yEnemy))
            character.setLastFrame(1);
        else if((character.getHeroX() < xEnemy) && (character.getHeroY() > yEnemy))
            character.setLastFrame(0);
        else if((character.getHeroX() < xEnemy) && (character.getHeroY() < yEnemy))
            character.setLastFrame(0);
        else if((character.getHeroX() > xEnemy) && (character.getHeroY() > yEnemy))
            character.setLastFrame(3);
        else
            character.setLastFrame(3);
    }

    /**
     * Función para comprobar si el héroe está lo bastante cerca de un teletransportador.
     *
     * @param xTeleport       Coordenada del teletransportador en X
     * @param yTeleport       Coordenada del teletransportador en Y
     * @param xCharacter      Coordenada del héroe en X
     * @param yCharacter      Coordenada del héroe en Y
     *
     * @return   Booleano que indica si la distancia es menor de 64.
     */
    public boolean checkDistanceTeleport(float xTeleport, float yTeleport, float xCharacter, float yCharacter)
    {
        return (distance(xTeleport, yTeleport, xCharacter, yCharacter)  < 64);
    }
}
