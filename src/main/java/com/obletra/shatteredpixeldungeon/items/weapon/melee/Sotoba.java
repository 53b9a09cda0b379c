/*
 * Tier-3 weapon with reach 2. When the hero attacks with it, four independent chances may sleep,
 * cripple, terrify or slow the target, and a message is logged for each effect that lands. Levels
 * above 2 add a shadow particle burst on each hit. Damage runs from level+2 to 4*level+18, and an
 * RF action is removed from its action list.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSleep;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.particles.ShadowParticle;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class Sotoba extends MeleeWeapon {

	{
		image = ItemSpriteSheet.DG274;
		
		tier = 3;
		RCH = 2;
		ACC = 1.0046875f;
		DLY = 1.0666666f;
		defaultAction = AC_DROP;
	}

	@Override
	public int min(int lvl) {
		return lvl * 1 + 2;
	}
	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		// Removing an absent entry leaves the list unchanged.
		actions.remove("RF");
		return actions;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
		// Non-hero wielders get none of these effects and go straight to the parent proc.
		if(attacker == Dungeon.hero){
			// Particles appear only above level 2. The four rolls below are independent, so one
			// hit can apply several effects, and all four land together once in 8*2*4*6 = 384
			// hits.
			if(level>2)	defender.sprite.emitter().start(ShadowParticle.UP, 100f, 4);
			//12.5% chance to sleep
			if(Random.Int(8)==0)
			{ Buff.affect(defender,MagicalSleep.class);
				GLog.i( Messages.get(this, "1"));
			}
			//50% chance to cripple
			if(Random.Int(2)==0)
			{ Buff.prolong(defender, Cripple.class, 2f);
				GLog.i( Messages.get(this, "2"));
			}
			//25% chance to terror
			if(Random.Int(4)==0)
			{ Buff.prolong(defender,Terror.class,2f);
				GLog.i( Messages.get(this, "3"));
			}
			//16.7% chance to slow
			if(Random.Int(6)==0)
			{ Buff.prolong(defender,Slow.class,2f);
				GLog.i( Messages.get(this, "4"));
			}
		}
		return super.proc(attacker, defender, damage);
	}

	@Override
	public int max(int lvl) {
		// Level 2 gives a maximum of 26, against a minimum of 4.
		return lvl * 4 + 18;
	}

	@Override
	public ItemSprite.Glowing glowing() {
		return new ItemSprite.Glowing(0xFFFFFF, 3f);
	}
}
