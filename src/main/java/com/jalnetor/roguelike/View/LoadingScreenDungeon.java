/*
 * Runs the one-off setup before a dungeon run, then shows a loading label and a looping character
 * animation until play starts. show() rebuilds the shops, clears the dungeon and the character,
 * and reloads item, spell and enemy pools. It then gives the player two random low-tier spells and
 * a fixed set of starting equipment. render() draws one frame first, then generates the dungeon
 * and stocks the shops. After 3.5 more seconds it saves the state, disposes this screen and
 * switches to DungeonScreen.
 */
package com.jalnetor.roguelike.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotSource;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotTarget;
import com.jalnetor.roguelike.Model.data.Dungeon;
import com.jalnetor.roguelike.Model.data.Item;
import com.jalnetor.roguelike.Model.data.Shop;
import com.jalnetor.roguelike.Model.data.Spell;
import com.jalnetor.roguelike.RogueLike;

public class LoadingScreenDungeon implements Screen {
	private RogueLike game;
	private Dungeon dungeon;
	private RogueView rogueView;
	// 0 = dungeon not generated yet, 1 = generating, 2 = generated
	private int occupied;


	/**
	 * Seconds elapsed since generation finished; it only advances while occupied is 2.
	 */
	private float accumulator;
	private Stage stage;

	public LoadingScreenDungeon(final RogueLike game, final RogueView rogueView, final Dungeon dungeon){
		this.rogueView = rogueView;
		this.game = game;
		this.dungeon = dungeon;

	}

	@Override
	public void show() {
		// Both counters reset here because the same instance can be shown again for a later run.
		accumulator = 0f;
		occupied = 0;
		game.getResources().pauseTable.setVisible(true);
		game.getResources().pauseTable.setTouchable(Touchable.enabled);
		// A new Stage is built on each show; dispose() releases only the current one.
		stage = new Stage();
		final Label.LabelStyle labelStyle = new Label.LabelStyle(game.getAssetManager().get("skins/Arial.fnt", BitmapFont.class), Color.RED);
		// Clears the stored battle flag so a fresh run never starts marked as in battle.
		game.getPreferencesManager().getPreferences().putBoolean("battle_check", false);
		final Label loadingLabel = new Label("Searching the dungeon", labelStyle);
		loadingLabel.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2 - 300*game.getGameManager().getScaleFactor(), Align.center);
		loadingLabel.setOrigin(Align.center);
		loadingLabel.setScale(game.getGameManager().getScaleFactor());
		stage.addActor(loadingLabel);

		int numberShops;
		// Three shops when this preference flag is set, otherwise two. The count is also written
		// back to preferences under "number_shops".
		if(game.getPreferencesManager().getPreferences().getBoolean("S_PAC_3_MAN")){
			numberShops = 3;
		}else{
			numberShops = 2;
		}
		game.getPreferencesManager().getPreferences().putInteger("number_shops", numberShops);
		// Cleared first so repeated runs never stack shops from a previous dungeon; each new shop
		// gets its list position as its index (0, 1, 2).
		dungeon.getShops().clear();
		for(int i = 0; i < numberShops; i++){
			Shop shop = new Shop(game.getAssetManager(), rogueView);
			shop.setIndex(i);
			dungeon.getShops().add(shop);
		}

		stage.addActor( new LoadingDungeonCharacters());
		// The dungeon and character are cleared before the pools are rebuilt, so no items or
		// spells carry over from the last run.
		dungeon.cleanDungeon();
		rogueView.clearCharacter();
		dungeon.initItems(game.getPreferencesManager());
		dungeon.initSpells(game.getAssetManager(), game.getPreferencesManager(), game.getGameManager());
		dungeon.initEnemies(game.getAssetManager(), game.getResources().styles, game.getGameManager());

