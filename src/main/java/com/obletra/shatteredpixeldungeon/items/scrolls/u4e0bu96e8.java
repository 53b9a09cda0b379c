/*
 * When read, it logs a message naming the hero, plays the read sound, ends invisibility and
 * applies the Rain buff to the hero with 500 as its duration. It then marks the scroll type known
 * and plays the read animation. It is always identified and known, can't be upgraded, and is
 * priced at 10 per unit.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public class u4e0bu96e8 extends Scroll {
	
	{
		image = ItemSpriteSheet.DG903;
		initials = 39;
		
	}
	
	@Override
	
	public void doRead() {
		Hero hero = Dungeon.hero;

		GLog.i( Messages.get(this, "下雨", hero));


		
	    Hero chero = Dungeon.hero;
		Sample.INSTANCE.play( "snd_read.mp3", 1.0f);
		// Reading breaks invisibility before the buff is applied.
		Invisibility.dispel();
		Buff.affect(Dungeon.hero, com.obletra.shatteredpixeldungeon.actors.buffs.Rain.class, 500);
		
		
		hero = Dungeon.hero;
		// setKnown runs after the buff is applied and before readAnimation.
		setKnown();
		
		readAnimation();
		
	}
	
	@Override

	public boolean isIdentified() {
		return  true;
	}
	
	@Override
	public boolean isKnown() {
		return true;
	}
	
	@Override
	public boolean isUpgradable() {
		return false;
	}
	
	@Override
	public int price() {
		// Price scales with the stack: 4 scrolls give 40.
		return 10 * quantity;
	}

	}
