/*
 * Holds one equipment item's attributes as a scene2d Actor. The constructor copies every stat,
 * slot, grade and cooldown. After that the class mostly exposes them through getters, with setters
 * only for name, health, mana, slot, money and damage. The money range is fixed at 100 to 300 for
 * every item, and Spell extends this class and passes its own stats up through the same
 * constructor.
 */
package com.jalnetor.roguelike.Model.data;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Item extends Actor {
    // id dell'oggetto
    private int ID;
    // nome dell'oggetto
    private String name;
    // tipo dell'oggetto
    private int type;
    // rank dell'oggetto
    private int grade;
    // texture dell'oggetto
    private String textureRegion;
    // classe a cui l'oggetto è dedicato
    private String classRestriction;

    //------------------- STATISTICHE OGGETTO -------------------//
    private int damage;
    private int magicDamage;
    private int armor;
    private int magicDefense;
    private int health;
    private int mana;
    private float coldResistance;
    private float fireResistance;
    private float poisonResistance;
    //-----------------------------------------------------------//
    // slot nel quale l'oggetto va equippato
    private int slot;
    // tempo di ricarica dell'oggetto
    private int coldown;
    // la quantità superiore ed inferiore di soldi che l'oggetto può portare
    private int moneyRangeUp;
    private int moneyRangeDown;
    // questa varibile serve per sapere quanti soldi tiene un determinato oggetto
    private int money;

    /**
     * Parameter order differs from field order: coldown follows magicDamage, and slot and grade
     * come last. Both Spell constructors call it in exactly this order, so reordering the
     * parameters here means changing both calls.
     */
    public Item(int ID, int type, String name, String textureRegion, String classRestriction,
         int damage, int magicDamage, int coldown,
         int armor, int magicDefense, int health, int mana,
         float coldResistance, float fireResistance, float poisonResistance, int slot, int grade) {
        this.ID = ID;
        this.type = type;
        this.grade = grade;
        this.name = name;
        this.textureRegion = textureRegion;
        this.classRestriction = classRestriction;
        this.damage = damage;
        this.magicDamage = magicDamage;
        this.armor = armor;
        this.magicDefense = magicDefense;
        this.health = health;
        this.mana = mana;
        this.coldResistance = coldResistance;
        this.fireResistance = fireResistance;
        this.poisonResistance = poisonResistance;
        this.slot = slot;
        this.coldown = coldown;
        // Both bounds ignore the arguments, so every item, Spell included, gets the same 100..300
        // range, and no setter can change it afterwards.
        this.moneyRangeUp = 300;
        this.moneyRangeDown = 100;
    }

    /**
     * Overrides Actor's name accessors to use this class's own field, so code that asks the actor
     * for its name through getName receives the item name.
     */
    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public int getDamage() {
        return damage;
    }

    public int getArmor() {
        return armor;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public int getMana() {
        return mana;
    }

    public void setMana(int mana) {
        this.mana = mana;
    }

    public float getColdResistance() {
        return coldResistance;
    }

    public float getFireResistance() {
        return fireResistance;
    }

    public float getPoisonResistance() {
        return poisonResistance;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public String getTextureRegion() {
        return textureRegion;
    }

    public int getID() {
        return ID;
    }

    public int getGrade() {
        return grade;
    }

    public int getType() {
        return type;
    }

    public String getClassRestriction() {
        return classRestriction;
    }

    public int getColdown() {
        return coldown;
    }

    public int getMagicDefense() {
        return magicDefense;
    }

    public int getMagicDamage() {
        return magicDamage;
    }

    public int getMoneyRangeUp() {
        return moneyRangeUp;
    }

    public int getMoneyRangeDown() {
        return moneyRangeDown;
    }

    /**
     * Stays 0 from construction until setMoney is called; nothing in this class keeps it inside
     * moneyRangeDown..moneyRangeUp.
     */
    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setDamage(int damage) {
        this.damage=damage;
    }
}
