/*
 * Stationary NPC that, on each talk, hands the hero a random Generator LIFE item through doDrop
 * and plays snd_shatter.mp3 at volume 1. No flag or count limits the repeats. Its other overrides
 * keep it out of damage and buff handling.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.u51b0u7bb1;
import com.watabou.noosa.audio.Sample;

public class u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u51b0u7bb1 extends NPC {

	{
		this.spriteClass = u51b0u7bb1.class;
		this.flying = true;

		this.properties.add(Property.IMMOVABLE);
	}

	@Override
	public boolean act() {
		throwItem();
		return super.act();
	}

	@Override
	public int defenseSkill( Char enemy ) {
		return 1000;
	}

	@Override
	public void damage( int dmg, Object src ) {}

	@Override
	public void add( Buff buff ) {}

	@Override
	public boolean reset() {
		return true;
	}

	@Override
	public boolean interact() {

			// A new item is generated on every call.
			Generator.random( Generator.Category.LIFE ).doDrop(Dungeon.hero);
			Sample.INSTANCE.play("snd_shatter.mp3", 1f);
			return false;
	}
	
}
