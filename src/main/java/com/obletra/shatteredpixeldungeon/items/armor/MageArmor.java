/*
 * Class armor whose special sets every mob the hero can see burning for 8 turns and roots it for 3
 * turns. It then charges a third of the hero's current HP and one turn.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.effects.particles.ElmoParticle;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

public class MageArmor extends ClassArmor {

	{
		image = ItemSpriteSheet.ARMOR_MAGE;
	}
	
	@Override
	public void doSpecial() {
		
		// Copying into an array lets the loop carry on even if a buff changes the level's mob list
		// partway through.
		Mob[] targets = Dungeon.level.mobs.toArray(new Mob[0]);
		for (Char ch : targets) {

			if (Dungeon.level.heroFOV[ch.pos]) {
				Buff.affect(ch, Burning.class).left = 8;
				Buff.prolong(ch, Roots.class, 3);
			}
		}
		Hero hero = Dungeon.hero;
		// This runs even when no mob is in view, so the HP and the turn are spent either way; at
		// 30 HP the cost is 10.
		hero.HP -= hero.HP /3;
		hero.spend(1f);
		hero.sprite.operate(Dungeon.hero.pos);
		hero.ready = false;
		hero.sprite.centerEmitter().start(ElmoParticle.FACTORY, 0.15f, 4);
		Sample.INSTANCE.play("snd_read.mp3", 1f);

	}
	
}