		// First spell must have getBuffOrDamage() == 0, second must differ from the first
		int randomSpell = (int)(Math.random()*dungeon.spellsLow.size());
		while(dungeon.spellsLow.get(randomSpell).getBuffOrDamage() != 0){
			randomSpell = (int)(Math.random()*dungeon.spellsLow.size());
		}
		rogueView.getSpell1().getSlot().add(new Spell(dungeon.spellsLow.get(randomSpell)), 1);
		randomSpell = (int)(Math.random()*dungeon.spellsLow.size());
		// The second spell is compared by ID with the copy already in slot 1, so both slots never
		// hold the same spell.
		while(dungeon.spellsLow.get(randomSpell).getID() == rogueView.getSpell1().getSlot().getSpell().getID()){
			randomSpell = (int)(Math.random()*dungeon.spellsLow.size());
		}
		rogueView.getSpell2().getSlot().add(new Spell(dungeon.spellsLow.get(randomSpell)), 1);
		// Registers the shared removeSlotActor from Resources as both a drag source and a drop
		// target, linking it into this view's drag-and-drop.
		rogueView.getDragAndDrop().addSource(new SlotSource(game.getResources().removeSlotActor, 1,
				game.getAssetManager().get("SpellArmor/SpellArmor.atlas", TextureAtlas.class), rogueView));
		rogueView.getDragAndDrop().addTarget(new SlotTarget(game.getResources().removeSlotActor));
		// Fixed starting equipment, one piece per equipment slot plus both potion slots.
		rogueView.getSlotArmorChest().getSlot().add(new Item(32, 1, "Broken sack", "leatherArmor5", "All", 0, 0, 0, 100, 50, 105, 90, 3,4,1, 3, 0),1);
		rogueView.getSlotBracelet().getSlot().add(new Item(34, 1, "Padded Armguards", "leatherBracelet2", "All", 0, 0, 0, 25, 10, 50, 25, 1,0,0, 4, 0),1);
		rogueView.getSlotBoots().getSlot().add(new Item(39, 1, "Boots of Silent Fires", "boots1", "All", 0, 0, 0, 30, 50, 30, 20,0,0,0, 11, 0),1);
		rogueView.getSlotRing1().getSlot().add(new Item(54, 1, "Grandmother's ring", "ring9", "All", 15, 5, 0, 20, 5, 50, 20 , 0,0,0, 9, 0),1);
		rogueView.getSlotHead().getSlot().add(new Item(79, 1, "Curator of Hate", "steelHelmet1", "All", 0, 0, 0, 75, 25, 50, 25,0,2,0, 1, 0),1);
		rogueView.getSlotWeapon().getSlot().add(new Item(84, 1, "Soul Infused Razor", "weapon1", "All", 70, 15, 0, 0, 0, 75, 30,0,0,0, 7, 0),1);
		rogueView.getHealthPotionSlot().getSlot().add(new Item(94, 3, "Small health potion", "health_potion64", "All", 0, 0, 0, 0, 0, 400, 0,0,0,0, 13, 0),1);
		rogueView.getManaPotionSlot().getSlot().add(new Item(97, 3, "Small mana potion", "flask11", "All", 0, 0, 0, 0, 0, 0, 400,0,0,0, 14, 0),1);
		// With this preference set, the player also gets an amulet, pants and a larger health
		// potion placed in the inventory.
		if(game.getPreferencesManager().getPreferences().getBoolean("The_prophecy_is_true")) {
			rogueView.getSlotAmulet().getSlot().add(new Item(13 , 1, "Sapphire amulet", "amulet27", "All", 10, 5, 0, 15,5 , 30, 10, 0,0,0, 8, 0),1);
			rogueView.getSlotPants().getSlot().add(new Item(37, 1 , "Linen Pants of Twisted Magic", "leatherLegs3", "All", 0, 0, 0, 100, 150, 125, 75 , 3,0,1, 10, 0) , 1);
			rogueView.getInventoryActor().getInventory().storeAlone(new Item(95, 3, "Health potion", "flask10", "All", 0, 0, 0, 0, 0, 800, 0,0,0,0, 13, 0),1);
		}
	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Drawn before generation, so the label and animation are already on screen during the
		// blocking work below.
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();

		// Generation runs after stage.draw, so the loading label has already been drawn once
		// before this blocking work. occupied moves 0 -> 1 -> 2 and runs it only once.
		if(occupied == 0) {
			occupied = 1;
			// Category 0 is set just before generateDungeon, for this first dungeon.
			dungeon.setCategory(0);
			dungeon.generateDungeon(game.getGameManager().getHeightDungeon(), game.getGameManager().getWidthDungeon(), game.getGameManager().getWidthRoom(),game.getGameManager().getHeightRoom(), game.getAssetManager());
			// Shop 0 is stocked from armorLow. Shop 2, which exists only when three shops were
			// created in show(), is stocked from armorHigh.
			game.getDungeonController().createItemsToSell(dungeon.getShops().get(0), dungeon.armorLow);
			// Uses the initial zone coordinates, so it must run after generateDungeon has filled
			// them.
			game.getPreferencesManager().DarkySonChest(dungeon.getChests(), dungeon.initialZoneCoordinates[0], dungeon.initialZoneCoordinates[1], dungeon.checkCoordinates);
			if(dungeon.getShops().size() == 3){
				game.getDungeonController().createItemsToSell(dungeon.getShops().get(2), dungeon.armorHigh);
			}
			rogueView.setInitialZone(dungeon.initialZoneCoordinates[0], dungeon.initialZoneCoordinates[1]);
			occupied = 2;
		}else if(occupied == 2){
			accumulator += delta;
		}

		// At about 60 frames per second, 3.5 seconds is roughly 210 frames after generation. Shop
		// 0 and the full run are saved before DungeonScreen takes over.
		if(accumulator > 3.5f){
			game.getPreferencesManager().storeShop(dungeon.getShops().get(0));
			game.getPreferencesManager().saveData(dungeon, rogueView, game.getGameManager());
			// The current screen is disposed before the switch, releasing its stage.
			game.getScreen().dispose();
			game.setScreen(new DungeonScreen(game, dungeon, rogueView));
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
		// Only the stage created in the last show() is released here.
		stage.dispose();
	}
}
