/*
 * Unique, non-stackable item that lets the hero pick a subclass. Reading it looks up two subclass
 * options from the hero's class and opens a WndChooseWay built with this tome and those options.
 * choose applies a selection: it removes the tome, spends 10 turns, sets the subclass and plays
 * the mastery effects. Once a subclass is set and a ReturnShard is carried, a second action
 * detaches both items and drops a new SoulBalladShadow.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Badges;
import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.effects.SpellSprite;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndChooseWay;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class TomeOfMastery extends Itemu9644u5c5e {

	{
		stackable = false;
		image = ItemSpriteSheet.DG642;
		
		unique = true;
	}

	public TomeOfMastery() {
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.add("READ");
		// once a subclass is chosen, the tome can be traded together with a ReturnShard
		if(hero.subClass!=HeroSubClass.NONE&&Dungeon.hero.belongings.getItem(ReturnShard.class)!=null)
		{
			actions.add("镇魂曲");
		}
		return actions;
	}
	
	/**
	 * choose reads and writes Dungeon.hero instead of taking a hero parameter, so it acts on
	 * whichever hero is global when it is called. Spending 10 turns and clearing ready ends the
	 * hero's turn, and the log message uses the chosen subclass title.
	 */
	public void choose( HeroSubClass way ){

		detach(Dungeon.hero.belongings.backpack);

		Dungeon.hero.spend( 10f );
		Dungeon.hero.ready = false;
		Dungeon.hero.subClass = way;

		Dungeon.hero.sprite.operate( Dungeon.hero.pos );
		Sample.INSTANCE.play( "snd_mastery.mp3" , 1.0f);
		SpellSprite.show( Dungeon.hero, SpellSprite.MASTERY );
		Dungeon.hero.sprite.emitter().start( Speck.factory( Speck.MASTERY, false ), 0, 12 );
		GLog.w( Messages.get(this, "way", way.title() ) );
	}

	@Override
	public boolean doPickUp(Hero hero) {
		// The mastery badge is validated on every pickup attempt, before the superclass decides
		// whether the pickup succeeds.
		Badges.validateMastery();
		return super.doPickUp(hero);
	}

	@Override
	public void execute(Hero hero, String action) {
		// The superclass handles its own actions first. Both branches below also require the
		// inherited freeze and shatter flags to be false.
		super.execute(hero, action);

		if (!freeze&&!shatter&&action.equals("READ")) {
			// Set so that choose, which works through Dungeon.hero, applies the selection to this
			// same hero.
			Dungeon.hero=hero;
			HeroSubClass way1=null, way2=null;

			// Classes with one real option pair it with NONE, and several classes get NONE for
			// both. A hero class with no case here leaves both options null when the window is
			// built.
			switch (hero.heroClass) {
				case WARRIOR:{
					way1 = HeroSubClass.BERSERKER;
					way2 = HeroSubClass.NONE;
					break;}
				case MAGE:{
					way1 = HeroSubClass.BATTLEMAGE;
					way2 = HeroSubClass.NONE;
					break;}
				case ROGUE:{
					way1 = HeroSubClass.FREERUNNER;
					way2 = HeroSubClass.NONE;
					break;}
				case HUNTRESS:{
					way1 = HeroSubClass.SNIPER;
					way2 = HeroSubClass.NONE;
					break;}
				case YUGI:{
					way1 = HeroSubClass.GLADIATOR;
					way2 = HeroSubClass.NONE;
					break;}
				case WHITE:{
					way1 = HeroSubClass.WARLOCK;
					way2 = HeroSubClass.NONE;
					break;}

				case HATATE:{
					way1 = HeroSubClass.ASSASSIN;
					way2 = HeroSubClass.HERMITPURPLE;
					break;}
				case KEINE:{
					way1 = HeroSubClass.WARDEN;
					way2 = HeroSubClass.NONE;
					break;}
				case TOKIKO:{
					way1 = HeroSubClass.BOOK;
					way2 = HeroSubClass.NOT;
					break;}
				case MOKOU:{
					way1 = HeroSubClass.INFINITEFLAMESOUL;
					way2 = HeroSubClass.KILLERQUEEN;
					break;}
				case KOSUZU:{
					way1 = HeroSubClass.NUE;
					way2 = HeroSubClass.BIBLIOPHILIA;
					break;}
				case MAMIZOU:{
					way1 = HeroSubClass.LEAFER;
					way2 = HeroSubClass.MRCOPY;
					break;}
				case MOMIZI:{
					way1 = HeroSubClass.NONE;
					way2 = HeroSubClass.NONE;
					break;}
				case SUIKA:{
					way1 = HeroSubClass.NONE;
					way2 = HeroSubClass.NONE;
					break;}
				case LEIRA:{
					way1 = HeroSubClass.NONE;
					way2 = HeroSubClass.NONE;
					break;}
				case FUURAI:{
					way1 = HeroSubClass.NONE;
					way2 = HeroSubClass.NONE;
					break;}
				case MIMIKO:{
					way1 = HeroSubClass.NONE;
					way2 = HeroSubClass.NONE;
					break;}
				case AKI:{
					way1 = HeroSubClass.NONE;
					way2 = HeroSubClass.NONE;
					break;}
				case KASEN:{
					way1 = HeroSubClass.NONE;
					way2 = HeroSubClass.NONE;
					break;}
				case U:{
					way1 = HeroSubClass.NONE;
					way2 = HeroSubClass.NONE;
					break;}
				case HAKAYO:{
					way1 = HeroSubClass.HAKAYO1;
					way2 = HeroSubClass.HAKAYO2;
					break;}
				case DEMON:{
					way1 = HeroSubClass.NONE;
					way2 = HeroSubClass.NONE;
					break;}
				case SAKI:{
					way1 = HeroSubClass.NONE;
					way2 = HeroSubClass.NONE;
					break;}
				case YUKARI:{
					way1 = HeroSubClass.NONE;
					way2 = HeroSubClass.NONE;
					break;}
				case REIMU:{
					way1 = HeroSubClass.NONE;
					way2 = HeroSubClass.NONE;
					break;}
				case TENSHI:{
					way1 = HeroSubClass.NONE;
					way2 = HeroSubClass.NONE;
					break;}
				case MIMA:{
					way1 = HeroSubClass.NONE;
					way2 = HeroSubClass.NONE;
					break;}
				case HECATIA:{
					way1 = HeroSubClass.NONE;
					way2 = HeroSubClass.NONE;
					break;}
				case YAZUNARI:{
					way1 = HeroSubClass.LOVEOFTRAIN;
					way2 = HeroSubClass.TEAROFTRAIN;
					break;}


			}
			GameScene.show(new WndChooseWay(this, way1, way2));
		}
		else if(!freeze&&!shatter&&action.equals("镇魂曲")&&Dungeon.hero.belongings.getItem(ReturnShard.class)!=null) {
			// The tome and the shard are both detached from the backpack before a new
			// SoulBalladShadow is handed to doDrop for the global hero.
			hero.sprite.operate( hero.pos );
			Bag bag=hero.belongings.backpack;
			detach( bag );
			Dungeon.hero.belongings.getItem(ReturnShard.class).detach( bag );
			new SoulBalladShadow().doDrop(Dungeon.hero);
		}
	}


	
	@Override
	public boolean isUpgradable() {
		return false;
	}
	
	@Override
	public boolean isIdentified() {
		return true;
	}
}
