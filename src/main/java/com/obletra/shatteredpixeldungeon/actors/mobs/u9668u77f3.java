/*
 * A passive, stationary mob whose health, defense, accuracy and damage all scale with
 * Dungeon.depth. getCloser always returns false, so it never steps toward a target. Each act while
 * no enemy is adjacent restores one HP. beckon wakes it from PASSIVE to WANDERING and replays
 * notice's yell and sound burst. After the superclass hit hook, each attack can set off Firebomb
 * explosions across the PathFinder.NEIGHBOURS9 offsets around its tile.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.bombs.Firebomb;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.Javelin;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class u9668u77f3 extends 怪物 {

	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.u9668u77f3.class;

		// Starts PASSIVE; beckon is the method here that moves it out of that state.
		state = PASSIVE;
		loot = new Javelin();
		lootChance = 0.5f;
        // At depth 5 this is (50 + 5 * 10) * 2 = 200 HP.
        HP = HT =  (50 + Dungeon.depth * 10)*2;
		defenseSkill = Dungeon.depth *1;
		flying = true;
		viewDistance= 5;
		baseSpeed	= 8;

		// The enchantments are only resisted, while wands, scrolls, the bomb class with this
		// class's simple name, Buff and Blob are registered as immunities.
		resistances.add( Grim.class );
		resistances.add( Lucky.class );
		resistances.add( Vampiric.class );
		immunities.add( Wand.class );
		immunities.add( Scroll.class );
		immunities.add( com.obletra.shatteredpixeldungeon.items.bombs.u9668u77f3.class );

		immunities.add( Buff.class );
		immunities.add( Blob.class );

		properties.add( Property.IMMOVABLE );
		properties.add( Property.ELECTRIC );
		properties.add( Property.INORGANIC );
	}
	@Override
	public void notice() {
		sprite.showAlert();
		yell(Messages.get(this, "xy"));
		Sample.INSTANCE.play("snd_burning.mp3", 1f);
		Sample.INSTANCE.play("snd_burning.mp3", 1f);
		Sample.INSTANCE.play("snd_burning.mp3", 1f);
		Sample.INSTANCE.play("snd_rocks.mp3", 1f);
		Sample.INSTANCE.play("snd_rocks.mp3", 1f);
		Sample.INSTANCE.play("snd_rocks.mp3", 1f);
		Sample.INSTANCE.play("snd_rocks.mp3", 1f);
		Sample.INSTANCE.play("snd_rocks.mp3", 1f);
		Sample.INSTANCE.play("snd_explosion.mp3", 1f);
		Sample.INSTANCE.play("snd_explosion.mp3", 1f);
		Sample.INSTANCE.play("snd_explosion.mp3", 1f);
		Sample.INSTANCE.play("snd_explosion.mp3", 1f);
		Sample.INSTANCE.play("snd_explosion.mp3", 1f);
	}

	@Override
	public boolean act() {
		// Also heals when enemy is null; Math.min keeps HP at or below HT, so at full health the
		// step changes nothing.
		if (enemy == null || !Dungeon.level.adjacent(pos, enemy.pos)) {
			HP = Math.min(HT, HP + 1);
		}
		return super.act();
	}

	@Override
	public boolean getCloser(int target) {
		return false;
	}

	@Override
	public int damageRoll() {
		// At depth 5 this rolls between 5 and 10.
		return Random.NormalIntRange(Dungeon.depth, Dungeon.depth * 2);
	}

	@Override
	public int attackSkill(Char target) {
		// At depth 5 accuracy is 50.
		return 10 * Dungeon.depth;
	}

	@Override
	public int attackProc(Char enemy, int damage) {
		// Calling the superclass first keeps whatever it does to damage, and that value is what
		// gets returned.
		damage = super.attackProc(enemy, damage);

		// each surrounding cell has a one in three chance of a fire explosion
		Firebomb bomb = new Firebomb();
		for (int n : PathFinder.NEIGHBOURS9) {
				int c = pos+n;
				// Each roll is independent, so a hit averages three explosions over the nine
				// offsets but can set off anywhere from none to all nine.
				if(Random.Int(3)==0){bomb.explode(c);}
		}
		Sample.INSTANCE.play("snd_burning.mp3", 1f);
		Sample.INSTANCE.play("snd_burning.mp3", 1f);
		Sample.INSTANCE.play("snd_burning.mp3", 1f);
		Sample.INSTANCE.play("snd_rocks.mp3", 1f);
		Sample.INSTANCE.play("snd_rocks.mp3", 1f);
		Sample.INSTANCE.play("snd_rocks.mp3", 1f);
		Sample.INSTANCE.play("snd_rocks.mp3", 1f);
		Sample.INSTANCE.play("snd_rocks.mp3", 1f);
		Sample.INSTANCE.play("snd_explosion.mp3", 1f);
		Sample.INSTANCE.play("snd_explosion.mp3", 1f);
		Sample.INSTANCE.play("snd_explosion.mp3", 1f);
		Sample.INSTANCE.play("snd_explosion.mp3", 1f);
		Sample.INSTANCE.play("snd_explosion.mp3", 1f);
		return damage;
	}

	@Override
	public void beckon(int cell) {
		// Every beckon replays the full alert, yell and sound burst, not just the first one.
		notice();

		// A hunting mob keeps hunting; any other state, PASSIVE included, becomes WANDERING.
		if (state != HUNTING) {
			state = WANDERING;
		}
		target = cell;
	}

	@Override
	public boolean reset() {
		return true;
	}

}
