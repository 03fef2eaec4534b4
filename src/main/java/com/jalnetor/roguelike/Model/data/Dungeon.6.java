package com.jalnetor.roguelike.Model.data;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.roguelike.Controller.AssetManager;
import com.jalnetor.roguelike.Controller.GameManager;
import com.jalnetor.roguelike.Controller.PreferencesManager;
import com.jalnetor.roguelike.Model.Pathfinding.GraphImp;
import com.jalnetor.roguelike.Model.Pathfinding.Node;

import java.util.ArrayList;

/**
 * Holds the dungeon's content pools (spells by tier, armour and consumables by tier, enemies by
 * tier, battles, chests, books, shops) together with the ground graph and node list used for
 * movement. The spell pools are filled by initSpells and all pools are emptied by cleanDungeon.
 */
public class Dungeon {
    /**
     * Tier-2 and tier-3 spell pools, filled by initSpells and emptied by cleanDungeon.
     */
    public ArrayList<Spell> spellsMedium = new ArrayList<>();
    public ArrayList<Spell> spellsHigh = new ArrayList<>();
    public ArrayList<Item> consumiblesLow = new ArrayList<>();

    /**
     * Builds every spell and appends it to the pool for its tier: Low to spellsLow, Medium to
     * spellsMedium, High to spellsHigh. It only adds and never clears, so calling it twice without
     * cleanDungeon in between puts every spell in its pool twice. All three arguments are
     * dereferenced on the first spell, so none of them may be null.
     */
    public void initSpells(AssetManager assetManager, PreferencesManager preferencesManager, GameManager gameManager){
        // Running id counter, bumped after each base spell so base ids follow build order. Low
        // takes 0 to 33, Medium 34 to 67 and High 68 to 102, which leaves idS at 103 when the base
        // spells are done. Inserting a spell anywhere in the sequence shifts the id of every spell
        // built after it.
        int idS = 0;
        //add spells

        //damage spells
        //LOW
        Spell spell0 = new Spell(idS,2,"Explosion","Low Chaos Blast","explosion-red-1", "All",150,350,7,0,0,0,30,0,30,0,1,0,1,0,null,1, gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
        // Height and width are always set to the same value, so every spell's range is square.
        // Both are set before the spell is added, so nothing reads a spell from a pool before its
        // range is known.
        spell0.setHeightRange(15);
        spell0.setWidthRange(15);
        // Within each tier the list index equals the id minus the tier's first id. For example,
        // Low Heal is id 7 at spellsLow index 7, and Heal is id 41 at spellsMedium index 41 - 34 =
        // 7. This holds only for base spells, because the unlockable ones are appended after them.
        spellsLow.add(spell0);
        // This increment is what keeps ids matching the variable suffix; dropping one makes every
        // later spell share the previous id.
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
        // This is the only base spell with no Low or Medium version, which is why the High ids run
        // one further than the other tiers.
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
            // With this flag set, this spell takes id 103, the first id after the base High block.
            Spell spell103 = new Spell(idS,2,"ColumnFire","Ambar Ice Fury","beam-orange-2","All",80,350,3,0,0,0,30,0,0,0,1,0,1,0,Color.ORANGE,2, gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
            spell103.setHeightRange(7);
            spell103.setWidthRange(7);
            spellsMedium.add(spell103);
            idS+=1;
            Spell spell104 = new Spell(idS,2,"shield","Power Ambar Shield","link-fury-2","All",0,0,99,250,250,0,50,0,0,0,1,0,1,2, Color.ORANGE,3, gameManager.returnFx(GameManager.Fx.magicShield),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
            spell104.setHeightRange(15);
            spell104.setWidthRange(15);
            spellsMedium.add(spell104);
        }
        // This unlock adds to the High pool and reuses the spell103 name in its own block scope;
        // the name has no tie to the id it receives.
        if(preferencesManager.getPreferences().getBoolean("Im_sweating,_give_me_ice")){
            Spell spell103= new Spell(idS,2,"iceShot","High Black Ice Arrow","horror-eerie-3","All",150,500,2,0,0,0,60,30,0,0,1,0,0,0, Color.BLACK,3, gameManager.returnFx(GameManager.Fx.iceDamage),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
            spell103.setHeightRange(12);
            spell103.setWidthRange(12);
            spellsHigh.add(spell103);
            idS+=1;
        }
        // This block builds a spell that joins spellsHigh, again appended after any earlier
        // unlocked High spell.
        if(preferencesManager.getPreferences().getBoolean("Mega_invisible_fire")) {
            Spell spell103 = new Spell(idS,2,"big_explosion","Darkness","rip-water-3","All",110,500,3,0,0,0,75,0,0,0,1,0,1,0, Color.BLACK,2, gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
            spell103.setHeightRange(12);
            spell103.setWidthRange(12);
            spellsHigh.add(spell103);
            idS+=1;
        }
        // This spell lands in spellsLow after the 34 base Low spells, so it sits at index 34 when
        // present.
        if(preferencesManager.getPreferences().getBoolean("The_other_one_is_just_here_,_people")){
            Spell spell103 = new Spell(idS,2,"Leaf","Low Bless of Nature","vines-eerie-1","All",70,300,3,0,0,0,30,0,0,0,1,0,1,0,null,1, gameManager.returnFx(GameManager.Fx.leaf),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
            spell103.setHeightRange(8);
            spell103.setWidthRange(8);
            spellsLow.add(spell103);
        }
    }

    /**
     * Empties every pool, the node list and the current ground graph's nodes, so the Dungeon
     * object can be filled again, with initSpells refilling the spell pools. Chests, books and
     * shops are left as they are, and category and unlock_boss_battle keep their values.
     */
    public void cleanDungeon(){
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
        // The dungeon's own node list is separate from the graph's node collection, so both are
        // cleared here.
        nodes.clear();
        // Clears the nodes of whichever graph is set at that moment; the GraphImp object itself is
        // kept, not replaced.
        groundGraph.getNodes().clear();
    }

    /**
     * Straight-line distance between two grid points, returned as a double. For example, (0,0) to
     * (3,4) gives sqrt(9 + 16) = 5.0. Squaring happens in double, so large deltas do not wrap the
     * way an int product would.
     */
    private double distance(int x1, int y1, int x2, int y2){
        double deltaX = x1 - x2;
        double deltaY = y1 - y2;
        double dist = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
        return dist;
    }
    /**
     * Converts grid coordinates to an isometric screen x, where each step in x moves 32 right and
     * each step in y moves 32 left. For example, (2,1) gives (2 - 1) * 32 = 32. The product is
     * computed in int and only then widened to float.
     */
    private float twoDToIsoX(int x ,int y){
        return (x - y) * 32;
    }
    /**
     * Isometric screen y, where each step in either axis moves 16. Together with the 32 used for
     * x, this gives the usual 2:1 diamond. For example, (2,1) gives (2 + 1) * 16 = 48.
     */
    private float twoDToIsoY(int x ,int y){
        return (x + y) * 16;
    }

    /**
     * These three lists are created once with the object, and cleanDungeon does not clear them, so
     * their contents outlive a cleanDungeon call.
     */
    private ArrayList<Chest> chests = new ArrayList<>();
    private ArrayList<Book> books = new ArrayList<>();
    private ArrayList<Shop> shops = new ArrayList<>();
    private GraphImp groundGraph = new GraphImp();
    public ArrayList<Battle> battles = new ArrayList<>();
    /**
     * Receives the Low-tier spells from initSpells. It is declared down here but is emptied in
     * cleanDungeon like the others.
     */
    public ArrayList<Spell> spellsLow = new ArrayList<>();
    public ArrayList<Item> consumiblesMid = new ArrayList<>();
    public ArrayList<Item> consumiblesHigh = new ArrayList<>();
    public ArrayList<Enemy> midEnemies = new ArrayList<>();
    public ArrayList<Enemy> lowEnemies = new ArrayList<>();
    public ArrayList<Enemy> highEnemies = new ArrayList<>();
    public ArrayList<Item> armorLow = new ArrayList<>();
    public ArrayList<Item> armorMedium = new ArrayList<>();
    public ArrayList<Item> armorHigh = new ArrayList<>();
    /**
     * Both are plain ints that start at 0 and are stored without any range check.
     */
    private int category, unlock_boss_battle;
    private Array<Node> nodes = new Array<>();

    /**
     * Returns the live list, not a copy, so changes made by callers change the dungeon's own
     * chests. The same applies to getBooks and getShops.
     */
    public ArrayList<Chest> getChests() {
        return chests;
    }

    public ArrayList<Book> getBooks() {
        return books;
    }

    /**
     * Returns the graph currently held; after setGroundGraph this is the new instance, and
     * cleanDungeon clears that one.
     */
    public GraphImp getGroundGraph() {
        return groundGraph;
    }

    /**
     * Replaces the graph outright; nodes in the previous graph are not cleared or carried over. A
     * null argument would make the next cleanDungeon fail on getNodes.
     */
    public void setGroundGraph(GraphImp groundGraph) {
        this.groundGraph = groundGraph;
    }

    /**
     * Live node list, distinct from the ground graph's nodes; adding here does not add to the
     * graph.
     */
    public Array<Node> getNodes() {
        return nodes;
    }

    public int getCategory() {
        return category;
    }

    /**
     * Stored as given, with no validation of the value.
     */
    public void setCategory(int category) {
        this.category = category;
    }

    public int getUnlock_boss_battle() {
        return unlock_boss_battle;
    }

    /**
     * Stored as given; no bounds are enforced here.
     */
    public void setUnlock_boss_battle(int unlock_boss_battle) {
        this.unlock_boss_battle = unlock_boss_battle;
    }

    public ArrayList<Shop> getShops() {
        return shops;
    }
}
