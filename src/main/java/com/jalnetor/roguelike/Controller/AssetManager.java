/*
 * Queues every texture atlas, sound, music track, bitmap font and texture the game uses into the
 * inherited libGDX asset manager, and separately reads a spell-combination table from a text file
 * into a 102 by 102 integer grid. Construction only allocates the grid. loadFiles must run before
 * getSpellsCombination returns anything but zeros, because Java fills a new int array with zeros.
 * The queued assets cannot be used until the inherited update or finishLoading calls process the
 * queue, whereas the combination table is parsed at once on the calling thread.
 */
package com.jalnetor.roguelike.Controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class AssetManager extends com.badlogic.gdx.assets.AssetManager {
	/**
	 * Indexed [row][column], both in 0..101; rows are filled in file order, and cells the file
	 * does not reach keep the value zero.
	 */
	private int spellsCombination[][];
	
	/**
	 * Allocates 102*102 = 10404 cells up front so loadFiles can write any position without
	 * resizing.
	 */
	public AssetManager(){
		spellsCombination = new int[102][102];
	}

	/**
	 * Each load call only records a path and type in the inherited queue and reads nothing from
	 * disk here, so a bad path surfaces later, when the queue is processed, not at this call.
	 */
	public void loadFiles() {
		// HeroImages
		load("hero/Male_head2/Male_head2.atlas", TextureAtlas.class);
		load("hero/Body/Body.txt", TextureAtlas.class);
		// Music
		load("Music/dungeon_theme.ogg", Music.class);
		load("Music/battle.ogg", Music.class);
		load("Music/dungeonBackground.ogg", Music.class);
		load("Music/boss_theme.ogg", Music.class);
		
		//SoundEffects
		load("SoundEffects/dragonDeath.ogg", Sound.class);
		load("SoundEffects/dragonMeleeCast.ogg", Sound.class);
		load("SoundEffects/dragonWalk.ogg", Sound.class);
		load("SoundEffects/goblinDeath.ogg", Sound.class);
		load("SoundEffects/orcCastMelee.ogg", Sound.class);
		load("SoundEffects/skeletonCastMelee.ogg", Sound.class);
		load("SoundEffects/spiderCastMelee.ogg", Sound.class);
		load("SoundEffects/spiderWalk.ogg", Sound.class);
		load("SoundEffects/werewolfCastMelee.ogg", Sound.class);
		load("SoundEffects/checkBox.ogg", Sound.class);
		load("SoundEffects/armor.ogg", Sound.class);
		load("SoundEffects/fusion.ogg", Sound.class);
		load("SoundEffects/error.ogg", Sound.class);
		load("SoundEffects/cast.ogg", Sound.class);
		load("SoundEffects/run.ogg", Sound.class);
		load("SoundEffects/click.ogg", Sound.class);
		load("SoundEffects/interfaceSound.ogg", Sound.class);
		load("SoundEffects/chest.ogg", Sound.class);
		load("SoundEffects/bookFlip.ogg", Sound.class);
		load("SoundEffects/bottle.ogg", Sound.class);
		load("SoundEffects/bubble.ogg", Sound.class);
		load("SoundEffects/coin.ogg", Sound.class);
		load("SoundEffects/explode.ogg", Sound.class);
		load("SoundEffects/freeze.ogg", Sound.class);
		load("SoundEffects/freeze.ogg", Sound.class);
		load("SoundEffects/healing.ogg", Sound.class);
		load("SoundEffects/iceDamage.ogg", Sound.class);
		load("SoundEffects/ignition.ogg", Sound.class);
		load("SoundEffects/swing3.ogg", Sound.class);
		load("SoundEffects/fireball.ogg", Sound.class);
		load("SoundEffects/leaf.ogg", Sound.class);
		load("SoundEffects/magicShield.ogg", Sound.class);
		load("SoundEffects/bless.ogg", Sound.class);
		load("SoundEffects/spit.ogg", Sound.class);
		load("SoundEffects/teleport.ogg", Sound.class);
		load("SoundEffects/wolf.ogg", Sound.class);
		load("SoundEffects/teleportHit.ogg", Sound.class);
		// Spells Animation
		load("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class);
		load("SpellArmor/SpellArmor.atlas", TextureAtlas.class);
		load("hero/Buckler/Buckler.atlas", TextureAtlas.class);
		load("hero/Long_sword/Long_sword.atlas", TextureAtlas.class);
		load("Enemy/big_spider/big_spider.atlas", TextureAtlas.class);
		load("Enemy/fire_ant/fire_ant.atlas", TextureAtlas.class);
		load("Enemy/goblin_charger/goblinCharger.atlas", TextureAtlas.class);
		load("Enemy/minotaur/minotaur.atlas", TextureAtlas.class);
		load("Enemy/skeleton_knight/skeleton_knight.atlas", TextureAtlas.class);
		load("Enemy/skeleton_mage/skeleton_mage.atlas", TextureAtlas.class);
		load("Enemy/skeleton_occultist/skeleton_knight.atlas", TextureAtlas.class);
		load("Enemy/small_spider/small_spider.atlas", TextureAtlas.class);
		load("HUDNoBattle/HUDNoBattle.atlas", TextureAtlas.class);
		// Decoration
		load("New/New.txt", TextureAtlas.class);
		load("New/MoreDecoration.atlas", TextureAtlas.class);
		load("Enemy/AirWyvern/AirWyvern.atlas", TextureAtlas.class);
		load("Enemy/Demon_statue/DemonStatue.atlas", TextureAtlas.class);
		//new Enemy
		load("Enemy/Goblin_shaman/GoblinShaman.atlas", TextureAtlas.class);
		load("Enemy/Knife_goblin/KnifeGoblin.atlas", TextureAtlas.class);
		load("Enemy/peddler_goblin/PeddlerGoblin.atlas", TextureAtlas.class);
		load("Enemy/orc_elite/OrcElite.atlas", TextureAtlas.class);
		load("Enemy/orc_heavy/OrcHeavy.atlas", TextureAtlas.class);
		load("Enemy/orc_regular/OrcRegular.atlas", TextureAtlas.class);
		load("Enemy/orc_rider/OrcRider.atlas", TextureAtlas.class);
		load("Enemy/orc_wyvern/OrcWyvern.atlas", TextureAtlas.class);
		load("Enemy/WaterWyvern/WaterWyvern.atlas", TextureAtlas.class);
		load("Enemy/Werewolf/Werewolf.atlas", TextureAtlas.class);
		load("Enemy/PoisonWyvern/PoisonWyvern.atlas", TextureAtlas.class);
		load("Enemy/FireWyvern/FireWyvern.atlas", TextureAtlas.class);
		
		// Fonts
		load("skins/Arial.fnt", BitmapFont.class);
		load("skins/fontin28.fnt", BitmapFont.class);
		load("skins/fontin40.fnt", BitmapFont.class);
		load("skins/fontin50.fnt", BitmapFont.class);
		load("skins/fontin70.fnt", BitmapFont.class);
		load("skins/fontin22.fnt", BitmapFont.class);
		//GUI
		load("MainMenu/SmallestButton.png", Texture.class);
		load("GUI/scrollbar.png", Texture.class);
		load("GUI/twoIcons.png", Texture.class);
		load("GUI/scrollBack.png", Texture.class);
		load("GUI/checkbox1.png", Texture.class);
		load("GUI/checkbox1_tick.png", Texture.class);
		load("Dialog/background.png", Texture.class);
		load("MainMenu/DungeonBackground.jpg", Texture.class);
		
		load("Tooltip/Divider.png", Texture.class);
		load("Tooltip/NamePanel.png", Texture.class);
		load("Tooltip/TooltipBackground.png", Texture.class);
		load("GUI/CloseButton.png", Texture.class);
		load("GUI/pause.png", Texture.class);
		load("GUI/coin.png", Texture.class);
		load("MainMenu/BotonSmall.png", Texture.class);
		load("blank.png", Texture.class);
		load("metal2.png", Texture.class);
		load("GUI/help.png", Texture.class);
		load("MainMenu/SmallestButtonVertical.png", Texture.class);
		load("GUI/google_play_games_green.png", Texture.class);
		load("GUI/bar_hp.png", Texture.class);
		load("GUI/bar_mp.png", Texture.class);
		load("SpellArmor/Pass.png", Texture.class);
		load("GUI/backgroundHP.png", Texture.class);
		load("GUI/backgroundMP.png", Texture.class);
		load("GUI/magic_gate.png", Texture.class);
		
		// Fill the 102x102 combination table row by row from space-separated values
		FileHandle combinationFile = Gdx.files.internal("spellsCombination.txt");
		// The whole file is read as one string and split on single spaces only, so each token must
		// be a bare integer; a newline, tab or doubled space leaves a token that Integer.parseInt
		// rejects with NumberFormatException.
		String[] values = combinationFile.readString().split(" ");
		int x = 0;
		int y = 0;
		// y walks columns and x walks rows, and the row only advances just before the next write,
		// so tokens 0..101 fill row 0 and token 102 lands at [1][0]; with more than 10404 tokens x
		// reaches 102 and the write throws ArrayIndexOutOfBoundsException.
		for(int i=0;i<values.length;i++){
			if(y == 102){
				y = 0;
				x++;
			}
			spellsCombination[x][y] = Integer.parseInt(values[i]);
			y++;
		}
	}

	/**
	 * Returns the live grid, not a copy, so any write by a caller is seen by every later caller.
	 */
	public int[][] getSpellsCombination() {
		return spellsCombination;
	}
	
}
